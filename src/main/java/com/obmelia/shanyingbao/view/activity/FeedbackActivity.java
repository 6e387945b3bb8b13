/*
 * Lets the user write and submit feedback and reports the outcome. initViews sets up a title bar
 * with a submit label, creates the FeedbackPresenter, and attaches FeedbackBackListener and a
 * FeedbackTextWatcher to the input. Through the ReplyView callbacks, showMessage toasts a plain
 * message and showReplies toasts a status for the newest reply.
 */
package com.obmelia.shanyingbao.view.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.FeedbackPresenter;
import com.obmelia.shanyingbao.view.contract.ReplyView;
import com.obmelia.shanyingbao.widgets.SimpleDialog;
import com.obmelia.shanyingbao.widgets.TitleBar;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity implements ReplyView {
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.feed_edit)
    EditText feedEdit;
    @Bind(R.id.feed_text)
    TextView feedText;
    FeedbackPresenter presenter;
    /**
     * Static, so one flag is shared by every instance of this screen for the whole process.
     */
    public static boolean isFirstLaunch=true;
    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void showMessage(String msg) {
        // Uses the context field, while showReplies uses the application context.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showReplies(List<Reply> replies) {
        // Only the last reply in the list is checked. Its status picks one of three toasts, and
        // any other status shows nothing.
        if(!replies.isEmpty()){
            Reply reply = replies.get(replies.size()- 1);
          if ("sending".equals(reply.status)) {
              Toast.makeText(getApplicationContext(),getResources().getString(R.string.toast_feedback1),Toast.LENGTH_SHORT).show();
          }
          else if ("not_sent".equals(reply.status)) {
              Toast.makeText(getApplicationContext(),getResources().getString(R.string.toast_feedback2),Toast.LENGTH_SHORT).show();
          }
          else if ("sent".equals(reply.status)){
              // Only a sent reply clears the input; sending and not_sent keep the typed text.
              feedEdit.getEditableText().clear();
              Toast.makeText(getApplicationContext(),getResources().getString(R.string.toast_feedback3),Toast.LENGTH_SHORT).show();
          }
        }else {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.toast_feedback2),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initViews() {
        title_bar.setTitle_text(getResources().getString(R.string.feedback));
        // The right-hand text of the title bar is the submit label, and it is made visible below.
        title_bar.setRight_text(getResources().getString(R.string.submit));
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(true);
        presenter = new FeedbackPresenter(this, this);
        title_bar.setTopBarClickListener(new FeedbackBackListener(this));
        feedEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    public void hideLoading() {
        SimpleDialog mCameraDialog = new SimpleDialog(this, "", "", "", "");
        mCameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mCameraDialog != null && mCameraDialog.isShowing()) {
            mCameraDialog.dismiss();
        }
    }


}
