/*
 * Checks MainActivity, the home screen, built through the full Robolectric lifecycle. Each section
 * button must start its expected activity with a "TAG" extra naming the section, and "Full site"
 * must send the system a view intent for the site address. Back must open a dialog that cannot be
 * cancelled and whose No button leaves the app running. Started intents are read from the
 * activity's shadow, one per click.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen: its section buttons, "Full site" and the exit dialog of Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	// MainActivity registers for push messages at start: any post it leads to goes to the stand-in.
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * JUnit creates a new test-class instance for every test, so each test gets its own
	 * MainActivity and start queue.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void eachSectionButtonOpensItsScreenWithItsTag() {
		// Each row is button id, expected activity class and expected TAG. Several buttons share
		// one activity and differ only by TAG, e.g. btn_first_aid and btn_health_facts both open
		// FirstAidActivity. The TAG strings are compared exactly, spelling included.
		Object[][] buttons = {
				{ R.id.btn_latestNews, LatestHealthNews_Activity.class, "Latest News" },
				{ R.id.btn_most_popular, LatestHealthNews_Activity.class, "Popular News" },
				{ R.id.btn_Health_Tips, LatestHealthNews_Activity.class, "Health Tips" },
				{ R.id.btn_health_center, Health_Center_Activity.class, "Health Center" },
				{ R.id.btn_Medical_Specialty, Health_Center_Activity.class, "Medical Specialtie" },
				{ R.id.btn_health_topics, HealthTopAtoZActivity.class, "Health Topics A to Z" },
				{ R.id.btn_first_aid, FirstAidActivity.class, "First Aid" },
				{ R.id.btn_health_facts, FirstAidActivity.class, "Health Facts" },
				{ R.id.btn_Yoga_Lifestyle, FirstAidActivity.class, "Yoga Lifestyle" },
				{ R.id.btn_SurgicalProcedures, FirstAidActivity.class, "Surgical Procedures" },
				{ R.id.btn_drug_Info, DrugInfoActivity.class, "Drug Information" },
				{ R.id.btn_drug_price_list, Drug_Price_List_Activity.class, "Drug Price List" },
				{ R.id.btn_acronyms, AcronymsActivity.class, "Acronym List" },
				{ R.id.btn_phobia, Phobia_Activity.class, "Phobias" },
				{ R.id.btn_health_living, HealthlyLivingActivity.class, "Healthly Living" },
				{ R.id.btn_nutrition_facts, NutritionFacts_Activity.class, "Nutrition Facts" },
				{ R.id.btn_medical_directory, Medical_Directory_Activity.class, "Medical Directory" },
				{ R.id.btn_health_calculator, HealthCalculatorActivity.class, "Health Calculator" },
				{ R.id.btn_humor, HumourActivity.class, "Medical Humor" },
				{ R.id.btn_multiMedia, MultimediaActivity.class, "Multimedia" },
				{ R.id.btn_health_quiz, HealthQuizActivity.class, "Health Quiz" } };
		for (Object[] b : buttons) {
			main.findViewById((Integer) b[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop pass sees only
			// the start its own click caused.
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
			assertEquals(b[2], next.getStringExtra("TAG"));
		}
	}

	@Test
	public void fullSiteAsksTheSystemToViewTheSite() {
		main.findViewById(R.id.btn_full_site).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("http://www.healthportal.example/", next.getDataString());
	}

	@Test
	public void backAsksBeforeExitingAndNoKeepsTheApp() {
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?",
				((TextView) dialog.findViewById(R.id.dialogTextTitle)).getText().toString());
		// With cancelable off, Back or a touch outside cannot close the dialog; only its buttons
		// can.
		assertFalse(shadowOf(dialog).isCancelable());
		// Yes ends the process with System.exit(0), which would end the test JVM: not clicked here.
		dialog.findViewById(R.id.dialogButtonNo).performClick();
		// No must close the dialog without finishing the activity and without starting anything.
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
