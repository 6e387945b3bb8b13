/*
 * Selection callback set on ProductAdapter. It logs the list type, then stores both that type and
 * the selected item list on ProductFragment, where updateBorrowValue later edits those items.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.util.Log;

import com.obmelia.shanyingbao.view.adapter.OnItemSelectedListener;

import java.util.List;

class ProductDataListener implements OnItemSelectedListener {
    final ProductFragment productFragment;

    ProductDataListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    @Override
    public void onItemSelected(int listType, List<Object> items) {
        Log.d("pso", "" + listType);
        productFragment.listType = listType;
        productFragment.items = items;
    }
}
