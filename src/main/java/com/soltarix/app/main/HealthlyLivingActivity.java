/*
 * Shows a screen with a titled top bar, two buttons that open the beauty-tips and home-remedies
 * screens, and a popup menu that jumps to the app's other sections. onCreate reads the title from
 * the "TAG" extra and binds views in controls(). It then measures the physical screen diagonal to
 * pick a banner size for two ad views, one placed in a bottom container and one in a top
 * container. Both ad views are kept in fields so the lifecycle callbacks can pause, resume and
 * destroy them along with the activity. controls() has to run before the ad setup because it fills
 * the container fields the banners are added to.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class HealthlyLivingActivity extends Activity 
{
/**
 * Top-bar icons; controls() hides next, back, refresh and share, and turns the exit slot into the
 * menu trigger.
 */
ImageView menu_btn,sub_topbar_back,refresh_btn,share_btn,back_btn,next_btn;
TextView Title;
/**
 * Screen title taken from the "TAG" extra; stays empty when the launching intent carries no
 * extras.
 */
String TAG="";
Button Btn_Beauty_tips,Btn_home_Remedies;
/**
 * add_layout receives the bottom banner and topAds the top banner.
 */
LinearLayout add_layout,topAds;
/**
 * Both are created in onCreate and used without null checks in onPause, onResume and onDestroy, so
 * they must be assigned before those run.
 */
private PublisherAdView adView,topadds;
private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

/**
 * Each flag is compared against its own initial value in onCreate, so with these values both tests
 * pass and every size branch fills both containers.
 */
String Bottom_Ads="bottom_Ads";
String Top_Ads="top_Ads";
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting one after content is
		// set throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_healthly_living);
		
		Bundle bundle = getIntent().getExtras();  
		 if (bundle != null){
			 // getString returns null when extras exist but hold no "TAG" key.
			 TAG = bundle.getString("TAG");
		 }
		
		// Must come after setContentView so findViewById finds the views, and before the ad code,
		// which adds banners to add_layout and topAds.
		controls();
		
		
		DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    int widthPixels = dm.widthPixels;
	    int heightPixels = dm.heightPixels;
	    float scaleFactor = dm.density;
	    float widthDp = widthPixels / scaleFactor;
	    float heightDp = heightPixels / scaleFactor;
	    float smallestWidth = Math.min(widthDp, heightDp);

	    // physical screen diagonal in inches decides the ad size
	    float xdpi=dm.xdpi;
	    float ydpi=dm.ydpi;
	    // Pixels divided by physical dots per inch give each side in inches; for example 1080 px
	    // at 400 xdpi is 2.7 in and 1920 px at 400 ydpi is 4.8 in, so the diagonal is sqrt(7.29 +
	    // 23.04), about 5.51, and the branch for more than 5 inches is taken.
	    float width=widthPixels/xdpi;
	    float height=heightPixels/ydpi;
	    double real_diagonal=Math.sqrt((width*width)+(height*height));

	    
	    // Thresholds are checked from largest to smallest, so each screen lands in exactly one
	    // branch; diagonals over 7 inches get 720x90 banners and smaller ones get 320x50.
	    if (real_diagonal>10)
	    {
	        Log.v("10' tab      ","yes");
	        adView = new PublisherAdView(HealthlyLivingActivity.this);
	        // AdSize takes width and height in density-independent pixels.
	        AdSize adSize = new AdSize(720, 90);  
 			adView.setAdSizes(adSize);
 			
 			 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
 			 {
			    // The bottom and top banners use different ad unit ids, so the two slots are
			    // requested separately.
			    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
			    add_layout.addView(adView);
			    // The ad size and unit id are set before loadAd, as the ads library requires; the
			    // content URL gives the request a page to match ads against.
			    adView.loadAd(new PublisherAdRequest.Builder()
			    .setContentUrl("http://www.healthportal.example/")
			    .build());
 			 }	
 			 if (Top_Ads.equalsIgnoreCase("top_Ads"))
 			 {
 			    // A second ad view is needed because one view can sit in only one parent layout.
 			    topadds = new PublisherAdView(HealthlyLivingActivity.this);
 			    AdSize topAdsize = new AdSize(720, 90);  
 	 			topadds.setAdSizes(topAdsize);
 				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
 			    topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/")
				.build());				
 			 }
	    }
	    else if (real_diagonal>7)
	    {
	        // Between 7 and 10 inches: same 720x90 setup as the largest case.
	        Log.v("7' tab      ","yes");
	        adView = new PublisherAdView(HealthlyLivingActivity.this);
	        AdSize adSize = new AdSize(720, 90);  
 			adView.setAdSizes(adSize);
 			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
 			 {
 			 
	        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	        add_layout.addView(adView);
	        adView.loadAd(new PublisherAdRequest.Builder()
	        .setContentUrl("http://www.healthportal.example/")
	         .build());
			 }
 			if (Top_Ads.equalsIgnoreCase("top_Ads"))
 			 {
 			    topadds = new PublisherAdView(HealthlyLivingActivity.this);
 			    AdSize topAdsize = new AdSize(720, 90);  
 	 			topadds.setAdSizes(topAdsize);
 				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
 			    topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/")
				.build());				
 			 }
	    }
	    else if (real_diagonal>5)
	    {
	        // Between 5 and 7 inches: switches both banners to 320x50.
	        Log.v("5' tab      ","yes");
	        adView = new PublisherAdView(HealthlyLivingActivity.this);
	        AdSize adSize = new AdSize(320, 50);  
 			adView.setAdSizes(adSize);
	        if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
 			 {
	        
	        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	        add_layout.addView(adView);
	        adView.loadAd(new PublisherAdRequest.Builder()
	        .setContentUrl("http://www.healthportal.example/")
	         .build());
			 }	 
	        if (Top_Ads.equalsIgnoreCase("top_Ads"))
 			 {
 			    topadds = new PublisherAdView(HealthlyLivingActivity.this);
 			   AdSize topAdsize = new AdSize(320, 50);  
 	 			topadds.setAdSizes(topAdsize);
 				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
 			    topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/")
				.build());				
 			 }
	     }   
	    else
	    {
	        // Diagonals of 5 inches or less use the same 320x50 setup as the 5 to 7 inch case.
	        adView = new PublisherAdView(HealthlyLivingActivity.this);
	        AdSize adSize = new AdSize(320, 50);  
 			adView.setAdSizes(adSize);
 			
 			 if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
 			 {
 			    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
			    add_layout.addView(adView);
			    adView.loadAd(new PublisherAdRequest.Builder()
			    .setContentUrl("http://www.healthportal.example/")
			    .build());
 			 }
 			  if (Top_Ads.equalsIgnoreCase("top_Ads"))
 			 {
 			    topadds = new PublisherAdView(HealthlyLivingActivity.this);
 			      AdSize topAdsize = new AdSize(320, 50);  
 	 			topadds.setAdSizes(topAdsize);
 				topadds.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
 			    topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthportal.example/")
				.build());				
 			 }
	     }
		

		
		
	}
	
	
	/**
	 * Looks up views in the layout set by onCreate and attaches click handlers; each findViewById
	 * here assumes the id exists in activity_healthly_living.
	 */
	private void controls()
	{
		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		// The title bar shows whatever string arrived in the "TAG" extra.
		Title.setText(TAG);
		
		sub_topbar_back=(ImageView) findViewById(R.id.green_sub_bar_back);
		sub_topbar_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Finishing returns the user to whichever activity started this one.
				finish();
				
			}
		});
		add_layout=(LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds=(LinearLayout) findViewById(R.id.topAds_linear_healthlyLiving);
		
		next_btn=(ImageView) findViewById(R.id.topbar_forward_btn);
		// GONE hides the icon and frees its space in the top bar, unlike INVISIBLE.
		next_btn.setVisibility(View.GONE);
		
		back_btn=(ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		
		refresh_btn=(ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		
		share_btn=(ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		
		menu_btn=(ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit slot is reused as the menu button, with the app icon as its image.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				   showPopupMenu(v); 
				
				
			}
		});
		
		Btn_Beauty_tips=(Button) findViewById(R.id.btn_beauty_tips);
		Btn_Beauty_tips.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The next screen gets its title through the same "TAG" key that this activity's
				// onCreate reads.
				startActivity(new Intent(getBaseContext(),Beauty_TipsActivity.class).putExtra("TAG","Beauty Tips"));
				
			}
		});
		
		Btn_home_Remedies=(Button) findViewById(R.id.btn_home_remedies);
		Btn_home_Remedies.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				startActivity(new Intent(getBaseContext(),HomeRemedies_Activity.class).putExtra("TAG", "Home Remedies"));
				
			}
		});
	}
	
	
	
	/**
	 * Builds a popup from R.menu.home_menu anchored at the tapped view; each choice starts another
	 * screen and most pass that screen's title in "TAG".
	 */
	private void showPopupMenu(View v) 
	{
	     PopupMenu popup = new PopupMenu(this, v);
	     MenuInflater inflater = popup.getMenuInflater();
	     inflater.inflate(R.menu.home_menu, popup.getMenu());
	     popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
	     {
	         @Override
	         public boolean onMenuItemClick(MenuItem item) {
	             // Most cases also call finish() so the new screen replaces this one; About,
	             // Feedback, Rate, Share and Drug Price List leave this screen on the back stack,
	             // so Back returns here.
	             switch (item.getItemId()) 
	             {
	                                 case R.id.menu_about:
	                     Log.e("About ","Yes");
	                     startActivity(new Intent(getBaseContext(),AboutActivity.class));
	                     return true;

	                 case R.id.menu_feedback:
	                     Log.e("Feedback ","Yes");
	                     startActivity(new Intent(getBaseContext(),FeedbackActivity.class));
	                     return true;

	                 case R.id.menu_rate_app:
	                     Log.e("About ","Yes");
	                     // Tries the store app first through the market: scheme, built from this
	                     // app's own package name.
	                     Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
	                     Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	                     try {
	                         startActivity(goToMarket);
	                     } catch (ActivityNotFoundException e) {
	                         // Falls back to the store's web page when no installed app handles
	                         // the market: URI.
	                         startActivity(new Intent(Intent.ACTION_VIEW,
	                                 Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
	                     }
	                     return true;

	                 case R.id.menu_share:
	                     Log.e("Share ","Yes");
	                     // Plain-text share carrying a link to the latest-news page; the receiving
	                     // app decides which extras it shows.
	                     Intent shareIntent=new Intent(Intent.ACTION_SEND);
	                     shareIntent.setType("text/plain");
	                     shareIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
	                     shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
	                     shareIntent.putExtra(Intent.EXTRA_TEXT,"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
	                     shareIntent.putExtra(Intent.ACTION_ALL_APPS,"http://www.healthportal.example/");
	                     // The chooser asks the user to pick a target each time instead of using a
	                     // saved default.
	                     startActivity(Intent.createChooser(shareIntent,"COMPLETE ACTION USING"));
	                     return true;

	                                  case R.id.menu_home:
	                    // NEW_TASK with CLEAR_TASK clears the current task before MainActivity
	                    // starts, so Back from home leaves the app instead of walking back through
	                    // earlier screens.
	                    startActivity(new Intent(getBaseContext(),MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	                    finish();
	                    return true;
	                
	                case R.id.menu_health_topics:
	                    startActivity(new Intent(getBaseContext(),HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
	                    finish();
	                    return true;
	                case R.id.menu_drug_pricelist:
	                    startActivity(new Intent(getBaseContext(),Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
	                    return true;    
	                case R.id.menu_drug_information:
	                    startActivity(new Intent(getBaseContext(),DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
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
	                case R.id.menu_health_quiz:
	                    startActivity(new Intent(getBaseContext(),HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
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
	                case R.id.menu_medical_phobias:
	                    startActivity(new Intent(getBaseContext(),Phobia_Activity.class).putExtra("TAG", "Phobias"));
	                    finish();
	                    return true;
	                case R.id.menu_medical_humor:
	                    startActivity(new Intent(getBaseContext(),HumourActivity.class).putExtra("TAG", "Medical Humor"));
	                    finish();
	                    return true;
	                case R.id.menu_latest_news:
	                    startActivity(new Intent(getBaseContext(),LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
	                    finish();
	                    return true;
	                case R.id.menu_multimedia:
	                    startActivity(new Intent(getBaseContext(),MultimediaActivity.class).putExtra("TAG", "Multimedia"));
	                    finish();
	                    return true;
	                case R.id.menu_health_calculator:
	                    startActivity(new Intent(getBaseContext(),HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
	                    finish();
	                    return true;
	                case R.id.menu_nutrition_facts:
	                    startActivity(new Intent(getBaseContext(),NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
	                    finish();
	                    return true;
	                case R.id.menu_healthy_living:
	                    // Picking this same screen starts a fresh instance titled "Healthy Living"
	                    // and finishes the current one.
	                    startActivity(new Intent(getBaseContext(),HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
	                    finish();
	                    return true;
	                case R.id.menu_health_facts:
	                    // Health Facts, Yoga Lifestyle, First Aid and Surgical Procedures all open
	                    // FirstAidActivity and differ only in the "TAG" title passed.
	                    startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "Health Facts"));
	                    finish();
	                    return true;
	                case R.id.menu_health_centers:
	                    startActivity(new Intent(getBaseContext(),Health_Center_Activity.class).putExtra("TAG", "Health Center"));
	                    finish();
	                    return true;
	                case R.id.menu_yoga_lifestyle:
	                    startActivity(new Intent(getBaseContext(),FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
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
	                                  default:
	                     // Unknown ids still return true, marking the click as handled so no other
	                     // listener receives it.
	                     return true;
	             }
	         }
	     });
	     popup.show();
	}

@Override
public void onPause() 
{
// Pauses both banners before the activity pauses, so they stop refreshing while the screen is not
// in front.
adView .pause();
topadds.pause();
super.onPause();
}

/** Called when returning to the activity */
@Override
public void onResume() 
{
super.onResume();
// Resumed after super.onResume so the banners restart only once the activity is active again.
adView .resume();
topadds.resume();
}

/** Called before the activity is destroyed */
@Override
 public void onDestroy() 
{
// Releases both ad views before the activity is torn down; they must not be used after this point.
adView .destroy();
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
