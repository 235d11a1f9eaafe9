/*
 * SQLite helper that creates a single nameinfo table the first time the database file is opened.
 * The constructors chain down to SQLiteOpenHelper, and the shorter ones fill in a null cursor
 * factory and schema version 1.
 */
package com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperByName extends SQLiteOpenHelper {
		private static final int VERSION = 1;

		public DBHelperByName(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		public DBHelperByName(Context context, String name, int version) {
			this(context, name, null, version);
		}

		public DBHelperByName(Context context, String name) {
			this(context, name, VERSION);
		}

		public void onCreate(SQLiteDatabase db) {
			// Every column except id is varchar(20) text; an INTEGER PRIMARY KEY column is
			// SQLite's rowid, so inserts that leave out id get one assigned.
			String sql = "create table nameinfo(id INTEGER PRIMARY KEY,allname varchar(20),remarkone varchar(20),remarktwo varchar(20),score varchar(20),remarklove varchar(20))";

			db.execSQL(sql);
		}

		/**
		 * The empty body means opening with a higher version leaves the existing table as it is.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

}
