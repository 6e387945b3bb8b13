/*
 * Click handler for ConfirmDialog that always dismisses it and, depending on BaseActivity's static
 * user state, may also post an EventBus message naming PersonFragment.
 */
package com.obmelia.shanyingbao.widgets;

import android.view.View;

import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.view.activity.BaseActivity;
import com.obmelia.shanyingbao.view.fragment.PersonFragment;

import de.greenrobot.event.EventBus;

//导航到个人中心
class PersonNavigationClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    PersonNavigationClickListener(ConfirmDialog confirmdialog) {
        dialog = confirmdialog;
    }

    @Override
    public void onClick(View v) {
        // Each of the first four branches only dismisses and needs its flag set plus userAuthState
        // other than 3. So the event is posted when userAuthState is 3, or when hasBankCard,
        // hasRealName, isVerifying and isLoggedIn are all false.
        if(BaseActivity.hasBankCard&&BaseActivity.userAuthState!=3){
            dialog.dismiss();
        }else if(BaseActivity.hasRealName&&BaseActivity.userAuthState!=3){
            dialog.dismiss();
        }else if(BaseActivity.isVerifying&&BaseActivity.userAuthState!=3){
            dialog.dismiss();
        }else if(BaseActivity.isLoggedIn&&BaseActivity.userAuthState!=3){
            dialog.dismiss();
        }else {
            EventBus.getDefault().post(new EventMessage(100001, PersonFragment.class.getName(), null));
            dialog.dismiss();
        }
    }

}
