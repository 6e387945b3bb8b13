package com.obmelia.shanyingbao.view.contract;

import android.content.Context;

import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean;

import java.util.List;

/**
 * 红包页View。
 */
public interface RedEnvelopeView extends BaseView {
    /**
     * 显示红包列表
     *
     * @param extInfo 数据
     */
    void showRedEnvelopes(List<ProRedEnvelopeBean.Data> extInfo, Context context);

}
