/*
 * Cancels any applied red envelope whenever the purchase amount text changes. The red amount label
 * is hidden, cardNums becomes null and redAmountSum zero, so a stale discount cannot carry over to
 * a new amount.
 */
package com.obmelia.shanyingbao.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.CommonUtils2;

// 输入框监听器,如果金额变动,取消使用红包直接抵扣
class ProBuyRedEnvelopeWatcher implements TextWatcher {
    final ProBuyActivity activity;

    ProBuyRedEnvelopeWatcher(ProBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.tvRedAmount.setVisibility(View.GONE);

        activity.cardNums = null;

        activity.redAmountSum = 0;

        // The toast fires only when an envelope was in use and characters were inserted, and
        // clearing hasRedEnvelope limits it to one toast. Pure deletions clear the amounts but
        // leave hasRedEnvelope set.
        if (activity.hasRedEnvelope && count > 0) {
            activity.hasRedEnvelope = false;
            CommonUtils2.showToast(R.string.ChangeRedEnvelope);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
