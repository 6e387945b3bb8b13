/*
 * Title bar handler for red envelope selection. The left button goes back, and the right button
 * returns the checked envelopes to the caller with result code 777 and finishes.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class ProRedEnvelopeTitleBarListener implements TitleBarActionListener {
    final ProRedEnvelopeActivity activity;

    ProRedEnvelopeTitleBarListener(ProRedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onRightClick() {
        // Checked card numbers are joined with a trailing comma, and each checked balance is added
        // onto activity.defaultAmount's current value. For example, checked "A" with balance 10
        // and "B" with 5, starting from 0, gives "A,B," and 15.
        StringBuilder cardNumsSb = new StringBuilder();
        if (activity.redEnvelopes != null) {
            for (ProRedEnvelopeBean.Data red : activity.redEnvelopes) {
                if (red.ischeck) {
                    cardNumsSb.append(red.cardNum);
                    cardNumsSb.append(",");
                    activity.defaultAmount += red.balance;
                }
            }
        } else {
            // With no envelope list, the card string stays empty and the amount is set to 0.
            cardNumsSb.append("");
            activity.defaultAmount = 0;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("cardNums", cardNumsSb.toString());
        // The caller reads the extras "cardNums" and "redAmountSum" from the result intent.
        bundle.putDouble("redAmountSum", activity.defaultAmount);
        intent.putExtras(bundle);
        activity.setResult(777, intent);
        activity.finish();
    }
}
