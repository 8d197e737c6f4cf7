package com.soltarix.app.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Helpers for the GCM callbacks in GCMIntentService.
 */
public final class CommonUtilities {

	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private CommonUtilities() {
	}

	/**
	 * Shows a GCM status message to the user as a Toast. GCMIntentService calls this on its worker
	 * thread, so the Toast is posted to the main looper.
	 */
	public static void displayMessage(final Context context, final String message) {
		// Posting also works from the main thread, where the Toast shows on a later pass.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}
		});
	}
}
