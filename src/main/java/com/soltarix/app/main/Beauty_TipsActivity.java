/*
 * Shows a screen of beauty-tip category buttons with a banner ad above and below the content.
 * onCreate reads an optional "TAG" extra for the title, wires the views in controls(), then sizes
 * both ads from the physical screen diagonal. A category tap runs getBeautyTips, which fetches and
 * parses tips on a background thread behind a progress dialog and, on success, opens
 * BeautyListActivity with the category title. The top-bar menu button opens a popup that navigates
 * to other sections. The two ad views follow the activity's pause, resume and destroy calls, and
 * the destroyed flag stops a late fetch result from touching a finished activity.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

public class Beauty_TipsActivity extends Activity {


	/**
	 * Containers that onCreate adds the ad views to; controls() must assign them before any ad
	 * code runs.
	 */
	LinearLayout add_layout, topAds;
	ImageView sub_topbar_back, menu_btn, refresh_btn, back_btn, next_btn,
			share_btn;
	TextView Title;

	/**
	 * Both ad views are created in every branch of onCreate, and onPause, onResume and onDestroy
	 * call them without null checks.
	 */
	private PublisherAdView adView;
	private PublisherAdView topadds;

	Button Btn_face, Btn_eyes, Btn_hair, Btn_arms_lges, Btn_dictinoary;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * These hold exactly the literals that onCreate compares them against, so both ad blocks run
	 * in every size branch.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	/**
	 * Title text, left empty unless the launching intent carries a "TAG" extra.
	 */
	String TAG = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_beauty__tips);

		// Read before controls(), because controls() copies TAG into the title view.
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			TAG = extras.getString("TAG");
		}

		// Must run before the ad setup below, which adds views into add_layout and topAds found
		// here.
		controls();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels;
		int height = dm.heightPixels;

		float dpWidth = dm.widthPixels / dm.density;
		float dpHeight = dm.heightPixels / dm.density;
		float minScreennDp = Math.min(dpWidth, dpHeight);

		// Physical size per axis is pixels divided by that axis's dpi. For example, 1200x1920
		// pixels at 160 dpi gives 7.5 by 12 inches, and sqrt(56.25 + 144) is about 14.15 inches,
		// so the first branch is taken.
		float dpi = dm.xdpi;
		float ydpi = dm.ydpi;
		float actualWidthInches = width / dpi;
		float actualHeightInches = height / ydpi;
		double screenInDiag = Math.sqrt((actualWidthInches * actualWidthInches)
				+ (actualHeightInches * actualHeightInches));

		// Chooses the ad size from the diagonal: more than 7 inches gets 720x90 for both ads, and
		// anything smaller gets 320x50. The four bands differ only in the size used and the log
		// line.
		if (screenInDiag > 10) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize3 = new AdSize(720, 90);
			adView.setAdSizes(adSize3);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				// The content URL is attached to the request for ad targeting; the top ad builds
				// its own request the same way.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize = new AdSize(720, 90);
				topadds.setAdSizes(adSize);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);
			}

		} else if (screenInDiag > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize3 = new AdSize(720, 90);
			adView.setAdSizes(adSize3);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize = new AdSize(720, 90);
				topadds.setAdSizes(adSize);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);
			}

		} else if (screenInDiag > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize3 = new AdSize(320, 50);
			adView.setAdSizes(adSize3);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize = new AdSize(320, 50);
				topadds.setAdSizes(adSize);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);
			}
		} else {

			adView = new PublisherAdView(this);
			AdSize adSize3 = new AdSize(320, 50);
			adView.setAdSizes(adSize3);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize = new AdSize(320, 50);
				topadds.setAdSizes(adSize);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);
			}
		}
	}

	/**
	 * Looks up the views, hides the top-bar buttons this screen does not use, turns the exit
	 * button into a menu button, and attaches one listener to all five category buttons.
	 */
	private void controls() {

		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		Title.setText(TAG);

		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		sub_topbar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing this activity returns to whichever screen started it.
				finish();
			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_BeautyTips);
		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// Forward, back, refresh and share are hidden on this screen.
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit button is given the small app icon and opens the navigation popup instead.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				showPopupMenu(v);
			}
		});

		// Each category button uses beautyListener, which tells them apart by view id.
		Btn_face = (Button) findViewById(R.id.btn_face);
		Btn_face.setOnClickListener(beautyListener);

		Btn_eyes = (Button) findViewById(R.id.btn_eyes);
		Btn_eyes.setOnClickListener(beautyListener);

		Btn_hair = (Button) findViewById(R.id.btn_hair);
		Btn_hair.setOnClickListener(beautyListener);

		Btn_arms_lges = (Button) findViewById(R.id.btn_arms_legs);
		Btn_arms_lges.setOnClickListener(beautyListener);

		Btn_dictinoary = (Button) findViewById(R.id.btn_dictionary);
		Btn_dictinoary.setOnClickListener(beautyListener);

	}

	/**
	 * Maps each button id to a category. The category id and the title are the same string, so the
	 * list screen is titled with exactly what was sent to the service.
	 */
	View.OnClickListener beautyListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.btn_face:

				getBeautyTips("Face", "Face");

				Log.e(" ", " yes");
				break;

			case R.id.btn_eyes:

				getBeautyTips("Eyes", "Eyes");

				Log.e(" ", " yes");

				break;

			case R.id.btn_hair:
				getBeautyTips("Hair", "Hair");

				Log.e(" ", " yes");

				break;

			case R.id.btn_arms_legs:
				// The label with spaces is passed to the fetch unchanged, the same as the
				// single-word categories.
				getBeautyTips("Arms and Legs", "Arms and Legs");
				Log.e(" ", " yes");
				break;

			case R.id.btn_dictionary:
				getBeautyTips("Dictionary", "Dictionary");

				Log.e(" ", " yes");

				break;

			// Ids not listed here are ignored, so a click does nothing.
			default:
				break;
			}

		}
	};

	/**
	 * 
	 * @param CategoryID
	 *            = category name, e.g. Face, Eyes
	 * @param title
	 *            = face,eyes,etc
	 */
	private void getBeautyTips(final String CategoryID, final String title) {

		// onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it. Each
		// tap starts a new task with its own dialog.
		new AsyncTask<Void, Void, Integer>() {
			// Starts at -1, is replaced by the fetch code, and then by the parse code when parsing
			// runs. onPostExecute reads this field, which equals the returned result.
			int resultConn = -1;
			ProgressDialog pd;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(Beauty_TipsActivity.this);
				pd.setMessage("Loading...");
				// Touches outside the dialog do not dismiss it while loading is in progress.
				pd.setCanceledOnTouchOutside(false);
				pd.show();
			}

			@Override
			protected Integer doInBackground(Void... arg0) {

				/*
				 * Get HTTP output from service
				 */

				resultConn = HttpCall.getBeautyTipsNews(CategoryID);

				/*
				 * Parse JSON result into model class
				 */
				if (resultConn == Constants.CONN_SUCCESS) {
					// Parsing runs only when the fetch reports CONN_SUCCESS; otherwise the fetch
					// code is returned as-is. The parser reads the shared
					// GlobalData.sDownloadedContent, and its return value replaces resultConn.
					resultConn = SplitJson.splitBeautyTipsJson(
							GlobalData.sDownloadedContent, 0);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(final Integer result) {

				super.onPostExecute(result);
				// If onDestroy ran during the download, return before touching the dialog or
				// starting a new activity from a finished one.
				if (destroyed) {
					return;
				}
				pd.dismiss();
				// Only a result of 1 opens the list. Any other code just closes the dialog and
				// leaves the user on this screen.
				if (resultConn == 1) {

					// The list screen receives the title under "TITLE".
					startActivity(new Intent(getBaseContext(),
							BeautyListActivity.class)
							.putExtra("TITLE", title));
				}
			}
		}.execute(null, null, null);

	}

	/**
	 * Inflates home_menu anchored to the tapped view and handles every item in one listener.
	 */
	private void showPopupMenu(final View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task and
					// drops the back stack. finish() then closes this screen as well.
					Intent new_intent = new Intent(getBaseContext(),
							MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					;
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_rate_app:

					Log.e("About ", "Yes");

					// Tries the store's market: URI first. If no app can handle it,
					// ActivityNotFoundException is caught and the web store page is opened with
					// the same package name.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent MarketIntent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(MarketIntent);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}

					break;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					Intent intent0 = new Intent(getBaseContext(),
							AboutActivity.class);
					startActivity(intent0);
					break;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					Intent intent = new Intent(getBaseContext(),
							FeedbackActivity.class);
					startActivity(intent);
					break;

				case R.id.menu_share:
					Log.e("Share ", "Yes");

					// Sends a plain-text share through a chooser, so the user picks the receiving
					// app.
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_TITLE, "Health Portal Mobile");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Health Portal Latest Health News");
					shareIntent
							.putExtra(Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					shareIntent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(shareIntent,
							"COMPLETE ACTION USING"));
					break;

				// Section items pass their label under "TAG", the same key this activity reads for
				// its title, and then finish this screen so it does not stay underneath the new
				// one.
				case R.id.menu_first_aid:
					new_intent = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid");
					startActivity(new_intent);
					finish();
					break;
				case R.id.menu_drug_information:
					new_intent = new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information");
					startActivity(new_intent);
					finish();
					break;

				// Unlike the other section items, this one does not finish, so Back returns here.
				case R.id.menu_drug_pricelist:
					new_intent = new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List");
					startActivity(new_intent);
					break;
				case R.id.menu_health_calculator:
					new_intent = new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_health_centers:
					new_intent = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center");
					startActivity(new_intent);
					finish();
					break;

				// FirstAidActivity also serves Health Facts, Surgical Procedures and Yoga
				// Lifestyle. Only the TAG value differs between these entries.
				case R.id.menu_health_facts:
					new_intent = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_health_quiz:
					new_intent = new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_health_topics:
					new_intent = new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_healthy_living:
					new_intent = new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_healthy_tips:
					new_intent = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_latest_news:
					new_intent = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_medical_acronyms:
					new_intent = new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_medical_directory:
					new_intent = new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_medical_humor:
					new_intent = new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_medical_phobias:
					new_intent = new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_medical_specialties:
					new_intent = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_most_popular:
					new_intent = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_multimedia:
					new_intent = new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_nutrition_facts:
					new_intent = new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_surgical_procedures:
					new_intent = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures");
					startActivity(new_intent);
					finish();
					break;

				case R.id.menu_yoga_lifestyle:
					new_intent = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle");
					startActivity(new_intent);
					finish();
					break;

				}
				// Returns true for every item, including ids not handled above, so each click
				// counts as consumed.
				return true;
			}
		});
		popup.show();
	}

	/**
	 * Ads are paused before super.onPause and resumed after super.onResume, so they stop while the
	 * screen is hidden.
	 */
	@Override
	public void onPause() {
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

	/**
	 * Set in onDestroy and read in the fetch task's onPostExecute; both run on the UI thread.
	 */
	boolean destroyed;

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// The flag is set before the ad views are released, so a result that arrives later is
		// discarded.
		destroyed = true;
		adView.destroy();
		topadds.destroy();
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
