/*
 * Caches the six text views of one borrow row; MyBorrowedAdapter keeps it as the row's tag so
 * recycled rows skip the lookups.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.widget.TextView;

class MyBorrowedViewHolder {
    final MyBorrowedAdapter adapter;
    TextView captionView; //名称标题
    TextView rateView;//利率
    TextView amountView;//借款金额
    TextView timeView;//申请时间
    TextView statusView;//状态
    TextView creditedView;


    MyBorrowedViewHolder(MyBorrowedAdapter adapter){
        this.adapter=adapter;
    }

}
