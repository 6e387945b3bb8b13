package com.obmelia.amount;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private EditText field;

    private KeyboardBase attach(int type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        activity.setContentView(field);
        KeyboardBase keyboard = KeyboardFactory.create(activity, type, field);
        field.performClick();
        assertTrue(keyboard.isShowing());
        return keyboard;
    }

    /** Taps the keys and returns the field's text. */
    private String tap(KeyboardBase keyboard, int... keys) {
        for (int key : keys) {
            keyboard.keyboardView.findViewById(key).performClick();
        }
        return field.getText().toString();
    }

    @Test
    public void amountKeyboard() {
        AmountKeyboard keyboard = (AmountKeyboard) attach(1);
        // each digit key types the digit written on it
        for (int key : new int[]{R.id.ll_nine, R.id.ll_eight, R.id.ll_seven, R.id.ll_six, R.id.ll_five,
                R.id.ll_four, R.id.ll_three, R.id.ll_two, R.id.ll_one}) {
            field.setText("");
            String label = ((TextView) ((LinearLayout) keyboard.keyboardView.findViewById(key)).getChildAt(0)).getText().toString();
            assertEquals(label, tap(keyboard, key));
        }
        field.setText("");
        // 0 alone takes no second zero and gives way to the next digit; the eighth digit passes the maximum
        assertEquals("0", tap(keyboard, R.id.ll_zero, R.id.ll_zero));
        assertEquals("1234567", tap(keyboard, R.id.ll_nine, R.id.ll_eight, R.id.ll_seven, R.id.ll_six, R.id.ll_five, R.id.ll_four, R.id.ll_three));
        assertEquals("1234567", tap(keyboard, R.id.ll_two));
        assertEquals("您输入的金额已超出最大范围", ShadowToast.getTextOfLatestToast());
        // backspace, then one dot only and two decimals
        assertEquals("120", tap(keyboard, R.id.ll_cancel, R.id.ll_cancel, R.id.ll_cancel, R.id.ll_cancel, R.id.ll_cancel, R.id.ll_zero));
        assertEquals("120.5", tap(keyboard, R.id.ll_dot, R.id.ll_dot, R.id.ll_five));
        assertEquals("120.50", tap(keyboard, R.id.ll_zero, R.id.ll_nine, R.id.ll_zero));
        // preset amounts add to the field, written with a point where the locale writes a comma
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        assertEquals("11220.5", tap(keyboard, R.id.ll_100, R.id.ll_1000, R.id.ll_10000));
        Locale.setDefault(locale);
        field.setText("");
        assertEquals("0.", tap(keyboard, R.id.ll_dot));
        assertEquals("10000", tap(keyboard, R.id.ll_cancel, R.id.ll_cancel, R.id.ll_10000));
        keyboard.keyboardView.findViewById(R.id.ll_confirm).performClick();
        assertFalse(keyboard.isShowing());
        // whole amounts only: the dot key is disabled
        assertFalse(keyboard.setDecimalDigits(0).keyboardView.findViewById(R.id.ll_dot).isEnabled());
    }

    @Test
    public void idKeyboard() {
        KeyboardBase keyboard = attach(0);
        int[] digits = {IdRes.btn_zero, IdRes.btn_one, IdRes.btn_two, IdRes.btn_three, IdRes.btn_four,
                IdRes.btn_five, IdRes.btn_six, IdRes.btn_seven, IdRes.btn_eight, IdRes.btn_nine};
        for (char c : "1101051949123100".toCharArray()) {
            tap(keyboard, digits[c - '0']);
        }
        assertEquals("11010519491231002X", tap(keyboard, IdRes.btn_two, IdRes.btn_x));
        // no 19th character
        assertEquals("11010519491231002X", tap(keyboard, IdRes.btn_one, IdRes.btn_zero));
        assertEquals("最多可输入18位", ShadowToast.getTextOfLatestToast());
        assertEquals("1101051949123100", tap(keyboard, IdRes.btn_cancel, IdRes.btn_cancel));
        // keys go in at the caret
        field.setSelection(1);
        assertEquals("190101051949123100", tap(keyboard, IdRes.btn_nine, IdRes.btn_zero));
        keyboard.keyboardView.findViewById(IdRes.id_hide_ib).performClick();
        assertFalse(keyboard.isShowing());
    }
}
