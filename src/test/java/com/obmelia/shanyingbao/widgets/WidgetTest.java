package com.obmelia.shanyingbao.widgets;

import android.widget.EditText;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.TestServer;
import com.obmelia.shanyingbao.view.activity.BorrowMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /** The loan purpose (ContainsEmojiEditText) refuses an emoji typed after the text and keeps the text. */
    @Test
    public void loanPurposeRefusesEmoji() throws Exception {
        TestServer.start();
        EditText purpose = Robolectric.buildActivity(BorrowMoneyActivity.class).setup().get().findViewById(R.id.et_input_withdraw);
        purpose.setText("店面装修");
        purpose.setSelection(4);
        purpose.getText().insert(4, "\uD83D\uDE00");
        assertEquals("不支持输入Emoji表情符号", ShadowToast.getTextOfLatestToast());
        assertEquals("店面装修", purpose.getText().toString());
        purpose.getText().insert(4, "一年");
        assertEquals("店面装修一年", purpose.getText().toString());
    }
}
