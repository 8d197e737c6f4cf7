/*
 * Shows a list of videos fetched from a web service, with a banner ad above and below the list and
 * a popup menu for jumping to other sections. onCreate binds the views in controls(), then on a
 * fresh start shows managed dialog 0, whose creation in onCreateDialog starts the background fetch
 * and hands back its spinner. The task parses the response into the shared GlobalData list and
 * either fills the ListView through upDateUI or shows retry dialog 1. The screen's physical
 * diagonal picks the banner size, and both ad views follow the activity lifecycle while the
 * destroyed flag keeps a late fetch result away from a finished activity.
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

public class VideosActivity extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * Created in the fetch task's onPreExecute and returned from onCreateDialog as managed dialog
	 * 0, so it is dismissed by the task once the result arrives.
	 */
	ProgressDialog progDialog;
	ListView Animation_list;
	AnimationListAdapter adapter;
	ImageView title_back,backButton,forwardbtn,refreshbtn,sharebtn,exitButton;
	TextView Title_;

	ArrayList<NewsFeed> mainAry;
	/**
	 * Bottom and top banners; both are created in every size branch of onCreate and are later
	 * paused, resumed and destroyed together.
	 */
	private PublisherAdView adView ,topadds; 

	// bottom banner ad unit
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	LinearLayout add_layout,topAds;
	
	/**
	 * Each ad is added only when its flag string matches the literal it is compared with in
	 * onCreate; with these values both checks pass.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_videos);
		// Must run before the ad code below, which adds the banners into add_layout and topAds
		// found here.
		controls();
		
		// On a restore the Activity's managed-dialog mechanism rebuilds saved dialogs itself, so
		// the fetch is only started explicitly on a fresh launch.
		if (savedInstanceState == null) {
			showDialog(0);
		}
				
		// check tab or phone
		
				DisplayMetrics metrics = new DisplayMetrics();
		        getWindowManager().getDefaultDisplay().getMetrics(metrics);

		        int widthPixels = metrics.widthPixels;
		        int heightPixels = metrics.heightPixels;
		        float scaleFactor = metrics.density;
		        float widthDp = widthPixels / scaleFactor;
		        float heightDp = heightPixels / scaleFactor;
		        float smallestWidth = Math.min(widthDp, heightDp);

		        // Pixels divided by dots per inch give physical inches, unlike the density-based
		        // dp values above. Example: 1080x1920 px at 440 dpi gives about 2.45 by 4.36
		        // inches and a diagonal of about 5.0, which falls into the over-5 branch and gets
		        // 320x50 banners.
		        float yInches= metrics.heightPixels/metrics.ydpi;
		        float xInches= metrics.widthPixels/metrics.xdpi;
		        double diagonalInches = Math.sqrt(xInches*xInches + yInches*yInches);
		       
		        
		        // Branches are tested from largest down, so a 9-inch screen fails the first test
		        // and lands in the over-7 branch; both tablet branches use 720x90 banners and both
		        // smaller branches use 320x50.
		        if (diagonalInches>10) {
		            //10inch device
		        	Log.v("10' tab      ", "yes");
		        	adView = new PublisherAdView(this);
		    		AdSize adSize=new AdSize(720, 90);
		    		adView.setAdSizes(adSize);
		    		// The content URL attached to the request describes the page the ad sits
		    		// beside, for ad targeting.
		    		if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
		    		adView.setAdUnitId(AD_UNIT_ID);
		    		add_layout.addView(adView);
		    		adView.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    		
		    		}
		    		
		    		// topadds is only assigned inside this check, while onPause, onResume and
		    		// onDestroy call it unconditionally.
		    		if(Top_Ads.equalsIgnoreCase("top_Ads")){
		    			topadds = new PublisherAdView(this);
		    			AdSize top_ad_size=new AdSize(720, 90);
			    		topadds.setAdSizes(top_ad_size);
		    			topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    			topAds.addView(topadds);
		    		topadds.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    			}
		    		
		        } else if (diagonalInches>7){
		            //7inch device
		        	Log.v("7' tab      ", "yes");
		        	adView = new PublisherAdView(this);
		    		AdSize adSize=new AdSize(720, 90);
		    		adView.setAdSizes(adSize);
		    		if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
		    		adView.setAdUnitId(AD_UNIT_ID);
		    		add_layout.addView(adView);
		    		adView.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    		
		    		}
		    		
		    		if(Top_Ads.equalsIgnoreCase("top_Ads")){
		    			topadds = new PublisherAdView(this);
		    			AdSize top_ad_size=new AdSize(720, 90);
			    		topadds.setAdSizes(top_ad_size);
		    			topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    			topAds.addView(topadds);
		    		topadds.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    			}
		        
		           } else if (diagonalInches>5){
				    //5inch device
		        	Log.v("5' tab      ", "yes");
		        	adView = new PublisherAdView(this);
		    		AdSize adSize=new AdSize(320, 50);
		    		adView.setAdSizes(adSize);
		    		if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
		    		adView.setAdUnitId(AD_UNIT_ID);
		    		add_layout.addView(adView);
		    		adView.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    		
		    		}
		    		
		    		if(Top_Ads.equalsIgnoreCase("top_Ads")){
		    			topadds = new PublisherAdView(this);
		    			AdSize top_ad_size=new AdSize(320, 50);
			    		topadds.setAdSizes(top_ad_size);
		    			topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    			topAds.addView(topadds);
		    		topadds.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    			}
		        	
		        }else{
		            //phone
		        	adView = new PublisherAdView(this);
		    		AdSize adSize=new AdSize(320, 50);
		    		adView.setAdSizes(adSize);
		    		if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
		    		adView.setAdUnitId(AD_UNIT_ID);
		    		add_layout.addView(adView);
		    		adView.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    		
		    		}
		    		
		    		if(Top_Ads.equalsIgnoreCase("top_Ads")){
		    			topadds = new PublisherAdView(this);
		    			AdSize top_ad_size=new AdSize(320, 50);
			    		topadds.setAdSizes(top_ad_size);
		    			topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    			topAds.addView(topadds);
		    		topadds.loadAd(new PublisherAdRequest.Builder()
		    				.setContentUrl("http://www.healthportal.example/")
		    				.build());
		    			}

		        }
	
				
	}
	
	/**
	 * Looks up and wires the shared top bar used across screens: it sets the title, hides the
	 * browser-style buttons this list screen does not use, and turns the exit icon into the popup
	 * menu trigger.
	 */
	private void controls() {
		add_layout=(LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_videos);
		
		title_back=(ImageView) findViewById(R.id.imageView_back);
		title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The title-bar back image closes this screen, returning to whatever activity
				// started it.
				finish();
			}
		});
		
		Title_ = (TextView) findViewById(R.id.webTxtTitle_);
		Title_.setText("Videos");
		
		backButton = (ImageView) findViewById(R.id.topbar_back_btn);
		backButton.setVisibility(View.GONE);
		
		forwardbtn = (ImageView) findViewById(R.id.topbar_forward_btn);
		forwardbtn.setVisibility(View.GONE);
		
		refreshbtn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refreshbtn.setVisibility(View.GONE);
		
		sharebtn = (ImageView) findViewById(R.id.topbar_share_btn);
		sharebtn.setVisibility(View.GONE);
		
		exitButton = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit button is re-skinned as the app icon and opens the navigation menu instead of
		// exiting.
		exitButton.setImageResource(R.mipmap.icon_small);
		
		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
		
		Animation_list = (ListView)findViewById(R.id.list_Videos);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Id 0 is the loading spinner that also starts the fetch; id 1 is the network error
		// prompt.
		switch (id) {	
		case 0:
			// AsyncTask.execute runs onPreExecute synchronously on the UI thread, so progDialog is
			// already created and shown when it is returned on the next line.
			animationFeedService();
			return progDialog;
		case 1:
			return new AlertDialog.Builder(this)
			.setTitle("Network error")
			.setMessage("Do you want try again..!")
			
			.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Removing the cached dialog first forces showDialog to call onCreateDialog
					// again, which starts a new fetch; showDialog alone would reuse the old
					// spinner without refetching.
					removeDialog(0);
					showDialog(0);
				}
			})
			.setNegativeButton("Close", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			})
			.setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Opens the system settings so the user can fix connectivity, and closes this
					// screen rather than waiting for a return.
					startActivity(new Intent(Settings.ACTION_SETTINGS));
					finish();
				}
			})
			.create();
		}
		return null;

	}
	/**
	 * Downloads the videos feed off the UI thread and reports a status code where 1 means success;
	 * any other value, including 2 for a timeout, leads to the error dialog.
	 */
	private void animationFeedService() {
		new AsyncTask<Void, Void, Integer>()
		{
			int resultConn = -1;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(VideosActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				try {
					// The downloaded body is not returned here; it is read afterwards from
					// GlobalData.sDownloadedContent.
					resultConn = HttpCall.getAnimation(getApplicationContext(), GlobalData.VideosURL);
				} catch (TimeoutException e) {
					resultConn = 2;
					e.printStackTrace();
				}
				// Parsing runs only after a successful download, and its return code replaces the
				// download result, so a parse failure also ends in the error dialog.
				if (resultConn == 1) {
					resultConn = SplitJson.splitAnimationJson(GlobalData.sDownloadedContent, 1);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Set in onDestroy; if the user left while the request was running, the dialog and
				// list no longer belong to a live window, so the result is dropped.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// Checks the field rather than the result parameter; both hold the same value
				// because doInBackground returns the field.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method "," "  +" yes");
					upDateUI();
				} else {
					showDialog(1);
				}
			}

		}.execute(null, null, null);	
	}

	/**
	 * Binds the parsed list held in GlobalData.aryArtAnimation to the ListView and only then
	 * registers the click handler, so rows cannot be tapped before the data exists.
	 */
	protected void upDateUI() {
		Log.e("Update Ui Method  "," "  +" yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    "," "  +"   Yes  ????"+GlobalData.aryArtAnimation.size());

		// This log line reads the first entry, so the parsed list must hold at least one item when
		// this method runs.
		Log.d("Constants.CONNECTION_SUCCESS   title "," "  +"   Yes  ????"+GlobalData.aryArtAnimation.get(0).getTitle());

		// The adapter is given the shared list itself, the same list the detail screen is opened
		// against by row index.
		adapter= new AnimationListAdapter(getBaseContext(),GlobalData.aryArtAnimation);
		Animation_list.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  "," "  +" yes");
		Animation_list.setOnItemClickListener(this);
	}

	/**
	 * Opens the detail screen for the tapped row; only the row index and the section tag travel in
	 * the extras, not the item itself.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle extras = new Bundle();
		extras.putInt("position", position);
		extras.putString("TAG", "Videos");
		Intent detailsIntent = new Intent(getBaseContext(), AnimationDetailsView_Activity.class);
		detailsIntent.putExtras(extras);
		startActivity(detailsIntent);		

	}
	
	/**
	 * Builds the navigation menu on each tap. Most section entries start their activity with a TAG
	 * extra naming the section and then finish this screen; home, share, rate, feedback, about and
	 * the drug price list differ as noted.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popupMenu = new PopupMenu(this, v);
		popupMenu.getMenuInflater().inflate(com.soltarix.app.main.R.menu.home_menu, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK wipes the current back stack, so
					// MainActivity becomes the only screen left.
					startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;
				case R.id.menu_share:
					Log.e("Share ","Yes");
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					intent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					intent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					// Shares a plain-text link to the news page through the system chooser; this
					// screen stays open underneath.
					intent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
					startActivity(Intent.createChooser(intent, "COMPLETE ACTION USING"));
					return true;
				case R.id.menu_rate_app:
					Log.e("About ","Yes");
					// Tries the Play Store app's market scheme first and falls back to the web
					// store page when no app handles it, the case caught as
					// ActivityNotFoundException.
					Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
					}
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ","Yes");
					// Feedback and About open on top of this screen without finishing it, so back
					// returns here.
					startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
					return true;
				case R.id.menu_about:
					Log.e("About ","Yes");
					startActivity(new Intent(getBaseContext(), AboutActivity.class));
					return true;
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;
				case R.id.menu_health_facts:
					// The health facts, first aid, surgical procedures and yoga entries all open
					// the same activity and differ only in the TAG extra.
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;
				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;
				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;
				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					finish();
					return true;
				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;
				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;
				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;
				case R.id.menu_drug_pricelist:
					// Unlike the other section entries, this one does not finish the current
					// screen.
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;
				}
				// Unknown items are still reported as handled, so the event is consumed either
				// way.
				return true;
			}
		});
		popupMenu.show();
	}
	
	@Override
	public void onPause() {
		// Banners are paused while the activity is not in the foreground and resumed after
		// super.onResume below.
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

	/**
	 * Read by the fetch task's onPostExecute to skip UI work after the activity has been torn
	 * down.
	 */
	boolean destroyed;

	@Override
	public void onDestroy() {
		// Set before the ad views and the activity are destroyed so any fetch still running sees
		// it when it finishes.
		destroyed = true;
		adView.destroy();
		topadds.destroy();
		super.onDestroy();
	}
	/**
	 * Only delegates to the framework; no extra start or stop work is done here.
	 */
	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}
}
