package com.obmelia.shanyingbao.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.service.ScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Draws a pattern through the cells numbered 1 to 9 (rows of three) on the screen's gesture panel. */
    private static void draw(Activity activity, int... cells) throws Exception {
        View trace = ((ViewGroup) activity.findViewById(R.id.gesture_container)).getChildAt(0);
        int size = CommonUtils.getScreenSize(activity)[0] / 3;
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            trace.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                    cell % 3 * size + size / 2, cell / 3 * size + size / 2, 0));
        }
        TestServer.settle();
    }

    private static String tip(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_tip)).getText().toString();
    }

    /** Screen off and on (ScreenService, which the main screen starts) opens the verify screen. */
    private GestureVerifyActivity backFromScreenOff(ScreenService service) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent verify = shadowOf(service).getNextStartedActivity();
        assertEquals(GestureVerifyActivity.class.getName(), verify.getComponent().getClassName());
        return Robolectric.buildActivity(GestureVerifyActivity.class, verify).setup().get();
    }

    /**
     * Set on GestureEditActivity (too short and unequal patterns refused); the main screen asks for it at the
     * start and after screen off/on: a wrong pattern is refused with the tries left, the right one passes;
     * five wrong ones send the user to login.
     */
    @Test
    public void gestureSetIsVerifiedWhenTheAppReturns() throws Exception {
        String mobile = "13900004101";
        TestServer.loggedInMember(mobile);
        LoginTest.logIn(mobile, "abc123");
        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class).setup().get();
        draw(edit, 1, 2, 3);
        assertEquals("最少链接4个点, 请重新输入", tip(edit));
        draw(edit, 1, 2, 3, 6);
        assertEquals("再次绘制解锁图案", tip(edit));
        draw(edit, 1, 4, 7, 8);
        assertEquals("与上一次绘制不一致，请重新绘制", tip(edit));
        draw(edit, 1, 2, 3, 6);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing() && shadowOf(edit).getResultIntent().getBooleanExtra("isOK", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(GestureVerifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ScreenService.class.getName(), started.getComponent().getClassName());
        ScreenService service = Robolectric.buildService(ScreenService.class, started).create().get();

        GestureVerifyActivity verify = backFromScreenOff(service);
        draw(verify, 1, 4, 7, 8);
        assertEquals("密码错误,您还有4次机会", tip(verify));
        assertFalse(verify.isFinishing());
        draw(verify, 1, 2, 3, 6);
        assertTrue(verify.isFinishing());

        verify = backFromScreenOff(service);
        for (int i = 0; i < 5; i++) {
            draw(verify, 1, 4, 7, 8);
        }
        assertTrue(verify.isFinishing());
        Intent login = shadowOf(verify).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isGes", false));
    }
}
