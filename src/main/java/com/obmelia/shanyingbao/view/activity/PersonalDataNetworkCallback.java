/*
 * When the network check reports ready, loads the profile through the account presenter. When
 * getNetworkType returns 0, it only shows a no-network toast.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class PersonalDataNetworkCallback implements AccountCheckCallback {

    final PersonalDataActivity activity;

    PersonalDataNetworkCallback(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public void onNetworkReady() {
        // A network type of 0 is treated as offline, as in the other network callbacks.
        if (CommonUtils.getNetworkType(this.activity) == 0) {
            CommonUtils2.showToast("无网络连接");
        } else {
            this.activity.accountPresenter.loadProfile();
        }
    }
}
