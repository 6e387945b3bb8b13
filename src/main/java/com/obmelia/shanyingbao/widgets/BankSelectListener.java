/*
 * Callback base class whose bank-selection hook does nothing by default, so subclasses override it
 * to react.
 */
package com.obmelia.shanyingbao.widgets;

import com.obmelia.shanyingbao.bean.WithdrawPreDataBean.UserBankMapList;

public class BankSelectListener {
	public void onBankSelected(int index,UserBankMapList bank){}
}
