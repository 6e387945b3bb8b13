package com.obmelia.shanyingbao.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.view.activity.GestureVerifyActivity;

/**
 * 锁屏监听：锁屏后用户解锁回来时，已登录且设置了手势密码的用户需先验证手势密码
 */
public class ScreenService extends Service {
    private boolean screenOff;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenOff = true;
            } else if (screenOff) {
                screenOff = false;
                String phoneNum = PrefsUtil.getString(context, "local_key", "");
                if (CommonUtils2.isLogin() && "1".equals(new GestureDaoImpl(context).getGestureStatus(phoneNum))) {
                    Intent verify = new Intent(context, GestureVerifyActivity.class);
                    verify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(verify);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
