/*
 * Blocks emoji typed into a ContainsEmojiEditText by saving the text and cursor before each change
 * and restoring them when the inserted characters contain an emoji.
 */
package com.obmelia.shanyingbao.widgets;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

import com.obmelia.shanyingbao.common.CommonUtils2;

class EmojiInputWatcher implements TextWatcher {
    final ContainsEmojiEditText editText;

    EmojiInputWatcher(final ContainsEmojiEditText e) {
        editText = e;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        if (!editText.hasEmoji) {
            // Here maxLength receives the cursor position before the edit, and text the full prior
            // content.
            editText.maxLength = editText.getSelectionEnd();
            editText.text = s.toString();
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (!editText.hasEmoji) {
            // E.g. text ab with cursor 2 and a two-char emoji inserted: length 4 is at least 2 +
            // 2, so characters 2 to 4 are tested.
            if (count >= 2) {//表情符号的字符长度最小为2
                if (s.length() >= editText.maxLength + count) {
                    final CharSequence input = s.subSequence(editText.maxLength, editText.maxLength + count);
                    if (ContainsEmojiEditText.containsEmoji(input.toString())) {
                        // Set before setText because setText re-runs this watcher; the nested pass
                        // skips the check and the else branch clears the flag.
                        editText.hasEmoji = true;
                        CommonUtils2.showToast("不支持输入Emoji表情符号");
                        editText.setText(editText.text);
                        CharSequence text = editText.getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                }
            }
        } else {
            editText.hasEmoji = false;
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }
}
