/*
 * Confirmation dialog bound to a WithdrawPresenter whose positive and negative buttons both reload
 * the pre-withdraw data and dismiss, so either answer refreshes that data. Touches outside do not
 * close it, and BaseDialog's keyListener handles keys.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;
import com.obmelia.shanyingbao.presenter.WithdrawPresenter;

public class PaymentConfirmDialog extends BaseDialog {
	/**
	 * Package-private so both button listeners can reach it.
	 */
	WithdrawPresenter callback;
    private Context context;
    public PaymentConfirmDialog(WithdrawPresenter callback,Context context, String title, String message,
                                String okText, String cancelText) {
        super(context, title, message, okText, cancelText);
        this.context=context;
        this.callback=callback;
		
		setCanceledOnTouchOutside(false);
		setOnKeyListener(keyListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positiveButton.setOnClickListener(new PaymentConfirmClickListener(this));
		negativeButton.setOnClickListener(new PaymentCancelClickListener(this));
    }
}
