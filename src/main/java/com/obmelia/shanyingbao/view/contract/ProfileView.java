/*
 * Contract for a screen that can hide loading and refresh its data.
 */
package com.obmelia.shanyingbao.view.contract;

public interface ProfileView extends BaseView {
    /**
     * 刷新数据。
     */
    void refreshData();
}
