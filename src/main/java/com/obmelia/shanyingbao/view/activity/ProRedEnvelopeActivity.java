/*
 * Shows the red envelope cards that can be used for a borrowing, loaded through
 * RedEnvelopePresenter. handleIntentExtras stores the borrow id, the amount and a string of
 * previously chosen card numbers. initViews uses those values after setting up the title bar and a
 * list with pull-loading and refreshing switched off, and asks the presenter to load cards. The
 * presenter's answer arrives in showRedEnvelopes, which drops cards whose use time is nonzero and
 * pre-checks cards whose number appears in the stored string. It then feeds the adapter, or shows
 * the no-data text when there is nothing to list.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.ProRedEnvelopeBean;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.presenter.RedEnvelopePresenter;
import com.obmelia.shanyingbao.view.adapter.ProRedEnvelopeAdapter;
import com.obmelia.shanyingbao.view.contract.RedEnvelopeView;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

/*选择红包*/
public class ProRedEnvelopeActivity extends BaseActivity implements RedEnvelopeView{
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.lv_ProRedEnvelopeLists)
    PullToRefreshListView plvProRedEnvelope;
    @Bind(R.id.tv_data)
    TextView tvData;
    /**
     * Holds the filtered list most recently handed to the adapter by showRedEnvelopes.
     */
    List<ProRedEnvelopeBean.Data> redEnvelopes;
    private RedEnvelopePresenter redEnvelopePresenter;
    private int borrowId;
    private double amount;
    private String cardNumber;
    private ProRedEnvelopeAdapter adapter;
    private ListView listView;;
    double defaultAmount = 0;
    @Override
    protected boolean isSlideAnimation() {
        return true;
    }

    @Override
    protected Direction getTransitionDirection() {
        return Direction.RIGHT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ProRedEnvelopeActivity$$ViewBinder, so titleBar,
        // plvProRedEnvelope and tvData are null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proredenvelope;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        // Without extras, borrowId and amount stay 0 and cardNumber stays null, so no card is
        // pre-checked.
        if (extras!=null){
        borrowId = extras.getInt("borrowId");
        amount = extras.getDouble("amount");
        cardNumber = extras.getString("cardNum_ProBuy");//这里应该获取，支持的红包卡号
        }
    }

    @Override
    public void initViews() {
        redEnvelopePresenter = new RedEnvelopePresenter(this,this);
        redEnvelopePresenter.init();
        titleBar.setTitle_text("红包");
        titleBar.setRight_text("确定");
        titleBar.setPadding(-10,0,15,0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(true);
        titleBar.setTopBarClickListener(new ProRedEnvelopeTitleBarListener(this));
       //是否可上拉加载
        plvProRedEnvelope.setPullLoadEnabled(false);
      //加载时能否自动滚动
        plvProRedEnvelope.setScrollLoadEnabled(false);
       // 是否可以下拉刷新
        plvProRedEnvelope.setPullRefreshEnabled(false);
        // This inner ListView is the one showRedEnvelopes attaches the adapter to and hides when
        // there are no cards.
        listView = plvProRedEnvelope.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        // The cards for this borrow id and amount come back through showRedEnvelopes.
        redEnvelopePresenter.loadRedEnvelopes(borrowId,amount);
    }
    @Override
    public void hideLoading() {

    }

    @Override
    public void showRedEnvelopes(List<ProRedEnvelopeBean.Data> cards, Context context) {
        // On a null or empty result, a new adapter over an empty list replaces any earlier one,
        // and the list is hidden in favour of tvData.
        if (cards == null || cards.isEmpty()||!(cards.size()>=0)){
            cards=new ArrayList<>();
            adapter = new ProRedEnvelopeAdapter(cards,this);
            listView.setAdapter(adapter);
            listView.setVisibility(View.GONE);
            tvData.setVisibility(View.VISIBLE);
        }else {
            //这里对传来的数据进行了一些过滤，用来把已经使用的，已经选择过一个了，现在该判断传过来的是否有已经使用和已经选择的
            //过滤掉使用时间不为空的
            for (int i = 0; i < cards.size(); i++) {
                // Removing at index i shifts the later cards down by one, so i-- makes the next
                // pass examine the card that moved into slot i. For example, with [A(useTime 5),
                // B(useTime 0)], A is removed, i drops back and then becomes 0 again, and B is
                // examined.
                if (cards.get(i).useTime!=0) {
                    cards.remove(i);
                    i--;
                    continue;
                }
                // The match is by substring, so a cardNumber such as "A1,B2" checks both a card
                // numbered A1 and a card numbered B2.
                if(cardNumber!=null&&!cardNumber.isEmpty()&&cardNumber.contains(cards.get(i).cardNum)){
                    cards.get(i).ischeck=true;
                }
            }
            redEnvelopes = cards;
            // The adapter is built over this list on the first non-empty result; later results
            // only call notifyDataSetChanged on that existing adapter.
            if (adapter == null) {
                adapter = new ProRedEnvelopeAdapter(cards,this);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // tvData is hidden only when at least one card survives the filter.
            if(cards!=null&&!cards.isEmpty()&&cards.size()>0){
                tvData.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }


}
