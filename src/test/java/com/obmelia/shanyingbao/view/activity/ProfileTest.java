package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.widgets.NoMoveGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Personal data shows the member; a wrong old password is refused, the right one changes it for the next login. */
    @Test
    public void changePassword() throws Exception {
        String mobile = "13900009001";
        TestServer.loggedInMember(mobile);
        PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class)).setup().get();
        TestServer.settle();
        assertEquals(mobile, personal.tv_user_phone.getText().toString());
        personal.btn_commit.performClick();
        Intent edit = shadowOf(personal).getNextStartedActivity();
        EditorPersonalDataActivity editor = Robolectric.buildActivity(EditorPersonalDataActivity.class, edit).setup().get();
        assertEquals(mobile, editor.tv_phoneNum.getText().toString());

        change(editor, "wrong123");
        assertFalse(editor.isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        change(editor, "abc123");
        assertTrue(editor.isFinishing());
        assertEquals(10, shadowOf(editor).getResultCode());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        shadowOf(personal).receiveResult(edit, 10, null);
        assertFalse(CommonUtils2.isLogin());
        assertEquals("编辑个人资料成功，请重新登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("selectIndex", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_userpwd)).setText("new12345");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.settle();
        assertTrue(CommonUtils2.isLogin());
    }

    private static void change(EditorPersonalDataActivity editor, String oldPassword) throws Exception {
        editor.et_old_password.setText(oldPassword);
        editor.et_new_password.setText("new12345");
        editor.et_commit_password.setText("new12345");
        editor.btn_commit.performClick();
        TestServer.settle();
    }

    /** The invitation QR code decodes to the member's share link; a share hands the link on. */
    @Test
    public void invitationQrCode() throws Exception {
        String mobile = "13900009002";
        TestServer.loggedInMember(mobile);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageBitmap)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = "https://www.lending-app.example/share_" + mobile + ".html";
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        NoMoveGridView grid = activity.findViewById(R.id.share_gridView);
        // all six cells show, each named for what it shares to
        assertEquals(6, grid.getChildCount());
        assertEquals("新浪微博", ((TextView) grid.getChildAt(1).findViewById(R.id.share_txt)).getText().toString());
        grid.performItemClick(null, 1, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }
}
