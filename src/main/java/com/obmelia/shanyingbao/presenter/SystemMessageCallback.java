/*
 * Decides whether the home screen's system notice is shown, based on the notice id in the response
 * and the id remembered in preferences. The response's id is saved whenever it differs from the
 * stored one. A notice therefore counts as new only on the first response that carries it, and the
 * show flag then decides whether repeats stay hidden.
 */
package com.obmelia.shanyingbao.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.obmelia.shanyingbao.bean.SystemMessageBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.ObjectCallback;
import com.squareup.okhttp.Request;

class SystemMessageCallback extends ObjectCallback<SystemMessageBean> {
    final HomePresenter presenter;
    final LinearLayout layout;
    final boolean show;

    SystemMessageCallback(HomePresenter homePresenter, LinearLayout systemMessagelayout, boolean show) {
        presenter = homePresenter;
        layout = systemMessagelayout;
        this.show = show;
    }

    @Override
    public void onSuccess(SystemMessageBean response) {
        if (response.code == 0) {
            // With null data the layout keeps its current visibility.
            if (response.data != null) {
                if (TextUtils.isEmpty(response.data.noticeId)) {
                    layout.setVisibility(View.GONE);
                } else {
                    // This holds the value stored before the save below, so the comparison that
                    // follows sees the old id.
                    String noticeId = PrefsUtil.getString(presenter.context, "noticeId", "");

                    if (TextUtils.isEmpty(noticeId) || !noticeId.equals(response.data.noticeId)) {   //响应的数据和本地不同
                        PrefsUtil.putString2(presenter.context, "noticeId", response.data.noticeId);
                    }

                    // Same id as stored: hidden when show is true, otherwise shown. A different or
                    // first-seen id is always shown. For example, stored "7", response "7" and
                    // show true give GONE; stored "", response "7" give VISIBLE and store "7".
                    if (noticeId.equals(response.data.noticeId)) {
                        if (show) {
                            layout.setVisibility(View.GONE);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                            presenter.view.showSystemMessage(response.data);
                        }
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        presenter.view.showSystemMessage(response.data);
                    }
                }
            }



        } else {
            // A nonzero code only logs the server's message; the layout is left as is.
            LogUtil.error("systemMesUrl", response.message);
        }

    }

    @Override
    public void onFailure(Request request, Exception e) {
        // A failed request is logged and leaves the layout unchanged.
        LogUtil.error("systemMesUrl", "请求错误");
    }

}
