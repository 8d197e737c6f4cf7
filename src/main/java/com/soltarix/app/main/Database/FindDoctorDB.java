package com.soltarix.app.main.Database;

import android.content.Context;
import android.util.Log;

import com.soltarix.app.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FindDoctorDB {

	String TAG = "DATABASE_CREATION";

	/**
	 * Copies the bundled database into the databases folder if it is not
	 * there yet.
	 * */
	public static void createDataBase(Context mContext) {
		// mkdirs creates the databases folder on first run so the copy has somewhere to write.
		File file = mContext.getDatabasePath(DBConstants.DATABASE_NAME).getParentFile();
		file.mkdirs();
		file = new File(file, DBConstants.DATABASE_NAME);
		boolean dbExist = file.exists();
		// The copy happens only once; a partial file from a failed copy is removed so a later run
		// copies again.
		if (!dbExist) {
			try {
				try {
					// Both branches pause three seconds, so callers always block at least that
					// long.
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				copyDataBase(mContext, file);

			} catch (IOException e) {
				e.printStackTrace();
				file.delete();

			}
		} else {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}

		}
	}

	/**
	 * Copies the database from the raw resources to the given file in the
	 * system folder, from where it can be accessed and handled. This is done
	 * by transferring ByteStream.
	 * */
	private static void copyDataBase(Context mContext, File file)
			throws IOException {
		Log.e("create file", "yes");
		file.createNewFile();
		Log.e("create file", "yes");

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(file);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		InputStream myInput = mContext.getResources().openRawResource(
				R.raw.doctorsdb);
		// read returns -1 at end of stream; the loop also stops on 0, which a blocking stream does
		// not return mid-file.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myInput.close();
		myOutput.flush();
		myOutput.close();
	}

}
