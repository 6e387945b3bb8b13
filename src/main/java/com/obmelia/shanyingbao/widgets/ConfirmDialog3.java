/*
 * A BaseDialog variant whose positive button reports to an AccountPresenter. The presenter passed
 * in is kept in confirmListener, and onCreate attaches a ConfirmClickListener2 that calls it and
 * then closes the dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;
import com.obmelia.shanyingbao.presenter.AccountPresenter;

public class ConfirmDialog3 extends BaseDialog {
    private Context context;
    AccountPresenter confirmListener;

    public ConfirmDialog3(AccountPresenter listener, Context context, String title, String message, String positiveText, String
            negativeText) {
        super(context, title, message, positiveText, negativeText);
        this.context = context;
        confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so whatever the base class sets up for positiveButton
        // is already in place; this replaces any click listener set on that button before.
        positiveButton.setOnClickListener(new ConfirmClickListener2(this));
    }
}
