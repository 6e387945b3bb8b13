/*
 * Reacts to connectivity broadcasts. When either the Wi-Fi or the mobile network reports
 * CONNECTED, it takes the application object and starts a version check through AccountManager,
 * unless the gesture has already been verified. It then hides the refresh state of the
 * application's verify dialog.
 */
package com.obmelia.shanyingbao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.app.SybApplication;

public class ConNetChangeReceiver extends BroadcastReceiver {
	String packageName = null;
	SybApplication application;

	@Override
	public void onReceive(final Context context, Intent intent) {
		packageName = context.getPackageName();
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 0: mobile, 1: wifi
		NetworkInfo mobileInfo = conMan.getNetworkInfo(0);
		// Type 1 is Wi-Fi and type 0 is mobile. Either one being connected is enough, and when
		// neither is connected the broadcast changes nothing.
		if (conMan.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED
				|| (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)) {
			application = (SybApplication) context.getApplicationContext();
            if (!application.getGestureVerified()){
               AccountManager.instance.checkVersion(context,
                        "https://api.example/mobile/app/mobileversion/public/selectnewversion.html", "receive");
            }
			if (application != null)
				application.getVerifyDialog().hideRefresh();
		}
	}
}
