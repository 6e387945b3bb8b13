/*
 * Keeps one cached text payload for each of three investment-list tables, chosen by a type letter:
 * A for prolist_yi, B for prolist_filter and C for pronewhand. These tables have no tel column, so
 * a read takes the first row of the whole table and a delete empties it. saveContent only inserts,
 * so a single row per table holds only if deleteContent runs first. The literal comes first in
 * each equals call, so a null or unknown type is accepted and does nothing.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.obmelia.shanyingbao.data.db.DatabaseHelper;

/**
 * 投资页面缓存
 * 
 */
public class ProListDao {
	private DatabaseHelper helper;

	public ProListDao(Context context) {
		helper = DatabaseHelper.getInstance(context);
		helper.getWritableDatabase();
	}

	public String getContent(String type) {
		String content = null;
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "";
		if ("A".equals(type)) {
			// WHERE 1=1 matches every row; LIMIT 1 OFFSET 0 keeps just the first one.
			sql = "SELECT * FROM " + DatabaseHelper.proListYiTable
					+ " WHERE 1=1 LIMIT 1 OFFSET 0";
		} else if ("B".equals(type)) {
			sql = "SELECT * FROM " + DatabaseHelper.proListFilterTable
					+ " WHERE 1=1 LIMIT 1 OFFSET 0";
		} else if ("C".equals(type)) {
			sql = "SELECT * FROM " + DatabaseHelper.proNewHandTable
					+ " WHERE 1=1 LIMIT 1 OFFSET 0";
		}
		if (!TextUtils.isEmpty(sql)) {
			// No placeholders appear in the SQL, so no selection arguments are passed.
			Cursor userCursor = db.rawQuery(sql, null);
			if (userCursor.moveToFirst()) {
				content = userCursor.getString(userCursor
						.getColumnIndex("content"));
			}
			userCursor.close();
			db.close();
		}
		return content;
	}

	/**
	 * For example, saveContent("B", json) appends a row to prolist_filter, and getContent("B")
	 * then returns the earliest row still stored there.
	 */
	public void saveContent(String type, String content) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues insertValues = new ContentValues();
		insertValues.put("content", content);
		if ("A".equals(type)) {
			db.insert(DatabaseHelper.proListYiTable, null, insertValues);
		} else if ("B".equals(type)) {
			db.insert(DatabaseHelper.proListFilterTable, null, insertValues);
		} else if ("C".equals(type)) {
			db.insert(DatabaseHelper.proNewHandTable, null, insertValues);
		}
		db.close();
	}

	public void deleteContent(String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "";
		if ("A".equals(type)) {
			sql = "DELETE FROM " + DatabaseHelper.proListYiTable
					+ " WHERE 1 =1 ";
		} else if ("B".equals(type)) {
			sql = "DELETE FROM " + DatabaseHelper.proListFilterTable
					+ " WHERE 1 = 1";
		} else if ("C".equals(type)) {
			sql = "DELETE FROM " + DatabaseHelper.proNewHandTable
					+ " WHERE 1 = 1";
		}
		// An unknown type leaves sql empty, so nothing runs and the handle stays open.
		if (!TextUtils.isEmpty(sql)) {
			db.execSQL(sql);
			db.close();
		}
	}
}
