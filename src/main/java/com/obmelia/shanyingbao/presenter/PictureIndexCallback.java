/*
 * Handles the home picture list for HomePresenter.loadPictures. On a zero code it seeds the
 * picture cache from the response when the cache is empty. It then either resumes the splash
 * screen or shows the list as banners, depending on the type the caller passed. Errors are only
 * logged.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.PictureIndexBean;
import com.obmelia.shanyingbao.bean.PictureIndexBean.PictureInfo;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.cache.PictureDao;
import com.obmelia.shanyingbao.view.activity.SplashActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class PictureIndexCallback extends JsonCallback<PictureIndexBean> {
    final HomePresenter presenter;
    final String type;
    final PictureDao cache;

    PictureIndexCallback(HomePresenter homePresenter, PictureDao cache,
                                String type) {
        presenter = homePresenter;
        this.cache = cache;
        this.type = type;
    }

    @Override
    public void onSuccess(PictureIndexBean response) {
        LogUtil.debug("mdf", response.toString());
        if (response.code == 0) {
            List<PictureInfo> mobileAnnex = response.data;
            List<PictureInfo> pictures = cache.getPictures();
            // The cache is written only when it held no pictures and the response has at least
            // one, so a non-empty cache is never replaced here.
            if (pictures.size() == 0 && mobileAnnex.size() > 0) {
                for (PictureInfo pictureInfo : mobileAnnex) {
                    int annexId = pictureInfo.annexId;
                    String title = pictureInfo.title;
                    String name = pictureInfo.name;
                    String saveName = pictureInfo.saveName;
                    String url = pictureInfo.url;
                    String urlType = pictureInfo.urlType;
                    String size = pictureInfo.size;
                    LogUtil.info("TAG", "333333333");
                    // Each entry is copied field by field into a new PictureInfo appended to the
                    // list that the cache returned.
                    pictures.add(new PictureInfo(annexId, title, name,
                            saveName, url, urlType, size));

                }
                // The list is saved once, after all entries are added.
                cache.savePictures(pictures);
            }

            // For "splash", the callback marks the version check done on SplashActivity.instance
            // and asks it to navigate, which needs that instance to be set. Any other type,
            // including null, shows banners taken from the response, not from the cache.
            if ("splash".equals(type)) {
                SplashActivity.instance.versionChecked = true;
                SplashActivity.instance.tryNavigate();

            } else {
                presenter.view.showBanners(mobileAnnex);
            }

        } else {
            LogUtil.error("picInfo", response.message);
        }

    }

    @Override
    public void onFailure(Request request, Exception e) {
        // Besides the base handling, the failure is only logged; neither the splash screen nor the
        // banners are updated.
        super.onFailure(request, e);
        LogUtil.error("picInfo", "请求错误");
    }

}
