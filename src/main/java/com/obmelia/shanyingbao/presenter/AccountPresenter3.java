package com.obmelia.shanyingbao.presenter;

import android.content.Context;

import com.obmelia.shanyingbao.helper.AppInfoHelper;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.MessageActionView;

public class AccountPresenter3 implements Presenter {
    private AppInfoHelper accountStore;
    private Context context;
    private MessageActionView view;

    public AccountPresenter3(Context context, MessageActionView view) {
        this.context = context;
        this.view = view;
        accountStore = new AppInfoHelper(context);
    }

    @Override
    public void init() {
        view.showFailure(accountStore.getCopyright(context));
        view.showSuccess(accountStore.getVersionName(context));
        view.onLoadFail();
    }
}
