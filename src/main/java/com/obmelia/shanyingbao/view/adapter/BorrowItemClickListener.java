/*
 * Click handler for one borrow row: when the row is tapped it passes that row's borrowId to the
 * adapter's shared BorrowManager through selectBorrow.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.view.View;

import com.obmelia.shanyingbao.bean.BorrowBean;

class BorrowItemClickListener implements View.OnClickListener{
    final MyBorrowedAdapter adapter;
    final BorrowBean.BorrowList borrowItem;

    BorrowItemClickListener(MyBorrowedAdapter adapter,BorrowBean.BorrowList borrowItem){
        this.adapter = adapter;
        this.borrowItem = borrowItem;
    }

    @Override
    public void onClick(View v) {
        adapter.borrowManager.selectBorrow(borrowItem.borrowId);
    }
}
