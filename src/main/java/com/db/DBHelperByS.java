/*
 * SQLite helper that creates a single shang table when the database file is first opened. The
 * constructors chain to SQLiteOpenHelper, and the shorter ones supply a null cursor factory and
 * schema version 1.
 */
package com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperByS extends SQLiteOpenHelper {

	private static final int VERSION = 1;

	public DBHelperByS(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public DBHelperByS(Context context, String name, int version) {
		this(context, name, null, version);
	}

	public DBHelperByS(Context context, String name) {
		this(context, name, VERSION);
	}

	public void onCreate(SQLiteDatabase db) {
		// Text columns are varchar(255) except shangindex at 20; id as INTEGER PRIMARY KEY is
		// assigned automatically when omitted.
		String sql = "create table shang(id INTEGER PRIMARY KEY,name varchar(255),birthday varchar(255),sex varchar(255),shangindex varchar(20))";

		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
