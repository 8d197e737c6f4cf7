/*
 * Shows a menu screen of six humour buttons, each opening WebViewActivity on a fixed page URL with
 * a fixed title, under a title bar whose text comes from the "TAG" extra of the launching intent.
 * onCreate wires the views through controls(), then measures the physical screen diagonal to pick
 * a banner size, and creates, attaches and loads two publisher ad views, one in the top layout and
 * one in the bottom. The pause, resume and destroy callbacks act on both ad views, so they rely on
 * onCreate having set both fields. A popup menu on the title bar's right icon leads to the app's
 * other sections, and most of its entries finish this screen.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * The view fields below are assigned only in controls(), so they are null until onCreate reaches
 * that call.
 */
public class HumourActivity extends Activity {

	TextView Title;
	ImageView sub_topbar_back,
			  next_btn,
			  back_btn,
			  refresh_btn,
			  share_btn,
			  menu_btn;
	
	/**
	 * add_layout holds the bottom banner and topAds the top one; both are looked up in controls(),
	 * which must run before any ad view is added to them.
	 */
	LinearLayout add_layout,topAds;
	
	/**
	 * Assigned in every size branch of onCreate before the bottom-ad check; onPause, onResume and
	 * onDestroy call it without a null check.
	 */
	private PublisherAdView adView;
	private PublisherAdView topadds;
	private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	/**
	 * Bottom_Ads and Top_Ads hold exactly the strings onCreate compares them against, so as
	 * initialised both banners are always built; changing Top_Ads would skip creating topadds and
	 * leave it null for the lifecycle calls.
	 */
	String Bottom_Ads="bottom_Ads";
	String Top_Ads="top_Ads";
	
	/**
	 * Title text; stays empty when the launching intent carries no extras.
	 */
	String TAG="";
	
	/**
	 * All six buttons share humourListener, which tells them apart by view id.
	 */
	Button btn_Medical_Cartoons ,
		   btn_Jokes_by_Speciality ,
		   btn_Laughter_Quotations ,
		   btn_Conversations_Jokes ,
		   btn_Funny_Definitions ,
		   btn_Misqoutes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the framework throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_humour);
		
		// getExtras() returns null when the intent has no extras, so the guard leaves TAG at its
		// empty default in that case.
		Bundle bundle = this.getIntent().getExtras();

		if (bundle != null) {
			TAG = bundle.getString("TAG");
		}
		
		// Must run before the ad code, because add_layout and topAds are assigned inside
		// controls().
		controls();
		
		DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics with the default display's pixel size, density and physical dots per inch.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        // screen diagonal in inches decides the ad size
        float widthDpi = metrics.xdpi;
        // Inches per axis are pixel counts divided by the reported dots per inch. Example:
        // 1080x1920 at 420 dpi on both axes gives about 2.57 and 4.57 inches, a diagonal of about
        // 5.25, so the branch above 5 is taken with 320x50 banners.
        float heightDpi = metrics.ydpi;
        float widthInches = width / widthDpi;
        float heightInches = height / heightDpi;
        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));

        // Thresholds are tested from largest down, so each branch covers a half-open range: above
        // 10 and (7, 10] get 720x90 for both slots, (5, 7] and 5 or less get 320x50; a diagonal of
        // exactly 7.0 lands in the 320x50 branch.
        if (diagonalInches > 10) {
            Log.v("10' tab      ", "yes");
           
            // adView is created outside the Bottom_Ads check, so this field is set even if that
            // check fails.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                // The view is added to the layout before loadAd, so it is already on screen when
                // the ad response arrives.
                add_layout.addView(adView);
				// setContentUrl passes the site's home page to the ad server as context for
				// choosing ads.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
            }
			
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				 // Unlike adView, topadds is created only inside this check.
				 topadds = new PublisherAdView(this);
				AdSize adTopSize = new AdSize(720, 90);
				topadds.setAdSizes(adTopSize);
				// The top banner uses its own unit id, distinct from AD_UNIT_ID, so the two slots
				// request from separate ad units.
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				topadds.loadAd(adRequest);
			}
			
        } 
        else if(diagonalInches > 7)
        {
        	// Same sizes and order of steps as the branch above 10 inches.
        	Log.v("7' tab      ", "yes");
        	 
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
            }
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				 topadds = new PublisherAdView(this);
				AdSize adTopSize = new AdSize(720, 90);
				topadds.setAdSizes(adTopSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				topadds.loadAd(adRequest);
			}
        }
        else if(diagonalInches > 5)
        {
        	Log.v("5' tab      ", "yes");
        	
            adView = new PublisherAdView(this);
            // Screens above 5 and up to 7 inches get the 320x50 banner in both slots.
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
            }
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				 topadds = new PublisherAdView(this);
				AdSize adTopSize = new AdSize(320, 50);
				topadds.setAdSizes(adTopSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				topadds.loadAd(adRequest);
			}
        }
        else
        {
           // Remaining screens, 5 inches or less, use the same 320x50 setup as the previous
           // branch.
           adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
                adView.loadAd(adRequest);
            }
			
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				 topadds = new PublisherAdView(this);
				AdSize adTopSize = new AdSize(320, 50);
				topadds.setAdSizes(adTopSize);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				topadds.loadAd(adRequest);
			}
        }
		
		
	}

	private void controls(){
		// The title is set from TAG, so onCreate must read the extras before calling controls().
		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		Title.setText(TAG);
		
		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		sub_topbar_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The back icon just finishes this activity without setting a result.
				HumourActivity.this.finish();
			}
		});
		
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds 	   =  (LinearLayout) findViewById(R.id.topAds_linear_Medical_Houmor);

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The forward, back, refresh and share icons of the shared top bar are hidden on this
		// screen.
		next_btn.setVisibility(View.GONE);
		
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit icon's view is reused as the menu trigger, with a different image.
		menu_btn.setImageResource(R.mipmap.icon_small);
		
		menu_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tapped icon is passed as the anchor, so the popup opens next to it.
				showPopupMenu(v);
			}
		});
		
		btn_Medical_Cartoons = (Button) findViewById(R.id.btn_Medica_cartoons);
		btn_Medical_Cartoons.setOnClickListener(humourListener);
		
		btn_Jokes_by_Speciality = (Button) findViewById(R.id.btn_Jokes_by_Speciality);
		btn_Jokes_by_Speciality.setOnClickListener(humourListener);
		
		btn_Laughter_Quotations =  (Button) findViewById(R.id.btn_Laughter_Quotations);
		btn_Laughter_Quotations.setOnClickListener(humourListener);
		
		btn_Conversations_Jokes =  (Button) findViewById(R.id.btn_Conversations_Jokes);
		btn_Conversations_Jokes.setOnClickListener(humourListener);
		
		btn_Funny_Definitions =  (Button) findViewById(R.id.btn_Funny_Definitions);
		btn_Funny_Definitions.setOnClickListener(humourListener);
		
		btn_Misqoutes = (Button) findViewById(R.id.btn_Misqoutes);
		btn_Misqoutes.setOnClickListener(humourListener);
	}
	
	/**
	 * As a field initialiser this runs when the activity object is constructed, before onCreate,
	 * so it is non-null when controls() assigns it. Each case sends the page URL under "TAG" and
	 * the fixed title "Medical Humor" under "TITLE" to WebViewActivity; any other id falls to
	 * default and does nothing.
	 */
	View.OnClickListener humourListener =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.btn_Medica_cartoons:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
					.putExtra("TAG", "http://www.healthsite.example/humour/medical-cartoons/index.asp")
					.putExtra("TITLE", "Medical Humor"));
				break;
			case R.id.btn_Jokes_by_Speciality:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
					.putExtra("TAG", "http://www.healthsite.example/humour/jokes-by-speciality.asp")
					.putExtra("TITLE", "Medical Humor"));
				break;
			case R.id.btn_Laughter_Quotations:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
					.putExtra("TAG", "http://www.healthsite.example/Humour/quotesnew.asp")
					.putExtra("TITLE", "Medical Humor"));
				break;
			case R.id.btn_Conversations_Jokes:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
				    .putExtra("TAG", "http://www.healthsite.example/humour/overheard_new.asp")
				    .putExtra("TITLE", "Medical Humor"));
				break;
			case R.id.btn_Funny_Definitions:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
				    .putExtra("TAG", "http://www.healthsite.example/humour/premed_new.asp")
				    .putExtra("TITLE", "Medical Humor"));
				break;
			case R.id.btn_Misqoutes:
					startActivity(new Intent(getBaseContext(),WebViewActivity.class)
				    .putExtra("TAG", "http://www.healthsite.example/humour/meddoc_new.asp")
				    .putExtra("TITLE", "Medical Humor"));
				break;
				default:
					break;
			}
		}
	};
	
	private void showPopupMenu(View v) {
		// The popup is built and inflated from home_menu on every tap, so no menu state is kept
		// between openings.
		PopupMenu popupMenu = new PopupMenu(HumourActivity.this, v);
		MenuInflater menuInflater = popupMenu.getMenuInflater();
		menuInflater.inflate(R.menu.home_menu, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Every branch returns true, marking the click as handled, including ids with no
				// case.
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK empties the current task and starts
					// MainActivity as its only activity; finish() then ends this instance too.
					startActivity(new Intent(getBaseContext(),MainActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					
					return true;
				// Section entries pass a "TAG" string and finish this screen, so pressing back in
				// the target skips it. Several targets are shared: LatestHealthNews_Activity
				// receives three TAG values, FirstAidActivity four and Health_Center_Activity two,
				// and only the TAG string differs between them.
				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					finish();
					return true;
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;
				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(),DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;
				case R.id.menu_drug_pricelist:
					// Started without finish(), so this screen stays beneath the price list and
					// back returns here.
					startActivity(new Intent(getBaseContext(),Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					
					return true;
				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;
				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;
				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;
				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;
				case R.id.menu_medical_humor:
					// Starts a new copy of this activity titled "Medical Humor" and finishes the
					// current one.
					startActivity(new Intent(getBaseContext(),HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;
				case R.id.menu_about:
					Log.e("About ", "Yes");
					// About, like Feedback, Share and Rate, leaves this screen in the back stack.
					startActivity(new Intent(getBaseContext(),	AboutActivity.class));
					return true;
				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// The market: URI opens the store app's listing for this package; if no
					// activity can handle it, ActivityNotFoundException is caught and the Play
					// Store web page for the same package opens instead.
					Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent  goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
					    startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
					    startActivity(new Intent(Intent.ACTION_VIEW,
					      Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
					}
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),	FeedbackActivity.class));
					return true;
				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Shares fixed plain text whose EXTRA_TEXT is the latest-news link, with a
					// fixed title and subject.
					Intent i = new Intent(Intent.ACTION_SEND);
			        i.setType("text/plain");
			        
			        i.putExtra(Intent.EXTRA_TITLE, "HealthSite Mobile");
			        i.putExtra(Intent.EXTRA_SUBJECT, "HealthSite Latest Health News");
			        i.putExtra(Intent.EXTRA_TEXT, "http://www.healthsite.example/medicalnews/latesthealthnews_index.asp");
			        i.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthsite.example/");
			        // createChooser shows the app picker even if the user has set a default
			        // handler for ACTION_SEND.
			        startActivity(Intent.createChooser(i, "COMPLETE ACTION USING"));
			        return true;
				default:
					return true;
				}
			}
		});

		popupMenu.show();

	}

	@Override
	public void onPause() {
		// Both ads are paused before super.onPause and, in onResume, resumed after super.onResume,
		// so the ad views are stopped whenever the activity is not in the foreground.
		adView.pause();
		topadds.pause();
		super.onPause();
		
	}
	
	@Override
	public void onResume() 
	{ 
	     super.onResume();
	     adView.resume();
	     topadds.resume();
	} 
	
	@Override
	public void onDestroy() 
	{ 
	    // Both ad views are destroyed before super.onDestroy tears down the activity.
	    adView.destroy();
	    topadds.destroy();
	    super.onDestroy();  
  	    
	} 
	
	/**
	 * onStart and onStop only delegate to the superclass; the ad views are paused and resumed in
	 * onPause and onResume instead.
	 */
	@Override
	public void onStart()
	{
		super.onStart();	
	}
	
	@Override
	public void onStop()
	{
		super.onStop();	
	}
	
}
