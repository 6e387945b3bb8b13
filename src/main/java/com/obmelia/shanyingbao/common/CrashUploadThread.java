package com.obmelia.shanyingbao.common;

import android.os.Looper;
import android.widget.Toast;

/**
 * 崩溃时在独立线程上提示用户，日志在下次启动时由CrashLogPresenter上传
 */
class CrashUploadThread extends Thread {
    final CrashHandler handler;

    CrashUploadThread(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, "很抱歉，程序出现异常，即将退出，错误日志将在下次启动时上传", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
