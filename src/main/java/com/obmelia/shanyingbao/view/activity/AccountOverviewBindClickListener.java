/*
 * Click handler that passes the activity's et_name and et_card fields, together with the activity
 * itself, to its presenter's submitOpenAccount on each tap.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class AccountOverviewBindClickListener implements View.OnClickListener {

    final AccountOverviewActivity activity;

    AccountOverviewBindClickListener(AccountOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.submitOpenAccount(activity.et_name, activity.et_card, activity);
    }
}
