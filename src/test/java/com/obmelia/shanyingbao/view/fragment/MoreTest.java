package com.obmelia.shanyingbao.view.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.view.activity.FeedbackActivity;
import com.obmelia.shanyingbao.view.activity.LoginActivity;
import com.obmelia.shanyingbao.view.activity.MainActivity;
import com.obmelia.shanyingbao.view.activity.WebviewActivity;
import com.obmelia.shanyingbao.widgets.ConfirmDialog3;
import com.obmelia.shanyingbao.widgets.UpdateDialog;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Reply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    /** Starts the main screen as the splash does, with the server's version, and opens the More tab. */
    private void moreTab() throws Exception {
        String version = TestServer.post("/mobile/syb/mobileversion/public/selectnewversion.html", "versionType=android", null)
                .getAsJsonObject("data").get("versionNo").getAsString();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("versionId", version)).setup().get();
        TestServer.settle();
        click(R.id.tab2_View);
        shadowOf(main).clearNextStartedActivities();
    }

    private void click(int id) throws Exception {
        main.findViewById(id).performClick();
        TestServer.settle();
    }

    /** About page in WebviewActivity, the WeChat id on the clipboard, logout leaves the Person tab logged out. */
    @Test
    public void rows() throws Exception {
        TestServer.loggedInMember("13900009011");
        moreTab();
        click(R.id.gysyb);
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(TestServer.start() + "/mobile/articlePhone/ptjs", shadowOf((WebView) web.findViewById(R.id.wv_url)).getLastLoadedUrl());

        click(R.id.gzwm);
        assertEquals("example-account", ((ClipboardManager) app.getSystemService(ClipboardManager.class)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog3);

        click(R.id.btn_exit);
        assertEquals("登录", ((TextView) main.findViewById(R.id.btn_exit)).getText().toString());
        click(R.id.tab3_View);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer version on the server shows the UpdateDialog (at the start and on check) and downloads; the same version is up to date. */
    @Test
    public void updateCheck() throws Exception {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 0;
        moreTab();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.bbh);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertEquals("最新版本：1.0", ((TextView) dialog.findViewById(R.id.umeng_update_version)).getText().toString());
        // 立即更新 downloads the package and installs it; a second tap installs the file downloaded
        dialog.findViewById(R.id.umeng_update_id_ok).performClick();
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            Thread.sleep(100);
            install = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
        dialog.findViewById(R.id.umeng_update_id_ok).performClick();
        assertEquals(install.getData(), shadowOf(main).getNextStartedActivity().getData());

        installed.versionCode = 1;
        click(R.id.bbh);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** An empty feedback is refused; a sent one is in the conversation. */
    @Test
    public void feedback() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup().get();
        ViewGroup titleBar = activity.findViewById(R.id.title_bar);
        titleBar.getChildAt(2).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.feed_edit)).setText("还款提醒请提前一天");
        titleBar.getChildAt(2).performClick();
        assertEquals("反馈已发送，谢谢", ShadowToast.getTextOfLatestToast());
        List<Reply> replies = new FeedbackAgent(activity).getDefaultConversation().getReplyList();
        assertEquals(1, replies.size());
        assertEquals("还款提醒请提前一天", replies.get(0).content);
    }
}
