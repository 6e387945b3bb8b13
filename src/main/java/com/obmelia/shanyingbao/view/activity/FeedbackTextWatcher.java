package com.obmelia.shanyingbao.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the feedback holds, against the 200 the input allows.
 */
class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.feedText.setText(s.length() + "/200");
    }
}
