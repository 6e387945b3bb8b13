package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;
import com.obmelia.shanyingbao.widgets.FlowLayout.FlowLayoutSyb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the Product tab, the list with its filters, detail, extra info and pictures, investors. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** Starts the app's main screen and opens the Product tab, as a user taps it. */
    private static MainActivity productTab() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        main.findViewById(R.id.tab1_View).performClick();
        TestServer.settle();
        texts(main);
        return main;
    }

    /** Opens the screen the activity started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.settle();
        texts(activity);
        return activity;
    }

    /** Lays the screen out and returns its visible texts. */
    private static String texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 3000);
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.append('[').append(((TextView) view).getText()).append(']');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Scrolls a list to its end, as the list view reports it to its scroll listener. */
    private static void scrollToEnd(Activity activity, PullToRefreshListView list) throws Exception {
        list.onScrollStateChanged(list.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestServer.settle();
        texts(activity);
    }

    /** A finger pulls the list down by 600 pixels and lets go. */
    private static void pullDown(Activity activity, PullToRefreshListView list) throws Exception {
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 300, 700, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 200, ys[i], 0));
        }
        TestServer.settle();
        texts(activity);
    }

    @Test
    public void productTabListsProductsAndListFiltersPagesAndRefreshes() throws Exception {
        MainActivity main = productTab();
        String tab = texts(main);
        for (JsonElement section : TestServer.post("/mobile/syb/borrow/borrow/home.html", "", null).getAsJsonArray("data")) {
            assertTrue(tab, tab.contains("[" + section.getAsJsonObject().getAsJsonObject("key").get("content").getAsString() + "]"));
            for (JsonElement product : section.getAsJsonObject().getAsJsonArray("value")) {
                assertTrue(tab, tab.contains("[" + product.getAsJsonObject().get("caption").getAsString() + "]"));
            }
        }

        // the section title of 季季享 opens its list: one page of three, the fourth comes on scrolling
        ListView rows = ((PullToRefreshListView) main.findViewById(R.id.lv_products)).getRefreshableView();
        rows.getChildAt(6).performClick();
        ProListActivity list = next(main, ProListActivity.class);
        String page1 = texts(list);
        assertTrue(page1, page1.contains("[季季享B1601]") && page1.contains("[季季享B1603]") && !page1.contains("B1501"));
        scrollToEnd(list, list.mPullListView);
        assertTrue(texts(list).contains("[季季享B1501]"));
        pullDown(list, list.mPullListView);
        assertEquals(page1, texts(list));

        // the filter: product type 年年丰 shows only that type
        list.titleBar.getChildAt(2).performClick();
        ViewGroup groups = (ViewGroup) list.filterPopup.getContentView().findViewById(R.id.ll_LayoutJHQ);
        View type = ((FlowLayoutSyb) groups.getChildAt(3)).getChildAt(4);
        assertEquals("年年丰", ((TextView) type.findViewById(R.id.tv_tag)).getText().toString());
        type.performClick();
        list.filterPopup.getContentView().findViewById(R.id.confirmButton).performClick();
        TestServer.settle();
        String filtered = texts(list);
        assertTrue(filtered, filtered.contains("[年年丰C1601]") && !filtered.contains("季季享"));
    }

    @Test
    public void detailShowsRateAmountCountdownPlanInvestorsAndPictures() throws Exception {
        MainActivity main = productTab();
        ListView rows = ((PullToRefreshListView) main.findViewById(R.id.lv_products)).getRefreshableView();
        rows.getChildAt(7).performClick();
        ProDetailActivity detail = next(main, ProDetailActivity.class);
        detail.rlRepaymentDate.performClick();
        TestServer.settle();
        String shown = texts(detail);
        // 季季享B1601: 10% a year, 500,000 of which 350,000 are open; interest each quarter, principal at the end
        assertTrue(shown, shown.contains("[季季享B1601]") && shown.contains("[10.00]") && shown.contains("[50.00万元]")
                && shown.contains("[35.00万元]") && shown.contains("[12500.00元]") && shown.contains("[512500.00元]"));
        String countdown = detail.restTime.getText().toString();
        assertTrue(countdown, countdown.matches("4天\\d\\d小时\\d\\d分\\d\\d秒"));
        TestServer.settle();
        assertNotEquals(countdown, detail.restTime.getText().toString());

        // who invested: three a page, the fourth on scrolling
        detail.rlPurchaseRecords.performClick();
        ProBorrowInvestActivity investors = next(detail, ProBorrowInvestActivity.class);
        String page1 = texts(investors);
        assertTrue(page1, page1.contains("[投资金额:37500.00元]") && !page1.contains("75000"));
        scrollToEnd(investors, investors.listMessage);
        assertTrue(texts(investors).contains("[投资人:1***4][投资金额:75000.00元]"));

        // project information asks for a login first, then shows the pictures; one opens full screen
        detail.rlProjectInformation.performClick();
        assertEquals(1, next(detail, LoginActivity.class).getIntent().getIntExtra("selectIndex", 0));
        TestServer.loggedInMember("13905550001");
        detail.rlProjectInformation.performClick();
        ProExtInfoActivity extInfo = next(detail, ProExtInfoActivity.class);
        GridView grid = extInfo.gridview;
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(3).performClick();
        ProImageShowerActivity shower = next(extInfo, ProImageShowerActivity.class);
        ViewPager pager = (ViewPager) shower.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals("the full-size picture", 640, ((ImageView) pager.getChildAt(0)).getDrawable().getIntrinsicWidth());
    }

    /** The page that the activity's web view loaded, fetched as the web view does. */
    private static String page(Activity from) throws Exception {
        WebView web = next(from, WebviewActivity.class).findViewById(R.id.wv_url);
        return new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** 精彩活动 lists the special pages; 私人定制 (Home and Person tabs) and a banner open the pages. */
    @Test
    public void goodInvestmentListsSpecialPages() throws Exception {
        TestServer.start();
        GoodInvestmentActivity good = Robolectric.buildActivity(GoodInvestmentActivity.class).setup().get();
        TestServer.settle();
        String shown = texts(good);
        assertTrue(shown, shown.contains("[新手专享：注册即送红包]") && shown.contains("[周年庆：加息券限时领取]"));

        TestServer.loggedInMember("13905550002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        main.findViewById(R.id.rl_srdz).performClick();
        assertTrue(page(main).contains("<h3>私人定制：专属理财方案</h3>"));
        ViewPager banners = main.findViewById(R.id.viewPager);
        int count = ((ViewGroup) main.findViewById(R.id.dot_layout)).getChildCount();
        banners.setCurrentItem(banners.getCurrentItem() / count * count); // the first banner, linked to a page name
        banners.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(page(main).contains("<h3>新手专享：注册即送红包</h3>"));
        main.findViewById(R.id.tab3_View).performClick();
        TestServer.settle();
        main.findViewById(R.id.person_order_self).performClick();
        assertTrue(page(main).contains("<h3>私人定制：专属理财方案</h3>"));
    }
}
