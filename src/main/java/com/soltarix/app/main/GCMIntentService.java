/*
 * Receives Google Cloud Messaging callbacks, reports registration ids to a server endpoint, and
 * turns each incoming push into a system notification. onMessage copies the payload extras into
 * static fields (title, image URL, screen type, article id) and into GlobalData.notification_url.
 * The static generateNotification then reads those same fields to build a big-picture notification
 * and to choose the activity it opens. onDeletedMessages clears the fields first, so its summary
 * notification falls through to the default target. Notification_ID and numMessages are static
 * counters that keep growing for as long as the process lives.
 */
package com.soltarix.app.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * Serves as both the notification id and the PendingIntent request code, and is incremented
	 * after each post, so ids run 0, 1, 2… and a new push never replaces an earlier one.
	 */
	static int Notification_ID = 0;
	/**
	 * Pre-incremented in generateNotification and shown as the notification number, so the first
	 * post shows 1 and the third shows 3; nothing here resets it.
	 */
	static int numMessages = 0;
	String url;
	String description;
	/**
	 * Static so the static generateNotification can read what onMessage stored; these fields hold
	 * only the most recent payload.
	 */
	static String Title;
	static String imageURL;
	/**
	 * Matched case-insensitively against a fixed set of section names in generateNotification,
	 * where a null value is first turned into "".
	 */
	static String ScreenType = "";
	static String articleId = "";
	private static final String TAG = "GCMIntentService";
	static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	/**
	 * Registers with the GCM sender id of the Google API project.
	 */
	public GCMIntentService() {
		// Hands the sender id to the base class, which uses it when registering the device.
		super(SENDER_ID);

	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i(TAG, "Device registered: regId = " + registrationId);
		CommonUtilities.displayMessage(context, getString(R.string.gcm_registered));

		// Reports the new registration id to the notification server through HttpConnections.
		HttpConnections.sendData("http://apps.healthportal.example/notification/Register.aspx?", registrationId);

	}

	/**
	 * Plays the device's default notification ringtone; none of the methods shown call it.
	 */
	private void playDefaultNotificationSound() {
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		r.play();
	}


	/**
	 * Method called on device un registered
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(TAG, "Device unregistered");
		CommonUtilities.displayMessage(context, getString(R.string.gcm_unregistered));
		// The id is reported to the server only when GCMRegistrar records this device as
		// registered there; otherwise the callback is only logged.
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			HttpConnections.sendData("http://apps.healthportal.example/notification/Register.aspx?", registrationId);
		} else {
			Log.i(TAG, "Ignoring unregister callback");
		}
	}

	/**
	 * Method called on Receiving a new message
	 * */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i(TAG, "Received message");

		// A missing extra leaves its field null; a null screen type is handled later, and a null
		// image URL just makes the image load fail.
		Title = intent.getStringExtra("message");
		description = intent.getStringExtra("description");
		GlobalData.notification_url = intent.getStringExtra("url");
		imageURL = intent.getStringExtra("imgurl");
		ScreenType = intent.getStringExtra("notifytype");
		articleId = intent.getStringExtra("articleid");
		try{
			Log.e("Received message message", "" + Title);
			Log.e("Received message description", "" + description);
			Log.e("Received message url", "" + imageURL);

			// The description becomes both the displayed message and the notification text, while
			// the "message" extra becomes the title.
			CommonUtilities.displayMessage(context, description);
			// notifies user
			generateNotification(context, description);
		}
		catch(Exception e){
			// Any exception while building or posting the notification is logged here, so one bad
			// payload does not escape onMessage.
			Log.e("notification error in onMessage me thod ", ""+e);
		}

	}

	/**
	 * Method called on receiving a deleted message
	 * */
	@Override
	protected void onDeletedMessages(Context context, int total) {
		Log.i(TAG, "Received deleted messages notification");
		// Fills the count of dropped messages into the gcm_deleted string resource.
		String message = getString(R.string.gcm_deleted, total);
		// Clears values left over from the last push, so this notification has no title or image
		// and opens NotificationActivity with the url "null".
		Title = null;
		imageURL = null;
		ScreenType = "";
		articleId = "";
		GlobalData.notification_url = null;
		CommonUtilities.displayMessage(context, message);
		// notifies user
		generateNotification(context, message);
	}

	/**
	 * Method called on Error
	 * */
	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
		CommonUtilities.displayMessage(context, getString(R.string.gcm_error, errorId));
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// log message
		Log.i(TAG, "Received recoverable error: " + errorId);
		CommonUtilities.displayMessage(context, getString(R.string.gcm_recoverable_error, errorId));
		// Returns the base class's answer, which decides whether the failed operation is retried.
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Create a notification to inform the user that server has sent a message.
	 */
	private static void generateNotification(Context context, String message)
	{
		// Both the small icon and the notification's timestamp are fixed here, before the builder
		// is configured.
		int icon = R.mipmap.notification_icon;
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager)
				context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(icon, message, when);

		// Copies the static title into a local; the same value is set again as the content title
		// just before building.
		String title = Title;
		Intent notificationIntent = null;

		Bitmap myBitmap = null;
		try {
			// Downloads the image synchronously; an IOException, including a
			// MalformedURLException, leaves myBitmap null, so the big-picture style is shown
			// without a picture.
			myBitmap = BitmapFactory.decodeStream((InputStream)new URL(imageURL).getContent());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		android.support.v4.app.NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(context)
		.setSmallIcon(R.mipmap.notification_icon)
		.setContentTitle(Title)
		.setWhen(when)
		.setPriority(Notification.PRIORITY_HIGH)
		.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(myBitmap).setSummaryText(message))
		.setContentText(message);
		// Pre-increment, so the number shown counts this notification too.
		mBuilder.setNumber(++numMessages);
		Log.e("screen type", "" + ScreenType);
		Log.e("articleId type", "" + articleId);

		// Replacing null keeps the equalsIgnoreCase calls below from throwing; "" then falls
		// through to the final else.
		if (ScreenType == null) ScreenType = "";
		// Each branch maps a section name to an activity and passes that name as "TAG". Several
		// names share one activity, which tells them apart by that extra; for example, "First
		// Aid", "Health Facts", "Yoga Lifestyle" and "Surgical Procedures" all open
		// FirstAidActivity.
		if(ScreenType.equalsIgnoreCase("Latest News")){
			notificationIntent = new Intent(context, LatestHealthNews_Activity.class).putExtra("TAG", "Latest News");
		}
		else if(ScreenType.equalsIgnoreCase("Popular News")){
			notificationIntent = new Intent(context, LatestHealthNews_Activity.class).putExtra("TAG", "Popular News");
		}
		else if(ScreenType.equalsIgnoreCase("Health Center")){
			notificationIntent = new Intent(context, Health_Center_Activity.class).putExtra("TAG", "Health Center");
		}
		else if(ScreenType.equalsIgnoreCase("Medical Specialty")){
			// Only this branch also passes the pushed article id, as "NewsId".
			notificationIntent = new Intent(context, HealthCenterDetailsActivityTwo.class).putExtra("NewsId", articleId).putExtra("TAG", "Medical Specialty");
		}
		else if(ScreenType.equalsIgnoreCase("First Aid")){
			notificationIntent = new Intent(context, FirstAidActivity.class).putExtra("TAG", "First Aid");
		}
		else if(ScreenType.equalsIgnoreCase("Health Facts")){
			notificationIntent = new Intent(context, FirstAidActivity.class).putExtra("TAG", "Health Facts");
		}
		else if(ScreenType.equalsIgnoreCase("Drug Information")){
			notificationIntent = new Intent(context, DrugInfoActivity.class).putExtra("TAG", "Drug Information");
		}
		else if(ScreenType.equalsIgnoreCase("Health Topics A to Z")){
			notificationIntent = new Intent(context, HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z");
		}
		else if(ScreenType.equalsIgnoreCase("Healthly Living")){
			notificationIntent = new Intent(context, HealthlyLivingActivity.class).putExtra("TAG", "Healthly Living");
		}
		else if(ScreenType.equalsIgnoreCase("Multimedia")){
			notificationIntent = new Intent(context, MultimediaActivity.class).putExtra("TAG", "Multimedia");
		}
		else if(ScreenType.equalsIgnoreCase("Yoga Lifestyle")){
			notificationIntent = new Intent(context, FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle");
		}
		else if(ScreenType.equalsIgnoreCase("Surgical Procedures")){
			notificationIntent = new Intent(context, FirstAidActivity.class).putExtra("TAG", "Surgical Procedures");
		}
		else if(ScreenType.equalsIgnoreCase("Health Tips")){
			notificationIntent = new Intent(context, LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips");
		}
		else{
			// Any unmatched type, such as "" or an unknown name, opens NotificationActivity with
			// the pushed url; the string concatenation turns a null url into "null".
			notificationIntent = new Intent(context, NotificationActivity.class);
			notificationIntent.putExtra("url", ""+GlobalData.notification_url);
		}

		// The notification's own id as request code, so each notification keeps its own intent.
		PendingIntent intent = PendingIntent.getActivity(context, Notification_ID,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// Auto-cancel removes the notification from the shade once it is tapped.
		mBuilder.setAutoCancel(true);
		mBuilder.setContentIntent(intent);
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(message);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		final Notification notification1 = mBuilder.build();

		// Vibration and the default sound are added to the built notification's defaults bits
		// before it is posted.
		notification1.defaults |= Notification.DEFAULT_VIBRATE;
		notification1.defaults |= Notification.DEFAULT_SOUND;
		// Posts under the current id and then advances the counter, so the id logged afterwards is
		// the one the next notification will use.
		notificationManager.notify(Notification_ID, notification1);
		Notification_ID++;
		Log.e("Notification id = ", " "+Notification_ID);
	}

}
