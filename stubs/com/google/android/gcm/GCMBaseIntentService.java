/*
 * Stand-in for com.google.android.gcm.GCMBaseIntentService of the GCM client library (Google Cloud
 * Messaging), outside code that can't be had here. An IntentService that hands each intent GCM
 * would deliver to the app's callbacks:
 *  - com.google.android.c2dm.intent.REGISTRATION with "registration_id" -> onRegistered,
 *    with "unregistered" -> onUnregistered (given the registration id it replaces),
 *    with "error" -> onRecoverableError for SERVICE_NOT_AVAILABLE (registering again when it
 *    returns true), onError for any other error;
 *  - com.google.android.c2dm.intent.RECEIVE -> onMessage, or onDeletedMessages with the count in
 *    "total_deleted" when "message_type" is "deleted_messages".
 * A test or a run delivers those intents (GCMRegistrar.register delivers a registration).
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	private final String[] senderIds;

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMBaseIntentService");
		this.senderIds = senderIds;
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	/** Called when GCM reports messages it deleted for this device; does nothing by default. */
	protected void onDeletedMessages(Context context, int total) {
	}

	/** Called on an error GCM may get over; returns whether to register again (yes by default). */
	protected boolean onRecoverableError(Context context, String errorId) {
		return true;
	}

	@Override
	public final void onHandleIntent(Intent intent) {
		String action = intent.getAction();
		if (GCMRegistrar.INTENT_REGISTRATION.equals(action)) {
			String registrationId = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
			String error = intent.getStringExtra(GCMRegistrar.EXTRA_ERROR);
			if (registrationId != null) {
				GCMRegistrar.getPreferences(this).edit().putString(GCMRegistrar.PROPERTY_REG_ID, registrationId).apply();
				onRegistered(this, registrationId);
			} else if (intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED) != null) {
				String oldId = GCMRegistrar.getPreferences(this).getString(GCMRegistrar.PROPERTY_REG_ID, "");
				GCMRegistrar.getPreferences(this).edit().remove(GCMRegistrar.PROPERTY_REG_ID).apply();
				onUnregistered(this, oldId);
			} else if (GCMRegistrar.ERROR_SERVICE_NOT_AVAILABLE.equals(error)) {
				if (onRecoverableError(this, error)) {
					// Registers again at once, where the GCM library schedules the retry with a
					// growing backoff.
					GCMRegistrar.register(this, senderIds);
				}
			} else if (error != null) {
				onError(this, error);
			}
		} else if (GCMRegistrar.INTENT_RECEIVE.equals(action)) {
			if (GCMRegistrar.MESSAGE_TYPE_DELETED.equals(intent.getStringExtra(GCMRegistrar.EXTRA_MESSAGE_TYPE))) {
				// A missing or non-numeric total throws here, unlike the GCM library, which logs
				// it and skips onDeletedMessages.
				onDeletedMessages(this, Integer.parseInt(intent.getStringExtra(GCMRegistrar.EXTRA_TOTAL_DELETED)));
			} else {
				onMessage(this, intent);
			}
		}
	}
}
