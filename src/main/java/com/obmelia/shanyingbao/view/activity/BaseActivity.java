/*
 * Supplies the common start-up, navigation and resume logic that each screen extends. onCreate
 * runs a fixed sequence: optional enter animation, activity-stack registration, extras, layout and
 * binding, screen metrics, push permission, time zone, and finally the subclass's initViews.
 * Because initViews comes last, it can rely on bound views and metrics. Static flags such as
 * needOpenAccount, pendingCustId and userAuthState are shared by every screen. onResume consumes a
 * pending open-account request once, on the first screen that is neither login nor registration.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.ActivityStack;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.widgets.ConfirmDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only by initTitleBar; stays null for screens that never call it.
     */
    private TitleBar titleBar;
    @SuppressWarnings("unused")
    protected Context context;

    /**
     * Looks up title_bar in the current layout, so it must run after setContentView. The title is
     * a resource id here, and onTitleBarAttached is called last, once every setting is applied.
     */
    protected void initTitleBar(int i, boolean left, boolean right, boolean middle1, int middleImg, TitleBarActionListener listener) {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle_text(i);
        titleBar.setLeft_tv_IsVisibility(left);
        titleBar.setRight_tv_IsVisibility(right);
        titleBar.setMiddle_img_IsVisibility(middle1);
        titleBar.setMiddleImg(middleImg);
        titleBar.setTopBarClickListener(listener);
        onTitleBarAttached(titleBar);
    }

    /**
     * Filled from the default display in onCreate before initViews; they read 0 until then.
     */
    protected float density = 0;
    protected int screenHeight = 0;
    protected int screenWidth = 0;

    /**
     * Static, so a value written by one screen is seen by every other screen for the life of the
     * process.
     */
    public static int userAuthState;
    public static boolean hasBankCard = false;
    public static boolean hasRealName = false;
    public static boolean isVerifying = false;
    public static boolean isLoggedIn = false;
    static String pendingCustId;
    static boolean needOpenAccount = false;
    public static boolean openAccountPromptShown = false;


    /**
     * 获取传入Intent的Bundle中的参数
     *
     * @param params Bundle
     */
    public abstract void handleIntentExtras(Bundle params);

    /**
     * 根据沉浸模式修改title的布局
     *
     * @param v
     */
    protected void applyStatusBarPadding(View v) {
        // Below API 19 nothing changes. From API 19 on, v is dereferenced, so each layout loaded
        // by onCreate must contain a view with id title_bar. Its top padding becomes the status
        // bar height and its other three sides become 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarHeight = CommonUtils2.getStatusBarHeight(getBaseContext());
        v.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * 当titlebar初始化完成后触发。
     *
     * @param titleBar TitleBar model
     */
    public void onTitleBarAttached(TitleBar titleBar) {
    }

    /**
     * 跳转到新的Activity
     *
     * @param cls Class
     */
    public void startPage(Class<?> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 跳转到新的Activity
     *
     * @param cls         Class
     * @param requestCode 请求码
     */
    public void startPageForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 跳转到新的Activity
     *
     * @param cls         Class
     * @param requestCode 请求码
     * @param params      跳转传递参数
     */
    public void startPageForResultWithExtras(Class<?> cls, int requestCode, Bundle params) {
        Intent intent = new Intent(this, cls);
        // A null Bundle is skipped, so the page starts with no extras.
        if (null != params) {
            intent.putExtras(params);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 跳转到新的Activity
     *
     * @param cls    Class
     * @param params 跳转传递参数
     */
    public void startPageWithExtras(Class<?> cls, Bundle params) {
        Intent intent = new Intent(this, cls);
        if (null != params) {
            intent.putExtras(params);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 初始化view
     */
    public abstract void initViews();

    /**
     * return Layout xml id
     */
    public abstract int getLayoutId();

    protected abstract boolean isSlideAnimation();

    protected abstract Direction getTransitionDirection();

    /**
     * set system time zone to GMT+08:00
     */
    public void setTimeZoneGmt8() {
        // This changes the device time zone, not just the app's. It needs the SET_TIME_ZONE
        // permission, otherwise AlarmManager throws SecurityException. It is called on every
        // onCreate. AlarmManager takes only Olson ids: GMT+8 is Asia/Shanghai.
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.setTimeZone("Asia/Shanghai");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Uses the reverse of the slide used by the startPage helpers.
        overridePendingTransition(com.obmelia.shanyingbao.R.anim.in_from_left, com.obmelia.shanyingbao.R.anim.out_to_right);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 进入动画
        if (isSlideAnimation()) {
            // Runs before super.onCreate. A subclass returning true from isSlideAnimation must
            // return a non-null direction, because switching on null throws. Any value other than
            // LEFT or RIGHT keeps the default animation.
            switch (getTransitionDirection()) {
                case LEFT:
                    overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
                    break;
            }
        }
        super.onCreate(savedInstanceState);
        // 所有子类加进Activity栈管理
        ActivityStack.getInstance().push(this);

        // Assigned before JPushInterface.requestPermission and the dialogs built in onResume,
        // which both use it.
        context = this;

        Bundle params = getIntent().getExtras();
        // handleIntentExtras runs before setContentView, so subclasses cannot touch views there.
        // It is skipped entirely when the intent has no extras.
        if (null != params) {
            handleIntentExtras(params);
        }

        // A layout id of 0 skips inflation, status-bar padding and binding, leaving all bound
        // fields null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            applyStatusBarPadding((View) findViewById(R.id.title_bar));
            ButterKnife.bind(this);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        JPushInterface.requestPermission(context);

        // set time zone to GMT+08:00
        setTimeZoneGmt8();
        // Called last, so subclasses see bound views, context and screen metrics.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets this activity's ButterKnife-bound fields back to null after the platform teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);

        // Runs only when needOpenAccount is set and this is not LoginActivity or RegisterActivity,
        // so the prompt waits for the first other screen to resume. pendingCustId must then hold
        // an integer string, since Integer.parseInt is applied to it.
        if (needOpenAccount && !((Object)this instanceof LoginActivity) && !((Object)this instanceof RegisterActivity)) {
            // A positive id shows the red packet dialog. Otherwise, for example with pendingCustId
            // 0 and userAuthState 1, the open-account ConfirmDialog is shown and
            // openAccountPromptShown becomes true. With userAuthState 3, no dialog is shown and it
            // becomes false.
            if(Integer.parseInt(pendingCustId) > 0) {
                CommonUtils2.showRedPacketDialog(this, pendingCustId);
                needOpenAccount = false;
                pendingCustId = null;
            } else {
                if (BaseActivity.userAuthState != 3) {
                    openAccountPromptShown = true;
                    ConfirmDialog openAccountDialog = new ConfirmDialog(context, "开户", "注册成功，开户后就可以投资啦~", "前往开户", "暂不开户");
                    if (openAccountDialog != null && !openAccountDialog.isShowing())
                        openAccountDialog.show();
                } else {
                    openAccountPromptShown = false;
                }
                // Both branches clear the request, so it fires on one resume only.
                needOpenAccount = false;
                pendingCustId = null;
            }
        }
    }

    DialogInterface.OnKeyListener keyListener = new BaseDialogKeyListener(this);
}
