/*
 * Lists health topics fetched from a web service, first for the letter "A" and then for whatever
 * the user types in the search field, and opens a detail screen for a tapped row. onCreate reads
 * the TAG extra, wires the views in controls(), starts the "A" load and adds top and bottom banner
 * ads sized from the screen size. HealthAtoZService and SearchData each run an AsyncTask: HttpCall
 * fetches, the downloaded text in GlobalData.sDownloadedContent goes to SplitJson, and on code 1
 * upDateUI binds GlobalData.aryArt to the list. That static list is shared state: onItemClick
 * indexes the same list the adapter shows. The destroyed flag stops a late task from touching the
 * UI.
 */
package com.soltarix.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.ListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * Suppresses warnings for the deprecated showDialog/onCreateDialog pair and ProgressDialog used
 * below.
 */
@SuppressWarnings("deprecation")
@SuppressLint({ "InflateParams", "DefaultLocale" }) public class HealthTopAtoZActivity extends Activity implements OnItemClickListener {

	// Shows TAG as the screen title, set once in controls().
	TextView titleTxt;
	ListView HealthTopAtoZList;
	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn,
			lBtn, mBtn, nBtn, oBtn, pBtn, qBtn, rBtn, sBtn, tBtn, uBtn, vBtn,
			wBtn, xBtn, yBtn, zBtn;
	ImageView backImageView, menuImageView;

	ArrayList<NewsFeed> mainAry;
	// Shared by both tasks: each onPreExecute replaces it with a new spinner, and each
	// onPostExecute dismisses whatever spinner it holds at that moment.
	ProgressDialog progDialog;
	ListAdapter adapter;
	// Text field whose typed text drives SearchData once it is longer than two characters.
	AutoCompleteTextView search_Btn;
	// ads
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	// adView is the bottom banner placed in add_layout; topadds is the top banner placed in
	// topAds.
	private PublisherAdView adView, topadds;
	LinearLayout add_layout, topAds;
	// Category sent with every request, passed to ListAdapter and forwarded to the detail screen.
	// It stays "" without extras, and becomes null if extras exist but lack "TAG".
	String TAG = "";

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_health_top_ato_z);
		
		Bundle bundl = getIntent().getExtras();

		// TAG must be read before controls() runs, because controls() copies it into the title
		// text.
		if (bundl != null) {
			TAG = bundl.getString("TAG");
		}
		
		// Assigning page controls
		controls();

		// Showing progress bar dialog
		showDialog(0);
		// The initial load always uses letter "A"; the list fills only when the task's
		// onPostExecute succeeds.
		HealthAtoZService("A");

		// The size is compared with 10, 7 and 5: above 10 or above 7 gives 720x90 banners,
		// anything else gives 320x50. For example, 8.0 takes the second branch (720x90) and 6.0
		// the third (320x50).
		double screensize = GlobalData.getMobileScreenSize(HealthTopAtoZActivity.this);
		// Keeps the keyboard closed on entry, even though the search field can take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (screensize > 10) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(HealthTopAtoZActivity.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				// add_layout and topAds must already be assigned by controls(), which onCreate
				// calls before this point.
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(HealthTopAtoZActivity.this);
				AdSize adGetSize = new AdSize(720, 90);
				topadds.setAdSizes(adGetSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adTopRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adTopRequest);
			}
		} else if (screensize > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(HealthTopAtoZActivity.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(HealthTopAtoZActivity.this);
				AdSize adGetSize = new AdSize(720, 90);
				topadds.setAdSizes(adGetSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adTopRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adTopRequest);
			}
		} else if (screensize > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(HealthTopAtoZActivity.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(HealthTopAtoZActivity.this);
				AdSize adGetSize = new AdSize(320, 50);
				topadds.setAdSizes(adGetSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adTopRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adTopRequest);
			}
		} else {
			adView = new PublisherAdView(HealthTopAtoZActivity.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(HealthTopAtoZActivity.this);
				AdSize adGetSize = new AdSize(320, 50);
				topadds.setAdSizes(adGetSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adTopRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adTopRequest);
			}
		}
	}

	/*
	 * Assigning all controls from XML file
	 */
	private void controls() {
		// Containers that receive the bottom and top ad views created in onCreate.
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_HealthTopic_a_z);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_HealthTopAtoZ);
		
		search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		// Back closes only this screen and returns to the previous one in the stack.
		backImageView.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {
				finish();
			}
		});

		// Initialize popup menu
		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View view) {
				showPopupMenu(view);
			}
		});

		titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		titleTxt.setText(TAG);
		HealthTopAtoZList = (ListView) findViewById(R.id.list_HealthTopAtoZ);

		search_Btn.addTextChangedListener(new TextWatcher() {

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			// Empty text and text of one or two characters do nothing. Each change at three or
			// more characters starts a new SearchData, so typing "diab" fires one search for "dia"
			// and another for "diab".
			@Override public void afterTextChanged(Editable s) {
				if (s.toString().length() == 0) {

				} else {
					// Search only once more than two characters are typed
					if (s.toString().length() > 2) {
						String text = String.valueOf(s);
						SearchData(text);
						// Hides the keyboard after a search starts so the results list is not
						// covered.
						InputMethodManager in = (InputMethodManager) HealthTopAtoZActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
						in.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);
					}
				}
			}
		});
	}

	/*
	 * Popup menu inflating and assigning listener to menu item
	 */
	private void showPopupMenu(View view) {
		// Initializing the popup menu and give the reference as current context
		PopupMenu pop = new PopupMenu(HealthTopAtoZActivity.this, view);

		// Inflating popup menu from home_menu.xml file
		MenuInflater menuInflater = pop.getMenuInflater();
		// The menu ids in home_menu must match the cases in the switch below; an id with no case
		// is still consumed.
		menuInflater.inflate(R.menu.home_menu, pop.getMenu());
		pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override public boolean onMenuItemClick(MenuItem item) {
				Intent intent = null;
				// Most items start another screen and finish this one. Drug price list, rate,
				// share, feedback and about leave this screen in the back stack.
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK with NEW_TASK makes MainActivity the only activity in a fresh
					// task.
					intent = new Intent(getBaseContext(), MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;

				case R.id.menu_health_topics:
					// Opens a new instance of this same screen with the "Health Topics A to Z"
					// title, then finishes the current one.
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;

				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;

				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;

				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					finish();
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Tries the store app's market: URI first; the catch falls back to the web
					// store page when no app can handle it.
					Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent rate_intent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(rate_intent);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
					}
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Shares a plain-text link through the system chooser; this screen stays open.
					Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
					intent2.setType("text/plain");
					intent2.putExtra(android.content.Intent.EXTRA_TITLE, "HealthPortal Mobile");
					intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					intent2.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					intent2.putExtra(android.content.Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
					startActivity(Intent.createChooser(intent2, "COMPLETE ACTION USING"));
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(), AboutActivity.class));
					return true;

				default:
					break;
				}

				// Reached only through default, so unknown item ids are also reported as handled.
				return true;
			}
		});

		// Showing the popup menu
		pop.show();
	}

	// Loads topics for one letter; value is the letter and is sent with TAG to HttpCall.
	private void HealthAtoZService(final String value) {

		final AsyncTask<Void, Void, Integer> atoZTask = new AsyncTask<Void, Void, Integer>() {

			// The status is kept in a task field, so onPostExecute reads this field rather than
			// its result parameter; the two hold the same value.
			int resultConn = -1;

			@Override protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(HealthTopAtoZActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override protected Integer doInBackground(Void... params) {
				// Runs off the UI thread; the returned code is compared with
				// Constants.CONN_SUCCESS before any parsing.
				resultConn = HttpCall.getDrugInfoAtoZNews(value,TAG);

				// 1: connection succeeded
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// The parse result replaces the connection code, so only a successful parse
					// can reach upDateUI.
					resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 13);
				}
				return resultConn;
			}

			@Override protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// If the activity was destroyed while the request ran, the task stops here so no
				// dialog is dismissed or shown on a dead window.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				// Only 1 counts as success; any other code from connection or parsing opens the
				// network-error dialog.
				if (resultConn == 1) {

					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					// A managed dialog: onCreateDialog builds it the first time id 1 is shown, and
					// later calls reuse it.
					showDialog(1);
				}

			}

		};
		// The three null parameters are ignored by doInBackground.
		atoZTask.execute(new Void[] { null, null, null });
	}
	
	// Same fetch, parse and display pipeline as HealthAtoZService, but it sends the typed text to
	// the search call and treats code 7 separately.
	private void SearchData(final String Data) {

		final AsyncTask<Void, Void, Integer> searchTask = new AsyncTask<Void, Void, Integer>() {

			int resultConn = -1;

			@Override protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(HealthTopAtoZActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override protected Integer doInBackground(Void... params) {
				resultConn = HttpCall.getSearchDataAtoZ(Data,TAG);

				// 1: connection succeeded
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 13);
				}
				return resultConn;
			}

			@Override protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				// 7: no records found
				if (resultConn == 7) {

					// The current list stays as it was; the alert only tells the user the search
					// matched nothing.
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder builder = new AlertDialog.Builder(HealthTopAtoZActivity.this);
					builder.setTitle("Alert");
					builder.setMessage("No Records Found");
					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

						@Override public void onClick(DialogInterface dialog, int which) {

						}
					}).create();
					// show() builds and displays a fresh dialog, so the create() result on the
					// line above is discarded.
					builder.show();

				} else if (resultConn == 1) {

					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					showDialog(1);
				}

			}

		};
		searchTask.execute(new Void[] { null, null, null });
	}

	// Dialog 1 is the network-error prompt of a failed load or search. Try Again loads letter
	// "A" again, Close finishes the screen, and Settings opens system settings and finishes it.
	@Override protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
						@Override public void onClick(DialogInterface dialog, int which) {
							// Retry always reloads letter "A", even when the failed request was a
							// search.
							HealthAtoZService("A");
						}
					})
					.setNegativeButton("Close", new DialogInterface.OnClickListener() {
						@Override public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					})
					.setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
						@Override public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(Settings.ACTION_SETTINGS));
							finish();
						}
					}).create();
		}
		// Any id other than 1 has no dialog.
		return null;
	}

	// Binds a new ListAdapter over the shared GlobalData.aryArt list on each success, replacing
	// the previous adapter and its rows.
	private void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");

		mainAry = new ArrayList<NewsFeed>();

		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());

		adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		HealthTopAtoZList.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		// Rows open details through onItemClick; setting the same listener again on each refresh
		// has no further effect.
		HealthTopAtoZList.setOnItemClickListener(this);

	}

	// position indexes GlobalData.aryArt, the same list the adapter was built over in upDateUI.
	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Bundle b = new Bundle();
		// The detail screen receives the row's news id and this screen's TAG through extras.
		b.putString("NewsId", GlobalData.aryArt.get(position).getNewsidLink());
		b.putString("TAG", TAG);
		Intent in = new Intent(getBaseContext(), HealthCenterDetailsActivityTwo.class);
		in.putExtras(b);
		startActivity(in);
	}

	// Written in onDestroy and read in both tasks' onPostExecute, all on the main thread, so no
	// synchronization is used.
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy() so any onPostExecute that runs afterwards sees it and
		// returns early.
		destroyed = true;
		super.onDestroy();
	}
}
