/*
 * Click handler for a section title that opens ProListActivity, passing the section's class id in
 * a Bundle.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.view.activity.ProListActivity;

class ProductTitleClickListener implements View.OnClickListener{
    final ProductAdapter adapter;
    final int classId;

    ProductTitleClickListener(ProductAdapter adapter,int classId){
        this.adapter = adapter;
        this.classId = classId;
    }

    @Override
    public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(adapter.context, ProListActivity.class);
                Bundle bundle = new Bundle();
                // The id goes in as a string under "classId", e.g. 7 becomes "7", so the receiver
                // must read it with getString, not getInt.
                bundle.putString("classId", classId + "");
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
    }
}
