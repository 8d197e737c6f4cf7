/*
 * Shows one web page inside the app. The page address and the header text come from the launching
 * intent, and the header bar is cut down to a title and a menu icon. A WebView loads the address
 * with JavaScript on and shows a progress dialog while each page loads. A `destroyed` flag stops
 * the page callbacks from touching that dialog once teardown starts. A banner ad is sized from the
 * physical screen diagonal and follows the activity lifecycle, while on-screen buttons, the back
 * key and a popup menu handle navigation.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class WebViewActivity extends Activity {
	
	/**
	 * Used by all three WebViewClient callbacks. It is created in onCreate before controls()
	 * installs the client, so it exists before the first page starts loading.
	 */
	ProgressDialog pd;
	/**
	 * Set in onDestroy. Each page callback checks it first, so a callback that arrives late does
	 * not show or dismiss the dialog on a finished activity.
	 */
	boolean destroyed;
	TextView SubTitle;
	ImageView back_btn,share_btn,next_btn,menu_btn,refresh_btn;
	/**
	 * TAG holds the URL to load and Title holds the header text, read from the "TAG" and "TITLE"
	 * extras. Both stay empty strings when the intent carries no extras at all.
	 */
	public String TAG="",Title="";
	WebView ViewSite;
	ImageView  backButton,forwardbtn;
	RelativeLayout refreshbtn;
	LinearLayout add_layout;
	/**
	 * Assigned in every branch of the screen-size check in onCreate, which is why the lifecycle
	 * methods call it without a check.
	 */
	private PublisherAdView adView;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_webview);
		pd	=	new ProgressDialog(this);
		// The extras must be read before controls(), which shows Title in the header and loads TAG
		// as the URL.
		Bundle extra	=	getIntent().getExtras();
		if(extra!=null){
			TAG		=	extra.getString("TAG");
			Title	=	extra.getString("TITLE");
		}
		
		// controls() also looks up add_layout, which the ad code below adds the banner to, so it
		// has to run first.
		controls();
		
		   DisplayMetrics metrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(metrics);

		    int widthPixels = metrics.widthPixels;
		    int heightPixels = metrics.heightPixels;
		    float scaleFactor = metrics.density;

		    // Pixels divided by density give dp. For example, 1080 px at density 3.0 is 360 dp.
		    float widthDp = widthPixels / scaleFactor;
		    float heightDp = heightPixels / scaleFactor;

		    float smallestWidth = Math.min(widthDp, heightDp);

		    float yDpi = metrics.ydpi;
		    float xDpi = metrics.xdpi;

		    // Physical size is pixels divided by the real dots per inch on each axis. For example,
		    // 1920 px at 480 ydpi is 4 inches tall.
		    float screenYInches = heightPixels/yDpi;
		    float screenXInches = widthPixels/xDpi;

		    // screen diagonal in inches decides the banner size
		    double diagonal = Math.sqrt(screenXInches*screenXInches + screenYInches*screenYInches);
		 
		    
		    
		    // A 2.25 by 4 inch screen gives sqrt(5.06 + 16), about 4.59 inches, so it falls
		    // through to the last branch and gets a 320 by 50 banner. Only diagonals above 10
		    // inches reach this branch.
		    if(diagonal>10){
		    	Log.v("10' tab      ", "yes");
		    	AdSize adSize = new AdSize(720, 90);
		    	adView	=	new PublisherAdView(this);
				adView.setAdUnitId(AD_UNIT_ID);
				adView.setAdSizes(adSize);
				add_layout.addView(adView);
				
				
				// setContentUrl attaches a page address to the ad request as a description of the
				// content the banner appears beside.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
		    }else 
		    if(diagonal > 7){
		    	Log.v("7' tab      ", "yes");
		    	adView	=	new PublisherAdView(this);
				adView.setAdUnitId(AD_UNIT_ID);
				AdSize adSize = new AdSize(720, 90);
				adView.setAdSizes(adSize);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
		    }else if(diagonal > 5){
		    	Log.v("5' tab      ", "yes");
		    	adView	=	new PublisherAdView(this);
				adView.setAdUnitId(AD_UNIT_ID);
				AdSize adSize = new AdSize(320, 50);
				adView.setAdSizes(adSize);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
		    }
		    else{
		    	adView	=	new PublisherAdView(this);
				adView.setAdUnitId(AD_UNIT_ID);
				AdSize adSize = new AdSize(320, 50);
				adView.setAdSizes(adSize);
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthsite.example/").build();
				adView.loadAd(adRequest);
		    }
		
		
		
		
	}
	
	/**
	 * Binds the header and navigation views, wires their clicks, sets up the WebView and starts
	 * the load. ViewSite is assigned after the button listeners, but they only use it when
	 * clicked, which happens after this method returns.
	 */
	private void controls() {
		SubTitle			= (TextView) findViewById(R.id.webview_title);
		SubTitle.setText(Title);
		next_btn			= (ImageView) findViewById(R.id.topbar_forward_btn);
		// The shared top bar's forward, back, refresh and share icons are hidden. Web navigation
		// instead uses the separate webview_ controls bound below.
		next_btn.setVisibility(View.GONE);
		back_btn			= (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn			= (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn			= (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		menu_btn			= (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit icon slot is reused as the menu trigger, with a different image.
		menu_btn.setImageResource(R.mipmap.icon_small);
		 menu_btn.setOnClickListener(new View.OnClickListener() {
			
			 
			 
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
			});
		 
			add_layout		= (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		 backButton			= (ImageView)findViewById(R.id.webview_pervious);
		 backButton.setOnClickListener(new View.OnClickListener() {
	    		public void onClick(View v) {
	    			// Steps back through WebView history. When no history is left, the activity
	    			// closes, the same as onBackPressed.
	    			if (ViewSite.canGoBack()) {
	    		         ViewSite.goBack();
	    		         Log.v("goBack  ", " True");

	    		     } else {
	    		         finish();
	    		     }
	    		}
	    	});
		 forwardbtn			= (ImageView)findViewById(R.id.webview_next);
		 forwardbtn.setOnClickListener(new View.OnClickListener() {
	    		public void onClick(View v) {
	    			// Does nothing when there is no forward history.
	    			if (ViewSite.canGoForward()) {
	    		         ViewSite.goForward();

	    		     } 
	    		}
	    	});
		 refreshbtn			= (RelativeLayout)findViewById(R.id.webview_refresh);
		 refreshbtn.setOnClickListener(new View.OnClickListener() {
	    		public void onClick(View v) {
	    			ViewSite.reload();
	    		}
	    	});
		//-----------------------------ViewSite---------------------------------------------------
		 ViewSite			= (WebView)findViewById(R.id.webview_deails);
		 WebSettings webSettings = ViewSite.getSettings();  
		 // JavaScript and plugins are enabled, images load automatically, and zoom is turned off.
		 webSettings.setJavaScriptEnabled(true); 
		 webSettings.setPluginState(WebSettings.PluginState.ON);
		 webSettings.setLoadsImagesAutomatically(true);
		 webSettings.setSupportZoom(false);
		 ViewSite.setWebChromeClient(new WebChromeClient());  

		   ViewSite.setWebViewClient(new WebViewClient() {        
		            @Override
		            public void onPageStarted(WebView view, String url, Bitmap favicon){
		                    super.onPageStarted(view, url, favicon);
		                    if (destroyed) {
		                        return;
		                    }
		                  
		                        // Runs for each navigation the WebView starts, including links
		                        // followed inside the page. setCanceledOnTouchOutside(false) stops
		                        // a tap outside the dialog from closing it.
		                        pd.setMessage("Loading...");
		                        pd.setCanceledOnTouchOutside(false);
		                        pd.show();
		            }
		        @Override
		        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
		            if (destroyed) {
		                return;
		            }
		            // Dismissed here too, so a failed load does not leave the dialog up while
		            // waiting for onPageFinished.
		            pd.dismiss();
		        }
		        @Override
		        public void onPageFinished(WebView view, String url){
		            super.onPageFinished(view, url);
		            if (destroyed) {
		                return;
		            }
		            pd.dismiss();
		        }
		      
		   });
		   // Starts the load with the address from the TAG extra.
		   ViewSite.loadUrl(TAG);
		
	}
	
	@Override
	public void onBackPressed() {
	    // The hardware back key follows the same rule as the on-screen back button.
	    if (ViewSite.canGoBack()) {
	         ViewSite.goBack();

	     } else {
	         finish();
	     }
	}
	
	@Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
       // The flag is set before anything else is torn down, so a page callback arriving during
       // teardown returns early.
       destroyed = true;
       adView.destroy();
        super.onDestroy();
    }

    /**
     * onStart and onStop add nothing beyond the superclass behaviour.
     */
    @Override 
    public void onStart() {
        super.onStart();
    
    }
    @Override
    public void onStop() {
        super.onStop();
      
    }
    //---------------------Popup menu Showing Here-------------
   
    //---------------------------------------------Main PopUp Menu Listener Code Starts---------------------------
    private void showPopupMenu(View v) {

		// The menu is anchored on the tapped icon and inflated from home_menu each time it opens.
		PopupMenu popup 	= 	new PopupMenu(WebViewActivity.this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
		      public boolean onMenuItemClick(MenuItem item) {
		    	 
		       
		        switch (item.getItemId()) {
		       
		        case R.id.menu_home:
		        	// The clear-task and new-task flags start MainActivity as the root of a fresh
		        	// task, dropping this activity and anything below it. finish() also ends this
		        	// one.
		        	startActivity(new Intent(getBaseContext(), MainActivity.class)
			        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
	                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	                finish();
		        	return true;
		        case R.id.menu_about:
		        	Log.e("About ","Yes");
		        	// About opens on top without finish(), so pressing back returns to this page.
		        	startActivity(new Intent(getBaseContext(), AboutActivity.class));
			  	    return true;
		        case R.id.menu_share:
		        	
		            Log.e("Share ","Yes");
		            // Share sends a fixed plain-text link through the chooser, not the address of
		            // the page currently shown.
		            Intent sharingIntent 	= 	new Intent(Intent.ACTION_SEND);
		            sharingIntent.setType("text/plain");
		            sharingIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
		            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
		            sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthsite.example/medicalnews/latesthealthnews_index.asp");
		            sharingIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthsite.example/");
		            startActivity(Intent.createChooser(sharingIntent, "COMPLETE ACTION USING"));
					return true;
		        case R.id.menu_rate_app:
		        	
		            Log.e("About ","Yes");
		            // The market: scheme targets the store app. If nothing handles it, the
		            // ActivityNotFoundException branch opens the web store page for the same
		            // package name.
		            Uri uri 	= 	Uri.parse("market://details?id=" + getBaseContext().getPackageName());
		            Intent goToMarket 	= 	new Intent(Intent.ACTION_VIEW, uri);
		           
		            try {
		            	startActivity(goToMarket);
		            } catch (ActivityNotFoundException e) {
		            	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
		            }
		            
			        return true;
			        
		        // Each section entry passes a TAG label that the target screen receives, then
		        // finishes this activity so back does not return here. Some screens serve several
		        // labels: FirstAidActivity gets four, LatestHealthNews_Activity three and
		        // Health_Center_Activity two.
		        case R.id.menu_health_quiz:
		        	startActivity(new Intent(getBaseContext(), HealthQuizActivity.class)
		        	.putExtra("TAG", "Health Quiz"));
		        	finish();
					return true;
			    case R.id.menu_latest_news:
			    	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
			    	.putExtra("TAG", "Latest News"));
			    	finish();
			    	return true;
			    case R.id.menu_most_popular:
			    	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
			    	.putExtra("TAG", "Popular News"));
			    	finish();
			    	return true;
			    case R.id.menu_healthy_tips:
			    	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
			    	.putExtra("TAG", "Health Tips"));
			    	finish();
			    	return true;
			    case R.id.menu_medical_specialties:
			    	startActivity(new Intent(getBaseContext(), Health_Center_Activity.class)
			    	.putExtra("TAG", "Medical Specialty"));
			    	finish();
					return true;
			    case R.id.menu_multimedia:
				    startActivity(new Intent(getBaseContext(), MultimediaActivity.class)
				    .putExtra("TAG", "Multimedia"));
				    finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
					.putExtra("TAG", "First Aid"));
					finish();
					return true;
				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
					.putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
					.putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;
				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
					.putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class)
					.putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class)
					.putExtra("TAG", "Healthy Living"));
					finish();
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class)
					.putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;
				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class)
					.putExtra("TAG", "Medical Humor"));
					finish();
						return true;
				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class)
					.putExtra("TAG", "Drug Information"));
					finish();
					return true;
				// Drug Price List opens without finish(), so this page stays beneath it, as with
				// About, Share, Rate and Feedback.
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class)
					.putExtra("TAG", "Drug Price List"));
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class)
					.putExtra("TAG", "Medical Directory"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class)
					.putExtra("TAG", "Phobias"));
					finish();
					return true;
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class)
					.putExtra("TAG", "Acronym List"));
					finish();
					return true;
				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class)
					.putExtra("TAG", "Health Calculator"));
					finish();
					return true;
				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class)
					.putExtra("TAG", "Health Center"));
					finish();
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ","Yes");
		        	startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
		        	
					return true;
					
					
				// Ids not matched by any case fall out of the switch and are still reported as
				// handled by the return below.
				default:	
		        }
		        return true;
		      }
		    });

		    popup.show();
	}
}
