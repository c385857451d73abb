/*
 * Opens or creates a version-1 SQLite database file of the given name, whose single table maps a
 * unique integer id to an integer point; onUpgrade does nothing.
 */
package com.v123.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	public DatabaseHelper(Context context, String name) {
		super(context, name, null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		//id 唯一：再插入 id 1 不会覆盖保存的纪录
		db.execSQL("create table point(id integer unique, point integer)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
