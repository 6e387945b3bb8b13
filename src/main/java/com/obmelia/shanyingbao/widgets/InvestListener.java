/*
 * Callback run by InvestConfirmDialog's positive button just before it opens the invest screen.
 */
package com.obmelia.shanyingbao.widgets;

public interface InvestListener {
    public void onInvest();
}
