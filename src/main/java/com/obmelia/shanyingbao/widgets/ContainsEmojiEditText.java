/*
 * EditText that attaches an EmojiInputWatcher to itself from each constructor, and offers a static
 * test that reports whether a string holds any char outside an allowed set of code values. A char
 * holds at most 0xFFFF, so characters beyond that, most emoji among them, arrive as two surrogate
 * halves in 0xD800 to 0xDFFF, which no allowed range admits, and they count as emoji.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    private Context context;
    int maxLength;
    String text;
    boolean hasEmoji;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int dStyle) {
        super(context, attrs, dStyle);
        this.context = context;
        addEmojiWatcher();
    }

    private void addEmojiWatcher() {
    	   this.addTextChangedListener(new EmojiInputWatcher(this));
    }

    /**
     * 
     * @return Whether the character is a valid unicode character
     */
    private static boolean isValidChar(char chr) {
        // Control chars other than NUL, tab, LF and CR also fail, as do 0xFFFE and 0xFFFF.
        return chr == 0x0000 ||
                chr == 0x0009 ||
                chr == 0x000A ||
                chr == 0x000D ||
                (chr >= 0x0020 && chr <= 0xD7FF) ||
                (chr >= 0xE000 && chr <= 0xFFFD) ||
                (chr >= 0x10000 && chr <= 0x10FFFF);
    }

    /**
     * 
     * @return Whether the string contains emoji
     */
    public static boolean containsEmoji(String src) {
        boolean hasEmoji = false;

        // Stops at the first failing char; an empty string gives false, and a null src throws
        // NullPointerException.
        for (int i = 0, n = src.length(); i < n; i++) {
            if (!isValidChar(src.charAt(i))) {
                hasEmoji = true;
                break;
            }
        }

        return hasEmoji;

    }
}
