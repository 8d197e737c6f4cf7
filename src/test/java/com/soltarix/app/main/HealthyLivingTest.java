/*
 * Drives the Healthy Living screens under Robolectric, with a ServerRule providing the server the
 * app fetches from. Each UI test starts from the home screen's Healthy Living button. It walks a
 * list screen into BeautyTipsDetailsActivity and steps through items with Next and Previous, using
 * helpers from FirstAidTest and HealthCenterTest. Two tests stop the server to raise the
 * network-error dialog, then restart it before the dialog's positive button so the refetch can
 * succeed. The last test calls SplitJson.splitBeautyTipsDetailsJson directly and checks the static
 * GlobalData fields it fills.
 */
package com.soltarix.app.main;

import static com.soltarix.app.main.FirstAidTest.heading;
import static com.soltarix.app.main.FirstAidTest.page;
import static com.soltarix.app.main.FirstAidTest.step;
import static com.soltarix.app.main.HealthCenterTest.tap;
import static com.soltarix.app.main.HealthCenterTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.soltarix.app.main.webservice.SplitJson;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Healthy Living's Beauty Tips (five categories, their tips, a tip with
 * Next/Previous) and Home Remedies (the list, a remedy with Next/Previous).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthyLivingTest {

	/**
	 * A new ServerRule for each test; the server.stop() and server.restart() calls below act on
	 * this instance.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	@Test
	public void beautyTipsListEachCategoryAndOpenATip() {
		HealthlyLivingActivity living = ServerRule.fromHome(R.id.btn_health_living, HealthlyLivingActivity.class);
		living.findViewById(R.id.btn_beauty_tips).performClick();
		Beauty_TipsActivity beauty = ServerRule.started(living, Beauty_TipsActivity.class);

		// The three arrays are parallel: index i pairs a category button with the title its list
		// must show and its first tip, e.g. i = 3 pairs btn_arms_legs with "Arms and Legs" and
		// "Exfoliate rough elbows".
		int[] buttons = {R.id.btn_face, R.id.btn_eyes, R.id.btn_hair, R.id.btn_arms_legs, R.id.btn_dictionary};
		String[] categories = {"Face", "Eyes", "Hair", "Arms and Legs", "Dictionary"};
		String[] first = {"Honey face mask", "Cucumber for puffy eyes", "Oil massage", "Exfoliate rough elbows", "Exfoliation"};
		// Holds the list opened by the last loop pass, the Dictionary one, which the tap after the
		// loop uses.
		BeautyListActivity list = null;
		for (int i = 0; i < buttons.length; i++) {
			beauty.findViewById(buttons[i]).performClick();
			// The list screen is not queued straight after the click, so the test waits until the
			// beauty screen has a started activity before taking it.
			ServerRule.await(() -> shadowOf(beauty).peekNextStartedActivity() != null);
			list = ServerRule.started(beauty, BeautyListActivity.class);
			assertEquals(categories[i], ((android.widget.TextView) list.findViewById(R.id.beautyTipsTitle_)).getText().toString());
			assertEquals(first[i], titles(list, R.id.list_beautyTipsNes).get(0));
		}

		// Row 0 of the Dictionary list is "Exfoliation", so Next must reach "Toner" and Previous
		// must come back to "Exfoliation".
		BeautyTipsDetailsActivity tip = tap(list, R.id.list_beautyTipsNes, 0, BeautyTipsDetailsActivity.class);
		assertEquals("Dictionary", heading(tip));
		assertTrue(page(tip).contains("Removing dead cells"));
		step(tip, R.id.webButNext, "Toner");
		step(tip, R.id.webButPrev, "Exfoliation");
	}

	@Test
	public void homeRemediesListAndOpenARemedy() {
		HealthlyLivingActivity living = ServerRule.fromHome(R.id.btn_health_living, HealthlyLivingActivity.class);
		living.findViewById(R.id.btn_home_remedies).performClick();
		HomeRemedies_Activity remedies = ServerRule.started(living, HomeRemedies_Activity.class);
		// Order matters: position 1, tapped below, is "Turmeric milk for coughs", and its Next is
		// "Salt water gargle".
		assertEquals(List.of("Ginger tea for colds", "Turmeric milk for coughs", "Salt water gargle"),
				titles(remedies, R.id.listView_homeRemedies));
		// Remedies open in the same details activity as beauty tips, but with the heading "Home
		// Remedies".
		BeautyTipsDetailsActivity remedy = tap(remedies, R.id.listView_homeRemedies, 1, BeautyTipsDetailsActivity.class);
		assertEquals("Home Remedies", heading(remedy));
		assertTrue(page(remedy).contains("turmeric in warm milk"));
		step(remedy, R.id.webButNext, "Salt water gargle");
		step(remedy, R.id.webButPrev, "Turmeric milk for coughs");
	}

	@Test
	public void aTipThatFailedToLoadIsFetchedAgainByTryAgain() throws Exception {
		HealthlyLivingActivity living = ServerRule.fromHome(R.id.btn_health_living, HealthlyLivingActivity.class);
		living.findViewById(R.id.btn_home_remedies).performClick();
		HomeRemedies_Activity remedies = ServerRule.started(living, HomeRemedies_Activity.class);
		BeautyTipsDetailsActivity remedy = tap(remedies, R.id.listView_homeRemedies, 1, BeautyTipsDetailsActivity.class);
		// Stopping only after the remedy has loaded makes the Next fetch the only one that fails.
		server.stop();
		// Clears dialogs recorded earlier, so the lookup after the click can only find the dialog
		// that this failure raised.
		ShadowAlertDialog.reset();
		remedy.findViewById(R.id.webButNext).performClick();
		AlertDialog error = HealthCenterTest.alert("Network error");
		// The server must be back before the positive button is pressed, because that button
		// fetches again. The await then passes only if the retry loaded the next remedy.
		server.restart();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ServerRule.await(() -> page(remedy).contains("<h1 align='left'>Salt water gargle</h1>"));
	}

	@Test
	public void homeRemediesShowNetworkErrorAndTryAgainFetchesAgain() throws Exception {
		// Hands HealthCenterTest.retries the server, a way to reach the Home Remedies screen, and
		// the id of the list it should check.
		HealthCenterTest.retries(server, () -> {
			HealthlyLivingActivity living = ServerRule.fromHome(R.id.btn_health_living, HealthlyLivingActivity.class);
			living.findViewById(R.id.btn_home_remedies).performClick();
			return ServerRule.started(living, HomeRemedies_Activity.class);
		}, R.id.listView_homeRemedies);
	}

	@Test
	public void splitBeautyTipsDetailsJsonReadsTheArrayOfEachKind() {
		// The array index is the id passed to the splitter: ids 0 and 2 both expect
		// "Beautytipsdetails", 1 expects "Homeremediesdetails", 3 "Firstaiddetails" and 4
		// "healthfactsdetails".
		String[] arrays = {"Beautytipsdetails", "Homeremediesdetails", "Beautytipsdetails", "Firstaiddetails", "healthfactsdetails"};
		for (int id = 0; id < arrays.length; id++) {
			// Each reply holds one item titled "T" + id with an empty Prevurl, so success must
			// return 1 and store that empty previous id in GlobalData.
			String reply = "{\"" + arrays[id] + "\":[{\"title\":\"T" + id + "\",\"image\":\"i\",\"contents\":\"c\","
					+ "\"Nexturl\":\"n\",\"Prevurl\":\"\"}]}";
			assertEquals(1, SplitJson.splitBeautyTipsDetailsJson(reply, id));
			assertEquals("T" + id, GlobalData.BeautyTipsDetailTitle);
			assertEquals("n", GlobalData.BeautyTipsDetailNextId);
			assertEquals("", GlobalData.BeautyTipsDetailPreviousId);
		}
		// Another kind's array or a bare 7 fail with 2 and keep the last item; a missing field fails too.
		assertEquals(2, SplitJson.splitBeautyTipsDetailsJson("{\"Firstaiddetails\":[]}", 4));
		assertEquals(2, SplitJson.splitBeautyTipsDetailsJson("7", 1));
		// "T4" was stored by the id = 4 loop pass, so neither failing call above changed the
		// title.
		assertEquals("T4", GlobalData.BeautyTipsDetailTitle);
		// Here the key matches id 3, so the failure comes only from the item lacking image,
		// contents, Nexturl and Prevurl.
		assertEquals(2, SplitJson.splitBeautyTipsDetailsJson("{\"Firstaiddetails\":[{\"title\":\"x\"}]}", 3));
	}
}
