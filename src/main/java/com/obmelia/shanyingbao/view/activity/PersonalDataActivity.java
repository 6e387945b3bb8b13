/*
 * Shows the user's profile and lets the user switch gesture-password protection on or off.
 * initViews configures the title bar, creates a LoginPresenter2 that loads the profile into
 * showPersonData, reads "local_key" from preferences and builds the password dialog.
 * showLoadingState receives the outcome of a password check. With the toggle on, a correct
 * password opens GestureEditActivity under request 5, and onActivityResult then sets the toggle
 * from its "isOK" extra. Requests 9 and 11 drive a relogin dialog, and onStop and onResume save
 * and restore the toggle while the dialog is open.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.TotalPersonDataBean;
import com.obmelia.shanyingbao.cache.GestureDaoImpl;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.LoginPresenter2;
import com.obmelia.shanyingbao.view.contract.TotalView;
import com.obmelia.shanyingbao.widgets.CustomDialogBuilder;
import com.obmelia.shanyingbao.widgets.ThemedDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 类功能描述：个人资料页，展示个人信息，开启手势密码功能
 */

public class PersonalDataActivity extends BaseActivity implements TotalView {

    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_user_sdcard)
    TextView tv_user_sdcard;
    @Bind(R.id.tv_user_phone)
    TextView tv_user_phone;
    @Bind(R.id.tv_user_password)
    TextView tv_user_password;
    @Bind(R.id.btn_commit)
    Button btn_commit;
    @Bind(R.id.to_but)
    ToggleButton toggleButton;
    /**
     * localKey and userKey read the same "local_key" preference with the same empty default.
     */
    String localKey;
    GestureDaoImpl gestureStore;

    /**
     * Read from the "keyGes" preference in onResume. Result code 12 in onActivityResult sets that
     * preference to true.
     */
    boolean gestureEnabled;// 是否已经开启了交易手势密码
    String userKey;
    ThemedDialog gestureDialog;
    private Button gestureCancelButton;
    EditText pwdInput;
    private TextView wrongPwdText;
    /**
     * Set to true only when a correct password is entered while the toggle is off.
     */
    boolean passwordVerified;// 密码输入对话框中用户输入的密码是否已经通过匹对验证
    /**
     * Holds whichever activity most recently ran initViews, until that activity is destroyed.
     */
    static PersonalDataActivity instance;

    /**
     * toggleResult holds the "isOK" value returned for request 5. toggleChanged records whether
     * that value differed from the toggle's state just before it was applied.
     */
    boolean toggleResult;
    boolean toggleChanged = false;

    /**
     * 手势密码创建dialog
     */
    private void setupGestureDialog() {
        // syncToggle receives localKey and gestureStore, so initViews must set both before calling
        // this method. On the first run the change listener is not attached yet, so nothing this
        // call does to toggleButton reaches PersonalDataToggleListener.
        accountPresenter.syncToggle(localKey, gestureStore, toggleButton);
        CustomDialogBuilder builder = new CustomDialogBuilder(this);
        builder.setTitle(R.string.str_login_pwd)
                .setPositiveButton(R.string.confirm, new PersonalDataPasswordClickListener(this))
                .setNegativeButton(R.string.cancel, new PersonalDataToggleDialogListener(this));
        toggleButton.setOnCheckedChangeListener(new PersonalDataToggleListener(this));

        if (builder != null) {
            // The dialog and its content view come from two separate layouts. The input and error
            // views below are looked up in the content view, not in the activity.
            gestureDialog = builder.create(R.layout.dialog_tradepwd_ges, R.layout.dialog_content_tradepwd_ges);
            View addView = builder.getContentView();
            gestureCancelButton = builder.getPositiveButton();
            pwdInput = (EditText) addView.findViewById(R.id.et_pwd);
            wrongPwdText = (TextView) addView.findViewById(R.id.wrong_pwd);
            // With setCancelable(false), the back key does not close the dialog, so only its
            // buttons dismiss it.
            gestureDialog.setCancelable(false);
        }
    }

    LoginPresenter2 accountPresenter;

    @Override
    public void handleIntentExtras(Bundle extras) {
    }

    @Override
    public void showPersonData(TotalPersonDataBean data) {
        // data and data.data must be non-null. Each text view shows its field as given, with no
        // formatting.
        tv_user_name.setText(data.data.realName);
        tv_user_password.setText(data.data.password);
        tv_user_phone.setText(data.data.mobile);
        tv_user_sdcard.setText(data.data.idcardNum);
    }

    @Override
    public void showLoadingState(boolean savePwdBool) {


        // true means the entered password was accepted. Both branches clear the input and dismiss
        // the dialog if it is showing. false leaves the dialog open and only shows a toast.
        if (savePwdBool) {
            if (toggleButton.isChecked()) {
                // The request code 5 must match the branch in onActivityResult that reads "isOK"
                // back into the toggle.
                startPageForResult(GestureEditActivity.class, 5);
                pwdInput.setText("");
                if (gestureDialog != null && gestureDialog.isShowing()) {
                    gestureDialog.dismiss();
                }
            } else {
                // When the toggle is off, the value is cached through the presenter instead of
                // opening the gesture editor.
                accountPresenter.cacheValue(localKey, gestureStore);
                pwdInput.setText("");
                if (gestureDialog != null && gestureDialog.isShowing()) {
                    gestureDialog.dismiss();
                }
                passwordVerified = true;
            }
        } else {
            CommonUtils2.showToast("您输入的密码不正确");
        }
    }


    @Override
    public void initViews() {
        // The presenter is created first because loadProfile and setupGestureDialog both use it.
        accountPresenter = new LoginPresenter2(this, this);
        title_bar.setTitle_text(getString(R.string.titlebar_PersonalData));
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new PersonalDataBackListener(PersonalDataActivity.this));
        accountPresenter.loadProfile();
        gestureStore = new GestureDaoImpl(PersonalDataActivity.this);
        localKey = PrefsUtil.getString(PersonalDataActivity.this, "local_key", "");
        btn_commit.setOnClickListener(new PersonalDataEditClickListener(PersonalDataActivity.this));
        userKey = PrefsUtil.getString(context, "local_key", "");
        // Recorded before the dialog is built. onDestroy clears it only if it still points at this
        // activity.
        instance = this;
        // Runs last because it needs the presenter, gestureStore, localKey and the bound
        // toggleButton.
        setupGestureDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_peraonal_data;
    }


    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public void hideLoading() {
    }

    public String lastToggleState;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent counts as false. Example: with the toggle checked, an editor result of
        // isOK=false gives toggleChanged=true and unchecks the toggle.
        if (requestCode == 5) {
            toggleResult = false;
            if (data != null) {
                toggleResult = data.getBooleanExtra("isOK", false);
            }

            toggleChanged = toggleButton.isChecked() != toggleResult;
            toggleButton.setChecked(toggleResult);
            toggleButton.invalidate();

        } else if (requestCode == 9) {
            // Result 10 clears login state and the lock key, then shows a relogin dialog. The
            // dialog is created once and reused on later results.
            if (resultCode == 10) {
                CommonUtils2.clearLoginInfo();

                SybApplication.lockKey = "";
                if (reloginDialog == null) {
                    reloginDialog = new Dialog(PersonalDataActivity.this, R.style.custom_dialog);
                }
                // A fresh content view is inflated each time, so the click listener and the title
                // are attached to the view the dialog currently shows.
                View view = LayoutInflater.from(PersonalDataActivity.this).inflate(R.layout.tologin_dialog,
                        null);
                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_dialog_relogin);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_title.setText("编辑个人资料成功，请重新登录");
                reloginDialog.setContentView(view);

                reloginDialog.setCancelable(false);
                reloginDialog.setCanceledOnTouchOutside(false);
                WindowManager.LayoutParams params = reloginDialog.getWindow().getAttributes();
                // The size is a fraction of the screen. Example: on a 1080×1920 screen, width is
                // 864 and height is (int) 307.2 = 307.
                int width = (int) (SybApplication.screenWidth * 0.8);
                int hight = (int) (0.16 * SybApplication.screenHeight);
                params.width = width;
                params.height = hight;
                tv_cancel.setOnClickListener(new PersonalDataLoginClickListener(this));


                // isFinishing keeps the dialog from being shown for an activity that is already
                // closing.
                if (!reloginDialog.isShowing() && reloginDialog != null && !PersonalDataActivity.this.isFinishing()) {
                    reloginDialog.show();
                }

            }
        } else if (requestCode == 11) {
            // Result 12 closes the relogin dialog, sets "keyGes" to true, runs onResume directly
            // to refresh the button and the toggle, and reloads the profile. Result 13 shows the
            // dialog again if it is hidden.
            if (resultCode == 12) {
                if (reloginDialog != null && !PersonalDataActivity.this.isFinishing()) {
                    reloginDialog.dismiss();
                    PrefsUtil.putBoolean2(this, "keyGes", true);
                    onResume();
                    accountPresenter.loadProfile();
                }
            } else if (resultCode == 13) {
                if (reloginDialog != null && !reloginDialog.isShowing() && !PersonalDataActivity.this.isFinishing()) {
                    reloginDialog.show();
                }
            }
        }
        // The superclass handler runs after every branch, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    Dialog reloginDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Any network type other than 0 enables the commit button and sets its click listener.
        // With 0 its click listener is removed.
        if (CommonUtils.getNetworkType(this) != 0) {
            btn_commit.setOnClickListener(new PersonalDataEditClickListener(PersonalDataActivity.this));
            btn_commit.setFocusable(true);
            btn_commit.setFocusableInTouchMode(true);
            btn_commit.setBackgroundResource(R.color.title_background);
        } else {
            btn_commit.setFocusable(false);
            btn_commit.setFocusableInTouchMode(false);
            btn_commit.setOnClickListener(null);
            tv_user_name.setFocusable(true);
            tv_user_name.setFocusableInTouchMode(true);
            btn_commit.setBackgroundResource(R.color.more_line);
        }
        // Each resume registers a new logout listener that holds this activity.
        LoginManager l = new LoginManager();
        l.setLogoutListener(new PersonalDataNetworkCallback(this));

        // Restores the toggle only while the password dialog is still open. "1" checks it and "2"
        // unchecks it. The early return skips the "keyGes" read and syncToggle, so they cannot
        // overwrite the restored state. lastToggleState is not cleared here, so later resumes with
        // the dialog open restore it again.
        if (!TextUtils.isEmpty(lastToggleState) && gestureDialog != null && gestureDialog.isShowing()) {
            Log.i("TAG",lastToggleState+"00000000000");
            if (lastToggleState.equals("1")) {
                toggleButton.setChecked(true);
                toggleButton.invalidate();
                return;
            } else if (lastToggleState.equals("2")) {
                toggleButton.setChecked(false);
                toggleButton.invalidate();
                return;
            }
        }
        gestureEnabled = PrefsUtil.getBoolean(PersonalDataActivity.this,
                "keyGes",false);

        // Called on every resume that gets this far.
        accountPresenter.syncToggle(localKey, gestureStore, toggleButton);

        // 开启了手势密码就不检查弹出输入交易密码对话框(手势密码为1 的时候)
        if (gestureEnabled && !gestureStore.getGesturePwd(userKey).equals("1")) {
            // Re-running initViews rebuilds the presenter, the title bar listener and the password
            // dialog, and reloads the profile.
            initViews();
        }
    }

    @Override
    protected void onStop() {
        // The toggle state is saved before super.onStop, and only when the password dialog is
        // showing. onResume reads it back.
        if (gestureDialog != null && gestureDialog.isShowing()) {
            if (toggleButton.isChecked()) {
                lastToggleState = "1";
            } else {
                lastToggleState = "2";
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Another PersonalDataActivity may have replaced instance since this one ran initViews.
        // The check keeps that newer reference when this older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
