/*
 * Loads a loan's repayment plan and its details. Replies go to RepaymentPlanCallback and
 * ProjectDetailCallback, which both write to the same BorrowValueView. hideProgress lets other
 * code end the view's loading through onLoadFail.
 */
package com.obmelia.shanyingbao.presenter;

import android.app.Activity;
import android.content.Context;

import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.common.loader.RequestBuilder;
import com.obmelia.shanyingbao.common.loader.RequestCall;
import com.obmelia.shanyingbao.model.Presenter;
import com.obmelia.shanyingbao.view.contract.BorrowValueView;

import java.util.HashMap;

/**
 * 描述：标的详情页，包括标的还款计划，标的投资情况
 */

public class ProjectDetailPresenter implements Presenter{
    Context context;
    BorrowValueView view;
    /**
     * Holds only the repayment-plan call; the call made by loadDetail is not stored.
     */
    private RequestCall request;

    public ProjectDetailPresenter(Context context, BorrowValueView view) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void init() {
    }

    /**
     * 还款计划
     * */
    public void loadRepaymentPlan(int borrowId){
        int networkType = CommonUtils.getNetworkType(context);
        // With no network nothing is sent and the view gets no call.
        if (networkType != 0) {
            HashMap<String, String> params=new HashMap<>();
            // The id is sent as a decimal string; for example, 42 becomes "42".
            params.put("borrowId", ""+borrowId);
            request = new RequestBuilder().setParams(params).
                    setTag("proRepaymentPlan").
                    setUrl("https://app.example/mobile/syb/borrow/public/getrepayplanbyid.html")
                    .executeBytes(new RepaymentPlanCallback(this));
        }
    }


    /**
     * 标的投资情况 或者刷新可投金额
     * @param bId
     */
    public void loadDetail(int bId, boolean isRefresh) {

        //用于存放参数
        HashMap<String, String> params = new HashMap<String, String>();
        // The id is turned into a string the same way; for example, 7 becomes "7".
        params.put("id", bId+"");

        // The first flag is the inverse of isRefresh, while the callback gets isRefresh itself.
        // For example, a refresh sends false here and the callback's reload is true. context is
        // cast to Activity.
        LoginManager.sendRequest(!isRefresh, false, (Activity)context, params, "https://app.example/mobile/syb/borrow/public/show.html",
                new ProjectDetailCallback(this,isRefresh)
        );
    }

    public void hideProgress() {
        view.onLoadFail();
    }
}
