package com.obmelia.shanyingbao.bean;

import java.util.ArrayList;

/**
 * 用户已绑定的银行卡列表
 */
public class BankListBean extends BaseBean {
    public ArrayList<WithdrawPreDataBean.UserBankMapList> data;
}
