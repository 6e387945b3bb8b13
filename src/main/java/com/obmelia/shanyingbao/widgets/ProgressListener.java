/*
 * Receives page-load progress values that SpWebChromeClient forwards from the WebView.
 */
package com.obmelia.shanyingbao.widgets;

public interface ProgressListener {
	void onProgress(int p);
}
