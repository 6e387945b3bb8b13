/*
 * Shows one borrowing product: header figures, fundraising progress, a status timeline, a
 * countdown, guaranty items, a repayment plan and an invest button. The product bean comes from
 * the intent extras. initViews creates ProjectDetailPresenter and requests the repayment plan, and
 * onResume requests fresh details. Results arrive through the BorrowValueView callbacks
 * showBorrowValue, showRepaymentPlan and onLoadFail. showBorrowValue and onLoadFail run the same
 * display chain. serverTime is set in showBorrowStatus and again in startCountdown and then read
 * by updateActionButton, so the chain order matters. Clicks open investment records, project info
 * or the purchase screen, or fold the two expandable panels; project info and purchase require
 * login.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.GuarantyItem;
import com.obmelia.shanyingbao.bean.ProRepaymentPlanBean;
import com.obmelia.shanyingbao.bean.ProRepaymentPlanBean.ProRepaymentPlan;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.DecimalUtil;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.presenter.ProjectDetailPresenter;
import com.obmelia.shanyingbao.view.contract.BorrowValueView;
import com.obmelia.shanyingbao.widgets.DrawView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;

/**
 * Acts as the click listener for the five rows and buttons wired in bindClickListeners, and as the
 * view the presenter reports back to.
 */
public class ProDetailActivity extends BaseActivity implements View.OnClickListener, BorrowValueView {
    /**
     * Static handle to the current screen, assigned in both onCreate and initViews.
     */
    public static ProDetailActivity instance = null;
    // declare instance variables
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.tv_proName)
    TextView tvProName;
    @Bind(R.id.tv_proRepay)
    TextView tvProRepay;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_term)
    TextView tvTerm;
    @Bind(R.id.tv_termName)
    TextView tvTermName;
    @Bind(R.id.the_rest_of)
    TextView theRestOf;
    @Bind(R.id.rl_the_rest_of)
    RelativeLayout rlTheRestOf;
    @Bind(R.id.restTime)
    TextView restTime;
    @Bind(R.id.progressbar_detail)
    ProgressBar progressbarDetail;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_KTJE)
    TextView tvKTJE;
    @Bind(R.id.tv_financing_amount)
    TextView tvFinancingAmount;
    @Bind(R.id.tv_financing)
    TextView tvFinancing;
    @Bind(R.id.rl_amount)
    RelativeLayout rlAmount;
    @Bind(R.id.tv_purchase_records)
    TextView tvPurchaseRecords;
    @Bind(R.id.rl_purchase_records)
    RelativeLayout rlPurchaseRecords;
    @Bind(R.id.tv_product_details)
    TextView tvProductDetails;
    @Bind(R.id.rl_product_details)
    RelativeLayout rlProductDetails;
    @Bind(R.id.tv_repayment_date)
    TextView tvRepaymentDate;
    @Bind(R.id.rl_repayment_date)
    RelativeLayout rlRepaymentDate;
    @Bind(R.id.tv_product_schedule)
    TextView tvProductSchedule;
    @Bind(R.id.rl_project_information)
    RelativeLayout rlProjectInformation;
    @Bind(R.id.roundButton)
    Button roundButton;
    @Bind(R.id.roundBtnGray)
    Button roundBtnGray;
    @Bind(R.id.iv_proDetail)
    ImageView ivProDetail;
    @Bind(R.id.iv_ProRepay)
    ImageView ivProRepay;
    @Bind(R.id.iv_ProRes)
    ImageView ivProRes;
    /**
     * Guaranty item panel. It starts at zero height and is filled by showGuarantyItems.
     */
    @Bind(R.id.ll_zhankai01)
    LinearLayout llZhankai01;
    /**
     * Repayment plan panel. It starts at zero height and is filled by showRepaymentLoading and
     * showRepaymentPlan.
     */
    @Bind(R.id.ll_zhankai02)
    LinearLayout llZhankai02;
    @Bind(R.id.drawView)
    DrawView drawView;
    @Bind(R.id.rl_ProProcess)
    RelativeLayout rlProProcess;
    @Bind(R.id.tv_online)
    TextView tvOnline;
    @Bind(R.id.tv_raise)
    TextView tvRaise;
    @Bind(R.id.tv_loan)
    TextView tvLoan;
    @Bind(R.id.tv_repayment)
    TextView tvRepayment;
    /**
     * Divider that initViews shows or hides together with rlRepaymentDate.
     */
    @Bind(R.id.view_3)
    View View3;
    /**
     * Set from borrowValue in onLoadFail. onClick sends it as a string extra, so until then it
     * holds 0.
     */
    private int borrowId;

    /**
     * Product bean from the intent. Its className, borrowId and paytypeId drive initViews, the
     * detail requests and showRepaymentPlan, and the invest button passes the whole bean to
     * ProBuyActivity.
     */
    private BorrowValueBean borrowValue;

    private ProjectDetailPresenter presenter;
    /**
     * Set true in onStart and false in onStop, around the refresh routine's run and interrupt
     * calls.
     */
    boolean running = true;
    /**
     * Built with this activity. startCountdown registers restTime and a target time with it before
     * posting it.
     */
    ProDetailRefreshThread countdownThread = new ProDetailRefreshThread(this);
    Handler handler = new Handler();

    /**
     * Copied from BorrowValueBean.NetWork_time. Each time test adds it to
     * System.currentTimeMillis(), and that sum is compared with openDate and expirationDate. For
     * example, 5000 with a clock of 1,000,000 gives 1,005,000.
     */
    long serverTime = 0;

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    /**
     * Presenter callback with fresh details. showBorrowStatus runs first because it sets
     * serverTime, which startCountdown resets and updateActionButton then reads.
     */
    @Override
    public void showBorrowValue(BorrowValueBean value) {

        showBorrowStatus(value);
        updateInvestProgress(value);
        startCountdown(value);
        updateActionButton(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // bind the annotated views
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once these references are dropped, onStart or onStop on this instance would throw.
        // serverTime goes back to 0.
        if(countdownThread != null){
            countdownThread = null;
        }
        if(handler != null){
            handler = null;
        }
        serverTime = 0;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // When myBorrowed is true the bean is read from "borrowData", otherwise from
            // "BorrowList". With null extras borrowValue stays null, and initViews and onResume
            // both dereference it.
            if (extras.getBoolean("myBorrowed")) {
                borrowValue = (BorrowValueBean) extras.getSerializable("borrowData");
            } else {
                borrowValue = (BorrowValueBean) extras.getSerializable("BorrowList");
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs the presenter created in initViews and a non-null borrowValue. The details are
        // requested again on every resume, with the flag true; reloadBorrowDetail passes false.
        presenter.loadDetail(borrowValue.borrowId, true);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // running is raised before the refresh routine is started again after a stop.
        running = true;
        countdownThread.run();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // running is cleared before the refresh routine is interrupted.
        running = false;
        countdownThread.interrupt();
    }

    @Override
    public void initViews() {
        instance = this;
        titleBar.setLeft_text(getResources().getString(R.string.tab_product));
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setTopBarClickListener(new ProDetailTitleBarListener(this));
        // The arrow's tag starts as false and is passed to CommonUtils2.toggleExpand together with
        // its panel.
        ivProDetail.setTag(false);
        // A height of 0 keeps the panel collapsed while it can still hold rows. For llZhankai02,
        // VISIBLE is set only so that added rows lay out once expanded.
        llZhankai01.getLayoutParams().height = 0;
        ivProRepay.setTag(false);
        llZhankai02.getLayoutParams().height = 0;
        llZhankai02.setVisibility(View.VISIBLE);
        presenter = new ProjectDetailPresenter(this, this);
        presenter.init();
        // Products whose className equals the NewHand string skip the repayment plan: the row and
        // divider are hidden and no plan is requested.
        if (!borrowValue.className.equals(getString(R.string.NewHand))) {
            rlRepaymentDate.setVisibility(View.VISIBLE);
            View3.setVisibility(View.VISIBLE);
            // The loading row must be added before the request, because showRepaymentPlan removes
            // it through repaymentItemView.
            showRepaymentLoading();
            presenter.loadRepaymentPlan(borrowValue.borrowId);
        } else {
            rlRepaymentDate.setVisibility(View.GONE);
            View3.setVisibility(View.GONE);
        }
        presenter.hideProgress();
        bindClickListeners();
        // Sets the product name to 90% of the screen width, truncated to int. For example, 1080
        // pixels gives 972.
        tvProName.setWidth((int) (SybApplication.screenWidth * 0.90));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    public void onLoadFail() {
        // Fallback when the detail request fails. It fills the header from the bean the intent
        // supplied, then runs the same chain as showBorrowValue, plus the guaranty items.
        String termName = borrowValue.termName;
        int duration = borrowValue.duration;
        String caption = borrowValue.caption;
        Double apr = borrowValue.apr;
        String payName = borrowValue.payName;
        // This is where borrowId is copied for use in onClick's extras.
        borrowId = borrowValue.borrowId;
        tvProName.setText(caption);
        tvProRepay.setText(payName);
        tvRate.setText(CommonUtils2.formatDecimal(apr));
        // The empty-string concatenation turns the int duration into text, so 12 shows as "12".
        tvTerm.setText("" + duration);
        tvTermName.setText(termName);
        // This label may be replaced by kyjtAmount in updateInvestProgress.
        tvAmount.setText(R.string.raisedAmount);
        showBorrowStatus(borrowValue);
        updateInvestProgress(borrowValue);
        startCountdown(borrowValue);
        updateActionButton(borrowValue);
        showGuarantyItems(borrowValue);

    }

    /**
     * Fills the amount texts and the progress bar. The bar and the remaining-amount texts change
     * only for amounts below 100000000 on products that are not NewHand.
     */
    private void updateInvestProgress(BorrowValueBean borrowValue) {
        double amount = borrowValue.amount;
        double amountInvest = borrowValue.amountInvest;
        // Math.round gives a long, which is cast to int. For example, 12345.5 becomes 12346.
        int notInvestAmount = (int) Math.round(borrowValue.notInvestAmount);
        // Shows the invested total first. Inside the branch below, tvKTJE is overwritten with the
        // rounded remaining amount.
        tvKTJE.setText(CommonUtils2.formatDecimal(CommonUtils2.formatMoney(amountInvest)) + CommonUtils2.getUnit(amountInvest));
        if (amount < 100000000 && !borrowValue.className.equals(getString(R.string.NewHand))) {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(R.string.kyjtAmount);
            tvKTJE.setVisibility(View.VISIBLE);
            tvKTJE.setText(CommonUtils2.formatMoney((double) notInvestAmount) + CommonUtils2.getUnit(notInvestAmount));
            tvFinancing.setVisibility(View.VISIBLE);
            tvFinancingAmount.setVisibility(View.VISIBLE);
            tvFinancingAmount.setText(CommonUtils2.formatMoney(amount) + CommonUtils2.getUnit(amount));
            // If amount is 0 this ratio is NaN or infinite, so the else branch runs with a max of
            // 0.
            double ration = amountInvest / amount;
            progressbarDetail.setVisibility(View.VISIBLE);
            // A small but nonzero share would round to an empty bar, so it is shown as 2 of 1000.
            // For example, 1,000 invested of 1,000,000 gives 0.001, which shows 2/1000.
            if (ration > 0 && ration < 0.0027) {
                progressbarDetail.setMax(1000);
                progressbarDetail.setProgress(2);
            } else {
                // The max is the whole amount and the progress is rounded half up. For example,
                // 500,000.6 invested gives 500,001.
                progressbarDetail.setMax((int) amount);
                progressbarDetail.setProgress((int) (amountInvest + 0.5));
            }
        }
    }

    //显示系列项
    private void showGuarantyItems(BorrowValueBean borrowValue) {
        // Each item's itemValue must be non-null, since isEmpty is called on it. A null or empty
        // list leaves the panel's current rows untouched.
        List<GuarantyItem> guarantyItems = borrowValue.guarantyItems;
        int num = 0;
        if (guarantyItems != null && !guarantyItems.isEmpty()) {
            // Old rows are cleared only when there are items to show, so repeated calls do not
            // stack rows.
            llZhankai01.removeAllViews();
            for (int i = 0; i < guarantyItems.size(); i++) {
                llZhankai01.setVisibility(View.VISIBLE);
                LinearLayout view1 = (LinearLayout) LinearLayout.inflate(llZhankai01.getContext(), R.layout.item_textview_prodetail,
                        null);
                TextView tv_cp_detail = (TextView) view1.findViewById(R.id.tv_proContent);

                // Empty values are counted but add no row. If num reaches the list size, every
                // value was empty, so one placeholder row is added on the last item. For example,
                // "", "A", "" ends with num 2 and shows only "[name]A".
                if (guarantyItems.get(i).itemValue.isEmpty()) {
                    num++;
                    tv_cp_detail.setText("");
                    if (num == guarantyItems.size()) {
                        tv_cp_detail.setText("暂无产品详情");
                        llZhankai01.addView(view1);
                    }
                } else {
                    tv_cp_detail.setText("[" + guarantyItems.get(i).itemName + "]" + guarantyItems.get(i).itemValue);
                    LogUtil.debug("cpxq", "cpxq::" + guarantyItems.get(i).itemValue);
                    llZhankai01.addView(view1);
                }
            }
        }
    }

    /**
     * Chooses between the active invest button and the gray one. It reads the serverTime set
     * earlier in the same chain.
     */
    private void updateActionButton(BorrowValueBean borrowValue) {
        long openDate = borrowValue.openDate;
        long expirationDate = borrowValue.expirationDate;
        int nStatus = borrowValue.nstatus;
        String nstatusName = borrowValue.nstatusName;
        // Only status 2 can show the active button, and only between openDate and expirationDate.
        // Every other status shows nstatusName on the gray button.
        if (nStatus == 2) {
            if (openDate > serverTime + System.currentTimeMillis()) {//开始之前
                roundButton.setVisibility(View.GONE);
                roundBtnGray.setVisibility(View.VISIBLE);
                roundBtnGray.setText("即将开始");
            } else if ((serverTime + System.currentTimeMillis()) > expirationDate) {//结束之后
                roundButton.setVisibility(View.GONE);
                roundBtnGray.setVisibility(View.VISIBLE);
                roundBtnGray.setText("投标结束");
            } else {//开始之后
                roundButton.setText("立即投资");
                roundButton.setVisibility(View.VISIBLE);
                roundBtnGray.setVisibility(View.GONE);
            }
        } else {//其它状态
            roundButton.setVisibility(View.GONE);
            roundBtnGray.setVisibility(View.VISIBLE);
            roundBtnGray.setText(nstatusName);
        }
    }

    /**
     * Shows the countdown row either before the start or, for statuses below 3, before expiration.
     * Otherwise the row is hidden.
     */
    private void startCountdown(BorrowValueBean borrowValue) {
        long openDate = borrowValue.openDate;  //开始时间
        long reachTime = borrowValue.reachTime;  //风控审批时间
        long reachverifyTime = borrowValue.reachverifyTime;  //放款截止时间
        Long expirationDate = borrowValue.expirationDate;  //结束时间
        int nstatus = borrowValue.nstatus;
        // Refreshes serverTime so the comparisons below and updateActionButton use the latest
        // network time.
        serverTime = BorrowValueBean.NetWork_time;
        Log.d("currentTime", serverTime + "==" + System.currentTimeMillis());
        // An openDate of -1 returns at once, leaving the countdown row as it was.
        if (openDate == -1) return;
        // Both bounds are strict. When the current time equals openDate or expirationDate exactly,
        // the final else runs and the row is hidden.
        if (openDate > serverTime + System.currentTimeMillis()) {//开始之前
            if (openDate - (serverTime + System.currentTimeMillis()) > 0) {
                rlTheRestOf.setVisibility(View.VISIBLE);
                // The target time is formatted with CommonUtils2.formatFullTime and bound to
                // restTime. The runnable is then posted through CommonUtils2.runOnUiThread.
                String remainText = CommonUtils2.formatFullTime(openDate);
                countdownThread.addTextBinding(restTime, remainText);
                CommonUtils2.runOnUiThread(countdownThread);
            }
        } else if ((serverTime + System.currentTimeMillis()) > openDate && ((serverTime + System.currentTimeMillis()) < expirationDate)) {//开始之后，截标之前
            // From status 3 up there is no countdown even inside the open window.
            if (nstatus >= 3) {
                rlTheRestOf.setVisibility(View.GONE);
            } else if (expirationDate - (serverTime + System.currentTimeMillis()) > 0) {
                rlTheRestOf.setVisibility(View.VISIBLE);
                String remainText = CommonUtils2.formatFullTime(expirationDate);
                countdownThread.addTextBinding(restTime, remainText);
                CommonUtils2.runOnUiThread(countdownThread);
            }
        } else {//截标之后
            rlTheRestOf.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the timeline texts and the progress drawing. Later checks overwrite earlier ones, so
     * tvRaise ends up with the last matching time.
     */
    private void showBorrowStatus(BorrowValueBean borrowValue) {
        long verifyTime = borrowValue.verifyTime;  //上线时间
        long termRemain = borrowValue.termRemain; //待还款期限
        long termPaid = borrowValue.termPaid; //已还款期限
        serverTime = BorrowValueBean.NetWork_time;
        long openDate = borrowValue.openDate;  //开始时间
        long reachTime = borrowValue.reachTime;  //风控审批时间
        long reachverifyTime = borrowValue.reachverifyTime;  //放款截止时间
        int nstatus = borrowValue.nstatus;
        Log.d("nStatus", nstatus + "==" + termPaid + "=" + termRemain);
        tvOnline.setText(CommonUtils2.formatdate(verifyTime, true));
        // Only statuses from 2 up get a raise date. Lower statuses leave tvRaise as it was.
        if (nstatus >= 2) { //融资中
            tvRaise.setText(CommonUtils2.formatdate(openDate, true));
        }
        // For statuses 3, 4, 5 and 7 with a reachTime other than -1, reachTime replaces openDate.
        // For example, status 4 shows reachTime.
        if ((nstatus == 3 || nstatus == 4 || nstatus == 5 || nstatus == 7) && reachTime != -1) { //风控审核
            tvRaise.setText(CommonUtils2.formatdate(reachTime, true));
        }
        // The loan date appears only when reachverifyTime is not -1. The paid and remaining term
        // counts are shown for statuses 4, 5 and 7 regardless.
        if (nstatus == 4 || nstatus == 5 || nstatus == 7) { //还款中
            if (reachverifyTime != -1) {
                tvLoan.setText(CommonUtils2.formatdate(reachverifyTime, true));
            }
            tvRepayment.setText("已还款:(" + termPaid + ")期" + "\n" + "待还款:(" + termRemain + ")期");
        }
        // DrawView gets the status, openDate and serverTime, and invalidate makes it redraw with
        // them.
        drawView.setState(nstatus, openDate, serverTime);
        drawView.invalidate();

    }

    //显示回款计划加载中
    private LinearLayout repaymentItemView;
    /**
     * These hold the last row inflated into llZhankai02. showRepaymentPlan uses repaymentItemView
     * to remove the loading row.
     */
    private TextView repaymentContentView, repaymentDateView;

    /**
     * Adds a single "loading" row and keeps its references, so the plan callback can take it out
     * again.
     */
    private void showRepaymentLoading() {
        repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
        repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
        repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
        repaymentContentView.setText("");
        repaymentDateView.setText("正在加载...");
        llZhankai02.addView(repaymentItemView);
    }

    //显示回款计划
    @Override
    public void showRepaymentPlan(ProRepaymentPlanBean repaymentPlanBeans) {
        // repaymentPlanBeans.data must be non-null. The branch taken depends on whether it has
        // entries and on borrowValue.paytypeId.
        List<ProRepaymentPlan> datas = repaymentPlanBeans.data;

        // Skips everything when the panel is null, which is the case after unbind.
        if (llZhankai02 != null) {
            if (datas.size() > 0) { //不为0
                if (repaymentItemView != null) {
                    // Removes the loading row added by showRepaymentLoading before the real rows
                    // go in.
                    llZhankai02.removeView(repaymentItemView);
                }
                // Pay types 1, 4 and 9 add one row per entry. Type 3 clears the panel on each
                // pass, leaving only the last entry. Any other type shows a "no plan" row.
                switch (borrowValue.paytypeId) {
                    case 1:
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < datas.size()) {
                                llZhankai02.setVisibility(View.VISIBLE);
                                repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                                repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                                repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                                double datasInterest = datas.get(i).interest;
                                double datasAmount = datas.get(i).amount;
                                // Amount and interest are summed through DecimalUtil.add2 on their
                                // string forms. The sum is shown with two decimals and the yuan
                                // sign.
                                String datasAmountAd = DecimalUtil.add2(String.valueOf(datasAmount), String.valueOf(datasInterest));
                                repaymentContentView.setText(DecimalUtil.formatDecimal(datasAmountAd, 2) + "元");
                                int datasTermTime = datas.get(i).termTime;
                                // termTime is in seconds. The 1000L makes the multiplication long;
                                // in int, a value such as 1,700,000,000 times 1000 would overflow.
                                String repayDate = CommonUtils2.formatdate(datasTermTime * 1000L, "yyyy-MM-dd");
                                repaymentDateView.setText(repayDate);
                                llZhankai02.addView(repaymentItemView);
                            } else { //不执行
                                llZhankai02.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < datas.size()) {
                                llZhankai02.setVisibility(View.VISIBLE);
                                repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                                repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                                repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                                double datasInterest = datas.get(i).interest;
                                double datasAmount = datas.get(i).amount;
                                String datasAmountAd = DecimalUtil.add2(String.valueOf(datasAmount), String.valueOf(datasInterest));
                                repaymentContentView.setText(DecimalUtil.formatDecimal(datasAmountAd, 2) + "元");
                                int datasTermTime = datas.get(i).termTime;
                                String repayDate = CommonUtils2.formatdate(datasTermTime * 1000L, "yyyy-MM-dd");
                                repaymentDateView.setText(repayDate);
                                // Emptying the panel before each add means only the final entry
                                // remains after the loop.
                                llZhankai02.removeAllViews();
                                llZhankai02.addView(repaymentItemView);
                            } else {
                                llZhankai02.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 4:
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < datas.size()) {
                                llZhankai02.setVisibility(View.VISIBLE);
                                repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                                repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                                repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                                double datasInterest = datas.get(i).interest;
                                double datasAmount = datas.get(i).amount;
                                String datasAmountAd = DecimalUtil.add2(String.valueOf(datasAmount), String.valueOf(datasInterest));
                                repaymentContentView.setText(DecimalUtil.formatDecimal(datasAmountAd, 2) + "元");
                                int datasTermTime = datas.get(i).termTime;
                                String repayDate = CommonUtils2.formatdate(datasTermTime * 1000L, "yyyy-MM-dd");
                                repaymentDateView.setText(repayDate);
                                llZhankai02.addView(repaymentItemView);
                            } else {
                                llZhankai02.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 9:
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < datas.size()) {
                                llZhankai02.setVisibility(View.VISIBLE);
                                repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                                repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                                repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                                double datasInterest = datas.get(i).interest;
                                double datasAmount = datas.get(i).amount;
                                String datasAmountAd = DecimalUtil.add2(String.valueOf(datasAmount), String.valueOf(datasInterest));
                                repaymentContentView.setText(DecimalUtil.formatDecimal(datasAmountAd, 2) + "元");
                                int datasTermTime = datas.get(i).termTime;
                                String repayDate = CommonUtils2.formatdate(datasTermTime * 1000L, "yyyy-MM-dd");
                                repaymentDateView.setText(repayDate);
                                llZhankai02.addView(repaymentItemView);
                            } else {
                                llZhankai02.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // An unrecognised pay type still has entries but gets a single "no plan" row.
                    default:
                        llZhankai02.setVisibility(View.VISIBLE);
                        repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                        repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                        repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                        repaymentContentView.setText("");
                        repaymentDateView.setText("暂无还款计划");
                        llZhankai02.addView(repaymentItemView);
                        break;
                }
            } else { //为0
                // An empty list adds another "loading" row instead of plan rows.
                llZhankai02.setVisibility(View.VISIBLE);
                repaymentItemView = (LinearLayout) LinearLayout.inflate(llZhankai02.getContext(), R.layout.item_textview, null);
                repaymentContentView = (TextView) repaymentItemView.findViewById(R.id.tv_content);
                repaymentDateView = (TextView) repaymentItemView.findViewById(R.id.tv_date);
                repaymentContentView.setText("");
                repaymentDateView.setText("正在加载...");
                llZhankai02.addView(repaymentItemView);
            }

        }
    }

    /**
     * Requests the same details as onResume, but with the flag false.
     */
    public void reloadBorrowDetail() {
        presenter.loadDetail(borrowValue.borrowId, false);
    }

    /**
     * roundBtnGray gets no listener, so only the active button reacts to taps.
     */
    private void bindClickListeners() {
        rlPurchaseRecords.setOnClickListener(this);
        roundButton.setOnClickListener(this);
        rlProductDetails.setOnClickListener(this);
        rlRepaymentDate.setOnClickListener(this);
        rlProjectInformation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fresh Intent and Bundle on each click. Only the navigating cases fill and send them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        boolean isLoggedIn = CommonUtils2.isLogin();
        switch (v.getId()) {
            case R.id.rl_purchase_records://投资记录
                intent.setClass(context, ProBorrowInvestActivity.class);
                // Uses the borrowId field set in onLoadFail, sent as a string.
                bundle.putString("borrowId", borrowId + "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.rl_product_details://产品详情
                CommonUtils2.toggleExpand(ProDetailActivity.this, ivProDetail, llZhankai01, rlProductDetails);
                break;

            case R.id.rl_repayment_date://还款计划
                CommonUtils2.toggleExpand(ProDetailActivity.this, ivProRepay, llZhankai02, rlRepaymentDate);
                break;

            case R.id.rl_project_information://项目信息
                // Without a login, project info and invest both go to LoginActivity with
                // selectIndex 1.
                if (isLoggedIn) {
                    intent.setClass(context, ProExtInfoActivity.class);
                    bundle.putString("borrowId", borrowId + "");
                    intent.putExtras(bundle);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    bundle.putInt("selectIndex", 1);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;

            case R.id.roundButton://立即投资
                if (isLoggedIn) {
                    intent.setClass(context, ProBuyActivity.class);
                    bundle.putSerializable("BorrowValueBean", borrowValue);
                    intent.putExtras(bundle);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    bundle.putInt("selectIndex", 1);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
