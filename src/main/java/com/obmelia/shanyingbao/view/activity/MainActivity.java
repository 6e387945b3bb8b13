/*
 * Runs the app's four-tab main screen. A tab click highlights that tab's icon and label, records
 * the index, and shows one of four tag-keyed fragments in content_container through a single
 * transaction that hides the others. initViews does the one-time setup (an offline network
 * receiver, the EventBus subscription, the version check, push init, the presenter, tab listeners,
 * application callbacks and the screen service) and ends by clicking tab 0; onDestroy undoes it.
 * Most outside triggers, such as EventBus messages, callback interfaces and login results, change
 * tabs by calling performClick on a tab container, so they pass through onClick and its fast-click
 * gate. Tab 3 needs a logged-in user; otherwise it opens LoginActivity instead of switching.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.account.service.AccountManager;
import com.obmelia.shanyingbao.presenter.CrashLogPresenter;
import com.obmelia.shanyingbao.presenter.LoginPresenter;
import com.obmelia.shanyingbao.receiver.ConNetChangeReceiver;
import com.obmelia.shanyingbao.service.ScreenService;
import com.obmelia.shanyingbao.view.contract.PageView;
import com.obmelia.shanyingbao.view.contract.ProgressView;
import com.obmelia.shanyingbao.view.contract.ProfileView;
import com.obmelia.shanyingbao.view.contract.TabView;
import com.obmelia.shanyingbao.view.fragment.HomeFragment;
import com.obmelia.shanyingbao.view.fragment.MoreFragment;
import com.obmelia.shanyingbao.view.fragment.PersonFragment;
import com.obmelia.shanyingbao.view.fragment.ProductFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, ProgressView, PageView , TabView, ProfileView {
    /**
     * Set in initViews and cleared in onDestroy only while it still points at the activity being
     * destroyed, so a newer instance is not wiped by an older one's teardown.
     */
    public static MainActivity instance = null;
    /**
     * Holds the "index" value taken from the latest code-100002 event; it decides which tab
     * container gets clicked.
     */
    private int lastTabIndex;

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // Reads straight from extras, so this assumes a non-null bundle. The empty default for
        // versionId sends initViews down the check-version branch.
        isSuccess = extras.getBoolean("isSuccess", false);
        versionId = extras.getString("versionId", "");
    }

    @Override
    public void initViews() {
        // 无网络时监听网络状态变化
        int netWorkStateId = CommonUtils.getNetworkType(context);
        // Only in this case is a receiver created and registered; onDestroy unregisters it only
        // when the field is non-null, which pairs the two calls.
        if (netWorkStateId == 0) {
            netChangeReceiver = new  ConNetChangeReceiver();
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(netChangeReceiver, mIntentFilter);
        }

        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A non-empty versionId starts the update flow directly with toasts suppressed. Otherwise
        // the version is checked only when the gesture screen was not passed. The app field is
        // assigned only in this else branch.
        if (!TextUtils.isEmpty(versionId)) {
            CommonUtils.suppressToast = true;
            CommonUtils.initUpdate(context, versionId);
        } else {
            app = (SybApplication) context.getApplicationContext();
            //跳过手势密码，去检查更新
            if (!app.getGestureVerified()) {// 未经过手势密码界面，需要检查版本更新
                AccountManager.instance.checkVersion(MainActivity.this,
                        "https://api.example/mobile/syb/mobileversion/public/selectnewversion.html", "main");
            }
        }

        JPushInterface.init(getApplicationContext()); //极光推送
        instance = this;
        statusManager = CrashLogPresenter.getInstance(this);
        statusManager.setView(this);
        statusManager.init();
        // Listeners must be attached before the performClick below, or that click would not reach
        // onClick and no fragment would be added.
        tab0_View.setOnClickListener(this);
        tab1_View.setOnClickListener(this);
        tab2_View.setOnClickListener(this);
        tab3_View.setOnClickListener(this);

        // selectedIndex starts at 0, but tab0Selected is still false, so the tab 0 branch in
        // onClick passes its guard and adds HomeFragment under TAG1, unless isFastClick rejects
        // the click.
        tab0_View.performClick();

        SybApplication.getInstance().setLoginCallback(this);
        SybApplication.getInstance().setPaymentCallback(this);
        SybApplication.getInstance().setExitCallback((ProgressView) this);

        // Kept in a field so onDestroy can stop the same service it started.
        screenIntent = new Intent(MainActivity.this, ScreenService.class);//创建Intent对象
        startService(screenIntent);//开启服务
        // Runs last, after the application callbacks point at this activity.
        statusManager.checkLogin();//登录状态管理

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void showProgress() {
        //首页点击
        tab0_View.performClick();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshData() {
        startPage(GestureVerifyActivity.class);
    }

    @Override
    public void onPageSelected(int selectedIndex) {
        switch (selectedIndex) {
            case 1:
                tab1_View.performClick();
                break;
            case 3:
                tab0_View.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabChanged(int selectedIndex) {
        switch (selectedIndex) {
            case 3:
                tab0_View.performClick();
                break;
            case 0:
                tab0_View.performClick();
                break;
            case 1:
                tab1_View.performClick();
                break;
            case 2:
                tab2_View.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * For each fragment the manager holds, a TAG4 fragment sets the passed fragment's hint to
     * true, and every other fragment gets false. switchTab calls this in case 3 before its
     * transaction is committed.
     */
    private void setUserVisibleHintByTag(Fragment fragment, FragmentManager fragmentManager) {
        List<Fragment> allFragments = fragmentManager.getFragments();
        for (Fragment otherFragment : allFragments) {
            if ("TAG4".equals(otherFragment.getTag())) {
                fragment.setUserVisibleHint(true);
            } else {
                otherFragment.setUserVisibleHint(false);
            }
        }
    }


    /**
     * The four clickable tab containers, in index order 0–3; each routes to onClick.
     */
    @Bind(R.id.tab0_View)
    RelativeLayout tab0_View;
    @Bind(R.id.tab1_View)
    RelativeLayout tab1_View;
    @Bind(R.id.tab2_View)
    RelativeLayout tab2_View;
    @Bind(R.id.tab3_View)
    RelativeLayout tab3_View;

    /**
     * Tab icons, swapped between the normal and the highlighted image by resetTabIcons and the
     * select paths.
     */
    @Bind(R.id.tab0_IMG)
    ImageView tab0_IMG;
    @Bind(R.id.tab1_IMG)
    ImageView tab1_IMG;
    @Bind(R.id.tab2_IMG)
    ImageView tab2_IMG;
    @Bind(R.id.tab3_IMG)
    ImageView tab3_IMG;

    /**
     * Tab labels, recoloured together with the icons.
     */
    @Bind(R.id.tab0_TV)
    TextView tab0_TV;
    @Bind(R.id.tab1_TV)
    TextView tab1_TV;
    @Bind(R.id.tab2_TV)
    TextView tab2_TV;
    @Bind(R.id.tab3_TV)
    TextView tab3_TV;

    /**
     * Every tab fragment is added into this container.
     */
    @Bind(R.id.content_container)
    LinearLayout contentContainer;

    /**
     * Re-read by tag on every switch, so these mirror what the fragment manager holds rather than
     * owning the instances across recreation.
     */
    private Fragment homeFragment, productFragment, personFragment, moreFragment;

    private boolean isSuccess;

    private String versionId;

    private Intent screenIntent;

    private SybApplication app;

    /**
     * Index 0–3 of the tab whose fragment is showing. It changes only after a switch goes ahead,
     * so a tab 3 click without login leaves it as it was.
     */
    private int selectedIndex = 0;

    public ConNetChangeReceiver netChangeReceiver; // 网络状态改变的广播接收者
    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always show
     * the toast.
     */
    private long lastBackPressTime = 0;

    CrashLogPresenter statusManager;
    /**
     * Captured at the start of every accepted click, before any switch, so it names the tab that
     * was showing. The PersonFragment code-100001 event clicks it to return there.
     */
    private int lastTabBeforeLogin = 0;
    /**
     * Lets the first tab 0 click go through even though selectedIndex already starts at 0; once
     * true, repeated tab 0 clicks are ignored.
     */
    private boolean tab0Selected = false;
    private FragmentManager supportFragmentManager = null;

    /**
     * The fields are re-read by tag first, so fragments restored by the manager are hidden too.
     * Null fields are skipped.
     */
    private void hideAllFragments(FragmentTransaction beginTransaction) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        homeFragment = fragmentManager.findFragmentByTag("TAG1");
        productFragment = fragmentManager.findFragmentByTag("TAG2");
        moreFragment = fragmentManager.findFragmentByTag("TAG3");
        personFragment = fragmentManager.findFragmentByTag("TAG4");
        if (homeFragment != null) {
            beginTransaction.hide(homeFragment);
        }
        if (productFragment != null) {
            beginTransaction.hide(productFragment);
        }
        if (moreFragment != null) {
            beginTransaction.hide(moreFragment);
        }
        if (personFragment != null) {
            beginTransaction.hide(personFragment);
        }
    }

    /**
     * 点击tab时改变Fragment
     *
     * @param index
     */
    public void switchTab(int index) {

        // Each case looks up its fragment by tag, hides all four, then adds a new instance under
        // its tag if none exists or shows the existing one; a single commit applies all of it. For
        // example, the first switch to 1 finds no TAG2, hides TAG1 and adds a ProductFragment as
        // TAG2. An index outside 0–3 commits an empty transaction.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        switch (index) {
            case 0: {
                homeFragment = supportFragmentManager
                        .findFragmentByTag("TAG1");
                // hideAllFragments re-reads every field by tag, including this one, so the null
                // check below still sees the same lookup result.
                hideAllFragments(beginTransaction);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    beginTransaction.add(R.id.content_container,
                            homeFragment, "TAG1");
                } else {
                    beginTransaction.show(homeFragment);
                }
                Log.i("MainActivity", "IndexFragment:" + homeFragment.toString());
                break;
            }
            case 1: {
                productFragment = supportFragmentManager
                        .findFragmentByTag("TAG2");
                hideAllFragments(beginTransaction);
                if (productFragment == null) {
                    productFragment = new ProductFragment();
                    beginTransaction.add(
                            R.id.content_container, productFragment,
                            "TAG2");
                } else {
                    beginTransaction.show(productFragment);
                }
                Log.i("MainActivity", "MagFragment:" + productFragment.toString());
                break;
            }

            case 2: {
                moreFragment = supportFragmentManager
                        .findFragmentByTag("TAG3");
                hideAllFragments(beginTransaction);
                if (moreFragment == null) {
                    moreFragment = new MoreFragment();
                    beginTransaction.add(
                            R.id.content_container, moreFragment,
                            "TAG3");

                } else {
                    beginTransaction.show(moreFragment);

                }
                Log.i("MainActivity", "NewsFragment:" + moreFragment.toString());
                break;
            }

            case 3: {
                personFragment = supportFragmentManager
                        .findFragmentByTag("TAG4");
                hideAllFragments(beginTransaction);
                if (personFragment == null) {
                    personFragment = new PersonFragment();
                    beginTransaction.add(
                            R.id.content_container, personFragment,
                            "TAG4");

                } else {
                    beginTransaction.show(personFragment);
                }
                // Runs only for the profile tab, on the same manager, before the commit below.
                setUserVisibleHintByTag(personFragment, supportFragmentManager);

                Log.i("MainActivity", "MeFragment:" + personFragment.toString());
                break;
            }
        }
        // Must run before the activity saves its state; the support library's commit throws once
        // state is saved.
        beginTransaction.commit();
    }


    /**
     * Puts all four tabs in the unselected look; every caller then highlights one tab afterwards.
     */
    public void resetTabIcons() {
        tab0_IMG.setImageResource(R.mipmap.shouye_03);
        tab1_IMG.setImageResource(R.mipmap.touzi_03);
        tab2_IMG.setImageResource(R.mipmap.faxian_03);
        tab3_IMG.setImageResource(R.mipmap.wode_03);

        tab0_TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab1_TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab2_TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab3_TV.setTextColor(getResources().getColor(R.color.logincolor));
    }

    /**
     * Selects tab 1 without going through onClick, so isFastClick, lastTabBeforeLogin and
     * userAuthState are left untouched.
     */
    public void selectMessageTab() {
        // Does nothing when tab 1 is already showing.
        if (selectedIndex != 1) {
            selectedIndex = 1;
            resetTabIcons();
            tab1_IMG.setImageResource(R.mipmap.touzia_03);
            tab1_TV.setTextColor(getResources().getColor(R.color.tab_green));
            switchTab(selectedIndex);
        }
    }

    @Override
    public void onClick(View v) {
        // A rejected click is dropped entirely, and that includes the performClick calls made by
        // events and callbacks.
        if (CommonUtils.isFastClick())
            return;
        // Recorded even when the click turns out to be a no-op or ends in the login redirect.
        lastTabBeforeLogin = getSelectedIndex();
        switch (v.getId()) {
            case R.id.tab0_View://首页
                // Passes when another tab is showing, or on the very first tab 0 click.
                if (selectedIndex != 0 || !tab0Selected) {
                    tab0Selected = true;
                    selectedIndex = 0;
                    resetTabIcons();
                    tab0_IMG.setImageResource(R.mipmap.shouyea_03);
                    tab0_TV.setTextColor(getResources().getColor(R.color.tab_green));
                    switchTab(selectedIndex);
                    // Mirrors the new index into BaseActivity's shared state after the switch.
                    BaseActivity.userAuthState = selectedIndex;
                }
                break;
            case R.id.tab1_View://理财
                if (selectedIndex != 1) {
                    selectedIndex = 1;
                    resetTabIcons();
                    tab1_IMG.setImageResource(R.mipmap.touzia_03);
                    tab1_TV.setTextColor(getResources().getColor(R.color.tab_green));
                    switchTab(selectedIndex);
                    BaseActivity.userAuthState = selectedIndex;
                }
                break;
            case R.id.tab2_View://发现
                if (selectedIndex != 2) {
                    selectedIndex = 2;
                    resetTabIcons();
                    tab2_IMG.setImageResource(R.mipmap.faxiana_03);
                    tab2_TV.setTextColor(getResources().getColor(R.color.tab_green));
                    switchTab(selectedIndex);
                    BaseActivity.userAuthState = selectedIndex;
                }
                break;
            case R.id.tab3_View://我的
                if (selectedIndex != 3) {
                    // The tab 3 highlight is applied even when the user is not logged in, while
                    // selectedIndex and the fragment stay as they were. The code-100001 event from
                    // LoginActivity later repaints the highlight from selectedIndex.
                    resetTabIcons();
                    tab3_IMG.setImageResource(R.mipmap.wodea_03);
                    tab3_TV.setTextColor(getResources().getColor(R.color.tab_green));
                    if (AppUtils.isLoggedIn()) {
                        selectedIndex = 3;
                        BaseActivity.userAuthState = selectedIndex;
                        switchTab(selectedIndex);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        // Tells LoginActivity which tab the login was started from.
                        bundle.putInt("selectIndex", 3);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reverses what initViews set up: the EventBus subscription, the network receiver if one was
     * registered, the screen service, and the application callbacks, static instance and presenter
     * view while this is still the current instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
        stopService(screenIntent);
        // Only the current instance clears the shared callbacks and the presenter view; a stale
        // instance leaves the newer one's hooks in place.
        if (instance == this) {
            instance = null;
            SybApplication.getInstance().setLoginCallback(null);
            SybApplication.getInstance().setPaymentCallback(null);
            SybApplication.getInstance().setExitCallback((ProgressView) null);
            statusManager.setView(null);
        }
    }

    /**
     * EventBus calls this on the main thread for each posted EventMessage. Each branch matches a
     * code together with the sender's class name, and getType is assumed non-null. A code with a
     * different type falls through without effect.
     */
    public void onEventMainThread(EventMessage msg) {


        int i = msg.getCode();
        LogUtil.debug("mdf", "i===" + i + "event.getType()====" + msg.getType());
        // Login screen event: repaints the highlight for the tab in selectedIndex. With
        // selectedIndex 3 no branch matches and the icons stay as they are.
        if (i == 100001 && msg.getType().equals(LoginActivity.class.getName())) {
            int selectedIndex = getSelectedIndex();
            if (selectedIndex == 0) {
                resetTabIcons();
                tab0_IMG.setImageResource(R.mipmap.shouyea_03);
                tab0_TV.setTextColor(getResources().getColor(R.color.tab_green));
            } else if (selectedIndex == 1) {
                resetTabIcons();
                tab1_IMG.setImageResource(R.mipmap.touzia_03);
                tab1_TV.setTextColor(getResources().getColor(R.color.tab_green));
            } else if (selectedIndex == 2) {
                resetTabIcons();
                tab2_IMG.setImageResource(R.mipmap.faxiana_03);
                tab2_TV.setTextColor(getResources().getColor(R.color.tab_green));
            }

        } else if (i == 100002 && msg.getType().equals(LoginPresenter.class.getName())) {
            // Events without data are ignored. With data, "index" 0–3 clicks that tab, so the
            // switch still passes the fast-click and login checks in onClick.
            if (msg.getData() != null) {
                lastTabIndex = msg.getData().getInt("index");
                if (lastTabIndex == 2) {
                    tab2_View.performClick();
                } else if (lastTabIndex == 0) {
                    tab0_View.performClick();
                } else if (lastTabIndex == 1) {
                    tab1_View.performClick();
                } else if (lastTabIndex == 3) {
                    tab3_View.performClick();
                }
            }

        } else if (i == 10003 && msg.getType().equals(LoginPresenter.class.getName())) {
            // Resets the profile amounts to "--" when the profile fragment exists; if it was never
            // added, nothing happens.
            PersonFragment personFragment = (PersonFragment) getSupportFragmentManager().findFragmentByTag("TAG4");
            if (personFragment != null) {
                personFragment.setMoney("--");
                personFragment.setAccumulatedIncome("--");
                personFragment.setCollectIncome("--");
            }

        } else if (i == 100001 && msg.getType().equals(PersonFragment.class.getName())) {
            // Returns to the tab recorded before the login-gated click. The click itself then
            // records a new lastTabBeforeLogin.
            if (lastTabBeforeLogin == 2) {
                tab2_View.performClick();
            } else if (lastTabBeforeLogin == 0) {
                tab0_View.performClick();
            } else if (lastTabBeforeLogin == 1) {
                tab1_View.performClick();
            } else if (lastTabBeforeLogin == 3) {
                tab3_View.performClick();
            }

        } else if (i == 100004 && msg.getType().equals(LoginActivity.class.getName())) {
            // Sends the user back to the home tab.
            tab0_View.performClick();
        }
    }

    //退出提示
    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Back never reaches super.onKeyDown; it goes to the double-press check instead.
        if (i == KeyEvent.KEYCODE_BACK) {
            exitOnDoubleBack();
            return false;
        } else {
            return super.onKeyDown(i, event);
        }
    }

    /**
     * 点击两次退出程序
     */
    private void exitOnDoubleBack() {
        // Worked example: with lastBackPressTime 0, a press at 10000 ms gives a gap over 2000, so
        // the toast shows and 10000 is stored. A press at 11500 gives 1500, so the app exits. A
        // press at 12500 would have shown the toast again. A gap of exactly 2000 counts as the
        // second press.
        long currentBackPressTime = System.currentTimeMillis();
        boolean flag = currentBackPressTime - lastBackPressTime > 2000;
        if (flag) {
            AppUtils.showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the process after finish, so no other activity in the task stays alive.
            System.exit(0);
        }
    }

}
