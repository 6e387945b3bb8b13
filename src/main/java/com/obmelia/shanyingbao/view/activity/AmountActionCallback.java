package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// 限制粘贴板：返回 false 使金额输入框（投资、充值、提现）不出现复制粘贴菜单
class AmountActionCallback implements ActionMode.Callback {
    final Activity activity;

    AmountActionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
