package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.CommonUtils2;
import com.obmelia.shanyingbao.common.loader.JsonCallback;
import com.obmelia.shanyingbao.common.loader.LoginManager;
import com.obmelia.shanyingbao.widgets.ConfirmDialog;
import com.squareup.okhttp.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestServer.settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** LoginActivity as the More tab's login button opens it. */
    static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoginActivity.class).putExtra("selectIndex", 2)).setup().get();
    }

    static LoginActivity logIn(String mobile, String password) throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_login_username, mobile);
        type(login, R.id.et_login_userpwd, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Register with the SMS code (an empty or wrong code refused), back on login, the open-account prompt; log in again. */
    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        String mobile = "13900004001";
        TestServer.start();
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register_now);
        ShadowActivity.IntentForResult toRegister = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister.intent).setup().get();
        type(register, R.id.et_reg_mobile, mobile);
        click(register, R.id.btn_reg_code);
        type(register, R.id.et_reg_pwd, "abc123");
        click(register, R.id.btn_reg_commit);
        assertEquals("验证码不能为空", toast());
        type(register, R.id.et_reg_code, "000000");
        click(register, R.id.btn_reg_commit);
        assertEquals("验证码错误", toast());
        type(register, R.id.et_reg_code, TestServer.smsCode(mobile, "register"));
        click(register, R.id.btn_reg_commit);
        assertTrue(register.isFinishing() && CommonUtils2.isLogin());

        shadowOf(login).receiveResult(toRegister.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertTrue(login.isFinishing());
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.settle();
        assertEquals("注册成功，开户后就可以投资啦~",
                ((ConfirmDialog) ShadowDialog.getLatestDialog()).dialogMessage.getText().toString());

        assertTrue(logIn(mobile, "abc123").isFinishing());
        assertEquals(mobile, TestServer.post("/mobile/app/member/private/info.html", "", SybApplication.lockKey)
                .getAsJsonObject("data").get("mobile").getAsString());
    }

    /** A reply that is not JSON, such as a web page, reaches the caller as a failure. */
    @Test
    public void replyThatIsNotJsonFails() throws Exception {
        TestServer.start();
        final Exception[] failure = new Exception[1];
        LoginManager.sendRequest(false, false, loginScreen(), new HashMap<String, String>(),
                "https://api.example/mobile/articlePhone/ptjs", new JsonCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        failure[0] = e;
                    }
                });
        TestServer.settle();
        assertNotNull(failure[0]);
    }

    /** A wrong password gives the app's error; after three the captcha row shows the server's picture and is required. */
    @Test
    public void wrongPasswordsThenCaptcha() throws Exception {
        String mobile = "13900004002";
        TestServer.loggedInMember(mobile);
        LoginActivity login = logIn(mobile, "bad123");
        assertEquals("登录名或密码错误", toast());
        assertFalse(login.isFinishing() || CommonUtils2.isLogin());
        assertEquals("", ((EditText) login.findViewById(R.id.et_login_userpwd)).getText().toString());
        for (int i = 0; i < 2; i++) {
            type(login, R.id.et_login_userpwd, "bad123");
            click(login, R.id.btn_login);
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_usertesting).getVisibility());
        // the server's 4-digit picture is 72 px wide
        assertEquals(72, ((BitmapDrawable) ((ImageView) login.findViewById(R.id.iv_randomcode)).getDrawable()).getBitmap().getWidth());

        login = loginScreen(); // a new login screen asks the server for the count when the name loses focus
        type(login, R.id.et_login_username, mobile);
        login.findViewById(R.id.et_login_username).getOnFocusChangeListener().onFocusChange(login.findViewById(R.id.et_login_username), false);
        TestServer.settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_usertesting).getVisibility());
        type(login, R.id.et_login_userpwd, "abc123");
        click(login, R.id.btn_login);
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_login_imgauth, "12345");
        click(login, R.id.btn_login);
        assertEquals("图片验证码错误", toast());
        assertFalse(login.isFinishing());
    }

    /** Forgot password: a wrong code is refused; after the reset the old password fails and the new one logs in. */
    @Test
    public void forgotPasswordThenLogInWithTheNewOne() throws Exception {
        String mobile = "13900004003";
        TestServer.loggedInMember(mobile);
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.et_fog_uname, mobile);
        click(forget, R.id.btn_obtain_authcode);
        type(forget, R.id.et_fog_newpwd, "new456");
        type(forget, R.id.et_fog_authcode, "000000");
        click(forget, R.id.btn_fog_commit);
        assertEquals("验证码错误", toast());
        type(forget, R.id.et_fog_authcode, TestServer.smsCode(mobile, "find_password"));
        click(forget, R.id.btn_fog_commit);
        assertEquals("重置密码成功", toast());
        assertTrue(forget.isFinishing());

        assertFalse(logIn(mobile, "abc123").isFinishing());
        assertEquals("登录名或密码错误", toast());
        assertTrue(logIn(mobile, "new456").isFinishing());
    }

    /** An expired session is renewed by LoginManager with the saved token; a login on another device brings its dialog. */
    @Test
    public void expiredSessionIsRefreshedAndOtherDeviceLoginPrompts() throws Exception {
        String mobile = "13900004004";
        TestServer.loggedInMember(mobile);
        logIn(mobile, "abc123");
        SybApplication.lockKey = "0"; // a session the server no longer has, as after its expiry
        PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TestServer.settle();
        assertEquals(mobile, ((TextView) personal.findViewById(R.id.tv_user_phone)).getText().toString());
        assertNotEquals("0", SybApplication.lockKey);

        TestServer.post("/mobile/syb/mobilemember/public/savelogin.html", "loginName=" + mobile + "&password=abc123&imei=other", null);
        personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TestServer.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号在其他设备上登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_relogin).performClick();
        Intent relogin = shadowOf(personal).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("isLoginSucc", false));
    }
}
