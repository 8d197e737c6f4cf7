/*
 * Builds MainActivity through the full Robolectric lifecycle and checks that every listed section
 * button is shown with a non-empty label, and that the first button is at least partly inside the
 * visible window.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithItsSectionButtons() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] ids = { R.id.btn_latestNews, R.id.btn_most_popular, R.id.btn_Health_Tips, R.id.btn_health_center,
				R.id.btn_Medical_Specialty, R.id.btn_health_topics, R.id.btn_first_aid, R.id.btn_health_facts,
				R.id.btn_drug_Info, R.id.btn_drug_price_list, R.id.btn_acronyms, R.id.btn_phobia,
				R.id.btn_health_living, R.id.btn_nutrition_facts, R.id.btn_medical_directory,
				R.id.btn_health_calculator, R.id.btn_humor, R.id.btn_multiMedia, R.id.btn_health_quiz,
				R.id.btn_Yoga_Lifestyle, R.id.btn_SurgicalProcedures, R.id.btn_full_site };
		// laid out on screen, not pushed off it by the ad slots
		assertTrue(activity.findViewById(R.id.btn_latestNews).getGlobalVisibleRect(new Rect()));
		// isShown is true only if the button and every ancestor are visible; the length check
		// rules out empty labels.
		for (int id : ids) {
			Button button = activity.findViewById(id);
			assertTrue(button.isShown());
			assertTrue(button.getText().length() > 0);
		}
	}
}
