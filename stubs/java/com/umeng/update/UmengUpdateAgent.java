// Stand-in for the Umeng update SDK (com.umeng.update): instead of the vendor's cloud it asks this
// app's own server (selectnewversion, on the host of the Java system property api.server) for the
// newest version, compares its versionNo with the installed versionCode and answers the listener
// on the main thread. Downloads go to the app's cache folder and install through the system.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class UmengUpdateAgent {
    private static boolean onlyWifi = true, autoPopup = true;
    private static UmengUpdateListener listener;

    private static String base() {
        return System.getProperty("api.server", "https://api.example");
    }

    public static void setUpdateOnlyWifi(boolean b) {
        onlyWifi = b;
    }

    public static void setUpdateAutoPopup(boolean b) {
        autoPopup = b;
    }

    public static void setUpdateListener(UmengUpdateListener l) {
        listener = l;
    }

    public static void update(Context context) {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        check(context, onlyWifi && (net == null || net.getType() != ConnectivityManager.TYPE_WIFI));
    }

    public static void forceUpdate(Context context) {
        check(context, false);
    }

    private static void check(final Context context, final boolean noWifi) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                int status = 2;
                UpdateResponse r = null;
                if (!noWifi) try {
                    HttpURLConnection c = (HttpURLConnection) new URL(base() + "/mobile/app/mobileversion/public/selectnewversion.html").openConnection();
                    c.setConnectTimeout(10000);
                    c.setReadTimeout(10000);
                    c.setDoOutput(true);
                    c.getOutputStream().write("versionType=android".getBytes("UTF-8"));
                    JSONObject d = new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
                    int local = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    r = new UpdateResponse();
                    r.hasUpdate = Integer.parseInt(d.getString("versionNo")) > local;
                    r.version = d.optString("name");
                    r.target_size = d.optString("size", "0");
                    r.updateLog = d.optString("updateLog");
                    r.path = d.optString("url");
                    status = r.hasUpdate ? 0 : 1;
                } catch (Exception e) {
                    r = null;
                }
                final int s = status;
                final UpdateResponse res = r;
                main.post(new Runnable() {
                    public void run() {
                        if (listener != null) listener.onUpdateReturned(s, res);
                        if (s == 0 && (autoPopup || listener == null)) showUpdateDialog(context, res);
                    }
                });
            }
        }.start();
    }

    public static void showUpdateDialog(final Context context, final UpdateResponse response) {
        new AlertDialog.Builder(context).setTitle("发现新版本 " + response.version).setMessage(response.updateLog)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        File file = downloadedFile(context, response);
                        if (file != null) startInstall(context, file);
                        else startDownload(context, response);
                    }
                }).setNegativeButton("以后再说", null).show();
    }

    private static File apk(Context context, UpdateResponse response) {
        return new File(context.getCacheDir(), "update_" + response.version + ".apk");
    }

    public static File downloadedFile(Context context, UpdateResponse response) {
        File file = apk(context, response);
        return file.exists() ? file : null;
    }

    public static void startDownload(final Context context, final UpdateResponse response) {
        new Thread() {
            public void run() {
                File file = apk(context, response), part = new File(file.getPath() + ".part");
                try {
                    String path = response.path.startsWith("/") ? base() + response.path : response.path;
                    InputStream in = new URL(path).openStream();
                    OutputStream out = new FileOutputStream(part);
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    out.close();
                    in.close();
                    if (part.renameTo(file)) startInstall(context, file);
                } catch (Exception e) {
                    part.delete();
                }
            }
        }.start();
    }

    public static void startInstall(Context context, File file) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
