/*
 * Minimal presenter contract with a single init hook; both presenters here implement it with an
 * empty body.
 */
package com.obmelia.shanyingbao.model;

public interface Presenter {

    void init();
}
