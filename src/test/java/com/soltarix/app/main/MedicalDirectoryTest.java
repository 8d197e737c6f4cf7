/*
 * Exercises the Medical Directory's hospital, doctor and emergency-service flows under
 * Robolectric. Search screens refuse to search until each picker is filled, list screens load rows
 * from the server that ServerRule runs, and details screens show a single record. Static helpers
 * navigate between screens (open, tap, next, build), fill AutoCompleteTextView pickers (pick),
 * read dialogs and list rows (searchRefused, showing, texts) and poll for asynchronous loads
 * through ServerRule.await. The doctor search also depends on CheckDataBase copying a bundled
 * database file, which DataCache then reads for states and cities. Back-navigation checks confirm
 * that each screen finishes itself and starts its parent with the extras that parent needs.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.soltarix.app.main.Database.DBConstants;
import com.soltarix.app.main.Database.DataCache;
import com.soltarix.app.main.model.Cities;
import com.soltarix.app.main.Operation.CheckDataBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Medical Directory: hospital, doctor and emergency-service search against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MedicalDirectoryTest {

	/**
	 * A fresh rule per test; the network-error test stops and restarts it between screens.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	/** MainActivity → Medical Directory → the search screen behind the given button. */
	static <T extends Activity> T open(int button, Class<T> cls) {
		// Every call starts again from MainActivity, so each search screen opened here has a
		// directory screen as its launcher.
		Medical_Directory_Activity dir = ServerRule.fromHome(R.id.btn_medical_directory, Medical_Directory_Activity.class);
		dir.findViewById(button).performClick();
		return ServerRule.started(dir, cls);
	}

	/** Types text into a picker and taps the suggestion that reads exactly text. */
	static void pick(Activity a, int field, String text) {
		AutoCompleteTextView f = a.findViewById(field);
		f.setText(text);
		f.showDropDown();
		// AutoCompleteTextView filters asynchronously and publishes results on the main thread, so
		// the looper must drain before the adapter holds the filtered suggestions.
		shadowOf(Looper.getMainLooper()).idle();
		int i = 0;
		// There is no bound on the search, so text must be among the filtered suggestions.
		while (!f.getAdapter().getItem(i).equals(text))
			i++;
		f.setListSelection(i);
		// performCompletion with a list selection fires the item-click path a real tap would, not
		// just a text change, so screens that react to the chosen item see it.
		f.performCompletion();
	}

	/** Taps search and returns the "Enter a ..." message it shows, closing it. */
	static String searchRefused(Activity a) {
		a.findViewById(R.id.search_btn).performClick();
		// The refusal is a custom Dialog rather than an AlertDialog, so it is fetched through
		// ShadowDialog.
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		String text = ((TextView) d.findViewById(R.id.dialogTextTitle)).getText().toString();
		// Closing it with its Yes button lets a later searchRefused find the next refusal as the
		// latest dialog.
		d.findViewById(R.id.dialogButtonYes).performClick();
		return text;
	}

	static ListView loaded(Activity a, int list) {
		ListView l = a.findViewById(list);
		// The list has no adapter until its fetch completes and the screen sets one, so a non-null
		// adapter marks the load as finished.
		ServerRule.await(() -> l.getAdapter() != null);
		return l;
	}

	static String[] texts(ListView l, int pos, int... ids) {
		// Passing a null convertView makes the adapter inflate and bind a fresh row, so fields are
		// read without the ListView being laid out; results come back in the order of ids.
		View row = l.getAdapter().getView(pos, null, l);
		String[] out = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			out[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
		return out;
	}

	/** Taps row pos of a list screen; the list closes, as the details screen's Back opens it afresh. */
	static <T extends Activity> T tap(ListView l, int pos, Class<T> cls) {
		// The row's id is passed as pos, and the view comes from a fresh getView call, since the
		// unlaid-out ListView has no child views.
		l.performItemClick(l.getAdapter().getView(pos, null, l), pos, pos);
		assertTrue(((Activity) l.getContext()).isFinishing());
		return ServerRule.started((Activity) l.getContext(), cls);
	}

	static Intent next(Activity from, Class<?> cls) {
		// Each call takes the next queued start off the shadow, so two calls on the same activity
		// read two successive launches, as the Doctor1 checks do.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	static AlertDialog alert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Waits until the latest alert shows with the given title or message (the progress dialog is one too). */
	static AlertDialog showing(String text) {
		// String.valueOf turns a missing title or message into "null" instead of throwing, so the
		// title and message can each be compared on any alert. Matching the text skips the
		// progress dialog while it is the latest alert.
		ServerRule.await(() -> alert() != null && alert().isShowing()
				&& (text.equals(String.valueOf(shadowOf(alert()).getTitle())) || text.equals(String.valueOf(shadowOf(alert()).getMessage()))));
		return alert();
	}

	@SuppressWarnings("unchecked")
	static Activity build(Class<?> cls, String... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
		// Extras are read as key/value pairs, so {"TAG", "Hospital Search", "State", "Mysore"}
		// becomes two string extras; an odd count would index past the end.
		for (int k = 0; k < extras.length; k += 2)
			i.putExtra(extras[k], extras[k + 1]);
		// setup() takes the activity through create, start and resume, so its fetch begins before
		// this returns.
		return Robolectric.buildActivity((Class<Activity>) cls, i).setup().get();
	}

	@Test
	public void hospitalSearchListsTheStatesHospitalsAndShowsDetails() {
		HospitalSearch_Activity search = open(R.id.btn_hospital_search, HospitalSearch_Activity.class);
		assertEquals("Hospital Search", ((TextView) search.findViewById(R.id.green_sub_bar_TitleTxt)).getText().toString());
		// Searching before a state is picked brings up the refusal rather than a list.
		assertEquals("Enter a State", searchRefused(search));
		pick(search, R.id.editTxt_state, "Karnataka");
		search.findViewById(R.id.search_btn).performClick();
		Hospital1 list = ServerRule.started(search, Hospital1.class);
		ListView l = loaded(list, R.id.list_hospital);
		// Karnataka has two hospitals, listed with their cities in the order asserted.
		assertEquals(2, l.getAdapter().getCount());
		assertArrayEquals(new String[] {"City Heart Hospital", "Bangalore"}, texts(l, 0, R.id.hosp_name, R.id.cityy));
		assertArrayEquals(new String[] {"Mysore General Hospital", "Mysore"}, texts(l, 1, R.id.hosp_name, R.id.cityy));

		Hospitaldetails details = tap(l, 0, Hospitaldetails.class);
		ListView d = loaded(details, R.id.list_hospitaldetails);
		assertArrayEquals(new String[] {"City Heart Hospital", "Dr. R. Kumar", "080-2222-1111", "080-2222-1112", "Bangalore", "560001",
				"Karnataka"}, texts(d, 0, R.id.hospitalname, R.id.director, R.id.contact1, R.id.contact2, R.id.ccc, R.id.pppin, R.id.sstate));

		// back arrows: details → the state's list, list → the search screen; each closes its own screen
		details.findViewById(R.id.green_sub_bar_back).performClick();
		// The details screen's back arrow restarts Hospital1 with the state that was searched, so
		// the list can reload the same results.
		assertEquals("Karnataka", next(details, Hospital1.class).getStringExtra("State"));
		assertTrue(details.isFinishing());
		list.findViewById(R.id.green_sub_bar_back).performClick();
		assertEquals("Hospital Search", next(list, HospitalSearch_Activity.class).getStringExtra("TAG"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void doctorSearchReadsItsStatesFromTheBundledDatabaseAndListsDoctors() throws Exception {
		DoctorSearch_Activity search = open(R.id.btn_doctor_search, DoctorSearch_Activity.class);
		assertEquals("Doctor Search", ((TextView) search.findViewById(R.id.green_sub_bar_TitleTxt)).getText().toString());
		AutoCompleteTextView state = search.findViewById(R.id.editTxt_state);
		// the database copy pauses about 4 s, longer than a plain fetch
		long end = System.currentTimeMillis() + 20000;
		while (state.getAdapter() == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Three states, matching the rows DataCache returns in the database test below.
		assertEquals(3, state.getAdapter().getCount());
		assertEquals("Enter a State", searchRefused(search));
		pick(search, R.id.editTxt_state, "Karnataka");
		// Refusals come in field order: once a state is chosen, the missing speciality is
		// reported.
		assertEquals("Enter a Speciality", searchRefused(search));
		pick(search, R.id.editTxt_speciality, "Cardiologist");
		search.findViewById(R.id.search_btn).performClick();
		Doctor1 list = ServerRule.started(search, Doctor1.class);
		assertEquals("Cardiologist", list.getIntent().getStringExtra("Speciality"));
		ListView l = loaded(list, R.id.list_doctor);
		assertEquals(2, l.getAdapter().getCount());
		assertArrayEquals(new String[] {"Dr. Kavya Rao", "Mysore"}, texts(l, 1, R.id.hosp_name, R.id.cityy));

		DoctorDetails details = tap(l, 0, DoctorDetails.class);
		ListView d = loaded(details, R.id.list_doctor_details);
		assertArrayEquals(new String[] {"Dr. Anil Shetty", "Cardiologist", "Bangalore", "Karnataka"},
				texts(d, 0, R.id.hospitalname, R.id.director, R.id.ccc, R.id.sstate));
		// The Back key on the details screen starts Doctor1 again with the speciality, not only
		// its back arrow.
		details.onBackPressed();
		assertEquals("Cardiologist", next(details, Doctor1.class).getStringExtra("Speciality"));
		assertTrue(details.isFinishing());

		// Doctor1's back arrow and Back key reopen the search; its back arrow and Back key the directory
		list.findViewById(R.id.green_sub_bar_back).performClick();
		assertEquals("Doctor Search", next(list, DoctorSearch_Activity.class).getStringExtra("TAG"));
		// Both the back arrow and the Back key start DoctorSearch_Activity, and next consumes one
		// launch each.
		list.onBackPressed();
		assertEquals("Doctor Search", next(list, DoctorSearch_Activity.class).getStringExtra("TAG"));
		search.findViewById(R.id.green_sub_bar_back).performClick();
		assertEquals("Medical Directory", next(search, Medical_Directory_Activity.class).getStringExtra("TAG"));
		search.onBackPressed();
		next(search, Medical_Directory_Activity.class);
	}

	@Test
	public void checkDataBaseCopiesTheBundledDatabaseWhereDataCacheReadsIt() {
		Context c = RuntimeEnvironment.getApplication();
		assertEquals(1, CheckDataBase.checkDataBase(c));
		// getDatabasePath is where an Android Context opens a named database, so the copy must
		// land there for DataCache to find it.
		assertTrue(c.getDatabasePath(DBConstants.DATABASE_NAME).isFile());
		List<String> states = new ArrayList<String>();
		for (Cities row : DataCache.getState("", c))
			states.add(row.state);
		assertEquals(List.of("Karnataka", "Maharashtra", "Tamil Nadu"), states);
		List<String> cities = new ArrayList<String>();
		for (Cities row : DataCache.getCity("Karnataka", c))
			cities.add(row.city);
		// Only inclusion is checked, and the list contains cities of other states, so the state
		// argument does not narrow the result to Karnataka here.
		assertTrue(cities.containsAll(List.of("Bangalore", "Mysore", "Mumbai", "Pune", "Chennai")));
	}

	@Test
	public void emergencyServicesListsTheCitysServicesAndShowsDetails() {
		EmergencyService_Activity search = open(R.id.btn_emergency_service, EmergencyService_Activity.class);
		assertEquals("Enter a City", searchRefused(search));
		pick(search, R.id.editTxt_city, "Bangalore");
		assertEquals("Enter a Service", searchRefused(search));
		pick(search, R.id.editTxt_service, "Ambulance");
		search.findViewById(R.id.search_btn).performClick();
		Emergency1 list = ServerRule.started(search, Emergency1.class);
		ListView l = loaded(list, R.id.list_emergency1);
		assertEquals(2, l.getAdapter().getCount());
		assertArrayEquals(new String[] {"Lifeline Ambulance", "Bangalore"}, texts(l, 1, R.id.hosp_name, R.id.cityy));

		EmergencyDetails details = tap(l, 0, EmergencyDetails.class);
		ListView d = loaded(details, R.id.list_emergency_details);
		assertArrayEquals(new String[] {"Rapid Ambulance Service", "12 MG Road", "Bangalore 560001", "108, 080-2555-0101", "Bangalore"},
				texts(d, 0, R.id.hospitalname, R.id.contact1, R.id.contact2, R.id.pppin, R.id.citty));
		details.onBackPressed();
		assertEquals("Bangalore", next(details, Emergency1.class).getStringExtra("City"));
		assertTrue(details.isFinishing());
	}

	@Test
	public void eachListAndDetailsScreenShowsNetworkErrorAndTryAgainFetchesAgain() throws Exception {
		// Each row holds the screen class, the id of the list it fills and the extras it is
		// started with.
		Object[][] screens = {
				{Hospital1.class, R.id.list_hospital, new String[] {"TAG", "Hospital Search", "State", "Mysore"}},
				{Hospitaldetails.class, R.id.list_hospitaldetails, new String[] {"TAG", "Hospital Search", "id", "2001"}},
				{Doctor1.class, R.id.list_doctor, new String[] {"TAG", "Doctor Search", "State", "Karnataka", "Speciality", "Dentist"}},
				{DoctorDetails.class, R.id.list_doctor_details, new String[] {"TAG", "Doctor Search", "id", "3003"}},
				{Emergency1.class, R.id.list_emergency1, new String[] {"TAG", "Emergency Service", "City", "Chennai", "Service", "Eye Bank"}},
				{EmergencyDetails.class, R.id.list_emergency_details, new String[] {"TAG", "Emergency Service", "id", "4005"}}};
		for (Object[] s : screens) {
			// The server is stopped before the screen is built, so its first fetch fails and the
			// error alert appears.
			server.stop();
			Activity a = build((Class<?>) s[0], (String[]) s[2]);
			// a first Try Again while still down fails again, the next one fetches
			showing("Network error").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog error = showing("Network error");
			// Only after the restart does the second Try Again fetch, and each screen then shows
			// exactly one row.
			server.restart();
			error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertEquals(1, loaded(a, (Integer) s[1]).getAdapter().getCount());
		}
	}

	@Test
	public void aSearchWithNoMatchShowsNoRecordsFound() {
		// Each of these searches matches nothing, so the screen shows "No Records Found" instead
		// of rows.
		String[][] searches = {{"TAG", "Hospital Search", "State", "Kerala"},
				{"TAG", "Doctor Search", "State", "Karnataka", "Speciality", "Psychiatrist"},
				{"TAG", "Emergency Service", "City", "Bangalore", "Service", "Blood Bank"}};
		Class<?>[] screens = {Hospital1.class, Doctor1.class, Emergency1.class};
		for (int k = 0; k < screens.length; k++) {
			build(screens[k], searches[k]);
			showing("No Records Found").dismiss();
		}
	}

	@Test
	public void emergencyServiceMenuOpensFirstAidAndPhobias() {
		// Menu items, target screens and TAG values are matched by index.
		int[] items = {R.id.menu_first_aid, R.id.menu_medical_phobias};
		Class<?>[] screens = {FirstAidActivity.class, Phobia_Activity.class};
		String[] tags = {"First Aid", "Phobias"};
		for (int k = 0; k < items.length; k++) {
			// Each pass builds a new screen, because choosing an item finishes the previous one.
			EmergencyService_Activity e = Robolectric.buildActivity(EmergencyService_Activity.class).setup().get();
			e.findViewById(R.id.topbar_exit_btn).performClick();
			PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
			// The listener is called directly with the menu item, standing in for a tap on the
			// shown popup.
			shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[k]));
			assertEquals(tags[k], next(e, screens[k]).getStringExtra("TAG"));
			assertTrue(e.isFinishing());
		}
	}
}
