package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.BorrowDetailBean;

import java.util.List;

/**
 * 散标项目详情页View。
 */
public interface BorrowDetailView extends BaseView {
    /**
     * 显示散标项目详情
     *
     * @param borrowDetail 散标项目详情
     */
    void showBorrowDetail(List<BorrowDetailBean.Data> borrowDetail);
}
