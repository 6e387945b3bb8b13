/*
 * Recomputes two labels on each keystroke in the purchase amount field: expected interest and the
 * shortfall to top up. Interest comes from CommonUtils2.interestProfit using apr, duration, termId
 * and paytypeId of borrowValue. The shortfall compares the typed amount with the activity's
 * balance.
 */
package com.obmelia.shanyingbao.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils2;

// 输入框监听器, 计算预期收益和差额
class ProBuyAmountWatcher implements TextWatcher {
    final ProBuyActivity activity;

    ProBuyAmountWatcher(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 只有在输入有效的金额时才显示计算结果
        if (!TextUtils.isEmpty((s.toString())) && !s.toString().startsWith("0")) {
            String repayInterestStr = CommonUtils2.interestProfit(s, activity.borrowValue.apr, activity.borrowValue.duration, activity.borrowValue.termId + "", activity.borrowValue.paytypeId + "", false);
            activity.tvYQSY.setText(repayInterestStr + "元");
            // A missing balance counts as "0", so the whole typed amount becomes the shortfall.
            if (activity.balance == null) {
                activity.balance = "0";
            }
            // For example, input "1500" with balance "1000.5" gives 499.5, shown formatted with
            // the yuan suffix. Input "800" with balance "1000" is negative and shows zero. Text
            // that is not a number makes parseDouble throw.
            double gapAmout = Double.parseDouble(s.toString()) - Double.parseDouble(activity.balance);
            if (gapAmout > 0) {
                activity.tvHXCZ.setText(CommonUtils2.formatDecimal(gapAmout) + activity.getString(R.string.yuan));
            } else {
                activity.tvHXCZ.setText(activity.getString(R.string.zero_Rmb));
            }
        } else {
            // Only the interest label is reset here, and the shortfall label keeps its last value.
            activity.tvYQSY.setText(R.string.zero_Rmb);
        }
    }

}
