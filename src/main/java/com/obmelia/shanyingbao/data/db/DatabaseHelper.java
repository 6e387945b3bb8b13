/*
 * Owns the app's single SQLite file, shanyingbao.db, at schema version 1, and holds the table
 * names used by the cache classes. getInstance returns one shared helper built from the first
 * context it receives. SQLiteOpenHelper calls onCreate to build all thirteen tables the first time
 * any caller opens the database. onUpgrade has an empty body.
 */
package com.obmelia.shanyingbao.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 管理SQLite数据
 * 
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/* 数据库名 */
	private static String dbName = "shanyingbao.db";
	/**
	 * Public table names read by the cache classes; each must match the name used in the CREATE
	 * TABLE statements below.
	 */
	public static String investTable = "invest";
	public static String investingTable = "Investing";
	public static String gatheringTable = "Gathering";
	public static String gatheredTable = "Gathered";
	public static String overdueTable = "Overdue";
	public static String shufflingTable = "Shuffling_figure";
	public static String proNewHandTable = "pronewhand";
	public static String proListYiTable = "prolist_yi";
	public static String proListFilterTable = "prolist_filter";
	public static String glInfoTable = "glinfo";
	public static String goodInTable = "goodin";

	/**
	 * Created lazily on the first getInstance call and then reused by every cache class.
	 */
	private static DatabaseHelper instance;

	private DatabaseHelper(Context context) {
		// The null factory selects the default cursor. Version 1 is the number SQLiteOpenHelper
		// compares with the stored schema to choose between onCreate and onUpgrade.
		super(context, dbName, null, 1);
	}

	public static DatabaseHelper getInstance(Context context) {
		// The first context passed is kept; later calls return the same helper whatever context
		// they pass.
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The five per-phone caches share one layout: an integer key plus tel and content text,
		// which TelContentDao reads and writes.
		String investSql = "CREATE TABLE " + investTable
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);";
		String investingSql = "CREATE TABLE " + investingTable
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);";
		String gatheringSql = "CREATE TABLE " + gatheringTable
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);";
		String gatheredSql = "CREATE TABLE " + gatheredTable
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);";
		String overdueSql = "CREATE TABLE " + overdueTable
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);";
		// These column names and types must match the keys PictureDao puts into ContentValues and
		// reads from its cursor.
		String shufflingSql = "CREATE TABLE " + shufflingTable
				+ "(_id INTEGER PRIMARY KEY, annexId integer, name varchar(100),title varchar(100),saveName varchar(100),url varchar(200),urlType varchar(100),size varchar(100));";
		// These three content-only tables have no tel column; ProListDao reads and deletes across
		// the whole table.
		String proNewHand = "CREATE TABLE " + proNewHandTable
				+ "(_id INTEGER PRIMARY KEY, content TEXT);";
		String proListYi = "CREATE TABLE " + proListYiTable
				+ "(_id INTEGER PRIMARY KEY, content TEXT);";
		String proListFilter = "CREATE TABLE " + proListFilterTable
				+ "(_id INTEGER PRIMARY KEY, content TEXT);";
		// autoincrement means ids of deleted rows are not reused. realName, isRealNameValue and
		// isRealName are never written by GestureDaoImpl.
		String glInfo = "CREATE TABLE "
				+ glInfoTable
				+ "(_id integer primary key autoincrement,gestureStatus varchar(30),gesturePwd varchar(30),"
				+ "phoneNum varchar(30),realName varchar(50),isRealNameValue varchar(30),isRealName varchar(10));";
		String goodInSql = "CREATE TABLE " + goodInTable
				+ "(_id INTEGER PRIMARY KEY,pageName TEXT, pictureUrl TEXT,"
				+ "title TEXT,pageUrl TEXT,pageId TEXT);";

		db.execSQL(investSql);
		db.execSQL(investingSql);
		db.execSQL(gatheringSql);
		db.execSQL(gatheredSql);
		db.execSQL(overdueSql);
		db.execSQL(shufflingSql);
		db.execSQL(proNewHand);
		db.execSQL(proListYi);
		db.execSQL(proListFilter);

		// These two table names are written inline rather than as constants, so MyBorrowedDao and
		// LoadApplicationDao must use the same spelling.
		db.execSQL("CREATE TABLE myBorrowed"
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);");// 我的借款

		db.execSQL("CREATE TABLE loadApplication"
				+ "(_id INTEGER PRIMARY KEY, tel TEXT, content TEXT);");// 借款申请

		db.execSQL(glInfo);
		db.execSQL(goodInSql);
	}

	/**
	 * With the version fixed at 1 this is never called; a higher version would land here and leave
	 * existing tables as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
