/*
 * Shows a nutrition-facts menu screen with category buttons that open food-category pages, and
 * adds top and bottom banner ads sized by the screen's physical diagonal. onCreate reads the
 * screen title from the launching intent and wires the views through controls(). It then builds
 * the two ad views and adds them to layout containers that controls() looked up, so that call must
 * come first. The category buttons share one click listener, and a top-bar icon opens a popup menu
 * that navigates to the app's other screens. The ad views created in onCreate are paused, resumed
 * and destroyed together with the activity.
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
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Holds view references filled in by controls() and the two ad views filled in by onCreate, which
 * the lifecycle callbacks at the end also use.
 */
public class NutritionFacts_Activity extends Activity {

	/**
	 * Ad unit id for the bottom banner only; the top banner sets its id inline.
	 */
	private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	/**
	 * Assigned in onCreate; onPause, onResume and onDestroy call these directly, so both must
	 * exist once onCreate has returned.
	 */
	private PublisherAdView adView, topadds;
	/**
	 * Looked up in controls(); onCreate adds the bottom banner to add_layout and the top banner to
	 * topAds.
	 */
	LinearLayout topAds, add_layout;
	/**
	 * onCreate compares each of these case-insensitively with its own initial value, so as
	 * initialised every branch adds both banners, and changing a value leaves that banner out.
	 */
	String Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";
	TextView Title;
	ImageView sub_topbar_back, next_btn, back_btn, refresh_btn, share_btn, menu_btn;
	Button Btn_american_india, Btn_babyfoods, Btn_bakedProducts, Btn_beefProducts, Btn_Beverages, Btn_Breakfast,
			Btn_cerealGrains, Btn_dairyEgg, Btn_fastFoods, Btn_fats_Oils, Btn_nutition_fullSite;
	/**
	 * Screen title, starting empty and replaced by the launching intent's "TAG" extra when extras
	 * are present.
	 */
	String TAG = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_nutrition_facts);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Bundle.getString returns null when the key is absent, so TAG can become null here
			// even though extras exist.
			TAG = extras.getString("TAG");
		}
		// Must run before the ad setup below, because it fills add_layout and topAds, which the ad
		// code adds views to.
		controls();

		// The physical diagonal comes from pixel counts divided by the real dots per inch on each
		// axis. Example: 1080x1920 px at 400 dpi gives 2.7 by 4.8 inches, and sqrt(7.29 + 23.04) ≈
		// 5.51, which selects the 320x50 branch.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		float density = metrics.density;
		float dpHeight = height / density;
		float dpWidth = width / density;
		float smallestWidth = Math.min(dpWidth, dpHeight);
		float xPpi = metrics.xdpi;
		float yPpi = metrics.ydpi;
		float xInch = width / xPpi;
		float yInch = height / yPpi;
		double diagonalinch = Math.sqrt((xInch * xInch) + (yInch * yInch));

		// Above 7 inches both banners are 720x90; otherwise they are 320x50. The >10 and >7
		// branches do the same work apart from their log tag, as do the >5 and final branches.
		// Example: 1600x2560 px at 300 dpi is about 5.33 by 8.53 inches, a diagonal of about
		// 10.06, so it lands here.
		if (diagonalinch > 10) {
			Log.v("10' tab      ", "yes");

			// adView is created before the Bottom_Ads check, so it exists whatever that check
			// decides.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				// The ads library needs the size and unit id set before loadAd is called, which is
				// why both come first.
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(publisherAdRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				// topadds is created only inside this check, so its existence depends on Top_Ads
				// keeping its initial value.
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(720, 90);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				// Create an ad request.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/")
						.build();
				topadds.loadAd(adRequest);
			}

		} else if (diagonalinch > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(publisherAdRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(720, 90);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				// Create an ad request.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/")
						.build();
				topadds.loadAd(adRequest);
			}

		} else if (diagonalinch > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			// Phone-sized banner for diagonals above 5 and up to 7 inches.
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(publisherAdRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(320, 50);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				// Create an ad request.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/")
						.build();
				topadds.loadAd(adRequest);
			}
		} else {
			// Diagonals of 5 inches or less land here and get the same 320x50 setup, without a log
			// line.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(publisherAdRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize topadSize = new AdSize(320, 50);
				topadds.setAdSizes(topadSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				// Create an ad request.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/")
						.build();
				topadds.loadAd(adRequest);
			}

		}

	}

	private void controls() {
		// Looks up every view, sets the title, hides four top-bar icons, turns the exit icon into
		// a menu button and routes all eleven category buttons to the shared nutritionListener.
		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		Title.setText(TAG);
		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		sub_topbar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The back arrow only closes this screen, returning to whatever launched it.
				finish();
			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_nutritionFacts);

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The forward, back, refresh and share icons are hidden; only the exit slot stays visible.
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit icon gets a different image and opens the popup menu instead of leaving.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		Btn_american_india = (Button) findViewById(R.id.btn_american_indianFoods);
		Btn_american_india.setOnClickListener(nutritionListener);
		Btn_babyfoods = (Button) findViewById(R.id.btn_babyFoods);
		Btn_babyfoods.setOnClickListener(nutritionListener);
		Btn_bakedProducts = (Button) findViewById(R.id.btn_bakedProducts);
		Btn_bakedProducts.setOnClickListener(nutritionListener);
		Btn_beefProducts = (Button) findViewById(R.id.btn_beefProducts);
		Btn_beefProducts.setOnClickListener(nutritionListener);
		Btn_Beverages = (Button) findViewById(R.id.btn_beverages);
		Btn_Beverages.setOnClickListener(nutritionListener);
		Btn_Breakfast = (Button) findViewById(R.id.btn_breakfast);
		Btn_Breakfast.setOnClickListener(nutritionListener);
		Btn_cerealGrains = (Button) findViewById(R.id.btn_cerealGrains);
		Btn_cerealGrains.setOnClickListener(nutritionListener);
		Btn_dairyEgg = (Button) findViewById(R.id.btn_dairy_eggProducts);
		Btn_dairyEgg.setOnClickListener(nutritionListener);
		Btn_fastFoods = (Button) findViewById(R.id.btn_fast_foods);
		Btn_fastFoods.setOnClickListener(nutritionListener);
		Btn_fats_Oils = (Button) findViewById(R.id.btn_fats_oils);
		Btn_fats_Oils.setOnClickListener(nutritionListener);
		Btn_nutition_fullSite = (Button) findViewById(R.id.btn_nutirion_full_site);
		Btn_nutition_fullSite.setOnClickListener(nutritionListener);

	}

	/**
	 * Field initialisers run during construction, before onCreate, so this listener already exists
	 * when controls() registers it. It switches on the clicked view's id. Ten ids start
	 * WebViewActivity with a category page address under "TAG" and the fixed title "Nutrition
	 * Facts". Ids without a case do nothing.
	 */
	View.OnClickListener nutritionListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_american_indianFoods:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=american-indian-alaska-native-foods.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;

			case R.id.btn_babyFoods:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=baby-foods.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_bakedProducts:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=baked-products.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_beefProducts:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=beef-products.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_beverages:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=beverages.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_breakfast:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=breakfast-cereals.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_cerealGrains:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=cereal-grains-and-pasta.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_dairy_eggProducts:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=dairy-and-egg-products.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_fast_foods:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=fast-foods.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_fats_oils:
				startActivity(
						new Intent(getBaseContext(), WebViewActivity.class).putExtra("TAG",
								"http://www.healthsite.example/apps/mobile-apps-new/nutrition-cat-list.asp?pgurl=fats-and-oils.asp")
								.putExtra("TITLE", "Nutrition Facts"));
				Log.e("", " yes");
				break;
			case R.id.btn_nutirion_full_site:
				// Only the full-site button leaves the app. It hands an ACTION_VIEW intent to
				// whichever app handles web addresses. If startActivity throws, the exception is
				// logged and the screen stays as it is.
				try {
					String uri = "http://www.healthsite.example/nutrition-data/index.asp";
					Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
					startActivity(i1);
				} catch (Exception e) {
					Log.e("error in open broswer   ", "" + e);
				}
				Log.e("", " yes");
				break;

			}
		}
	};

	// ================ Popup Menu =======================

	private void showPopupMenu(View v) {
		// Inflates the shared home menu anchored to the tapped icon and maps each item id to a
		// screen. Most items start their target with a "TAG" title extra and then call finish(),
		// so this screen does not stay on the back stack. Drug price list, about, rate, feedback
		// and share leave it open underneath.
		PopupMenu popup = new PopupMenu(NutritionFacts_Activity.this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK combined with NEW_TASK empties the current task, so MainActivity
					// becomes its only activity.
					startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;
				case R.id.menu_health_facts:
					// Several menu items open the same activity class, as FirstAidActivity does
					// here and below; they differ only in the "TAG" string they pass.
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_drug_pricelist:
					startActivity(
							new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					return true;
				case R.id.menu_medical_directory:
					startActivity(
							new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(
							new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;
				case R.id.menu_health_calculator:
					startActivity(
							new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;
				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(
							new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(
							new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(
							new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					// Choosing this screen's own item starts a fresh copy with the "Nutrition
					// Facts" title and finishes the current one.
					startActivity(
							new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(
							new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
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

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(), AboutActivity.class));
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Tries the store app through the market scheme first. If no app handles it,
					// ActivityNotFoundException is caught and the store's web page is opened
					// instead.
					Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(rateApp);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
					}
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Shares plain text through a system chooser. The news-page address goes in
					// EXTRA_TEXT, the field that receiving apps take as the message body.
					Intent shareintent = new android.content.Intent(android.content.Intent.ACTION_SEND);
					shareintent.setType("text/plain");
					shareintent.putExtra(android.content.Intent.EXTRA_TITLE, "Healthsite Mobile");
					shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Healthsite Latest Health News");
					shareintent.putExtra(android.content.Intent.EXTRA_TEXT,
							"http://www.healthsite.example/medicalnews/latesthealthnews_index.asp");
					shareintent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthsite.example/");
					startActivity(Intent.createChooser(shareintent, "COMPLETE ACTION USING"));
					return true;

				}
				// Ids with no case are also reported as handled.
				return true;
			}
		});
		popup.show();
	}

	@Override
	public void onPause() {
		// The banners are paused before super.onPause and resumed after super.onResume, so they
		// run only while the activity is in the foreground.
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

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Releases both ad views before the base class tears down the activity; both must have
		// been created in onCreate.
		adView.destroy();
		topadds.destroy();
		super.onDestroy();
	}

	@Override
	public void onStart() {

		// onStart and onStop add nothing beyond the base class behaviour.
		super.onStart();
	}

	@Override
	public void onStop() {

		super.onStop();
	}

}
