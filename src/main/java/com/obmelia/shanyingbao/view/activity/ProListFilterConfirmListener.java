/*
 * Applies the chosen filters: it rebuilds queryParams from filterParams, restarts at page 1 and
 * asks the presenter to load the list, handing it a loading dialog. Query strings are kept as
 * "key=value&" segments, each ending in "&", with the page segment last.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.Dialog;
import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;

// 点击确定按钮,根据选中的筛选条件刷新列表
class ProListFilterConfirmListener implements View.OnClickListener {
    final ProListActivity activity;

    ProListFilterConfirmListener(ProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Must be set before dismiss, because ProListDismissListener clears the selection on
        // dismissal unless this flag is on.
        activity.isLoadingMore = true;
        activity.resetFlag = true;
        activity.filterPopup.dismiss();
        LogUtil.debug("Builder0", activity.queryParams.toString());
        if (activity.hasPendingFilter) {
            activity.hasPendingFilter = false;
            // Drops the final segment, taken to be the page. For example,
            // "classId=3&type=1&page=2&" splits into three parts, since split discards the
            // trailing empty one, and becomes "classId=3&type=1&".
            if (activity.filterParams.toString().contains("page=")) {
                String[] segments = activity.filterParams.toString().split("&");

                activity.filterParams.delete(0, activity.filterParams.length());
                for (int i = 0; i < segments.length - 1; i++) {
                    activity.filterParams.append(segments[i]);
                    activity.filterParams.append("&");
                }

            }
        }
        activity.queryParams.delete(0, activity.queryParams.length());
        activity.queryParams.append(activity.filterParams.toString());
        LogUtil.debug("Builder1", activity.queryParams.toString() + "000");
        ProListActivity.currentPage = 1;
        // Adds the class filter only when no selection already supplies one.
        if (!activity.queryParams.toString().contains("classId=")) {
            activity.queryParams.append("classId=" + activity.classId + "&");
        }
        activity.queryParams.append("page=" + 1 + "&");
        LogUtil.debug("Builder1", activity.queryParams.toString());
        // The loading dialog is passed to loadList along with the query.
        Dialog loadingDialog = CommonUtils2.showLoadingDialog(activity);
        activity.presenter.loadList(activity.queryParams.toString(), loadingDialog);
    }
}
