/*
 * Builds a titled message dialog with positive and negative buttons from the nonetwork_dialog
 * layout. The constructor only stores the texts. onCreate inflates the layout, sizes the window,
 * binds the views and then fills in the texts. Because the view fields are bound in onCreate, they
 * stay null until the dialog is first created, for example by show().
 */
package com.obmelia.shanyingbao.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;

public class BaseDialog extends Dialog {
    @Bind(R.id.dialog_title)
    TextView dialogTitle;
    @Bind(R.id.dialog_message)
    public TextView dialogMessage;
    @Bind(R.id.positiveButton)
    public Button positiveButton;
    @Bind(R.id.negativeButton)
    public Button negativeButton;
    @Bind(R.id.content)
    LinearLayout contentLayout;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Not installed by this class; callers can pass it to setOnKeyListener to make the dialog
     * ignore the back key.
     */
    public DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private Context context;

    public BaseDialog(Context context, String title, String message,
                      String positiveButton, String negativeButton) {
        super(context, R.style.Dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveButton;
        this.negativeText = negativeButton;
    }

    /**
     * Needs contentLayout to be bound, so call it only after onCreate has run.
     */
    public void hideContent() {
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(
                R.layout.nonetwork_dialog, null);
        this.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Display display = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // For example, a display 1080 px wide gives a dialog 864 px wide; the fraction is
        // truncated to an int.
        params.width = (int) (display.getWidth() * 0.8); // 设置dialog宽度为屏幕的0.8
        getWindow().setAttributes(params);
        // Binding happens after setContentView, because the views must exist in the dialog's
        // window before they can be found.
        ButterKnife.bind(this);

        // Empty or null texts are skipped, so the layout's own default text stays in place for
        // that view.
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }
        // Only the negative button gets a listener here; positiveButton is public so callers can
        // attach their own listener after creation.
        negativeButton.setOnClickListener(new DismissClickListener(this));
    }

}
