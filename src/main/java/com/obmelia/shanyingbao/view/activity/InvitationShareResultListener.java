/*
 * Share-result listener whose success, error and cancel callbacks are all empty, so finishing,
 * failing or cancelling a share produces no reaction here.
 */
package com.obmelia.shanyingbao.view.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class InvitationShareResultListener implements UMShareListener {

    final InvitationActivity activity;

    InvitationShareResultListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
