/*
 * Two-button confirmation dialog that sets its message text again in onCreate and routes the
 * buttons to CancelClickListener, which just dismisses, and ConfirmClickListener, which calls
 * confirmListener. The caller must set a ConfirmListener before the positive button is pressed.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;

public class ConfirmDialog2 extends BaseDialog {
	private Context dialogContext;
	/**
	 * Public so ConfirmClickListener can read it; stays null until setConfirmListener is called.
	 */
	public ConfirmListener confirmListener;
	private String messageText;
	public ConfirmDialog2(Context context, String title, String message,
			String okText, String cancelText) {
		super(context, title, message, okText, cancelText);
		dialogContext=context;
		messageText=message;
	}
	
	public void setConfirmListener(ConfirmListener listener){
		confirmListener=listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies the message kept from the constructor after super.onCreate has run.
		dialogMessage.setText(messageText);
		negativeButton.setOnClickListener(new CancelClickListener(this));
		positiveButton.setOnClickListener(new ConfirmClickListener(this));
	}
}
