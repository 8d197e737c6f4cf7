/*
 * Lists acronym entries loaded from a web service, lets the user search them, and shows banner ads
 * above and below the list. On a fresh start, onCreate calls showDialog(0); the onCreateDialog
 * handler for that id builds the progress dialog and starts drugInfoService. Typing two or more
 * characters starts SearchData instead. Both background tasks download into
 * GlobalData.sDownloadedContent and parse it with SplitJson. On success, upDateUI binds the shared
 * GlobalData.aryArt list to the ListView. A failed request opens dialog 1, whose retry button
 * restarts the load through dialog 0. The destroyed flag stops either task from touching the
 * screen after onDestroy.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

public class AcronymsActivity extends Activity implements AdapterView.OnItemClickListener {

	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn,
			lBtn, mBtn, nBtn, oBtn, pBtn, qBtn, rBtn, sBtn, tBtn, uBtn, vBtn,
			wBtn, xBtn, yBtn, zBtn;
	
	LinearLayout add_layout, topAds;
	private PublisherAdView adView,topadds;
	
	/**
	 * Section name from the launching intent's TAG extra. It becomes the header text, is sent with
	 * every list and search request, and is forwarded to the detail screen.
	 */
	String TAG = "";
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";

	DrugListAdapter adapter;

	ImageView backImageView, menuImageView;
	TextView titleTxt;
	ListView list_acronym;
	AutoCompleteTextView search_Btn;
	

	ArrayList<NewsFeed> mainAry;
	int count, last_position;

	/**
	 * Shared by both background tasks: each onPreExecute replaces it with a new spinner.
	 * onCreateDialog(0) returns it, so it must be assigned before that return.
	 */
	ProgressDialog progDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.acronym_activity);
		Bundle bundle = getIntent().getExtras();
		// Extras are optional; without them TAG keeps its initial value.
		if (bundle != null) {
			TAG = bundle.getString("TAG");
		}

		// Must run before the ad code below, because the ad branches add views into add_layout and
		// topAds, which stay null until controls assigns them.
		controls();
		
		// showDialog(0) reaches onCreateDialog, which starts the list download as a side effect.
		// When the activity is recreated from saved state, this call is skipped.
		if (savedInstanceState == null) {
			showDialog(0);
		}
		// Keeps the soft keyboard hidden when the screen opens, even though the search field is on
		// it.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The returned size picks the banner size. Above 10 and above 7 both use 720 by 90
		// banners, so a value of 8.0 takes the second branch. Anything at 7 or below uses 320 by
		// 50, whether it lands in the above-5 branch or the final else.
		double size = GlobalData.getMobileScreenSize(this);

		if (size > 10) {

			Log.v("10' tab      ", "yes");

			// The bottom banner goes into add_layout and the top banner into topAds. Each gets its
			// own PublisherAdView and its own request, so either can load independently of the
			// other.
			adView = new PublisherAdView(this);
			// AdSize takes width and height in density-independent pixels.
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
					.setContentUrl("http://www.carewell.example/").build();
			adView.loadAd(adRequest);
			}
			
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
			topadds = new PublisherAdView(this);
			AdSize topadSize = new AdSize(720, 90);
			topadds.setAdSizes(topadSize);
			topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			PublisherAdRequest topadRequest = new PublisherAdRequest.Builder()
					.setContentUrl("http://www.carewell.example/").build();
			topadds.loadAd(topadRequest);
			}

		}

		else if (size > 7) {
			Log.v("7' tab      ", "yes");

			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
					.setContentUrl("http://www.carewell.example/").build();
			adView.loadAd(adRequest);
			}
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(720, 90);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest topadRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.carewell.example/").build();
				topadds.loadAd(topadRequest);
				}

		} else if (size > 5) {

			Log.v("5' tab      ", "yes");

			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
					.setContentUrl("http://www.carewell.example/").build();
			adView.loadAd(adRequest);
			}
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(320, 50);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest topadRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.carewell.example/").build();
				topadds.loadAd(topadRequest);
				}

		} else {
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
					.setContentUrl("http://www.carewell.example/").build();
			adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(320, 50);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest topadRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.carewell.example/").build();
				topadds.loadAd(topadRequest);
				}
		}

	}

	/**
	 * Reads the tapped row from GlobalData.aryArt, the same list upDateUI gave the adapter, so the
	 * position maps to that entry. Its link value is sent as the id extra, together with TAG, to
	 * DrugInfroDetailsActivity.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Bundle bundle = new Bundle();
		bundle.putString("id", GlobalData.aryArt.get(position).getNewsidLink());
		bundle.putString("TAG", TAG);
		Intent i = new Intent(getBaseContext(), DrugInfroDetailsActivity.class);
		i.putExtras(bundle);
		startActivity(i);
	}

	/**
	 * Looks up every view this screen uses and wires the back icon, the menu icon and the search
	 * field.
	 */
	private void controls() {
		
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);
		
		list_acronym = (ListView) findViewById(R.id.list_acronym);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);

		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		 titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		 search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);

		// The TAG from the intent doubles as the header text.
		titleTxt.setText(TAG);

		search_Btn.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// search once at least two characters are typed
				if (s.toString().length() != 0 && s.toString().length() > 1) {
					// Each qualifying edit starts a new search, so typing "abc" sends requests for
					// "ab" and then for "abc". The keyboard is hidden after each search starts.
					SearchData(String.valueOf(s));
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							search_Btn.getWindowToken(), 0);
				}
			}
		});

	}

	/**
	 * Inflates the shared home menu, anchored at the tapped icon. Most entries open a section
	 * screen with its title in the TAG extra and then finish this one.
	 */
	private void showPopupMenu(View view) {

		PopupMenu popup = new PopupMenu(AcronymsActivity.this, view);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:

					// The flags clear the task, so MainActivity becomes the only screen; this
					// activity then finishes as well.
					startActivity(new Intent(getBaseContext(), MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
					finish();
					return true;

				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
					finish();
					return true;

				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					finish();
					return true;

				// Latest News, Popular News and Health Tips share one activity class and are told
				// apart only by the TAG string.
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips"));
					finish();
					return true;

				// Picking this entry opens a fresh instance of this same screen and closes the
				// current one, so the list is loaded again from scratch.
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
					return true;

				// FirstAidActivity serves First Aid, Surgical Procedures, Yoga Lifestyle and
				// Health Facts, chosen by TAG alone.
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
					return true;

				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts"));
					finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
					return true;

				case R.id.menu_medical_phobias:

					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();

					return true;

				// Drug Price List, rate, feedback, about and share do not call finish, so this
				// screen stays underneath them.
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;

				case R.id.menu_rate_app:

					Log.e("About ", "Yes");
					// Tries the store app's URI first. If no activity can handle it,
					// ActivityNotFoundException sends the user to the store's web page instead.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
							uri);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}

					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Plain-text share routed through the system chooser, so the user picks the
					// target app.
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");

					shareIntent.putExtra(Intent.EXTRA_TITLE, "Carewell Mobile");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Carewell Latest Health News");
					shareIntent
							.putExtra(Intent.EXTRA_TEXT,
									"http://www.carewell.example/medicalnews/latesthealthnews_index.asp");

					shareIntent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.carewell.example/");

					startActivity(Intent.createChooser(shareIntent,
							"COMPLETE ACTION USING"));
					return true;

				// Unknown ids are still reported as handled.
				default:
					return true;
				}
			}
		});

		popup.show();

	}

	/**
	 * Loads the full list for TAG off the main thread. Parsing runs only when the connection step
	 * reports CONN_SUCCESS; otherwise the connection code is passed unchanged to onPostExecute.
	 */
	private void drugInfoService() {
		new AsyncTask<Void, Void, Integer>() {

			@Override
			protected void onPreExecute() {

				super.onPreExecute();

				// Runs on the main thread inside execute(), which is why onCreateDialog(0) can
				// return progDialog right after calling drugInfoService.
				progDialog = new ProgressDialog(AcronymsActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			// Holds the outcome across the task's steps; onPostExecute reads this field, which
			// carries the same value as its result parameter.
			int resultConn = -1;

			@Override
			protected Integer doInBackground(Void... params) {
				resultConn = HttpCall.getHealthCenterNews(TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// The parse status replaces the connection code, and upDateUI later reads
					// GlobalData.aryArt.
					resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 21);

				}
				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Skips all UI work once onDestroy has run, so no dialog is dismissed or shown on
				// a window that is gone.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				// Status 1 binds the list. Status 7 shows a No Records Found alert whose Ok button
				// only closes it. Any other status opens network error dialog 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							AcronymsActivity.this);
					alertDialogBuilder.setTitle("Alert");
					alertDialogBuilder.setMessage("No Records Found");
					alertDialogBuilder
							.setPositiveButton("Ok",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				} else {
					showDialog(1);
				}
			}
		}.execute(null, null, null);
	}

	/**
	 * Same flow as drugInfoService, but the request carries the typed text along with TAG. A
	 * successful result replaces whatever list was shown before.
	 */
	private void SearchData(final String Data) {
		new AsyncTask<Void, Void, Integer>() {

			@Override
			protected void onPreExecute() {

				super.onPreExecute();
				progDialog = new ProgressDialog(AcronymsActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			int resultConn = -1;

			@Override
			protected Integer doInBackground(Void... params) {
				// Data is the full current text of the search field, captured when the edit
				// happened.
				resultConn = HttpCall.getSearchDataAtoZ(Data,TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 21);

				}
				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							AcronymsActivity.this);
					alertDialogBuilder.setTitle("Alert");
					alertDialogBuilder.setMessage("No Records Found");
					alertDialogBuilder
							.setPositiveButton("Ok",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				} else {
					showDialog(1);
				}
			}
		}.execute(null, null, null);
	}

	/**
	 * Managed-dialog factory. Id 0 starts the initial load and returns its spinner, id 1 builds
	 * the network error prompt, and any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			drugInfoService();
			return progDialog;

		case 1:
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// removeDialog drops the cached dialog 0, so showDialog calls
									// onCreateDialog again and a fresh download starts. Calling
									// showDialog alone would reuse the cached spinner and send no
									// request.
									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					})
					.setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Opens the system settings and closes this screen, so coming back
							// means opening the section again.
							startActivity(new Intent(Settings.ACTION_SETTINGS));
							finish();

						}
					}).create();

		}

		return null;

	}

	/**
	 * Called from either task's success branch after parsing. It builds a new DrugListAdapter over
	 * GlobalData.aryArt with TAG and attaches it, replacing any earlier adapter.
	 */
	private void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ",
				"    Yes  ????" + GlobalData.aryArt.size());

		Log.d("Constants.CONNECTION_SUCCESS   title ",
				"    Yes  ????" + GlobalData.aryArt.get(0).getTitle());
		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt,
				TAG);
		list_acronym.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");

	}

	/**
	 * Set in onDestroy and checked in both tasks' onPostExecute, because a task can finish after
	 * the activity is gone.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
