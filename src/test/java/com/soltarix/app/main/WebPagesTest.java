/*
 * Robolectric tests for the Health Calculator, Medical Humor and Nutrition Facts screens. They
 * click buttons and list rows, then check the Intent each click starts. A page Intent must target
 * WebViewActivity and carry the page URL in the "TAG" extra and the heading in "TITLE". The
 * calculator test walks a table of categories, following each one from its button to the detail
 * list and on to the web page of the list's last row. The WebViewActivity tests fill
 * ShadowWebView's history by hand so that the previous, next, refresh and back controls have pages
 * to move between.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Health Calculator, Medical Humor and Nutrition Facts, and the WebViewActivity their pages open in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	// MainActivity registers for push messages at start: any post it leads to goes to the stand-in.
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * Base of every calculator page URL; tests build exact expected URLs from it, such as CALC +
	 * "bp_chart.asp".
	 */
	private static final String CALC = "http://www.healthsite.example/patients/calculators/";

	/** The screen that home button id opens. */
	private static String text(Activity a, int id) {
		// Reads the text shown by the TextView with that id on the activity; the cast fails if the
		// view is some other kind.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps row pos of the calculator list. */
	private static void tap(Calculator_details_Activity details, int pos) {
		ListView list = details.findViewById(R.id.listView_cardiacTool);
		// Builds the row view through the adapter with no recycled view and passes pos as both
		// position and row id, so the click listener sees the same value either way.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	@Test
	public void eachCalculatorCategoryListsItsToolsAndATapOpensTheToolsPage() {
		HealthCalculatorActivity calculator = ServerRule.fromHome(R.id.btn_health_calculator, HealthCalculatorActivity.class);
		assertEquals("Health Calculator", text(calculator, R.id.green_sub_bar_TitleTxt));
		// button, TAG, rows, first row, page of the last row
		Object[][] categories = {
				{ R.id.btn_Cardiac_Tools, "Cardiac Tools", 9, "Blood Pressure Calculator", "heart_odometer.asp" },
				{ R.id.btn_Clinical_Tools, "Clinical Tools", 9, "Body Adiposity Index (BAI)", "resting-metabolic-rate.asp" },
				{ R.id.btn_Conversion_Calculators, "Conversion_Calculators", 5, "Weight Conversion Calculator", "metric-unit-converter.asp" },
				{ R.id.btn_Diabetes_Tools, "Diabetes_Tools", 10, "Body Fat Calculator", "impotencescore.asp" },
				{ R.id.btn_Health_Clock, "Health_Clock", 4, "Population Clock (Indian)", "world-death-clock.asp" },
				{ R.id.btn_Health_Risk_Assessment_Tools, "Health_Risk_Assessment_Tools", 9, "Stroke Risk Calculator", "lifetime-Risk-calculator.asp" },
				{ R.id.btn_Height_Weight_Tools, "Height_Weight_Tools", 6, "Ideal Baby Weight", "lean-body-weight.asp" },
				{ R.id.btn_Lifestyle_Interactive_Tools, "Lifestyle_Interactive_Tools", 25, "Personality Disorder Screening Test", "depression_calculator.asp" },
				{ R.id.btn_Men_Health, "Men_Health", 5, "Hair Loss Calculator", "prostatitis.asp" },
				{ R.id.btn_Miscellaneous_Tools, "Miscellaneous_Tools", 12, "Father's Blood Group Calculator", "cost-comparison-calculator.asp" },
				{ R.id.btn_Nutrition_Utilities, "Nutrition_Utilities", 17, "Fiber in Diet Calculator", "cho_cont_ani.asp" },
				{ R.id.btn_Pediatric_Calculators, "Pediatric_Calculators", 7, "Ideal Baby Height Calculator", "Nutri_Assesment1.asp" },
				{ R.id.btn_Pharma_Tools, "Pharma_Tools", 3, "Adverse Drug Reaction and Toxicity Finder", "drug_information/home.asp" },
				{ R.id.btn_Women_Health, "Women_Health", 14, "Gestational Diabetes Calculator or Pregnancy Diabetes Calculator (WHO)", "american-pregnancy-diabetes-calculator.asp" } };
		for (Object[] c : categories) {
			calculator.findViewById((Integer) c[0]).performClick();
			// peek rather than get leaves the intent queued, so the ServerRule.started call below
			// can still act on it.
			Intent intent = shadowOf(calculator).peekNextStartedActivity();
			assertEquals(c[1], intent.getStringExtra("TAG"));
			Calculator_details_Activity details = ServerRule.started(calculator, Calculator_details_Activity.class);
			assertEquals("Health Calculator", text(details, R.id.green_sub_bar_TitleTxt));
			ListView list = details.findViewById(R.id.listView_cardiacTool);
			assertEquals(c[2], list.getAdapter().getCount());
			assertEquals(c[3], ((TextView) list.getAdapter().getView(0, null, list)
					.findViewById(R.id.details_list_title)).getText().toString());
			// Taps the last row at index count minus one; for Cardiac Tools, 9 rows means row 8,
			// whose page must end in "/heart_odometer.asp".
			tap(details, (Integer) c[2] - 1);
			// get consumes the page intent, so the next pass's peek sees that category's intent
			// instead of this one.
			Intent page = shadowOf(details).getNextStartedActivity();
			assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
			// Prefixing "/" matches the whole file name at the end of the URL, not just a suffix
			// of it, and leaves the host and path unchecked.
			assertTrue(page.getStringExtra("TAG").endsWith("/" + c[4]));
			assertEquals("Health Calculators", page.getStringExtra("TITLE"));
		}
	}

	@Test
	public void calculatorListWithNoKnownCategoryShowsWomensHealth() {
		// Started with no "TAG" extra, the list falls back to some category.
		Calculator_details_Activity details = Robolectric.buildActivity(Calculator_details_Activity.class).setup().get();
		assertEquals("", text(details, R.id.green_sub_bar_TitleTxt));
		// 14 is the Women_Health row count in the table above, so the fallback list is that
		// category.
		assertEquals(14, ((ListView) details.findViewById(R.id.listView_cardiacTool)).getAdapter().getCount());
	}

	@Test
	public void webPageShowsItsTitleAndLoadsItsUrlAndItsControlsWalkTheHistory() {
		Calculator_details_Activity details = Robolectric.buildActivity(Calculator_details_Activity.class,
				new Intent().putExtra("TAG", "Cardiac Tools")).setup().get();
		// Row 2 of Cardiac Tools is the third row, whose page is bp_chart.asp.
		tap(details, 2);
		WebViewActivity web = ServerRule.started(details, WebViewActivity.class);
		WebView view = web.findViewById(R.id.webview_deails);
		ShadowWebView shadow = shadowOf(view);
		assertEquals("Health Calculators", text(web, R.id.webview_title));
		assertEquals(CALC + "bp_chart.asp", shadow.getLastLoadedUrl());

		// Two history entries with pulse_chart.asp last make pulse_chart the current page and put
		// bp_chart behind it for the controls to walk.
		shadow.pushEntryToHistory(CALC + "bp_chart.asp");
		shadow.pushEntryToHistory(CALC + "pulse_chart.asp"); // a link followed on the page
		web.findViewById(R.id.webview_pervious).performClick();
		assertEquals(CALC + "bp_chart.asp", view.getUrl());
		web.findViewById(R.id.webview_next).performClick();
		assertEquals(CALC + "pulse_chart.asp", view.getUrl());
		web.findViewById(R.id.webview_next).performClick(); // no forward history: stays
		// Two next clicks but one goForward call, so the button calls goForward only when forward
		// history exists.
		assertEquals(1, shadow.getGoForwardInvocations());
		web.findViewById(R.id.webview_refresh).performClick();
		assertEquals(1, shadow.getReloadInvocations());

		// With history behind it, back steps the WebView back and leaves the activity open.
		web.onBackPressed();
		assertEquals(CALC + "bp_chart.asp", view.getUrl());
		assertFalse(web.isFinishing());
		// Back at the first entry, previous has nowhere to go and finishes the activity.
		web.findViewById(R.id.webview_pervious).performClick(); // no history left: closes
		assertTrue(web.isFinishing());
	}

	@Test
	public void backWithNoHistoryClosesTheWebPage() {
		// Launched directly with only the extras, the WebView has no history for back to step
		// through.
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
				new Intent().putExtra("TAG", CALC + "bmi.asp").putExtra("TITLE", "Health Calculators")).setup().get();
		web.onBackPressed();
		assertTrue(web.isFinishing());
	}

	/** Clicks each of buttons on screen: each opens its own page in WebViewActivity titled title. */
	private static void opensPages(Activity screen, int[] buttons, String title, String first) {
		// Collecting every TAG lets the size check after the loop prove that no two buttons share
		// a URL.
		Set<String> urls = new HashSet<>();
		for (int id : buttons) {
			screen.findViewById(id).performClick();
			Intent page = shadowOf(screen).getNextStartedActivity();
			assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
			assertEquals(title, page.getStringExtra("TITLE"));
			// The loop checks only the host prefix of each URL; the exact URL is pinned once, for
			// the first button, below.
			assertTrue(page.getStringExtra("TAG").startsWith("http://www.healthsite.example/"));
			urls.add(page.getStringExtra("TAG"));
		}
		assertEquals(buttons.length, urls.size());
		// Clicking the first button again checks its full URL against first, because the loop
		// compared only prefixes.
		screen.findViewById(buttons[0]).performClick();
		assertEquals(first, shadowOf(screen).getNextStartedActivity().getStringExtra("TAG"));
	}

	@Test
	public void medicalHumorButtonsOpenTheirPages() {
		HumourActivity humor = ServerRule.fromHome(R.id.btn_humor, HumourActivity.class);
		assertEquals("Medical Humor", text(humor, R.id.green_sub_bar_TitleTxt));
		opensPages(humor, new int[] { R.id.btn_Medica_cartoons, R.id.btn_Jokes_by_Speciality,
				R.id.btn_Laughter_Quotations, R.id.btn_Conversations_Jokes, R.id.btn_Funny_Definitions,
				R.id.btn_Misqoutes }, "Medical Humor", "http://www.healthsite.example/humour/medical-cartoons/index.asp");
	}

	@Test
	public void nutritionFactsButtonsOpenTheirPagesAndFullSiteAsksTheSystem() {
		NutritionFacts_Activity nutrition = ServerRule.fromHome(R.id.btn_nutrition_facts, NutritionFacts_Activity.class);
		assertEquals("Nutrition Facts", text(nutrition, R.id.green_sub_bar_TitleTxt));
		// Ten category buttons must give ten distinct URLs; the first, American Indian foods,
		// passes its page name in the pgurl query parameter.
		opensPages(nutrition, new int[] { R.id.btn_american_indianFoods, R.id.btn_babyFoods,
				R.id.btn_bakedProducts, R.id.btn_beefProducts, R.id.btn_beverages, R.id.btn_breakfast,
				R.id.btn_cerealGrains, R.id.btn_dairy_eggProducts, R.id.btn_fast_foods, R.id.btn_fats_oils },
				"Nutrition Facts", "http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp"
						+ "?pgurl=american-indian-alaska-native-foods.asp");
		// The full-site button opens its URL with ACTION_VIEW for the system to handle, rather
		// than loading it in WebViewActivity.
		nutrition.findViewById(R.id.btn_nutirion_full_site).performClick();
		Intent site = shadowOf(nutrition).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.healthsite.example/nutrition-data/index.asp", site.getDataString());
	}
}
