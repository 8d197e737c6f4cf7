/*
 * Checks the popup menu that topbar_exit_btn opens, using the Health Calculator as the screen. The
 * @Before step clicks the home screen's calculator button and keeps the intent it started. pick
 * then builds a fresh calculator from that intent, opens the popup and triggers one entry. Tests
 * read the intent that entry started and whether the calculator is finishing. The rate-app test
 * registers viewer activities with the package manager shadow to control whether the store link or
 * the web link can be opened.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The home_menu popup every screen opens from its topbar_exit_btn, on a representative screen (the
 * Health Calculator, reached from the home screen), through the real PopupMenu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Rule
	public ServerRule server = new ServerRule();

	private Intent calculator;

	@Before
	public void openCalculatorFromHome() {
		// Starting from the home screen gives the calculator the same intent, extras included,
		// that it gets in the app.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_health_calculator).performClick();
		calculator = shadowOf(main).getNextStartedActivity();
	}

	/** A fresh Health Calculator screen, as started from the home screen, with entry id picked. */
	private Activity pick(int id) {
		Activity screen = Robolectric.buildActivity(HealthCalculatorActivity.class, calculator).setup().get();
		screen.findViewById(R.id.topbar_exit_btn).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertTrue(shadowOf(popup).isShowing());
		// performIdentifierAction returns true only when an item with that id exists and its
		// action was handled, so an unknown or unhandled entry fails here.
		assertTrue(popup.getMenu().performIdentifierAction(id, 0));
		return screen;
	}

	@Test
	public void eachEntryOpensTheSectionItNames() {
		// Each row is menu id, expected activity, expected TAG (null where none is set) and
		// whether the calculator finishes. Drug Price List, About and Feedback leave it open. Some
		// TAGs differ from the home screen's, e.g. "Medical Specialty" and "Healthy Living" here.
		Object[][] entries = {
				{ R.id.menu_home, MainActivity.class, null, true },
				{ R.id.menu_latest_news, LatestHealthNews_Activity.class, "Latest News", true },
				{ R.id.menu_most_popular, LatestHealthNews_Activity.class, "Popular News", true },
				{ R.id.menu_healthy_tips, LatestHealthNews_Activity.class, "Health Tips", true },
				{ R.id.menu_health_quiz, HealthQuizActivity.class, "Health Quiz", true },
				{ R.id.menu_health_centers, Health_Center_Activity.class, "Health Center", true },
				{ R.id.menu_medical_specialties, Health_Center_Activity.class, "Medical Specialty", true },
				{ R.id.menu_health_topics, HealthTopAtoZActivity.class, "Health Topics A to Z", true },
				{ R.id.menu_first_aid, FirstAidActivity.class, "First Aid", true },
				{ R.id.menu_health_facts, FirstAidActivity.class, "Health Facts", true },
				{ R.id.menu_yoga_lifestyle, FirstAidActivity.class, "Yoga Lifestyle", true },
				{ R.id.menu_surgical_procedures, FirstAidActivity.class, "Surgical Procedures", true },
				{ R.id.menu_healthy_living, HealthlyLivingActivity.class, "Healthy Living", true },
				{ R.id.menu_nutrition_facts, NutritionFacts_Activity.class, "Nutrition Facts", true },
				{ R.id.menu_medical_humor, HumourActivity.class, "Medical Humor", true },
				{ R.id.menu_drug_information, DrugInfoActivity.class, "Drug Information", true },
				{ R.id.menu_drug_pricelist, Drug_Price_List_Activity.class, "Drug Price List", false },
				{ R.id.menu_medical_directory, Medical_Directory_Activity.class, "Medical Directory", true },
				{ R.id.menu_medical_phobias, Phobia_Activity.class, "Phobias", true },
				{ R.id.menu_medical_acronyms, AcronymsActivity.class, "Acronym List", true },
				{ R.id.menu_health_calculator, HealthCalculatorActivity.class, "Health Calculator", true },
				{ R.id.menu_multimedia, MultimediaActivity.class, "Multimedia", true },
				{ R.id.menu_about, AboutActivity.class, null, false },
				{ R.id.menu_feedback, FeedbackActivity.class, null, false } };
		for (Object[] e : entries) {
			Activity screen = pick((Integer) e[0]);
			// Each pick builds a new screen, so its queue holds only the start caused by this
			// entry.
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
			assertEquals(e[2], next.getStringExtra("TAG"));
			assertEquals("finishes " + e[1], e[3], screen.isFinishing());
		}
	}

	@Test
	public void homeEntryClearsTheTaskDownToTheHomeScreen() {
		int flags = shadowOf(pick(R.id.menu_home)).getNextStartedActivity().getFlags();
		// Masking with the three flags ignores any other flags but requires all three to be set.
		int wanted = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
		assertEquals(wanted, flags & wanted);
	}

	@Test
	public void shareOffersPlainTextThroughAChooser() {
		Intent chooser = shadowOf(pick(R.id.menu_share)).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser as its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://"));
	}

	@Test
	public void rateAsksForTheStorePageAndFallsBackToTheWebPage() {
		String id = RuntimeEnvironment.getApplication().getPackageName();
		Uri store = Uri.parse("market://details?id=" + id);
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
		// With activity checks on, starting an intent that no registered activity resolves throws
		// ActivityNotFoundException, as on a device without a handler.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With only a web viewer registered, the store link cannot open and the web link is
		// started. Once a store viewer is added as well, the store link is used.
		handles(web);
		assertEquals(web, shadowOf(pick(R.id.menu_rate_app)).getNextStartedActivity().getData());
		handles(store);
		assertEquals(store, shadowOf(pick(R.id.menu_rate_app)).getNextStartedActivity().getData());
	}

	/** Installs an app that views uri. */
	private static void handles(Uri uri) {
		// Registers an activity for a VIEW intent on exactly this uri; the package name comes from
		// the scheme, so the two viewers become "viewer.market" and "viewer.http".
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "viewer." + uri.getScheme();
		info.activityInfo.name = "Viewer";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
	}

	@Test
	public void aboutsBackArrowClosesIt() {
		// About is started by a menu entry that does not finish the calculator, and its back arrow
		// must finish it.
		AboutActivity about = ServerRule.started(pick(R.id.menu_about), AboutActivity.class);
		about.findViewById(R.id.about_back_btn).performClick();
		assertTrue(about.isFinishing());
	}
}
