/*
 * Marker contract that adds nothing to BaseView.
 */
package com.obmelia.shanyingbao.view.contract;

public interface ListBaseView extends BaseView {
}
