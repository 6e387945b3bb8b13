/*
 * Callback fired by ConfirmDialog2's positive button; the dialog stays open unless the
 * implementation dismisses it.
 */
package com.obmelia.shanyingbao.widgets;

public interface ConfirmListener {  
	public void onConfirm();
}
