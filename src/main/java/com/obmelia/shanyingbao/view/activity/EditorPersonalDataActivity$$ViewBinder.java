/*
 * Connects EditorPersonalDataActivity's ten view fields to their layout ids. bind finds each
 * required view in the source and casts it to the field's type, and unbind clears every field, so
 * the activity keeps no view references after unbinding.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;

import com.obmelia.shanyingbao.R;

public class EditorPersonalDataActivity$$ViewBinder<T extends EditorPersonalDataActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: a missing id or a view of the wrong type throws, and the
        // quoted field name appears in the error message.
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit'");
        target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
        view = finder.findRequiredView(source, R.id.et_old_password, "field 'et_old_password'");
        target.et_old_password = finder.castView(view, R.id.et_old_password, "field 'et_old_password'");
        view = finder.findRequiredView(source, R.id.et_new_password, "field 'et_new_password'");
        target.et_new_password = finder.castView(view, R.id.et_new_password, "field 'et_new_password'");
        view = finder.findRequiredView(source, R.id.et_commit_password, "field 'et_commit_password'");
        target.et_commit_password = finder.castView(view, R.id.et_commit_password, "field 'et_commit_password'");
        view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tv_real_name'");
        target.tv_real_name = finder.castView(view, R.id.tv_real_name, "field 'tv_real_name'");
        view = finder.findRequiredView(source, R.id.tv_sdcard, "field 'tv_sdcard'");
        target.tv_sdcard = finder.castView(view, R.id.tv_sdcard, "field 'tv_sdcard'");
        view = finder.findRequiredView(source, R.id.tv_phoneNum, "field 'tv_phoneNum'");
        target.tv_phoneNum = finder.castView(view, R.id.tv_phoneNum, "field 'tv_phoneNum'");
        // ll_yanzhen is stored in the field named linearLayout, so the id and the field name
        // differ here.
        view = finder.findRequiredView(source, R.id.ll_yanzhen, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.ll_yanzhen, "field 'linearLayout'");
        // No cast is needed for view_yanzhen, because its field is declared as a plain View.
        view = finder.findRequiredView(source, R.id.view_yanzhen, "field 'view'");
        target.view = view;
    }

    /**
     * Nulls exactly the ten fields that bind set and leaves other fields, such as presenter and
     * intent, untouched.
     */
    @Override public void unbind(T target) {
        target.btn_commit = null;
        target.title_bar = null;
        target.et_old_password = null;
        target.et_new_password = null;
        target.et_commit_password = null;
        target.tv_real_name = null;
        target.tv_sdcard = null;
        target.tv_phoneNum = null;
        target.linearLayout = null;
        target.view = null;
    }
}
