/*
 * Confirmation dialog tied to a BankListPresenter: both buttons call loadBankList on that
 * presenter and then dismiss, so either answer refreshes the bank list. Touches outside the dialog
 * do not close it, and BaseDialog's keyListener handles key events.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;
import com.obmelia.shanyingbao.presenter.BankListPresenter;

public class ConfirmCallbackDialog extends BaseDialog {
	/**
	 * Read directly by both button listeners in this package.
	 */
	BankListPresenter callback;
    private Context context;
    public ConfirmCallbackDialog(BankListPresenter callback,Context context, String title, String message,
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
        positiveButton.setOnClickListener(new ConfirmCallbackPositiveListener(this));
		negativeButton.setOnClickListener(new ConfirmCallbackNegativeListener(this));
    }
}
