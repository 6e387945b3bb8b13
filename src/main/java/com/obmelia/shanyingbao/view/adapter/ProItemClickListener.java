/*
 * Opens the product detail screen for a tapped row, passing the BorrowValueBean as a Serializable
 * under the key "BorrowList". It then reports the row position to the adapter's
 * IndexChangeListener.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.view.activity.ProDetailActivity;

class ProItemClickListener implements View.OnClickListener {
    final ProListAdapter adapter;
    final BorrowValueBean bean;
    final int position;

    ProItemClickListener(ProListAdapter adapter, BorrowValueBean bean, int i) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, ProDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BorrowList", bean);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
        // Runs after startActivity and needs setIndexChangeListener to have been called on the
        // adapter first.
        adapter.indexChangeListener.onIndexChanged(position);
    }
}
