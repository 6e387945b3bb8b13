/*
 * Handles the reply to the login error-count query. It parses the returned count; at three or more
 * it shows the verification-code row and loads a fresh image, and otherwise it hides the row.
 */
package com.obmelia.shanyingbao.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmelia.shanyingbao.bean.StringDataBean;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

class ErrorCountCallback extends JsonCallback<StringDataBean> {
    final LoginPresenter presenter;
    final LinearLayout errorCount;
    final String imageTarget;
    final ImageView verificationCode;

    ErrorCountCallback(LoginPresenter loginPresenter, LinearLayout linearLayout, ImageView imageView, String imageTarget) {
        this.presenter = loginPresenter;
        this.errorCount = linearLayout;
        this.verificationCode = imageView;
        this.imageTarget = imageTarget;
    }

    /**
     * A network failure leaves the row's visibility unchanged.
     */
    @Override
    public void onFailure(Request request, Exception exception) {
    }

    @Override
    public void onSuccess(StringDataBean bean) {
        if (bean.code == 0) {
            // data must be a decimal integer string; a null or non-numeric value makes parseInt
            // throw NumberFormatException.
            int count = Integer.parseInt(bean.data);
            // three or more failed logins require the verification code
            if (count >= 3) {
                this.errorCount.setVisibility(View.VISIBLE);
                this.presenter.loadVerifyImage(this.verificationCode, this.imageTarget);
            }
            else {
                this.errorCount.setVisibility(View.GONE);
            }
        }
        else {
            // Any non-zero code hides the row whatever data holds, e.g. code 1 with data "5" still
            // hides it.
            this.errorCount.setVisibility(View.GONE);
        }
    }
}
