/*
 * Shows an invitation QR code and a grid of share targets. initViews builds a share URL from the
 * "local_key" preference. It encodes that URL with QrCodeEncoder, using the launcher icon as the
 * centre logo, and sizes the image as a square derived from the screen width. Grid taps go to
 * InvitationShareItemClickListener, and onActivityResult forwards results to UMShareAPI so Umeng
 * share flows can complete. sendSms and isAppInstalled offer an SMS composer and an
 * installed-package check, and onDestroy recycles the QR bitmap.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.widgets.NoMoveGridView;
import com.obmelia.shanyingbao.widgets.TitleBar;
import com.obmelia.shanyingbao.zxing.encoding.QrCodeEncoder;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.Log;

/**
 * 二维码
 */
public class InvitationActivity extends BaseActivity {

    @Bind(R.id.imageBitmap)
    ImageView imageBitmap;
    @Bind(R.id.share_gridView)
    NoMoveGridView shareGridView;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    private Bitmap logoBitmap;
    /**
     * qrBitmap is filled in initViews and recycled in onDestroy. shareUrl keeps the URL that was
     * encoded into it.
     */
    Bitmap qrBitmap;
    String shareUrl;

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews() {
        // This sets the static LOG flag on Umeng's Log class, which affects the whole process and
        // not just this screen.
        Log.LOG = true;
        title_bar.setTitle_text(getResources().getString(R.string.activity_invitation));
        title_bar.setRight_text("");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(true);
        title_bar.setTopBarClickListener(new InvitationTitleListener(this));
        shareGridView.setAdapter(new InvitationShareAdapter(this,this));
        // A transparent ColorDrawable (color 0) as the selector hides the grid's default pressed
        // highlight.
        shareGridView.setSelector(new ColorDrawable(0));
        //获取屏幕属性
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        @SuppressWarnings("deprecation")
        int height = wm.getDefaultDisplay().getHeight();
        //获取生成二维码的URL
        String localKey = PrefsUtil.getString(this, "local_key", "");
        LogUtil.debug("mdf", localKey+"");
        shareUrl = "https://www.lending-app.example/share_" + localKey + ".html";
        imageBitmap = (ImageView) findViewById(R.id.imageBitmap);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageBitmap.getLayoutParams();
        // The image is a square whose side is the screen width minus 188 px. On a 1080 px wide
        // display that gives 892 by 892.
        params.width = width - 94 - 94;
        params.height = width - 94 - 94;
        imageBitmap.setLayoutParams(params);
        imageBitmap.setPadding(0, -40, 0, -40);
        // Any exception while decoding the logo or encoding the code is only printed. The
        // ImageView then keeps no QR bitmap, and qrBitmap stays null if the encoding did not
        // finish.
        try {
            // 获得中心图片mipmap
            logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            qrBitmap = QrCodeEncoder.encode(shareUrl, logoBitmap);
            imageBitmap.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //条目点击事件设置
        shareGridView.setOnItemClickListener(new InvitationShareItemClickListener(this));
    }

    /*分享回调*/
    UMShareListener shareListener = new InvitationShareResultListener(this);


    /*调用系统发送短信界面，传入短信内容*/
    void sendSms(String content) {
        // An smsto: URI with no number opens the SMS composer with no recipient, prefilled with
        // the body passed in the sms_body extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", content);
        startActivity(intent);
    }

    /*检测是否安装了应用*/
    public boolean isAppInstalled(Context context, String packagename) {
        ApplicationInfo applicationInfo;
        // A null or empty package name returns false without querying the PackageManager.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // getApplicationInfo with flags 0 throws NameNotFoundException for a package that is
            // not installed, and that case is mapped to false.
            applicationInfo = context.getPackageManager().getApplicationInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        if (applicationInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets Umeng complete share flows whose results come
        // back through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        imageBitmap = null;
        // recycle frees the QR bitmap's pixel memory. The null check covers a failed encode in
        // initViews.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        qrBitmap = null;
        shareGridView = null;
        super.onDestroy();
    }
}
