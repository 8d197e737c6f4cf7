/*
 * Holds the names the database code shares: the file names and version the helper opens, and the
 * table and column names used by the queries and by the city and state lookups.
 */
package com.soltarix.app.main.Database;

import android.annotation.SuppressLint;
import android.provider.BaseColumns;

public class DBConstants implements BaseColumns {

	@SuppressLint("SdCardPath")
	public static final String DATABASE_PATH = "/data/data/com.soltarix.app.main/databases/";
	public static final String DATABASE_SPECIALITY = "speciality.db";
	/**
	 * The SQLiteOpenHelper and the copy step both use this name, so the helper opens the copied
	 * file.
	 */
	public static final String DATABASE_NAME = "doctorsdb.sqlite";
	public static final int DATABASE_VERSION = 1;
	public static final String ID = "id";
	public static final String SID = "sid";

	public static final String STATE = "State";
	public static final String CITY = "City";
	public static final String SPECIALITY = "speciality";
	public static final String UPDATE_MONTH = "update_month";
	public static final String UPDATE_ID = "update_id";
	public static final String TABLE_SPECIALITY = "speciality_table";
	public static final String TABLE_NAME_STATE = "doctors_state";
	public static final String TABLE_NAME_CITIES = "doctors_city";
	public static final String UPDAT_MODIFIED_DATE = "Last_modified_date";
	public static final String TABLE_LAST_MODIFIED = "last_modifled";

}
