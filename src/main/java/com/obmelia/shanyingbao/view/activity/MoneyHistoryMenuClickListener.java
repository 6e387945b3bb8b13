/*
 * Toggles the money history popup menu on each click. It is closed if already showing, otherwise
 * it opens as a drop-down anchored under the title bar.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

class MoneyHistoryMenuClickListener implements View.OnClickListener {

        final MoneyHistoryActivity activity;

        MoneyHistoryMenuClickListener(MoneyHistoryActivity moneyHistoryActivity) {
            this.activity = moneyHistoryActivity;
        }

        @Override
        public void onClick(View v) {
            if (this.activity.popupWindow.isShowing()) {
                this.activity.popupWindow.dismiss();
            } else {
                this.activity.popupWindow.showAsDropDown(this.activity.title_bar);
            }
        }
    }
