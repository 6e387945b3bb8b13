package com.obmelia.shanyingbao.view.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BorrowTest {
    /** The device's pictures as MediaStore lists them: one album holding p0.png and p1.png. */
    public static class Pictures extends ContentProvider {
        static String[] paths;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; paths != null && !uri.toString().contains("thumbnails") && i < paths.length; i++) {
                cursor.addRow(new Object[]{"" + i, paths[i], "1", "Camera"});
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static void tap(View view) throws InterruptedException {
        Thread.sleep(550); // the app ignores taps within 500 ms of the last one
        view.performClick();
    }

    /** Opens the newest loan application of the list, as a tap on its row does. */
    private static LoanApplicationDetailActivity firstLoan(LoanApplicationActivity list) throws Exception {
        TestServer.settle();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.plv_loanapplication)).getRefreshableView();
        rows.getAdapter().getView(0, null, rows).performClick();
        LoanApplicationDetailActivity detail = Robolectric.buildActivity(LoanApplicationDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.settle();
        return detail;
    }

    @Test
    public void loanFormIsCheckedThenListedWithItsDetail() throws Exception {
        TestServer.start();
        TestServer.loggedInMember("13910100001");
        BorrowMoneyActivity form = Robolectric.buildActivity(BorrowMoneyActivity.class).setup().get();
        TestServer.settle();
        form.etInputBorrowmoneyNumber.setText("5000");
        form.etInputBorrowmoneyTime.setText("6");
        form.etInputWithdraw.setText("店面装修");
        tap(form.btnBollowmoneySubmit);
        assertEquals("请输入最迟放款日期", ShadowToast.getTextOfLatestToast());

        tap(form.etInputBorrowmoneyLasttime);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.btnBollowmoneySubmit);
        assertEquals("请同意《示例金融投资咨询与管理服务电子协议》", ShadowToast.getTextOfLatestToast());
        form.cbRegIsChecked.setChecked(true);
        tap(form.btnBollowmoneySubmit);
        TestServer.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();

        MyWithdrawalsRmpActivity hub = Robolectric.buildActivity(MyWithdrawalsRmpActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        tap(hub.findViewById(R.id.tv_loan_applications));
        LoanApplicationDetailActivity detail = firstLoan(Robolectric.buildActivity(LoanApplicationActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get());
        assertEquals("店面装修", ((TextView) detail.findViewById(R.id.tv_purpose)).getText().toString());
        assertEquals(form.etInputBorrowmoneyLasttime.getText().toString().replaceAll("-(\\d)\\b", "-0$1"),
                ((TextView) detail.findViewById(R.id.tv_lastLoanDate)).getText().toString());
    }

    @Test
    public void picturesChosenFromTheAlbumAreUploaded() throws Exception {
        String sid = TestServer.loggedInMember("13910100002");
        TestServer.post("/mobile/app/borrow/private/add_finance.html",
                "amount=3000&duration=3&termId=1&lastLoanDate=2030-01-05&purpose=x", sid);
        Application app = RuntimeEnvironment.getApplication();
        Pictures.paths = new String[2];
        for (int i = 0; i < 2; i++) {
            File file = new File(app.getFilesDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Pictures.paths[i] = file.getPath();
        }
        Robolectric.setupContentProvider(Pictures.class, "media");

        ActivityController<BorrowMoneyCertificateActivity> controller =
                Robolectric.buildActivity(BorrowMoneyCertificateActivity.class).setup();
        BorrowMoneyCertificateActivity cert = controller.get();
        tap(cert.btnSubmit);
        assertEquals("请选择必要认证资料", ShadowToast.getTextOfLatestToast());

        int[] slots = {R.id.fl_cardnumbercert, R.id.fl_workcert, R.id.fl_creditcert, R.id.fl_incomecert, R.id.fl_housecert};
        for (int i = 0; i < slots.length; i++) {
            tap(cert.findViewById(slots[i]));
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
            controller.pause().stop();
            FromPhotoGetPicActivity albums = Robolectric.buildActivity(FromPhotoGetPicActivity.class,
                    shadowOf(cert).getNextStartedActivity()).setup().get();
            ((GridView) albums.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
            ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
                    shadowOf(albums).getNextStartedActivity()).setup().get();
            GridView pictures = (GridView) grid.findViewById(R.id.gridview);
            pictures.getAdapter().getView(i % 2, null, pictures).findViewById(R.id.image).performClick();
            grid.findViewById(R.id.bt).performClick();
            controller.restart().start().resume();
            Thread.sleep(300);
            TestServer.settle();
        }
        tap(cert.btnSubmit);
        TestServer.settle();

        JsonArray loans = TestServer.post("/mobile/app/borrow/private/financelist.html", "page=1", sid)
                .getAsJsonObject("data").getAsJsonArray("borrowList");
        JsonArray files = TestServer.post("/mobile/syb/borrow/public/display.html",
                "id=" + loans.get(0).getAsJsonObject().get("borrowId").getAsString(), sid)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("files");
        Set<String> stored = new TreeSet<>();
        for (int i = 0; i < files.size(); i++) {
            stored.add(files.get(i).getAsJsonObject().get("caption").getAsString() + "="
                    + files.get(i).getAsJsonObject().get("fileName").getAsString());
        }
        assertEquals("[信用认证=p0.png, 工作认证=p1.png, 房产认证=p0.png, 收入认证=p1.png, 身份认证=p0.png]", stored.toString());

        // the loan's 认证资料 show the uploaded pictures, in the grid and full screen
        LoanApplicationDetailActivity detail = firstLoan(Robolectric.buildActivity(LoanApplicationActivity.class).setup().get());
        detail.findViewById(R.id.rl_certificated_information).performClick();
        ProExtInfoActivity extInfo = Robolectric.buildActivity(ProExtInfoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestServer.settle();
        GridView grid = extInfo.findViewById(R.id.gridview);
        assertEquals(5, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        TestServer.settle();
        assertEquals(20, ((ImageView) first.findViewById(R.id.item_photo_info_img)).getDrawable().getIntrinsicWidth());
        first.performClick();
        ProImageShowerActivity shower = Robolectric.buildActivity(ProImageShowerActivity.class,
                shadowOf(extInfo).getNextStartedActivity()).setup().get();
        TestServer.settle();
        ViewPager pager = shower.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(20, ((ImageView) pager.getChildAt(0)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void myBorrowingOpensWithItsRepaymentPlan() throws Exception {
        TestServer.post("/mobile/app/borrow/private/add_finance.html",
                "amount=6000&duration=3&termId=1&lastLoanDate=2030-01-05&purpose=x", TestServer.loggedInMember("13910100003"));
        MyWithdrawalsRmpActivity hub = Robolectric.buildActivity(MyWithdrawalsRmpActivity.class).setup().get();
        tap(hub.findViewById(R.id.tv_my_borrowed));
        MyBorrowedActivity list = Robolectric.buildActivity(MyBorrowedActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        TestServer.settle();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.plv_myborrowed)).getRefreshableView();
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("借款金额:6000.00元", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        row.performClick();
        TestServer.settle();
        ProDetailActivity detail = Robolectric.buildActivity(ProDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.settle();
        assertEquals(((TextView) row.findViewById(R.id.tv_caption)).getText(), detail.tvProName.getText());
        StringBuilder plan = new StringBuilder();
        for (int i = 0; i < detail.llZhankai02.getChildCount(); i++) {
            plan.append(((TextView) detail.llZhankai02.getChildAt(i).findViewById(R.id.tv_content)).getText())
                    .append(((TextView) detail.llZhankai02.getChildAt(i).findViewById(R.id.tv_date)).getText()).append(' ');
        }
        assertEquals("2026.73元2030-02-05 2026.73元2030-03-05 2026.72元2030-04-05 ", plan.toString());
    }
}
