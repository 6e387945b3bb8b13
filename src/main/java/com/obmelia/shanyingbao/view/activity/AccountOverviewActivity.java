/*
 * Drives an account-opening form with a card field, a name field and a commit button under a title
 * bar. BaseActivity.onCreate binds the views and then calls initViews. initViews records the
 * instance, builds a presenter and styles the title bar. It also attaches a keypad to the card
 * field and hands click handling to listener objects that receive this activity. onDestroy hides
 * the keypad and releases the static instance. onKeyDown turns the back key into a two-step exit
 * when the keypad is open.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.obmelia.amount.IdKeyboard;
import com.obmelia.amount.KeyboardFactory;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.OpenAccountPresenter;
import com.obmelia.shanyingbao.view.contract.SimpleBaseView;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;

public class AccountOverviewActivity extends BaseActivity implements SimpleBaseView {

    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.et_card)
    EditText et_card;

    @Bind(R.id.et_name)
    EditText et_name;

    @Bind(R.id.btn_commit)
    Button btn_commit;


    OpenAccountPresenter presenter;
    IdKeyboard inputHelper;

    /**
     * Holds whichever instance ran initViews most recently, until that instance is destroyed.
     * Each new instance overwrites it.
     */
    static AccountOverviewActivity instance;

    @Override
    public void handleIntentExtras(Bundle bundle) {

    }

    @Override
    public void initViews() {
        instance = this;
        presenter = new OpenAccountPresenter();
        title_bar.setTitle_text("用户开户");
        // initViews runs after BaseActivity.applyStatusBarPadding, so this call replaces the top
        // padding set there with 0.
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);

        //软键盘初始化
        inputHelper = (IdKeyboard) KeyboardFactory.create(this, 0, et_card);
        title_bar.setTopBarClickListener(new AccountTitleBarListener(this));
        btn_commit.setOnClickListener(new AccountOverviewBindClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_overview;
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
        SimpleDialog confirmDialog = new SimpleDialog(this, "", "", "", "");
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        if (inputHelper != null) {
            inputHelper.hide();
        }
        // Checked so that when an older instance is destroyed after a newer one has run initViews,
        // the newer reference is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Time of the last back press that only hid the keypad. The finish branches never update it,
     * and 0 means no such press yet.
     */
    private long lastBackTime = 0l;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Trace: with the keypad open, back at t=5000 hides it and stores 5000. Back again at 5600
        // gives a gap of 600, not over 1000, so result code 1000 is set and the screen closes with
        // a left slide. Had the second press come at 6200, the gap of 1200 would take the first
        // branch and finish without that result.
        if (keyCode == event.KEYCODE_BACK) {
            long current = System.currentTimeMillis();
            if ((current - lastBackTime) > 1000) {
                if (!inputHelper.isShowing()) {
                    finish();
                } else {
                    inputHelper.hide();
                    lastBackTime = current;
                }
                Log.i("TAG", "1111111111");

            } else {
                Log.i("TAG", "1111111111");
                setResult(1000);
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);

            }
        }
        // Returns true for the back key; other keys go to the default handling.
        return keyCode == event.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
