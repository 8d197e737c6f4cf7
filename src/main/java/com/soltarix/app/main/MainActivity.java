/*
 * Builds the app's home screen: onCreate hides the title bar, inflates the layout, registers for
 * push messages and binds the section buttons to one shared click listener. It then picks an ad
 * size from the screen's physical diagonal and loads a bottom and a top banner into two layout
 * containers. The listener maps each bound button's id to an activity launch carrying a TAG extra,
 * or to a browser view for the full site. The pause, resume and destroy callbacks forward to the
 * two ad views created in onCreate. The back key opens a confirmation dialog rather than
 * finishing.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class MainActivity extends Activity {

	@SuppressWarnings("unused")
	private PublisherAdView adView,topadds;
	/**
	 * Containers from the layout that receive the bottom and top ad views. They are assigned in
	 * initializeControls, which must run before the ad code adds views to them.
	 */
	LinearLayout add_layout,topAds;
	Button health_center_btn,Medical_Specialty_btn,Health_tipsA_Z_btn,lastestNews_btn,most_popular_btn,health_facts_btn,first_aid_btn,Healthly_living_btn;
	Button hospital_search_btn,full_site_btn,Btn_acronyms,Health_Tips_Btn,Drug_Price_List_Btn;
	Button btn_medical_directory,btn_health_calculator,drugInfo_Btn,Btn_Phobia;
	Button nutrition_facts_btn,yogaLifeStyle_Btn,doctor_search,Humor_btn,Multimedia_btn,Surgical_Procedures_Btn,Health_Quiz_Btn,News_Photo_Gallery_Btn,News_Video_Gallery_Btn;
	private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	/**
	 * Both checks in onCreate compare these strings, ignoring case, with their own initial values.
	 * Each banner therefore loads unless a field is changed before onCreate reaches it.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
	    setContentView(R.layout.activity_main);
		// Starts push registration with the sender id held in GCMIntentService. It runs on every
		// onCreate, including recreation after a rotation.
		com.google.android.gcm.GCMRegistrar.register(this, GCMIntentService.SENDER_ID);

		// Runs after setContentView, since findViewById finds nothing before the layout is set. It
		// also runs before the ad block, which needs add_layout and topAds.
		initializeControls();
		
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager()
				.getDefaultDisplay()
				.getMetrics(displayMetrics);

		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		

		// Pixels divided by density give dp; for example, 1080 px at density 2.625 is about 411
		// dp. ScreenSize is the shorter side in dp.
		float widthDP = width / displayMetrics.density;
		float heightDP = height / displayMetrics.density;
		float ScreenSize = Math.min(widthDP,heightDP);
		
		float xDPI = displayMetrics.xdpi;
        float yDPI = displayMetrics.ydpi;
        
        // physical screen diagonal in inches, used to pick the ad size
        float widthInches = width / xDPI;
        float heightInches = height / yDPI;
        // The diagonal comes from Pythagoras on the inch sides. For example, 1080x1920 px at 420
        // dpi both ways gives 2.57 by 4.57 inches and a diagonal of about 5.24, which lands in the
        // over-5 branch.
        double Diagonalinches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        
        
        
		// Strict comparisons pick the first matching band: above 10 and above 7 inches use a
		// 720x90 banner, while above 5 and everything else use 320x50. A diagonal of exactly 7.0
		// takes the 320x50 path. Each branch creates adView, and creates topadds when the Top_Ads
		// check passes; the lifecycle methods rely on both.
		if(Diagonalinches > 10)
		{
			Log.v("10' tab      ", "yes" );
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{
			adView.setAdUnitId(AD_UNIT_ID);   
			add_layout.addView(adView);
			// The content URL tells the ad service which page the ads appear alongside, so it can
			// target them.
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")) {
			
			// The top slot needs its own PublisherAdView because a view can sit in only one
			// parent.
			topadds = new PublisherAdView(this);
			AdSize adSize1 = new AdSize(720, 90);
			topadds.setAdSizes(adSize1);
			topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			topadds.loadAd(adRequest2);
			}
		}
		else if(Diagonalinches > 7)
		{
			Log.v("7' tab      ", "yes" );
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{
			adView.setAdUnitId(AD_UNIT_ID);   
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")) {
			
			topadds = new PublisherAdView(this);
			AdSize adSize1 = new AdSize(720, 90);
			topadds.setAdSizes(adSize1);
			topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			topadds.loadAd(adRequest2);
			}

		}
		else if(Diagonalinches > 5)
		{
			Log.v("5' tab      ", "yes" );
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{
			adView.setAdUnitId(AD_UNIT_ID);   
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")) {
			
			topadds = new PublisherAdView(this);
			AdSize adSize1 = new AdSize(320, 50);
			topadds.setAdSizes(adSize1);
			topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			topadds.loadAd(adRequest2);
			}

		}
		else
		{
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{
			adView.setAdUnitId(AD_UNIT_ID);   
			add_layout.addView(adView);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			adView.loadAd(adRequest);
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")) {
			
			topadds = new PublisherAdView(this);
			AdSize adSize1 = new AdSize(320, 50);
			topadds.setAdSizes(adSize1);
			topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
			topAds.addView(topadds);
			PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
			topadds.loadAd(adRequest2);
			}
		}


	}



	/**
	 * Looks up each section button and attaches the single linearListener, which tells buttons
	 * apart by view id. If a button id is missing from the layout, findViewById gives null and the
	 * setOnClickListener call throws.
	 */
	public void initializeControls(){
		
		add_layout = (LinearLayout)findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout)findViewById(R.id.Top_ads_linear);
		Health_Tips_Btn = (Button)findViewById(R.id.btn_Health_Tips);
		Health_Tips_Btn.setOnClickListener(linearListener);

		lastestNews_btn = (Button)findViewById(R.id.btn_latestNews);
		lastestNews_btn.setOnClickListener(linearListener);

		yogaLifeStyle_Btn = (Button)findViewById(R.id.btn_Yoga_Lifestyle);
		yogaLifeStyle_Btn.setOnClickListener(linearListener);

		Surgical_Procedures_Btn = (Button)findViewById(R.id.btn_SurgicalProcedures);
		Surgical_Procedures_Btn.setOnClickListener(linearListener);

		first_aid_btn = (Button)findViewById(R.id.btn_first_aid);
		first_aid_btn.setOnClickListener(linearListener);

		drugInfo_Btn = (Button)findViewById(R.id.btn_drug_Info);
		drugInfo_Btn.setOnClickListener(linearListener);

		health_facts_btn = (Button)findViewById(R.id.btn_health_facts);
		health_facts_btn.setOnClickListener(linearListener);

		most_popular_btn = (Button)findViewById(R.id.btn_most_popular);
		most_popular_btn.setOnClickListener(linearListener);

		health_center_btn = (Button)findViewById(R.id.btn_health_center);
		health_center_btn.setOnClickListener(linearListener);

		Medical_Specialty_btn = (Button)findViewById(R.id.btn_Medical_Specialty);
		Medical_Specialty_btn.setOnClickListener(linearListener);

		Health_tipsA_Z_btn = (Button)findViewById(R.id.btn_health_topics);
		Health_tipsA_Z_btn.setOnClickListener(linearListener);

		Btn_acronyms = (Button)findViewById(R.id.btn_acronyms);
		Btn_acronyms.setOnClickListener(linearListener);

		Btn_Phobia = (Button)findViewById(R.id.btn_phobia);
		Btn_Phobia.setOnClickListener(linearListener);

		Healthly_living_btn = (Button)findViewById(R.id.btn_health_living);
		Healthly_living_btn.setOnClickListener(linearListener);

		nutrition_facts_btn = (Button)findViewById(R.id.btn_nutrition_facts);
		nutrition_facts_btn.setOnClickListener(linearListener);

		btn_medical_directory = (Button)findViewById(R.id.btn_medical_directory);
		btn_medical_directory.setOnClickListener(linearListener);

		btn_health_calculator = (Button)findViewById(R.id.btn_health_calculator);
		btn_health_calculator.setOnClickListener(linearListener);

		full_site_btn = (Button)findViewById(R.id.btn_full_site);
		full_site_btn.setOnClickListener(linearListener);

		Humor_btn = (Button)findViewById(R.id.btn_humor);
		Humor_btn.setOnClickListener(linearListener);

		Multimedia_btn = (Button)findViewById(R.id.btn_multiMedia);
		Multimedia_btn.setOnClickListener(linearListener);

		Health_Quiz_Btn = (Button)findViewById(R.id.btn_health_quiz);
		Health_Quiz_Btn.setOnClickListener(linearListener);

		Drug_Price_List_Btn = (Button)findViewById(R.id.btn_drug_price_list);
		Drug_Price_List_Btn.setOnClickListener(linearListener);
	}


	/**
	 * Created as a field initializer, so it exists before onCreate calls initializeControls. Each
	 * case launches an activity with a TAG extra naming the section. Several buttons share a
	 * target class and differ only in that extra; for example, latest news, popular news and
	 * health tips all open LatestHealthNews_Activity. Ids with no case do nothing. Switching on
	 * R.id values requires them to be compile-time constants.
	 */
	View.OnClickListener linearListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch(v.getId())
			{

				case R.id.btn_latestNews:
	
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					Log.e("1. LatestNews"," yes");
					break;
	
				case R.id.btn_most_popular:
	
					Log.e("2.Most Popular News"," yes");
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					break;
	
				case R.id.btn_health_center:
	
					Log.e("3.Health Center"," yes");
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					break;
	
				case R.id.btn_Medical_Specialty:
	
					Log.e("4.Health Center"," yes");
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialtie"));
					break;
	
				case R.id.btn_health_facts:
	
					Log.e("5.Health Center"," yes");
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					break;
	
				case R.id.btn_drug_price_list:
	
					Log.e("6.Drug Price List"," yes");
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					break;
	
				case R.id.btn_first_aid:
	
					Log.e("5.Health Center"," yes");
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
					break;
	
				case R.id.btn_drug_Info:
	
					Log.e("5.Health Center"," yes");
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					break;
	
				case R.id.btn_health_topics:
	
					Log.e("4. Health Topics A to Z"," yes");
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					break;
	
				case R.id.btn_health_living:
	
					Log.e("5. Healthly Living "," yes");
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthly Living"));
					break;
	
				case R.id.btn_health_quiz:
	
					Log.e("6. Health Quiz"," yes");
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					break;
	
				case R.id.btn_acronyms:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					break;
	
				case R.id.btn_Yoga_Lifestyle:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					break;
	
				case R.id.btn_SurgicalProcedures:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					break;
	
				case R.id.btn_Health_Tips:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					break;
	
				case R.id.btn_multiMedia:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					break;
	
				case R.id.btn_humor:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					break;
	
				case R.id.btn_phobia:
	
					Log.e("10. Emergency Medical services"," yes");
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					break;
	
	
				case R.id.btn_health_calculator:
	
					Log.e("8. Health Calculator"," yes");
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					break;
	
				case R.id.btn_medical_directory:
	
					Log.e("9. Hospital Search"," yes");
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					break;
	
				case R.id.btn_full_site:
	
					// Only this case catches exceptions, so a device with no app able to open the
					// link logs an error instead of crashing. The other cases start activities
					// inside the app.
					try 
					{
						Log.e("11. Full Site"," yes");
						Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.healthportal.example/"));
						startActivity(intent); 
					}
					catch(Exception e) 
					{
						Log.e("error in open broswer   ",""+e);
					}
					break;
	
				case R.id.btn_nutrition_facts:
	
					Log.e("6. Nutrition Facts"," yes");
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					break;

			}
		}
	};



	/**
	 * Opens the system chooser for a plain-text send. Both ACTION_ALL_APPS puts use the same key,
	 * so the later empty string replaces the earlier value.
	 */
	protected void share() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_TITLE,"\n "); 
		i.putExtra(android.content.Intent.EXTRA_SUBJECT,"\n ");
		i.putExtra(Intent.ACTION_ALL_APPS,"\n "); 
		i.putExtra(Intent.ACTION_ALL_APPS, ""); 
		startActivity(Intent.createChooser(i, "COMPLETE ACTION USING"));
	}


	/**
	 * Shows a yes/no dialog with the given message as its title. Yes dismisses it, starts the home
	 * screen in a new task and ends the process with System.exit. No only dismisses it.
	 */
	public void exitDialog(String Message) {
		final Dialog dialog = new Dialog(this,R.style.DialogTheme);
		dialog.setContentView(R.layout.dialog_yesno);

		TextView textTitle = (TextView) dialog.findViewById(R.id.dialogTextTitle);
		textTitle.setText(Message);

		Button btnYes = (Button) dialog.findViewById(R.id.dialogButtonYes);
		Button btnNo = (Button) dialog.findViewById(R.id.dialogButtonNo);

		btnYes.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();

				dialog.dismiss();

				// ACTION_MAIN with CATEGORY_HOME resolves to the launcher, and
				// FLAG_ACTIVITY_NEW_TASK lets it start as its own task.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				startActivity(i);
				System.exit(0);
				MainActivity.this.finish();

			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() 
		{					
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
		// Non-cancelable, so the back key and outside taps do not close the dialog; only the two
		// buttons do.
		dialog.setCancelable(false);
		dialog.show();

	}//finish dialog for back pressed


	/**
	 * Reads the R.string.http resource through the caller's Context, so other classes can use it
	 * without a MainActivity instance.
	 */
	protected static String getHttpHeader(Context con){
		String httpHeader = con.getResources().getString(com.soltarix.app.main.R.string.http);
		return httpHeader;
	}

	/**
	 * Back no longer closes the activity directly; it asks for confirmation through exitDialog.
	 */
	@Override
	public void onBackPressed() {

		exitDialog("Do you want to exit?");
	}


	@Override
	public void onPause() {
		// Ads are paused before the superclass call here and resumed after it in onResume, so they
		// run only while the activity is in the foreground. Both views must have been set in
		// onCreate.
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


	@Override
	public void onDestroy() {
		// Destroys both ad views before the superclass teardown so their resources are released.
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
