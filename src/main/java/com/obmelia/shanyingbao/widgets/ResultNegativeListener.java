/*
 * Negative-button handler for ResultDialog that either finishes the host Activity or posts a
 * message over EventBus, depending on the dialog's target activity name.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Activity;
import android.view.View;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.EventMessage;
import com.obmelia.shanyingbao.view.activity.ProBuyActivity;
import com.obmelia.shanyingbao.view.fragment.PersonFragment;

import de.greenrobot.event.EventBus;

class ResultNegativeListener implements View.OnClickListener {

	final ResultDialog dialog;

	ResultNegativeListener(ResultDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
        // Comparing from the class-name side means a null targetActivity falls to the else branch
        // instead of throwing.
        if (ProBuyActivity.class.getName().equals(dialog.targetActivity)) { // 结束当前Activity
            // Dismisses first, then finishes the host Activity; the transition override follows
            // finish so the exit uses these animations.
            dialog.dismiss();
            ((Activity) dialog.context).finish();
            ((Activity) dialog.context).overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }
        else { // 默认动作
        EventBus.getDefault().post(new EventMessage(100001, PersonFragment.class.getName(), null));
        dialog.dismiss();
        }
    }

}
