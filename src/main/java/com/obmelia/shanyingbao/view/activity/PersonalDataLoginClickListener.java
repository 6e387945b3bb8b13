/*
 * From reloginDialog, opens the login screen for a result with request code 11, passing
 * selectIndex 3 and isPersonData true, and then dismisses the dialog.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.View;

class PersonalDataLoginClickListener implements View.OnClickListener {

       final PersonalDataActivity activity;

       PersonalDataLoginClickListener(PersonalDataActivity personalDataActivity) {
           this.activity = personalDataActivity;
       }

       @Override
       public void onClick(View v) {
           Bundle bundle = new Bundle();
           bundle.putInt("selectIndex", 3);
           bundle.putBoolean("isPersonData", true);
           this.activity.startPageForResultWithExtras(LoginActivity.class, 11, bundle);
           // The dialog is dismissed after the start call, so it stays up until the login screen
           // has been requested.
           this.activity.reloginDialog.dismiss();
       }
   }
