/*
 * Shows the user's personal data and a password-change form. initViews creates the
 * ChangePasswordPresenter and sets up the title bar. It then copies the extras "realName",
 * "Idsdcard" and "phoneNum" from the starting intent into three text views and hands the submit
 * button to PasswordSubmitClickListener. When onLoadComplete is called, the screen reports result
 * code 10 and closes.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.ChangePasswordPresenter;
import com.obmelia.shanyingbao.view.contract.RefreshView;
import com.obmelia.shanyingbao.widgets.TitleBar;

/**
 * 个人资料
 */
public class EditorPersonalDataActivity extends BaseActivity implements RefreshView {
    @Bind(R.id.btn_commit)
    Button btn_commit;
    @Bind(R.id.title_bar)
    TitleBar title_bar;

    @Bind(R.id.et_old_password)
    EditText et_old_password;
    @Bind(R.id.et_new_password)
    EditText et_new_password;
    @Bind(R.id.et_commit_password)
    EditText et_commit_password;

    @Bind(R.id.tv_real_name)
    TextView tv_real_name;
    @Bind(R.id.tv_sdcard)
    TextView tv_sdcard;
    @Bind(R.id.tv_phoneNum)
    TextView tv_phoneNum;

    String realName, idCardNumber, phoneNumber;
    @Bind(R.id.ll_yanzhen)
    LinearLayout linearLayout;
    @Bind(R.id.view_yanzhen)
    View view;
    ChangePasswordPresenter presenter;
    Intent intent;

    @Override
    public void handleIntentExtras(Bundle extras) {
    }

    @Override
    public void initViews() {
        presenter = new ChangePasswordPresenter(this, this);
        title_bar.setTitle_text("个人资料");
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(false);
        title_bar.setTopBarClickListener(new EditorPersonalDataBackListener(this));
        intent = getIntent();

        // Each extra is shown as it is; a missing key yields null, which leaves that text view
        // empty.
        if (intent != null) {
            tv_real_name.setText(intent.getStringExtra("realName"));
            tv_sdcard.setText(intent.getStringExtra("Idsdcard"));
            tv_phoneNum.setText(intent.getStringExtra("phoneNum"));

        }


        btn_commit.setOnClickListener(new PasswordSubmitClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor_personal;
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

    /**
     * RefreshView callback that reports result code 10 to the caller, then closes this screen.
     */
    @Override
    public void onLoadComplete() {
        // setResult must come before finish so that the code is delivered with the closing
        // activity.
        setResult(10);
        finish();
    }
}
