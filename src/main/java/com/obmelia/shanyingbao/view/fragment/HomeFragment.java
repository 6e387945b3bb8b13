/*
 * Drives the home screen: a looping picture carousel with page dots, a scrolling notice bar, a
 * featured new-hand product card and a row of shortcuts. initViews creates the caches and Gson,
 * shows cached pictures and the cached product, then builds the HomePresenter. The presenter's
 * results come back through the HomeView callbacks showBanners, showNewHand, showSystemMessage and
 * showUpdate. All clicks go through one onClick switch on view id. Views exist between
 * ButterKnife.bind in onCreateView and unbind in onDestroyView; the carousel timer is cancelled in
 * onDestroyView, and requests and handler messages are dropped in onStop and onDestroy.
 */
package com.obmelia.shanyingbao.view.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.BorrowValueBean;
import com.obmelia.shanyingbao.bean.PictureIndexBean.PictureInfo;
import com.obmelia.shanyingbao.bean.ProNewHandBean;
import com.obmelia.shanyingbao.bean.SystemMessageBean.SystemMessage;
import com.obmelia.shanyingbao.cache.PictureDao;
import com.obmelia.shanyingbao.cache.ProListDao;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.presenter.HomePresenter;
import com.obmelia.shanyingbao.view.activity.GoodInvestmentActivity;
import com.obmelia.shanyingbao.view.activity.GuideActivity;
import com.obmelia.shanyingbao.view.activity.MainActivity;
import com.obmelia.shanyingbao.view.activity.ProDetailActivity;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.obmelia.shanyingbao.view.adapter.AdvPagerAdapter;
import com.obmelia.shanyingbao.view.contract.HomeView;
import com.obmelia.shanyingbao.widgets.AutoScrollTextView;
import com.obmelia.shanyingbao.widgets.CallDialog;
import com.obmelia.shanyingbao.widgets.SingleButtonDialog;
import com.obmelia.shanyingbao.widgets.SpTextView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.util.List;
import java.util.Timer;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,
        HomeView {
    /**
     * 当前选中的Dot index
      */
    private int currentPosition;

    @Bind(R.id.title_bar)
    TitleBar titleBar;  //标题
    @Bind(R.id.tv_newHandText)
    TextView tvNewHandText;         //文字介绍
    @Bind(R.id.tv_rate)
    TextView tvRate;        //百分比
    @Bind(R.id.tv_termMes)
    TextView tvTermMes;     //元起投，期限
    @Bind(R.id.tv_notice)
    AutoScrollTextView tvNotice;       //滚动公告
    @Bind(R.id.viewPager)
    ViewPager mViewPager;       //viewPager
    @Bind(R.id.iv_closenotice)
    ImageView ivClosenotice;        //关闭按钮
    @Bind(R.id.ll_gonggao)
    LinearLayout llGonggao;         //整个公告
    @Bind(R.id.dot_layout)
    LinearLayout dotLayout;         //点布局
    @Bind(R.id.ll_shuffling_figure)
    LinearLayout llShufflingFigure;
    @Bind(R.id.cumulative_investment)
    TextView tvCumulativeInvestment;    //累计投资
    @Bind(R.id.tv_usernum)
    TextView tvUsernum;         //用户数量
    @Bind(R.id.tv_rateprecent)
    TextView tvRateprecent;     //%
    @Bind(R.id.tv_purchase)
    SpTextView tvPurchase;      //立即购买
    @Bind(R.id.rl_jptj)
    RelativeLayout rlJptj;      //精品推荐
    @Bind(R.id.rl_srdz)
    RelativeLayout rlSrdz;
    @Bind(R.id.rl_jchd)
    RelativeLayout rlJchd;           //精彩活动
    @Bind(R.id.rl_wyjk)
    RelativeLayout rlWyjk;           //我要借款
    @Bind(R.id.tv_aqbz)
    SpTextView tvAqbz;               //安全保障
    @Bind(R.id.rl_tzxx)
    RelativeLayout rlTzxx;           //投资信息
    @Bind(R.id.rl_newhand)
    RelativeLayout rlNewhand;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;        //首页底部
    /**
     * Copied once from the "systemMessageClose" preference in initViews and then passed to
     * loadNotice. Tapping the close button writes the preference and sets this field.
     */
    private boolean noticeClosed;

    private String noticeTitle;

    private String noticeContent;
    /**
     * Key-value cache holding the last new-hand product as JSON under key "C". showNewHand writes
     * it and restoreNewHandCache reads it back on the next start.
     */
    private ProListDao newHandCache;

    private AdvPagerAdapter pagerAdapter;

    //轮播图
    private Timer scrollTimer;      //任务调度器
    private Gson gson;
    private PictureDao pictureDao;        //图片表

    private HomePresenter presenter;
    private BorrowValueBean newHandBean;
    String cacheKey;

    /**
     * Loaded in initViews and filled in showNewHand with start amount, duration, term name, unit
     * and a no-limit text. The result is rendered as HTML.
     */
    private String newHandMessageFormat;
    int pageIndex;
    private float startX = (float) 0.0, startY = (float) 0.0, moveX = (float) 0.0;
    private long noticeDelay = 10;
    /**
     * Stays null until pictures arrive from the cache or from showBanners.
     */
    List<PictureInfo> pictures;
    /**
     * Created along with the fragment and given a reference to it; onDestroy empties its queue and
     * sets it to null.
     */
    protected Handler handler = new CarouselHandler(this);

    public HomeFragment() {
    }

    /**
     * 设置监听
     */
    private void bindListeners() {
        // PageChangeListener receives this fragment. These listeners are set after the first load
        // is requested, and are set again on every hideRefresh call.
        mViewPager.setOnPageChangeListener(new PageChangeListener(this));
        tvNotice.setOnClickListener(this);
        ivClosenotice.setOnClickListener(this);
        rlJchd.setOnClickListener(this);
        rlJptj.setOnClickListener(this);
        rlSrdz.setOnClickListener(this);
        rlWyjk.setOnClickListener(this);
        tvAqbz.setOnClickListener(this);
        tvPurchase.setOnClickListener(this);
    }

    /**
     * 恢复新手标
     */
    private void restoreNewHandCache() {
        // Reads what showNewHand wrote, so the last known product appears before the presenter's
        // request returns. An empty or absent entry leaves the card untouched.
        String c = newHandCache.getContent("C");
        if (!TextUtils.isEmpty(c)) {
            ProNewHandBean bean = gson.fromJson(c, ProNewHandBean.class);
            if (!c.isEmpty())
                showNewHand(bean);
        }
    }

    /**
     * 更新点
     */
    private void updateDots() {
        // The dots are rebuilt from scratch on every call so their count equals pictures.size();
        // for example, three pictures give three dots.
        dotLayout.removeAllViews();
        for (int i = 0; i < pictures.size(); i++) {
            View view = new View(context);
            Resources resources = context.getResources();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) resources.getDimension(R.dimen.corner_size),
                    (int) resources.getDimension(R.dimen.corner_size));
            //第一个view不需要设置边距，其他的需要，不然看起来tmd挤
            if (i != 0) {
                // This is a raw pixel value, not a dimension resource, so the gap does not scale
                // with density. With dot size s, three dots span 3s + 40 px.
                params.leftMargin = 20;
            }
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.selector_dot);
            dotLayout.addView(view);
        }
    }

    /**
     * 实现选中
     */
    final void updateDotSelection() {
        if(pictures.size() > 0){
            // Maps the pager's large virtual index onto a picture. With 3 pictures at item 3004,
            // 3004 % 3 = 1, which selects the second dot.
            currentPosition = mViewPager.getCurrentItem() % pictures.size();
        }else{
            // With no pictures, any number modulo 1 is 0, so index 0 is chosen and the loop below
            // finds no dots to update.
            currentPosition = mViewPager.getCurrentItem() % 1;
        }
        for (int i = 0, length = dotLayout.getChildCount(); i < length; i++) {
            // Exactly one dot is enabled and all the others are disabled.
            dotLayout.getChildAt(i).setEnabled(i == currentPosition);
        }
    }

    /**
     * 开启轮播任务
     */
    private void startAutoScroll() {
        CarouselTimerTask task = new CarouselTimerTask(this);
        // A daemon timer is created once and reused. Each call adds another CarouselTimerTask to it.
        if (scrollTimer == null) {
            scrollTimer = new Timer(true);
        }
        // The task starts after 3 s and repeats every 3 s. Because the timer is a daemon it does
        // not keep the process alive, and onDestroyView cancels it together with all its tasks.
        scrollTimer.schedule(task, 3000, 3000);
    }

    /********
     * 布局ID
     *********/
    @Override
    int getLayoutId() {
        return R.layout.fragment_home1111;
    }

    /*******
     * 显示新手标
     *********/
    @Override
    public void showNewHand(ProNewHandBean data) {
        String c = gson.toJson(data);
        // The stored entry is replaced before anything else, so even a response whose data is null
        // overwrites the previously cached product.
        newHandCache.deleteContent("C");
        newHandCache.saveContent("C", c);
        newHandBean = data.data;
        if (newHandBean != null) {
            String borrowId = newHandBean.className;
            double amount = newHandBean.amount;
            double apr = newHandBean.apr;
            String term = newHandBean.termName;
            int duration = newHandBean.duration;
            long investMin = newHandBean.investMin;

            String caption = newHandBean.caption;
            tvNewHandText.setText(caption);
            // 投资信息  判断是否展示 根据IsShow  1-展示，0-不展示
            int tzxtb = getResources().getDimensionPixelSize(R.dimen.dp_10);
            int margin_8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
            // In both branches the weights add up to 10. When shown, the info row, product card
            // and bottom get 1.5 + 2.5 + 6; when hidden, the card and bottom get 3 + 7. Heights
            // are 0, so the parent's weights alone size these rows.
            if (newHandBean.isShow == 1) {
                rlTzxx.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.5F);
                rlTzxx.setLayoutParams(layoutParams1);
                CommonUtils2.setMargins2(rlTzxx, 0, tzxtb, 0, 0);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.5F);
                rlNewhand.setLayoutParams(layoutParams2);
                CommonUtils2.setMargins2(rlNewhand, 0, tzxtb, 0, 0);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 6F);
                rlBottom.setLayoutParams(layoutParams3);
                // Both totals pass through formatWan and addUnit: bamount with the "元" unit for
                // the amount, and count with "num" for the user count.
                tvCumulativeInvestment.setText("累计投资:" + CommonUtils2.formatWan(newHandBean.bamount, "") + CommonUtils2.addUnit(newHandBean.bamount, "元"));
                tvUsernum.setText("用户数量:" + CommonUtils2.formatWan((double) newHandBean.count, "num") + CommonUtils2.addUnit(newHandBean.count, ""));
                rlBottom.setPadding(margin_8, tzxtb, margin_8, tzxtb);
            } else {
                rlTzxx.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 3F);
                rlNewhand.setLayoutParams(layoutParams1);
                CommonUtils2.setMargins2(rlNewhand, 0, tzxtb, 0, 0);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 7F);
                rlBottom.setLayoutParams(layoutParams2);
                rlBottom.setPadding(margin_8, tzxtb, margin_8, tzxtb);
            }

            //显示收益率
            tvRate.setText(CommonUtils2.formatDecimal(apr));
            tvRateprecent.setText("%");
            //显示期限，起投金额
            String format;
            // A zero minimum leaves the amount and unit blank and puts the no-limit text in the
            // last slot. Otherwise the formatted amount and its unit are filled in and the last
            // slot stays blank.
            if (investMin == 0) {
                format = String.format(newHandMessageFormat, "", duration, term, "", "不限");
            } else {
                format = String.format(newHandMessageFormat, CommonUtils2.formatMoney((double) investMin), duration, term, CommonUtils2.getUnit(investMin), "");
            }
            tvTermMes.setText(Html.fromHtml(format));
        }
    }

    /**
     * *****
     * 显示系统公告
     *****
     */
    @Override
    public void showSystemMessage(SystemMessage message) {
        // A null message leaves the text, title and content as they were. The title is kept for
        // the dialog that opens when the notice is tapped.
        if (message != null) {
            noticeContent = message.content;
            noticeTitle = message.title;
            tvNotice.setText(noticeContent);
            tvNotice.setSpeed(1.5f);
            //初始化滚动
            tvNotice.prepareScroll(SybApplication.getInstance().screenWidth);
            tvNotice.startScroll();
        }
    }

    /**
     * *****
     * 显示更新
     *****
     */
    @Override
    public void showUpdate(String content, String url) {
        // Both button labels use the same close text; content and url are handed to the dialog
        // unchanged.
        SingleButtonDialog dialog = new SingleButtonDialog(getActivity(),
                content, url, "关闭", "关闭");
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /******
     * 初始化视图
     *******/
    @Override
    protected void initViews() {
        titleBar.setLeft_text(getResources().getString(R.string.tab_home_title));
        titleBar.setLeft_tv_IsVisibility(false);
        titleBar.setRight_tv_IsVisibility(false);
        SybApplication.getInstance().setVerifyDialog(this);
        // Read once here. The close button later updates both the preference and this field, so
        // the notice stays hidden on later starts.
        noticeClosed = PrefsUtil.getBoolean(context, "systemMessageClose", false);
        // Order matters: pictureDao, newHandCache, gson and the format string must exist before
        // the cache restores below, and presenter must exist before hideRefresh uses it.
        pictureDao = new PictureDao(getActivity());
        newHandCache = new ProListDao(context);
        gson = new Gson();
        newHandMessageFormat = getResources().getString(R.string.NewHandMes);
        //从缓存中获取页面展示的图片
        loadCachedPictures();
        //恢复缓存新手标
        restoreNewHandCache();

        presenter = new HomePresenter(getActivity(), this);
        presenter.init();
        hideRefresh();
        // Scheduled whether or not any pictures have been loaded yet.
        startAutoScroll();

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onVisible() {
    }


    /***************************
     * 回调方法、
     *****************************/

    /********
     * 刷新数据
     **********/
    @Override
    public void hideRefresh() {
        //加载图片
        presenter.loadPictures("home", pictureDao, getActivity());
        //加载新手标
        presenter.loadProNewHand();
        //加载公告
        presenter.loadNotice(llGonggao, noticeClosed);
        // Listeners are bound after the three load requests are issued; repeated calls replace
        // them with equivalent listeners.
        bindListeners();
    }

    public void loadCachedPictures() {
        List<PictureInfo> cachedPictures = pictureDao.getPictures();
        // An empty cache leaves pictures null and no carousel is shown until showBanners receives
        // data.
        if (cachedPictures.size() > 0) {
            pictures = cachedPictures;
            showBanners(pictures);
        }
    }

    /********
     * 加载图片
     *********/
    @Override
    public void showBanners(List<PictureInfo> pictures) {
        // Null or empty input keeps whatever carousel is already shown.
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        this.pictures = pictures;
        if(this.pictures != null && !this.pictures.isEmpty() && this.pictures.size() > 0){
            // A new adapter is built for every non-empty list, with a click callback that holds
            // this fragment.
            pagerAdapter = new AdvPagerAdapter(this.pictures, context);
            mViewPager.setAdapter(pagerAdapter);
            pagerAdapter.setPictureClickCallback(new HomePictureClickListener(this));
        }
        updateDots();
        // Keeps the current picture but jumps far into the index range. With 3 pictures at item 0,
        // this sets 0 % 3 + 3000 = 3000, leaving 3000 steps of room to swipe backwards.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() % pictures.size() + pictures.size() * 1000);
        updateDotSelection();
    }


    /*********
     * 关闭加载中
     *********/
    @Override
    public void hideLoading() {
    }

    /**********
     * 点击事件
     ***********/
    @Override
    public void onClick(View v) {
        // Taps that isFastClick judges too fast are ignored for every id.
        if (!CommonUtils.isFastClick()) {
            switch (v.getId()) {
                // 消息
                case R.id.tv_notice:
                    LogUtil.error("ddd", "aaaa");
                    // Uses a generic title when the notice had none.
                    presenter.showPicture(
                            TextUtils.isEmpty(noticeTitle) ? "消息" : noticeTitle,
                            noticeContent);
                    break;
                // 关闭公告
                case R.id.iv_closenotice:
                    // Persisting the flag means initViews passes it to the notice loader on the
                    // next start.
                    PrefsUtil.putBoolean2(context, "systemMessageClose", true);
                    noticeClosed = true;
                    llGonggao.setAnimation(AnimationUtils.loadAnimation(
                            context, R.anim.out_to_up));
                    llGonggao.setVisibility(View.GONE);
                    break;
                // 立即购买
                case R.id.tv_purchase:
                    Intent intent = new Intent();
                    intent.setClass(context, ProDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // newHandBean stays null until showNewHand has received product data; before
                    // that, a null extra is sent.
                    bundle.putSerializable("BorrowList", newHandBean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                //精品推荐
                case R.id.rl_jptj:
                    ((MainActivity) getActivity()).selectMessageTab();
                    break;
                // Opens the web page with homeFlag true and type 8 as extras.
                case R.id.rl_srdz:
                    Intent intent1 = new Intent(getActivity(), WebviewActivity.class);
                    String homeUrl = "https://h5.example/mobile/app/specialpage/public/getspecialpagebyname.html?pageName=srdz";
                    intent1.putExtra("homeUrl", homeUrl);
                    intent1.putExtra("homeFlag", true);
                    intent1.putExtra("type", 8);
                    startActivity(intent1);
                    break;
                //精彩活动
                case R.id.rl_jchd:
                    startActivity(new Intent(getActivity(), GoodInvestmentActivity.class));
                    break;
                //我要借款
                case R.id.rl_wyjk:
                    CallDialog dialog2 = new CallDialog(context, "提示", "借款业务请联系客服：\n4000-0000-00", "联系客服", "取消");
                    // Makes the dialog show without a window title.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    if (dialog2 != null && !dialog2.isShowing()) {
                        dialog2.show();
                    }
                    break;
                //安全保障
                case R.id.tv_aqbz:
                    GuideActivity.shouldShowGuide = true;
                    startActivity(new Intent(getActivity(), GuideActivity.class));
                    break;
            }
        }
    }

    /*****
     * 加载布局
     ******/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class inflation, because the lookups run against the
        // returned root view.
        ButterKnife.bind(this, view);
        //动态设置轮播图宽高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llShufflingFigure.getLayoutParams();
        layoutParams.width = SybApplication.screenWidth;
        layoutParams.height = (int) (SybApplication.screenWidth * 0.4);
        llShufflingFigure.setLayoutParams(layoutParams);
        return view;
    }

    /********
     * 销毁
     ********/
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending messages so CarouselHandler delivers nothing after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The new-hand request is cancelled here, in addition to the presenter-wide cancel in
        // onStop.
        if (presenter.proNewHandRequest != null) {
            presenter.proNewHandRequest.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer discards every scheduled carousel task before the views are
        // unbound. Setting it to null lets startAutoScroll build a new timer.
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String id = "home";
        LogUtil.debug("fragment", id);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop cancels the presenter's outstanding requests, and onResume does not restart
        // them.
        presenter.cancelRequests();
    }
}
