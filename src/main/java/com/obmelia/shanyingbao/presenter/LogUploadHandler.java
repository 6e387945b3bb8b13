package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.obmelia.shanyingbao.common.CommonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Built with no Looper argument, so it binds to the Looper of the thread that constructs
 * CrashLogPresenter. That thread must have one.
 */
class LogUploadHandler extends Handler {
  final CrashLogPresenter presenter;

  LogUploadHandler(CrashLogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 1:
        TelephonyManager phoneManager = (TelephonyManager) presenter.context.getSystemService(Context.TELEPHONY_SERVICE);
        //The IMEI: 对于GSM是IMEI，对于CDMA，则是MEID或者ESN
        String imeiStr = phoneManager.getDeviceId();   //获取IMEI号
        String phoneType = "" + phoneManager.getPhoneType();   //获取当前手机类型
        //通过Build类获取系统版本
        String androidVersion = Build.VERSION.RELEASE;
        String appVersion = presenter.logUploader.getVersionName(presenter.context);
        // The crash log (isCrash) or the general log goes up with the device details as caption,
        // under a tag of its own, so that each result deletes the files that it uploaded.
        UploadFileBean log = new UploadFileBean();
        log.file = new File(msg.getData().getBoolean("isCrash") ? CommonUtils.getDataPath(presenter.context) : CommonUtils.getAppFilesPath(presenter.context));
        log.fileName = log.file.getName();
        ArrayList<UploadFileBean> files = new ArrayList<>();
        files.add(log);
        presenter.dataManager.upload("log", imeiStr + "," + phoneType + "," + androidVersion + "," + appVersion, "", files, msg.getData().getBoolean("isCrash") ? "main_uploadcrashlog" : "main_uploadlog");
        break;
    }
  }
}
