/*
 * Dialog with a title, a password field and two buttons, laid out from activity_ges_dialog and
 * bound by ButterKnife in onCreate. Title and button labels replace the layout text only when they
 * are non-empty. The negative button gets a DismissClickListener and the positive one a
 * PasswordCheckListener, each given this dialog.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class GestureCancelDialog extends Dialog {
    Context context;

    @Bind(R.id.dialog_title)
    TextView dialogTitle;

    @Bind(R.id.positiveButton)
    public Button positiveButton;

    @Bind(R.id.negativeButton)
    Button negativeButton;

    @Bind(R.id.et_pwd)
    EditText etPwd;

    private String title;

    private String positiveText;

    private String negativeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ges_dialog);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content just set.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title))
            dialogTitle.setText(title);
        if (!TextUtils.isEmpty(positiveText))
            positiveButton.setText(positiveText);
        if (!TextUtils.isEmpty(negativeText))
            negativeButton.setText(negativeText);
        negativeButton.setOnClickListener(new DismissClickListener(this));
        positiveButton.setOnClickListener(new PasswordCheckListener(this));
    }

    protected GestureCancelDialog() {
        super(null);
    }

}
