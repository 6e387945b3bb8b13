/*
 * BaseDialog with a single visible button: the negative button is set to GONE, and the positive
 * one gets the message_bg background and simply dismisses the dialog. cancelText is still passed
 * to BaseDialog but never shown.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.BaseDialog;

public class SingleButtonDialog extends BaseDialog {
	private Context context;
	public SingleButtonDialog(Context context, String title, String message,
			String okText, String cancelText) {
		super(context, title, message, okText, cancelText);
		this.context=context;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		negativeButton.setVisibility(View.GONE);
		positiveButton.setBackgroundResource(R.drawable.message_bg);
		positiveButton.setOnClickListener(new SingleButtonDismissListener(this));
	}
}
