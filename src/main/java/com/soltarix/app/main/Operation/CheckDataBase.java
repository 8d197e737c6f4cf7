/*
 * Decides whether to copy the bundled database and reports the result as a code: 1 after copying,
 * 3 if the wait before copying is interrupted, and 2 in the branch where checkTable reports a
 * database.
 */
package com.soltarix.app.main.Operation;

import android.content.Context;
import android.util.Log;

import com.soltarix.app.main.Database.DBConstants;
import com.soltarix.app.main.Database.FindDoctorDB;

import java.io.File;

public class CheckDataBase {

	static Context con;

	public static int checkDataBase(Context context) {
		con = context;
		Log.e("checkDataBase", "checkDataBase");
		boolean isTable = checkTable(con);
		Log.i("checkTable result     :--", isTable + "");
		if (!isTable) {
			try {
				Thread.sleep(1000);
				FindDoctorDB.createDataBase(con);

			} catch (InterruptedException e) {
				Log.i("Error  in creating database       ---",
						"  !isTable condition");
				e.printStackTrace();

				return 3;
			}
			return 1;
		} else {

			Log.i("Specialty table ", "DataBase Already exists...");

			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
			return 2;
		}

	}

	private static boolean checkTable(Context mContext) {
		Log.e("checkTable", "checkTable");
		File file = mContext.getDatabasePath(DBConstants.DATABASE_SPECIALITY).getParentFile();
		file.mkdirs();
		new File(file, DBConstants.DATABASE_SPECIALITY);
		// Creates the databases folder and returns false in every case, so checkDataBase always
		// takes the copy branch.
		return false;
	}
}
