/*
 * Connects ForgetPwdActivity's eight view fields to their layout ids. bind finds each required
 * view in the source and casts it to the field's type, and unbind sets them all back to null.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a wrong view type throws during bind, with the quoted field name in the
        // message, so the layout must contain all eight ids.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
        view = finder.findRequiredView(source, R.id.et_fog_uname, "field 'etFogUname'");
        target.etFogUname = finder.castView(view, R.id.et_fog_uname, "field 'etFogUname'");
        view = finder.findRequiredView(source, R.id.et_fog_authcode, "field 'etFogAuthcode'");
        target.etFogAuthcode = finder.castView(view, R.id.et_fog_authcode, "field 'etFogAuthcode'");
        view = finder.findRequiredView(source, R.id.btn_obtain_authcode, "field 'btnObtainAuthcode'");
        target.btnObtainAuthcode = finder.castView(view, R.id.btn_obtain_authcode, "field 'btnObtainAuthcode'");
        view = finder.findRequiredView(source, R.id.et_fog_newpwd, "field 'etFogNewpwd'");
        target.etFogNewpwd = finder.castView(view, R.id.et_fog_newpwd, "field 'etFogNewpwd'");
        view = finder.findRequiredView(source, R.id.btn_fog_commit, "field 'btnFogCommit'");
        target.btnFogCommit = finder.castView(view, R.id.btn_fog_commit, "field 'btnFogCommit'");
        // cb_log_isvisibile_pwd must be a CheckBox and rl_new_pwd a RelativeLayout, matching the
        // field types the casts target.
        view = finder.findRequiredView(source, R.id.cb_log_isvisibile_pwd, "field 'cbLogIsvisibilePwd'");
        target.cbLogIsvisibilePwd = finder.castView(view, R.id.cb_log_isvisibile_pwd, "field 'cbLogIsvisibilePwd'");
        view = finder.findRequiredView(source, R.id.rl_new_pwd, "field 'rlNewPwd'");
        target.rlNewPwd = finder.castView(view, R.id.rl_new_pwd, "field 'rlNewPwd'");
    }

    /**
     * Clears exactly the eight fields set in bind; the activity's presenter field is not touched.
     */
    @Override public void unbind(T target) {
        target.title_bar = null;
        target.etFogUname = null;
        target.etFogAuthcode = null;
        target.btnObtainAuthcode = null;
        target.etFogNewpwd = null;
        target.btnFogCommit = null;
        target.cbLogIsvisibilePwd = null;
        target.rlNewPwd = null;
    }
}
