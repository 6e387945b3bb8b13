/*
 * Caches picture entries in the Shuffling_figure table. It maps each row's seven columns to a
 * PictureInfo on read and writes each PictureInfo's fields back on save. getPictures rebuilds the
 * whole list from the table in storage order. savePictures inserts one row per entry without
 * removing earlier ones, so saving the same list twice doubles the rows.
 */
package com.obmelia.shanyingbao.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obmelia.shanyingbao.bean.PictureIndexBean.PictureInfo;
import com.obmelia.shanyingbao.data.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片对象的访问类
 * 
 */
public class PictureDao {
	private DatabaseHelper helper;
	/**
	 * Replaced by a new list on each getPictures call, and that list is what the caller receives.
	 */
	private List<PictureInfo> pictures;

	public PictureDao(Context context) {
		helper = DatabaseHelper.getInstance(context);
		helper.getWritableDatabase();
	}

	public List<PictureInfo> getPictures() {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query("Shuffling_figure", null, null,
				null, null, null, null);
		pictures = new ArrayList<PictureInfo>();

		// An empty table gives an empty list rather than null.
		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				// annexId is read as an int because the column is declared integer; the other six
				// columns are read as strings.
				int annexId = cursor.getInt(cursor.getColumnIndex("annexId"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String saveName = cursor.getString(cursor
						.getColumnIndex("saveName"));
				String url = cursor.getString(cursor.getColumnIndex("url"));
				String urlType = cursor
						.getString(cursor.getColumnIndex("urlType"));
				String size = cursor.getString(cursor.getColumnIndex("size"));
				// Arguments follow the PictureInfo constructor order, which differs from the
				// table's column order (name comes after title here).
				PictureInfo info = new PictureInfo(annexId, title, name,
						saveName, url, urlType, size);
				pictures.add(info);
			}
			cursor.close();
			db.close();
		} else if (cursor != null) {
			cursor.close();
		}

		return pictures;
	}

	public void savePictures(List<PictureInfo> pictures) {
		SQLiteDatabase db = helper.getReadableDatabase();
		// A null or empty list writes nothing, and the handle is still closed.
		if (pictures != null && pictures.size() > 0) {
			for (PictureInfo picture : pictures) {
				ContentValues insertValues = new ContentValues();
				insertValues.put("annexId", picture.annexId);
				insertValues.put("title", picture.title);
				insertValues.put("name", picture.name);
				insertValues.put("saveName", picture.saveName);
				insertValues.put("url", picture.url);
				insertValues.put("urlType", picture.urlType);
				insertValues.put("size", picture.size);
				// Each picture is its own insert with no transaction, so rows written before a
				// failure are kept.
				db.insert("Shuffling_figure", null, insertValues);
			}
		}
		db.close();
	}
}
