package com.obmelia.shanyingbao.view.activity;

/**
 * 充值金额框不弹出复制粘贴菜单，金额只能从金额键盘输入。
 */
class RechargeSelectionCallback extends AmountActionCallback {

    RechargeSelectionCallback(RechargeActivity activity) {
        super(activity);
    }
}
