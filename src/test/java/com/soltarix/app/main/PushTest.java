/*
 * Robolectric tests of push messaging: registration at launch, notifications built from received
 * messages, the screens their pending intents open, and the notification web screen. `deliver`
 * builds the intent service, calls `onHandleIntent` on the test thread, then idles the main looper
 * so posted toasts appear. `post` reads back the notification stored under
 * `GCMIntentService.Notification_ID`. `opens` extracts the intent that tapping that notification
 * would start. The local server records posted registrations and serves the pages and image used
 * in message URLs.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	/**
	 * A new server per test keeps recorded registrations from one test out of another's checks.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * The application context supplies the string resources and the NotificationManager that the
	 * service posts to.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/** Hands an intent GCM would deliver to a GCMIntentService that Robolectric created. */
	private static void deliver(Intent intent) {
		// `create()` runs the service's `onCreate` first; `onHandleIntent` is then called
		// directly, so handling finishes before the looper is idled.
		Robolectric.buildService(GCMIntentService.class).create().get().onHandleIntent(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent message(String type, String url, String imgurl) {
		// Title and text are built from the type so each notification can be told apart; every
		// message carries the same `articleid`, 603.
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Title " + type)
				.putExtra("description", "About " + type).putExtra("notifytype", type).putExtra("url", url)
				.putExtra("imgurl", imgurl).putExtra("articleid", "603");
	}

	/** Delivers the message and gives the notification it posted. */
	private Notification post(Intent message) {
		// The id is read before delivery, and the notification posted under it is then looked up
		// in the shadow NotificationManager.
		int id = GCMIntentService.Notification_ID;
		deliver(message);
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	private static Intent opens(Notification notification) {
		// This is the intent saved in the content PendingIntent, which is what tapping the
		// notification would start.
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	private String page(String name) {
		// Builds page URLs on the port the rule's server bound, which changes from test to test.
		return "http://127.0.0.1:" + server.get().port() + "/page/" + name;
	}

	@Test
	public void launchRegistersAndPostsTheIdToTheServer() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Launching `MainActivity` starts the registration service; the started intent carries the
		// `registration_id` that is checked below.
		Intent registration = shadowOf(main).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), registration.getComponent().getClassName());
		// Feeding that intent back to the service should post the id to the server as a `regid`
		// form field holding JSON with a `Regid` key.
		deliver(registration);

		assertEquals(context.getString(R.string.gcm_registered), ShadowToast.getTextOfLatestToast());
		assertEquals(1, server.get().registrations().size());
		JSONObject posted = new JSONObject(server.get().registrations().get(0).get("regid"));
		assertEquals(registration.getStringExtra("registration_id"), posted.getString("Regid"));
		// a refused post after an accepted one is reported as refused
		assertFalse(HttpConnections.sendData("http://apps.healthportal.example/notification/Nowhere.aspx?", "x"));
	}

	@Test
	public void messageNotifiesAndOpensItsUrl() {
		// The image is served locally so the service can fetch it; a non-null `EXTRA_PICTURE`
		// shows that the picture was loaded into the notification.
		String img = "http://127.0.0.1:" + server.get().port() + "/img/heart.png";
		Notification notification = post(message("Offer", page("offer"), img));

		assertEquals(R.mipmap.notification_icon, notification.icon);
		assertEquals("Title Offer", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("About Offer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
		// The description is also shown as a toast.
		assertEquals("About Offer", ShadowToast.getTextOfLatestToast());

		// Building `NotificationActivity` from the saved intent stands in for a tap; the screen
		// must load the message's `url` into its WebView.
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, opens(notification))
				.setup().get();
		assertEquals(page("offer"), shadowOf((WebView) screen.findViewById(R.id.mainwebView)).getLastLoadedUrl());
	}

	@Test
	public void eachNotificationOpensTheScreenItsTypeNames() {
		// Each row gives the notifytype sent, the activity class expected, and the `TAG` extra
		// expected. Several types share one activity and differ only by `TAG`, and "popular news"
		// is sent in lower case.
		String[][] routes = { { "Latest News", "LatestHealthNews_Activity", "Latest News" },
				{ "popular news", "LatestHealthNews_Activity", "Popular News" },
				{ "Health Tips", "LatestHealthNews_Activity", "Health Tips" },
				{ "Health Center", "Health_Center_Activity", "Health Center" },
				{ "Medical Specialty", "HealthCenterDetailsActivityTwo", "Medical Specialty" },
				{ "First Aid", "FirstAidActivity", "First Aid" },
				{ "Health Facts", "FirstAidActivity", "Health Facts" },
				{ "Yoga Lifestyle", "FirstAidActivity", "Yoga Lifestyle" },
				{ "Surgical Procedures", "FirstAidActivity", "Surgical Procedures" },
				{ "Drug Information", "DrugInfoActivity", "Drug Information" },
				{ "Health Topics A to Z", "HealthTopAtoZActivity", "Health Topics A to Z" },
				{ "Healthly Living", "HealthlyLivingActivity", "Healthly Living" },
				{ "Multimedia", "MultimediaActivity", "Multimedia" } };
		Notification[] posted = new Notification[routes.length];
		for (int i = 0; i < routes.length; i++)
			posted[i] = post(message(routes[i][0], null, null));
		// Offer and Sale are not in the table; a message of such a type that carries a url must
		// open `NotificationActivity` with it.
		Notification first = post(message("Offer", page("first"), null));
		Notification second = post(message("Sale", page("second"), null));

		// read after all are posted: each keeps what its own message named
		for (int i = 0; i < routes.length; i++) {
			Intent intent = opens(posted[i]);
			// The type is passed as the assertion message, so a failure names the route that
			// broke.
			assertEquals(routes[i][0], "com.soltarix.app.main." + routes[i][1], intent.getComponent().getClassName());
			assertEquals(routes[i][2], intent.getStringExtra("TAG"));
		}
		// Index 4 is Medical Specialty, whose intent must carry the message's `articleid` as
		// `NewsId`.
		assertEquals("603", opens(posted[4]).getStringExtra("NewsId"));
		assertEquals(page("first"), opens(first).getStringExtra("url"));
		assertEquals(page("second"), opens(second).getStringExtra("url"));
		assertEquals(NotificationActivity.class.getName(), opens(second).getComponent().getClassName());
	}

	@Test
	public void deletedMessagesNotifyWithTheirCount() {
		// The count is formatted as an int into the resource, while the intent carries it as the
		// string "3".
		String text = context.getString(R.string.gcm_deleted, 3);
		// A normal message is posted first under the same id, so the checks below can show that
		// none of its title or target leaks into the next notification.
		post(message("Latest News", null, null));
		Notification notification = post(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("message_type", "deleted_messages").putExtra("total_deleted", "3"));
		assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		// nothing of the message before it
		assertNull(notification.extras.getString(Notification.EXTRA_TITLE));
		assertNotEquals(LatestHealthNews_Activity.class.getName(), opens(notification).getComponent().getClassName());
	}

	@Test
	public void errorsAndUnregistrationAreShownToTheUser() {
		// An unrecoverable registration error is only reported, with the error name in the toast.
		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "INVALID_SENDER"));
		assertEquals(context.getString(R.string.gcm_error, "INVALID_SENDER"), ShadowToast.getTextOfLatestToast());

		// a recoverable error is shown and registration is tried again
		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
		assertEquals(context.getString(R.string.gcm_recoverable_error, "SERVICE_NOT_AVAILABLE"),
				ShadowToast.getTextOfLatestToast());
		// The retry is seen as another started service whose intent carries a `registration_id`
		// extra.
		assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
				.getStringExtra("registration_id"));

		// nothing records the server registration, so unregistering posts nothing
		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("unregistered", "yes"));
		assertEquals(context.getString(R.string.gcm_unregistered), ShadowToast.getTextOfLatestToast());
		// The server must still have no registration recorded after the unregister intent.
		assertTrue(server.get().registrations().isEmpty());
	}

	@Test
	public void notificationScreenShowsLoadPageOnErrorAndAsksBeforeExit() {
		// The screen is built straight from an intent with a `url` extra, with no notification
		// involved.
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
				new Intent(context, NotificationActivity.class).putExtra("url", page("none"))).setup().get();
		WebView web = screen.findViewById(R.id.mainwebView);

		// Back does not finish at once; it opens a confirm dialog, and No must close it and leave
		// the activity running.
		screen.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.dialogTextTitle)).getText().toString());
		dialog.findViewById(R.id.dialogButtonNo).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());

		// The client's four-argument `onReceivedError` is called directly, and the screen must
		// answer by loading the bundled `load.html` asset.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host not found", page("none"));
		assertEquals("file:///android_asset/load.html", shadowOf(web).getLastLoadedUrl());
	}
}
