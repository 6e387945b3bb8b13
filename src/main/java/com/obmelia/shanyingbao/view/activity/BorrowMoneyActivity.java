/*
 * Collects a loan request (amount, a term with a month or day unit, a latest disbursement date and
 * a purpose), validates it and passes it to a FinancePresenter. initViews gives the presenter this
 * activity as its view, then sets up the title bar, the amount keyboard, click listeners and the
 * unit spinner. The FinanceView methods showPersonData, showMessage and showFinanceAdd are the
 * callbacks through which the presenter updates the screen. onClick routes taps: the date field
 * opens a bounded date picker, two text links open WebviewActivity on the same page, and the next
 * and submit buttons run one chain of checks that stops with a toast at the first failure. When
 * all checks pass, it calls addFinance.
 */
package com.obmelia.shanyingbao.view.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.amount.AmountKeyboard;
import com.obmelia.amount.KeyboardFactory;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.FinanceAddBean;
import com.obmelia.shanyingbao.bean.TotalPersonDataBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.ToastUtils;
import com.obmelia.shanyingbao.presenter.FinancePresenter;
import com.obmelia.shanyingbao.view.contract.FinanceView;
import com.obmelia.shanyingbao.widgets.ContainsEmojiEditText;
import com.obmelia.shanyingbao.widgets.CustomDialogBuilder;
import com.obmelia.shanyingbao.widgets.ThemedDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BorrowMoneyActivity extends BaseActivity implements View.OnClickListener, FinanceView {

  @Bind(R.id.title_bar) TitleBar titleBar;
  @Bind(R.id.tv_current_amount) TextView tvCurrentAmount;

  //    个人信息
  @Bind(R.id.et_input_name) EditText etInputName;
  @Bind(R.id.tv_input_name) TextView tvInputName;
  @Bind(R.id.et_input_cardId) EditText etInputCardId;
  @Bind(R.id.tv_input_cardId) TextView tvInputCardId;
  @Bind(R.id.et_input_bollowmoney_phone) EditText etInputBollowmoneyPhone;
  @Bind(R.id.tv_input_bollowmoney_phone) TextView tvInputBollowmoneyPhone;
  @Bind(R.id.et_input_bollowmoney_mail) EditText etInputBollowmoneyMail;
  @Bind(R.id.tv_input_bollowmoney_mail) TextView tvInputBollowmoneyMail;
  @Bind(R.id.ll_tv_bollowmoney_mail) LinearLayout llTvBollowmoneyMail;
  //    借款金额
  @Bind(R.id.et_input_borrowmoney_number) EditText etInputBorrowmoneyNumber;
  @Bind(R.id.ll_tv_borrowmoney_number) LinearLayout llTvBorrowmoneyNumber;
  //    借款期限
  @Bind(R.id.et_input_borrowmoney_time) EditText etInputBorrowmoneyTime;
  @Bind(R.id.sp_input_borrowmoney_time) Spinner spInputBorrowmoneyTime;
  @Bind(R.id.ll_tv_borrowmoney_time) LinearLayout llTvBorrowmoneyTime;
  //    截止时间
  @Bind(R.id.et_input_borrowmoney_lasttime) TextView etInputBorrowmoneyLasttime;
  @Bind(R.id.ll_tv_borrowmoney_lasttime) LinearLayout llTvBorrowmoneyLasttime;

  //借款用途
  @Bind(R.id.et_input_withdraw) ContainsEmojiEditText etInputWithdraw;
  @Bind(R.id.ll_tv_withdraw_fee) LinearLayout llTvWithdrawFee;

  //    服务协议
  @Bind(R.id.tv_reg_isagree_protocol) TextView tvRegIsagreeProtocol;
  @Bind(R.id.cb_reg_isChecked) CheckBox cbRegIsChecked;
  @Bind(R.id.rl_reg_agreenment) LinearLayout rlRegAgreenment;
  //    内容显示
  @Bind(R.id.wb_withdraw_memo) WebView wbWithdrawMemo;
  @Bind(R.id.ll_withdraw_memo) LinearLayout llWithdrawMemo;
  //    提交
  @Bind(R.id.btn_bollowmoney_next) Button btnBollowmoneyNext;
  @Bind(R.id.btn_bollowmoney_submit) Button btnBollowmoneySubmit;
  @Bind(R.id.ll) LinearLayout ll;

  @Bind(R.id.tv_secret_content) TextView tvSecretContent;
  @Bind(R.id.tv_second_notice) TextView tvSecondNotice;

  /**
   * Shared instance fetched in initViews; addFinance on it is the only submission path in this
   * class.
   */
  FinancePresenter presenter;

  /**
   * Created on the first showFinanceAdd call and reused on later calls.
   */
  CustomDialogBuilder dialogBuilder;
  /**
   * Success dialog, built once from dialogBuilder, reused afterwards and dismissed in onDestroy if
   * it exists.
   */
  ThemedDialog dialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_borrowmoney;
  }

  @Override protected boolean isSlideAnimation() {
    return false;
  }

  @Override public void handleIntentExtras(Bundle extras) {

  }

  /**
   * Uses the bound fields, so they must already be set when this runs.
   */
  @Override public void initViews() {
    presenter = FinancePresenter.getInstance(this);
    presenter.setView(this);
    presenter.init();

    titleBar.setTitle_text(getString(R.string.titlebar_borrowMoney));
    titleBar.setPadding(-10, 0, 15, 0);
    titleBar.setLeft_tv_IsVisibility(true);
    titleBar.setRight_tv_IsVisibility(false);
    // The left action closes the screen with a slide-to-right animation; the right action is
    // hidden and its handler is empty.
    titleBar.setTopBarClickListener(new TitleBarActionListener() {
      @Override public void onLeftClick() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
      }

      @Override public void onRightClick() {

      }
    });

    // The amount field gets a keyboard set to zero decimal digits and a maximum amount of 1E06,
    // that is 1,000,000.
    AmountKeyboard numberKeyboard =
        (AmountKeyboard) KeyboardFactory.create(this, 1, etInputBorrowmoneyNumber);
    numberKeyboard.setDecimalDigits(0);
    numberKeyboard.setMaxAmount(1E06);

    /**
     * 限制粘贴板
     */
    etInputBorrowmoneyNumber.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

      // Returning false here stops the selection action mode from starting, so no copy or paste
      // menu appears when text is selected in the amount field.
      @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
      }

      @Override public void onDestroyActionMode(ActionMode mode) {

      }
    });

    //设置点击事件监听器
    btnBollowmoneyNext.setOnClickListener(this);
    btnBollowmoneySubmit.setOnClickListener(this);
    etInputBorrowmoneyLasttime.setOnClickListener(this);
    tvRegIsagreeProtocol.setOnClickListener(this);
    tvSecretContent.setOnClickListener(this);

    cbRegIsChecked.setChecked(cbRegIsChecked.isChecked());

    // Units for the term come from the borrowMoneyMethod array. The submission code compares the
    // selected entry with the month and day strings, so the array entries must match them exactly.
    ArrayAdapter<CharSequence> arrayAdapter =
        ArrayAdapter.createFromResource(this, R.array.borrowMoneyMethod, android.R.layout.simple_spinner_item);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
    spInputBorrowmoneyTime.setAdapter(arrayAdapter);

    // Smallest text size for the memo WebView that showMessage fills.
    wbWithdrawMemo.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
  }

  /**
   * When CommonUtils.isFastClick returns true, the whole tap is ignored and no branch runs.
   */
  @Override public void onClick(View v) {
    if (!CommonUtils.isFastClick()) {
      switch (v.getId()) {
        case R.id.et_input_borrowmoney_lasttime: //最迟放款日期
          showLoanDatePicker();
          break;
        case R.id.tv_reg_isagree_protocol: //同意借款协议
          // The agreement link opens only when getNetworkType returns something other than 0;
          // otherwise the tap does nothing.
          if (CommonUtils.getNetworkType(this) != 0) {
            Intent registerServiceIntent = new Intent();
            registerServiceIntent.setClass(this, WebviewActivity.class);
            registerServiceIntent.putExtra("procotorUrl", "https://www.lending.example/article/220.html");
            registerServiceIntent.putExtra("procotorFlag", true);
            registerServiceIntent.putExtra("type", 2);
            startActivity(registerServiceIntent);
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
          }
          break;
        case R.id.tv_secret_content:
          // Opens the same page with the same extras as the agreement link, but without the
          // network check.
          Intent intent = new Intent(BorrowMoneyActivity.this, WebviewActivity.class);
          intent.putExtra("procotorUrl", "https://www.lending.example/article/220.html");
          intent.putExtra("procotorFlag", true);
          intent.putExtra("type", 2);
          startActivity(intent);
          overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
          break;
        case R.id.btn_bollowmoney_next: //下一步
        case R.id.btn_bollowmoney_submit: //确认提交
          // Checks run in order, and the first failure shows a toast and returns; nothing is
          // submitted unless every check passes.
          if (TextUtils.isEmpty(etInputBorrowmoneyNumber.getText())) {
            ToastUtils.toast("请输入借款金额");
            return;
          }

          // The keyboard allows no decimals, so a length under 3 means fewer than three digits:
          // "99" has length 2 and is rejected, while "100" passes.
          if (etInputBorrowmoneyNumber.getText().length() < 3) {
            ToastUtils.toast("借款金额至少为100元");
            return;
          }

          if (TextUtils.isEmpty(etInputBorrowmoneyTime.getText())) {
            ToastUtils.toast("请输入借款期限");
            return;
          }

          // Limits depend on the selected unit: months must be 1 to 24 and days 1 to 178. For
          // example, 30 passes with the day unit but is rejected with the month unit.
          if (spInputBorrowmoneyTime.getSelectedItem().equals("月")) {

            if (Integer.parseInt(etInputBorrowmoneyTime.getText().toString()) > 24) {
              ToastUtils.toast("借款期限最多为24个月");
              return;
            }

            if (Integer.parseInt(etInputBorrowmoneyTime.getText().toString()) < 1) {
              ToastUtils.toast("借款期限最少为1个月");
              return;
            }
          }

          if (spInputBorrowmoneyTime.getSelectedItem().equals("天")) {
            if (Integer.parseInt(etInputBorrowmoneyTime.getText().toString()) > 178) {
              ToastUtils.toast("借款期限最多为178天");
              return;
            }

            if (Integer.parseInt(etInputBorrowmoneyTime.getText().toString()) < 1) {
              ToastUtils.toast("借款期限最少为1天");
              return;
            }
          }

          // The remaining checks form an else-if chain, so at most one of them shows a toast;
          // isAgreementChecked shows its own toast when the box is unchecked.
          if (TextUtils.isEmpty(etInputBorrowmoneyLasttime.getText())) {
            ToastUtils.toast("请输入最迟放款日期");
          } else if (TextUtils.isEmpty(etInputWithdraw.getText())) {
            ToastUtils.toast("请输入借款用途");
          } else if (isAgreementChecked()) {
            // The unit goes out as a code, "1" for months and "2" for days, and stays empty if the
            // selected entry matches neither. All five values are then passed to addFinance as raw
            // field text.
            String typeTime = "";
            if (spInputBorrowmoneyTime.getSelectedItem().equals("月")) {

              typeTime = "1";
            } else if (spInputBorrowmoneyTime.getSelectedItem().equals("天")) {

              typeTime = "2";
            }

            //通过Presenter提交借款申请
            presenter.addFinance(etInputBorrowmoneyNumber.getText().toString(),
                etInputBorrowmoneyTime.getText().toString(), typeTime, etInputBorrowmoneyLasttime.getText().toString(),
                etInputWithdraw.getText().toString());
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * For name, ID number and mobile, shows the editable field when the value is empty and otherwise
   * a read-only text view holding it. Email always uses the read-only view, with placeholder text
   * when empty.
   */
  @Override public void showPersonData(TotalPersonDataBean person) {
    if (TextUtils.isEmpty(person.data.realName)) {
      etInputName.setVisibility(View.VISIBLE);
    } else {
      tvInputName.setVisibility(View.VISIBLE);
      tvInputName.setText(person.data.realName);
    }

    if (TextUtils.isEmpty(person.data.idcardNum)) {
      etInputCardId.setVisibility(View.VISIBLE);
    } else {
      tvInputCardId.setVisibility(View.VISIBLE);
      tvInputCardId.setText(person.data.idcardNum);
    }

    if (TextUtils.isEmpty(person.data.mobile)) {
      etInputBollowmoneyPhone.setVisibility(View.VISIBLE);
    } else {
      tvInputBollowmoneyPhone.setVisibility(View.VISIBLE);
      tvInputBollowmoneyPhone.setText(person.data.mobile);
    }

    tvInputBollowmoneyMail.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(person.data.email)) {
      tvInputBollowmoneyMail.setText("未填写");
    } else {
      tvInputBollowmoneyMail.setText(person.data.email);
    }
  }

  @Override public void showMessage(String s) {
    // Renders the given string as HTML in the memo WebView with no base URL.
    wbWithdrawMemo.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
  }

  /**
   * Shows the success dialog. Either button ends this activity; the negative one first opens
   * MyWithdrawalsRmpActivity.
   */
  @Override public void showFinanceAdd(FinanceAddBean bean) {
    if (dialogBuilder == null) {
      dialogBuilder = new CustomDialogBuilder(BorrowMoneyActivity.this);
    }

    dialogBuilder.setTitle("提示");
    dialogBuilder.setMessage("申请成功");
    dialogBuilder.setNegativeButton("查看申请借款", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        startActivity(new Intent(BorrowMoneyActivity.this, MyWithdrawalsRmpActivity.class));
        finish();
      }
    });
    dialogBuilder.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(final DialogInterface dlg, final int which) {

        finish();
      }
    });
    if (dialog == null) {
      dialog = dialogBuilder.create(R.layout.dialog_tradepwd, R.layout.dialog_content_tradepwd);
    }
    // Touching outside the dialog does not dismiss it, so the user must pick a button.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnKeyListener(keyListener);
    // Shown only if it is not already visible and the activity is not finishing, since showing a
    // dialog for a finishing activity can fail with a window error.
    if (dialog != null && !dialog.isShowing() && !isFinishing()) {
      dialog.show();
    }
  }

  /**
   * 设置日期控件的日期范围
   */
  private void showLoanDatePicker() {
    // The stored server date must be at least 10 characters: year at 0-3, month at 5-6, day at
    // 8-9, as in yyyy-MM-dd. Nothing stores it yet, so the device's date stands in.
    String serDate = PrefsUtil.getString(getApplication(), "loc_serverdate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    // For "2024-03-09" this gives year 2024, month 3 and day 9. The day then becomes 10, and the
    // picker opens at month index 2 because DatePickerDialog counts months from 0.
    int mYear = Integer.parseInt(serDate.substring(0, 4));
    int mMonth = Integer.parseInt(serDate.substring(5, 7));
    int mDay = Integer.parseInt(serDate.substring(8, 10));
    mDay = mDay + 1;
    DatePickerDialog dialog = new DatePickerDialog(this, null, mYear, mMonth - 1, mDay);
    final DatePicker datePicker = dialog.getDatePicker();
    //设置最小日期
    String nDate = "" + mMonth;
    // Builds yyyyMMddHHmmss text for midnight on the day after the stored date, e.g.
    // "20240310000000". A day of 32 after the 31st rolls into the next month under the lenient
    // SimpleDateFormat. A parse failure is swallowed and leaves this minimum unset.
    String nowDate = mYear + (mMonth < 10 ? "0" + mMonth : nDate) + (mDay < 10 ? "0" + mDay : "" + mDay) + "000000";
    SimpleDateFormat dateParse = new SimpleDateFormat("yyyyMMddHHmmss");
    Calendar mCalendar = Calendar.getInstance();
    try {
      mCalendar.setTime(dateParse.parse(nowDate));
      datePicker.setMinDate(mCalendar.getTimeInMillis());
    } catch (Exception e) {

    }
    // Confirm and cancel go to separate listener classes, and the confirm listener is given the
    // picker.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DatePickerConfirmListener(this, datePicker));
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new BorrowMoneyNegativeListener(this));
    // The minimum set last is the one the picker uses: the current time less one second, which
    // replaces the value from the block above.
    dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);

    dialog.show();
  }

  /**
   * Clears every view field and stops the WebView's loading before dropping its reference. It then
   * dismisses the success dialog; the date picker dialog is a local in showLoanDatePicker and is
   * not touched here.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    titleBar = null;
    tvCurrentAmount = null;
    etInputName = null;
    tvInputName = null;
    etInputCardId = null;
    tvInputCardId = null;
    etInputBollowmoneyPhone = null;
    tvInputBollowmoneyPhone = null;
    etInputBollowmoneyMail = null;
    tvInputBollowmoneyMail = null;
    llTvBollowmoneyMail = null;
    etInputBorrowmoneyNumber = null;
    llTvBorrowmoneyNumber = null;
    etInputBorrowmoneyTime = null;
    spInputBorrowmoneyTime = null;
    llTvBorrowmoneyTime = null;
    etInputBorrowmoneyLasttime = null;
    llTvBorrowmoneyLasttime = null;
    etInputWithdraw = null;
    llTvWithdrawFee = null;
    tvRegIsagreeProtocol = null;
    cbRegIsChecked = null;
    rlRegAgreenment = null;
    if (wbWithdrawMemo != null) {
      wbWithdrawMemo.stopLoading();
    }
    wbWithdrawMemo = null;
    llWithdrawMemo = null;
    btnBollowmoneyNext = null;
    btnBollowmoneySubmit = null;
    ll = null;
    tvSecretContent = null;
    tvSecondNotice = null;

    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * 是否同意借款协议
   */
  private boolean isAgreementChecked() {
    // Returns the check box state, and shows a toast asking for agreement when the box is
    // unchecked.
    boolean istype = true;
    if (!cbRegIsChecked.isChecked()) {
      istype = false;
      ToastUtils.toast("请同意《示例金融投资咨询与管理服务电子协议》");
    } else {
      istype = true;
    }

    return istype;
  }

  /**
   * Returns null, so this activity supplies no transition direction.
   */
  @Override protected Direction getTransitionDirection() {
    return null;
  }

}
