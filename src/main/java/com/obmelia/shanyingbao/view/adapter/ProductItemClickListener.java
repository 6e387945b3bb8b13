/*
 * Click handler for a product row: it first reports the row's position and the adapter's items
 * list to the adapter's listener, then opens ProDetailActivity with the product in a Bundle under
 * "BorrowList".
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.view.activity.ProDetailActivity;

 class ProductItemClickListener implements View.OnClickListener{
     final ProductAdapter adapter;
    final int position;
         final BorrowValueBean bean;

     ProductItemClickListener(ProductAdapter adapter,int position,BorrowValueBean bean){
         this.adapter = adapter;
         this.position = position;
         this.bean = bean;
     }

     @Override
     public void onClick(View v) {
         adapter.listener.onItemSelected(position, adapter.items);
         // 跳转到详情
         Intent intent = new Intent();
         intent.setClass(adapter.context, ProDetailActivity.class);
         // bundle保存标的信息，传送到详情页面
         Bundle bundle = new Bundle();
         // The bean travels by serialization, so the detail screen gets its own copy, not this
         // instance.
         bundle.putSerializable("BorrowList", bean);
         intent.putExtras(bundle);
         adapter.context.startActivity(intent);
     }
}
