/*
 * Shows a list of emergency services for a city and a service chosen on the previous screen, with
 * banner ads above and below it. onCreate reads the launch extras, binds the views in controls,
 * then starts emergencylist, whose background task fetches the data and parses it into the shared
 * GlobalData lists. On success, upDateUI binds GlobalData.aryArt to the ListView; on a no-records
 * code an alert is shown, and on any other code managed dialog 1 offers a retry through dialog 0.
 * Tapping a row opens the details screen for that entry, Back returns to the service picker, and
 * the popup menu opens the app's other sections. The destroyed flag, set in onDestroy, keeps a
 * late task result from touching an activity that is gone.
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
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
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

/**
 * Implements the list click listener itself; upDateUI registers this activity on the ListView only
 * once an adapter is set.
 */
public class Emergency1 extends Activity implements OnItemClickListener {

	ListView list_Emergency;
	/**
	 * Replaced on every run of emergencylist by its onPreExecute; onCreateDialog hands back the
	 * current instance as managed dialog 0.
	 */
	ProgressDialog progDialog;
	ArrayList<NewsFeed> mainAry;
	DrugListAdapter adapter;
	TextView titleTxt;
	ImageView backImageView;
	ImageView menuImageView;
	int last_position, count;
	/**
	 * Header title, also forwarded as the TAG extra; it stays a single space when the screen
	 * starts without extras, and becomes null when extras exist but lack the key.
	 */
	String TAG = " ";
	/**
	 * City and service from the launching screen; passed to the web call and forwarded unchanged
	 * to the details screen, so reloads and detail views use the same search.
	 */
	String selcity = " ";
	String selectservice = "";

	// Advertisement
	String Bottom_Ads = "bottom_Ads";
	private PublisherAdView adView;
	/**
	 * Containers for the bottom and top banners, looked up in controls; they are null until that
	 * call, so the ad code must run after it.
	 */
	LinearLayout add_layout, topAds;
	
	private PublisherAdView topadds;
	String Top_Ads = "top_Ads";

	/**
	 * Order matters: TAG must be read from the extras before controls sets the title, and controls
	 * must run before the ad code adds banners to the layouts it finds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.emergency1);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			TAG = bundle.getString("TAG");
			selcity = bundle.getString("City");
			selectservice = bundle.getString("Service");

		}
		controls();

		// Starts the load asynchronously, so the ad setup below runs while the progress dialog is
		// already showing.
		emergencylist(selcity, selectservice);

		// Advertisement
		
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Screen size picks the banner size: above 10 and above 7 both use 720 by 90, above 5 and
		// everything else use 320 by 50. For example, 8.0 fails the first test and takes the 720
		// by 90 branch, while 6.0 gets 320 by 50.
		double screenSize=GlobalData.getMobileScreenSize(this);
		if(screenSize>10){
			Log.v("10' tab      ","yes");
			AdSize adSize = new AdSize(720, 90);
			adView = new PublisherAdView(this);
			adView.setAdSizes(adSize);
			
			// Each check compares a field with its own initial value, so while the fields are
			// unchanged every branch loads both a bottom and a top banner.
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				// The view is attached to its container before loadAd, and every request carries
				// the same content URL.
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				// The top banner needs its own view, because one view can have only one parent
				// layout.
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
		}else if(screenSize>7){
			/***************7inch logic******************/
			Log.v("7' tab      ","yes");
						// Same banner size as the larger-tablet branch above.
						AdSize adSize = new AdSize(720, 90);
						adView = new PublisherAdView(this);
						adView.setAdSizes(adSize);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}

			
		}

		else if(screenSize>5){
			/***************5inch logic******************/
			Log.v("5' tab      ","yes");
			
						// Phone-sized banner, also used by the default branch below.
						AdSize adSize = new AdSize(320, 50);
						adView = new PublisherAdView(this);
						adView.setAdSizes(adSize);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}
			
		

		}else{
			
			/***************default logic******************/
			AdSize adSize = new AdSize(320, 50);
			// Reached for screens of size 5 or less, including exactly 5, since every test above
			// is a strict greater-than.
			adView = new PublisherAdView(this);
			adView.setAdSizes(adSize);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
				topAds.addView(topadds);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				topadds.loadAd(adRequest1);
			}

		
		}

	}

	/**
	 * Binds the views and listeners; it reads TAG for the title, so it has to run after onCreate
	 * has read the extras.
	 */
	private void controls() {

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		backImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back in the title bar starts the service picker and finishes this screen, the
				// same as onBackPressed.
				Intent serviceSearch = new Intent(Emergency1.this,
						EmergencyService_Activity.class);
				// The picker receives a fixed TAG, not this screen's TAG.
				serviceSearch.putExtra("TAG", "Emergency Service");
				startActivity(serviceSearch);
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

		// The list stays empty until upDateUI attaches an adapter after a successful load.
		list_Emergency = (ListView) findViewById(R.id.list_emergency1);

	}

	/**
	 * Inflates the shared home menu anchored at the tapped icon. Several targets are reused with
	 * different TAG values: FirstAidActivity serves health facts, yoga, first aid and surgical
	 * procedures, and LatestHealthNews_Activity serves latest news, popular news and tips.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {

				// Most items finish this screen after starting their target. About, Drug Price
				// List, Feedback, Share and Rate App leave it on the back stack, so Back returns
				// here.
				switch (item.getItemId()) {

				case R.id.menu_about:
					Log.e("About ", "Yes");
					Intent about = new Intent(getBaseContext(),
							AboutActivity.class);
					startActivity(about);

					return true;

				case R.id.menu_home:

					// CLEAR_TASK together with NEW_TASK clears the whole task, so MainActivity
					// starts as its only screen; the finish below also ends this one.
					Intent home = new Intent(getBaseContext(),
							MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(home);
					finish();

					return true;

				case R.id.menu_latest_news:
					Intent news = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class)
							.putExtra("TAG", "Latest News");
					startActivity(news);
					finish();

					return true;

				case R.id.menu_health_quiz:
					Intent health_Quiz = new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz");
					startActivity(health_Quiz);
					finish();
					return true;

				case R.id.menu_drug_information:
					Intent drug = new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information");
					startActivity(drug);
					finish();
					return true;

				case R.id.menu_drug_pricelist:
					Intent drug_pricelist = new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List");
					startActivity(drug_pricelist);

					return true;

				case R.id.menu_health_facts:
					Intent health_fact = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts");
					startActivity(health_fact);
					finish();
					return true;

				case R.id.menu_multimedia:
					Intent mutimedia = new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia");
					startActivity(mutimedia);
					finish();
					return true;

				case R.id.menu_medical_humor:
					Intent medical_humour = new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor");
					startActivity(medical_humour);
					finish();
					return true;

				case R.id.menu_health_topics:
					Intent health_topic = new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z");
					startActivity(health_topic);
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					Intent yoga_lifestyle = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle");
					startActivity(yoga_lifestyle);
					finish();
					return true;

				case R.id.menu_most_popular:
					Intent popular_news = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News");
					startActivity(popular_news);
					finish();
					return true;

				case R.id.menu_medical_directory:
					Intent medical_directory = new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory");
					startActivity(medical_directory);
					finish();
					return true;

				case R.id.menu_health_centers:
					Intent health_center = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center");
					startActivity(health_center);
					finish();
					return true;

				case R.id.menu_medical_specialties:
					Intent medical_specialties = new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty");
					startActivity(medical_specialties);
					finish();
					return true;

				case R.id.menu_first_aid:
					Intent first_aid = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid");
					startActivity(first_aid);
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					Intent nutriotion_facts = new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts");
					startActivity(nutriotion_facts);
					finish();
					return true;

				case R.id.menu_health_calculator:
					Intent health_Calculator = new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator");
					startActivity(health_Calculator);
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					Intent acronyms = new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List");
					startActivity(acronyms);
					finish();
					return true;

				case R.id.menu_medical_phobias:
					Intent phobia = new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias");
					startActivity(phobia);
					finish();
					return true;

				case R.id.menu_healthy_living:
					Intent healthy_living = new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living");
					startActivity(healthy_living);
					finish();
					return true;

				case R.id.menu_healthy_tips:
					Intent healthy_tips = new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips");
					startActivity(healthy_tips);
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					Intent surgical_procedures = new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures");
					startActivity(surgical_procedures);
					finish();
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					Intent feedback = new Intent(getBaseContext(),
							FeedbackActivity.class);
					startActivity(feedback);

					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Shares the latest news link as plain text through a system chooser, which
					// lets the user pick the receiving app.
					Intent share = new Intent(Intent.ACTION_SEND);

					share.setType("text/plain");

					share.putExtra(Intent.EXTRA_TITLE, "Sample Health Mobile");

					share.putExtra(Intent.EXTRA_SUBJECT,
							"Sample Health Latest Health News");
					share.putExtra(
							Intent.EXTRA_TEXT,
							"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");

					share.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");

					startActivity(Intent.createChooser(share,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Tries the store app through the market scheme first; if no activity handles
					// that URI, the catch opens the store's web page for the same package.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());

					Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

					try {

						startActivity(rateIntent);
					} catch (ActivityNotFoundException e) {

						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}

					return true;

				// Items not listed are reported as handled without any action.
				default:
					return true;
				}
			}
		});
		popup.show();

	}

	

	/**
	 * Loads the list on a worker thread; the parameters are captured as finals for the task, and
	 * callers pass the fields of the same names.
	 */
	private void emergencylist(final String selcity,final String selectservice) {
		new AsyncTask<Void, Void, Integer>() {

			// Carries the outcome across threads: doInBackground writes it, and onPostExecute
			// reads it instead of its result argument, which holds the same value.
			int resultConn = -1;

			// Runs on the thread that calls execute, before the background work, so progDialog
			// already holds the new dialog when execute returns; dialog 0 in onCreateDialog relies
			// on this.
			protected void onPreExecute() {
				super.onPreExecute();

				progDialog = new ProgressDialog(Emergency1.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			protected Integer doInBackground(Void... params) {

				// The shared GlobalData.sDownloadedContent is parsed only when the call reports
				// success; any other code goes straight to onPostExecute.
				resultConn = HttpCall.getemergency(selcity,selectservice,TAG);
				// 1 = connection succeeded
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");

					// 28 = emergency list content type
					resultConn = SplitJson
							.splitNewsJson(GlobalData.sDownloadedContent,
									28);
				}

				return resultConn;

			}

			protected void onPostExecute(Integer result) {

				super.onPostExecute(result);
				// Skips all UI work once onDestroy has run, because dismissing or showing dialogs
				// on a destroyed activity fails.
				if (destroyed) {
					return;
				}

				progDialog.dismiss();

				// Checks the final code, which comes from the split on success and from the call
				// otherwise: 1 fills the list, 7 shows an alert, and any other value opens managed
				// dialog 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					// 7 = no records
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
							Emergency1.this);

					// Setting Dialog Title
					alertDialog2.setTitle("Alert");

					// Setting Dialog Message
					alertDialog2.setMessage("No Records Found");

					// The Ok button only closes the alert, so the list stays empty and the screen
					// stays open.
					alertDialog2.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {

								}
							});
					// Showing Alert Message
					alertDialog2.create();
					alertDialog2.show();
				} else {
					// network error dialog
					showDialog(1);
				}
			}
		}.execute(null, null, null);

	}

	/**
	 * Builds managed dialogs: 1 is the network error prompt, and 0 restarts the load and returns
	 * the new progress dialog for the activity to show. Any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {

		case 1:
			return new AlertDialog.Builder(Emergency1.this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Removing dialog 0 first drops the cached instance, so
									// showDialog calls onCreateDialog again and every retry starts
									// a fresh load instead of reshowing an old dialog.
									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									dialog.dismiss();
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Opens the system settings and closes this screen, so after
									// fixing the connection the user has to reopen it.
									startActivity(new Intent(
											android.provider.Settings.ACTION_SETTINGS));
									finish();

								}
							}).create();

		case 0:
			// reload the list and show the progress dialog
			emergencylist(selcity,selectservice);
			return progDialog;

		}

		return null;
	}

	/**
	 * Binds the shared GlobalData.aryArt that the parse filled; the log reads index 0, so the list
	 * must hold at least one entry or get throws IndexOutOfBoundsException.
	 */
	private void upDateUI() {

		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		

		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArt.get(0).getTitle());
		// The adapter receives GlobalData.aryArt itself, the same list that onItemClick indexes by
		// row position.
		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG
				);
		list_Emergency.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");

		// The click listener is set only after a successful load, so taps cannot reach onItemClick
		// before the list has data.
		list_Emergency.setOnItemClickListener(this);

	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Bundle mBundle = new Bundle();
		// Indexes the shared list by the row position. City, service and TAG are passed along with
		// the id so the details screen receives the same context. This screen closes, as the details
		// screen's Back opens it afresh.
		mBundle.putString("id", GlobalData.aryArt.get(position).getNewsidLink());
		mBundle.putString("TAG", TAG);
		mBundle.putString("City",selcity);
		mBundle.putString("Service", selectservice);
		Intent res_details = new Intent(getBaseContext(),
				EmergencyDetails.class);
		res_details.putExtras(mBundle);
		startActivity(res_details);
		finish();

	}

	@Override
	public void onBackPressed() {
		// Starts the picker instead of calling super, and finishes this screen.
		Intent serviceSearch = new Intent(Emergency1.this,
				EmergencyService_Activity.class);
		serviceSearch.putExtra("TAG", "Emergency Service");
		startActivity(serviceSearch);
		finish();
	}

	/**
	 * Set in onDestroy and read by the load task's onPostExecute; both run on the main thread.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy, so any result delivered afterwards is ignored.
		destroyed = true;
		super.onDestroy();
	}
}
