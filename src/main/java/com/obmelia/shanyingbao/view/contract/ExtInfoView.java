package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.ProExtInfoBean;

/**
 * 项目扩展信息页View。
 */
public interface ExtInfoView extends BaseView {
    /**
     * 显示扩展信息
     *
     * @param extInfo 扩展信息数据
     */
    void showExtInfo(ProExtInfoBean.ProExtInfo extInfo);

}
