/*
 * A platform Dialog that only passes a context and a theme resource through.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
