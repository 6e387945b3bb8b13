/*
 * Dialog whose message is cleared and content hidden in onCreate; the negative button just
 * dismisses, while the positive button calls investListener.onInvest, opens InvestActivity from
 * the stored context and dismisses.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;

public class InvestConfirmDialog extends BaseDialog {
	Context context2;
	/**
	 * Must be set through setInvestListener before the positive button is pressed, because
	 * InvestOpenClickListener calls it without a null check.
	 */
	public InvestListener investListener;
	public InvestConfirmDialog(Context context, String title, String message,
							   String okText, String cancelText) {
		super(context, title, message, okText, cancelText);
		context2=context;
	}

	public void setInvestListener(InvestListener listener){
		investListener=listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogMessage.setText("");
		hideContent();
		negativeButton.setOnClickListener(new InvestCancelClickListener(this));
		positiveButton.setOnClickListener(new InvestOpenClickListener(this));
	}
}
