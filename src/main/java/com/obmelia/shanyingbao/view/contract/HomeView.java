package com.obmelia.shanyingbao.view.contract;

import com.obmelia.shanyingbao.bean.PictureIndexBean;
import com.obmelia.shanyingbao.bean.ProNewHandBean;
import com.obmelia.shanyingbao.bean.SystemMessageBean;

import java.util.List;

/**
 * 首页View。
 */
public interface HomeView extends BaseView {
    /**
     * 显示首页Banner图片。
     *
     * @param banners 首页banner信息
     */
    void showBanners(List<PictureIndexBean.PictureInfo> banners);

    /**
     * 显示版本更新信息。
     */
    void showUpdate(String newestVersion, String downloadUrl);

    /**
     * 显示系统消息。
     *
     * @param systemMessage 系统消息
     */
    void showSystemMessage(SystemMessageBean.SystemMessage systemMessage);

    /**
     * 显示新手标
     *
     * @param newHandBean 新手标信息
     */
    void showNewHand(ProNewHandBean newHandBean);

    /**
     * 隐藏刷新控件。
     */
    void hideRefresh();

}
