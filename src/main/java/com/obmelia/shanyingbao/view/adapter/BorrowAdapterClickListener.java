/*
 * Opens the loan application detail screen for one list entry, passing its borrowId under the key
 * "id". It does this only when CommonUtils.getNetworkType reports something other than 0;
 * otherwise it shows a no-connection toast and stays on the list.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.bean.BorrowBean.BorrowList;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.view.activity.LoanApplicationDetailActivity;

class BorrowAdapterClickListener implements View.OnClickListener {
    final BorrowAdapter adapter;
    final BorrowList item;

    BorrowAdapterClickListener(BorrowAdapter adapter, BorrowList borrowList2) {
        this.adapter = adapter;
        this.item = borrowList2;
    }

    @Override
    public void onClick(View view) {
        // A network type of 0 counts as no connection, which leads to the toast in the else
        // branch.
        if(CommonUtils.getNetworkType(adapter.context) != 0){
            Intent intent = new Intent(adapter.context, LoanApplicationDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id", item.borrowId);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }else{
            CommonUtils2.showToast("当前无网络连接");
        }
    }
}
