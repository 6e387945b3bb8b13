/*
 * Loads the home screen's notice, banner pictures and newest project, each through its own request
 * and callback: SystemMessageCallback, PictureIndexCallback and ProNewHandCallback. The callbacks
 * reach context and view through this presenter's package-private fields. Each load returns early
 * when the network type is 0. The last handle of each request is kept so cancelRequests can cancel
 * any request that was started.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.widget.LinearLayout;

import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.cache.PictureDao;
import com.obmelia.shanyingbao.helper.AppInfoHelper;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.HomeView;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter implements Presenter {
    Context context;
    HomeView view;

    private RequestCall pictureRequest;
    public RequestCall proNewHandRequest;
    private RequestCall noticeRequest;

    private AppInfoHelper noticeStore;

    /**
     * Leaves context, view and noticeStore null. loadNotice and loadProNewHand read context, and
     * the callbacks reach view.
     */
    public HomePresenter() {
    }

    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        noticeStore = new AppInfoHelper(context);
    }

    @Override
    public void init() {
    }


    /**
     * show goes to SystemMessageCallback, where it decides whether a notice already seen stays
     * hidden.
     */
    public void loadNotice(LinearLayout systemMessagelayout, boolean show) {
        if (CommonUtils.getNetworkType(context) == 0)
            return;

        Map<String, String> params = new HashMap<>();
        params.put("Not", "not");
        noticeRequest = new RequestBuilder().setTag("systemMesUrl").setParams(params).setUrl("https://api.app.example/mobile/syb/mobilenotice/public/getonemobilenotice.html")
                .executeBytes(
                        new SystemMessageCallback(this, systemMessagelayout, show)
                );

    }


    /**
     * The network check uses the passed context rather than the stored one. A type of "splash"
     * makes the callback resume splash navigation instead of showing banners.
     */
    public void loadPictures(String type, PictureDao cache, Context activity) {
        if (CommonUtils.getNetworkType(activity) == 0) return;

        Map<String, String> params = new HashMap<>();
        params.put("Not", "not");
        pictureRequest = new RequestBuilder().setParams(params).setTag("picInfo").setUrl("https://api.app.example/mobile/syb/mobileannex/public/getmobileannexbyindex.html")
                .executeBytes(
                        new PictureIndexCallback(this, cache, type)
                );

    }

    public void showPicture(String versionCode, String url) {
        view.showUpdate(versionCode, url);
    }

    //首页最新项目
    public void loadProNewHand() {
        if (CommonUtils.getNetworkType(context) == 0) return;
        Map<String, String> params = new HashMap<>();
        // The typeCode1 constant is sent as classId to choose which project class is returned.
        params.put("classId", AppConstants.typeCode1);
        proNewHandRequest = new RequestBuilder().setParams(params).setTag("okProNewHand").setUrl("https://api.app.example/mobile/syb/borrow/public/getoneindexborrow.html")
                .executeBytes(
                        new ProNewHandCallback(this)
                );

    }

    /**
     * Each handle is null-checked because a request is stored only after its load passed the
     * network check.
     */
    public void cancelRequests() {
        if (pictureRequest != null) pictureRequest.cancel();
        if (proNewHandRequest != null) proNewHandRequest.cancel();
        if (noticeRequest != null) noticeRequest.cancel();
    }

}
