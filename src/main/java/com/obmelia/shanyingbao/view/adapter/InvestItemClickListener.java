/*
 * Opens the investment detail screen for one list entry, passing the whole entry as a Serializable
 * extra under the key "invest". The context used to start it comes from the owning
 * InvestListAdapter.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.bean.InvestBean.InvestMapList;
import com.obmelia.shanyingbao.view.activity.InvestDedailActivity;

class InvestItemClickListener implements View.OnClickListener {
    final InvestListAdapter adapter;
    final InvestMapList item;

    InvestItemClickListener(InvestListAdapter adapter,InvestMapList
            listbean) {
        this.adapter = adapter;
        this.item = listbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context,
                InvestDedailActivity.class);
        Bundle bundle = new Bundle();
        // The entry crosses to the other activity by serialization, so the detail screen gets a
        // copy rather than this object.
        bundle.putSerializable("invest", item);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
