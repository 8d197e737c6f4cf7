/*
 * Shows a list of doctors for the state and speciality passed in the launching intent, fetched in
 * the background and shown in a ListView. onCreate reads the extras, binds the views in
 * controls(), starts doctorlist() and then attaches top and bottom banner ads sized by screen
 * size. doctorlist() runs an AsyncTask that calls HttpCall.getdoctor and parses the download with
 * SplitJson. On success, upDateUI() binds GlobalData.aryArt to the list through DrugListAdapter. A
 * tapped row opens DoctorDetails with the same search context, network failures lead to a retry
 * dialog managed through onCreateDialog, and a popup menu links to the app's other screens.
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

/**
 * Lists the doctors found for the selected state and speciality.
 **/
public class Doctor1 extends Activity implements AdapterView.OnItemClickListener{
	
	/**
	 * Spinner shown while a load runs. onPreExecute creates a new one on every load, and
	 * onCreateDialog case 0 returns whichever instance the latest load created.
	 */
	ProgressDialog progDialog;
	/**
	 * TAG is the title shown in the bar and is also passed to HttpCall and DrugListAdapter. All
	 * three keep these defaults when the intent has no extras.
	 */
	String TAG=" ",selState=" ",selectspecial="";
	int last_position,count;
	TextView titleTxt;
	ImageView menuImageView,backImageView;
	
	ListView list_Doctor;
	
	ArrayList<NewsFeed> mainAry;
	
	/**
	 * Built in upDateUI over GlobalData.aryArt, so list positions are indexes into that shared
	 * list, as onItemClick assumes.
	 */
	DrugListAdapter adapter;
	/* AD mob    */
	private PublisherAdView adView,topadds;

		/**
		 * Each banner below is created only while its flag field equals, ignoring case, the text
		 * it starts with.
		 */
		String Bottom_Ads="bottom_Ads";
		String Top_Ads="top_Ads";
		LinearLayout add_layout,topAds;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features are fixed once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.doctor1);	
		// If the Bundle exists but lacks a key, getString gives null rather than the defaults
		// above.
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			TAG=extras.getString("TAG");
			selState=extras.getString("State");
			selectspecial=extras.getString("Speciality");
		}
		// controls() must run before the ad code, which adds views to add_layout and topAds found
		// there. It must also run before doctorlist(), whose result goes into list_Doctor.
		controls();
		doctorlist(selState,selectspecial);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		/* AD mob    */
		
		double screensize=GlobalData.getMobileScreenSize(this);
		
  		// Screen size picks the banner size: above 7 both banners are 720 by 90, otherwise 320 by
  		// 50. For example, 8.0 fails the first test, passes the second and gets 720 by 90, while
  		// 6.0 reaches the third branch and gets 320 by 50.
  		if(screensize>10){
  			Log.v("10' tab      ","yes");
  			
  			adView = new PublisherAdView(this);
  		    AdSize adSize=new AdSize(720,90);
  			adView.setAdSizes(adSize);
  			
  			// The bottom banner goes into add_layout and the top one into topAds. Each needs its
  			// own PublisherAdView because an Android view can have only one parent.
  			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
  		    adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
  			add_layout.addView(adView);
  			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
  			}
  			
  			if(Top_Ads.equalsIgnoreCase("top_Ads")){
  			topadds = new PublisherAdView(this);
  		    AdSize adSize_1=new AdSize(720,90);
  		    topadds.setAdSizes(adSize_1);
  			topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			
			}
		}
		else if(screensize>7){
			Log.v("7' tab      ","yes");
			
  			adView = new PublisherAdView(this);
  		    AdSize adSize=new AdSize(720,90);
  			adView.setAdSizes(adSize);
  			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
  		    adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
  			add_layout.addView(adView);
  			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
  			if(Top_Ads.equalsIgnoreCase("top_Ads")){
  				topadds = new PublisherAdView(this);
  		  		AdSize adSize_Top=new AdSize(720,90);
  				topadds.setAdSizes(adSize_Top);
  				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
  				topAds.addView(topadds);
  				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
  	  			}
  			
			
		}else if(screensize>5) {
			Log.v("5' tab      ","yes");
			adView = new PublisherAdView(this);
  		    AdSize adSize=new AdSize(320,50);
  			adView.setAdSizes(adSize);
  			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
  		    adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
  			add_layout.addView(adView);
  			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
  			
  			}if(Top_Ads.equalsIgnoreCase("top_Ads")){
  				topadds = new PublisherAdView(this);
  		  		AdSize adSize_top=new AdSize(320,50);
  				topadds.setAdSizes(adSize_top);
  				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
  				topAds.addView(topadds);
  				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
  	  			
 			}
		}else{
			adView = new PublisherAdView(this);
  		    AdSize adSize=new AdSize(320,50);
  			adView.setAdSizes(adSize);
  			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
  		    adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
  			add_layout.addView(adView);
  			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
  			}
  			if(Top_Ads.equalsIgnoreCase("top_Ads")){		
  				topadds = new PublisherAdView(this);
   		  		AdSize adSize_top=new AdSize(320,50);
   				topadds.setAdSizes(adSize_top);
   				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
   				topAds.addView(topadds);
   				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
   	  			
  			}
		}
	}
	
	
	/*     controls initialized to given parameter    */
	private void controls(){
		// Containers for the bottom and top banners that onCreate fills.
		add_layout=(LinearLayout)findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds=(LinearLayout)findViewById(R.id.topAds_linear_DrugInfo);
		
		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		// The back arrow works like onBackPressed(): it starts the search screen with the "Doctor
		// Search" title and finishes this one.
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent in=new Intent(Doctor1.this,DoctorSearch_Activity.class);
				in.putExtra("TAG","Doctor Search");
				startActivity(in);
				finish();
			}
		});
		// This top-bar button opens the popup menu built in showPopupMenu().
		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPopupMenu(view);
			}
		});
		
		// The title comes from TAG, so the extras must be read before controls() runs.
		titleTxt=(TextView)findViewById(R.id.green_sub_bar_TitleTxt);
		titleTxt.setText(TAG);
		list_Doctor=(ListView)findViewById(R.id.list_doctor);

		
	}
	/*  Pop up Menu Initialized */
	
	
	private void showPopupMenu(View view)
	{
	    // The popup is anchored to the tapped button and its items come from R.menu.home_menu.
	    PopupMenu   popup = new PopupMenu(this, view);
	    MenuInflater   inflater = popup.getMenuInflater();
	    inflater.inflate(R.menu.home_menu, popup.getMenu());
	    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
	    {
	        public boolean onMenuItemClick(MenuItem item)
	        {
	            // Most navigation items start their screen and finish this one. About, Feedback,
	            // Rate, Share and Drug Price List leave this screen open beneath the new one.
	            switch (item.getItemId())
	            {
	            /*   About Page     */
	            case R.id.menu_about:
	            	Log.e("About ","Yes");
	            	startActivity(new Intent(getBaseContext(), AboutActivity.class));
	                return (true);
	            /*   About Page     Ended */
	            case R.id.menu_feedback:
	            	Log.e("Feedback ","Yes");
	           	 startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
	                return (true);
	                
	            // The three flags clear the existing task so the main screen becomes the only
	            // activity, and this one is finished as well.
	            case R.id.menu_home:
	            	startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
											   .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
											   .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
	                return (true);
	            case R.id.menu_rate_app:
	            	Log.e("About ","Yes");
	            	// Tries the store app's market: scheme first. If no activity handles it, the
	            	// ActivityNotFoundException branch opens the same package page through the web
	            	// address.
	            	Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
	            	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	            	try {    startActivity(goToMarket);  } 
	            	catch (ActivityNotFoundException e) {  startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));  }
	                return (true);
	            case R.id.menu_latest_news:
	            	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG","Latest News"));
					finish();
					return true;
	            case R.id.menu_most_popular:
	            	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG","Popular News"));
					finish();
					return true;
	            case R.id.menu_healthy_tips:
	            	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG","Health Tips"));
					finish();
					return true;
	            case R.id.menu_health_centers:
	            	startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG","Health Center"));
					finish();
					return true;
	            case R.id.menu_medical_specialties:
	            	startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG","Medical Specialty"));
					finish();
					return true;
	            case R.id.menu_drug_information:
	            	startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG","Drug Information"));
					finish();
					return true;
	            case R.id.menu_drug_pricelist:
	            	startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG","Drug Price List"));
					return true;
	            case R.id.menu_health_calculator:
	            	startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG","Health Calculator"));
					finish();
					return true;
	            case R.id.menu_healthy_living:
	            	startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG","Healthy Living"));
					finish();
					return true;
	            case R.id.menu_medical_acronyms:
	            	startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG","Acronym List"));
					finish();
					return true;
	            case R.id.menu_medical_directory:
	            	startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG","Medical Directory"));
					finish();
					return true;
	            case R.id.menu_medical_humor:
	            	startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG","Medical Humor"));
					finish();
					return true;
	            case R.id.menu_medical_phobias:
	            	startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG","Phobias"));
					finish();
					return true;
	            case R.id.menu_multimedia:
	            	startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG","Multimedia"));
					finish();
					return true;
	            case R.id.menu_nutrition_facts:
	            	startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG","Nutrition Facts"));
					finish();
					return true;
	            case R.id.menu_first_aid:
	            	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG","First Aid"));
					finish();
					return true;
	            case R.id.menu_health_facts:
	            	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG","Health Facts"));
					finish();
					return true;
	            case R.id.menu_health_quiz:
	            	startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG","Health Quiz"));
					finish();
					return true;
	            case R.id.menu_yoga_lifestyle:
	            	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG","Yoga Lifestyle"));
					finish();
					return true;
	            case R.id.menu_surgical_procedures:
	            	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG","Surgical Procedures"));
					finish();
					return true;
	            case R.id.menu_health_topics:
	            	startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG","Health Topics A to Z"));
					finish();
					return true;
	            // Sends plain text with a title, subject and page address through the system
	            // chooser, so the user picks the target app.
	            case R.id.menu_share:
	            	{
	            		Log.e("Share ","Yes");
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");

					i.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					i.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					i.putExtra(Intent.EXTRA_TEXT,
							"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
						
						i.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(
							i,
							"COMPLETE ACTION USING"));
	            }
						return true;
	            // Unknown ids fall through to the final return, so every click is reported as
	            // handled.
	            default:
	            	break;
	            }
	            
	            return true;
	        }
	    });
	    popup.show();
	}
	/*  Pop up Menu Ended */
	
	
	
	private void doctorlist(final String selState,final String selectspecial){
		// The request runs in doInBackground, off the UI thread. onPreExecute and onPostExecute
		// run on the UI thread around it, which is why the dialog is shown and dismissed there.
		AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>(){
			// Result code of the request, read back on the UI thread in onPostExecute()
		    int resultConn = -1;
			
			@Override
			protected void onPreExecute(){
				super.onPreExecute();
				// show progress dialog
				progDialog = new ProgressDialog(Doctor1.this);
				// The spinner cannot be closed by touching outside it, only by onPostExecute.
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}
			@Override
			protected Integer doInBackground(Void... params) {
				// Perform the Http request ...
				resultConn = HttpCall.getdoctor(selState,selectspecial, TAG);
				// 1: request succeeded
				if(resultConn == Constants.CONN_SUCCESS)
				{
					Log.e("Inside the Split Json Condition","  yes");
					// On success, HttpCall's code is replaced by the result of SplitJson parsing
					// GlobalData.sDownloadedContent, which upDateUI later reads through
					// GlobalData.aryArt. Any other code from HttpCall is returned unchanged.
					resultConn=SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 26);
				}
				return resultConn; 
			}

			protected void onPostExecute(Integer result){
				super.onPostExecute(result); 
				// Set in onDestroy. It stops the dismiss and dialogs below from touching an
				// activity that is gone, for example when the user leaves before the request ends.
				if (destroyed) {
					return;
				}
				// hide progress
				progDialog.dismiss();
				// This reads the field rather than result; both hold the value doInBackground
				// returned. Only code 1 fills the list and 7 shows the no-records alert. Every
				// other code, such as an HttpCall failure passed through unchanged, shows dialog
				// 1.
				if(resultConn == 1)
				{
					Log.e("Inside the onPostExecute Method ","  yes");
					upDateUI();
				}
				// 7: no data returned
				else if(resultConn == 7)
				{
					// handle the error 
					Log.e("Inside the Split Json Condition","  yes");
					// Ok only closes the alert, leaving the list empty on screen.
					AlertDialog.Builder builder=new AlertDialog.Builder(Doctor1.this);
					builder.setTitle("Alert");
					builder.setMessage("No Records Found");
					builder.setPositiveButton("Ok", new android.content.DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).create();
					builder.show();
				}
				else
					// connection refused dialog
					showDialog(1);
			}
		};
		// doInBackground ignores its params, so the three nulls carry nothing.
		task.execute(new Void[]{null, null, null});
	}
	
	/*    Dialog box for Connection closed, Try again later...    */
	protected Dialog onCreateDialog(int id)
	{
		// Managed dialogs: ids 0 and 1 are handled and any other id returns null.
		switch(id){
		// reload the list behind the progress dialog
		case 0:
			 // execute() runs onPreExecute at once on this thread, so progDialog already holds the
			 // new, showing spinner when it is returned.
			 doctorlist(selState,selectspecial);
			 return progDialog;
		// connection refused
		case 1:
			return new AlertDialog.Builder(this).setTitle("Network error")
				.setMessage("Do you want try again..!")
				.setPositiveButton("Try Again", new android.content.DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// removeDialog(0) drops the cached dialog so that showDialog(0) calls
						// onCreateDialog again and starts a new load. Without it, a second retry
						// would reuse the cached dialog and skip the request.
						removeDialog(0);
						showDialog(0);
					}
				})
				.setNegativeButton("Close", new android.content.DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Close and Go to Settings both finish this screen, so after visiting the
						// settings the user must search again.
						dialog.dismiss();
						finish();
					}
				
				}).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener()
				 {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// open the device settings
						 startActivity(new Intent(Settings.ACTION_SETTINGS ));
						  finish();
					}
				}).create();				
		}
		return null;
	}
	
	
	/**
	 * Runs only after a parse result of 1, and reads the GlobalData.aryArt that parse left behind.
	 */
	private void upDateUI()
	{
		Log.e("Update Ui Method  ","  yes");
		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ","    Yes  ????" +GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ","    Yes  ????" +GlobalData.aryArt.get(0).getTitle());
		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt,TAG);
		list_Doctor.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ","  yes");
		// The click listener is attached only after data arrives, so no row clicks are handled
		// before then.
		list_Doctor.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		// The row's link value is sent as "id". State and Speciality are passed along so the
		// details screen has the same search context. This screen closes, as the details screen's
		// Back opens it afresh.
		b.putString("id", GlobalData.aryArt.get(position).getNewsidLink());
		b.putString("TAG",TAG);
		b.putString("State",selState);
		b.putString("Speciality",selectspecial);
		Intent intent = new Intent(getBaseContext(),DoctorDetails.class);
			intent.putExtras(b);
			startActivity(intent);
			finish();
	}	
	
	/**
	 * Back opens the search screen as a new activity instead of calling super, and finishes this
	 * activity so it does not stay on the back stack behind it.
	 */
	public void onBackPressed() {
		Intent in=new Intent(Doctor1.this,DoctorSearch_Activity.class);
		in.putExtra("TAG","Doctor Search");
		startActivity(in); 
		finish();
	}

	/**
	 * Written only in onDestroy and read in onPostExecute, both on the UI thread.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
