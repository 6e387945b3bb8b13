/*
 * Drives a custom popup keypad that edits one EditText: attach() inflates the keypad, binds each
 * key to a listener and registers focus and click handlers on the field. Gaining focus or clicking
 * the field calls showPopup(), which on API 23 and above first calls hideKeyboard(), then builds
 * the popup at the screen bottom and scrolls the window up if the keypad would cover the field.
 * Key listeners share the package-private temp, flag and tempCache fields with this class; they
 * refresh temp from the field before isLengthValid() and then call insertText() or make their own
 * edit. Text is capped at 18 characters.
 */
package com.obmelia.amount;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * Implements OnFocusChangeListener so attach() can register this object on editText.
 */
public class IdKeyboard extends KeyboardBase implements View.OnFocusChangeListener {

	private LinearLayout ll_cancel;
	private LinearLayout ll_one;
	private LinearLayout ll_two;
	private LinearLayout ll_three;
	private LinearLayout ll_four;
	private LinearLayout ll_five;
	private LinearLayout ll_six;
	private LinearLayout ll_seven;
	private LinearLayout ll_nine;
	private LinearLayout ll_eight;
	private LinearLayout ll_zero;
	private LinearLayout ll_x;
	/**
	 * Working copy of the field's text; listeners overwrite it from editText before
	 * isLengthValid() reads it, so it is only current right after such a refresh.
	 */
	String temp = "";
	/**
	 * Receives the previous text when a key press replaces the whole field because flag is 1.
	 */
	String tempCache = "";
	/**
	 * When 1, the next digit or zero replaces the whole text instead of inserting at the caret;
	 * each such press resets it to 0.
	 */
	int flag = 0;
	private double number = 0.0;

	private void bindBackspaceKey(LinearLayout layout) {
		layout.setOnClickListener(new BackspaceKeyListener(this));
	}

	private void bindZeroKey(LinearLayout layout) {
		layout.setOnClickListener(new ZeroKeyListener(this));
	}

	private void bindDigitKey(LinearLayout layout, String digit) {
		layout.setOnClickListener(new DigitKeyListener(this, digit));
	}

	IdKeyboard(Activity activity, EditText editText) {
		super(activity, editText);
	}

	/**
	 * Refuses at 18 or more characters in temp, after a short toast; with 17 characters the check
	 * passes and the key adds the 18th, and the next press is refused.
	 */
	final boolean isLengthValid() {
		if (this.temp.length() >= 18) {
			Toast.makeText(activity, "最多可输入18位", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Re-reads and trims the field itself, so the caller's refresh of temp matters only for the
	 * length check.
	 */
	void insertText(String text) {
		this.temp = this.editText.getText().toString().trim();
		if (this.flag == 1) {
			this.tempCache = this.temp;
			temp = "";
			temp += text;
			this.editText.setText(temp);
			this.editText.setSelection(temp.length());
			this.flag = 0;
		} else {
			// Inserting at getSelectionStart() keeps the caret right after the new character.
			int start = this.editText.getSelectionStart();

			if (start < this.temp.length()) {
				String part1 = this.temp.substring(0, start);
				String part2 = this.temp.substring(start, this.temp.length());
				// For "1234" with the caret at 2 and text "9", part1 "12" and part2 "34" give
				// "12934", and the caret moves to 3.
				this.temp = part1 + text + part2;
				Log.i("TAG", "part1=============" + part1);
				Log.i("TAG", "part2=============" + part2);
				this.editText.setText(this.temp);
				this.editText.setSelection(part1.length() + 1);
			} else {
				// With the caret at the end, the text is appended and the caret moves to the new
				// end.
				this.temp += text;
				this.editText.setText(this.temp);
				this.editText.setSelection(this.temp.length());
			}
		}
	}

	final void showPopup() {
		if (Build.VERSION.SDK_INT >= 23)
			hideKeyboard();
		// The popup is built and shown only when none exists, so repeat calls while popupWindow is
		// set change nothing, including the scroll.
		if (popupWindow == null) {
			// Passing false for focusable keeps input focus on editText while the keypad shows.
			popupWindow = new PopupWindow(this.keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
			popupWindow.setAnimationStyle(StyleRes.popupwindow);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			int stateHeight = getStatusBarHeight((Context) activity);
			if (getStatusBarHeight((Context) activity) != 0) {
				popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);
			} else {
				popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);
			}
			popupWindow.setFocusable(false);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.update();
			// measure(0, 0) measures with unspecified size so getMeasuredHeight() gives the
			// keypad's natural height for the overlap sum below.
			popupWindow.getContentView().measure(0, 0);
			int[] padding = new int[2];
			editText.getLocationInWindow(padding);
			// 键盘遮挡输入框的高度
			int overflow = stateHeight + (padding[1] + editText.getMeasuredHeight() + popupWindow.getContentView().getMeasuredHeight()) - getScreenHeight(this.activity);
			if (overflow > 0) {
				// Scrolls the decor view up by the overlap plus 60 px, 400 in that example, and
				// records the amount and that a scroll happened.
				this.scrollHeight = overflow + 60;
				this.activity.getWindow().getDecorView().scrollBy(0, this.scrollHeight);
				scrolled = true;
			} else {
				// With no overlap, the scroll state is cleared for this popup.
				scrolled = false;
				this.scrollHeight = 0;
			}
		}
	}

	/**
	 * Called once by the constructor; returns this for chaining. The inflated layout must contain
	 * every id looked up here, or the setOnClickListener calls below throw NullPointerException.
	 */
	@Override
	public KeyboardBase attach() {

		// Hides the system keyboard before the custom keypad is built; the focus listener set next
		// repeats this each time the field gains focus.
		hideSystemKeyboard();
		editText.setOnFocusChangeListener(this);
		keyboardView = LayoutInflater.from(this.activity).inflate(LayoutRes.popup_idkeyboard_layout, null);
		// 隐藏按钮
		hideButton = (ImageButton) keyboardView.findViewById(IdRes.id_hide_ib);
		// 顶部栏容器
		topBarContent = (FrameLayout) keyboardView.findViewById(IdRes.id_top_bar_content);

		// 数字键盘布局
		ll_nine = (LinearLayout) keyboardView.findViewById(IdRes.btn_nine);
		ll_eight = (LinearLayout) keyboardView.findViewById(IdRes.btn_eight);
		ll_seven = (LinearLayout) keyboardView.findViewById(IdRes.btn_seven);
		ll_six = (LinearLayout) keyboardView.findViewById(IdRes.btn_six);
		ll_five = (LinearLayout) keyboardView.findViewById(IdRes.btn_five);
		ll_four = (LinearLayout) keyboardView.findViewById(IdRes.btn_four);
		ll_three = (LinearLayout) keyboardView.findViewById(IdRes.btn_three);
		ll_two = (LinearLayout) keyboardView.findViewById(IdRes.btn_two);
		ll_one = (LinearLayout) keyboardView.findViewById(IdRes.btn_one);
		ll_x = (LinearLayout) keyboardView.findViewById(IdRes.btn_x);
		ll_zero = (LinearLayout) keyboardView.findViewById(IdRes.btn_zero);
		ll_cancel = (LinearLayout) keyboardView.findViewById(IdRes.btn_cancel);

		// 数字键盘
		bindDigitKey(ll_nine, "9");
		bindDigitKey(ll_eight, "8");
		bindDigitKey(ll_seven, "7");
		bindDigitKey(ll_six, "6");
		bindDigitKey(ll_five, "5");
		bindDigitKey(ll_four, "4");
		bindDigitKey(ll_three, "3");
		bindDigitKey(ll_two, "2");
		bindDigitKey(ll_one, "1");
		// The X key goes through the same insert path as the digits, adding an uppercase X.
		bindDigitKey(ll_x, "X");
		// Zero has its own listener, which repeats insertText()'s logic with "0".
		bindZeroKey(ll_zero);
		bindBackspaceKey(ll_cancel);

		// A click on a field that already has focus fires no focus change, so this click listener
		// is what opens the keypad in that case.
		editText.setOnClickListener(new ShowPopupListener(this));

		hideButton.setOnClickListener(new HideKeyboardListener(this));
		View keyboardTopbar = LayoutInflater.from(activity).inflate(LayoutRes.sy_keyboard_top_bar, null);

		// The top bar is added into the frame found above, after the keypad layout is inflated.
		topBarContent.addView(keyboardTopbar);
		return this;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Views other than editText are ignored.
		if (v == editText) {
			if (hasFocus) {

				// Suppresses the system keyboard two ways: through hideSystemKeyboard() and
				// directly through InputMethodManager for the field's window.
				hideSystemKeyboard();
				InputMethodManager inputManager = (InputMethodManager) this.activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
				if (popupWindow == null)
					showPopup();
			} else {
				// Losing focus hides the custom keypad.
				hideKeyboard();
			}
		}
	}
}
