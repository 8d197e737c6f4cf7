package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.Database.DataCache;
import com.soltarix.app.main.Operation.CheckDataBase;
import com.soltarix.app.main.model.Cities;

import java.util.ArrayList;

/**
 * Screen for choosing a state and a speciality and opening the doctor list for them. The states
 * come from the bundled doctors database, which is copied into the app's databases folder and
 * read in the background; the specialities are the fixed Speciality array. The back arrow and the
 * Back key both open the medical directory.
 */
public class DoctorSearch_Activity extends Activity {

	ImageView menuImageView, backImageView;
	AutoCompleteTextView statespinner, specialityspinner;
	Button search_Btn;
	TextView titleTxt;

	/**
	 * A single space and the empty string mean "nothing picked yet". Only tapping a suggestion
	 * writes to these fields.
	 */
	String selState = " ", selectspecial = "";

	ArrayList<String> State = new ArrayList<String>();
	ProgressDialog progDialog;
	String TAG = "Doctor Search";

	LinearLayout topAds, add_layout;
	private PublisherAdView adView, topadds;

	private String[] Speciality = { "Cardiologist", "Dentist", "Dermatologist", "ENT Specialist", "General Physician", "Gynaecologist",
			"Neurologist", "Orthopaedic", "Paediatrician", "Psychiatrist" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which fixes the window's features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_doctor_search);

		// With extras but no "TAG" key the title is left blank, as on the sibling screens.
		Bundle bundleObject = getIntent().getExtras();
		if (bundleObject != null) {
			TAG = bundleObject.getString("TAG");
		}

		// The state suggestions are set once the database has been read (see getState).
		statespinner = (AutoCompleteTextView) findViewById(R.id.editTxt_state);
		// A threshold of 0 is taken as 1, so suggestions appear after the first typed character.
		statespinner.setThreshold(0);
		statespinner.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// After a tap the field holds the picked suggestion. Editing the text later keeps
				// the earlier pick, and typed text that was never picked is not used.
				selState = statespinner.getText().toString();
				// Closes the keyboard once a value is picked.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(statespinner.getWindowToken(), 0);
			}
		});

		specialityspinner = (AutoCompleteTextView) findViewById(R.id.editTxt_speciality);
		// Suggestions come only from the fixed Speciality array, so a speciality is always one of
		// these ten.
		ArrayAdapter<String> specialityAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, Speciality);
		specialityspinner.setAdapter(specialityAdapter);
		specialityspinner.setThreshold(0);
		specialityspinner.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectspecial = specialityspinner.getText().toString();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(specialityspinner.getWindowToken(), 0);
			}
		});

		// controls() looks up the ad containers, so it runs before the ad code below.
		controls();

		// Dialog 0 starts reading the states and is the progress dialog shown meanwhile.
		if (savedInstanceState == null) {
			showDialog(0);
		}
		// Keeps the keyboard closed on entry, although the state field can take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// Sizes above 7 use a 720x90 banner, everything else 320x50; both slots are filled, since
		// onPause, onResume and onDestroy use both views.
		AdSize adSize = GlobalData.getMobileScreenSize(this) > 7 ? new AdSize(720, 90) : new AdSize(320, 50);
		adView = new PublisherAdView(this);
		adView.setAdSizes(adSize);
		adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
		add_layout.addView(adView);
		adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
		topadds = new PublisherAdView(this);
		topadds.setAdSizes(adSize);
		topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
		topAds.addView(topadds);
		topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
	}

	private void controls() {

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		// Like onBackPressed: the directory screen is started and this one finishes.
		backImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intObj = new Intent(DoctorSearch_Activity.this, Medical_Directory_Activity.class);
				intObj.putExtra("TAG", "Medical Directory");
				startActivity(intObj);
				finish();
			}
		});

		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		titleTxt.setText(TAG);

		search_Btn = (Button) findViewById(R.id.search_btn);
		search_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The state is checked first, so with neither picked the state is asked for.
				if (selState.equals(" ")) {
					messageDialog("Enter a State");
				} else if (selectspecial.equals("")) {
					messageDialog("Enter a Speciality");
				} else {
					// Doctor1 sends these two as the request's state and category.
					Intent i = new Intent(DoctorSearch_Activity.this, Doctor1.class);
					i.putExtra("TAG", "Doctor Search");
					i.putExtra("State", selState);
					i.putExtra("Speciality", selectspecial);
					// This screen is not finished, so Back from the doctor list returns here with
					// both picks kept.
					startActivity(i);
				}
			}
		});

	}

	/**
	 * Copies the bundled doctors database into place if needed and reads its states, behind the
	 * progress dialog. The state field gets its suggestions when the read is done.
	 */
	private void getState() {
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(DoctorSearch_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// Back can still cancel the spinner; the read carries on, and onPostExecute still
				// sets the suggestions.
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				// Runs before the read so that the database file is in place for DataCache.
				resultConn = CheckDataBase.checkDataBase(getApplicationContext());
				ArrayList<String> states = new ArrayList<String>();
				for (Cities row : DataCache.getState("", getApplicationContext())) {
					states.add(row.state);
				}
				// The list is built locally and replaced whole, so the adapter never sees a
				// half-filled list. onPostExecute reads it only after doInBackground has returned.
				State = states;
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Runs on the main thread after the read, so the dialog and the state field can be
				// touched here.
				progDialog.dismiss();
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(DoctorSearch_Activity.this, android.R.layout.select_dialog_item, State);
				// Until this runs the state field has no suggestions, and no state can be picked.
				statespinner.setAdapter(adapter);
			}
		}.execute(null, null, null);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// execute() has run onPreExecute by the time getState returns, so progDialog is the
			// dialog just shown.
			getState();
			return progDialog;
		}
		// Other ids have no dialog.
		return null;
	}

	private void showPopupMenu(View v) {
		PopupMenu p = new PopupMenu(this, v);
		MenuInflater inflater = p.getMenuInflater();
		inflater.inflate(R.menu.home_menu, p.getMenu());

		p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				// Most items start their screen and finish this one; Drug Price List, Rate,
				// Feedback, Share and About keep it on the stack.
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK works only together with NEW_TASK; the pair leaves MainActivity
					// as the only screen in the task.
					startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					// Four entries open FirstAidActivity and differ only in the TAG they pass.
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;

				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;

				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;

				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// The store app is tried first, then the same page on the web.
					Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						// Without an app for market: links this throws ActivityNotFoundException,
						// which is caught below.
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
								+ getBaseContext().getPackageName())));
					}
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
					// The chooser is shown on every share, even if a default app has been set.
					startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
					return true;

				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(), AboutActivity.class));
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;

				// Unknown item ids are still reported as handled.
				default:
					return true;
				}
			}
		});

		p.show();
	}

	@Override
	public void onPause() {
		// Ads pause before the activity pauses and resume after it resumes.
		adView.pause();
		topadds.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		topadds.resume();
	}

	@Override
	public void onDestroy() {
		// Both ad views are always made in onCreate, so they are set by the time this runs.
		adView.destroy();
		topadds.destroy();
		super.onDestroy();
	}

	/**
	 * Shows a one-button message dialog; it can only be closed with its button.
	 */
	public void messageDialog(String message) {
		final Dialog dialog = new Dialog(DoctorSearch_Activity.this, R.style.DialogTheme);
		dialog.setContentView(R.layout.alertlayout_medical);

		// dialogTextTitle and dialogButtonYes must exist in alertlayout_medical, or these lookups
		// return null.
		TextView text = (TextView) dialog.findViewById(R.id.dialogTextTitle);
		text.setText(message);

		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonYes);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Back opens the directory screen instead of finishing this one, as on the sibling screens.
	 */
	@Override
	public void onBackPressed() {
		Intent intObj = new Intent(DoctorSearch_Activity.this, Medical_Directory_Activity.class);
		intObj.putExtra("TAG", "Medical Directory");
		startActivity(intObj);
		finish();
	}

}
