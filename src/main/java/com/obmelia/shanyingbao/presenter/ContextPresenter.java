/*
 * Keeps a Context in a public field for callers to read; init does nothing.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.model.Presenter;

public class ContextPresenter implements Presenter {
    public Context context;
    public ContextPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void init() {

    }
}
