/*
 * Turns a successful product-borrow response into a ProDetailActivity launch, using the context
 * held by BorrowManager.
 */
package com.obmelia.shanyingbao.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.obmelia.shanyingbao.bean.ProductsBorrowBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.ProDetailActivity;
import com.squareup.okhttp.Request;

class ProductDetailCallback extends JsonCallback<ProductsBorrowBean> {
  final BorrowManager presenter;

  ProductDetailCallback(BorrowManager presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(ProductsBorrowBean response) {
    if (response.code == 0) {
      Intent intent = new Intent(presenter.context, ProDetailActivity.class);
      Bundle bundle = new Bundle();
      // The detail screen receives the borrow data under "borrowData" and a "myBorrowed" flag set
      // to true. Non-zero codes and failures open nothing.
      bundle.putSerializable("borrowData", response.data);
      bundle.putBoolean("myBorrowed", true);
      intent.putExtras(bundle);
      // presenter.context must be an Activity, because the intent sets no new-task flag.
      presenter.context.startActivity(intent);
      LogUtil.info("mdf", response.toString());
    }
  }

  @Override
  public void onFailure(Request request, Exception e) {
  }
}
