/*
 * Caches text payloads per phone in five tables that share the tel/content layout, and the type
 * string picks which table is used. An empty type selects invest. AppConstants.typeCode2 to
 * typeCode5 select Investing, Gathering, Gathered and Overdue in that order. Reads return the
 * first stored row for the tel, saves append a row, and deletes clear every row for the tel. Any
 * other type makes reads return null and saves and deletes do nothing.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.obmelia.shanyingbao.common.AppConstants;
import com.obmelia.shanyingbao.data.db.DatabaseHelper;

/**
 * TelContent表的常用操作类
 * 
 */
public class TelContentDao {
	private DatabaseHelper helper;

	public TelContentDao(Context context) {
		helper = DatabaseHelper.getInstance(context);
	}

	public String getContent(String tel, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String content = null;
		String sql = "";
		// equals is called on type, so a null type throws NullPointerException instead of
		// matching.
		if (type.equals("")) {
			sql = "SELECT * FROM " + DatabaseHelper.investTable
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		} else if (type.equals(AppConstants.typeCode2)) {
			sql = "SELECT * FROM " + DatabaseHelper.investingTable
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		} else if (type.equals(AppConstants.typeCode3)) {
			sql = "SELECT * FROM " + DatabaseHelper.gatheringTable
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		} else if (type.equals(AppConstants.typeCode4)) {
			sql = "SELECT * FROM " + DatabaseHelper.gatheredTable
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		} else if (type.equals(AppConstants.typeCode5)) {
			sql = "SELECT * FROM " + DatabaseHelper.overdueTable
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		}
		// An unmatched type leaves sql empty, so no query runs and null is returned.
		if (!TextUtils.isEmpty(sql)) {
			Cursor userCursor = db.rawQuery(sql, new String[] { tel });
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
	 * The three methods must use the same type-to-table mapping, or a saved payload could not be
	 * read back or deleted.
	 */
	public void saveContent(String tel, String content, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues insertValues = new ContentValues();
		insertValues.put("tel", tel);
		insertValues.put("content", content);
		// An empty type inserts into invest, in line with getContent and deleteContent.
		if (type.equals("")) {
			db.insert(DatabaseHelper.investTable, null, insertValues);
		} else if (type.equals(AppConstants.typeCode2)) {
			db.insert(DatabaseHelper.investingTable, null, insertValues);
		} else if (type.equals(AppConstants.typeCode3)) {
			db.insert(DatabaseHelper.gatheringTable, null, insertValues);
		} else if (type.equals(AppConstants.typeCode4)) {
			db.insert(DatabaseHelper.gatheredTable, null, insertValues);
		} else if (type.equals(AppConstants.typeCode5)) {
			db.insert(DatabaseHelper.overdueTable, null, insertValues);
		}
		// Reached for every type, so the handle is closed even when nothing was inserted.
		db.close();
	}

	public void deleteContent(String tel, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "";
		if (type.equals("")) {
			sql = "DELETE FROM " + DatabaseHelper.investTable
					+ " WHERE tel = ?";
		} else if (type.equals(AppConstants.typeCode2)) {
			sql = "DELETE FROM " + DatabaseHelper.investingTable
					+ " WHERE tel = ?";
		} else if (type.equals(AppConstants.typeCode3)) {
			sql = "DELETE FROM " + DatabaseHelper.gatheringTable
					+ " WHERE tel = ?";
		} else if (type.equals(AppConstants.typeCode4)) {
			sql = "DELETE FROM " + DatabaseHelper.gatheredTable
					+ " WHERE tel = ?";
		} else if (type.equals(AppConstants.typeCode5)) {
			sql = "DELETE FROM " + DatabaseHelper.overdueTable
					+ " WHERE tel = ?";
		}
		if (!TextUtils.isEmpty(sql)) {
			// Removing all rows for the tel before the next save keeps a single cached payload per
			// phone and type.
			db.execSQL(sql, new Object[] { tel });
			db.close();
		}
	}
}
