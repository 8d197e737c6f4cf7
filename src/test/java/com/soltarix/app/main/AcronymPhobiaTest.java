/*
 * Drives the Acronyms and Phobias screens from the home screen against the ServerRule server,
 * reusing DrugInfoTest's static helpers to read list columns, type searches and read alerts. Each
 * test opens a screen with ServerRule.fromHome and waits for its list adapter. It then checks the
 * rows, a search that narrows them and a search that ends in the "No Records Found" alert. The
 * last test stops the server first, so each screen shows its error alert and Try Again reloads it.
 */
package com.soltarix.app.main;

import static com.soltarix.app.main.DrugInfoTest.alertMessage;
import static com.soltarix.app.main.DrugInfoTest.column;
import static com.soltarix.app.main.DrugInfoTest.loaded;
import static com.soltarix.app.main.DrugInfoTest.search;
import static com.soltarix.app.main.DrugInfoTest.tryAgain;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Acronyms and Phobias: list, search, "No Records Found"; Try Again. */
@RunWith(RobolectricTestRunner.class)
public class AcronymPhobiaTest {

	/**
	 * JUnit builds a new test instance, and so a new rule, for each test method.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	@Test
	public void acronymsListAndSearch() {
		AcronymsActivity acronyms = ServerRule.fromHome(R.id.btn_acronyms, AcronymsActivity.class);
		assertEquals("Acronym List", ((TextView) acronyms.findViewById(R.id.green_sub_bar_TitleTxt)).getText().toString());
		ListView list = loaded(acronyms, R.id.list_acronym);
		assertEquals(Arrays.asList("BP", "ECG", "ENT", "MRI"), column(list, R.id.acronym));
		assertEquals(Arrays.asList("Blood Pressure", "Electrocardiogram", "Ear, Nose and Throat",
				"Magnetic Resonance Imaging"), column(list, R.id.abbreviation));

		search(acronyms, list, "EC");
		assertEquals(Arrays.asList("ECG"), column(list, R.id.acronym));
		search(acronyms, list, "ZZ");
		assertEquals("No Records Found", alertMessage());
	}

	@Test
	public void phobiasListAndSearchFromThreeLetters() {
		Phobia_Activity phobias = ServerRule.fromHome(R.id.btn_phobia, Phobia_Activity.class);
		ListView list = loaded(phobias, R.id.list_phobia);
		assertEquals(Arrays.asList("Acrophobia", "Arachnophobia", "Claustrophobia"), column(list, R.id.phobia));
		assertEquals(Arrays.asList("Fear of heights", "Fear of spiders", "Fear of closed spaces"),
				column(list, R.id.description));

		// Counts the dialogs before typing two letters; the count must not grow, so two letters
		// start no search.
		int shown = ShadowDialog.getShownDialogs().size();
		((AutoCompleteTextView) phobias.findViewById(R.id.search_btn)).setText("cl");
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		search(phobias, list, "claus");
		assertEquals(Arrays.asList("Claustrophobia"), column(list, R.id.phobia));
		search(phobias, list, "xyz");
		assertEquals("No Records Found", alertMessage());
	}

	@Test
	public void tryAgainFetchesAcronymsAndPhobiasAgain() throws Exception {
		// With the server down the first fetch fails, and tryAgain restarts the server and presses
		// the alert's positive button; 4 and 3 are the row counts the first two tests show for
		// these lists.
		server.stop();
		AcronymsActivity acronyms = ServerRule.fromHome(R.id.btn_acronyms, AcronymsActivity.class);
		tryAgain(server, acronyms);
		assertEquals(4, loaded(acronyms, R.id.list_acronym).getAdapter().getCount());

		server.stop();
		Phobia_Activity phobias = ServerRule.fromHome(R.id.btn_phobia, Phobia_Activity.class);
		tryAgain(server, phobias);
		assertEquals(3, loaded(phobias, R.id.list_phobia).getAdapter().getCount());
	}
}
