/*
 * Exercises the Drug Information list and monograph screens against the ServerRule server, and
 * holds static helpers that AcronymPhobiaTest and DrugPriceTest import. A search is seen finishing
 * either as a replaced list adapter or as a newer non-progress alert. A monograph is read back
 * from the WebView's last loadDataWithBaseURL call and told apart by its h1 heading, because Next
 * and Previous load pages asynchronously. The last test calls SplitJson.spDrugInfoDetails directly
 * and checks the GlobalData fields it fills.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;

/**
 * Drug Information: list, search, monograph with Next/Previous; Try Again; the menu's First Aid entry; the
 * Category split. Its static helpers are shared by DrugPriceTest and AcronymPhobiaTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugInfoTest {

	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * Returns the list only once the activity's fetch has set an adapter; before that getAdapter
	 * is null and reading rows would fail.
	 */
	static ListView loaded(Activity a, int listId) {
		ListView list = a.findViewById(listId);
		ServerRule.await(() -> list.getAdapter() != null);
		return list;
	}

	/** The text of view id in each row of the list. */
	static List<String> column(ListView list, int id) {
		// Each row is built afresh with a null convertView, so the text comes from the adapter's
		// own binding; an empty adapter gives an empty list.
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
		return texts;
	}

	/** Types into the screen's search box and waits for the new list or the alert the search shows. */
	static void search(Activity a, ListView list, String text) {
		// Both the old adapter and the old alert are captured first, because a search that finds
		// rows replaces the adapter and one that finds none shows a newer alert; comparing by
		// identity keeps an alert from an earlier search from ending the wait.
		ListAdapter before = list.getAdapter();
		AlertDialog alertBefore = latestAlert();
		((AutoCompleteTextView) a.findViewById(R.id.search_btn)).setText(text);
		ServerRule.await(() -> list.getAdapter() != before || latestAlert() != alertBefore);
	}

	/** The last alert shown that is not a progress dialog. */
	static AlertDialog latestAlert() {
		// Walks every shown dialog in order and keeps the last match, so the newest alert wins;
		// ProgressDialog extends AlertDialog and is excluded so a loading spinner is not taken for
		// a result; gives null if none matched.
		AlertDialog alert = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && !(d instanceof ProgressDialog))
				alert = (AlertDialog) d;
		return alert;
	}

	static String alertMessage() {
		// Fails with a NullPointerException if no alert has been shown; callers use it only after
		// a wait that produced one.
		return shadowOf(latestAlert()).getMessage().toString();
	}

	/** With the server stopped the screen shows "Network error"; Try Again once it is back loads it. */
	static void tryAgain(ServerRule server, Activity a) throws Exception {
		// The alert appears only after the request fails, so this waits for it; the server is
		// restarted before the click so the re-sent request succeeds.
		ServerRule.await(() -> latestAlert() != null && latestAlert().isShowing());
		assertEquals("Network error", shadowOf(latestAlert()).getTitle().toString());
		server.restart();
		latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** Picks an entry of the screen's overflow menu. */
	static void menu(Activity a, int item) {
		// The overflow button opens a PopupMenu, and the item's click listener is then invoked
		// directly with the item looked up by id.
		a.findViewById(R.id.topbar_exit_btn).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
	}

	/** The HTML the monograph screen last loaded ("" before its first load). */
	static String page(DrugInfroDetailsActivity d) {
		// Null until the WebView's first loadDataWithBaseURL, hence the empty-string fallback that
		// lets waitFor poll from the start.
		ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) d.findViewById(R.id.druginfoDetails_webView))
				.getLastLoadDataWithBaseURL();
		return load == null ? "" : load.data;
	}

	static void waitFor(DrugInfroDetailsActivity d, String name) {
		// Matching the h1 heading tells pages apart, since after Next or Previous the old page
		// stays loaded until the new fetch arrives.
		ServerRule.await(() -> page(d).contains("<h1>" + name + "</h1>"));
	}

	@Test
	public void drugInformationListsSearchesAndOpensMonographs() {
		DrugInfoActivity info = ServerRule.fromHome(R.id.btn_drug_Info, DrugInfoActivity.class);
		ListView list = loaded(info, R.id.list_drugInfo);
		assertEquals(Arrays.asList("Amoxicillin", "Atenolol", "Azithromycin"), column(list, R.id.btn_support_details));

		// Row 0 is Amoxicillin; started returns the monograph activity that the click launched.
		list.performItemClick(null, 0, 0);
		DrugInfroDetailsActivity d = ServerRule.started(info, DrugInfroDetailsActivity.class);
		waitFor(d, "Amoxicillin");
		assertEquals("Drug Information", ((TextView) d.findViewById(R.id.druginfoDetailswebTxtTitle)).getText().toString());
		String amox = page(d);
		assertTrue(amox, amox.contains("<strong>Generic Name :</strong> <span>Amoxicillin trihydrate </span>"));
		assertTrue(amox, amox.contains("Pregnancy Category : B<br>"));
		assertTrue(amox, amox.contains("<strong>Category : </strong><p/> <p> Schedule H </p>"));
		View prev = d.findViewById(R.id.druginfoDetailswebButPrev), next = d.findViewById(R.id.druginfoDetailswebButNext);
		// Previous is hidden on the first monograph and shown after Next; pressing Previous must
		// give back exactly the same HTML.
		assertEquals(View.GONE, prev.getVisibility());
		next.performClick();
		waitFor(d, "Atenolol");
		assertTrue(page(d).contains("Pregnancy Category : D<br>"));
		assertTrue(!page(d).contains("Amoxicillin") && !page(d).contains("Other Name"));
		assertEquals(View.VISIBLE, prev.getVisibility());
		prev.performClick();
		waitFor(d, "Amoxicillin");
		assertEquals(amox, page(d));

		// Two letters must open no dialog, so searching starts at the third; "cet" matches inside
		// names, so Paracetamol is found along with Cetirizine.
		int shown = ShadowDialog.getShownDialogs().size();
		((AutoCompleteTextView) info.findViewById(R.id.search_btn)).setText("ce");
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		search(info, list, "cet");
		assertEquals(Arrays.asList("Cetirizine", "Paracetamol"), column(list, R.id.btn_support_details));
		search(info, list, "xyz");
		assertEquals("No Records Found", alertMessage());

		// The menu is used on the monograph screen; its Drug Information entry starts the list
		// screen again, which loads the same three drugs.
		menu(d, R.id.menu_drug_information);
		assertEquals(3, loaded(ServerRule.started(d, DrugInfoActivity.class), R.id.list_drugInfo).getAdapter().getCount());
	}

	@Test
	public void tryAgainFetchesTheListAndTheMonographAgain() throws Exception {
		// The server is stopped before each screen starts so its first fetch fails; row 1 is
		// Atenolol, so the retried monograph must show that heading.
		server.stop();
		DrugInfoActivity info = ServerRule.fromHome(R.id.btn_drug_Info, DrugInfoActivity.class);
		tryAgain(server, info);
		ListView list = loaded(info, R.id.list_drugInfo);
		assertEquals(3, list.getAdapter().getCount());

		server.stop();
		list.performItemClick(null, 1, 0);
		DrugInfroDetailsActivity d = ServerRule.started(info, DrugInfroDetailsActivity.class);
		tryAgain(server, d);
		waitFor(d, "Atenolol");
	}

	/** The menu's First Aid entry opens FirstAidActivity with TAG "First Aid" and closes the screen. */
	static void opensFirstAid(Activity a) {
		menu(a, R.id.menu_first_aid);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(FirstAidActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("First Aid", i.getStringExtra("TAG"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void menuFirstAidWorksOnTheDrugScreens() {
		opensFirstAid(ServerRule.fromHome(R.id.btn_drug_Info, DrugInfoActivity.class));
		// The detail screens are built directly with the extras they read, since only their menu
		// is under test.
		Intent drug = new Intent().putExtra("id", "1001").putExtra("TAG", "Drug Information");
		opensFirstAid(Robolectric.buildActivity(DrugInfroDetailsActivity.class, drug).setup().get());
		Intent price = new Intent().putExtra("id", "6001").putExtra("TAG", "Drug Price List");
		opensFirstAid(Robolectric.buildActivity(DrugPriceDetailsActivity.class, price).setup().get());
	}

	/**
	 * Builds a one-entry Druginfodetails reply in which every other field holds " x " with spaces
	 * around it, so the asserts show that values are trimmed; only Category varies.
	 */
	static String monograph(String category) {
		String[] keys = {"Name", "Generic Name", "Pronunciation", "ICD Code", "Therapeutic Classification", "India",
				"International", "Other Name", "Overview", "Why it is prescribed",
				"When it is not to be taken (Contraindications)", "Dosage & When it is to be taken (Indications)",
				"Missed a Dose?", "How it should be taken", "Warnings and Precautions", "Side Effects",
				"Other Precautions", "Drug Interactions", "Storage Conditions", "schedule", "Nexturl", "Prevurl"};
		StringBuilder sb = new StringBuilder("{\"Druginfodetails\":[{\"Category\":\"" + category + "\"");
		for (String k : keys)
			sb.append(",\"").append(k).append("\":\" x \"");
		return sb.append("}]}").toString();
	}

	@Test
	public void spDrugInfoDetailsSplitsCategoryIntoPregnancyCategoryAndCategory() {
		// " C||Schedule G " is split at "||": C becomes Pregnancy_Category and Schedule G becomes
		// Category. With no "||", as in "X", the whole value is the pregnancy category and
		// Category is empty.
		assertEquals(1, SplitJson.spDrugInfoDetails(monograph(" C||Schedule G ")));
		assertEquals("C", GlobalData.Pregnancy_Category);
		assertEquals("Schedule G", GlobalData.Category);
		assertEquals("x", GlobalData.Storage_Conditions);

		assertEquals(1, SplitJson.spDrugInfoDetails(monograph("X")));
		assertEquals("X", GlobalData.Pregnancy_Category);
		assertEquals("", GlobalData.Category);
		assertEquals("x", GlobalData.Prevurl);

		assertEquals(1, SplitJson.spDrugInfoDetails(monograph("")));
		assertEquals("", GlobalData.Pregnancy_Category);
		assertEquals("", GlobalData.Category);

		// A reply that is not the expected JSON gives 2 and leaves Name empty. A reply missing one
		// key, here Side Effects renamed, also gives 2, yet Pregnancy_Category still reads B while
		// Side_Effects is empty.
		assertEquals(2, SplitJson.spDrugInfoDetails("7"));
		assertEquals("", GlobalData.Name);
		assertEquals(2, SplitJson.spDrugInfoDetails(monograph("B||H").replace("\"Side Effects\"", "\"Effects\"")));
		assertEquals("B", GlobalData.Pregnancy_Category);
		assertEquals("", GlobalData.Side_Effects);
	}
}
