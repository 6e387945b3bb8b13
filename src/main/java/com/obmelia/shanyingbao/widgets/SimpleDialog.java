/*
 * A BaseDialog with the base constructor's arguments, whose onCreate attaches a
 * SimpleDialogClickListener to the positive button once super.onCreate has returned; the context
 * is kept in a package-private field.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;

public class SimpleDialog extends BaseDialog {
    Context context;

    public SimpleDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context, title, message, positiveText, negativeText);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positiveButton.setOnClickListener(new SimpleDialogClickListener(this));
    }
}
