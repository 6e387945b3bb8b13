package com.obmelia.shanyingbao.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：加载 getLayoutId 的布局；子类在 onCreateView 里绑定控件后，
 * 依次回调 initViews、init、initListeners、loadData；显示/隐藏时回调 onFirstVisible、onLazyLoad、onVisible、onInvisible。
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;
    private boolean visibleOnce;

    abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = activity;
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        init();
        initListeners();
        loadData();
        if (!isHidden()) dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) onInvisible();
        else dispatchVisible();
    }

    private void dispatchVisible() {
        if (!visibleOnce) {
            visibleOnce = true;
            onFirstVisible();
            onLazyLoad();
        }
        onVisible();
    }

    protected void initViews() {
    }

    protected void init() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    protected void onFirstVisible() {
    }

    protected void onLazyLoad() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
