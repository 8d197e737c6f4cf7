/*
 * Shows a screen of health-topic buttons, each opening a web view on a category list page, under a
 * top bar whose title comes from the launching intent and whose menu button opens an app-wide
 * navigation popup. onCreate inflates the layout, reads the title, calls controls() to bind views
 * and listeners, then measures the screen's physical diagonal to size and load a bottom and a top
 * banner ad. Both ad views are fields shared with the lifecycle overrides, which pause, resume and
 * destroy them. Those overrides expect onCreate to have created both views.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class HealthTopic_Activity extends Activity {

	/**
	 * Title text for the top bar; stays empty when the intent has no extras, and becomes null when
	 * the extras lack a "TAG" key.
	 */
	String TAG = "";
	TextView Title;
	ImageView sub_topbar_back, next_btn, back_btn, refresh_btn, share_btn,
			menu_btn;
	private PublisherAdView adView,topadds;
	/**
	 * Containers that receive the banner views; they are looked up in controls(), so they are null
	 * until that call runs.
	 */
	LinearLayout add_layout,topAds;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT";

	Button btn_cancer, btn_ciet_nutrition, btn_disease_condition,
			Btn_drug_related_art, Btn_hair_loss, Btn_health_insurance,
			Btn_health_screeningTesting, Btn_leboratoryTest,
			Btn_lifestyle_art, Btn_preventive_health, Btn_surgical_oricedures,
			Btn_sleep, Btn_symptoms;

	/**
	 * Flags checked in onCreate against their own initial values, ignoring case, so each banner
	 * loads unless its field is reassigned first.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_health_topic);

		// getExtras() returns null when the caller added no extras, hence the guard before reading
		// "TAG".
		Bundle bd = getIntent().getExtras();
		if (bd != null) {
			TAG = bd.getString("TAG");
		}

		// Must come after setContentView so findViewById can find the views, and before the ad
		// code, which adds views to add_layout and topAds that this call assigns.
		controls();
		
		// screen diagonal in inches decides the ad size
		DisplayMetrics metrics = new DisplayMetrics();
		     getWindowManager().getDefaultDisplay().getMetrics(metrics);
		     int widthPixels = metrics.widthPixels;
		     int heightPixels = metrics.heightPixels;
		          
		     float scaleFactor = metrics.density;
		          
		     float widthDp = widthPixels / scaleFactor;
		     float heightDp = heightPixels / scaleFactor;
		     float smallestWidth = Math.min(widthDp, heightDp);

		          
		     // xdpi and ydpi are physical pixels per inch along each axis, so dividing each pixel
		     // count by them gives the screen's width and height in inches.
		     float densityDpi = metrics.xdpi;
		     float densityDpi1 = metrics.ydpi;
		     float wi=widthPixels/densityDpi;
		     float hi=heightPixels/densityDpi1;
		     // Pythagoras on the two inch values; for example 1080 by 1920 pixels at 400 dpi gives
		     // 2.7 and 4.8 inches, and sqrt(7.29 + 23.04) is about 5.51, which lands in the x>5
		     // branch.
		     double x = Math.sqrt(wi*wi+hi*hi);

		// Thresholds are strict and tested largest first, so the first match wins and a diagonal
		// of exactly 10 falls to the x>7 branch.
		if(x>10){
			Log.v("10' tab      ", "yes");		
			adView = new PublisherAdView(this);
			// The Google Mobile Ads AdSize takes width and height in density-independent pixels;
			// larger screens get a 720 by 90 banner.
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			
			// The unit id and the container must be set before loadAd; the view is attached to the
			// layout first so it is in place when the ad arrives.
			if( Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId(AD_UNIT_ID);
			add_layout.addView(adView);
			// The content URL is passed to the ad request as context for the page the ad appears
			// on.
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			.setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			
			if( Top_Ads.equalsIgnoreCase("top_Ads")){
				// The top banner gets its own view and request so the two slots load and can be
				// paused independently.
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
				}
			
		}else if(x>7){
			// Diagonals above 7 and up to 10 inches get the same 720 by 90 sizes as the largest
			// branch.
			Log.v("7' tab      ", "yes");	
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			
			if( Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId(AD_UNIT_ID);
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			.setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			
			if( Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
				}
			
		}else if(x>5){
			// Diagonals above 5 and up to 7 inches drop to the 320 by 50 banner size.
			Log.v("5' tab      ", "yes");	
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			
			if( Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId(AD_UNIT_ID);
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			.setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			
			if( Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
				}
			
		}else{
			// Diagonals of 5 inches or less, including exactly 5, also use 320 by 50, and log
			// nothing, unlike the other branches.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			
			if( Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId(AD_UNIT_ID);
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			.setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			
			if( Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
				}
		}
		}

	private void controls() {

		// Shows the title read from the intent; setText runs once here, so later changes to TAG do
		// not reach the view.
		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		Title.setText(TAG);

		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		// The back arrow only finishes this activity, returning to whatever screen started it.
		sub_topbar_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_healthTopics);

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The forward, back, refresh and share icons of the shared top bar are hidden on this
		// screen; only the last icon is kept.
		next_btn.setVisibility(View.GONE);

		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);

		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);

		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);

		// The icon that the layout id calls exit is given the app icon and opens the popup menu,
		// anchored to the tapped view, instead of exiting.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);

			}
		});

		// buttons initialization
		btn_cancer = (Button) findViewById(R.id.btn_cancer);
		// All thirteen topic buttons share one listener; the field is set when the instance is
		// constructed, before onCreate runs, so it is not null here.
		btn_cancer.setOnClickListener(linearListenerHealthTopics);

		btn_ciet_nutrition = (Button) findViewById(R.id.btn_diet_nutrition);
		btn_ciet_nutrition.setOnClickListener(linearListenerHealthTopics);

		btn_disease_condition = (Button) findViewById(R.id.btn_disease_condition);
		btn_disease_condition.setOnClickListener(linearListenerHealthTopics);

		Btn_drug_related_art = (Button) findViewById(R.id.btn_drug_related_articles);
		Btn_drug_related_art.setOnClickListener(linearListenerHealthTopics);

		Btn_hair_loss = (Button) findViewById(R.id.btn_hair_loss);
		Btn_hair_loss.setOnClickListener(linearListenerHealthTopics);

		Btn_health_insurance = (Button) findViewById(R.id.btn_health_insurance);
		Btn_health_insurance.setOnClickListener(linearListenerHealthTopics);

		Btn_health_screeningTesting = (Button) findViewById(R.id.btn_health_screening_testing);
		Btn_health_screeningTesting
				.setOnClickListener(linearListenerHealthTopics);

		Btn_lifestyle_art = (Button) findViewById(R.id.btn_lifestyle_articles);
		Btn_lifestyle_art.setOnClickListener(linearListenerHealthTopics);

		Btn_preventive_health = (Button) findViewById(R.id.btn_perventive_health);
		Btn_preventive_health.setOnClickListener(linearListenerHealthTopics);

		Btn_surgical_oricedures = (Button) findViewById(R.id.btn_surgical_procedures);
		Btn_surgical_oricedures.setOnClickListener(linearListenerHealthTopics);

		Btn_sleep = (Button) findViewById(R.id.btn_sleep);
		Btn_sleep.setOnClickListener(linearListenerHealthTopics);

		Btn_symptoms = (Button) findViewById(R.id.btn_symptoms);
		Btn_symptoms.setOnClickListener(linearListenerHealthTopics);

		Btn_leboratoryTest = (Button) findViewById(R.id.btn_laboratory_test);
		Btn_leboratoryTest.setOnClickListener(linearListenerHealthTopics);

	}

	/**
	 * Maps each topic button's view id to a screen to open; ids without a case do nothing.
	 */
	OnClickListener linearListenerHealthTopics = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.btn_cancer:

				// WebViewActivity receives the category list URL under "TAG" and the display label
				// under "TITLE"; spaces in the category name are percent-encoded as %20.
				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Cancer")
						.putExtra("TITLE", "Cancer"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_diet_nutrition:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Diet%20Articles")
						.putExtra("TITLE", "Diet & Articles"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_disease_condition:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Disease%20and%20Condition")
						.putExtra("TITLE", "Disease & Condition"));
				Log.e(" ", " yes");

				break;

			// Unlike the other cases, this one opens NutritionFacts_Activity and passes a plain
			// label under "TAG" rather than a URL, with no "TITLE" extra.
			case R.id.btn_drug_price_list:

				
				Log.e("6.Drug Price List", " yes");
				
				startActivity(new Intent(getBaseContext(),
						NutritionFacts_Activity.class).putExtra("TAG",
						"Drug Price List"));
				
			
				break;

			case R.id.btn_drug_related_articles:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Drug%20Related%20Articles")
						.putExtra("TITLE", "Drug Related Articles"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_hair_loss:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Hair%20Loss")
						.putExtra("TITLE", "Hair Loss"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_health_insurance:
				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Health%20Insurance")
						.putExtra("TITLE", "Health Insurance"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_health_screening_testing:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Health%20Screening%20Test")
						.putExtra("TITLE", "Health Screening Test"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_laboratory_test:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Lab%20Test")
						.putExtra("TITLE", "Lab Test"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_lifestyle_articles:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Lifestyle%20Articles")
						.putExtra("TITLE", "Lifestyle Articles"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_perventive_health:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Preventive%20Health")
						.putExtra("TITLE", "Preventive Health"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_sleep:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Sleep")
						.putExtra("TITLE", "Sleep"));
				Log.e(" ", " yes");

				break;

			// The query value (Procedures) and the shown title (Surgical Procedures) are
			// independent strings, so renaming one does not change the other.
			case R.id.btn_surgical_procedures:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Procedures")
						.putExtra("TITLE", "Surgical Procedures"));
				Log.e(" ", " yes");

				break;

			case R.id.btn_symptoms:

				startActivity(new Intent(getBaseContext(),
						WebViewActivity.class)
						.putExtra(
								"TAG",
								"http://www.healthportal.example/apps/mobile-apps-new/patientinfo-category-list.asp?cat=Symptoms")
						.putExtra("TITLE", "Symptoms"));
				Log.e(" ", " yes");

				break;
			}

		}
	};

	/**
	 * Builds the popup from the home_menu resource each time it is shown; each item either starts
	 * another screen or an external action.
	 */
	private void showPopupMenu(View v1) {
		PopupMenu popup = new PopupMenu(HealthTopic_Activity.this, v1);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:

					// CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task with
					// the earlier screens removed from it, and finish() also ends this activity.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;
				case R.id.menu_drug_information:

					startActivity(new Intent(getBaseContext(),
							DrugReferenceActivity.class).putExtra("TAG",
							"Drug Information"));
					finish();
					return true;

				// No finish() here, so this screen stays on the back stack under the price list;
				// the same holds for rate, feedback, about and share.
				case R.id.menu_drug_pricelist:

					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_health_calculator:

					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
					return true;

				case R.id.menu_health_centers:

					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					finish();
					return true;

				// Picking this same screen starts a new HealthTopic_Activity titled "Health
				// Topics" and finishes the current one, which resets its title and ads.
				case R.id.menu_health_topics:

					startActivity(new Intent(getBaseContext(),
							HealthTopic_Activity.class).putExtra("TAG",
							"Health Topics"));
					finish();
					return true;

				case R.id.menu_health_quiz:

					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
					return true;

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

				case R.id.menu_medical_acronyms:

					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;

				case R.id.menu_medical_directory:

					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					finish();
					return true;

				case R.id.menu_medical_humor:

					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
					return true;

				case R.id.menu_medical_phobias:

					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_multimedia:

					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:

					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_healthy_living:

					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");

					// The market scheme opens the store app's page for this package, built from
					// the running package name.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					try {
						startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {

						// When no app handles the market URI, startActivity throws
						// ActivityNotFoundException and the same page is opened as a web link
						// instead.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext()
												.getPackageName())));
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
					// A plain-text send intent wrapped in a chooser lets the user pick the target
					// app; EXTRA_TEXT carries the link that gets shared.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);

					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE,
							"Healthportal Mobile");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Healthportal Latest Health News");
					sharingIntent
							.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					sharingIntent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(sharingIntent,
							"COMPLETE ACTION USING"));
					return true;

				default:
					break;
				}
				// Every path returns true, so the popup reports any click, including ids with no
				// case, as handled.
				return true;
			}
		});
		popup.show();
	}

	/**
	 * Both ad views are paused before super.onPause(), and both must have been created in
	 * onCreate.
	 */
	@Override
	public void onPause() {
		adView.pause();
		topadds.pause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		// Ads resume only after the activity itself has resumed, the reverse of the order used in
		// onPause.
		super.onResume();
		adView.resume();
		topadds.resume();

	}

	@Override
	public void onDestroy() {
		// Destroying both ad views before super.onDestroy() releases them while the activity still
		// exists.
		adView.destroy();
		topadds.destroy();
		super.onDestroy();

	}
	
	/**
	 * onStart and onStop only call through to the superclass and add no behaviour.
	 */
	@Override 
	public void onStart(){
		super.onStart();
		
	}
	
	@Override
	public void onStop(){
		super.onStop();
		
	
	}
}
