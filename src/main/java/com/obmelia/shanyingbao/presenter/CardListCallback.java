/*
 * Handles each page of the red envelope card list requested by RedEnvelopePresenter2.loadCardList.
 * On code 0 it stores the total page count on the presenter, advances the activity's static page
 * counter and hands the cards to the presenter's view. Network failures are only logged.
 */
package com.obmelia.shanyingbao.presenter;

import com.obmelia.shanyingbao.bean.RedBean;
import com.obmelia.shanyingbao.bean.RedEnvelopeBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.view.activity.RedEnvelopeActivity;
import com.squareup.okhttp.Request;

import java.util.List;

class CardListCallback extends JsonCallback<RedEnvelopeBean> {
    final RedEnvelopePresenter2 presenter;

    CardListCallback(RedEnvelopePresenter2 redEnvelopePresenter2) {
        this.presenter = redEnvelopePresenter2;
    }

    @Override
    public void onSuccess(RedEnvelopeBean response) {
        if (response.code == 0) {
            List<RedBean> cardMapList = response.data.cardMapList;
            presenter.pageCount = response.data.pageCount;
            // The page counter moves forward only after a page has arrived, so the next
            // loadCardList call asks for the following page; a failed request leaves it unchanged.
            RedEnvelopeActivity.currentPage++;
            presenter.view.showRedList(presenter.context, cardMapList);
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        LogUtil.debug("mdf", "response.code==" + e.getMessage());
    }
}
