package com.obmelia.shanyingbao.view.contract;

/**
 * Personal page; showLoadingState reports success or failure, alongside separate onLoadComplete,
 * onLoadFail and hideRefresh callbacks.
 */
public interface PersonalView extends BaseView {
    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    void showMessage(String message);

    /**
     * 显示加载状态。
     *
     * @param isSuccess 是否成功
     */
    void showLoadingState(boolean isSuccess);

    /**
     * 刷新数据
     */
    void refreshData();

    /**
     * 显示用户信息
     */
    void showUserInfo();

    /**
     * 显示余额
     */
    void showBalance();

    /**
     * 显示红点
     */
    void showRedPoint();

    /**
     * 显示优惠券
     */
    void showCoupon();

    /**
     * 加载完成。
     */
    void onLoadComplete();

    /**
     * 加载失败。
     */
    void onLoadFail();

    /**
     * 隐藏刷新控件。
     *
     */
    void hideRefresh();
}
