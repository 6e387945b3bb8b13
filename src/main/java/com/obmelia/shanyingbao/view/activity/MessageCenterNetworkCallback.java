/*
 * On the network-ready callback, reloads the message center from page 1 with 10 items per page.
 * When getNetworkType returns 0, it only shows a no-network toast.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class MessageCenterNetworkCallback implements AccountCheckCallback {

       final MessageCenterActivity activity;

       MessageCenterNetworkCallback(MessageCenterActivity messageCenterActivity) {
           this.activity = messageCenterActivity;
       }

       @Override
       public void onNetworkReady() {
           if (CommonUtils.getNetworkType(this.activity) == 0) {
               CommonUtils2.showToast("无网络连接");
               return;
           }
           MessageCenterActivity.currentPage = 1;
           this.activity.isRefreshing = true;
           // The adapter is set to null before the request, so code that checks it sees no adapter
           // until one is assigned again. currentPage is static and shared by all instances.
           this.activity.adapter = null;
           this.activity.presenter.loadMessages(MessageCenterActivity.currentPage, 10);
       }
   }
