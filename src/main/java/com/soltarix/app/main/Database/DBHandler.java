/*
 * Wraps a SQLiteOpenHelper over the copied doctors database for reads, inserts, updates and
 * deletes. The helper is kept in a static field that each constructor call replaces, so all
 * instances and the static getCity share the helper made last. After initiateCleanUp sets that
 * field to null, a new DBHandler must be built before any further call. The three cursor queries
 * return cursors already moved to the first row.
 */
package com.soltarix.app.main.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.model.Cities;

public class DBHandler {

	public static DBHelper mDBHelper;
	/**
	 * Lock object for update; it belongs to this instance, so it only orders updates made through
	 * the same handler.
	 */
	Object[] mObjects = new Object[] {};

	public DBHandler(final Context context) {
		mDBHelper = new DBHelper(context);
	}

	/**
	 * Loading Cities from local database
	 * */
	public static void getCity(String state) {

		Log.e("getCity Method    ", state);
		Cursor cities2 = null;
		try {
			SQLiteDatabase db = mDBHelper.getReadableDatabase();
			String cityquery = "select * from doctors_city" + " where "
					+ DBConstants.STATE + " = ?";
			Log.e("getCity query   ", cityquery);
			// The state is bound to the ? placeholder. Rows are appended without clearing
			// GlobalData.addcitiesCities first: with rows (A, X), (A, Y), (B, Z), a call with A
			// adds X and Y, and a second call adds them again.
			cities2 = db.rawQuery(cityquery, new String[] { state });

			// every matching row is added
			if (cities2.getCount() > 0) {
				while (cities2.moveToNext()) {
					Cities category = new Cities();

					category.city = cities2.getString(cities2
							.getColumnIndex(DBConstants.CITY));
					GlobalData.addcitiesCities.add(category);

					Log.e("get cites form local database  -----------??? ", ""
							+ GlobalData.addcitiesCities.size());
				}
			}
		} catch (Exception e) {
			// Any failure, including a null helper, is only logged, and whatever was added before
			// it stays in the list.
			Log.e("Error in fetch cities   ", "  " + e);
		} finally {
			if (cities2 != null) {
				cities2.deactivate();
				cities2.close();
			}
		}

		return;
	}

	public Cursor cityquery(String TABLE_NAME_CITIES, String[] columns,
			String selection) {
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			db.query(TABLE_NAME_CITIES, columns, null, null, null, null, null);
			String cityquery = "select distinct " + "City from "
					+ "doctors_city";
			Log.e("getCity query   ", cityquery);
			cursor = db.rawQuery(cityquery, null);
			cursor.moveToFirst();

		} finally {
			db.close();
		}
		return cursor;
	}

	public Cursor statequery(String TABLE_NAME_CITIES, String[] columns,
			String selection) {
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			db.query(TABLE_NAME_CITIES, columns, null, null, null, null, null);
			String cityquery = "select distinct " + "State from "
					+ "doctors_state";
			Log.e("getCity query   ", cityquery);
			cursor = db.rawQuery(cityquery, null);
			cursor.moveToFirst();

		} finally {
			db.close();
		}
		return cursor;
	}

	public Cursor insertSpeciality(String table, String[] columns,
			ContentValues values) {
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		long id = db.insert(table, null, values);
		return null;
	}

	public Cursor get_Count(String TABLE_NAME_CITIES, String[] columns) {
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			db.query(TABLE_NAME_CITIES, columns, null, null, null, null, null);
			String cityquery = "select distinct " + "city from"
					+ " doctors_city";
			Log.e("getCity query   ", cityquery);
			cursor = db.rawQuery(cityquery, null);
			cursor.moveToFirst();

		} finally {
			db.close();
		}
		return cursor;
	}

	public int update(String table, ContentValues values, String whereClause,
			String[] whereArgs) {
		int result = -1;
		synchronized (mObjects) {
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			// Returns the number of changed rows; the database is closed while the lock is still
			// held.
			result = db.update(table, values, whereClause, whereArgs);
			db.close();
		}
		return result;
	}

	public long insert(String tableName, ContentValues values) {
		long id = 0;
		try {
			Log.e("1. insert data", "yes");
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			Log.e("2. insert data", "yes");
			// Gives the new row id, or -1 if the insert fails; id stays 0 only when opening the
			// database throws.
			id = db.insert(tableName, null, values);
			Log.e("3. insert data", "yes");
		} catch (Exception e) {
			Log.e("error in insert method", "yes      " + e);
		}
		return id;
	}

	public int delete(String tableName, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = mDBHelper.getWritableDatabase();
		// Returns the number of deleted rows; a null whereClause deletes every row.
		int id = db.delete(tableName, whereClause, whereArgs);
		return id;
	}

	/**
	 * onCreate and onUpgrade create nothing, so the tables come from the file that FindDoctorDB
	 * copies in under DATABASE_NAME.
	 */
	public class DBHelper extends SQLiteOpenHelper {

		public DBHelper(Context context) {
			super(context, DBConstants.DATABASE_NAME, null,
					DBConstants.DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		}
	}

	public void initiateCleanUp() {
		// Affects every DBHandler at once, because the helper field is static.
		if (mDBHelper != null) {
			mDBHelper.close();
			mDBHelper = null;
		}
	}
}
