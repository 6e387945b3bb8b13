/*
 * Handles the bank list screen's title bar. The left button goes back. The right button returns
 * the chosen card's id to the calling screen and closes the list.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class BankListTitleListener implements TitleBarActionListener {

   final BankListActivity activity;

   BankListTitleListener(BankListActivity bankListActivity) {
      this.activity = bankListActivity;
   }

   @Override
   public void onLeftClick() {
      this.activity.onBackPressed();
   }

   @Override
   public void onRightClick() {
      if (!CommonUtils.isFastClick()) {
         // A selectedIndex of -1 means no row is chosen, so bankList is not indexed and a toast
         // asks the user to pick a bank card.
         if (this.activity.selectedIndex == -1) {
            CommonUtils2.showToast("请选择银行卡");
            return;
         }
         Intent intent = new Intent();
         Bundle bundle = new Bundle();
         bundle.putString("cardId", this.activity.bankList.get(this.activity.selectedIndex).CardId);
         intent.putExtras(bundle);
         this.activity.setResult(2000, intent);
         this.activity.finish();
      }
   }
}
