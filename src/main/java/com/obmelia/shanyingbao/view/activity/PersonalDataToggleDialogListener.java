/*
 * Confirms a toggle change from a dialog. Unless CommonUtils reports a fast click, it clears
 * pwdInput, closes the dialog, sets toggleChanged and flips toggleButton.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.DialogInterface;

import com.obmelia.shanyingbao.common.CommonUtils;

class PersonalDataToggleDialogListener implements DialogInterface.OnClickListener {

       final PersonalDataActivity activity;

       PersonalDataToggleDialogListener(PersonalDataActivity personalDataActivity) {
           this.activity = personalDataActivity;
       }

       @Override
       public void onClick(DialogInterface dialog, int which) {
           if (!CommonUtils.isFastClick()) {
               boolean checked = this.activity.toggleButton.isChecked();
               this.activity.pwdInput.setText("");
               // A null dialog is allowed here, and the remaining steps still run.
               if (dialog != null) {
                   dialog.dismiss();
               }
               this.activity.toggleChanged = true;
               // Flip the switch to the opposite of its state when the dialog was confirmed
               this.activity.toggleButton.setChecked(!checked);
               // Requests a redraw of the toggle, so its new checked state shows without waiting
               // for another layout pass.
               this.activity.toggleButton.invalidate();
           }
       }
   }
