/*
 * BaseDialog variant whose positive button goes to CallClickListener, which places the call using
 * the context kept here; the negative button is not rewired.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;

public class CallDialog extends BaseDialog {
	/**
	 * Package-private so CallClickListener can start the call intent from it.
	 */
	Context context;
	public CallDialog(Context context, String title, String message,
			String okText, String cancelText) {
		super(context, title, message, okText, cancelText);
		this.context=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		positiveButton.setOnClickListener(new CallClickListener(this));
	}
}
