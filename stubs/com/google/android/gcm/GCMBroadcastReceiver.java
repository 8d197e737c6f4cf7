/*
 * Stand-in for com.google.android.gcm.GCMBroadcastReceiver of the GCM client library (Google Cloud
 * Messaging), outside code that can't be had here. The manifest declares it for GCM's RECEIVE and
 * REGISTRATION broadcasts; it starts the app's <package>.GCMIntentService with the received intent.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Takes no wake lock, unlike the GCM library.
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		context.startService(intent);
	}
}
