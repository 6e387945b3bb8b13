package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.TotalPersonDataBean;

/**
 * Total asset screen; isSuccess tells whether loading the data succeeded.
 */
public interface TotalView extends BaseView {
	
    /**
     * 显示总资产信息
     *
     * @param totalPersonDataBean 总资产信息
     */
    void showPersonData(TotalPersonDataBean totalPersonDataBean);    

    /**
     * 显示加载状态。
     *
     * @param isSuccess 是否成功
     */
    void showLoadingState(boolean isSuccess);

}
