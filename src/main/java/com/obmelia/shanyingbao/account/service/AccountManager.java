/*
 * Builds and sends the account-related HTTP requests and routes their replies. Each request method
 * packs form fields into a map, picks an endpoint, and hands it to LoginManager or RequestBuilder
 * with a callback built from this manager and a caller tag. On success those callbacks call
 * onResult on every listener in the shared list. getInstance stores the Context that saveLogin,
 * uploadRequest and SaveLoginCallback read preferences through; that field stays null until
 * getInstance first runs.
 */
package com.obmelia.shanyingbao.account.service;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.common.AppUtils;
import com.obmelia.shanyingbao.common.CodeCountDownTimer;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户管理类
 */
public class AccountManager {
    /**
     * Created on the first getInstance call, with no synchronization around the null check.
     */
    public static AccountManager instance;
    /**
     * Context from the latest getInstance call; each call overwrites it.
     */
    static Context appContext;
    /**
     * Built by the latest sendVerifyCode and started by SendCodeCallback only when the reply code
     * is 0, so the button countdown begins only once the server accepted the send.
     */
    static CodeCountDownTimer countdownTimer;
    /**
     * Handle of the latest checkVersion request, cancelled by dismissPending; the other request
     * methods do not store theirs here.
     */
    public static RequestCall requestTask;

    /**
     * Notified by every owner-based callback on a zero reply code; addListener keeps it free of
     * duplicates, and nothing here removes entries.
     */
    List<AccountListener> listeners = new ArrayList<>();

    private AccountManager(){}

    /**
     * Returns the single instance, creating it if absent, and replaces the stored Context on every
     * call, even when the instance already exists.
     */
    public static AccountManager getInstance(Context context){
        if(instance == null){
            instance = new AccountManager();
        }
        appContext = context;
        return instance;
    }

    /**
     * Requests a verification code for the mobile and code type, always also sending type "0". The
     * timer is created before the request goes out but is started only by SendCodeCallback on
     * success; returns the executeBytes handle.
     */
    public static RequestCall sendVerifyCode(String type, String mobile, Button button, String tag){
        countdownTimer = new CodeCountDownTimer(AppConstants.resendIntervalMillis, 1000L, button);

        RequestBuilder builder = new RequestBuilder();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("codeType", type);
        params.put("type", "0");
        builder.setParams(params);
        builder.setUrl("https://api.example/mobile/app/mobileverifycode/public/sendmobileverifycode.html").setTag(tag);

       return  builder.executeBytes(new SendCodeCallback());

    }

    /**
     * Sends the stored local_token (an empty string when none is saved) with the device IMEI;
     * SaveLoginCallback then either refreshes the stored login data or clears it.
     */
    public static void saveLogin(){
        String localToken = PrefsUtil.getString(appContext, "local_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("loginToken", localToken);
        params.put("imei", AppUtils.getImei());
        new RequestBuilder().setParams(params)
                .setUrl("https://api.example/mobile/app/mobilemember/public/savelogin.html")
                .executeBytes(new SaveLoginCallback());
    }


    /**
     * Multipart upload carrying the stored session id in the loginSessionId header, empty when
     * none is saved; the reply reaches listeners through an UploadCallback under the given tag.
     */
    private void uploadRequest(String url, Map<String, String> params, ArrayList<UploadFileBean> uploadFiles,
                               final String tag){
        RequestBuilder request = new RequestBuilder();
        request.setParams(params);
        request.addHeader("loginSessionId", PrefsUtil.getString(appContext, "local_sessionId", ""));
        request.setUrl(url);
        request.setUploadFiles(uploadFiles);
        request.executeUpload(new UploadCallback(this, tag));
    }


    /**
     * Does nothing when no checkVersion request has been stored yet.
     */
    public static  void dismissPending(){
        if(requestTask != null){
            requestTask.dismiss();
        }
    }

    // 检查版本
    public static void checkVersion(Context context, String url, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("versionType", "android");
        // The context is cast to Activity, so a non-Activity Context throws ClassCastException;
        // the tag becomes VersionCallback's source, where "splash" selects the splash-screen path.
        requestTask = LoginManager.sendRequest(false, true, (Activity) context, param, url, new VersionCallback(tag, context));
    }

    // 检查是否已开户
    public void checkOpenAccount(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        // Placeholder entry with an empty key and value; the other parameterless queries below
        // send the same one.
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/member/private/isopenaccount.html", new OpenAccountCallback(this, tag));
    }

    // 充值
    public void deposit(Context context, String amount, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("amount", amount);
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/transaction/private/deposit.html", new DepositCallback(this, tag));
    }

    // 提现
    public void withdraw(Context context, String bankNum, String amount, String withdrawChannel, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("bankNum", bankNum);
        param.put("amount", amount);
        param.put("withdrawChannel", withdrawChannel);
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/transaction/private/withdraw.html", new WithdrawCallback(this, tag));
    }

    // 添加资金需求
    public void addFinance(Context context, String amount, String duration, String termId, String loanDate, String financeType, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("amount", amount);
        param.put("duration", duration);
        param.put("termId", termId);
        // The server field names differ from the parameters here: loanDate is sent as lastLoanDate
        // and financeType as purpose.
        param.put("lastLoanDate", loanDate);
        param.put("purpose", financeType);
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/borrow/private/add_finance.html", new AddFinanceCallback(this, tag));
    }

    /**
     * A listener already in the list (by equals) is not added again, so it hears each reply only
     * once.
     */
    public void addListener(AccountListener listener){
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }


    /**
     * Sends the files with type, caption and borrowId fields to the public upload endpoint; the
     * result reaches listeners under the given tag.
     */
    public void upload(String type, String caption, String borrowId, ArrayList<UploadFileBean> files, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("caption", caption);
        params.put("borrowId", borrowId);
        uploadRequest("https://api.example/mobile/app/upload/public/upload.html", params, files, tag);
    }

    /**
     * 查询资金银行卡信息
     */
    public void queryBankList(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/member/private/userbanklist.html", new BankListCallback(this, tag));
    }

    /**
     * 查询个人信息
     */
    public void queryMemberInfo(Context context, String isGarble, String tag){
        HashMap<String, String> params = new HashMap<>();
        // isGarble is passed through unchanged as requireGarble.
        params.put("requireGarble", isGarble);
        LoginManager.sendRequest(true, false, (Activity)context, params,
                "https://api.example/mobile/app/member/private/info.html", new MemberInfoCallback(this, tag));

    }


    // 充值数据预览
    public void queryDepositData(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/transaction/private/depositdata.html", new BankPreDataCallback(this, tag));
    }

    // 提现数据预览
    public void queryWithdrawData(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/transaction/private/withdrawdata.html", new WithdrawPreDataCallback(this, tag));
    }

    // 添加银行卡
    public void addUserBank(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/member/private/adduserbank.html", new AddUserBankCallback(this, tag));
    }

    // 借款表格数据
    public void queryLoanTable(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        LoginManager.sendRequest(true, false, (Activity) context, param,
                "https://api.example/mobile/app/borrow/private/show_table.html", new LoanTableCallback(this, tag));
    }

    // 全部账户信息
    public void queryAllAccountInfo(Context context, String tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("", "");
        // Unlike the other private queries, this one passes false as the first flag to
        // LoginManager.sendRequest.
        LoginManager.sendRequest(false, false, (Activity) context, param,
                "https://api.example/mobile/app/member/private/userallaccountinfo.html", new AccountInfoCallback(this, tag));
    }

}
