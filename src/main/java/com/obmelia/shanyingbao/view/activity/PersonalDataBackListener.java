/*
 * Connects the personal data title bar's left button to the activity's back handling, and gives
 * the right button no action.
 */
package com.obmelia.shanyingbao.view.activity;

import com.obmelia.shanyingbao.widgets.TitleBarActionListener;

class PersonalDataBackListener implements TitleBarActionListener {

    final PersonalDataActivity activity;

    PersonalDataBackListener(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.onBackPressed();
    }

    /**
     * Empty, so right-button taps are ignored.
     */
    @Override
    public void onRightClick() {
    }
}
