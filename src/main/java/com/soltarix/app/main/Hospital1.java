/*
 * Lists hospitals for a state passed in by the calling screen, fetching them on a background task
 * and showing them in a ListView, with banner ads above and below. onCreate reads the TAG and
 * State extras, binds the views in controls, starts hospitallist and then sizes the ads by screen
 * size. hospitallist shows the field progDialog and calls HttpCall and SplitJson off the main
 * thread. Back on the UI thread it fills the list from GlobalData.aryArt, reports no records, or
 * opens the retry dialog built in onCreateDialog. A tapped row opens Hospitaldetails, and back,
 * the back image and most menu items start another screen and finish this one; onDestroy clears
 * progDialog so a late task result is dropped.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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

public class Hospital1 extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * TAG is the title text and also the category sent to HttpCall.getmedical and the adapter; it
	 * keeps "Hospital Search" only when the launching intent carries no extras. The two ad strings
	 * are only compared against their own starting values in onCreate.
	 */
	String TAG = "Hospital Search", Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";
	/**
	 * State sent to the web call and forwarded to Hospitaldetails; it stays a single space when no
	 * extras arrive.
	 */
	String selState = " ";
	/**
	 * Shared between the AsyncTask, onCreateDialog id 0 and onDestroy; null means the activity is
	 * gone and task results must be ignored.
	 */
	ProgressDialog progDialog;
	ListView list_hospital;
	ArrayList<NewsFeed> mainAry;
	int count, last_position;
	DrugListAdapter adapter;

	// Adds
	/** The views to show the ads. */
	private PublisherAdView adView, topadds;
	/**
	 * Containers that receive the bottom and top ad views; they are set in controls, so controls
	 * must run before the ad setup in onCreate.
	 */
	LinearLayout add_layout,topAds;

	ImageView backImageView,menuImageView;
	TextView titleTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hospital1);
		// If extras exist but lack a key, Bundle.getString yields null for that field, replacing
		// its default.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			TAG = bundle.getString("TAG");
			selState =bundle.getString("State");
		}
		// Order matters: TAG must be read before controls sets the title, and controls must bind
		// list_hospital before the download's result can reach upDateUI.
		controls();
		// Starts the asynchronous download and returns at once, so the ads below are set up while
		// the request runs.
		hospitallist(selState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Ads Configuration.
		double scrInch = GlobalData.getMobileScreenSize(Hospital1.this);

		// Picks the ad size from the screen diagonal given by GlobalData. Screens over 7 get
		// 720x90 banners and the rest 320x50; for example 8.0 takes the second branch with 720x90,
		// and exactly 5.0 fails every test and falls to the last branch with 320x50.
		if (scrInch > 10) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			// The field still holds its initial value here, so this test passes and the bottom
			// banner is attached and loaded.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) 
			{
				adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				// The top banner is a separate view, so each container holds its own
				// PublisherAdView.
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
			
		} else if (scrInch > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) 
			{
				adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
		} else if (scrInch > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) 
			{
				adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
		} else {

			// Screens of 5 or less use the same 320x50 setup as the over-5 branch, without the log
			// line.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) 
			{
				adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build());
			}
		}

	}

	/**
	 * Binds views and listeners; must run after setContentView, because every findViewById here
	 * reads the hospital1 layout.
	 */
	private void controls() {
		add_layout = (LinearLayout)findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout)findViewById(R.id.topAds_linear_DrugInfo);
		backImageView= (ImageView) findViewById(R.id.green_sub_bar_back);
		backImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens a new search screen and finishes this one, as onBackPressed does.
				Intent search = new Intent(Hospital1.this,HospitalSearch_Activity.class);
				search.putExtra("TAG", "Hospital Search");
				startActivity(search);
				finish();
			}
		});
		menuImageView= (ImageView) findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
				
			}
		});
		titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		// Shows the TAG received from the extras, or the default when none were passed.
		titleTxt.setText(TAG);
		list_hospital = (ListView) findViewById(R.id.list_hospital);
	}
	/**
	 * Builds the home_menu popup anchored at the tapped image. Most items start a screen with a
	 * TAG extra naming its section and finish this one, while Drug Price List, About, Feedback,
	 * Rate and Share leave this screen on the back stack. Every branch, including default, returns
	 * true, so each click counts as handled.
	 */
	private void showPopupMenu(View v) {
	    PopupMenu popup = new PopupMenu(Hospital1.this, v);
	    MenuInflater inflater = popup.getMenuInflater();
	     inflater.inflate(R.menu.home_menu, popup.getMenu());
	     popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
				      case R.id.menu_home:
				    	  // The clear-task and new-task flags together drop the whole back stack,
				    	  // so MainActivity becomes the only screen.
				    	  Intent Home = new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(Home);
							finish();
				        return true;
				      case R.id.menu_latest_news:
				    	  Intent news = new Intent(getBaseContext(), LatestHealthNews_Activity.class);
			        	  news.putExtra("TAG","Latest News");
			        	  startActivity(news);
			        	  finish();
				        return true;
				      case R.id.menu_most_popular:
				    	  // LatestHealthNews_Activity and FirstAidActivity serve several menu
				    	  // items; the TAG extra is what tells them apart.
				    	  Intent mostpopular= new Intent(getBaseContext(),LatestHealthNews_Activity.class);
				    	  mostpopular.putExtra("TAG","Popular News");
				    	  startActivity(mostpopular);
				    	  finish();
				    	  return true;
				      case R.id.menu_healthy_living:
				    	  Intent healthlyliving = new Intent(getBaseContext(),HealthlyLivingActivity.class );
				    	  healthlyliving.putExtra("TAG", "Healthy Living");
				    	  startActivity(healthlyliving);
				    	  finish();
				    	  return true;
				      case R.id.menu_health_centers:
				    	  Intent hscenter= new Intent(getBaseContext(),Health_Center_Activity.class);
				    	  hscenter.putExtra("TAG", "Health Center");
				    	  startActivity(hscenter);
				    	  finish();
				    	  return true;
				      case R.id.menu_medical_specialties:
				    	  Intent ms = new Intent(getBaseContext(),Health_Center_Activity.class);
				    	  ms.putExtra("TAG", "Medical Specialty");
				    	  startActivity(ms);
				    	  finish();
				    	  return true;
				      case R.id.menu_first_aid:
				    	  Intent fa = new Intent(getBaseContext(),FirstAidActivity.class);
				    	  fa.putExtra("TAG","First Aid");
				    	  startActivity(fa);
				    	  finish();
				    	  return true;
				      case R.id.menu_medical_directory:
				    	  Intent md = new Intent(getBaseContext(),Medical_Directory_Activity.class);
				    	  md.putExtra("TAG","Medical Directory");
				    	  startActivity(md);
				    	  finish();
				    	  return true;
				      case R.id.menu_multimedia:
				    	  Intent  multi1 = new Intent(getBaseContext(), MultimediaActivity.class);
				    	  multi1.putExtra("TAG","Multimedia");
				    	  startActivity(multi1);
				    	  finish();
				      		return true;
				      case R.id.menu_drug_information:
				    	  
				    	  Intent drug1 = new Intent(getBaseContext(), DrugInfoActivity.class);
				    	  drug1.putExtra("TAG", "Drug Information");
				    	  startActivity(drug1);
				    	  finish();
				    	  return true;
				      case R.id.menu_drug_pricelist:
				    	  Intent dp = new Intent(getBaseContext(), Drug_Price_List_Activity.class);
				    	  dp.putExtra("TAG","Drug Price List");
				    	  startActivity(dp);
				    	  return true;
				      case R.id.menu_medical_phobias:
				    	  Intent phobia = new Intent(getBaseContext(), Phobia_Activity.class);
				    	  phobia.putExtra("TAG","Phobias");
				    	  startActivity(phobia);
				    	  finish();
				    	  return true;
				      case R.id.menu_nutrition_facts:
				    	  Intent nutrition = new Intent(getBaseContext(), NutritionFacts_Activity.class);
				    	  nutrition.putExtra("TAG","Nutrition Facts");
				    	  startActivity(nutrition);
				    	  finish();
				    	  return true;
				      case R.id.menu_yoga_lifestyle:
				    	  Intent yoga= new Intent(getBaseContext(), FirstAidActivity.class);
				    	  yoga.putExtra("TAG","Yoga Lifestyle");
				    	  startActivity(yoga);
				    	  finish();
				    	  return true;
				      case R.id.menu_health_quiz:
				    	  Intent quiz = new Intent(getBaseContext(), HealthQuizActivity.class);
				    	  quiz.putExtra("TAG","Health Quiz");
				    	  startActivity(quiz);
				    	  finish();
				    	  return true;
				      case R.id.menu_medical_humor:
				    	  
				    	  Intent hu = new Intent(getBaseContext(),HumourActivity.class);
				    	  hu.putExtra("TAG","Medical Humor");
				    	  startActivity(hu);
				    	  finish();
				    	  return true;
				      case R.id.menu_health_calculator:
				    	  Intent hc= new Intent(getBaseContext(),HealthCalculatorActivity.class);
				    	  hc.putExtra("TAG", "Health Calculator");
				    	  startActivity(hc);
				    	  finish();
				    	  return true;
				      case R.id.menu_health_facts:
				    	  
				    	  Intent healthFacts= new Intent(getBaseContext(),FirstAidActivity.class);
				    	  healthFacts.putExtra("TAG", "Health Facts");
				    	  startActivity(healthFacts);
				    	  finish();
				    	  return true;
				      case R.id.menu_healthy_tips:
				    	  Intent healthTips= new Intent(getBaseContext(),LatestHealthNews_Activity.class);
				    	  healthTips.putExtra("TAG", "Health Tips");
				    	  startActivity(healthTips);
				    	  finish();
				    	  return true;
				      case R.id.menu_health_topics:
				    	  Intent healthTopics= new Intent(getBaseContext(),HealthTopAtoZActivity.class);
				    	  healthTopics.putExtra("TAG", "Health Topics A to Z");
				    	  startActivity(healthTopics);
				    	  finish();
				    	  return true;
				      case R.id.menu_medical_acronyms:
				    	  
				    	  Intent acronyms= new Intent(getBaseContext(),AcronymsActivity.class);
				    	  acronyms.putExtra("TAG", "Acronym List");
				    	  startActivity(acronyms);
				    	  finish();
				    	  return true;
				      case R.id.menu_surgical_procedures:
				    	  
				    	  Intent sp= new Intent(getBaseContext(),FirstAidActivity.class);
				    	  sp.putExtra("TAG", "Surgical Procedures");
				    	  startActivity(sp);
				    	  finish();
				    	  return true;
				      case R.id.menu_about:
				    	  
				    	  Log.e("About ", "Yes");
								Intent about = new Intent(getBaseContext(),AboutActivity.class);
								startActivity(about);
								return true;
				      case R.id.menu_feedback:
				    	  Log.e("Feedback ", "Yes");
				    		Intent feedback = new Intent(getBaseContext(),FeedbackActivity.class);
				    		startActivity(feedback);
				    	  return true;
				      case R.id.menu_rate_app:
				    	  
				    	  Log.e("About ", "Yes");
				        	// Tries the store app's market URI first; if no activity handles it,
				        	// startActivity throws ActivityNotFoundException and the catch opens
				        	// the web store page for the same package instead.
				        	Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
				        	Intent rate = new Intent(Intent.ACTION_VIEW, uri);
				        	try {
				        		startActivity(rate);
				        	} catch (ActivityNotFoundException e) {
				        		startActivity(new Intent(Intent.ACTION_VIEW,
				        		Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
				        	}
				    	  return true;
				      case R.id.menu_share:
				    	  Log.e("Share ", "Yes");
				          // Shares a fixed news link as plain text through a system chooser, so
				          // the user picks the receiving app.
				          Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				  		intent.setType("text/plain");
				  		intent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
				  	    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
				  		intent.putExtra(android.content.Intent.EXTRA_TEXT,"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
				  		intent.putExtra(Intent.ACTION_ALL_APPS,"http://www.healthportal.example/");
				  		
				  		startActivity(Intent.createChooser(intent,"COMPLETE ACTION USING"));
					  	
				    	  return true;
			    	default:
			    		  return true;
					}
					}

				
					
				});
	     popup.show();
		
	}
	
	/**
	 * Runs the download on an AsyncTask: the spinner is shown in onPreExecute, the network call
	 * and parse run in doInBackground, and the dialog is closed and the result handled in
	 * onPostExecute. The selState parameter shadows the field, and the callers pass the field.
	 */
	private void hospitallist(String selState) {
		new AsyncTask<Void, Void, Integer>() {
			// Holds the status code; doInBackground writes it and onPostExecute reads it, so it
			// matches the returned result.
			int resultConn = -1;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(Hospital1.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}
			@Override
			protected Integer doInBackground(Void... params) {
				// Network call for the state and category. The parse runs only on CONN_SUCCESS,
				// and its own status then replaces the connection code, so on success the parse
				// outcome, not the connection result, reaches onPostExecute.
				resultConn = HttpCall.getmedical(selState,TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// Parses the content that HttpCall left in GlobalData.sDownloadedContent into
					// GlobalData.aryArt, which upDateUI and onItemClick read.
					resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,24);
				} 
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// onDestroy sets progDialog to null, so a result that arrives after the activity
				// is destroyed is dropped here before any dialog or view is touched.
				if (progDialog == null) {
					return;
				}
				progDialog.dismiss();
				// Code 1 fills the list, 7 shows a "No Records Found" alert that keeps this screen
				// open, and every other code opens the managed network-error dialog, id 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				}  else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder ad = new AlertDialog.Builder(Hospital1.this);
					ad.setTitle("Alert");
					ad.setMessage("No Records Found");
					ad.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							// Nothing to do; the dialog just closes.
						}
					}).create();
					ad.show();
				} else {
					// Managed dialog: Activity creates it through onCreateDialog on the first call
					// and reuses the cached instance afterwards.
					showDialog(1);
				}
			}

		}.execute(null, null, null);
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		
		// Id 0 restarts the download and hands back the field progDialog as the dialog to show.
		// "Try Again" removes the cached id 0 first, so each press runs hospitallist again.
		switch (id) {
		case 0:
			hospitallist(selState);
			return progDialog;
		case 1:
			// Network-error dialog with three outcomes: Try Again restarts the load through id 0,
			// Close finishes this screen, and Go to Settings opens the system settings and also
			// finishes.
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {
									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									finish();
								}
							})
							.setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface arg0, int arg1) {
								startActivity(new Intent(Settings.ACTION_SETTINGS));
								finish();
							}
						}).create();
		}
		// Ids other than 0 and 1 yield no dialog.
		return null;
	}
	/**
	 * Binds GlobalData.aryArt, the list filled by SplitJson, to the ListView. It needs at least
	 * one item, because the log line reads element 0. The click listener is set only here, so rows
	 * are not clickable before a successful load.
	 */
	private void upDateUI() {

		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"+ GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());
		// The adapter gets the shared list itself, so row positions match indexes into
		// GlobalData.aryArt in onItemClick.
		adapter = new DrugListAdapter(getBaseContext(),GlobalData.aryArt, TAG);
		list_hospital.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		list_hospital.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Bundle bundle = new Bundle();
		int i = GlobalData.aryArt.size();
		// Position indexes the same shared list the adapter shows; for example, tapping the third
		// row sends the link of GlobalData.aryArt.get(2).
		bundle.putString("id",GlobalData.aryArt.get(position).getNewsidLink());
		bundle.putString("TAG", TAG);
		// Sends the state back along with the id so that Hospitaldetails can hand it on. This screen
		// closes, as Hospitaldetails' Back opens it afresh.
		bundle.putString("State", selState);
		Intent dnIntent = new Intent(Hospital1.this,Hospitaldetails.class);
		dnIntent.putExtras(bundle);
		startActivity(dnIntent);
		finish();
	}
	@Override
	public void onBackPressed() {
		// Replaces the default back action: opens a fresh search screen with its TAG and finishes
		// this one.
		Intent hospitalSearch = new Intent(Hospital1.this,HospitalSearch_Activity.class);
		hospitalSearch.putExtra("TAG", "Hospital Search");
		startActivity(hospitalSearch);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Dismisses a showing spinner before the window goes away, then nulls the field so the
		// pending task's onPostExecute returns early.
		if (progDialog != null && progDialog.isShowing()) {
			progDialog.dismiss();
		}
		progDialog = null;
		super.onDestroy();
	}
}
