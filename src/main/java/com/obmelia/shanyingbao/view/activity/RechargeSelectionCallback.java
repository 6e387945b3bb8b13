package com.obmelia.shanyingbao.view.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 充值金额框不弹出复制粘贴菜单，金额只能从金额键盘输入。
 */
class RechargeSelectionCallback implements ActionMode.Callback {
    final RechargeActivity activity;

    RechargeSelectionCallback(RechargeActivity activity) {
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
