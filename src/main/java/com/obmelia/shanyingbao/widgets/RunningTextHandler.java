/*
 * Handler that counts a RunningTextView up: each message shows currentValue, adds the step carried
 * in message.obj, and reposts until value is reached.
 */
package com.obmelia.shanyingbao.widgets;

import android.os.Handler;
import android.os.Message;

class  RunningTextHandler extends Handler {
	final RunningTextView textView;

	RunningTextHandler(RunningTextView runningtextview)
	{
		textView = runningtextview;
	}

	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		// The display lags one step: with value 10, step 2.5 and a start of 0, it shows 0, 2.5, 5,
		// 7.5 and then exactly 10.
		textView.setText(textView.formatter.format(textView.currentValue).toString());
		textView.currentValue += Double.parseDouble(message.obj.toString());
		if (textView.currentValue < textView.value)
		{
			Message message1 = textView.handler.obtainMessage();
			message1.obj = message.obj;
			textView.handler.sendMessage(message1);
			return;
		} else
		{
			textView.setText(textView.formatter.format(textView.value).toString());
			return;
		}
	}
}
