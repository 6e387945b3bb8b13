/*
 * Decides when local logs go to the server and removes them once uploaded. checkLogs measures the
 * general and crash logs and posts messages to LogUploadHandler, which builds the uploads through
 * AccountManager. onResult then deletes local files when a tagged result returns. The "logtime"
 * preference gates the general log. checkLogin separately sends a signed-in user either to a
 * gesture-lock refresh or to AccountManager.saveLogin.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.account.service.AccountListener;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.ExceptionUtils;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.helper.AppVersionHelper;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.ProfileView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Process-wide singleton that checks the local log files and queues an upload message. After a
 * "main_uploadcrashlog" or "main_uploadlog" result, it deletes the pair of files that went up.
 */
public class CrashLogPresenter implements AccountListener, Presenter {
  Context context;
  public Handler handler = new LogUploadHandler(this);
  public static CrashLogPresenter instance;
  private ProfileView view;
  /**
   * checkLogs sets this to the kind of the last message it queued. Each message also carries its
   * own isCrash flag, and that flag is what the handler reads.
   */
  boolean isCrashLog = false;
  AppVersionHelper logUploader;
  AccountManager dataManager;

  private CrashLogPresenter(Context context) {
    // Only the application context is stored, so this process-wide instance holds no Activity.
    // AccountManager and AppVersionHelper still receive the caller's context.
    this.context = context.getApplicationContext();
    dataManager = AccountManager.getInstance(context);
    dataManager.addListener(this);
    logUploader = new AppVersionHelper(context);
  }

  /**
   * Returns the byte count that available() reports on a fresh stream, or 0 when the file is
   * missing or when opening or reading fails.
   */
  private int getLogSize(String path) {
    File file = new File(path);
    int len = 0;
    if (file.exists()) {
      try {
        FileInputStream f = new FileInputStream(file);
        try {
          len = f.available();
        } catch (IOException e) {
          ExceptionUtils.logException(e);
          LogUtil.logException(context, e, false);
        } finally {
          f.close();
        }
      } catch (Exception e) {
        ExceptionUtils.logException(e);
        LogUtil.logException(context, e, false);
      }
    }
    return len;
  }

  public static CrashLogPresenter getInstance(Context context) {
    // Later calls keep the first context and ignore the one passed in.
    if (instance == null) instance = new CrashLogPresenter(context);
    return instance;
  }

  @Override
  public void init() {
    checkLogs();
  }

  public void setView(ProfileView view) {
    this.view = view;
  }

  @Override
  public void onResult(String serviceName, Object data) {
    // The tag tells the two uploads apart, as both may be in flight at once.
    if (serviceName.equals("main_uploadlog") || serviceName.equals("main_uploadcrashlog")) {
      if (serviceName.equals("main_uploadcrashlog")) {
        // 上传完毕，删除本地日志
        String path = CommonUtils.getDataPath(context);
        File file = new File(path);
        if (file.exists()) {
          file.delete();
        }
        file = new File(CommonUtils.getTempPath(context));
        if (file.exists()) {
          file.delete();
        }
      } else {
        // Only the general upload restarts the 15-day window used by checkLogs; the crash upload
        // leaves logtime as it was.
        PrefsUtil.putString2(context, "logtime", "" + System.currentTimeMillis());
        // 上传完毕，删除本地日志
        String path = CommonUtils.getAppFilesPath(context);
        File file = new File(path);
        if (file.exists()) {
          file.delete();
        }
        file = new File(CommonUtils.getCachePath(context));
        if (file.exists()) {
          file.delete();
        }
      }
    }
  }

  public void checkLogs() {
    // 检查日志文件大小
    String upLogTime = PrefsUtil.getString(context, "logtime", "");
    // This holds elapsed milliseconds. On the first run logtime is absent, so it is stored now and
    // this stays 0, which keeps the general log from uploading on that call.
    long days = 0;
    if (upLogTime.equals("")) {
      PrefsUtil.putString2(context, "logtime", "" + System.currentTimeMillis());
    } else {
      long time = System.currentTimeMillis();
      long logTime = Long.parseLong(upLogTime);
      days = time - logTime;
    }
    int size = getLogSize(CommonUtils.getAppFilesPath(context));
    // 3145728 bytes is 3 MiB and 1296000000 ms is 15 days. For example, a 4 MiB log last uploaded
    // 20 days ago passes both tests and is queued, while the same log at 10 days is not.
    if (size > 3145728 && days > 1296000000L) {
      Message msg = new Message();
      msg.what = 1;
      isCrashLog = false;
      msg.getData().putBoolean("isCrash", isCrashLog);
      int netWorkType = CommonUtils.getNetworkType(context);
      // The message is sent only when the network type is 1; otherwise nothing is queued until a
      // later call.
      if (netWorkType == 1) {
        handler.sendMessage(msg);
      }
    }
    size = getLogSize(CommonUtils.getDataPath(context));
    // Any crash log with content is queued, with no size or age limit, so one call can queue both
    // uploads.
    if (size > 0) {
      Message msg = new Message();
      msg.what = 1;
      isCrashLog = true;
      msg.getData().putBoolean("isCrash", isCrashLog);
      int netWorkType = CommonUtils.getNetworkType(context);
      if (netWorkType == 1) {
        handler.sendMessage(msg);
      }
    }
  }

  public void checkLogin() {
    if (CommonUtils2.isLogin()) {
      GestureDaoImpl gestureDaoimpl = new GestureDaoImpl(context);
      String phoneNum = PrefsUtil.getString(context, "local_key", "");
      String localGesture = gestureDaoimpl.getGestureStatus(phoneNum);
      // Gesture status "1" for the stored phone number refreshes the view. Otherwise the login is
      // saved again when any network is present.
      if (localGesture.equals("1")) {
        view.refreshData();
      } else {
        int networkType = CommonUtils.getNetworkType(context);
        if (networkType != 0) {
          AccountManager.saveLogin();
        } else {
          CommonUtils2.showToast("无网络连接");
        }
      }
    } else {
      SybApplication.lockKey = "";
    }
  }
}
