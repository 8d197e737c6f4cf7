/*
 * Loads city and state lists from the local database into the shared GlobalData lists, and inserts
 * rows through a fresh DBHandler. Each lookup clears its list, builds a DBHandler, copies one
 * column of the returned cursor into Cities objects, and then closes both the cursor and the
 * shared helper. The returned list is the GlobalData list itself, so a later call clears and
 * refills the list an earlier caller still holds.
 */
package com.soltarix.app.main.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.model.Cities;

import java.util.ArrayList;

public class DataCache {

	Context context;
	DBHandler mDBHandler;
	/**
	 * Shared by all the static methods, so each call works on whatever cursor the last query left
	 * here.
	 */
	private static Cursor cursor;
	static String[] columns = { DBConstants.ID, DBConstants.STATE,
			DBConstants.CITY };

	public static void insertData(String TABLE_NAME, ContentValues Speciality,
			Context context) {
		DBHandler mDataHandler = new DBHandler(context);
		cursor = mDataHandler.insertSpeciality(TABLE_NAME, columns, Speciality);
	}

	public static ArrayList<Cities> getCity(String state, Context context) {

		GlobalData.addcitiesCities.clear();
		DBHandler mDataHandler1 = new DBHandler(context);
		Log.e("getCity Method    ", state);
		try {
			String cityquery1 = "select * from " + DBConstants.TABLE_NAME_CITIES;
			Log.e("getCity query   ", cityquery1);
			try {
				cursor = mDataHandler1.cityquery(
						DBConstants.TABLE_NAME_CITIES, null, state);
			} catch (Exception e) {
				// A failed query is only logged. The loop below then runs on the cursor left by an
				// earlier call, or on null, and the outer catch logs any exception this causes.
				Log.e("Error in DataCache class Get City Method ", " " + e);
			}

			if (cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					do {
						Cities category = new Cities();

						category.city = cursor.getString(cursor
								.getColumnIndex(DBConstants.CITY));
						GlobalData.addcitiesCities.add(category);

					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			Log.e("Error in fetch cities   ", "             " + e);
		} finally {
			if (cursor != null) {
				cursor.deactivate();
				cursor.close();
			}
			// Closes the helper that the DBHandler constructor above put into the static field.
			mDataHandler1.initiateCleanUp();
		}
		Log.e("get cites form local database  -----------??? ", ""
				+ GlobalData.addcitiesCities.size());
		return GlobalData.addcitiesCities;
	}

	public static ArrayList<Cities> getState(String state, Context context) {
		GlobalData.addcitiesState.clear();
		DBHandler mDataHandler = new DBHandler(context);
		Log.e("getCity Method    ", state);

		try {
			String cityquery1 = "select * from " + DBConstants.TABLE_NAME_STATE;
			Log.e("getCity query   ", cityquery1);
			cursor = mDataHandler.statequery(DBConstants.TABLE_NAME_STATE,
					null, state);
			// looping through all rows and adding to list
			if (cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					do {
						Cities category = new Cities();
						// Only Cities.state is filled here; the city field is left unset.
						category.state = cursor.getString(cursor
								.getColumnIndex(DBConstants.STATE));
						GlobalData.addcitiesState.add(category);

					} while (cursor.moveToNext());

				}
			}
		} catch (Exception e) {
			Log.e("Error in fetch cities   ", "             " + e);
		} finally {
			if (cursor != null) {
				cursor.deactivate();
				cursor.close();
			}
			mDataHandler.initiateCleanUp();
		}
		Log.e("get cites form local database  -----------??? ", ""
				+ GlobalData.addcitiesState.size());
		return GlobalData.addcitiesState;
	}
}
