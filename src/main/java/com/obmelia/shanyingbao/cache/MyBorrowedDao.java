/*
 * Caches text payloads per phone in the myBorrowed table, using the same layout and rules as the
 * loadApplication cache. Only type "99" selects the table. For any other type, reads return null
 * and saves and deletes change nothing. saveContent always appends, so stale rows stay until
 * deleteContent removes every row for that tel.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.obmelia.shanyingbao.data.db.DatabaseHelper;

/**
 * 我的借款会话数据本地缓存
 */
public class MyBorrowedDao {
	private DatabaseHelper helper;

	public MyBorrowedDao(Context context) {
		helper = DatabaseHelper.getInstance(context);
	}

	/**
	 * 读取指定手机号缓存的会话数据
	 * @param tel
	 * @param type
	 * @return 缓存内容，没有则为null
	 */
	public String getContent(String tel, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String content = null;
		String sql = "";
		// A null type throws here, because equals is called on it.
		if (type.equals("99")) {// "我的借款"action
			sql = "SELECT * FROM myBorrowed"
					+ " WHERE tel=? LIMIT 1 OFFSET 0";
		}
		if (!TextUtils.isEmpty(sql)) {
			Cursor userCursor = db.rawQuery(sql, new String[] { tel });
			// LIMIT 1 OFFSET 0 makes the first stored row for this tel the one read.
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
	 * 保存会话数据缓存
	 * @param tel
	 * @param content
	 * @param type
	 */
	public void saveContent(String tel, String content, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues insertValues = new ContentValues();
		insertValues.put("tel", tel);
		insertValues.put("content", content);
		// Other types skip the insert, yet the handle is still closed below.
		if (type.equals("99")) {
			db.insert("myBorrowed", null, insertValues);
		}
		db.close();
	}
	
	/**
	 * 删除指定手机号的会话数据缓存
	 * @param tel
	 * @param type
	 */
	public void deleteContent(String tel, String type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "";
		if (type.equals("99")) {
			sql = "DELETE FROM myBorrowed"
					+ " WHERE tel = ?";
		}
		if (!TextUtils.isEmpty(sql)) {
			// Deletes every row for the tel, so after a delete and a save exactly one row remains.
			db.execSQL(sql, new Object[] { tel });
			db.close();
		}
	}
}
