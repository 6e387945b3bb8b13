/*
 * Copies a fixed account string to the clipboard and reads it back. The presenter's loading flag
 * is set to true when the read-back matches and to false otherwise.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.text.ClipboardManager;
import android.view.View;

class MoreCopyWechatClickListener implements View.OnClickListener {
    final MoreFragment moreFragment;

    MoreCopyWechatClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        // Needs the fragment to be attached, because getActivity supplies the clipboard system
        // service.
        ClipboardManager cmb = (ClipboardManager) moreFragment.getActivity().getSystemService(moreFragment.getActivity().CLIPBOARD_SERVICE);
        cmb.setText("example-account");

        // 复制后校验剪贴板内容，并通知结果
        if ("example-account".equals(cmb.getText())) {
            moreFragment.presenter.setLoading(true);
        } else {
            moreFragment.presenter.setLoading(false);
        }
    }
}
