/*
 * Click callback for the home carousel picture. It turns the current page's link into a full web
 * address, stores that address on the fragment, and opens it in WebviewActivity when a network is
 * available.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.ToastUtil;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.obmelia.shanyingbao.view.adapter.PictureClickCallback;

class HomePictureClickListener implements PictureClickCallback {

    final HomeFragment homeFragment;

    HomePictureClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPictureClick() {
        String promoActiveId = homeFragment.pictures.get(homeFragment.pageIndex).url;
        if (!TextUtils.isEmpty(promoActiveId)) {
            // A value that contains "http" anywhere is used unchanged. Otherwise it is taken as a
            // page name, so "promo1" becomes the special-page address ending in pageName=promo1.
            if (promoActiveId.contains("http")) {
                homeFragment.cacheKey = promoActiveId;
            } else {
                homeFragment.cacheKey = "https://www.host.example/mobile/app/specialpage/public/getspecialpagebyname.html?pageName=" + promoActiveId;
            }
            // Network type 0 means there is no connection, and then only a toast is shown.
            if (CommonUtils.getNetworkType(homeFragment.context) != 0) {
                Intent intent = new Intent(homeFragment.context, WebviewActivity.class);
                intent.putExtra("SpecialUrl", homeFragment.cacheKey);
                intent.putExtra("picFlag", true);
                intent.putExtra("type", 3);
                homeFragment.context.startActivity(intent);
            } else {
                ToastUtil.showToast("无网络连接");
            }
        }
    }
}
