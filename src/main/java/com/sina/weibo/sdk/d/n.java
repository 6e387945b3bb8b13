package com.sina.weibo.sdk.d;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.br;

/**
 * 构建通知
 */
public class n {
	private String a;
	private String b;
	private String c;

	private PendingIntent d;
	private Uri f;
	private long[] e;
	
	
	private static int a(Context context, String name, String type) {
		String packageName = context.getApplicationContext().getPackageName();
		int resId = 0;
		try {
			Resources resource = context.getPackageManager().getResourcesForApplication(packageName);
			resId = resource.getIdentifier(name, type, packageName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return resId;
	}
	
	public static n a(){
		return new n();
	}
	
	private static int b(Context context) {
		int resId = a(context, "com_sina_weibo_sdk_weibo_logo", "drawable");
		if (resId <= 0) {
			resId = android.R.drawable.ic_dialog_info;
		}
		return resId;
	}


	@SuppressWarnings("deprecation")
	public m a(Context context) {
		br notificationBuilder = new br(context);
		notificationBuilder.a(true);
		notificationBuilder.a(d);
		notificationBuilder.c(this.a);
		notificationBuilder.a(b(context));
		notificationBuilder.a(System.currentTimeMillis());
		
		if (f != null) {
			notificationBuilder.a(f);
		}
		if (e != null)
			notificationBuilder.a(e);
		
		
		BitmapDrawable iconDrawable = (BitmapDrawable) l.a(context, "weibosdk_notification_icon.png");
		notificationBuilder.a(iconDrawable.getBitmap());
		notificationBuilder.a(b);
		notificationBuilder.b(c);
		
		Notification notification = notificationBuilder.a();
		return new m(context, notification);
	}

	public n a(PendingIntent contentIntent) {
		this.d = contentIntent;
		return this;
	}

	public n a(String title) {
		this.a = title;
		return this;
	}

	public n b(String content) {
		this.b = content;
		return this;
	}

	public n c(String subTitle) {
		this.c = subTitle;
		return this;
	}
}
