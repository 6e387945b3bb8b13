/*
 * Handles the special-page list for SpecialPagePresenter. On a zero code it seeds the presenter's
 * goods cache when that cache is empty, then shows the response's list with the presenter's
 * context. presenter.cache is created in loadSpecialPages before the request, so it exists here.
 * Failures are only logged.
 */
package com.obmelia.shanyingbao.presenter;

import android.util.Log;

import com.obmelia.shanyingbao.bean.GoodInvestmentBean;
import com.obmelia.shanyingbao.bean.GoodInvestmentData;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.squareup.okhttp.Request;

import java.util.List;

class SpecialPageCallback extends JsonCallback<GoodInvestmentBean> {
    final SpecialPagePresenter presenter;

    SpecialPageCallback(SpecialPagePresenter specialPagePresenter) {
        presenter = specialPagePresenter;
    }

    @Override
    public void onSuccess(GoodInvestmentBean response) {
        Log.i("TAG", response.data.investMapList.toString());
        if (response.code == 0) {   // 没问题的时候
            List<GoodInvestmentData> investMapList = response.data.investMapList;

            List<GoodInvestmentData> goods = presenter.cache.getGoods();

            // Seeding happens only when the cache is empty. Each item is copied into a new
            // GoodInvestmentData, and saveGoods runs inside the loop with the growing list: three
            // items give three saves, of one, two and three entries.
            if (goods.size() == 0) {
                for (GoodInvestmentData goodInvestmentData : investMapList) {
                    String pageName = goodInvestmentData.pageName;
                    String title = goodInvestmentData.title;
                    String pictureUrl = goodInvestmentData.pictureUrl;
                    String pageUrl = goodInvestmentData.pageUrl;
                    String pageId = goodInvestmentData.pageId;
                    goods.add(new GoodInvestmentData(pageName, title, pictureUrl, pageUrl, pageId));
                    presenter.cache.saveGoods(goods);
                }
            }
            // The list shown comes from the response, not from the cache.
            presenter.view.showGoodInvestList(presenter.context, investMapList);
        }

    }

    @Override
    public void onFailure(Request request, Exception e) {
        LogUtil.debug("mdf","response.code==" +e.getMessage() );
    }
}
