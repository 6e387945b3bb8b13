package com.obmelia.shanyingbao.common.loader;

/**
 * A screen's reload after the user logged in again (LoginHandler messages 1 and 3 call onLogout).
 * Each screen overrides the one hook it uses; onLogout runs them.
 */
public interface AccountCheckCallback {
    default void onRetry() {
    }

    default void onNetworkReady() {
    }

    default void onAccountOpened() {
    }

    default void onLogout() {
        onRetry();
        onNetworkReady();
        onAccountOpened();
    }
}
