/*
 * Opens EditorPersonalDataActivity with the current name, ID card and phone text, each trimmed, as
 * extras under realName, Idsdcard and phoneNum.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.view.View;

class PersonalDataEditClickListener implements View.OnClickListener {

    final PersonalDataActivity activity;

    PersonalDataEditClickListener(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public void onClick(View v) {
        Intent personalDataActivity = new Intent(this.activity, EditorPersonalDataActivity.class);
        personalDataActivity.putExtra("realName", this.activity.tv_user_name.getText().toString().trim());
        personalDataActivity.putExtra("Idsdcard", this.activity.tv_user_sdcard.getText().toString().trim());
        personalDataActivity.putExtra("phoneNum", this.activity.tv_user_phone.getText().toString().trim());
        // Started for a result, so the editor's answer comes back to this activity's
        // onActivityResult with request code 9.
        this.activity.startActivityForResult(personalDataActivity, 9);
    }
}
