/*
 * Callback receiving a tapped position together with the full item list that position indexes.
 */
package com.obmelia.shanyingbao.view.adapter;

import java.util.List;

public interface OnItemSelectedListener {
     void onItemSelected(int position, List<Object> items);
}
