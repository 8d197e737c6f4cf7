/*
 * Shows a list of health news items for one section, chosen by the "TAG" intent extra, with ad
 * banners above and below the list and a popup menu that jumps to other sections. onCreate reads
 * the extras, binds the views in controls() and starts the fetch by showing managed dialog 0,
 * whose creation runs newsFeedService(). That AsyncTask downloads the section's feed and splits it
 * into the shared GlobalData.aryArt list; then either upDateUI binds that list to the ListView or
 * dialog 1 offers a retry. For Health Tips, scrolling to the bottom sets loadmore and runs the
 * same task again for the next page. The activity and the task share TAG, loadmore, progDialog and
 * the destroyed flag.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
 * Registers itself as the list's click and scroll listener only in upDateUI, so item taps and
 * load-more checks start only after a fetch has succeeded.
 */
public class LatestHealthNews_Activity extends Activity implements OnItemClickListener, OnScrollListener {

	/**
	 * Ad unit for the bottom banner; the top banner's unit is set inline in each screen size
	 * branch.
	 */
	private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	private PublisherAdView adView;
	private PublisherAdView topadds;
	TextView Title_;
	ArrayList<NewsFeed> mainAry;
	ListView LatestHealthList;
	ImageView title_back, next_btn, back_btn, refresh_btn, share_btn,
			menu_btn;
	LinearLayout add_layout,topAds;
	/**
	 * Slot switches checked before each banner is added; with these starting values both checks
	 * pass, so both banners are created in every branch.
	 */
	String Bottom_Ads="bottom_Ads";
	String Top_Ads="top_Ads";
	/**
	 * Section name from the intent; it picks the web call and the JSON split code, is shown as the
	 * title, and is passed on to the adapter and the details screen.
	 */
	String TAG = "";
	/**
	 * Read only for "News Photo Gallery"; it stays empty for the other sections.
	 */
	String newsId = "";
	Bundle extras;
	ProgressDialog progDialog;
	ListAdapter adapter;
	/**
	 * Refreshed on each scroll state change from the list and from the shared row list.
	 */
	int count, last_position;
	/**
	 * Set to "loadmore" by the scroll handler; while it is set, Health Tips fetches continue from
	 * the last row instead of asking for the first page.
	 */
	String loadmore = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_latest_healthnews);

		// The extras must be read before controls(), which puts TAG into the title view.
		extras = getIntent().getExtras();
		if (extras != null) {
			TAG = extras.getString("TAG");
			if (TAG.equalsIgnoreCase("News Photo Gallery")) {
				newsId = extras.getString("NewsId");
			}
		}

		controls();
		// The fetch starts through managed dialog 0 only on a fresh start, not when the activity
		// is recreated from saved state.
		if (savedInstanceState == null) {
			showDialog(0);
		}

		
		DisplayMetrics metrics = new DisplayMetrics();  
	    WindowManager wm = getWindowManager();  
	    wm.getDefaultDisplay().getMetrics(metrics);  
	      
	    // Pixels divided by dots per inch on each axis give the physical size in inches; the int
	    // pixel count is promoted, so the division is done in float.
	    float yInches= metrics.heightPixels/metrics.ydpi;  
	    float xInches= metrics.widthPixels/metrics.xdpi;  
	    //provide the device screen's exact height & width
	    int screenWidth=metrics.widthPixels;
	    int screenHeight=metrics.heightPixels;
	    
	    
	    
	    // screen size in dp
	    float density = metrics.density;
	    // Width and height in dp, for example 1080 px at density 3.0 gives 360 dp.
	    float dpWidth = screenWidth / density;
	    float dpHeight = screenHeight / density;
	    
	    float smallestWidth = Math.min(dpWidth, dpHeight);
	    
	    // Worked example: a 1080x1920 screen at 480 dpi on both axes is 2.25 by 4.0 inches, so the
	    // diagonal is about 4.59 and the last branch picks 320x50 banners; 1600x2560 at 320 dpi is
	    // 5 by 8 inches, about 9.43, so the over-7 branch picks 720x90.
	    double diagonalInches = Math.sqrt(xInches*xInches + yInches*yInches); 

	    // pick the ad size by the screen diagonal in inches
	    if (diagonalInches>10) {
	    	Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			// Screens over ten inches get 720 by 90 banners, the same size as the over-seven
			// branch.
			AdSize adSize = new AdSize(720,90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				// Each request carries the site's home page as its content URL, which the ads
				// library can use to match ads to the page.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
		}
	    else if(diagonalInches>7){
	    	Log.v("7' tab      ", "yes");
	    	adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
	    	
	    } 
	    else if(diagonalInches>5){
	    	Log.v("5' tab      ", "yes");
	    	adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
	    }
	    else{
	    	// Screens of five inches or less fall through to here and get 320 by 50 banners, like
	    	// the over-five branch.
	    	adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
	    } 
	
		
	}  

	/**
	 * Binds the views from the layout; it must run after setContentView and before the ad code in
	 * onCreate, which adds banners to add_layout and topAds.
	 */
	private void controls() {
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds=(LinearLayout) findViewById(R.id.topads_linear_latestHealthNews);
		title_back = (ImageView) findViewById(R.id.imageView_back);
		title_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the saved extras before closing the screen.
				if (extras != null)
					extras = null;
				LatestHealthNews_Activity.this.finish();
			}
		});

		// The forward, back, refresh and share buttons of the top bar are hidden here; the title
		// back arrow and the menu button stay in use.
		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);;
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);

		// The button with the exit id is reused as the menu opener and shows the small app icon.
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		Title_ = (TextView) findViewById(R.id.webTxtTitle_);
		Title_.setText(TAG);

		LatestHealthList = (ListView) findViewById(R.id.list_latestHealthNews);

	}
	

	/**
	 * Inflates the home menu onto a popup anchored at the tapped view; each item starts another
	 * screen, mostly with a "TAG" extra that names the section.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);

		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Most items finish this activity after starting the next one; About, Drug Price
				// List, Feedback, Rate App and Share leave it on the back stack, so Back returns
				// here.
				switch (item.getItemId()) {

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;

				case R.id.menu_drug_information:

					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;

				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "First Aid"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					LatestHealthNews_Activity.this.finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
					LatestHealthNews_Activity.this.finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_healthy_tips:
					// Health Tips, Latest News and Popular News reopen this same activity with a
					// new TAG and close the current one, so the new section's fetch starts from a
					// fresh instance.
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_home:

					// CLEAR_TASK together with NEW_TASK clears the task before MainActivity
					// starts, so the home screen is left as the only screen in it.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_medical_directory:// Medical_Directory_Activity
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_medical_humor:// HumourActivity
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG", "Medical Humor"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_medical_phobias:// Phobia_Activity
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_medical_specialties:// Health_Center_Activity
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					LatestHealthNews_Activity.this.finish();

					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_nutrition_facts:// NutritionFacts_Activity
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					LatestHealthNews_Activity.this.finish();

					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Opens this package's store page through the market scheme; if no app handles
					// that scheme, the ActivityNotFoundException branch opens the same page as a
					// web link.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					try {
						startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Plain text share sent through the system chooser, so the user picks the
					// target app each time.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_TITLE,
							"Health Portal Mobile");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Health Portal Latest Health News");
					sharingIntent
							.putExtra(Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					sharingIntent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(sharingIntent,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_surgical_procedures:// FirstAidActivity
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					LatestHealthNews_Activity.this.finish();
					return true;

				case R.id.menu_yoga_lifestyle:// FirstAidActivity
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					LatestHealthNews_Activity.this.finish();
					return true;

				}

				// Items that match no case are still reported as handled.
				return true;
			}
		});
		popup.show();
	}


	
	
	/**
	 * Called by showDialog only when no cached dialog exists for the id. Id 0 starts the fetch and
	 * returns its progress dialog, id 1 builds the network error alert, and any other id gets
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// execute() runs onPreExecute on this thread before it returns, so progDialog already
			// holds the new spinner when it is returned below.
			newsFeedService();
			return progDialog;
		case 1:
			AlertDialog alert = new AlertDialog.Builder(this).setTitle("Network error").setMessage("Do you want try again..!")
					.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					// Try Again goes back through dialog id 0, the same path that started the
					// first fetch; the cached loading dialog is dropped first so the fetch runs again.
					removeDialog(0);
					showDialog(0);

				}
			}).setNegativeButton("Close", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Close ends the screen instead of leaving it empty behind the alert.
					LatestHealthNews_Activity.this.finish();
				}
			}).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Opens the system settings and closes this screen, so coming back lands on
					// the previous screen and no retry runs.
					startActivity(new Intent(Settings.ACTION_SETTINGS));
					 LatestHealthNews_Activity.this.finish();
				}
			}).create();
			return alert;
		}
		return null;
	}

	/**
	 * Runs one fetch-and-parse cycle; it is called from onCreateDialog(0) for the first page and
	 * for retries, and directly from the scroll handler for each further Health Tips page.
	 */
	private void newsFeedService() {

		AsyncTask<Void, Void, Integer> newsTask = new AsyncTask<Void, Void, Integer>() {

			// Result code kept per task; onPostExecute treats only 1 as success, and a timeout
			// sets 2.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// A new spinner is made for each run, load-more runs included, so the field points
				// at the one for the latest run.
				progDialog = new ProgressDialog(LatestHealthNews_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				try {

					// Each section maps to a web call: Latest News, Health Tips, News Video
					// Gallery and any other TAG use getFixedAppointments with their own code,
					// while News Photo Gallery fetches by newsId.
					if (TAG.equalsIgnoreCase("Latest News")) {
						// Latest News
						resultConn = HttpCall.getFixedAppointments(
								getApplicationContext(), 0);
					} else if (TAG.equalsIgnoreCase("Health Tips")) {
						// Health Tips
						if (loadmore.equalsIgnoreCase("loadmore")) {
							// Load more continues after the row number of the last row shown, so
							// GlobalData.aryArt must hold at least one row here.
							String lastRowNumber = GlobalData.aryArt
									.get(GlobalData.aryArt.size() - 1)
									.getrowNumber();

							resultConn = HttpCall.getHealthTips(
									getApplicationContext(), lastRowNumber);
						} else
							resultConn = HttpCall.getFixedAppointments(
									getApplicationContext(), 2);

					} else if (TAG.equalsIgnoreCase("News Video Gallery")) {
						// News Video Gallery
						resultConn = HttpCall.getFixedAppointments(
								getApplicationContext(), 3);
					} else if (TAG.equalsIgnoreCase("News Photo Gallery")) {
						// News Photo Gallery

						resultConn = HttpCall.getNewsPhotoGallery(
								getApplicationContext(), newsId);
					}

					else {
						resultConn = HttpCall.getFixedAppointments(
								getApplicationContext(), 1);
					}

				} catch (TimeoutException e) {
					// timed out
					resultConn = 2;
				}

				// split the json data
				if (resultConn == 1) {
					// Only a successful download is split; the split result then replaces
					// resultConn, so a parse failure also ends in the error dialog.
					Log.e("Inside the Split Json Condition", "  yes");

					// Each split uses the same section code as its fetch, except the photo
					// gallery, which has its own code.
					if (TAG.equalsIgnoreCase("Latest News")) {
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 0);
					} else if (TAG.equalsIgnoreCase("Health Tips")) {
						ArrayList<NewsFeed> shown = GlobalData.aryArt;
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 2);
						// splitNewsJson makes a new list of the page it read, so a further page is
						// put after the rows already shown.
						if (loadmore.equalsIgnoreCase("loadmore") && resultConn == 1)
							GlobalData.aryArt.addAll(0, shown);
					} else if (TAG.equalsIgnoreCase("News Video Gallery")) {
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 3);
					} else if (TAG.equalsIgnoreCase("News Photo Gallery")) {
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 15);
					}

					else {
						resultConn = SplitJson.splitNewsJson(
								GlobalData.sDownloadedContent, 1);
					}

				}

				// Runs off the main thread; GlobalData is written here and read later on the main
				// thread in upDateUI and the scroll handler.
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer resultConn) {
				super.onPostExecute(resultConn);
				// A task that ends after onDestroy returns without touching the dialogs or views
				// of the closed activity.
				if (destroyed) {
					return;
				}

				progDialog.dismiss();
				// Any code other than 1, the timeout value 2 included, shows the retry alert
				// through dialog 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {// alert dialog box call
					showDialog(1);
				}
			}

		};
		newsTask.execute(null, null, null);

	}

	/**
	 * Builds a new adapter over the whole GlobalData.aryArt list each time, after a load more too,
	 * and hooks up the click and scroll listeners only here. The title log reads the first row, so
	 * the list must not be empty.
	 */
	protected void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArt.get(0).getTitle());

		adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		LatestHealthList.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		LatestHealthList.setOnItemClickListener(this);
		LatestHealthList.setOnScrollListener(this);

	}

	/**
	 * Passes only the tapped position and the section title; the row itself is not put into the
	 * intent.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position,
			long arg3) {

		Bundle extras = new Bundle();
		extras.putInt("position", position);
		extras.putString("TITLE", TAG);
		Intent intent = new Intent(getBaseContext(), NewsDetailsActivity.class);
		intent.putExtras(extras);
		startActivity(intent);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// count is the number of rows the list reports at this moment, which the bottom check
		// below compares against.
		count = LatestHealthList.getCount();
		last_position = GlobalData.aryArt.size();

		if (TAG.equals("Health Tips")) {

			// More pages exist while the last row's number is below the total record count. For
			// example, a last row of 20 and a total of 57 give 20 < 57, so loading goes on, while
			// 57 of 57 stops it. Both values go through Integer.parseInt, so a non-numeric value
			// throws NumberFormatException.
			if (Integer.parseInt(GlobalData.aryArt.get(GlobalData.aryArt.size() - 1).getrowNumber()) <

			Integer.parseInt(GlobalData.total_records)) {

				// A page is requested only when scrolling stops with the last row visible, so it
				// fires once per stop at the bottom and not on every scroll frame.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					if (LatestHealthList.getLastVisiblePosition() >= count - 1) {

						TAG = "Health Tips";
						loadmore = "loadmore";
						// The next page is added after these rows, and upDateUI binds the whole
						// list again.
						adapter.notifyDataSetChanged();
						// This call goes straight to the task rather than through dialog 0, so the
						// cached first dialog is not involved.
						newsFeedService();
					}
				}
			}

		}

	}

	/**
	 * Both banners exist after onCreate in every size branch; they are paused before the super
	 * call here and resumed after it in onResume.
	 */
	@Override
	public void onPause() {
		adView.pause();
		topadds.pause();
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		topadds.resume();
	}

	/**
	 * Set in onDestroy and read by the task's onPostExecute.
	 */
	boolean destroyed;

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		destroyed = true;
		// Destroy the AdView.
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
	  /**
	   * Back finishes this screen like the title arrow does, but without clearing extras first.
	   */
	  @Override
	    public void onBackPressed() {
	    	finish();
	    }

}
