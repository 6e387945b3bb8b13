/*
 * Replaces the default uncaught-exception handler to log crashes and then end the process. init
 * must run first: it stores the context and the previous handler and installs this instance. On a
 * crash, handleException starts a CrashUploadThread and writes the stack trace through LogUtil.
 * uncaughtException then waits three seconds and kills the process.
 */
package com.obmelia.shanyingbao.common;

import android.content.Context;

import com.obmelia.shanyingbao.app.SybApplication;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UncaughtException处理类,当程序发生UncaughtException的时候,有该类来接管程序,并记录错误日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Set only by init, and used by saveCrashLog to write the log.
     */
    Context context;

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static CrashHandler instance = new CrashHandler();

    // 用于格式化日志中的时间
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 自定义错误捕获
     */
    private boolean handleException(Throwable ex) {
        // Only a null throwable makes this return false, so every real exception takes the kill
        // path in uncaughtException.
        if (ex == null) {
            return false;
        }

        // The upload thread is started before the log is written, and both then run during the
        // three-second wait in uncaughtException.
        new CrashUploadThread(this).start();
        // 记录错误日志
        saveCrashLog(ex);
        return true;
    }

    private String saveCrashLog(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        // 防止有Cause，所以循环写入一下
        Throwable cause = ex.getCause();
        // Walks the cause chain, so each cause's trace is printed into the same writer after the
        // top-level one.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String time = dateFormat.format(new Date());
        StringBuilder sb = new StringBuilder(sw.toString());
        // Adds a time line in yyyy-MM-dd-HH-mm-ss form after the traces, then sends the text to
        // both LogUtil outputs.
        sb.append("\n------time: " + time);
        LogUtil.error("mfb", sb.toString());
        LogUtil.logMessage(context, sb.toString(), false);
        return null;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is saved before replacing it, so it can still be called when
        // handleException declines.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The previous handler is used only when handleException returns false and one was saved.
        // In every other case this thread sleeps and the process is killed.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The pause gives the upload thread and log writing up to three seconds before the
                // process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                LogUtil.logException(SybApplication.getInstance().getApplicationContext(), e, false);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

}
