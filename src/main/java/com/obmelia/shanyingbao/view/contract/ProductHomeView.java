package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.ProductHomeBean;

/**
 * 产品首页View。
 */
public interface ProductHomeView extends BaseView {
    /**
     * 显示产品首页。
     *
     * @param productHome 产品首页数据
     */
    void showProductHome(ProductHomeBean productHome);

    /**
     * 隐藏刷新控件。
     */
    void hideRefresh();
}
