package com.obmelia.amount;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字键盘支持的业务场景有： 输入金额功能。
 */
public class AmountKeyboard extends KeyboardBase implements View.OnClickListener, View.OnFocusChangeListener
{
	// Inflated view.
	// 取消按钮
	// 百元按钮
	// 千元按钮
	// 万元按钮
	// 确定按钮
	private LinearLayout confirmLayout;
	// 数字键盘数字9布局
	// 数字键盘数字8布局
	// 数字键盘数字7布局
	// 数字键盘数字6布局
	// 数字键盘数字5布局
	// 数字键盘数字4布局
	// 数字键盘数字3布局
	// 数字键盘数字2布局
	// 数字键盘数字1布局
	private LinearLayout oneLayout;
	private LinearLayout twoLayout;
	private LinearLayout threeLayout;
	private LinearLayout fourLayout;
	private LinearLayout fiveLayout;
	private LinearLayout sixLayout;
	private LinearLayout sevenLayout;
	private LinearLayout eightLayout;
	private LinearLayout nineLayout;
	// 数字键盘小数点布局
	private LinearLayout dotLayout;
	private LinearLayout zeroLayout;

	private LinearLayout cancelLayout;
	private LinearLayout hundredLayout;
	private LinearLayout thousandLayout;
	private LinearLayout tenThousandLayout;
	// Buffer values.
	String amountText = "";
	// Buffer flag indicating whether a preset has been selected & displayed to the user.
	int presetSelected = 0;
	// Buffer values to compute preset amounts.
	Double amountValue = 0.0;
	// The allowed number of digits after the decimal point.
	private int decimalDigits = 2;
	// The maximum accepted input amount.
	double maxAmount = 9999999.99;

	private String maxAmountText = "";
	
	AmountKeyboard(Activity activity, EditText editText) {
		super(activity, editText);
	}

	
	/* User interaction methods */

	/**
	 * Binds the entered digit to the button and its onclick behavior.
	 *
	 * @param linearLayout
	 *            The button view to bind the click listener to.
	 * @param digit
	 *            The digit appended when the button is clicked.
	 */
	private void bindDigitButton(LinearLayout linearLayout, String digit)
	{
		amountText = editText.getText().toString().trim();
		linearLayout.setOnClickListener(new DigitClickListener(this, digit));
	}

	/**
	 * Bind the dot button.
	 */
	private void bindDotButton(LinearLayout linearLayout)
	{
		linearLayout.setOnClickListener(new DotClickListener(this));
	}


	/**
	 * Bind the zero button.
	 */
	private void bindZeroButton(LinearLayout linearLayout)
	{
		linearLayout.setOnClickListener(new ZeroClickListener(this));
	}

	/**
	 * Bind the delete/cancel button.
	 */
	private void bindDeleteButton(LinearLayout linearLayout)
	{
		linearLayout.setOnClickListener(new DeleteClickListener(this));
	}

	private void bindAmountButton(LinearLayout linearLayout, int number)
	{
		amountText = editText.getText().toString().trim();
		linearLayout.setOnClickListener(new AmountClickListener(this, number));
	}


	final boolean isDecimalWithinLimit() {
		if (decimalDigits > 0) {
			int pos = amountText.indexOf(".");
			// 如果输入框中有小数点，则判断小数点后的位数是否超出
			if (pos > -1 && pos != amountText.length() - 1) {
				if(amountText.substring(pos + 1).length() >= decimalDigits) {
					return false;
				}
			}
		}
		return true;
	}
	final void showPopup() {
		KeyboardBase.getScreenHeight(activity);

		Log.i("TAG", KeyboardBase.getScreenHeight(activity)+"333333");

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.dismiss();
		}
		if (popupWindow == null)
		{
			popupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

			popupWindow.setAnimationStyle(R.style.popupwindow);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			int height = getStatusBarHeight(activity);
			if(getStatusBarHeight(activity) != 0) {
				popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);
			} else {
				popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);
			}
			popupWindow.setFocusable(false);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.update();
			popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			int[] location = new int[2];
			editText.getLocationInWindow(location);
			int jianpanheight = popupWindow.getContentView().getMeasuredHeight();
			int totalHeight = location[1] + editText.getMeasuredHeight() + jianpanheight + height;
			// How far the keyboard would cover the input field.
			int scrollheight = totalHeight -  KeyboardBase.getScreenHeight(activity);

			if(scrollheight > 0) {
				activity.getWindow().getDecorView().scrollBy(0, scrollheight + 60);
				scrolled = true;
				scrollOffset = scrollheight + 60;
			} else {
				scrolled = false;
				scrollOffset = 0;
			}
		}
	}

	public AmountKeyboard setMaxAmount(double maxAmount) {
		if(maxAmount > 0.0d)	{
			this.maxAmount = maxAmount;
			this.maxAmountText = String.valueOf(maxAmount);
		}
		return this;
	}

	@Override
	KeyboardBase createView() {
		prepare();

		// 注册监听事件
		editText.setOnFocusChangeListener(this);

		keyboardView = LayoutInflater.from(activity).inflate(R.layout.popup_amountkeyboard_layout, null);
		topBar = (FrameLayout) keyboardView.findViewById(R.id.amount_top_bar_content);
		nineLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_nine);
		eightLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_eight);
		sevenLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_seven);
		sixLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_six);
		fiveLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_five);
		fourLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_four);
		threeLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_three);
		twoLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_two);
		oneLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_one);
		// 小数点
		dotLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_dot);
		zeroLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_zero);

		cancelLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_cancel);
		hundredLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_100);
		thousandLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_1000);
		tenThousandLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_10000);
		confirmLayout = (LinearLayout) keyboardView.findViewById(R.id.ll_confirm);

		hideButton = (ImageButton) keyboardView.findViewById(R.id.amount_hide_ib);

		bindDigitButton(nineLayout, "1");
		bindDigitButton(eightLayout, "2");
		bindDigitButton(sevenLayout, "3");
		bindDigitButton(sixLayout, "4");
		bindDigitButton(fiveLayout, "5");
		bindDigitButton(fourLayout, "6");
		bindDigitButton(threeLayout, "7");
		bindDigitButton(twoLayout, "8");
		bindDigitButton(oneLayout, "9");

		bindDotButton(dotLayout);
		bindZeroButton(zeroLayout);

		bindDeleteButton(cancelLayout);

		bindAmountButton(hundredLayout, 100);
		bindAmountButton(thousandLayout, 1000);
		bindAmountButton(tenThousandLayout, 10000);

		confirmLayout.setOnClickListener(this);
		hideButton.setOnClickListener(this);

		editText.setOnClickListener(new ShowKeyboardListener(this));


		View tbv = LayoutInflater.from(activity).inflate(R.layout.sy_keyboard_top_bar, null);
		topBar.addView(tbv);

		return this;
	}

	public void addAmount(int plusValue)
	{
		amountText = editText.getText().toString().trim();
		DecimalFormat df = null;
		if(TextUtils.isEmpty(amountText)) {
			amountText = "0";
		}
		amountValue = Double.parseDouble(amountText);
		// A point, whatever the device's locale, so that the text parses again.
		df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		df.setGroupingUsed(false);
		amountValue += plusValue;

		// 计算显示的小数位数
		int pos = amountText.indexOf(".");
		if(pos != -1) {
			df.setMaximumFractionDigits(amountText.length() - pos - 1);
		} else {
			df.setMaximumFractionDigits(0);
		}

		if (amountValue > maxAmount)
		{
			Toast.makeText(activity,"您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
		}
		else
		{
			amountText = df.format(amountValue);
			editText.setText(amountText);
			moveCursorToEnd();

			// Change the state to preset selected.
			presetSelected = 1;
		}
	}


	public AmountKeyboard setDecimalDigits(int number) {
		if (number > 0) {
			decimalDigits = number;
		}
		else {
			decimalDigits = 0;
			dotLayout.setEnabled(false);
			dotLayout.setBackgroundColor(activity.getResources().getColor(R.color.button_pressed));
		}
		return this;
	}

	public void moveCursorToEnd() {
		editText.setSelection(amountText.length());
	}

	/* Default onClick & onFocusChange listeners */
	
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.amount_hide_ib || view.getId() == R.id.ll_confirm) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			this.dismiss();
			amountText = "";
		}
	}

	@Override
	public void onFocusChange(View view, final boolean b) {
		if(view == editText) {
			if(editText.hasFocus()) {
				showPopup();
			} else {
				dismiss();
			}
		}
	}

	static void access$3000(AmountKeyboard amountKeyboard, String digit)
	{
		amountKeyboard.appendDigit(digit);
	}

	private void appendDigit(String digit)
	{
		amountText = editText.getText().toString().trim();

		if (!this.isDecimalWithinLimit())
		{
			return;
		}
		// amountNumber超过最多小数个数，不再输入数字

		if (presetSelected == 1)
		{
			// A preset was selected → change the text.
			String amountStr = amountText;

			double temp = Double.parseDouble(amountStr + digit);
			if (temp > maxAmount) {
				Toast.makeText(activity, "您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
				return;
			} else {
				amountText += digit;
				editText.setText(amountText);
				moveCursorToEnd();

				presetSelected = 0;
			}
		} else {
			if (!TextUtils.isEmpty(amountText) && amountText.length()  > 1 && "0.".equals(amountText.substring(0, 2))) {
				String amountStr = amountText;
				double temp = Double.parseDouble(amountStr + digit);
				if (temp > maxAmount) {
					Toast.makeText(activity, "您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
					return;
				}
				amountText += digit;
				editText.setText(amountText);
				moveCursorToEnd();
			} else if (!TextUtils.isEmpty(amountText) && "0".equals(amountText.substring(0, 1))) {
				// A leading zero is replaced by the digit.
				double temp = Double.parseDouble(digit);
				if (temp > maxAmount) {
					Toast.makeText(activity, "您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
					return;
				}
				amountText = "" + digit;
				editText.setText(amountText);
				moveCursorToEnd();
			} else {

				double temp = Double.parseDouble(amountText + digit);
				if (temp > maxAmount) {
					Toast.makeText(activity, "您输入的金额已超出最大范围", Toast.LENGTH_SHORT).show();
				} else {
					amountText += digit;
					editText.setText(amountText);
					moveCursorToEnd();
				}
			}
		}
	}
}
