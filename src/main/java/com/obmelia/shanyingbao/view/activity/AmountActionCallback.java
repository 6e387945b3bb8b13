package com.obmelia.shanyingbao.view.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// 限制粘贴板：返回 false 使投资金额输入框不出现复制粘贴菜单
class AmountActionCallback implements ActionMode.Callback {
    final ProBuyActivity activity;

    AmountActionCallback(ProBuyActivity activity) {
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
