package com.obmelia.amount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;

/**
 * 自定义键盘的基类：持有输入框、键盘视图和弹出窗口，构造时即调用 attach() 生成键盘视图。
 */
public abstract class KeyboardBase {
	final Activity activity;
	final EditText editText;
	View keyboardView;
	FrameLayout topBar;
	FrameLayout topBarContent;
	ImageButton hideButton;
	PopupWindow popupWindow;
	// 弹出键盘时内容是否上移，以及上移的距离
	boolean scrolled;
	int scrollOffset;
	int scrollHeight;

	KeyboardBase(Activity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
		attach();
	}

	public KeyboardBase attach() {
		return createView();
	}

	KeyboardBase createView() {
		return this;
	}

	void prepare() {
		hideSystemKeyboard();
	}

	/** 输入框获得焦点时不弹出系统键盘 */
	void hideSystemKeyboard() {
		editText.setShowSoftInputOnFocus(false);
	}

	static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** 关闭键盘，并把上移的内容移回原处 */
	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		if (scrolled) {
			activity.getWindow().getDecorView().scrollBy(0, -(scrollOffset + scrollHeight));
			scrolled = false;
			scrollOffset = 0;
			scrollHeight = 0;
		}
	}

	public void hide() {
		dismiss();
	}

	public void hidePopup() {
		dismiss();
	}

	public void hideKeyboard() {
		dismiss();
	}

	public boolean isShowing() {
		return popupWindow != null && popupWindow.isShowing();
	}

	public boolean isPopupShowing() {
		return isShowing();
	}

	public boolean isKeyboardShown() {
		return isShowing();
	}

	public boolean hasInput() {
		return editText.getText().length() > 0;
	}

	public void clearInput() {
		editText.setText("");
	}
}
