/*
 * Caches promoted-activity entries in the goodin table, turning rows into GoodInvestmentData
 * objects and back through the five columns pageName, title, pictureUrl, pageUrl and pageId.
 * getGoods reads the whole table in storage order. saveGoods only appends, so saving the same list
 * twice stores every entry twice.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obmelia.shanyingbao.bean.GoodInvestmentData;
import com.obmelia.shanyingbao.data.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 优质活动数据库访问对象
 * 
 */
public class GoodInvestmentDao {
	private DatabaseHelper helper;
	/**
	 * A new list is created on each getGoods call, and the caller receives this same list object.
	 */
	private List<GoodInvestmentData> goods;

	public GoodInvestmentDao(Context context) {
		helper = DatabaseHelper.getInstance(context);
		helper.getWritableDatabase();
	}

	public List<GoodInvestmentData> getGoods() {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query("goodin", null, null, null,
				null, null, null);
		goods = new ArrayList<GoodInvestmentData>();

		// An empty table skips the loop and returns the new empty list, never null.
		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String pageName = cursor.getString(cursor
						.getColumnIndex("pageName"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String pictureUrl = cursor.getString(cursor
						.getColumnIndex("pictureUrl"));
				String pageUrl = cursor.getString(cursor
						.getColumnIndex("pageUrl"));
				String pageId = cursor.getString(cursor.getColumnIndex("pageId"));
				// Field order passed here must follow the GoodInvestmentData constructor, not the
				// column order of the table.
				GoodInvestmentData info = new GoodInvestmentData(pageName, title, pictureUrl, pageUrl, pageId);
				goods.add(info);
			}
			cursor.close();
			db.close();
		} else if (cursor != null) {
			cursor.close();
		}

		return goods;
	}

	public void saveGoods(List<GoodInvestmentData> goods) {
		SQLiteDatabase db = helper.getReadableDatabase();
		// A null or empty list inserts nothing, but the handle is still closed.
		if (goods != null && goods.size() > 0) {
			for (GoodInvestmentData good : goods) {
				ContentValues insertValues = new ContentValues();
				insertValues.put("pageName", good.pageName);
				insertValues.put("title", good.title);
				insertValues.put("pictureUrl", good.pictureUrl);
				insertValues.put("pageUrl", good.pageUrl);
				insertValues.put("pageId", good.pageId);
				// Each entry is a separate insert with no transaction, so a failure partway leaves
				// the earlier rows stored.
				db.insert("goodin", null, insertValues);
			}
		}
		db.close();
	}
}
