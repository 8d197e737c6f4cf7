/*
 * Shows the details for one entry, chosen by the "NewsId" and "TAG" extras, as an expandable list
 * that keeps one group open at a time. It also places a top and a bottom banner ad, sized by
 * screen size. On a fresh start onCreate shows managed dialog 0, and creating that dialog starts a
 * background fetch through HttpCall and a parse through SplitJson. upDateUI then binds the groups
 * read back from GlobalData. A failed fetch or parse opens dialog 1, which can restart the fetch,
 * close the screen or open system settings. A popup menu on the top bar jumps to the app's other
 * sections, and the lifecycle methods pause, resume and destroy both ad views.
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
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.ExpandListAdapter;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

public class HealthCenterDetailsActivityTwo extends Activity {

	TextView Title;
	ProgressDialog pd;
	ImageView menu_btn;
	/**
	 * Both banners are created in onCreate, and onPause, onResume and onDestroy use them without
	 * null checks, relying on that.
	 */
	private PublisherAdView adView, topadds;
	/**
	 * Found in initialiseControls. The ad code in onCreate adds views to them, so
	 * initialiseControls must run before it.
	 */
	LinearLayout add_layout, topAds;
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	ImageView sub_topbar_back;
	/**
	 * Static, so one adapter is shared by every instance of this activity. upDateUI replaces it on
	 * each successful load.
	 */
	private static ExpandListAdapter adapter;
	WebView healthWebView ;
	TextView newsDescription, NewsTitle;
	ImageView newsImage;
	ExpandableListView expandableListView;
	/**
	 * Empty strings remain when the activity starts without extras. Otherwise they take the
	 * extras' values, and Bundle.getString gives null for a missing key.
	 */
	String newsID = "";
	/**
	 * Reused three ways: with "s" appended as the screen title, and passed to both the HTTP call
	 * and the JSON split.
	 */
	String TAG = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		
		Bundle b = getIntent().getExtras();

		if (b != null) {
			newsID = b.getString("NewsId");
			TAG = b.getString("TAG");			
		}
		
		// Skipped when saved state exists, so a recreated activity does not start a request from
		// this line.
		if (savedInstanceState == null) {
			// Runs before initialiseControls, which is still fine. The fetch result arrives in
			// onPostExecute on the main thread, after onCreate has returned and the views are
			// found.
			showDialog(0);
		}
		// Must precede the ad code below, which adds ad views to add_layout and topAds found here.
		initialiseControls();
		
		// Bounds are strict. A value of 8.0 fails the first test and takes the second branch with
		// 720x90 banners, and exactly 10 also lands there. Exactly 7, or 6.0, takes the third
		// branch with 320x50, and exactly 5 or 4.7 falls to the last branch, also 320x50.
		double screenSize = GlobalData.getMobileScreenSize(this);
		if (screenSize > 10) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			
			AdSize adSize = new AdSize(720, 90);
			
			adView.setAdSizes(adSize);
			// In each branch the banner gets its unit id, is added to its container, and loads a
			// request whose content URL is the portal site. adView is created before this test,
			// while topadds is created inside its own block.
			if (Bottom_Ads
					.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl(
								"http://www.healthportal.example/")
						.build();
				adView.loadAd(adRequest);

			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);

				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl(
								"http://www.healthportal.example/")
						.build();
				topadds.loadAd(adRequest);

			}
		} else if (screenSize > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			
			AdSize adSize = new AdSize(720, 90);
			
			adView.setAdSizes(adSize);
			if (Bottom_Ads
					.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl(
								"http://www.healthportal.example/")
						.build();
				adView.loadAd(adRequest);

			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);

				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl(
								"http://www.healthportal.example/")
						.build();
				topadds.loadAd(adRequest);

			}
		} else if (screenSize > 5) {

			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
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
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);

			}

		} else {

			adView = new PublisherAdView(this);
			
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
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
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest);

			}

		}

	}
	
	/**
	 * Looks up the views and wires the back and menu buttons. Both the ad code and the later list
	 * update use the fields set here.
	 */
	private void initialiseControls(){
		expandableListView = (ExpandableListView) findViewById(R.id.simple_expandable_listview);
		healthWebView = (WebView) findViewById(R.id.healthcenterDetailsWebView);
		
		
		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		// The title is the TAG extra plus "s", so "Health Center" becomes "Health Centers".
		Title.setText(TAG + "s");
		
		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		sub_topbar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The back button only closes this activity and returns to whatever started it.
				finish();
			}
		});

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearhealthDetailsCenter);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_healthDetailsCenter);
		
	}

	/**
	 * Inflates home_menu anchored to the tapped button. Each item starts a section's activity with
	 * a TAG extra. FirstAidActivity, Health_Center_Activity and LatestHealthNews_Activity each
	 * receive several different TAG values from different items.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {

				switch (item.getItemId()) {
				case R.id.menu_home:
					// The clear-task and new-task flags start MainActivity as the root of a fresh
					// task, so the stack below this screen is dropped. finish() also ends this
					// instance.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();

					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra(
							"TAG", "Health Topics A to Z"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra(
							"TAG", "Health Calculator"));
					finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
					return true;
				case R.id.menu_health_facts:

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts"));
					finish();
					return true;

				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra(
							"TAG", "Latest News"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra(
							"TAG", "Health Tips"));
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra(
							"TAG", "Popular News"));
					finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra(
							"TAG", "Health Center"));
					finish();
					return true;

				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra(
							"TAG", "Medical Directory"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra(
							"TAG", "Medical Specialty"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra(
							"TAG", "Healthy Living"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra(
							"TAG", "Drug Information"));
					finish();
					return true;
					
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra(
							"TAG", "Drug Price List"));
					// Unlike most items, this one and the about, rate, share and feedback items do
					// not call finish(), so back returns here.
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG",
							"Phobias"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra(
							"TAG", "Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;

				case R.id.menu_rate_app:

					Log.e("About ", "Yes");
					// Tries the store app's market scheme first. If no activity handles it, the
					// ActivityNotFoundException path opens the same page over http instead.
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
					// Plain-text share through a system chooser. The shared text is the portal's
					// latest-news URL, not this entry.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(
							android.content.Intent.EXTRA_TITLE,
							"HealthPortal Mobile");
					sharingIntent
							.putExtra(android.content.Intent.EXTRA_SUBJECT,
									"HealthPortal Latest Health News");
					sharingIntent
							.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					sharingIntent.putExtra(android.content.Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(sharingIntent,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;

				default:
					break;
				}

				// Ids not matched above still return true, marking the click as handled.
				return true;
			}
		});

		popup.show();
	}

	/**
	 * The managed-dialog API calls this only the first time an id is shown, until removeDialog
	 * clears it. So each new fetch cycle for id 0 starts here.
	 */
	@Override
	@Deprecated
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:

			// execute() runs onPreExecute synchronously on this thread, which assigns and shows pd
			// before the next line returns it. Without that order, the first call would return
			// null.
			getHealthCenterFullDetails();
			return pd;

		case 1:
			// Shown when the load does not end with a success status. Each button ends the dialog
			// in a different way.
			AlertDialog ad = new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// drop the cached loading dialog so the fetch runs again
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
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens system settings and also finishes this screen, so this
									// screen is gone after leaving settings.
									startActivity(new Intent("android.settings.SETTINGS"));
									finish();
								}
							}).create();
			return (ad);

		default:
			break;
		}
		// Ids other than 0 and 1 produce no dialog.
		return null;
	}

	/**
	 * Runs one load cycle: a progress dialog on the main thread, the request and parse in the
	 * background, then either the list update or the error dialog.
	 */
	private void getHealthCenterFullDetails() {
		new AsyncTask<Void, Void, Integer>() {
			// Holds -1 until doInBackground sets it. onPostExecute reads this field rather than
			// its argument, but both carry the same value.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(HealthCenterDetailsActivityTwo.this);
				pd.setMessage("Loading...");
				pd.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				// Only a CONN_SUCCESS status moves on to parsing the text kept in
				// GlobalData.sDownloadedContent. The parse's own status then replaces the
				// connection status.
				resultConn = HttpCall.getHealthCenterDetails(getApplicationContext(), newsID, TAG);

				if (resultConn == Constants.CONN_SUCCESS) {
					resultConn = SplitJson.splitHealthDetailsTwo(GlobalData.sDownloadedContent, 5, TAG);
				}

				
				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Once onDestroy has run, all UI work is skipped, including dismissing pd.
				if (destroyed) {
					return;
				}
				pd.dismiss();

				// Only a final status of 1 shows the list. Any other value, from either the
				// connection or the parse step, opens the retry dialog.
				if (resultConn == 1) {
					upDateUI();
				} else {
					showDialog(1);
				}
			}
		}.execute(null, null, null);

	}
	
	/**
	 * Builds the adapter from GlobalData.sGroupMainAry as it stands after the parse, opens the
	 * first group, and installs listeners so at most one group stays expanded.
	 */
	private void upDateUI() {

			adapter = new ExpandListAdapter(HealthCenterDetailsActivityTwo.this, GlobalData.sGroupMainAry);
			expandableListView.setAdapter(adapter);
			expandableListView.setScrollContainer(false);
			
			
			// The first group opens as soon as data arrives. This happens before the expand
			// listener is attached, so the listener starts with previousGroup 0 to match.
			expandableListView.expandGroup(0);
			expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

				@Override
				public boolean onGroupClick(ExpandableListView parent,
						View v, int groupPosition, long id) {

					// Returning false lets the list perform its own expand or collapse when a
					// group is tapped.
					return false;
				}
			});

			// keep only one group expanded at a time
			expandableListView
					.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
						// Starts at 0, the group expanded above, so opening another group closes
						// it.
						int previousGroup = 0;

						@Override
						public void onGroupExpand(int groupPosition) {
							// Example: with group 0 open, expanding group 3 collapses 0 and stores
							// 3. If the user collapses group 3 and opens it again, nothing is
							// collapsed because the positions match.
							if (groupPosition != previousGroup)
								expandableListView
										.collapseGroup(previousGroup);
							previousGroup = groupPosition;
						}
					});
			expandableListView
					.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

						@Override
						public boolean onChildClick(ExpandableListView parent,
								View v, int groupPosition, int childPosition,
								long id) {
							// Returning false leaves child taps unhandled, and nothing in this
							// activity acts on them.
							return false;
						}
					});
		

	}
	

	@Override
	public void onPause() {
		// Both banners are paused before the superclass call, while onResume resumes them after
		// its superclass call.
		adView.pause();
		topadds.pause();

		super.onPause();
	}

	/**
	 * Called when returning to the activity
	 */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		topadds.resume();

	}

	/**
	 * Set in onDestroy and read by the fetch task's onPostExecute. A request that finishes after
	 * destruction then leaves the dialog and views alone.
	 */
	boolean destroyed;

	/**
	 * Called before the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		// Set first, before the banners are destroyed, so any later task completion sees it.
		destroyed = true;
		adView.destroy();
		topadds.destroy();

		super.onDestroy();
	}

	/**
	 * onStart and onStop add nothing beyond the superclass. Banner pausing and resuming happen in
	 * onPause and onResume.
	 */
	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();

	}

}
