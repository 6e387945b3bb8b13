/*
 * Static helpers shared across screens: pixel conversion and view measuring, an expand/collapse
 * animation, countdown, money, profit and date formatting, input checks that report failures
 * through one shared Toast, dialogs, main-thread dispatch, and login and device-id values kept
 * through PrefsUtil. Most methods stand alone. toggleExpand relies on measureLinearLayoutHeight
 * and on the height and re-enable listeners. The validators chain into each other and into
 * showToast. saveLoginInfo, isLogin and clearLoginInfo read and write the same preference keys.
 * Toasts and preferences use the application context from getContext, so they need no Activity.
 */
package com.obmelia.shanyingbao.common;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.view.activity.ProDetailActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils2 {

    /**
     * Device id cached by getImei; it is reloaded from preferences on every call.
     */
    private static String imei;
    /**
     * Arrow rotation last started by toggleExpand; each call replaces it.
     */
    private static Animation rotateAnimation;
    /**
     * Single Toast reused by both showToast overloads, so a new message replaces the text of the
     * one on screen instead of queuing another.
     */
    public static Toast toast;

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform status bar dimension by name; an id of zero means it was not
        // found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }
    public static int measureViewHeight(View view) {
        // Measures with no width limit and a large height cap, so the result is the view's natural
        // height, not its laid-out height.
        measureView(view);
        return view.getMeasuredHeight();
    }
    private static void measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST));
    }
    public static int measureLinearLayoutHeight(LinearLayout linearLayout) {
        // Reuses the width from the last measure pass, so the layout must already have been
        // measured; a width of 0 would measure the content at zero width.
        int width = linearLayout.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Sets wrap content on the live params so the measured height is the full content height;
        // toggleExpand then overwrites this height on each animation frame.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(widthMeasureSpec, heightMeasureSpec);
        return linearLayout.getMeasuredHeight();
    }

    @SuppressLint("ResourceAsColor")
    public static int showCountdown(TextView textView, String createstamp, long timeOffset) {
        // Returns 1 only when the deadline has passed; 0 covers both a running countdown and a
        // parse failure, and a parse failure leaves the text unchanged.
        int temp = 0;
        // Current time is the device clock plus timeOffset milliseconds.
        long currentTime = System.currentTimeMillis() + timeOffset;
        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endtime = null;
        try {
            endtime = endFormat.parse(createstamp);
            long from = endtime.getTime();
            long back = from - currentTime;
            // k > 0 exactly when more than 30 days remain; the else branches test for more than
            // one hour and then for more than zero.
            double k = back / 30.0 / 24.0 / 60.0 / 60.0 / 1000 - 1;
            if (k > 0) {
                //还剩30天以上
                double day = back / 24 / 60 / 60 / 1000;
                double hour = back / 60 / 60 / 1000;
                double minute = back / 60 / 1000;
                double second = (back / 1000.0-minute*60);
                // Subtracting whole hours and days turns the totals into remainders: minute = 1501
                // - 1500 = 1 and hour = 25 - 24 = 1, shown as 1天01小时01分01秒, with values below 10
                // padded to two digits.
                minute -= (hour * 60);
                hour -= (day * 24);
                int day2 = (int) day;
                int hour2 = (int) hour;
                int minute2 = (int) minute;
                int second2 = (int) second;
                textView.setText(day2 + "天" + (hour2 < 10 ? "0" + hour2 : hour2) + "小时" + (minute2 < 10 ? "0" + minute2 : minute2) + "分" + (second2 < 10 ? "0" + second2 : second2) + "秒");
            } else {
                // The three remaining-time branches build the same days/hours/minutes/seconds
                // text; only their thresholds differ.
                double k2 = back / 60.0 / 60.0 / 1000 - 1;
                if (k2 > 0) {
                    //还剩1小时到30天之间
                    double day = back / 24 / 60 / 60 / 1000;
                    double hour = back / 60 / 60 / 1000;
                    double minute = back / 60 / 1000;
                    double second = (back / 1000.0-minute*60);
                    minute -= (hour * 60);
                    hour -= (day * 24);
                    int day2 = (int) day;
                    int hour2 = (int) hour;
                    int minute2 = (int) minute;
                    int second2 = (int) second;
                    textView.setText(day2 + "天" + (hour2 < 10 ? "0" + hour2 : hour2) + "小时" + (minute2 < 10 ? "0" + minute2 : minute2) + "分" + (second2 < 10 ? "0" + second2 : second2) + "秒");
                } else {
                    double k3 = back / 60.0 / 60 / 1000;
                    if (k3 > 0) {
                        //还剩不到1小时
                        double day = back / 24 / 60 / 60 / 1000;
                        int hour = (int) (back / 60 / 60 / 1000);
                        int minute = (int) (back / 60 / 1000);
                        int second = (int) (back / 1000.0-minute*60);
                        minute -= (hour * 60);
                        hour -= (day * 24);
                        textView.setText((int) day + "天" + (hour < 10 ? "0" + hour : hour) + "小时" + (minute < 10 ? "0" + minute : minute) + "分" + (second < 10 ? "0" + second : second) + "秒");
                    } else {
                        // Time is up: the detail screen is told through its static instance, which
                        // must be set when this runs.
                        ProDetailActivity.instance.onLoadFail();
                        temp = 1;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static Context getContext() {
        return SybApplication.getInstance();
    }

    public static Animation toggleExpand(Context mContext, final ImageView ivIcon, final LinearLayout linearLayout, final RelativeLayout relativeLayout) {
        // The icon's tag must already hold a Boolean; true means the section is open and this call
        // collapses it.
        boolean isExpand = (boolean) ivIcon.getTag();//是否展开

        final ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The animation starts from the current measured height, so a repeated toggle continues
        // from wherever the layout is.
        int start = linearLayout.getMeasuredHeight();

        int end = 0;

        if (isExpand) {
            rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_2);
            ivIcon.setTag(false);
            end = 0;
        } else { //折叠->展开
            rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_1);
            // Keeps the arrow at its end angle after opening; the collapse rotation does not set
            // fill-after.
            rotateAnimation.setFillAfter(true);
            ivIcon.setTag(true);
            // The target is the full wrap-content height, measured at the current width.
            end = measureLinearLayoutHeight(linearLayout);
        }
        ivIcon.setAnimation(rotateAnimation);
        rotateAnimation.start();

        // 动画执行时不接受点击事件
        relativeLayout.setEnabled(false);
        // While the animator runs, HeightAnimatorListener applies each value as the height, and
        // EnableAfterAnimationListener re-enables relativeLayout when it ends, so taps are ignored
        // for the 500 ms.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new HeightAnimatorListener(layoutParams, linearLayout));
        animator.addListener(new EnableAfterAnimationListener(relativeLayout));
        animator.setDuration(500);
        animator.start();
        return rotateAnimation;
    }

    public static String formatDecimal(double d) {
        // DecimalFormat uses HALF_EVEN rounding by default, and this pattern always prints two
        // decimals, so 3 becomes 3.00.
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(d);
    }

    public static String formatWan(double number, String type) {
        double temp = number;
        String num = "";
        // Scales to units of 万 (10,000) or 亿 (100,000,000) and leaves values of 1 or less, or
        // below 10,000, unchanged: 123456 becomes 12.3456, printed as 12.35.
        if (number < 10000 && number > 1) {
        } else if (number >= 10000 && number < 100000000) {
            temp = number / 10000;
        } else if (number >= 100000000) {
            temp = number / 100000000;
        }
        // With type "num", values between 1 and 10,000 lose their fraction through the long cast,
        // so 5678.9 gives 5678; every other case prints two decimals.
        if (number < 10000 && number > 1 && "num".equals(type)) {
            num = String.valueOf((long) temp);
        } else {
            num = formatDecimalNoPattern(temp);
        }
        return num;
    }

    public static String formatDecimal(long number) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(number);
    }

    public static String formatdate(long number, String dateformat) {
        SimpleDateFormat sdf = null;
        String dateString = "";
        // A zero timestamp counts as unset and yields an empty string.
        if (number != 0) {
            sdf = new SimpleDateFormat(dateformat);
            Date date = new Date(number);
            dateString = sdf.format(date);
        }
        return dateString;
    }

    public static String formatdate(long number, boolean ishour) {
        SimpleDateFormat sdf = null;
        String dateString = "";
        // Returns an empty string unless ishour is true; otherwise the date and the HH:mm time go
        // on separate lines, with a tab before the time.
        if (number != 0 && ishour) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            String sdf2 = new SimpleDateFormat("HH:mm").format(new Date(number));
            Date date = new Date(number);
            dateString = sdf.format(date) + "\n\t" + sdf2;
        }
        return dateString;
    }

    public static String interestProfit(CharSequence num, double income, int endMonth, String prdType, String revenueMode, boolean sign) {
        // Profit comes from principal num, annual rate income in percent and term endMonth, chosen
        // by product type and revenue mode; num must parse as a double, and an unmatched type
        // gives 0.00.
        double profit = 0.0;
        if ("2".equals(prdType)) {
            if ("3".equals(revenueMode)) {
                // Type 2 counts endMonth as days in a 365-day year. Mode 3 computes exactly; other
                // modes round the daily profit to cents first, so 10000 at 3.65 gives 1.00 a day
                // and 30.00 over 30 days.
                profit = (Double.valueOf(num.toString())) * income * endMonth / 365 / 100;
            } else {
                profit = (roundDouble(Double.valueOf(num.toString()) * income / 365 / 100) * endMonth);
            }
        } else if ("1".equals(prdType)) {
            if ("1".equals(revenueMode)) {
                // Mode 1 charges interest on a principal that falls by num/endMonth each month and
                // rounds each month: 1200 at 12% over 3 months gives 12 + 8 + 4 = 24.00. With
                // endMonth 0 the loop never runs.
                for (int i = 0; i < endMonth; i++) {
                    double theLastMonthAmount = ((Double.valueOf(num.toString())) - (Double.valueOf(num.toString()) / endMonth) * i) * income / 12 / 100;
                    profit += roundDouble(theLastMonthAmount);
                }
            } else if ("3".equals(revenueMode)) {
                profit = (Double.valueOf(num.toString())) * income * endMonth / 12 / 100;
            } else {
                // Math.round of the amount times 100 rounds the monthly interest to whole cents,
                // which are multiplied by the months and turned back into yuan by 0.01.
                profit = Math.round((Double.valueOf(num.toString())) * income * 100 / 12 / 100) * endMonth * 0.01;
            }
        } else if ("3".equals(prdType)) {
            if ("4".equals(revenueMode)) {
                // Type 3 with mode 4 takes one month's interest here; it is rounded below and then
                // multiplied by endMonth * 12.
                profit = (Double.valueOf(num.toString())) * income / 12 / 100;
            } else {
                profit = (Double.valueOf(num.toString())) * income * endMonth / 100;
            }
        }
        // new BigDecimal(double) keeps the exact binary value, so HALF_UP acts on that value, as
        // in roundDouble.
        BigDecimal bd = new BigDecimal(profit);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        profit = bd.doubleValue();
        // This multiplication runs after rounding, so the monthly figure is fixed to cents before
        // it is scaled.
        if ("4".equals(revenueMode) && "3".equals(prdType)) {
            profit = profit * endMonth * 12;
        }
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(profit);
    }

    public static String formatInteger(Double d) {
        // A whole-number pattern with DecimalFormat's default HALF_EVEN rounding: 2.5 becomes 2
        // and 3.5 becomes 4.
        DecimalFormat format = new DecimalFormat("0");
        return format.format(d);
    }

    /**
     * 单例模式
     */
    public static void showToast(int resId) {
        // Created on first use with the application context.
        if (toast == null) {
            toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        }
        // An unknown resource id is swallowed; the toast then keeps its previous text and is not
        // shown.
        try {
            toast.setText(getContext().getResources().getString(resId));
            toast.show();
        } catch (Resources.NotFoundException e) {
        }
    }

    public static void showToast(String str) {
        if (toast == null) {
            toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(str);
        toast.show();
    }

    /**
     * 震动
     */
    public static void shakeView(int resId, Activity activity) {
        // Plays the shake animation on the view with id resId; the Activity's layout must contain
        // that id.
        Animation agitation = AnimationUtils.loadAnimation(activity, R.anim.shake);
        activity.findViewById(resId).startAnimation(agitation);
    }

    /**
     * 红包Dialog
     */
    public static void showRedPacketDialog(Context context, String amount) {
        // A dialog that cannot be cancelled; its close icon is the only way out and hands off to
        // OpenAccountClickListener.
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater lf = LayoutInflater.from(context);
        View view = lf.inflate(R.layout.layout_red_packet_dialog, null);
        TextView redPacketTipsTv = (TextView) view.findViewById(R.id.red_packet_tips_tv);
        TextView redPacketAmountTv = (TextView) view.findViewById(R.id.red_packet_amount_tv);
        ImageView redPacketCloseIv = (ImageView) view.findViewById(R.id.red_packet_close_iv);
        //赋值
        redPacketTipsTv.setText(String.format(context.getString(R.string.red_packet_tips), amount));
        redPacketAmountTv.setText(String.format(context.getString(R.string.red_packet_amount), amount));
        //1.得到对话框的布局，用LayoutInflater动态加载布局，注意与Activity不同。
        //2.得到对话框的窗口，设置窗口大小
        //3.点外部不消失
        dialog.setContentView(view);//将布局设置给Dialog
        dialog.setCancelable(false); //用户不能通过点击对话框之外的地方取消对话框显示
        Window dialogWindow = dialog.getWindow();
        // Width and height from CommonUtils.getScreenSize, index 0 as width and index 1 as height,
        // are written into the window's attribute object.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = CommonUtils.getScreenSize(context)[1]; //设置对话框高
        lp.width = CommonUtils.getScreenSize(context)[0]; //设置对话框宽
        Rect r = new Rect();
        dialogWindow.getDecorView().getWindowVisibleDisplayFrame(r);
        // Tapping the close icon dismisses this dialog and opens the account-opening prompt.
        redPacketCloseIv.setOnClickListener(new OpenAccountClickListener(dialog, context));
        dialog.show();
    }

    public static void setMargins2(View v, int l, int t, int r, int b) {
        // Does nothing when the view's params carry no margins, as when it has no layout params
        // yet.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // 是否显示密码(显示/隐藏代码动态设置)
    public static void bindPasswordToggle(CheckBox checkbox, EditText editText) {
        // 是否显示密码(显示/隐藏代码动态设置)
        checkbox.setOnCheckedChangeListener(new PasswordVisibilityListener(editText));
    }

    /**
     * 在主线程执行, 当前已是主线程则直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // Compares the calling thread's id with the main thread id recorded by SybApplication. On
        // the main thread the runnable finishes before this returns; otherwise it is queued on the
        // main handler and runs later.
        if (android.os.Process.myTid() == SybApplication.getMainThreadId()) {
            runnable.run();
        } else {
            SybApplication.getMainHandler().post(runnable);
        }
    }

    /**
     * 保存数据
     */
    public static void saveLoginInfo(String key, String token, String sessionId) {
        // isLogin reads all three keys, and clearLoginInfo blanks the last two.
        PrefsUtil.putString2(getContext(), "local_key", key);
        PrefsUtil.putString2(getContext(), "local_token", token);
        PrefsUtil.putString2(getContext(), "local_sessionId", sessionId);
    }

    public static String formatDecimalNoPattern(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(money);
    }

    public static String getUnit(double money) {

        double s = money;
        String unit = "元";
        // Picks the unit that matches formatMoney's scaling: 3,000,000 gives 万元, 200,000,000 gives
        // 亿元, 123,400 (a multiple of 100) gives 万元, and 123,456 stays 元.
        if (s < 10000 && s > 1) {
        } else if (s >= 10000) {
            if ((s % 1000000) == 0) {
                unit = s >= 100000000 ? "亿元" : "万元";
            } else if ((s % 100) == 0) {
                unit = "万元";
            }
        }
        return unit;
    }


    public static String generateUuid() {
        // Removing the hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static boolean checkPhone(String phoneNumber) {
        // Accepts exactly 11 characters: a 1, one character from the bracket class, then nine
        // digits. A mismatch also shows a toast.
        Pattern pattern = Pattern.compile("^1[3|4|5|7|8][0-9]{9}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        if (!matcher.matches()) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 检测用户名是否是字母|数字|下划线
     */
    public static boolean checkUsername(String username) {
        // Without flags, Java's \w means ASCII letters, digits and underscore; 5 to 20 of them are
        // required.
        Pattern pattern = Pattern.compile("^\\w{5,20}$");
        Matcher matcher = pattern.matcher(username);
        return matcher.matches();
    }

    /**
     * 校对登录名是否合法
     * 1. 不能含有中文,空格
     * 2. 合法的情况5-20位的由字母,数字, 、下划线组成的字符串
     */
    public static boolean checkLoginName(String username) {
        boolean isOK = false;
        // The length and character check runs first, then the CJK range is rejected; either
        // failure shows the same toast.
        if (checkUsername(username)) {
            Pattern pattern = Pattern.compile("^[^\\u4e00-\\u9fcb]{0,}$");
            Matcher matcher = pattern.matcher(username);
            if (!matcher.matches()) {
                showToast("请输入正确的手机号/用户名");
            } else {
               isOK = true;
            }
        } else {
            showToast("请输入正确的手机号/用户名");
        }
        return isOK;
    }

    /**
     * 检测是否勾选了用户协议
     */
    public static boolean checkAgreement(CheckBox agreementCb){
        if(!agreementCb.isChecked()){
            CommonUtils2.showToast("请阅读并同意《示例理财使用协议》");
            return false;
        }
        return true;
    }

    public static boolean checkInviteCode(String regName, String inviteCode){
        if(!TextUtils.isEmpty(inviteCode)){
           // An empty invite code is allowed. Otherwise it must pass checkLoginName, whose own
           // toast is then replaced by 邀请码不存在 on the shared Toast, and it must differ from
           // regName.
           if(checkLoginName(inviteCode)){
               if(regName.equals(inviteCode)){
                   CommonUtils2.showToast("邀请码不可以与注册号码相同");
                   return false;
               }
           }else {
               CommonUtils2.showToast("邀请码不存在");
               return false;
           }
        }
        return true;
    }

    /**
     * 四舍五入到小数点后两位
     */
    public static double roundDouble(double money) {
        // Works on the exact binary value of the double, so 2.675, stored slightly below that,
        // becomes 2.67 rather than 2.68.
        BigDecimal bd = new BigDecimal(money);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static int sp2px(Context context, float spValue){
        // scaledDensity includes the user's font-size setting; the +0.5 rounds as in dip2px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * 显示加载动画
     */
    public static Dialog showLoadingDialog(Context context) {
        //创建dialog
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        LayoutInflater lf = LayoutInflater.from(context);
        View view = lf.inflate(R.layout.dialog_loading, null);
        ImageView loadingImg = (ImageView) view.findViewById(R.id.loading_dialog_logo_iv);
        dialog.setContentView(view);//将布局设置给Dialog
        // Spinning starts before the dialog is shown; the caller owns the returned dialog and must
        // dismiss it.
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading_dialog);
        loadingImg.startAnimation(rotateAnimation);
        // Touches outside do not close it, but the back key still can, since setCancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
    //获取设备的imei
    public static String getImei() {
        // A stored value takes priority. Only when it is empty is the device id read, falling back
        // to a random UUID, and the result is saved so later calls return the same value.
        imei = PrefsUtil.getString(getContext(), "imei", "");
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (TextUtils.isEmpty(imei)) {
                imei = generateUuid();
            }
            PrefsUtil.putString2(getContext(), "imei", imei);
        }
        return imei;
    }

    /**
     * 清理登录信息
     */
    public static void clearLoginInfo() {
        // local_key stays, but an empty token or session id already makes isLogin return false.
        PrefsUtil.putString2(getContext(), "local_token", "");
        PrefsUtil.putString2(getContext(), "local_sessionId", "");
    }

    /**
     * 是否已保存登录信息
     */
    public static boolean isLogin() {
        String key = PrefsUtil.getString(getContext(), "local_key", "");
        String token = PrefsUtil.getString(getContext(), "local_token", "");
        String sessionId = PrefsUtil.getString(getContext(), "local_sessionId", "");
        // Counts as logged in only when all three stored values are non-empty.
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(sessionId);
    }

    /**
     * 格式化金额单位
     */
    public static String formatMoney(double money) {
        double s = money;
        // Divides by 亿 for a multiple of 1,000,000 that is at least 100,000,000, by 万 for other
        // multiples of 1,000,000 or of 100, and otherwise keeps the value: 123,400 gives 12.34 and
        // 123,456 gives 123456.00.
        if (s < 10000 && s > 1) {
        } else if (s >= 10000) {
            if ((s % 1000000) == 0) {
                if (s >= 100000000) {
                    s = s / 100000000;
                } else {
                    s = s / 10000;
                }
            } else if ((s % 100) == 0) {
                s = s / 10000;
            }
        }
        return formatDecimal(s);
    }

    /**
     * 返回单位
     */
    public static String addUnit(double money, String unit) {
        double s = money;
        // Prefixes 万 from 10,000 up to below 100,000,000 and 亿 from there up; values of 1 or less,
        // or below 10,000, keep the unit. Unlike getUnit, it tests no divisibility.
        if (s < 10000 && s > 1) {
        } else if (s >= 10000 && s < 100000000) {
            unit = "万" + unit;
        } else if (s >= 100000000) {
            unit = "亿" + unit;
        }
        return unit;
    }

    /**
     * 格式化时间
     */
    public static String formatFullTime(long time) {
        SimpleDateFormat sdf = null;
        String dateString = "";
        if (time != 0) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(time);
            dateString = sdf.format(date);
        }
        return dateString;
    }

    /**
     * 密码格式, 字母,数字,下划线
     */
    public static boolean isValidPassword(String password) {
        // Uses the same ASCII \w class as checkUsername, with 6 to 18 characters.
        Pattern pattern = Pattern.compile("^\\w{6,18}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static boolean checkPasswordFormat(String password) {
        // Checks run in order: spaces, then length, then the \w pattern, then the CJK range. Each
        // failure shows its toast and leaves the result false.
        boolean isOK = false;
        // 1.密码不能包含空格
        if (!password.contains(" ")) {
            // 密码有长度限制
            if (password.length() >= 6 && password.length() <= 18) {
                if(isValidPassword(password)){
                    Pattern pattern = Pattern.compile("^[^\\u4e00-\\u9fcb]{0,}$");
                    Matcher matcher = pattern.matcher(password);
                    if (!matcher.matches()) {
                        CommonUtils2.showToast("密码为6~18位数字,字母,下划线");
                    } else {
                        isOK = true;
                    }
                }else {
                    CommonUtils2.showToast("密码为6~18位数字,字母,下划线");
                }
            }else {
                CommonUtils2.showToast("密码为6~18位数字,字母,下划线");
            }
        } else {
            CommonUtils2.showToast("密码不能包含空格");
        }
        return isOK;
    }

    public static boolean checkCaptcha(String captcha) {
        boolean isOK = false;
        // 验证码须是字母或数字
        if(isAlphanumeric(captcha)){
            // Reached only after isAlphanumeric passes; a failure at either step shows the same
            // toast.
            Pattern pattern = Pattern.compile("^[^\\u4e00-\\u9fa5]{0,}$");
            Matcher matcher = pattern.matcher(captcha);
            if (!matcher.matches()) {
                CommonUtils2.showToast("请输入正确的验证码");
            } else {
                isOK = true;
            }
        } else {
            CommonUtils2.showToast("请输入正确的验证码");
        }
        return isOK;
    }

    /**
     * 字母或数字
     */
    public static boolean isAlphanumeric(String cs) {
        // Needs one or more ASCII letters or digits, so an empty string fails.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
        Matcher matcher = pattern.matcher(cs);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    public static String formatDecimal(String money){
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null, before any formatting.
        double result = Double.parseDouble(money);
        return formatDecimal(result);
    }

}
