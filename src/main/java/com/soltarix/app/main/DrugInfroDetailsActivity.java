/*
 * Shows the details of one drug entry as HTML in a WebView, with Next/Previous paging and ad
 * banners above and below. onCreate reads the "id" and "TAG" extras and binds the views in
 * controls(). On a fresh start it calls showDialog(0), and onCreateDialog answers by starting the
 * background fetch and returning the shared progress dialog. The AsyncTask calls HttpCall, then
 * SplitJson on GlobalData.sDownloadedContent. On a result of 1, setWebContent renders the drug
 * fields read from GlobalData. Any other result opens dialog 1, which offers retry, close or
 * settings. Next/Previous clear the HTML buffer and fetch again with GlobalData.Nexturl or
 * GlobalData.Prevurl.
 */
package com.soltarix.app.main;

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
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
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

public class DrugInfroDetailsActivity extends Activity {
	/**
	 * TAG and Id come from the launching intent's extras: TAG becomes the title text, and Id is
	 * the first item fetched.
	 */
	String TAG = "", Id = "", appendStr = "";
	WebView drugInfoWebView;
	ProgressDialog progDialog;
	/**
	 * Collects the HTML fragments that checkNull appends; it is never reset inside checkNull, so
	 * the Next/Previous handlers clear it before each new fetch.
	 */
	StringBuffer sb;
	TextView titleTxt;
	Button nextBtn, preBtn;
	ImageView TopmenuImgView;
	private PublisherAdView adView, topadds;
	LinearLayout add_layout, topAds;
	/**
	 * These flags are compared against their own initial values in onCreate, so while unchanged
	 * both the top and bottom banners are added.
	 */
	String Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";

	/**
	 * Order matters here: extras are read before controls() so TAG is set when the title is filled
	 * in, and controls() runs before the ad code because it binds add_layout and topAds.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_drug_infro_details);
		// Created up front because onCreateDialog(0) returns this same instance and the AsyncTask
		// shows and dismisses it.
		this.progDialog = new ProgressDialog(this);
		this.sb = new StringBuffer();
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			this.Id = extras.getString("id");
			this.TAG = extras.getString("TAG");

		}
		this.controls();
		// Showing dialog 0 is what triggers the first download (through onCreateDialog); it is
		// skipped when the activity is recreated from saved state.
		if (savedInstanceState == null) {
			this.showDialog(0);
		}

		// The size value picks the banner dimensions: above 10 or above 7 gives 720x90, anything
		// else gives 320x50. For example, 8.0 fails the first test and takes the 720x90 branch at
		// "size > 7".
		double size = GlobalData.getMobileScreenSize(this);

		if (size > 10) {
			Log.v("10' tab      ", "yes");

			// The bottom banner goes into add_layout and the top banner into topAds; each branch
			// builds both with the same content URL.
			adView = new PublisherAdView(this);
			final AdSize asize = new AdSize(720, 90);
			adView.setAdSizes(asize);
			// With Bottom_Ads still holding "bottom_Ads" this case-insensitive test passes.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				final AdSize asize1 = new AdSize(720, 90);
				topadds.setAdSizes(asize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				topadds.loadAd(adRequest);
			}

		} else if (size > 7) {
			Log.v("7' tab      ", "yes");

			// Same construction as the branch above; only the log tag differs from the over-10
			// case.
			adView = new PublisherAdView(this);

			final AdSize asize = new AdSize(720, 90);
			adView.setAdSizes(asize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				final AdSize asize1 = new AdSize(720, 90);
				topadds.setAdSizes(asize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				topadds.loadAd(adRequest);
			}

		} else if (size > 5) {
			Log.v("5' tab      ", "yes");

			// Smaller devices switch to the 320x50 banner size for both slots.
			adView = new PublisherAdView(this);

			final AdSize asize = new AdSize(320, 50);
			adView.setAdSizes(asize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				final AdSize asize1 = new AdSize(320, 50);
				topadds.setAdSizes(asize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				topadds.loadAd(adRequest);
			}

		} else {

			// Fallback for sizes of 5 or less, also using 320x50 banners.
			adView = new PublisherAdView(this);

			final AdSize asize = new AdSize(320, 50);
			adView.setAdSizes(asize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				final AdSize asize1 = new AdSize(320, 50);
				topadds.setAdSizes(asize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthsite.example/").build();

				topadds.loadAd(adRequest);
			}

		}

	}

	/**
	 * Fetches and parses one drug page off the main thread. The argument may be the starting Id or
	 * a next/previous value taken from GlobalData.
	 */
	private void drugInfoDetailsService(final String id) {
		AsyncTask<Void, Void, Integer> at = new AsyncTask<Void, Void, Integer>() {
			// Starts at -1 so that a run that never reaches the network call is not mistaken for
			// success.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Loading...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				// The parse step only runs when the connection status equals
				// Constants.CONN_SUCCESS. Its result then replaces that status, so a parse failure
				// also ends in the error dialog.
				resultConn = HttpCall.getDrugInfoDetailsNews(id);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson
							.spDrugInfoDetails(GlobalData.sDownloadedContent);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Stops UI work once onDestroy has run, so a late result does not touch the dialog
				// or views of a dead activity.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// resultConn holds the same value doInBackground returned. Only 1 renders the
				// page; any other code opens the network-error dialog.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					setWebContent();
				} else {
					showDialog(1);
				}
			}
		};
		at.execute();
	}

	/**
	 * Wraps the checkNull output in a full HTML page with inline styles and GlobalData.Name as the
	 * heading.
	 */
	private void setWebContent() {
		String author = checkNull();
		String text = "\n\n"
				+ "<!DOCTYPE html><html><head><title>"
				+ "Drug Page"
				+ "</title>"
				+ "<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />"
				+ "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=1.0; user-scalable=0;' />"
				+ "<!--link rel='stylesheet' type='text/css' href='../css/style.css'-->"
				+ "<style>*,html{margin:0;padding:0;font-family:arial}h1,h2,h3{margin-bottom:15px}p{font-size:17px;margin-bottom:15px;line-height:145%;color:#333}.container{width:calc(100% - 40px);margin:0 auto}.author-info{color:gray;margin-bottom:15px}.author-info p{margin-bottom:8px;color:#a9a9a9;font-size:16px}.author-info strong,.category .active,.author-info a,.active{color:#669c08;text-decoration:none}.responsive-img{max-width:100%;margin-bottom:15px}</style></head>"
				+ "\t<body><div class='container'><h1>"
				+ GlobalData.Name
				+ "</h1><div class='author-info'>"
				+ author + "</div></body></html>";

		// A null base URL means the page has no origin to resolve relative links against, which is
		// why the external stylesheet link is commented out in the markup.
		drugInfoWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8",
				null);
	}

	/**
	 * Appends one labelled block per GlobalData field unless the field is empty or equals "null"
	 * in any letter case. For example, a Side_Effects value of "NULL" is skipped. It also sets
	 * Next/Previous visibility, so calling it has UI side effects besides building HTML.
	 */
	private String checkNull() {

		if (!(GlobalData.Generic_Name.equalsIgnoreCase("null") || GlobalData.Generic_Name
				.isEmpty())) {

			sb.append("<p><strong>Generic Name :</strong> <span>"
					+ GlobalData.Generic_Name + " </span></p>");
		}

		if (!(GlobalData.Pronunciation.equalsIgnoreCase("null") || GlobalData.Pronunciation
				.isEmpty())) {

			sb.append("<p><strong>Pronunciation  : </strong><span>"
					+ GlobalData.Pronunciation + " </span></p>");
		}

		if (!(GlobalData.ICD_Code.equalsIgnoreCase("null") || GlobalData.ICD_Code
				.isEmpty())) {

			// Therapeutic_Classification is printed only together with the ICD code and is not
			// checked for "null" itself.
			sb.append("<strong>ICD Code: </strong>" + GlobalData.ICD_Code
					+ " |  <strong>Therapeutic Classification :</strong> "
					+ GlobalData.Therapeutic_Classification + "</p>");
		}

		if (!(GlobalData.India.equalsIgnoreCase("null") || GlobalData.India
				.isEmpty())) {

			sb.append("<strong>India : </strong><p/> <p> " + GlobalData.India
					+ " </p>");
		}

		if (!(GlobalData.International.equalsIgnoreCase("null") || GlobalData.International
				.isEmpty())) {

			sb.append("<strong>International : </strong><p/> <p> "
					+ GlobalData.International + " </p>");
		}

		if (!(GlobalData.Other_Name.equalsIgnoreCase("null") || GlobalData.Other_Name
				.isEmpty())) {

			sb.append("<strong>Other Name : </strong><p/> <p> "
					+ GlobalData.Other_Name + " </p>");
		}

		if (!(GlobalData.Why_it_is_prescribed.equalsIgnoreCase("null") || GlobalData.Why_it_is_prescribed
				.isEmpty())) {

			sb.append("<strong>Why it is prescribed : </strong><p/> <p> "
					+ GlobalData.Why_it_is_prescribed + " </p>");
		}

		if (!(GlobalData.When_it_is_not_to_be_taken_Contraindications
				.equalsIgnoreCase("null") || GlobalData.When_it_is_not_to_be_taken_Contraindications
				.isEmpty())) {

			sb.append("<strong>When it is not to be taken (Contraindications) : </strong><p/> <p> "
					+ GlobalData.When_it_is_not_to_be_taken_Contraindications
					+ " </p>");
		}

		if (!(GlobalData.Pregnancy_Category.equalsIgnoreCase("null") || GlobalData.Pregnancy_Category
				.isEmpty())) {

			// Pregnancy category is rendered as a styled h3 heading rather than the strong-label
			// pattern the other fields use.
			sb.append("<h3 class='category'>Pregnancy Category : "
					+ GlobalData.Pregnancy_Category + "<br> </h3>");
		}

		if (!(GlobalData.Category.equalsIgnoreCase("null") || GlobalData.Category
				.isEmpty())) {

			sb.append("<strong>Category : </strong><p/> <p> "
					+ GlobalData.Category + " </p>");
		}

		if (!(GlobalData.Dosage_When_it_is_to_be_taken_Indications
				.equalsIgnoreCase("null") || GlobalData.Dosage_When_it_is_to_be_taken_Indications
				.isEmpty())) {

			sb.append("<strong>Dosage & When it is to be taken (Indications) : </strong><p/> <p> "
					+ GlobalData.Dosage_When_it_is_to_be_taken_Indications
					+ " </p>");
		}

		if (!(GlobalData.Missed_a_Dose.equalsIgnoreCase("null") || GlobalData.Missed_a_Dose
				.isEmpty())) {

			sb.append("<strong>Missed a Dose? : </strong><p/> <p> "
					+ GlobalData.Missed_a_Dose + " </p>");
		}

		if (!(GlobalData.How_it_should_be_taken.equalsIgnoreCase("null") || GlobalData.How_it_should_be_taken
				.isEmpty())) {

			sb.append("<strong>How it should be taken : </strong><p/> <p> "
					+ GlobalData.How_it_should_be_taken + " </p>");
		}

		if (!(GlobalData.Warnings_and_Precautions.equalsIgnoreCase("null") || GlobalData.Warnings_and_Precautions
				.isEmpty())) {

			sb.append("<strong>Warnings and Precautions : </strong><p/> <p> "
					+ GlobalData.Warnings_and_Precautions + " </p>");
		}

		if (!(GlobalData.Side_Effects.equalsIgnoreCase("null") || GlobalData.Side_Effects
				.isEmpty())) {

			sb.append("<strong>Side Effects : </strong><p/> <p> "
					+ GlobalData.Side_Effects + " </p>");
		}

		if (!(GlobalData.Other_Precautions.equalsIgnoreCase("null") || GlobalData.Other_Precautions
				.isEmpty())) {

			sb.append("<strong>Other Precautions : </strong><p/> <p> "
					+ GlobalData.Other_Precautions + " </p>");
		}

		if (!(GlobalData.Drug_Interactions.equalsIgnoreCase("null") || GlobalData.Drug_Interactions
				.isEmpty())) {

			sb.append("<strong>Drug Interactions : </strong><p/> <p> "
					+ GlobalData.Drug_Interactions + " </p>");
		}

		if (!(GlobalData.Storage_Conditions.equalsIgnoreCase("null") || GlobalData.Storage_Conditions
				.isEmpty())) {

			sb.append("<strong>Storage Conditions : </strong><p/> <p> "
					+ GlobalData.Storage_Conditions + " </p>");
		}

// next and previous

		if (GlobalData.Nexturl.equalsIgnoreCase("null")
				|| GlobalData.Nexturl.isEmpty()
				|| GlobalData.Nexturl.equalsIgnoreCase("")) {

			// The Next button is hidden when there is no next value, so its click handler only
			// runs when Nexturl holds something other than empty or "null".
			nextBtn.setVisibility(View.GONE);
		} else {
			nextBtn.setVisibility(View.VISIBLE);
		}

		if (GlobalData.Prevurl.equalsIgnoreCase("null")
				|| GlobalData.Prevurl.isEmpty()
				|| GlobalData.Prevurl.equalsIgnoreCase("")) {

			// Same rule for the Previous button, based on Prevurl.
			preBtn.setVisibility(View.GONE);
		} else {

			preBtn.setVisibility(View.VISIBLE);
		}

		// Returns everything in the shared buffer, including fragments from earlier calls if it
		// was not cleared.
		return sb.toString();
	}

	/**
	 * Binds every view and click handler. It must run before the ad code and before any fetch,
	 * since those use add_layout, topAds, the buttons and the WebView.
	 */
	private void controls() {
		nextBtn = (Button) findViewById(R.id.druginfoDetailswebButNext);
		nextBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cleared first so the next page's fields replace the current ones rather than
				// being appended after them.
				sb.setLength(0);
				drugInfoDetailsService(GlobalData.Nexturl);
			}
		});

		preBtn = (Button) findViewById(R.id.druginfoDetailswebButPrev);
		preBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sb.setLength(0);
				drugInfoDetailsService(GlobalData.Prevurl);
			}
		});

		titleTxt = (TextView) findViewById(R.id.druginfoDetailswebTxtTitle);
		// TAG has already been read from the extras in onCreate, so the title shows the caller's
		// label.
		titleTxt.setText(TAG);
		TopmenuImgView = (ImageView) findViewById(R.id.topbar_exit_btn);
		TopmenuImgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View menuAnchor) {
				showPopupMenu(menuAnchor);
			}
		});
		drugInfoWebView = (WebView) findViewById(R.id.druginfoDetails_webView);
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_druginfoDetails_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAdd_druginfoDetails_linearLayout);

	}

	/**
	 * Builds the overflow menu. Most destinations start another activity and then finish this one;
	 * share, feedback, rate, about and the drug price list leave it open underneath.
	 */
	private void showPopupMenu(View view) {
		PopupMenu popup = new PopupMenu(this, view);

		// Inflating the Popup using xml file
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		// registering popup with OnMenuItemClickListener
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.menu_home:
						// These flags clear the whole task, so Home starts a fresh MainActivity
						// with no back stack.
						startActivity(new Intent(getBaseContext(), MainActivity.class)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						finish();
						break;

					case R.id.menu_health_calculator:
						startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
						finish();
						break;


					case R.id.menu_health_centers:
						startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
						finish();
						break;

					case R.id.menu_first_aid:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
						finish();
						break;

					case R.id.menu_health_facts:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
						finish();
						break;

					case R.id.menu_health_quiz:
						startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
						finish();
						break;

					case R.id.menu_health_topics:
						startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
						finish();
						break;

					case R.id.menu_surgical_procedures:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
						finish();
						break;

					case R.id.menu_yoga_lifestyle:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
						finish();
						break;

					case R.id.menu_healthy_living:
						startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
						finish();
						break;

					case R.id.menu_healthy_tips:
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
						finish();
						break;

					case R.id.menu_medical_acronyms:
						startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
						finish();
						break;

					case R.id.menu_medical_directory:
						startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
						finish();
						break;

					case R.id.menu_medical_humor:
						startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
						finish();
						break;

					case R.id.menu_medical_phobias:
						startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
						finish();
						break;

					case R.id.menu_medical_specialties:
						startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
						finish();
						break;

					case R.id.menu_nutrition_facts:
						startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
						finish();
						break;

					case R.id.menu_drug_information:
						startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
						finish();
						break;

					case R.id.menu_drug_pricelist:
						startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
						// Unlike the neighbouring entries, this one does not call finish(), so
						// Back returns to this drug page.
						break;

					case R.id.menu_most_popular:
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
						finish();
						break;
					case R.id.menu_multimedia:
						startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
						finish();
						break;

					case R.id.menu_latest_news:
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
						finish();
						break;

					case R.id.menu_share:
						Log.e("Share ", "Yes");
						Intent sendIntent = new Intent(Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						sendIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
						sendIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthsite.example/medicalnews/latesthealthnews_index.asp");
						sendIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthsite.example/");
						// The chooser lets the user pick which app sends the plain-text link.
						startActivity(Intent.createChooser(sendIntent, "COMPLETE ACTION USING"));
						break;
					case R.id.menu_feedback:
						Log.e("Feedback ", "Yes");
						Intent intentFeedback = new Intent(getBaseContext(), FeedbackActivity.class);
						startActivity(intentFeedback);

						break;
					case R.id.menu_rate_app:
						Log.e("About ", "Yes");
						// Tries the store app's market: scheme first. If no activity handles it,
						// the ActivityNotFoundException branch opens the web store page instead.
						Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
						Intent intentRate = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(intentRate);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
						}
						break;

					case R.id.menu_about:
						Log.e("About ", "Yes");
						Intent intentAbout = new Intent(getBaseContext(), AboutActivity.class);
						startActivity(intentAbout);

						break;
				}

				return true;
			}
		});

		popup.show(); // showing popup menu
	}

	/**
	 * Managed-dialog callback. Activity calls it once per id and caches the result until
	 * removeDialog. For id 0 that first call is what starts the fetch, and the progress dialog it
	 * returns is the same one the AsyncTask shows.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				drugInfoDetailsService(Id);
				return progDialog;

			case 1:
				return new AlertDialog.Builder(this)
						.setTitle("Network error")
						.setMessage("Do you want try again..!")
						.setPositiveButton("Try Again",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// Removing dialog 0 first drops the cached instance, so
										// the following showDialog(0) reaches onCreateDialog again
										// and starts a new fetch.
										removeDialog(0);
										showDialog(0);
									}
								})
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										dialog.dismiss();
										// Close also ends the activity, leaving the drug page
										// without content.
										finish();
									}
								})
						.setNeutralButton("Go to Settings",

								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										startActivity(new Intent(
												Settings.ACTION_SETTINGS));
										// Opens the system settings screen and finishes this
										// activity, so returning does not bring back the failed
										// page.
										finish();
									}
								}).create();
		}
		// Any id other than 0 or 1 yields no dialog.
		return null;
	}

	/**
	 * Read by onPostExecute to ignore results that arrive after the activity is gone.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy() so a task finishing during teardown already sees the flag.
		destroyed = true;
		super.onDestroy();
	}
}
