/*
 * Click listener that starts a forced Umeng update check from the More fragment. It ignores fast
 * repeat taps and shows a no-network toast instead when offline.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.view.View;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.umeng.update.UmengUpdateAgent;

class MoreUpdateClickListener implements View.OnClickListener {

    final MoreFragment moreFragment;

    MoreUpdateClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastClick()) {
            if (CommonUtils.getNetworkType(moreFragment.getActivity()) != 0) {
                // The shared CommonUtils.suppressToast flag is cleared before the update check
                // starts.
                CommonUtils.suppressToast = false;
                UmengUpdateAgent.forceUpdate(moreFragment.context);
            } else {
                ToastUtil.showToast("无网络连接");
            }
        }
    }
}
