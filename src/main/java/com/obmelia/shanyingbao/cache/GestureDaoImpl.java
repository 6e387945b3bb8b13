/*
 * Keeps gesture-login data in the glinfo table, where rows are keyed by phoneNum. insertGesture
 * creates a row. The update methods change the gesturePwd or gestureStatus column for one phone,
 * the get methods read those columns back, and getAllPhones and clearGlInfo act on the whole
 * table. Each method gets a handle from the shared DatabaseHelper, runs one statement, then closes
 * the cursor and handle before returning.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.obmelia.shanyingbao.data.db.DatabaseHelper;
import com.obmelia.shanyingbao.data.db.dao.GestureDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势登陆表常用操作类
 * 
 */

public class GestureDaoImpl implements GestureDao {
	/**
	 * Shared singleton helper; every method opens its database handle through it.
	 */
	private DatabaseHelper helper;

	public GestureDaoImpl(Context context) {
		helper = DatabaseHelper.getInstance(context);
		// Opening the database here makes SQLiteOpenHelper run onCreate on first use, so glinfo
		// exists before any query.
		helper.getReadableDatabase();
	}


	/**
	 * Returns phoneNum from every row in table order; a phone inserted twice is listed twice, and
	 * an empty table gives an empty list.
	 */
	@Override
	public List<String> getAllPhones() {
		SQLiteDatabase db = helper.getReadableDatabase();
		List<String> phones = new ArrayList<String>();
		Cursor cursor = db
				.query("glinfo", null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			phones.add(cursor.getString(cursor.getColumnIndex("phoneNum")));
		}
		cursor.close();
		db.close();
		return phones;
	}


	public boolean deleteByPhone(String phoneNumber) {
		SQLiteDatabase db = helper.getReadableDatabase();
		int res = db.delete("glinfo", "phoneNum=?",
				new String[] { phoneNumber });
		db.close();
		// delete reports how many rows it removed, so true means at least one row had this phone.
		return res > 0;
	}


	/**
	 * Changes gesturePwd on every row whose phoneNum matches; String.valueOf makes a null phone
	 * match the text "null".
	 */
	@Override
	public boolean updateGesturePwd(String phoneNumber, String gestureValue) {
		SQLiteDatabase db = helper.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("gesturePwd", gestureValue);
		int res = db.update("glinfo", contentValues, "phoneNum=?",
				new String[] { String.valueOf(phoneNumber) });
		db.close();
		return res > 0;
	}


	@Override
	public boolean insertGesture(String status, String gesturePwd, String phoneNumber) {
		SQLiteDatabase db = helper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("gestureStatus", status);
		values.put("gesturePwd", gesturePwd);
		values.put("phoneNum", phoneNumber);
		// insert returns the new row id, or -1 on failure; autoincrement ids start at 1, so a
		// result above 0 means the row was written.
		long res = db.insert("glinfo", null, values);
		db.close();
		return res > 0;
	}

	
	/**
	 * 获取指定手机号的手势密码
	 * @param phoneNum 手机号
	 * @return 手势密码，没有则为空串
	 */
	public String getGesturePwd(String phoneNum){
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db
				.query("glinfo", null,
						"phoneNum=? and gesturePwd<>?",
						new String[] { phoneNum, "" }, null, null, null);
		String gesturePwd = "";
		// Only the first match is read, and with no ORDER BY the choice among duplicate phone rows
		// is left to SQLite.
		if (cursor.moveToFirst()) {
			gesturePwd = cursor.getString(cursor.getColumnIndex("gesturePwd"));
		}
		cursor.close();
		db.close();
		return gesturePwd;
	}
	
	/**
	 * 删除手势密码表内容
	 */
	public void clearGlInfo(){
		SQLiteDatabase db = helper.getWritableDatabase();
		try {
			// A failing delete is caught so the handle below still gets closed.
			db.execSQL("DELETE FROM glinfo");
			
		} catch (SQLException e) {
		}

		db.close();
		
	}

	/**
	 * Changes gestureStatus on every matching row; like updateGesturePwd, it returns true only if
	 * at least one row changed.
	 */
	@Override
	public boolean updateGestureStatus(String phoneNumber, String status) {
		SQLiteDatabase db = helper.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("gestureStatus", status);
		int res = db.update("glinfo", contentValues, "phoneNum=?",
				new String[] { String.valueOf(phoneNumber) });
		db.close();
		return res > 0;
	}
	
	/**
	 * 获取指定手机号的手势状态
	 */
	public String getGestureStatus(String phoneNum){
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db
				.query("glinfo", null,
						"phoneNum=? and gesturePwd<>?",
						new String[] { phoneNum, "" }, null, null, null);
		String gestureStatus = "";
		if (cursor.moveToFirst()) {
			gestureStatus = cursor.getString(cursor.getColumnIndex("gestureStatus"));
		}
		cursor.close();
		db.close();
		return gestureStatus;
	}
}
