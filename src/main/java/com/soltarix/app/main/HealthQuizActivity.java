/*
 * Shows the health quiz list. onCreate reads a "TAG" extra, binds the views, asks for dialog 0 and
 * places banner ads sized by the screen size. Dialog 0 starts an AsyncTask that calls HttpCall and
 * SplitJson, passing 16 to both, and then either fills the ListView from GlobalData.aryArt or
 * shows the retry dialog 1. Tapping a row opens HealthQuizDetailsActivity with that item's data,
 * and the top-bar menu button opens a popup that moves to the app's other sections. The destroyed
 * flag, set in onDestroy, stops the background task's result from touching the screen once the
 * activity is gone.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.ListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * The activity is its own list item click listener; upDateUI registers it once the adapter is in
 * place.
 */
public class HealthQuizActivity extends Activity implements AdapterView.OnItemClickListener {
	TextView Title_;
	ProgressDialog progDialog;
	ListView list_health_quiz;
	ArrayList<NewsFeed> mainAry;
	ListAdapter adapter;
	ImageView next_btn, back_btn, refresh_btn, share_btn, menu_btn,
			title_back;
	int last_position;
	String newsId = "", loadmore = "";
	LinearLayout add_layout,topAds;
	int count;
	private PublisherAdView adView,topadds;
	/**
	 * Both flags are compared in onCreate against their own starting values, so as initialized
	 * both match and both the bottom and the top banner load.
	 */
	String Bottom_Ads = "bottom_Ads",Top_Ads="top_Ads";
	private static final String AD_UNIT_ID =  "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Default section name. onCreate replaces it with the "TAG" extra when the intent has extras.
	 * It sets the title text, gates the download and goes to the detail screen as "TITLE".
	 */
	String TAG = "Health Quiz";
	Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.activity_quiz);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// TAG is read before controls() so that the title text set there shows the passed
			// name.
			TAG = extras.getString("TAG");
		}
		// This must run before the ad code below, which adds views into add_layout and topAds,
		// both looked up here.
		controls();
		// This call starts the download. onCreateDialog(0) runs getHealthCenter and hands back the
		// progress dialog it created. On recreation the restored dialog 0 already does this.
		if (savedInstanceState == null) {
			showDialog(0);
		}

		// Ad sizes are chosen by the screen size in inches
		double size = GlobalData.getMobileScreenSize(HealthQuizActivity.this);

			// There are four bands, checked from the largest. Above 10 and above 7 use 720x90 for
			// both banners; above 5 and everything else use 320x50. For example, 8.0 fails the
			// first test, passes size > 7 and gets 720x90, while 6.2 gets 320x50. Each band puts a
			// bottom view with AD_UNIT_ID into add_layout and a top view with its own unit id into
			// topAds.
			if (size > 10) {
				Log.v("10' tab      ", "yes");
				adView = new PublisherAdView(HealthQuizActivity.this);
				AdSize adSize = new AdSize(720, 90);
				adView.setAdSizes(adSize);
				if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
					adView.setAdUnitId(AD_UNIT_ID);
					add_layout.addView(adView);
					PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
							.setContentUrl("http://www.healthportal.example/").build();

					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				if (Top_Ads.equalsIgnoreCase("top_Ads")) {
					topadds = new PublisherAdView(HealthQuizActivity.this);
					AdSize adsize = new AdSize(720, 90);
					topadds.setAdSizes(adsize);
					topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
					topAds.addView(topadds);
					PublisherAdRequest adsRequest = new PublisherAdRequest.Builder()
							.setContentUrl("http://www.healthportal.example/").build();
					topadds.loadAd(adsRequest);
				}
				
			} else {
				if (size > 7) {
					Log.v("7' tab      ", "yes");
					adView = new PublisherAdView(HealthQuizActivity.this);
					AdSize adSize = new AdSize(720, 90);
					adView.setAdSizes(adSize);
					if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
						adView.setAdUnitId(AD_UNIT_ID);
						add_layout.addView(adView);
						PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
								.setContentUrl("http://www.healthportal.example/")
								.build();

						// Start loading the ad in the background.
						adView.loadAd(adRequest);
					}
					if (Top_Ads.equalsIgnoreCase("top_Ads")) {
						topadds = new PublisherAdView(HealthQuizActivity.this);
						AdSize adsize = new AdSize(720, 90);
						topadds.setAdSizes(adsize);
						topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
						topAds.addView(topadds);
						PublisherAdRequest adsRequest = new PublisherAdRequest.Builder()
								.setContentUrl("http://www.healthportal.example/")
								.build();
						topadds.loadAd(adsRequest);
					}
					
				} else {
					if (size > 5) {
						Log.v("5' tab      ", "yes");
						adView = new PublisherAdView(HealthQuizActivity.this);
						AdSize adSize = new AdSize(320, 50);
						adView.setAdSizes(adSize);
						if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
							adView.setAdUnitId(AD_UNIT_ID);
							add_layout.addView(adView);
							PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
									.setContentUrl("http://www.healthportal.example/")
									.build();

							// Start loading the ad in the background.
							adView.loadAd(adRequest);
						}
						if (Top_Ads.equalsIgnoreCase("top_Ads")) {
							topadds = new PublisherAdView(HealthQuizActivity.this);
							AdSize adsize = new AdSize(320, 50);
							topadds.setAdSizes(adsize);
							topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
							topAds.addView(topadds);
							PublisherAdRequest adsRequest = new PublisherAdRequest.Builder()
									.setContentUrl("http://www.healthportal.example/")
									.build();
							topadds.loadAd(adsRequest);
						}
					} else {
						// Screens of 5 inches or less, exactly 5 included, land here with the same
						// 320x50 setup as the band above.
						adView = new PublisherAdView(HealthQuizActivity.this);
						AdSize adSize = new AdSize(320, 50);
						adView.setAdSizes(adSize);
						if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
							adView.setAdUnitId(AD_UNIT_ID);
							add_layout.addView(adView);
							PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
									.setContentUrl("http://www.healthportal.example/")
									.build();

							// Start loading the ad in the background.
							adView.loadAd(adRequest);
						}
						if (Top_Ads.equalsIgnoreCase("top_Ads")) {
							topadds = new PublisherAdView(HealthQuizActivity.this);
							AdSize adsize = new AdSize(320, 50);
							topadds.setAdSizes(adsize);
							topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
							topAds.addView(topadds);
							PublisherAdRequest adsRequest = new PublisherAdRequest.Builder()
									.setContentUrl("http://www.healthportal.example/")
									.build();
							topadds.loadAd(adsRequest);
						}

					}

				}

			}
		}

	private void getHealthCenter() {
		new AsyncTask<Void, Void, Integer>() {
			// It stays -1 unless the download runs, so a TAG other than "Health Quiz" ends in the
			// error dialog. 2 marks a timeout and 1 a good download.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the calling thread inside execute(), so progDialog is
				// already assigned when getHealthCenter returns and onCreateDialog(0) can hand it
				// back.
				progDialog = new ProgressDialog(HealthQuizActivity.this);
				progDialog.setMessage("Loading...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {

				try {

					if (TAG.equalsIgnoreCase("Health Quiz")) {
						// Only a result of 1 leads on to the parse step below; any other value
						// goes straight to the error dialog.
						resultConn = HttpCall.getFixedAppointments(
								getApplicationContext(), 16);
					}

				} catch (TimeoutException e) {
					// network error
					resultConn = 2;
				}

				// 1 means the download succeeded
				if (resultConn == 1) {
					if (TAG.equalsIgnoreCase("Health Quiz")) {
						// This parses the shared GlobalData.sDownloadedContent. Its return value
						// replaces resultConn, so the parse result, not the download result,
						// decides between the list and the retry dialog.
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 16);
					}
				}

				return resultConn;
			}

			@SuppressWarnings("deprecation")
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// onDestroy sets this flag. The check keeps the dismiss and showDialog below from
				// acting on a finished activity's window.
				if (destroyed) {
					return;
				}
				// The loading dialog closes in both outcomes, before either the list or the retry
				// dialog appears.
				progDialog.dismiss();
				if (resultConn == 1) {
					upDateUI();
				} else {
					showDialog(1);
				}

			}
		}.execute(null, null, null);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			getHealthCenter();
			return progDialog;
		case 1:
			// This is the retry dialog for any result other than 1. Its three buttons retry, close
			// the screen, or open system settings and close the screen.
			return new AlertDialog.Builder(HealthQuizActivity.this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									// Asks for dialog 0 again, the path that started the download
									// in onCreate; the cached loading dialog is dropped first so the
									// download runs again.
									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									dialog.dismiss();
									// Closing ends this screen instead of leaving it with an empty
									// list.
									finish();

								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();
								}
							}).create();
		}

		// Ids other than 0 and 1 have no dialog.
		return null;
	}

	protected void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");
		// mainAry is reset to an empty list, but the adapter below reads the shared
		// GlobalData.aryArt instead.
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ","    Yes  ????" +GlobalData.aryArt.size());
		// The guard keeps the log of the first title from calling get(0) on an empty list.
		if (!GlobalData.aryArt.isEmpty()) {
			Log.d("Constants.CONNECTION_SUCCESS   title ","    Yes  ????" +GlobalData.aryArt.get(0).getTitle());
		}
		// The section name goes to the adapter along with the shared list.
		adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		list_health_quiz.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		// Registering the listener after setAdapter means onItemClick only runs once
		// GlobalData.aryArt has backed the rows.
		list_health_quiz.setOnItemClickListener(this);

	}

	/**
	 * Looks up and wires the views that onCreate and upDateUI use later, and sets the title to the
	 * current TAG.
	 */
	private void controls() {
		
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds=(LinearLayout)findViewById(R.id.topads_heath_quiz);
		
		title_back = (ImageView) findViewById(R.id.imageView_back);
		title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The forward, back, refresh and share top-bar buttons are hidden on this screen.
		next_btn.setVisibility(View.GONE);

		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);

		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);

		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);

		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);

		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit button slot is reused as the menu button, showing the app icon and opening the
		// popup on tap.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);

			}
		});
		Title_ = (TextView) findViewById(R.id.webTxtTitle_);
		Title_.setText(TAG);

		list_health_quiz = (ListView) findViewById(R.id.list_health_quiz);

	}

	/**
	 * Builds the top-bar popup from R.menu.home_menu. Most entries start another section with a
	 * "TAG" extra naming it and finish this activity. Drug price list, about, share, feedback and
	 * rate app start their target without finishing, so this screen stays on the back stack.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popup = new PopupMenu(HealthQuizActivity.this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				switch (item.getItemId()) {

				case R.id.menu_home:

					Intent ifHome = new Intent(getBaseContext(),
							MainActivity.class);
					// CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh
					// task and drops the screens that were in the old one.
					ifHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					ifHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					ifHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(ifHome);
					finish();
					return true;

				case R.id.menu_healthy_tips:
					Intent ifHealthyTips = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips");
					startActivity(ifHealthyTips);
					finish();
					return true;

				case R.id.menu_latest_news:
					Intent ifLatestNews = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News");
					startActivity(ifLatestNews);
					finish();
					return true;

				case R.id.menu_most_popular:
					Intent ifPopularNews = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News");
					startActivity(ifPopularNews);
					finish();
					return true;

				case R.id.menu_health_quiz:
					// Choosing this screen's own entry starts a new copy and finishes the current
					// one, so the list is downloaded again.
					Intent ifHealthyQuiz = new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz");
					startActivity(ifHealthyQuiz);
					finish();
					return true;

				case R.id.menu_health_calculator:
					Intent ifHealthCalculator = new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator");
					startActivity(ifHealthCalculator);
					finish();
					return true;

				case R.id.menu_health_centers:
					// health center and medical specialties share one activity
					Intent ifHealthCenter = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center");
					startActivity(ifHealthCenter);
					finish();
					return true;

				case R.id.menu_medical_specialties:
					Intent ifMedicalSpecialties = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty");
					startActivity(ifMedicalSpecialties);
					finish();
					return true;
				case R.id.menu_healthy_living:
					Intent ifHealthyLiving = new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living");
					startActivity(ifHealthyLiving);
					finish();
					return true;

				case R.id.menu_medical_humor:
					Intent ifHumor = new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor");
					startActivity(ifHumor);
					finish();
					return true;

				case R.id.menu_multimedia:
					Intent ifMultiMedia = new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia");
					startActivity(ifMultiMedia);
					finish();
					return true;

				case R.id.menu_health_topics:
					Intent ifHealthTopic = new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z");
					startActivity(ifHealthTopic);
					finish();
					return true;

				case R.id.menu_health_facts:
					Intent ifHealthFacts = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts");
					startActivity(ifHealthFacts);
					finish();
					return true;

				case R.id.menu_first_aid:
					Intent ifFirstAid = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid");
					startActivity(ifFirstAid);
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					Intent ifYogaLifestyle = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle");
					startActivity(ifYogaLifestyle);
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					Intent ifSurgicalProcedure = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures");
					startActivity(ifSurgicalProcedure);
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					Intent ifNutritionFacts = new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts");
					startActivity(ifNutritionFacts);
					finish();
					return true;

				case R.id.menu_medical_directory:
					Intent ifMedicalDirectory = new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory");
					startActivity(ifMedicalDirectory);
					finish();
					return true;

				case R.id.menu_drug_information:
					Intent ifDrugInfo = new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information");
					startActivity(ifDrugInfo);
					finish();
					return true;

				case R.id.menu_drug_pricelist:
					Intent ifDrugPricelist = new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List");
					startActivity(ifDrugPricelist);
					return true;

				case R.id.menu_medical_phobias:
					Intent ifPhobias = new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias");
					startActivity(ifPhobias);
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					Intent ifMedicalAcronyms = new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List");
					startActivity(ifMedicalAcronyms);
					finish();
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					Intent ifAbout = new Intent(getBaseContext(),
							AboutActivity.class);
					startActivity(ifAbout);
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Share sends plain text with a title, a subject and a news link through the
					// system chooser.
					Intent ifShareForm = new Intent(Intent.ACTION_SEND);
					ifShareForm.setType("text/plain");
					ifShareForm.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					ifShareForm.putExtra(Intent.EXTRA_SUBJECT,
							"HealthPortal Latest Health News");
					ifShareForm
							.putExtra(
									Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					ifShareForm.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(ifShareForm,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					Intent ifFeedBackForm = new Intent(getBaseContext(),
							FeedbackActivity.class);
					startActivity(ifFeedBackForm);
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						// no store app installed, open the store in a browser
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;

				default:
					// Unknown item ids are still reported as handled, so nothing else processes
					// them.
					return true;
				}
			}
		});

		popup.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Three keys go to HealthQuizDetailsActivity: "position" holds the item's news link id,
		// "pos" the item's string form and "TITLE" the section name.
		Bundle bundle = new Bundle();
		GlobalData.aryArt.size();
		// position indexes GlobalData.aryArt, the list the adapter shows, so tapping row 3 reads
		// aryArt.get(3).
		bundle.putString("position", ""
				+ GlobalData.aryArt.get(position).getNewsidLink());
		bundle.putString("pos", "" + GlobalData.aryArt.get(position));
		bundle.putString("TITLE",TAG);
		Intent intent = new Intent(getBaseContext(),HealthQuizDetailsActivity.class);
		
		intent.putExtras(bundle);
		startActivity(intent);

	}

	/**
	 * Written only in onDestroy and read only in onPostExecute, and both run on the main thread.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
