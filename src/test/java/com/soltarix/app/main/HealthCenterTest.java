/*
 * Runs Health Centers, Medical Specialties and Health Topics A to Z from the home screen against
 * the ServerRule server. Each list screen fetches its rows, and a tapped row fetches its data
 * before starting the next screen. The last level is an article shown as an expandable list whose
 * children are WebViews loaded with HTML. The final test feeds SplitJson.splitHealthDetailsTwo
 * directly and reads the groups it leaves in GlobalData.sGroupMainAry.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Health Centers, Medical Specialties and Health Topics A to Z from the
 * home screen, their network-error retry and the article screen's menu. Shared helpers for
 * FirstAidTest and HealthyLivingTest.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCenterTest {

	@Rule
	public ServerRule server = new ServerRule();

	/** Waits for list id of screen to be filled and gives the titles its rows show. */
	static List<String> titles(Activity screen, int id) {
		// Reads subLayTxtTitle from each freshly built row; all three list screens use that view
		// id for the title.
		ListView list = screen.findViewById(id);
		ServerRule.await(() -> list.getAdapter() != null);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.subLayTxtTitle))
					.getText().toString());
		return titles;
	}

	/** Once list id is filled, taps row pos and returns the screen that starts when the tap's fetch is done. */
	static <T extends Activity> T tap(Activity screen, int id, int pos, Class<T> cls) {
		ListView list = screen.findViewById(id);
		ServerRule.await(() -> list.getAdapter() != null);
		// The screen starts the next activity only once the fetch for the tapped row returns, so
		// the wait polls peekNextStartedActivity, which does not consume the intent, before
		// started takes it.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		ServerRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		return ServerRule.started(screen, cls);
	}

	/** The group titles of the article screen, once loaded. */
	static List<String> groups(HealthCenterDetailsActivityTwo article) {
		// Each group view is itself the TextView, which is why it is cast directly.
		ExpandableListView view = article.findViewById(R.id.simple_expandable_listview);
		ServerRule.await(() -> view.getExpandableListAdapter() != null);
		ExpandableListAdapter adapter = view.getExpandableListAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getGroupCount(); i++)
			titles.add(((TextView) adapter.getGroupView(i, false, null, view)).getText().toString());
		return titles;
	}

	/** The HTML the child of group pos shows. */
	static String child(HealthCenterDetailsActivityTwo article, int pos) {
		ExpandableListView view = article.findViewById(R.id.simple_expandable_listview);
		// Builds child 0 of the group with no convertView; its WebView holds the group's HTML,
		// read back from the last loadDataWithBaseURL.
		WebView web = view.getExpandableListAdapter().getChildView(pos, 0, true, null, view)
				.findViewById(R.id.expand_child_webview);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/** Taps the header of group pos, as a user would. */
	static void openGroup(ExpandableListView view, int pos) {
		// A group's index and its flat position differ once a group above it is expanded, because
		// that group's child takes a row; the click needs the flat position so that the right
		// group toggles.
		int flat = view.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(pos));
		view.performItemClick(null, flat, pos);
	}

	/** Waits for an alert titled title (the progress dialogs are alerts too) and gives it. */
	static AlertDialog alert(String title) {
		// Progress dialogs are AlertDialogs too, so matching on the title skips them;
		// String.valueOf turns a null title into "null" instead of throwing.
		ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * With the stand-in stopped, a screen started by start shows "Network error"; once the stand-in
	 * is back, Try Again fills list id.
	 */
	static void retries(ServerRule server, java.util.function.Supplier<Activity> start, int id) throws Exception {
		// Resetting the alert record ensures that alert finds this screen's error dialog and not
		// one left from an earlier call; the server is back before Try Again so the retry
		// succeeds.
		server.stop();
		ShadowAlertDialog.reset();
		Activity screen = start.get();
		AlertDialog dialog = alert("Network error");
		server.restart();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListView list = screen.findViewById(id);
		ServerRule.await(() -> list.getAdapter() != null);
		assertTrue(list.getAdapter().getCount() > 0);
	}

	@Test
	public void healthCenterOpensItsArticlesAndTheArticleWithOneGroupOpen() {
		// One activity class serves both centers and specialties, and the home button decides
		// which list it loads.
		Health_Center_Activity centers = ServerRule.fromHome(R.id.btn_health_center, Health_Center_Activity.class);
		assertEquals("Health Centers", ((TextView) centers.findViewById(R.id.green_sub_bar_TitleTxt)).getText().toString());
		assertEquals(List.of("Heart Health Center", "Diabetes Center"), titles(centers, R.id.list_HealthCenter));

		Health_Center_Details_Activity articles = tap(centers, R.id.list_HealthCenter, 0, Health_Center_Details_Activity.class);
		assertEquals(List.of("Angina", "Hypertension"), titles(articles, R.id.list_HealthCenterDeatils));

		HealthCenterDetailsActivityTwo article = tap(articles, R.id.list_HealthCenterDeatils, 0, HealthCenterDetailsActivityTwo.class);
		// The first group repeats the article's title and holds its body; each link becomes one
		// more group.
		assertEquals(List.of("Angina", "Causes", "Treatment"), groups(article));
		assertTrue(child(article, 0).contains("Angina is chest pain"));
		assertTrue(child(article, 1).contains("Narrowed coronary arteries."));
		ExpandableListView view = article.findViewById(R.id.simple_expandable_listview);
		// Group 0 starts expanded; opening group 1 collapses group 0, and opening group 2
		// collapses group 1.
		assertTrue(view.isGroupExpanded(0));
		openGroup(view, 1);
		assertFalse(view.isGroupExpanded(0));
		openGroup(view, 2);
		assertFalse(view.isGroupExpanded(1));
		assertTrue(view.isGroupExpanded(2));
	}

	@Test
	public void medicalSpecialtiesListTheSpecialtyArticles() {
		Health_Center_Activity specialties = ServerRule.fromHome(R.id.btn_Medical_Specialty, Health_Center_Activity.class);
		assertEquals(List.of("Cardiology", "Dermatology"), titles(specialties, R.id.list_HealthCenter));
		Health_Center_Details_Activity articles = tap(specialties, R.id.list_HealthCenter, 1, Health_Center_Details_Activity.class);
		assertEquals(List.of("Acne", "Eczema"), titles(articles, R.id.list_HealthCenterDeatils));
		assertEquals(List.of("Eczema"), groups(tap(articles, R.id.list_HealthCenterDeatils, 1, HealthCenterDetailsActivityTwo.class)));
	}

	@Test
	public void healthTopicsListLetterASearchAndOpenATopic() {
		HealthTopAtoZActivity topics = ServerRule.fromHome(R.id.btn_health_topics, HealthTopAtoZActivity.class);
		assertEquals(List.of("Acne", "Anaemia", "Angina", "Asthma"), titles(topics, R.id.list_HealthTopAtoZ));
		ListView list = topics.findViewById(R.id.list_HealthTopAtoZ);
		AutoCompleteTextView search = topics.findViewById(R.id.search_btn);

		// Keeps letter A's adapter so the wait can see the search result replace it; two letters
		// start nothing, while a third shows a dialog at once.
		Object letterA = list.getAdapter();
		ShadowDialog.reset();
		search.setText("st");
		assertNull(ShadowDialog.getLatestDialog());
		search.setText("sth");
		assertNotNull(ShadowDialog.getLatestDialog());
		ServerRule.await(() -> list.getAdapter() != letterA);
		assertEquals(List.of("Asthma"), titles(topics, R.id.list_HealthTopAtoZ));

		HealthCenterDetailsActivityTwo article = tap(topics, R.id.list_HealthTopAtoZ, 0, HealthCenterDetailsActivityTwo.class);
		assertEquals(List.of("Asthma", "Triggers"), groups(article));

		// The reset keeps alert from matching an earlier "Alert" dialog; a search with no matches
		// shows an alert titled Alert that says "No Records Found".
		ShadowAlertDialog.reset();
		search.setText("zzz");
		assertEquals("No Records Found", shadowOf(alert("Alert")).getMessage().toString());
	}

	@Test
	public void listScreensShowNetworkErrorAndTryAgainFetchesAgain() throws Exception {
		// Both list screens are checked, and so is the article list reached by a tap; centers is
		// loaded first with the server up, so only the tap's fetch fails.
		retries(server, () -> ServerRule.fromHome(R.id.btn_health_center, Health_Center_Activity.class), R.id.list_HealthCenter);
		retries(server, () -> ServerRule.fromHome(R.id.btn_health_topics, HealthTopAtoZActivity.class), R.id.list_HealthTopAtoZ);
		Health_Center_Activity centers = ServerRule.fromHome(R.id.btn_health_center, Health_Center_Activity.class);
		titles(centers, R.id.list_HealthCenter);
		retries(server, () -> tap(centers, R.id.list_HealthCenter, 1, Health_Center_Details_Activity.class),
				R.id.list_HealthCenterDeatils);
	}

	@Test
	public void articleMenuOpensFirstAid() {
		// Built directly with the extras the article screen reads; only the menu is under test, so
		// the article's fetch is not awaited.
		HealthCenterDetailsActivityTwo article = Robolectric.buildActivity(HealthCenterDetailsActivityTwo.class,
				new android.content.Intent().putExtra("NewsId", "603").putExtra("TAG", "Health Center")).setup().get();
		article.findViewById(R.id.topbar_exit_btn).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertTrue(popup.getMenu().performIdentifierAction(R.id.menu_first_aid, 0));
		assertEquals("First Aid", shadowOf(article).getNextStartedActivity().getStringExtra("TAG"));
		assertTrue(article.isFinishing());
	}

	@Test
	public void splitHealthDetailsTwoMakesTheTitleGroupAndOneGroupPerLink() {
		// One YogaDetails entry with one link: the title group holds the Description wrapped in an
		// html page, the link's title loses its tags, and its content stays as given.
		String yoga = "{\"YogaDetails\":[{\"Disid\":\"9\",\"title\":\"Pose\",\"Description\":\"<p>Stand</p>\","
				+ "\"navigate_title\":\"\",\"image\":\"i.png\",\"Nexturl\":\"\",\"Prevurl\":\"\","
				+ "\"Links\":[{\"Title\":\"<b>Why</b>\",\"content\":\"<p>Because</p>\"}]}]}";
		assertEquals(1, SplitJson.splitHealthDetailsTwo(yoga, 5, "Yoga Lifestyle"));
		assertEquals(2, GlobalData.sGroupMainAry.size());
		assertEquals("Pose", GlobalData.sGroupMainAry.get(0).getTitle());
		String html = GlobalData.sGroupMainAry.get(0).getItems().get(0).getTitleDetails();
		// For the Yoga Lifestyle section the image is left out of the page.
		assertTrue(html.startsWith("<html>") && html.contains("<p>Stand</p>") && !html.contains("i.png"));
		assertEquals("Why", GlobalData.sGroupMainAry.get(1).getTitle());
		assertEquals("<p>Because</p>", GlobalData.sGroupMainAry.get(1).getItems().get(0).getTitleDetails());

		// A topic shows its image; a reply without the section's array, or not JSON, fails with 2.
		assertEquals(1, SplitJson.splitHealthDetailsTwo(yoga.replace("YogaDetails", "PatientinfoDetails"), 5, "Health Center"));
		assertTrue(GlobalData.sGroupMainAry.get(0).getItems().get(0).getTitleDetails().contains("src='i.png'"));
		// The same YogaDetails reply fails for Surgical Procedures because that section reads
		// another array, and a reply that is not JSON fails as well.
		assertEquals(2, SplitJson.splitHealthDetailsTwo(yoga, 5, "Surgical Procedures"));
		assertEquals(2, SplitJson.splitHealthDetailsTwo("7", 5, "Health Center"));
	}
}
