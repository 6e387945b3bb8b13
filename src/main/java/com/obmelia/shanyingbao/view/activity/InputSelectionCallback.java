package com.obmelia.shanyingbao.view.activity;

/**
 * 提现金额框不弹出复制粘贴菜单，金额只能从金额键盘输入。
 */
class InputSelectionCallback extends AmountActionCallback {

    InputSelectionCallback(WithdrawActivity activity) {
        super(activity);
    }
}
