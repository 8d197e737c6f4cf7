/*
 * Shows a list of animation items loaded from a web service, with banner ads above and below the
 * list and a popup menu that jumps to other sections. onCreate binds the views, starts the load
 * through managed dialog 0 on a first launch, and sizes both ads from the screen's physical
 * diagonal. Dialog 0 runs an AsyncTask that downloads and parses the feed into shared GlobalData,
 * then either binds the list or shows dialog 1, a retry prompt. Tapping a row opens a detail
 * screen with the row index, and the lifecycle methods pass pause, resume and destroy on to both
 * ad views.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.AnimationListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Acts as its own list click listener; the listener is attached only after the data has been bound
 * in upDateUI.
 */
public class Animation_Activity extends Activity implements AdapterView.OnItemClickListener{

	 ListView				Animation_list;
	 ImageView exitButton,backButton,forwardbtn,refreshbtn,sharebtn,title_back;
	 TextView Title_;
	 /**
	  * Created in the task's onPreExecute, returned as managed dialog 0 by onCreateDialog, and
	  * dismissed in onPostExecute.
	  */
	 ProgressDialog progDialog;
	 ArrayList<NewsFeed> mainAry;
	  /**
	   * Each string is compared with its own text in onCreate, so as written both ad blocks always
	   * run.
	   */
	  String Bottom_Ads = "bottom_Ads";
	  String Top_Ads = "top_Ads";
	 
	 AnimationListAdapter adapter;
	 /**
	  * Both views are created in every size branch of onCreate, and onPause, onResume and
	  * onDestroy then use them.
	  */
	 private PublisherAdView adView,topadds;
		private static final String AD_UNIT_ID ="ca-app-pub-0000000000000000/0000000000";
		LinearLayout add_layout,topAds;
		

	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_animation);
		
		controls();
		// The load starts only on a fresh launch; after recreation the saved bundle is non-null
		// and showDialog(0) is not called here.
		if (savedInstanceState == null) {
			showDialog(0);
		}
		
		// screen diagonal in inches decides the ad size
		  
		    DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    
			int width = metrics.widthPixels;
		    int height = metrics.heightPixels;
		    float scaleFactor = metrics.density;
		    float widthDp = width / scaleFactor;
		    float heightDp = height / scaleFactor;
		    Math.min(widthDp, heightDp);
		    float dpi =metrics.xdpi; 
			float dpi_ =metrics.ydpi;
			float wi =(float) width/dpi;
			float hi =(float)height/dpi_;
			double x = Math.sqrt(wi*wi+hi*hi);
			
			// Branches test from the largest size down, so only one runs. Screens over 7 inches
			// get 720x90 ads in both slots, and those of 7 inches or less get 320x50.
			if(x>10){
				Log.v("10' tab      ","yes");
			
				adView = new PublisherAdView(this);
				AdSize adSize = new AdSize(720, 90);
				adView.setAdSizes(adSize);
				
				 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
					 // The bottom slot uses the constant unit id, and the top slot below uses its
					 // own id.
					 adView.setAdUnitId(AD_UNIT_ID);
					add_layout.addView(adView);
					adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
				 }
				
				 if (Top_Ads.equalsIgnoreCase("top_Ads")) {
					 
							topadds = new PublisherAdView(this);
							adSize = new AdSize(720, 90);
							topadds.setAdSizes(adSize);
							topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
							topAds.addView(topadds);
							topadds.loadAd(new PublisherAdRequest
									.Builder()
									.setContentUrl("http://www.healthportal.example/")
									.build());
					 
				 }
				 
			 }
			
			else if(x>7){
				Log.v("7' tab      ","yes");
					
						adView = new PublisherAdView(this);
						AdSize adSize = new AdSize(720, 90);
						adView.setAdSizes(adSize);
						
						 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
							 adView.setAdUnitId(AD_UNIT_ID);
							add_layout.addView(adView);
							adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
						 }
						 if (Top_Ads.equalsIgnoreCase("top_Ads")) {

								topadds = new PublisherAdView(this);
								adSize = new AdSize(720, 90);
								topadds.setAdSizes(adSize);
								topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
								topAds.addView(topadds);
								topadds.loadAd(new PublisherAdRequest
										.Builder()
										.setContentUrl("http://www.healthportal.example/")
										.build());
						 }
		 }
		
				
			
			
			else if(x>5){
				Log.v("5' tab      ","yes");
					
						adView = new PublisherAdView(this);
						AdSize adSize = new AdSize(320, 50);
						adView.setAdSizes(adSize);
						
						 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
							 adView.setAdUnitId(AD_UNIT_ID);
							add_layout.addView(adView);
							adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
						 }
						 if (Top_Ads.equalsIgnoreCase("top_Ads")) {
							 
								topadds = new PublisherAdView(this);
								adSize = new AdSize(320, 50);
								topadds.setAdSizes(adSize);
								topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
								topAds.addView(topadds);
								topadds.loadAd(new PublisherAdRequest
										.Builder()
										.setContentUrl("http://www.healthportal.example/")
										.build());
							 
						 }
			}
			else{
				
				adView = new PublisherAdView(this);
				AdSize adSize = new AdSize(320, 50);
				adView.setAdSizes(adSize);
				
				 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
					 adView.setAdUnitId(AD_UNIT_ID);
					add_layout.addView(adView);
					adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
				 }
				 if (Top_Ads.equalsIgnoreCase("top_Ads")) {
					 topadds = new PublisherAdView(this);
						adSize = new AdSize(320, 50);
						topadds.setAdSizes(adSize);
						topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
						topAds.addView(topadds);
						topadds.loadAd(new PublisherAdRequest
								.Builder()
								.setContentUrl("http://www.healthportal.example/")
								.build());
				 }
				
			}
	}
	
	
	 /**
	  * Has to run before the ad code in onCreate, because the two ad containers are looked up
	  * here. Unused top bar buttons are hidden, the back arrow finishes the screen, and the exit
	  * icon opens the section menu.
	  */
	 private void controls(){
		 
			add_layout=(LinearLayout)findViewById(R.id.addView_seq_linearlayout);
			topAds=(LinearLayout)findViewById(R.id.topAds_linear_Animation);
			
		 Title_ =(TextView)findViewById(R.id.webTxtTitle_);
		 Title_.setText("Animation");
			backButton =(ImageView)findViewById(R.id.topbar_back_btn);
			backButton.setVisibility(View.GONE);
			forwardbtn = (ImageView)findViewById(R.id.topbar_forward_btn);
			forwardbtn.setVisibility(View.GONE);
			refreshbtn=(ImageView)findViewById(R.id.topbar_refresh_btn);
			refreshbtn.setVisibility(View.GONE);
			sharebtn=(ImageView)findViewById(R.id.topbar_share_btn);
			sharebtn.setVisibility(View.GONE);
			title_back=(ImageView)findViewById(R.id.imageView_back);
			title_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				finish();
			}
		});
		exitButton =(ImageView)findViewById(R.id.topbar_exit_btn);
		exitButton.setImageResource(R.mipmap.icon_small);
		
		exitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			showPopupMenu(v);
		}
	});
		 
	Animation_list =(ListView)findViewById(R.id.list_Animation);	
	
	 }
	 
	 /**
	  * Id 0 starts a new load and hands back its progress dialog, and id 1 builds the network
	  * error prompt. Any other id returns null.
	  */
	 @Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0 :
			animationFeedService();
			return progDialog;
			
		case 1 :
			return new AlertDialog.Builder(this)
			.setTitle("Network error")
			.setMessage("Do you want try again..!")
			.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// removeDialog drops the cached dialog 0, so the following showDialog(0) calls
					// onCreateDialog again and starts a new load instead of reshowing the old
					// spinner.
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
					// This screen finishes after opening system settings, so coming back from
					// settings starts no retry here.
					startActivity(new Intent(Settings.ACTION_SETTINGS));
					finish();
				}
			})
			
			.create();
		}
		
		return null;
   	}
	
	 private void animationFeedService() {

			new AsyncTask<Void, Void, Integer>() {
				// Holds -1 until the background step sets it. It is a field of the task, so
				// onPostExecute reads the same value that doInBackground produced.
				int resultConn=-1;
				@Override
				protected void onPreExecute() {
					super.onPreExecute();

					// onPreExecute runs on the UI thread inside execute(), so progDialog already
					// exists and is showing when onCreateDialog returns it.
					progDialog = new ProgressDialog(Animation_Activity.this);
					progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progDialog.setCanceledOnTouchOutside(false);
					progDialog.setMessage("Please wait...");
					progDialog.show();

				}

				@Override
				protected Integer doInBackground(Void... params) {

					try {
		
					// Only a result of 1 goes on to parsing. A TimeoutException becomes 2, and
					// every value other than 1 ends in dialog 1.
					resultConn = HttpCall.getAnimation(getApplicationContext(),GlobalData.AnimationURL);
					} catch (TimeoutException e) {
						resultConn =2;
						e.printStackTrace();
					}
					
					if (resultConn == 1) {            
						// The parse result replaces the download result, so a parse that does not
						// return 1 also leads to the network error prompt.
						resultConn = SplitJson.splitAnimationJson(GlobalData.sDownloadedContent,0);
					}
					return resultConn;
					
				}

				@Override
				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
					// destroyed is set in onDestroy. The task can finish after the activity is
					// gone, and returning early keeps it from dismissing the dialog or binding
					// views of a closed screen.
					if (destroyed) {
						return;
					}
					progDialog.dismiss();
					if (resultConn == 1) {
						Log.e("Inside the onPostExecute Method ","  yes");
					
						upDateUI();
					} else
						showDialog(1);
				}
			}.execute(null, null, null);

		}
	 
	 /**
	  * Reads the list that the parse step stored in GlobalData.aryArtAnimation. The title log
	  * reads element 0, so this expects at least one parsed item whenever parsing reports 1.
	  */
	 protected void upDateUI() {

		 Log.e("Update Ui Method  ","  yes");
		 
		mainAry = new ArrayList<NewsFeed>();
		
		Log.d("Constants.CONNECTION_SUCCESS    ","    Yes  ????"+ GlobalData.aryArtAnimation.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ","    Yes  ????"+ GlobalData.aryArtAnimation.get(0).getTitle());
		adapter = new AnimationListAdapter(getBaseContext(),  GlobalData.aryArtAnimation);
		Animation_list.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ","  yes");
		// Rows only respond to taps from here on, so nothing opens while the feed is still
		// loading.
		Animation_list.setOnItemClickListener(this);

	}

	/**
	 * Only the row index and the tag "Animation" are sent to the detail screen; the item itself is
	 * not put in the extras.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Bundle extras = new Bundle();
		extras.putInt("position", position);
		extras.putString("TAG", "Animation");
	
		Intent in = new Intent(getBaseContext(),AnimationDetailsView_Activity.class);
		in.putExtras(extras);
		startActivity(in);
		
	}
	
	
	
	// Option menu click //

	private void showPopupMenu(View view) {
		// Each entry starts another screen, most with a "TAG" extra that names the section.
		PopupMenu popup = new PopupMenu(this, view);
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {

				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh
					// task, so the screens that were stacked beneath are dropped.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
					case R.id.menu_nutrition_facts:
						startActivity(new Intent(getBaseContext(),
								NutritionFacts_Activity.class).putExtra("TAG",
								"Nutrition Facts"));
						finish();
						return true;
					case R.id.menu_drug_information:
						startActivity(new Intent(getBaseContext(),DrugInfoActivity.class).putExtra("TAG",
								"Drug Information"));
						finish();
						return true;
					case R.id.menu_multimedia:
						startActivity(new Intent(getBaseContext(),MultimediaActivity.class).putExtra("TAG","Multimedia"));
						finish();
						return true;
					case R.id.menu_health_topics:
						startActivity(new Intent(getBaseContext(),HealthTopAtoZActivity.class).putExtra("TAG","Health Topics A to Z"));
						finish();
						return true;
					case R.id.menu_healthy_tips:
						startActivity(new Intent(getBaseContext(),LatestHealthNews_Activity.class).putExtra("TAG","Health Tips"));
						finish();
						return true;
					case R.id.menu_health_calculator:
						startActivity(new Intent(getBaseContext(),HealthCalculatorActivity.class).putExtra("TAG","Health Calculator"));
						finish();
						return true;
					case R.id.menu_medical_specialties:
						startActivity(new Intent(getBaseContext(),Health_Center_Activity.class).putExtra("TAG","Medical Specialty"));
						finish();
						return true;
					case R.id.menu_medical_directory:
						startActivity(new Intent(getBaseContext(),Medical_Directory_Activity.class).putExtra("TAG","Medical Directory"));
						finish();
						return true;
					case R.id.menu_first_aid:
						startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG","First Aid"));
						finish();
						return true;
					// Unlike most entries, this one and the about, feedback, share and rate
					// entries do not finish, so pressing back returns to this list.
					case R.id.menu_drug_pricelist:
						startActivity(new Intent(getBaseContext(),Drug_Price_List_Activity.class).putExtra("TAG","Drug Price List"));
						return true;
					case R.id.menu_surgical_procedures:
						startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG","Surgical Procedures"));
						finish();
						return true;
					case R.id.menu_health_centers:
						startActivity(new Intent(getBaseContext(),Health_Center_Activity.class).putExtra("TAG","Health Center"));
						finish();
						return true;
					case R.id.menu_yoga_lifestyle:
						startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG","Yoga Lifestyle"));
						finish();
						return true;
					case R.id.menu_healthy_living:
						startActivity(new Intent(getBaseContext(),HealthlyLivingActivity.class).putExtra("TAG","Healthy Living"));
						finish();
						return true;
					case R.id.menu_about:
						Log.e("About ","Yes");
						startActivity(new Intent(getBaseContext(), AboutActivity.class));
						return true;
					case R.id.menu_feedback:
						Log.e("Feedback ","Yes");
						startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
						return true;
					case R.id.menu_share:
						Log.e("Share ","Yes");
						 // Sends a plain text share through a chooser, so the user picks the
						 // receiving app each time.
						 Intent shareIntent = new Intent(Intent.ACTION_SEND);
						 shareIntent.setType("text/plain");
				         shareIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
				         shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
				         shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
				         shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
				         startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
						return true;
					case R.id.menu_health_facts:
						startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG","Health Facts"));
						finish();
						return true;
					case R.id.menu_medical_acronyms:
						startActivity(new Intent(getBaseContext(),AcronymsActivity.class).putExtra("TAG","Acronym List"));
						finish();
						return true;
					case R.id.menu_medical_phobias:
						startActivity(new Intent(getBaseContext(),Phobia_Activity.class).putExtra("TAG","Phobias"));
						finish();
						return true;
					case R.id.menu_health_quiz:
						startActivity(new Intent(getBaseContext(),HealthQuizActivity.class).putExtra("TAG","Health Quiz"));
						finish();
						return true;
					case R.id.menu_medical_humor:
						startActivity(new Intent(getBaseContext(),HumourActivity.class).putExtra("TAG","Medical Humor"));
						finish();
						return true;
						
					case R.id.menu_rate_app:
						Log.e("About ","Yes");
						// Opens the store app by package name. If no app handles the market
						// scheme, startActivity throws ActivityNotFoundException and the web page
						// for the same package is opened instead.
						Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
	            		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	            		try {
	            		     startActivity(goToMarket);
	            		} catch (ActivityNotFoundException e) {
	            		     startActivity(new Intent(Intent.ACTION_VIEW,
	            		         Uri.parse("http://play.google.com/store/apps/details?id=" +getBaseContext().getPackageName())));
	            		}
						
						return true;
					}

				// An id that matches no case is still reported as handled.
				return true;
			}
		});

		popup.show();
	}
	
	 /**
	  * The ads are paused before the superclass call and resumed after it in onResume, so they are
	  * idle whenever the screen is not in front.
	  */
	 @Override
		public void onPause(){
	  adView.pause();
		topadds.pause();
	  super.onPause();
	 }
	 
	 @Override
		public void onResume(){
	  super.onResume();
	  adView.resume();
    topadds.resume();
	 }
	 
	 /**
	  * Set only in onDestroy; the load task checks it before touching any view.
	  */
	 boolean destroyed;

	 @Override
		public void onDestroy(){
	  // The flag is set first, so a task that completes during teardown sees it and skips its UI
	  // work.
	  destroyed = true;
	  adView.destroy();
    topadds.destroy();
	  super.onDestroy();    
	 }

	/**
	 * onStart and onStop only defer to the superclass.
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
