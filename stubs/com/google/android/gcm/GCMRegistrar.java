/*
 * Stand-in for com.google.android.gcm.GCMRegistrar of the GCM client library (Google Cloud
 * Messaging), outside code that can't be had here: there is no GCM service to register with.
 * Only the members the app calls. register answers at once, as GCM would, by starting the app's
 * <package>.GCMIntentService with a REGISTRATION intent carrying the device's registration id (the one
 * kept from an earlier registration, else a newly generated one); GCMBaseIntentService hands it to
 * onRegistered. Registration state is kept in SharedPreferences.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {

	static final String INTENT_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String INTENT_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";
	static final String EXTRA_ERROR = "error";
	static final String EXTRA_MESSAGE_TYPE = "message_type";
	static final String EXTRA_TOTAL_DELETED = "total_deleted";
	static final String MESSAGE_TYPE_DELETED = "deleted_messages";
	static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

	static final String PROPERTY_REG_ID = "regId";
	// Set once the app's own server knows the registration id (the real library's
	// setRegisteredOnServer). The app calls no such member, so the stand-in has none and nothing
	// here writes it: isRegisteredOnServer answers false until something stores it.
	static final String PROPERTY_ON_SERVER = "onServer";

	private GCMRegistrar() {
	}

	/**
	 * Registers the device for the given senders: delivers its registration id (kept, else newly
	 * generated, as GCM gives a registered device the same id again) to the app's GCMIntentService.
	 */
	public static void register(Context context, String... senderIds) {
		// senderIds are unused here, unlike the GCM library, which sends them with the
		// registration request.
		Intent intent = new Intent(INTENT_REGISTRATION)
				.putExtra(EXTRA_REGISTRATION_ID, getPreferences(context).getString(PROPERTY_REG_ID, "stand-in-" + UUID.randomUUID()));
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		context.startService(intent);
	}

	/** Whether the app recorded that its server knows this device's registration id. */
	public static boolean isRegisteredOnServer(Context context) {
		return getPreferences(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}
}
