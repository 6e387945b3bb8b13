/*
 * Runs the 'more' tab screen: onCreateView binds its rows and exit button, and initViews builds an
 * AccountPresenter that drives that button through onLoginButtonClick and updateLoginButton. Each
 * PersonalView callback performs one screen action: it shows the follow-us or hotline dialog,
 * fills the version text, or opens the feedback, login, guide, web page, invitation or investment
 * screen. One callback chooses between InvitationActivity and LoginActivity by login state, and
 * another launches the WeChat app when it is installed. The bound views are usable only between
 * ButterKnife.bind and ButterKnife.unbind.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.presenter.AccountPresenter;
import com.obmelia.shanyingbao.view.activity.FeedbackActivity;
import com.obmelia.shanyingbao.view.activity.GoodInvestmentActivity;
import com.obmelia.shanyingbao.view.activity.GuideActivity;
import com.obmelia.shanyingbao.view.activity.InvitationActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.obmelia.shanyingbao.view.contract.PersonalView;
import com.obmelia.shanyingbao.widgets.CallDialog;
import com.obmelia.shanyingbao.widgets.ConfirmDialog3;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class MoreFragment extends BaseFragment implements View.OnClickListener, PersonalView {
    @Bind(R.id.yjfk)
    RelativeLayout yjfk;
    @Bind(R.id.bbh)
    RelativeLayout bbh;
    @Bind(R.id.tzyq)
    RelativeLayout tzyq;
    @Bind(R.id.gysyb)
    RelativeLayout gysyb;
    @Bind(R.id.ydy)
    RelativeLayout ydy;
    @Bind(R.id.kfrx)
    RelativeLayout kfrx;
    @Bind(R.id.btn_exit)
    Button btnExit;
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.textVersion)
    TextView textVersion;
    @Bind(R.id.jchd)
    RelativeLayout jchd;
    @Bind(R.id.gzwm)
    RelativeLayout gzwm;
    /**
     * Created anew on every initViews call, with this fragment as its view. onClick and onResume
     * both dereference it, so it must exist before the first resume.
     */
    AccountPresenter presenter;

    @Override
    int getLayoutId() {
        return R.layout.fragment_more;
    }

    /**
     * Writes into textVersion, so it has to run while views are bound; after onDestroyView that
     * field is null again.
     */
    @Override
    public void showMessage(String str) {
        textVersion.setText(str);
    }

    /**
     * b only chooses the message: true adds the sentence saying the account name was copied to the
     * clipboard, and false leaves it out. A new dialog is built on every call, so the isShowing
     * check below sees only this fresh instance.
     */
    @Override
    public void showLoadingState(boolean b) {
        ConfirmDialog3 confirmDialog;
        if (b) {
            confirmDialog = new ConfirmDialog3(presenter, activity, "关注我们", "您可在微信-通讯录-添加朋友中搜索”example-official”，关注我们，随时获取最新投资信息。公众号已复制到剪贴板。", "去关注", "取消");
        } else {
            confirmDialog = new ConfirmDialog3(presenter, activity, "关注我们", "您可在微信-通讯录-添加朋友中搜索”example-official”，关注我们，随时获取最新投资信息。", "去关注", "取消");
        }
        // The no-title request has to come before show, since a dialog window refuses feature
        // requests once its content has been added.
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    /**
     * 判断某个app是否存在
     */
    public boolean isAppInstalled(Context context, String packagename) {
        // A null or empty name returns false without querying the PackageManager.
        if (packagename == null || "".equals(packagename)) {
            return false;
        }
        // getApplicationInfo with flags 0 throws NameNotFoundException for a package that is not
        // installed, and the catch turns that into false. For example, checking the WeChat package
        // on a device without it ends in the catch branch.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packagename, 0);
            if (info == null) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void initViews() {
        titleBar.setLeft_text(getResources().getString(R.string.tab_more));
        titleBar.setLeft_tv_IsVisibility(false);
        titleBar.setRight_tv_IsVisibility(false);
        // The presenter is initialised before the exit button gets its listener, so no tap can
        // reach it before init has run.
        presenter = new AccountPresenter(getActivity(), this);
        presenter.init();
        btnExit.setOnClickListener(this);
    }

    /**
     * The three visibility hooks are empty; this screen does its per-display work in onResume
     * instead.
     */
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Shows the hotline dialog with a call and a cancel button, building a new instance on each
     * call just as the follow dialog does.
     */
    @Override
    public void refreshData() {
        CallDialog callDialog = new CallDialog(activity, "客服热线", "4000-0000-00", "呼叫", "取消");
        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (callDialog != null && !callDialog.isShowing()) {
            callDialog.show();
        }
    }


    @Override
    public void showUserInfo() {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Opens LoginActivity with selectIndex 2 in its bundle, the same extras onLoadComplete sends
     * for a user who is not logged in.
     */
    @Override
    public void showBalance() {//登陆
        Bundle bundle = new Bundle();
        bundle.putInt("selectIndex", 2);
        openActivity(LoginActivity.class, bundle);

    }

    /**
     * The static flag is set before startActivity, so it is already true by the time GuideActivity
     * is created.
     */
    @Override
    public void showRedPoint() {//使用引导
        GuideActivity.shouldShowGuide = true;
        startActivity(new Intent(getActivity(), GuideActivity.class));
    }

    @Override
    public void hideLoading() {
        SimpleDialog simpleDialog = new SimpleDialog(getActivity(), "", "", "", "");
        simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (simpleDialog != null && simpleDialog.isShowing()) {
            simpleDialog.dismiss();
        }
    }


    /**
     * The extra keys strUrl and strFlag differ from the Url and Flag keys PersonFragment sends to
     * the same WebviewActivity, so the two callers are not interchangeable.
     */
    @Override
    public void showCoupon() {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("strUrl", "https://wap.finance.example/mobile/articlePhone/ptjs");
        intent.putExtra("strFlag", true);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Login state is read from CommonUtils2.isLogin at call time: a logged-in user goes to
     * InvitationActivity, and anyone else goes to LoginActivity with selectIndex 2.
     */
    @Override
    public void onLoadComplete() {
        boolean  isLoggedIn = com.obmelia.shanyingbao.common.CommonUtils2.isLogin();
        if (isLoggedIn) {
            openActivity(InvitationActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("selectIndex", 2);
            openActivity(LoginActivity.class, bundle);
        }
    }

    /**
     * Checks the WeChat package first. When it is installed, launchApp starts its launcher
     * activity; otherwise the toast_tip6 string is shown briefly.
     */
    @Override
    public void onLoadFail() {//关注微信
        if (isAppInstalled(getActivity(), "com.tencent.mm")) {
            launchApp("com.tencent.mm");
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.toast_tip6), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideRefresh() {
        openActivity(GoodInvestmentActivity.class);
    }

    /**
     * Depends on getLaunchIntentForPackage returning an intent, which it does for an installed
     * package with a launcher entry; onLoadFail calls this only after isAppInstalled has returned
     * true.
     */
    private void launchApp(String packageNama) {
        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage(packageNama));
    }

    /**
     * Only btn_exit is registered with this listener, because the rows get their own listener
     * objects in onCreateView. Any other id falls through to the default branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_exit:
                presenter.onLoginButtonClick(btnExit);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the super call that supplies the root view, and the eight row
        // listeners must follow binding, because the fields are null until ButterKnife.bind fills
        // them. Each listener is given this fragment to act on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        yjfk.setOnClickListener(new MoreSettingsClickListener(this));
        kfrx.setOnClickListener(new MoreFeedbackClickListener(this));
        bbh.setOnClickListener(new MoreUpdateClickListener(this));
        gysyb.setOnClickListener(new MoreAboutClickListener(this));
        ydy.setOnClickListener(new MoreLogoutClickListener(this));
        tzyq.setOnClickListener(new MoreHelpClickListener(this));
        gzwm.setOnClickListener(new MoreCopyWechatClickListener(this));
        jchd.setOnClickListener(new MoreRefreshClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind every bound field is null again, so any later callback that touches
        // textVersion or btnExit would fail.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands btnExit to the presenter on every resume, so it is updated again after returning
        // from any screen this fragment opened, such as LoginActivity.
        presenter.updateLoginButton(btnExit);
        LogUtil.debug("fragment", "more");
    }
}
