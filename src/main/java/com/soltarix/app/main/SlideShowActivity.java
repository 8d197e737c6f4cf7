/*
 * Shows a list of slideshows fetched from a web service, opens the details of a tapped entry, and
 * places a banner ad above and below the list. onCreate wires the views through controls() and
 * then asks for managed dialog 0. Creating that dialog in onCreateDialog starts
 * animationFeedService, which fetches and parses the feed off the main thread and then either
 * fills the list via upDateUI or shows retry dialog 1. A list tap runs getSlideShowDetails, a
 * second task that fetches one entry and starts SlideShowDetailsActivity. Both tasks share the
 * progDialog field and the destroyed flag, and the pause, resume and destroy callbacks forward to
 * both ad views, which onCreate must have created.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
 * Registers itself as the list's item listener in upDateUI, so onItemClick can only fire once the
 * feed has loaded and the adapter is set.
 */
public class SlideShowActivity extends Activity implements AdapterView.OnItemClickListener {
	LinearLayout add_layout ,topAds ;
	/**
	 * onCreate compares each of these two fields against its own initial string, so both ad blocks
	 * run unless a field is reassigned before onCreate reaches them.
	 */
	String Bottom_Ads= "bottom_Ads";
	String Top_Ads= "top_Ads" ;
	   /**
	    * Unit id used by all four bottom-banner branches; the top banner sets its id inline
	    * instead.
	    */
	   private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	    private PublisherAdView adView;
	    private PublisherAdView topadds;
	/**
	 * Shared by both fetch tasks: each task's onPreExecute replaces it with a new spinner, and its
	 * onPostExecute dismisses whatever this field holds at that moment.
	 */
	ProgressDialog progDialog ;
	ImageView backButton ;
	ImageView forwardbtn ;
	ImageView refreshbtn;
	ImageView sharebtn ;
	ImageView exitButton ;
	ListView SlideShow_list;
	ArrayList<NewsFeed> mainAry ;
	ImageView title_back;
	TextView Title_ ;
	AnimationListAdapter adapter ;
	 @Override 
		protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_slideshow);
			
			controls();
			// Only a fresh start requests dialog 0, whose creation also starts the feed download;
			// a recreated instance skips this explicit call.
			if (savedInstanceState == null) {
				showDialog(0);
			}
			
		//code for add to main 	
			DisplayMetrics displaymetrics = new DisplayMetrics();
			// Raw pixel size and physical dpi are read here so the diagonal below comes out in
			// inches, not in density-independent units.
			this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int width = displaymetrics. widthPixels; 
		  	int height= displaymetrics. heightPixels; 
		    float density= displaymetrics. density;
		    float dpWidth = width / density; 
		    float dpHeight = height / density; 
		    @SuppressWarnings("unused")
			float lessSize = Math.min(dpWidth, dpHeight); 
		    float dpi_x, dpi_y; 
		    dpi_x = displaymetrics. xdpi; 
		   	dpi_y = displaymetrics. ydpi; 
		   	
		   	// Screen diagonal in inches
		   	double screenInches = Math.sqrt((width / dpi_x) * (width / dpi_x) + (height / dpi_y) * (height / dpi_y)) ; 

		   	
		    // Diagonals above 10 and above 7 inches get 720 by 90 banners; above 5 inches and
		    // everything smaller get 320 by 50.
		    if (screenInches > 10) { 
				
				Log.v("10' tab      ", "yes");
				
				
		    	  adView = new PublisherAdView(this);
		    	    AdSize adSize = new AdSize(720, 90);
		    	    adView.setAdSizes(adSize);
		    	    // adView is already created before this check, so the lifecycle callbacks can
		    	    // reach it even if the block is skipped; only the unit id, layout insertion
		    	    // and request happen inside.
		    	    if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
		    	    	
				    adView.setAdUnitId(AD_UNIT_ID);
		
				// Add the AdView to the view hierarchy.
				add_layout.addView(adView);
		
				// Create an ad request.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
				
		    	    }
		    	    
		    	    if(Top_Ads.equalsIgnoreCase("top_Ads")) {
		     	    	
		    	    	 // Unlike adView, topadds is created only inside this check, so onPause,
		    	    	 // onResume and onDestroy depend on this block having run.
		    	    	 topadds = new PublisherAdView(this);
		     		    AdSize adSize1 = new AdSize(720, 90);
		     		    topadds.setAdSizes(adSize1);
		     		    topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
		     			// Add the AdView to the view hierarchy.
		     			topAds.addView(topadds);
		     		
		     			// Create an ad request.
		     			PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
		     			
		     			// Start loading the ad in the background.
		     			topadds.loadAd(adRequest1);
		     			
		    	    }
		    	    
			} else if (screenInches > 7) { 
				
				Log.v("7' tab      ", "yes");
				
				 adView = new PublisherAdView(this);
		    	    AdSize adSize = new AdSize(720, 90);
		    	    adView.setAdSizes(adSize);
		    	    if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
		    	    {
		    	    adView.setAdUnitId(AD_UNIT_ID);
		
				// Add the AdView to the view hierarchy.
				add_layout.addView(adView);
		
				// Create an ad request.
				 PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
		    	    }
		    	    
		    	    if(Top_Ads.equalsIgnoreCase("top_Ads")) {
		    	    	
		    	    	 topadds = new PublisherAdView(this);
		     		    AdSize adSize1 = new AdSize(720, 90);
		     		    topadds.setAdSizes(adSize1);
		     		    topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
		     			// Add the AdView to the view hierarchy.
		     			topAds.addView(topadds);
		     		
		     			// Create an ad request.
		     			PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
		     			
		     			// Start loading the ad in the background.
		     			topadds.loadAd(adRequest1);
		     			
		    	    }
			} else if (screenInches > 5) { 
				
				// For example, 1080 by 1920 px at 440 dpi gives 2.45 by 4.36 inches, a diagonal of
				// about 5.01, which lands in this branch with the small banner.
				Log.v("5' tab      ", "yes");
				adView = new PublisherAdView(this);
		    	    AdSize adSize = new AdSize(320, 50);
		    	    adView.setAdSizes(adSize);
		    	    if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
				adView.setAdUnitId(AD_UNIT_ID);
		
				// Add the AdView to the view hierarchy.
				add_layout.addView(adView);
		
				// Create an ad request.
				 PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
				
			}
					
					if(Top_Ads.equalsIgnoreCase("top_Ads")) {
			    	    	
			    	    	 topadds = new PublisherAdView(this);
			     		    AdSize adSize1 = new AdSize(320, 50);
			     		    topadds.setAdSizes(adSize1);
			     		    topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			     			// Add the AdView to the view hierarchy.
			     			topAds.addView(topadds);
			     		
			     			// Create an ad request.
			     			PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			     			
			     			// Start loading the ad in the background.
			     			topadds.loadAd(adRequest1);
			     			
			    	    }
					
					

			} else {
	
				// 5 inches or less: 480 by 800 px at 240 dpi gives 2 by 3.33 inches, a diagonal of
				// about 3.89, so phones land here.
				adView = new PublisherAdView(this);
		    	    AdSize adSize = new AdSize(320, 50);
		    	    adView.setAdSizes(adSize);
		    	    if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
				adView.setAdUnitId(AD_UNIT_ID);
		
				// Add the AdView to the view hierarchy.
				add_layout.addView(adView);
		
				// Create an ad request.
				 PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
				
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
				
			}
		    	    
		    	    if(Top_Ads.equalsIgnoreCase("top_Ads")) {
		    	    	
		    	    	 topadds = new PublisherAdView(this);
		     		    AdSize adSize1 = new AdSize(320, 50);
		     		    topadds.setAdSizes(adSize1);
		     		    topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
		     			// Add the AdView to the view hierarchy.
		     			topAds.addView(topadds);
		     		
		     			// Create an ad request.
		     			PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
		     			
		     			// Start loading the ad in the background
		     			topadds.loadAd(adRequest1);
		     			
		     			
		    	    }
			}		
	}
	/**
	 * Initialising all Components for this Activity...........
	 */
	private void controls()
	{
		// Must run after setContentView; onCreate calls it before the ad code because that code
		// adds views into add_layout and topAds.
		add_layout= (LinearLayout)findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout)findViewById(R.id.topAds_linear_slideshow);
		title_back = (ImageView)findViewById(R.id.imageView_back);
		title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The title-bar back arrow closes this screen, returning to whatever activity
				// started it.
				finish();
			}
		});
		Title_ =(TextView)findViewById(R.id.webTxtTitle_);
		Title_.setText("Slideshows");		
		
		backButton = (ImageView)findViewById(R.id.topbar_back_btn);
		// The shared top bar carries browser-style buttons; this list screen hides the back,
		// forward, refresh and share buttons.
		backButton.setVisibility(View.GONE);
		forwardbtn = (ImageView)findViewById(R.id.topbar_forward_btn);
		forwardbtn.setVisibility(View.GONE);
		refreshbtn = (ImageView)findViewById(R.id.topbar_refresh_btn);
		refreshbtn.setVisibility(View.GONE);
		sharebtn = (ImageView)findViewById(R.id.topbar_share_btn);
		sharebtn.setVisibility(View.GONE);
		exitButton = (ImageView)findViewById(R.id.topbar_exit_btn);
		// The exit button is reused as the menu trigger, showing the app icon and opening
		// showPopupMenu on tap.
		exitButton.setImageResource(R.mipmap.icon_small);
		exitButton.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
		
		SlideShow_list  = (ListView)findViewById(R.id.list_slideShow);
		
	}
	// This is Main dialog that show Progress Dialog and Error Dialog
	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 is the progress spinner and also starts the feed fetch; id 1 is the network-error
		// dialog shown by the fetch task on any result other than 1.
		switch (id) {
		case 0:

			// AsyncTask.execute runs onPreExecute synchronously on this thread, so progDialog is
			// already built and shown by the time it is returned below.
			animationFeedService();

			return progDialog;
		case 1:

			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									
									// removeDialog drops the cached dialog 0, so the following
									// showDialog calls onCreateDialog again and starts a new
									// fetch; without it the cached spinner would be shown with no
									// download behind it.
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

					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the system settings so the user can fix connectivity,
									// and closes this screen rather than waiting for the user to
									// return.
									startActivity(new Intent("android.settings.SETTINGS"));
									finish();
								}
							}).create();

		}
		// Any other id gets no dialog.
		return null;
	}
	private void animationFeedService()
	{
		new AsyncTask<Void, Void, Integer>() {
			// Starts at -1 so that anything other than a successful fetch and parse is treated as
			// failure, since onPostExecute accepts only 1.
			int resultConn = -1;
			protected void onPreExecute() {
				super.onPreExecute();
				
				progDialog = new ProgressDialog(SlideShowActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
				
			}
			@Override
			protected Integer doInBackground(Void... params) {
					
				// A TimeoutException turns into code 2, which skips the parse and ends in the
				// retry dialog.
				try {
					
						resultConn = HttpCall.getAnimation(getApplicationContext(),GlobalData.SlideShowURL);
					
				} catch (TimeoutException e) {
					// 2: connection timed out
					resultConn = 2;
					e.printStackTrace();
				}
				// 1: connection succeeded; 3 selects the slideshow feed
				if (resultConn == 1) {
					// The parse result replaces the connection result, so the list is filled only
					// when both the download and the parse report 1.
					resultConn = SplitJson.splitAnimationJson(GlobalData.sDownloadedContent,3);

					}
				
				return resultConn;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Set in onDestroy; a task finishing after the activity is gone returns here
				// without touching dialogs or views.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// Tests the field rather than the parameter; they hold the same value because
				// doInBackground returns the field.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					// Any failure code, including the timeout code 2, shows the retry dialog.
					showDialog(1);
				}

			}
		}.execute(null,null,null);
	}
	/**
	 * Code to show the array when it comes from server.................
	 */
	protected void upDateUI() {
		
		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArtAnimation.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArtAnimation.get(0).getTitle());
		// The adapter wraps the shared GlobalData.aryArtAnimation list directly, and onItemClick
		// indexes the same list, so list positions and entries stay aligned.
		adapter = new AnimationListAdapter(getBaseContext(),GlobalData.aryArtAnimation);
		SlideShow_list.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		 // The click listener is attached only after the adapter, so taps cannot arrive before the
		 // data is in place.
		 SlideShow_list.setOnItemClickListener(this);

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Passes the id of the tapped entry from the same global list that backs the adapter.
		getSlideShowDetails(GlobalData.aryArtAnimation.get(position).getId(),position);
	}
	/**
	 *this will fetch the data from server...... 
	 */
	private void getSlideShowDetails(final String id, final int position) {
		
		
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;
			protected void onPreExecute() {
				super.onPreExecute();
				
				progDialog = new ProgressDialog(SlideShowActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				
				// Fetches the detail page for one slideshow id; on code 1 the downloaded content
				// is parsed, and the parse result decides the outcome.
				resultConn = HttpCall.getSlideShowDetails(GlobalData.SlideShow_Details_URL,id);
				if (resultConn == 1) {
					resultConn = SplitJson.splitSlideShowDetails(GlobalData.sDownloadedContent);
					}
				return resultConn;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				if (resultConn == 1) {
					
					Bundle bundle = new Bundle();
					// The details screen is opened at position 0 with a fixed title; the parsed
					// details are not passed in this bundle.
					bundle.putInt("position", 0);
					bundle.putString("TITLE","SlideShow");
					Intent i = new Intent(getBaseContext(), SlideShowDetailsActivity.class);
					i.putExtras(bundle);
					startActivity(i);
				} else {
					// A failed detail fetch only shows a toast and leaves the list usable, unlike
					// the feed fetch, which shows the retry dialog.
					Toast.makeText(getBaseContext(), "Network Error.........!!!!!", Toast.LENGTH_SHORT).show();
				}

			}
		}.execute(null,null,null);
	}
	/**
	 * This is drop down menu for right side view that binds at exit button.
	 * 
	 * @param v
	 */
	private void showPopupMenu(View v) {

		// The popup is anchored to the exit button that was tapped.
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				// Most entries start their screen and finish this one; feedback, share, rate,
				// about and the drug price list leave this activity on the back stack.
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK clears the whole task, so MainActivity
					// becomes its only activity.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();

					return true;
				case R.id.menu_feedback: {
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));

				}
					return true;

				case R.id.menu_share: {

					Log.e("Share ", "Yes");

					// Shares plain text through the system chooser, so any app that accepts
					// ACTION_SEND with text can receive it.
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(android.content.Intent.EXTRA_TITLE, "HealthPortal Mobile");
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					shareIntent.putExtra("android.intent.action.ALL_APPS", "http://www.healthportal.example/");
					startActivity(Intent.createChooser(shareIntent,	"COMPLETE ACTION USING")); 
				}
					return true;
				case R.id.menu_rate_app: {
					Log.e("About ", "Yes");
					// Tries the store app through the market scheme first; if no activity handles
					// it, ActivityNotFoundException falls back to the web store page for the same
					// package.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}

				}
					return true;
				case R.id.menu_about: {
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));

				}
					return true;

				case R.id.menu_latest_news: {
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
								"Latest News"));
					finish();
				}
					return true;

				case R.id.menu_most_popular: {
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					finish();
				}
					return true;

				case R.id.menu_health_topics: {

					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
					finish();
				}
					return true;
				// FirstAidActivity serves several menu entries, and the TAG extra selects which
				// content it shows; LatestHealthNews_Activity and Health_Center_Activity are
				// shared the same way.
				case R.id.menu_health_facts: {
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts"));
					finish();
				}
					return true;
					
				case R.id.menu_health_quiz: {
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
				}
					return true;
					
				case R.id.menu_medical_humor: {
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
				}
					return true;
					
				case R.id.menu_medical_acronyms: {
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
				}
					return true;

				case R.id.menu_medical_phobias: {
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG",
							"Phobias"));
					finish();
				}
					return true;
					
				case R.id.menu_first_aid: {

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid"));
					finish();
				}
					return true;
					
				case R.id.menu_surgical_procedures: {

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					finish();
				}
					return true;

				case R.id.menu_yoga_lifestyle: {

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					finish();
				}
					return true;
					
				case R.id.menu_multimedia: {
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
				}
					return true;
					
					

				case R.id.menu_medical_specialties: {
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					finish();
				}
					return true;

				case R.id.menu_healthy_tips: {
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips"));
					finish();
				}

					return true;

				case R.id.menu_health_centers: {
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					finish();
				}
					return true;

				case R.id.menu_medical_directory: {
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					finish();
				}
					return true;
                   case R.id.menu_nutrition_facts: {
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
				}
					return true;

				// Unlike its neighbours, this entry does not call finish, so Back returns here.
				case R.id.menu_drug_pricelist: {
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
				}
					return true;

				case R.id.menu_drug_information: {
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
					finish();
				}
					return true;

				case R.id.menu_health_calculator: {
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
				}
					return true;

				case R.id.menu_healthy_living: {
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
				}
					return true;

				// Unknown items are still reported as handled.
				default:
					return true;

				}
			}
		});

		popup.show();
	}
	/**
	 * These method work for Add pause resume and destroy
	 */
	@Override
	public void onPause() {
		// Ads are paused before the activity pauses; both views must exist, which onCreate's
		// branches provide.
		adView.pause();
		topadds.pause();
	  super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Ads resume only after the activity itself has resumed.
		adView.resume();
		topadds.resume();
	}
	/**
	 * Read by both fetch tasks' onPostExecute on the main thread, so it needs no other
	 * synchronisation.
	 */
	boolean destroyed;

	@Override
	public void onDestroy() {
		// Set first so any task whose onPostExecute runs later bails out instead of using
		// torn-down dialogs.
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
