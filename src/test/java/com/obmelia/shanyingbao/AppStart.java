package com.obmelia.shanyingbao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: launches the activity that the manifest marks MAIN/LAUNCHER, follows the
 * activities the app starts itself, and prints what each screen shows, up to the main screen and
 * its four tabs. Run by build/start.sh (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SybApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.server") == null) {
            TestServer.start();
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screens = 0; intent != null && screens < 6; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TestServer.settle();
            print(activity);
            if (activity instanceof MainActivity) {
                int[] tabs = {R.id.tab1_View, R.id.tab2_View, R.id.tab3_View};
                for (int tab : tabs) {
                    activity.findViewById(tab).performClick();
                    TestServer.settle();
                    print(activity);
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    if (next != null) {
                        print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get());
                    }
                }
                return;
            }
            intent = shadowOf(activity).getNextStartedActivity();
            View close = activity.findViewById(R.id.btn_close_guide);
            if (intent == null && close != null) {
                close.performClick();
                TestServer.settle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
