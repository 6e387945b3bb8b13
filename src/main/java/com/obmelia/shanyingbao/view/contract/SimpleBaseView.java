package com.obmelia.shanyingbao.view.contract;

/**
 * 基本View组件。
 */
public interface SimpleBaseView extends BaseView {
}
