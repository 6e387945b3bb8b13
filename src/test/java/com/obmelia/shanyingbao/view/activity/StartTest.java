package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.view.fragment.HomeFragment;
import com.obmelia.shanyingbao.view.fragment.MoreFragment;
import com.obmelia.shanyingbao.view.fragment.PersonFragment;
import com.obmelia.shanyingbao.view.fragment.ProductFragment;
import com.obmelia.shanyingbao.widgets.SingleButtonDialog;
import com.obmelia.shanyingbao.widgets.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity, as the home screen does. */
    private Activity launch() throws Exception {
        TestServer.start();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        TestServer.settle();
        return splash;
    }

    /** Starts the screen the activity started last. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunGoesThroughGuideToHomeAndEachTab() throws Exception {
        PrefsUtil.putInt2(app, "isFirst", 0); // no version has run yet (PrefsUtil keeps its preferences across tests)
        Activity splash = launch();
        Activity guide = next(splash, GuideActivity.class);
        guide.findViewById(R.id.btn_close_guide).performClick();
        MainActivity main = (MainActivity) next(next(guide, SplashActivity.class), MainActivity.class);

        JsonObject notice = TestServer.post("/mobile/syb/mobilenotice/public/getonemobilenotice.html", "", null);
        JsonObject newHand = TestServer.post("/mobile/syb/borrow/public/getoneindexborrow.html", "classId=4", null);
        assertEquals(notice.getAsJsonObject("data").get("content").getAsString(), text(main, R.id.tv_notice));
        assertEquals(newHand.getAsJsonObject("data").get("caption").getAsString(), text(main, R.id.tv_newHandText));
        JsonObject banners = TestServer.post("/mobile/syb/mobileannex/public/getmobileannexbyindex.html", "", null);
        assertEquals(banners.getAsJsonArray("data").size(), ((ViewGroup) main.findViewById(R.id.dot_layout)).getChildCount());
        assertNull("same version as the server: no update prompt", ShadowDialog.getLatestDialog());

        TestServer.loggedInMember("13900000301"); // the Person tab needs a login
        int[] tabs = {R.id.tab1_View, R.id.tab2_View, R.id.tab3_View, R.id.tab0_View};
        Class<?>[] shown = {ProductFragment.class, MoreFragment.class, PersonFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestServer.settle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown[i],
                        fragment.isVisible() && fragment.getView().isShown());
            }
        }
        // back on the Home tab, the notice opens in full
        main.findViewById(R.id.tv_notice).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SingleButtonDialog);
    }

    @Test
    public void newerVersionOnServerShowsUpdatePrompt() throws Exception {
        // the installed app (version 0, run before) is older than the server's latest version
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        PrefsUtil.putInt2(app, "isFirst", 0);
        Activity main = next(launch(), MainActivity.class);

        JsonObject latest = TestServer.post("/mobile/syb/mobileversion/public/selectnewversion.html", "versionType=android", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertEquals(main.getString(R.string.tip_version1) + latest.getAsJsonObject("data").get("name").getAsString(),
                ((TextView) dialog.findViewById(R.id.umeng_update_version)).getText().toString());
    }
}
