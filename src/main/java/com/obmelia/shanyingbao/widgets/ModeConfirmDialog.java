/*
 * Confirmation dialog carrying a mode string and a RechargePresenter: the positive button either
 * backs out of the host activity with a result (mode "pro") or reloads pre-deposit data, and the
 * negative button always reloads. Outside touches do not close it, and BaseDialog's keyListener
 * handles keys.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;
import com.obmelia.shanyingbao.presenter.RechargePresenter;

public class ModeConfirmDialog extends BaseDialog {
	Context context3;
	RechargePresenter payCallback;
	/**
	 * Replaced by the constructor argument; must not be null, since the confirm listener calls
	 * equals on it.
	 */
	String mode="";

	public ModeConfirmDialog(String m,RechargePresenter callback, Context context, String title, String message,
			String okText, String cancelText) {
		super(context, title, message, okText, cancelText);
		context3=context;
		payCallback=callback;
		mode=m;

		setCanceledOnTouchOutside(false);
		setOnKeyListener(keyListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		positiveButton.setOnClickListener(new ModeConfirmClickListener(this));
		negativeButton.setOnClickListener(new ModeCancelClickListener(this));
	}
}
