/*
 * Turns a tap on the share panel into a share, chosen by position: 0 QQ, 1 SINA, 2 WEIXIN, 3
 * QZONE, 4 an SMS through the activity's sendSms, and 5 WEIXIN_CIRCLE, which matches the icon
 * order in InvitationShareAdapter. Every ShareAction built here reports to the activity's
 * shareListener and attaches qrBitmap as its image. Positions outside 0 to 5 fall through the
 * switch with no effect.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class InvitationShareItemClickListener implements AdapterView.OnItemClickListener {

    final InvitationActivity activity;

    InvitationShareItemClickListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        LogUtil.debug("app", "position===" + position);
        switch (position) {
            case 0:
                // Cases 0 and 3 check the same package and show toast_tip5 when it is absent; the
                // share is built only when it is installed.
                boolean isInstall = activity.isAppInstalled(activity, "com.tencent.mobileqq");
                if (isInstall) {
                    // Text and title come from string resources, and the link travels as the
                    // target URL rather than inside the text.
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(activity.shareListener)
                            .withText(activity.getResources().getString(R.string.xml_invitation8))
                            .withTitle(activity.getResources().getString(R.string.xml_invitation9))
                            .withTargetUrl(activity.shareUrl)
                            .withMedia(new UMImage(activity, activity.qrBitmap)).share();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.toast_tip5), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // SINA has no install check and no title or target URL, so shareUrl is appended
                // directly to the message text instead.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(activity.shareListener)
                        .withText(activity.getResources().getString(R.string.xml_invitation8) + activity.shareUrl)
                        .withMedia(new UMImage(activity, activity.qrBitmap)).share();
                break;
            case 2:
                // Cases 2 and 5 check the same package and show toast_tip6 when it is absent. The
                // two shares differ only in WEIXIN versus WEIXIN_CIRCLE.
                boolean isInstall1 = activity.isAppInstalled(activity, "com.tencent.mm");
                if (isInstall1) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(activity.shareListener)
                            .withText(activity.getResources().getString(R.string.xml_invitation8))
                            .withTitle(activity.getResources().getString(R.string.xml_invitation9))
                            .withTargetUrl(activity.shareUrl)
                            .withMedia(new UMImage(activity, activity.qrBitmap)).share();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.toast_tip6), Toast.LENGTH_SHORT).show();
                }

                break;
            case 3:
                boolean isInstall2 = activity.isAppInstalled(activity, "com.tencent.mobileqq");
                if (isInstall2) {
                    // Same content as case 0, sent to QZONE instead.
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(activity.shareListener)
                            .withText(activity.getResources().getString(R.string.xml_invitation8))
                            .withTitle(activity.getResources().getString(R.string.xml_invitation9))
                            .withTargetUrl(activity.shareUrl)
                            .withMedia(new UMImage(activity, activity.qrBitmap)).share();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.toast_tip5), Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // SMS uses the same text as case 1, the message followed by shareUrl, with no
                // image and no callback.
                activity.sendSms(activity.getResources().getString(R.string.xml_invitation8) + activity.shareUrl);
                break;
            case 5:
                boolean isInstall3 = activity.isAppInstalled(activity, "com.tencent.mm");
                if (isInstall3) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(activity.shareListener)
                            .withText(activity.getResources().getString(R.string.xml_invitation8))
                            .withTitle(activity.getResources().getString(R.string.xml_invitation9))
                            .withTargetUrl(activity.shareUrl)
                            .withMedia(new UMImage(activity, activity.qrBitmap)).share();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.toast_tip6), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
