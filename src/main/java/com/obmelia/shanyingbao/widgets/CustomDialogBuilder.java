/*
 * Collects title, message and button texts with their DialogInterface listeners through chained
 * setters, and create then builds a ThemedDialog from an inflated layout. Button clicks go through
 * PositiveClickListener and NegativeClickListener, which read this builder's listener fields only
 * when the click happens. Texts and button visibility are applied inside create, so the setters
 * must be called before it. create also inflates a separate content view, exposed by
 * getContentView, which fills the content area when no message was set.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

public class CustomDialogBuilder {
    /**
     * Package-private so the click listener classes can read them at click time.
     */
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private Context context;
    private Button positiveButton;
    private View contentView;

    public CustomDialogBuilder(Context context) {
        this.context = context;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Looks the string resource up at once, so the title is fixed when this is called rather than
     * at create.
     */
    public CustomDialogBuilder setTitle(int title) {
        this.title = (String) context.getText(title);
        return this;
    }

    public CustomDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogBuilder setPositiveButton(int positiveText, DialogInterface.OnClickListener positiveListener) {
        this.positiveText = (String) context.getText(positiveText);
        this.positiveListener = positiveListener;
        return this;
    }

    public CustomDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialogBuilder setNegativeButton(int negativeText, DialogInterface.OnClickListener negativeListener) {
        this.negativeText = (String) context.getText(negativeText);
        this.negativeListener = negativeListener;
        return this;
    }

    public CustomDialogBuilder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener) {
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * Null until create has run; afterwards it is the button from the most recent create call.
     */
    public Button getPositiveButton() {
        return positiveButton;
    }

    /**
     * contentLayout must contain views with ids tv_title, positiveButton, negativeButton, message
     * and content (a LinearLayout), since each is looked up and cast without a null check;
     * messageContent is a separate layout.
     */
    public ThemedDialog create(int contentLayout, int messageContent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        final ThemedDialog dialog = new ThemedDialog(context, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View layout = inflater.inflate(contentLayout, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, e.g. a 1080-pixel-wide display gives 864; the
        // height is not changed here.
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        TextView tv = (TextView) layout.findViewById(R.id.tv_title);
        tv.setText(title);
        // Inflated on every create, even when a message is set and it is never attached.
        contentView = View.inflate(context, messageContent, null);

        positiveButton = (Button) layout.findViewById(R.id.positiveButton);
        // A null text hides the button; a text without a listener shows the button but attaches no
        // click handler.
        if (positiveText != null) {
            ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
            if (positiveListener != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveClickListener(this, dialog));
            }
        } else {
            layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
        }

        if (negativeText != null) {
            ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
            if (negativeListener != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeClickListener(this, dialog));
            }
        } else {
            layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        }

        // The message wins over the custom content: only when no message is set is the content
        // area emptied and given contentView.
        if (message != null) {
            ((TextView) layout.findViewById(R.id.message)).setText(message);
        } else if (contentView != null) {
            ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
            ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(layout);
        return dialog;
    }


}
