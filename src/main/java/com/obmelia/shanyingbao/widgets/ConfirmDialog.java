/*
 * Dialog with confirm and cancel buttons whose creation clears a shared prompt flag on
 * BaseActivity and attaches click handlers, each given this dialog, to both buttons.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;
import com.obmelia.shanyingbao.view.activity.BaseActivity;

public class ConfirmDialog extends BaseDialog {

    Context context;

    public ConfirmDialog(Context context, String title, String content,
                             String positive, String negative) {
        super(context, title, content, positive, negative);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared each time this dialog is created, and before the buttons are wired; the handlers
        // are attached only after the base onCreate has run.
        BaseActivity.openAccountPromptShown = false;

        //点击监听成功
        positiveButton.setOnClickListener(new AccountOverviewClickListener(this));

        //点击监听失败
        negativeButton.setOnClickListener(new PersonNavigationClickListener(this));

    }

}
