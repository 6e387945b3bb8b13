/*
 * Lists the user's red envelopes in a pull-to-refresh list backed by RedEnvelopePresenter2.
 * initViews sets up the title bar and list, registers RedEnvelopePullListener for refreshes and
 * RedEnvelopeSearchListener on the activation button, then starts a pull refresh from code.
 * Results come back through showRedList, which adds them to redBeans, updates the adapter, the
 * no-data text and the has-more flag, and refreshes the time label. The public static instance and
 * currentPage let other classes reach this screen and its page number. onDestroy clears instance
 * only if it still points to this activity.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.RedBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.presenter.RedEnvelopePresenter2;
import com.obmelia.shanyingbao.view.contract.RedListView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 红包界面
 */
public class RedEnvelopeActivity extends BaseActivity implements RedListView {

    @Bind(R.id.ll_red_envelope)
    PullToRefreshListView listRed;
    ListView listView;
    @Bind(R.id.title_bar)
    TitleBar title_bar;
    @Bind(R.id.btn_activation)
    Button btn_activation;
    @Bind(R.id.et_red_num)
            EditText et_red_num;
    @Bind(R.id.txt_nodata)
    TextView txtNodata;
    /**
     * Set to the running activity in initViews and cleared in onDestroy.
     */
    public static RedEnvelopeActivity instance;
    RedEnvelopePresenter2 presenter;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Being static, the value outlives any single activity; showRedList compares it with
     * presenter.pageCount to decide whether more pages remain.
     */
    public static int currentPage = 1;// 当前页
    /**
     * While this is true, showRedList empties redBeans before adding the new result.
     */
    boolean firstPage = true;//第一页
    String redNumber = "";
    private List<RedBean> redBeans;
    RedEnvelopeAdapter adapter;

    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    /**
     * 格式化最后刷新时间
     *
     * @param time 时间
     * @return
     */
    private String formatTime(long time) {
        // A time of 0 gives an empty label; any other time is formatted with dateFormat as
        // two-digit month-day and 24-hour hour:minute.
        if (0L == time) {
            return "";
        }

        String s = dateFormat.format(new Date(time));
        return s;
    }

    /**
     * 更新刷新时间
     */
    private void updateRefreshTime() {
        String s = formatTime(System.currentTimeMillis());
        // The label always shows the moment of this call, not the time the data was produced.
        listRed.setLastUpdatedLabel(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews() {
        instance = this;
        presenter = new RedEnvelopePresenter2(this, this);
        title_bar.setTitle_text(this.getString(R.string.titlebar_RedEnvelope));
        title_bar.setPadding(-10, 0, 15, 0);
        title_bar.setLeft_tv_IsVisibility(true);
        title_bar.setRight_tv_IsVisibility(true);
        title_bar.setTopBarClickListener(new RedEnvelopeBackListener(this));
        redBeans = new ArrayList<>();

        //是否可上拉加载
        listRed.setPullLoadEnabled(false);
        //加载时能否自动滚动
        listRed.setScrollLoadEnabled(true);
        listView = listRed.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listRed.setOnRefreshListener(new RedEnvelopePullListener(this));

        updateRefreshTime();
        // Starts the first pull refresh from code so the list fills without a gesture from the
        // user.
        listRed.doPullRefreshing(true, 500);

        btn_activation.setOnClickListener(new RedEnvelopeSearchListener(this));
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 显示红包列表
     *
     * @param context 源
     * @param list    要显示的列表
     */
    @Override
    public void showRedList(Context context, List<RedBean> list) {
        if (firstPage) {
            redBeans.clear();
        }

        // On an empty result, a new adapter over the current redBeans is attached, the no-data
        // text is shown, both refresh indicators are completed, and scroll loading is turned off
        // so no further page is requested.
        if (list == null || list.isEmpty()) {
            //绑定数据
            adapter = new RedEnvelopeAdapter(this, redBeans);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.invalidate();
            txtNodata.setVisibility(View.VISIBLE);

            listRed.onPullDownRefreshComplete();
            listRed.onPullUpRefreshComplete();
            listRed.setHasMoreData(false);
            listRed.setScrollLoadEnabled(false);

            updateRefreshTime();

            return;
        }


        // Results accumulate in redBeans, which the adapter holds, so adding here is what makes
        // new rows appear after notifyDataSetChanged.
        redBeans.addAll(list);
        txtNodata.setVisibility(View.GONE);
        listRed.setScrollLoadEnabled(true);
        // The adapter is created only once over redBeans; after that, changes to the list reach
        // the screen through notifyDataSetChanged.
        if (adapter == null) {
            adapter = new RedEnvelopeAdapter(this, redBeans);
            listView.setAdapter(adapter);
        }

        LogUtil.debug("TAG", "page=======" + currentPage);
        LogUtil.debug("TAG", "redEnvelopePresenter.pageCount=======" + presenter.pageCount);
        boolean hasMoreData = false;
        // For example, with pageCount 3, currentPage 3 gives hasMoreData true and currentPage 4
        // gives false; currentPage is not changed here.
        if (currentPage <= presenter.pageCount) {
            hasMoreData = true;
        }

        adapter.notifyDataSetChanged();

        // Both indicators are completed because either a pull down or a pull up may have started
        // this load.
        listRed.onPullDownRefreshComplete();
        listRed.onPullUpRefreshComplete();
        listRed.setHasMoreData(hasMoreData);

        updateRefreshTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers a fresh logout listener each time the screen comes back to the foreground.
        new LoginManager().setLogoutListener(new RedEnvelopeRetryListener(this));
    }

    @Override
    public void onDestroy() {
        // Clears instance only if it still refers to this activity, so destroying an older
        // activity does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
