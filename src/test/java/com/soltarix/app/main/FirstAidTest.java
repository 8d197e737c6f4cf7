/*
 * Drives the health-content screens reached from the home screen under Robolectric, checking that
 * each list shows its titles as served by ServerRule and that tapping an item opens the right
 * details screen. First Aid and Health Facts items open in a details screen whose WebView HTML
 * `page` reads back, and `step` clicks Next or Previous and polls with ServerRule.await until that
 * HTML carries the expected heading. Yoga Lifestyle and Surgical Procedures items open in an
 * expandable screen read through HealthCenterTest's `groups` and `child`. The network-failure
 * tests pass HealthCenterTest.retries a lambda that builds the screen, together with the rule and
 * the list id.
 */
package com.soltarix.app.main;

import static com.soltarix.app.main.HealthCenterTest.groups;
import static com.soltarix.app.main.HealthCenterTest.tap;
import static com.soltarix.app.main.HealthCenterTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * First Aid and Health Facts open their items in BeautyTipsDetailsActivity
 * with Next/Previous; Yoga Lifestyle and Surgical Procedures open theirs in
 * HealthCenterDetailsActivityTwo. Helpers shared with HealthyLivingTest.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstAidTest {

	/**
	 * JUnit builds a new test instance per test, so each test gets its own ServerRule, and the
	 * retry tests hand this one to HealthCenterTest.retries.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	/** The page the details screen shows. */
	static String page(BeautyTipsDetailsActivity details) {
		WebView web = details.findViewById(R.id.beautyTipsDetailswebView);
		// Only the latest loadDataWithBaseURL call is kept, so after a Next or Previous click this
		// returns the new item's HTML rather than the first one opened.
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/** Clicks button id of the details screen and waits until its page shows title. */
	static void step(BeautyTipsDetailsActivity details, int id, String title) {
		details.findViewById(id).performClick();
		// Waiting for the exact h1 markup ties the wait to the item's title, not to any mention of
		// that text in an item's body.
		ServerRule.await(() -> page(details).contains("<h1 align='left'>" + title + "</h1>"));
	}

	static String heading(BeautyTipsDetailsActivity details) {
		return ((TextView) details.findViewById(R.id.BeautyTipsDetails_webTxtTitle)).getText().toString();
	}

	@Test
	public void firstAidOpensAnItemAndStepsThroughItsNeighbours() {
		FirstAidActivity firstAid = ServerRule.fromHome(R.id.btn_first_aid, FirstAidActivity.class);
		assertEquals(List.of("Burns", "Choking", "Nosebleed"), titles(firstAid, R.id.list_firstAid));
		// Row 1 of Burns, Choking, Nosebleed is Choking, which the page assertions below confirm.
		BeautyTipsDetailsActivity details = tap(firstAid, R.id.list_firstAid, 1, BeautyTipsDetailsActivity.class);
		assertEquals("First Aid", heading(details));
		assertTrue(page(details).contains("<h1 align='left'>Choking</h1>"));
		assertTrue(page(details).contains("Give five back blows"));

		// Nosebleed is the last of three items, so Next hides there; two Previous steps reach
		// Burns, the first, where Previous hides and Next shows again.
		step(details, R.id.webButNext, "Nosebleed");
		assertEquals(View.GONE, details.findViewById(R.id.webButNext).getVisibility());
		step(details, R.id.webButPrev, "Choking");
		step(details, R.id.webButPrev, "Burns");
		assertEquals(View.GONE, details.findViewById(R.id.webButPrev).getVisibility());
		assertEquals(View.VISIBLE, details.findViewById(R.id.webButNext).getVisibility());
	}

	@Test
	public void healthFactsOpensAnItemAndItsNext() {
		FirstAidActivity facts = ServerRule.fromHome(R.id.btn_health_facts, FirstAidActivity.class);
		assertEquals(List.of("The heart beats 100,000 times a day", "Bones are stronger than steel",
				"The skin is the largest organ"), titles(facts, R.id.list_firstAid));
		BeautyTipsDetailsActivity details = tap(facts, R.id.list_firstAid, 0, BeautyTipsDetailsActivity.class);
		assertEquals("Health Facts", heading(details));
		assertTrue(page(details).contains("35 million beats"));
		step(details, R.id.webButNext, "Bones are stronger than steel");
	}

	@Test
	public void yogaAndSurgicalProceduresOpenTheItemsDetails() {
		FirstAidActivity yoga = ServerRule.fromHome(R.id.btn_Yoga_Lifestyle, FirstAidActivity.class);
		assertEquals(List.of("Surya Namaskar", "Pranayama"), titles(yoga, R.id.list_firstAid));
		// The item's title comes back as the first group, followed by a "How to begin" group.
		assertEquals(List.of("Pranayama", "How to begin"),
				groups(tap(yoga, R.id.list_firstAid, 1, HealthCenterDetailsActivityTwo.class)));

		FirstAidActivity surgical = ServerRule.fromHome(R.id.btn_SurgicalProcedures, FirstAidActivity.class);
		assertEquals(List.of("Appendectomy", "Cataract Surgery"), titles(surgical, R.id.list_firstAid));
		HealthCenterDetailsActivityTwo details = tap(surgical, R.id.list_firstAid, 0, HealthCenterDetailsActivityTwo.class);
		assertEquals(List.of("Appendectomy", "Recovery"), groups(details));
		assertTrue(HealthCenterTest.child(details, 0).contains("Removal of the appendix."));
	}

	@Test
	public void firstAidShowsNetworkErrorAndTryAgainFetchesAgain() throws Exception {
		HealthCenterTest.retries(server, () -> ServerRule.fromHome(R.id.btn_first_aid, FirstAidActivity.class), R.id.list_firstAid);
	}

	@Test
	public void newsPhotoGalleryListsItsFeedOnceTryAgainFetchesIt() throws Exception {
		// The gallery is built directly with a TAG extra instead of through the home screen, so
		// the lambda supplies the activity without ServerRule.fromHome.
		HealthCenterTest.retries(server, () -> Robolectric.buildActivity(NewsPhotoGalleryActivity.class,
				new Intent().putExtra("TAG", "Health Facts")).setup().get(), R.id.list_photo_gallery);
	}
}
