/*
 * Clears LoginManager's shared loading dialog on dismissal, so the next request that wants a
 * dialog builds a fresh one.
 */
package com.obmelia.shanyingbao.common.loader;

import android.content.DialogInterface;

final class LoadingDismissListener
        implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        LoginManager.loadingDialog = null;
    }
}
