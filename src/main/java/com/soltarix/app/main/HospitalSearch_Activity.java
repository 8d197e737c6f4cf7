/*
 * Lets the user pick a name from a fixed in-memory list through an autocomplete field and, on
 * search, starts Hospital1 with that name in the "State" extra. onCreate reads an optional "TAG"
 * extra, wires the views in controls(), then builds a top and a bottom banner ad sized by
 * GlobalData.getMobileScreenSize and adds them to containers that controls() looks up, so
 * controls() must run first. selState is the one piece of state shared by the autocomplete
 * listener, which sets it, and the search button, which checks it. The ad views made in onCreate
 * are paused, resumed and destroyed from the lifecycle callbacks, and the popup menu and back
 * handling route to other screens, usually finishing this one.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.model.Cities;
import com.soltarix.app.main.model.NewsFeed;

import java.util.ArrayList;

/**
 * Plain Activity with no action bar; its only flow is choose a name, press search, and move on to
 * Hospital1, with navigation and banner ads around that flow.
 */
public class HospitalSearch_Activity extends Activity{
	
	/**
	 * menuImageView opens the popup navigation menu and backImageView returns to
	 * Medical_Directory_Activity; both are bound in controls().
	 */
	ImageView menuImageView, backImageView;
	/**
	 * Autocomplete field whose suggestions come from the State array; its dropdown pick, not free
	 * typing, is what fills selState.
	 */
	AutoCompleteTextView statespinner;
	Button search_Btn,reset_Btn;
	 
	/**
	 * Title bar text, set from TAG in controls(), so it shows whatever label the launching screen
	 * passed in.
	 */
	TextView titleTxt;	
	
	
	/**
	 * Starts as a single space, the value the search button treats as "nothing chosen yet"; only a
	 * dropdown pick replaces it, so text typed without picking a suggestion never reaches the
	 * search.
	 */
	String selState=" ";

	ArrayList<Cities> aryView=null;
	DrugListAdapter adapter;
	int last_position,count;
	ProgressDialog progDialog;
	/**
	 * Defaults to "Hospital Search", but onCreate overwrites it with the intent's "TAG" extra
	 * whenever the intent carries any extras at all; if extras exist without that key,
	 * Bundle.getString gives null and the title is shown empty.
	 */
	String TAG="Hospital Search";
	/**
	 * Flag strings tested with equalsIgnoreCase before each ad is added; as the fields stand they
	 * hold exactly the values tested, so both the bottom and top ad branches run in every
	 * screen-size case.
	 */
	String Bottom_Ads="bottom_Ads",Top_Ads="top_Ads";
	
	ArrayList<NewsFeed> mainAry;
	
	/**
	 * Containers found in controls(); topAds receives the top banner and add_layout the bottom
	 * one, and both must be non-null before the ad code in onCreate calls addView.
	 */
	LinearLayout topAds,add_layout;
	/**
	 * Created in onCreate and then used by onPause, onResume and onDestroy, which call them
	 * without null checks, so every path through onCreate has to assign both.
	 */
	private PublisherAdView adView,topadds;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, otherwise Android throws an
		// exception; the title bar is dropped because the layout brings its own green bar and
		// title text.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		// Views looked up below and in controls() come from this layout, so findViewById only
		// works after this call.
		setContentView(R.layout.hospital_search);
		
		// TAG is read before controls() runs, because controls() copies it into the title text at
		// that moment and does not read it again.
		Bundle bundleObject= getIntent().getExtras();
		if(bundleObject!=null)
		{
			TAG=bundleObject.getString("TAG");
		}
				
		// Any name in the list can be chosen here, whether a state or a place; the search passes
		// the chosen text on unchanged as "State".
		statespinner=(AutoCompleteTextView)findViewById(R.id.editTxt_state);		
		
		// State is an instance field declared lower in the class, but Java runs field initializers
		// before the constructor ends, so the array is already filled when onCreate builds this
		// adapter; select_dialog_item is the platform row layout for each suggestion.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,   android.R.layout.select_dialog_item, State);        
	    // ArrayAdapter's default filter supplies the suggestions, matching typed text
	    // case-insensitively against the start of each entry or of any word inside it, so "pra"
	    // offers both "Andhra Pradesh" and "Pratapgarh".
	    statespinner.setAdapter(adapter);      
		// AutoCompleteTextView raises any threshold at or below zero to one, so suggestions appear
		// after the first typed character rather than on an empty field.
		statespinner.setThreshold(0);
		// The listener is the only place selState changes, so the search button sees a value only
		// after a suggestion has been tapped.
		statespinner.setOnItemClickListener(new OnItemClickListener() {
        	
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	// By the time this callback fires, AutoCompleteTextView has already replaced the
            	// field's text with the chosen entry, so reading the text gives the picked name
            	// without looking up position in the adapter.
            	selState=statespinner.getText().toString();
            	// Hiding the keyboard after a pick keeps the search button and bottom ad in view;
            	// the window token ties the request to this field's window.
            	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            	imm.hideSoftInputFromWindow(statespinner.getWindowToken(), 0);
            }
        });
		
		// Must come before the ad code below, because it assigns add_layout and topAds; running
		// the ad code first would call addView on null containers.
		controls();
		
		showDialog(0);
    	// Keeps the soft keyboard closed when the screen opens even though the autocomplete field
    	// can take focus; the keyboard shows only once the user taps the field.
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    	
    	//........................... adds ..................................
    	double mobileSize=GlobalData.getMobileScreenSize(this);
		
		// Branches on the value from GlobalData.getMobileScreenSize: above 10 and above 7 both
		// pick the 720x90 banner, above 5 and everything else pick 320x50, so for example 8.0
		// takes the second branch and 6.0 or 4.7 get the smaller banner.
		if(mobileSize>10)
		{
			Log.v("10' tab      ","yes");
			// The bottom view is created before the flag check so adView is assigned on this path
			// whether or not the bottom ad is attached, which the lifecycle methods depend on.
			adView = new PublisherAdView(this);
			// Custom AdSize in density-independent pixels; a 720-wide banner is only requested on
			// the larger screen values, where it fits across the width.
			AdSize tabsize=new AdSize(720,90);
			adView.setAdSizes(tabsize);
			
			// Compares the field with the literal it was initialised to, so as written this branch
			// runs and the bottom banner is attached and loaded.
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{			
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				// The view is added to its container before loadAd so the ad has a place in the
				// layout when the response arrives.
				add_layout.addView(adView);
				// Each request is built fresh with a content URL that tells the ad service what
				// page the ad appears beside; the request carries no other targeting.
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());				
			}
			
			// Same flag test for the top banner; topadds is only created inside this block, so if
			// this test ever failed, the lifecycle methods would find it null.
			if(Top_Ads.equalsIgnoreCase("top_Ads"))
			{
				// Separate PublisherAdView from the bottom one, since a view can sit in only one
				// parent layout and each needs its own ad unit id.
				topadds = new PublisherAdView(this);
				AdSize tabsize1=new AdSize(720,90);
				topadds.setAdSizes(tabsize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				
			    // Attached to the top container found in controls(), above the content, mirroring
			    // the bottom banner in add_layout.
			    topAds.addView(topadds);
			    topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
			}
		}
		else if(mobileSize>7)
		{
			// Log tags name the branch taken, which helps check on a device which banner size the
			// screen value led to.
			Log.v("7' tab      ","yes");
			adView = new PublisherAdView(this);
			// Same 720x90 size as the branch above; only the logged label differs between the
			// values above 10 and those between 7 and 10.
			AdSize tabsize=new AdSize(720,90);
			adView.setAdSizes(tabsize);			
			
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{			
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());				
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads"))
			{
				topadds = new PublisherAdView(this);
				AdSize tabsize1=new AdSize(720,90);
				topadds.setAdSizes(tabsize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				
			    topAds.addView(topadds);
			    topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
			}
		}
		else if(mobileSize>5)
		{
			// Values above 5 but not above 7 fall here and use the standard 320x50 banner in both
			// positions.
			Log.v("5' tab      ","yes");
			adView = new PublisherAdView(this);
			// 320x50 is the standard phone banner size, used for this branch and for the final
			// fallback alike.
			AdSize tabsize=new AdSize(320,50);
			adView.setAdSizes(tabsize);		
			
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{			
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());				
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads"))
			{
				topadds = new PublisherAdView(this);
				AdSize tabsize1=new AdSize(320,50);
				topadds.setAdSizes(tabsize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				
			    topAds.addView(topadds);
			    topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
			}
		}
		else 
		{			
			// Fallback for any screen value of 5 or less, including zero or negative results; it
			// builds the same pair of 320x50 banners as the branch above, just without a log line.
			adView = new PublisherAdView(this);
			AdSize tabsize=new AdSize(320,50);
			adView.setAdSizes(tabsize);
			
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
			{						
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());				
			}
			
			if(Top_Ads.equalsIgnoreCase("top_Ads"))
			{
				topadds = new PublisherAdView(this);
				AdSize tabsize1=new AdSize(320,50);
				topadds.setAdSizes(tabsize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				
			    topAds.addView(topadds);
			    topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());   
			}
		}
		
	}
	
	/**
	 * Binds the header, ad containers and search button and attaches their listeners; onCreate
	 * depends on it for add_layout and topAds, and it reads TAG, so it must run after the extras
	 * are read.
	 */
	private void controls()
	{
		
		// The ids carry a DrugInfo suffix, so the same container ids are shared with other
		// screens' layouts; they resolve here because hospital_search defines them.
		add_layout=(LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds=(LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);
		backImageView=(ImageView)findViewById(R.id.green_sub_bar_back);
		// The back arrow repeats onBackPressed: it opens Medical_Directory_Activity with its own
		// TAG and finishes this screen instead of returning to whatever screen is below it.
		backImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The "TAG" extra sets the next screen's title the same way this screen reads its
				// own TAG in onCreate.
				Intent intObj=new Intent(HospitalSearch_Activity.this,Medical_Directory_Activity.class);
				intObj.putExtra("TAG","Medical Directory");
				startActivity(intObj);
				// Finishing here keeps this screen from piling up, since each back press starts a
				// fresh Medical_Directory_Activity rather than returning to an existing one.
				finish();
			}
		});
		
		// Despite the exit_btn id, this image only opens the navigation popup; the popup is
		// anchored to the tapped view so it drops down from the top bar.
		menuImageView=(ImageView)findViewById(R.id.topbar_exit_btn);
		menuImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
		
		titleTxt=(TextView)findViewById(R.id.green_sub_bar_TitleTxt);
		// If the launching intent carried extras but no "TAG", TAG is null here and TextView shows
		// an empty title instead of failing.
		titleTxt.setText(TAG);		
			
		
		// The search button only checks selState and starts the next screen; the lookup for the
		// chosen name happens in Hospital1.
		search_Btn=(Button)findViewById(R.id.search_btn);
		search_Btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// selState still holds the initial placeholder until a state is picked
				if(selState==" ")
				{
					// A custom non-cancelable dialog, not a Toast, so the user has to confirm the
					// message before trying again.
					messageDialog("Enter a State");					
				}
				else 
				{
					// This screen is not finished after starting Hospital1, so back from there
					// returns here with the field and selState as they were left.
					Intent i=new Intent(HospitalSearch_Activity.this,Hospital1.class);
					// The chosen text travels under the "State" key even when it is a place name
					// rather than a state, since the list mixes both.
					i.putExtra("State", selState);
					// Fixed title for the next screen, independent of whatever TAG this screen was
					// opened with.
					i.putExtra("TAG","Hospital Search");
					startActivity(i);
				}
			}
		});
		
	}
	
	////////////////////////////////menu popup//////////////////////////
	
	private void showPopupMenu(View v) {
		// Uses the support-library PopupMenu anchored to the tapped view; a new menu is inflated
		// on every tap, so nothing is kept between openings.
		PopupMenu p = new PopupMenu(this, v);
		MenuInflater inflater = p.getMenuInflater();
		// Menu items come from home_menu; each item id is matched in the switch below, and an id
		// with no case falls through to default.
		inflater.inflate(R.menu.home_menu, p.getMenu());

		// Each case starts its target with getBaseContext() as the intent's context but through
		// this activity's startActivity, so no NEW_TASK flag is needed except where the home case
		// adds it to reset the task.
		p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				Intent nextActivity;
				// Most cases call finish() so this screen leaves the back stack; price list, rate,
				// feedback, share and about do not, so back from those returns here.
				switch (item.getItemId()) {
				// CLEAR_TASK together with NEW_TASK empties the current task and makes
				// MainActivity its new root, so back from home exits instead of returning here;
				// CLEAR_TOP is added as well.
				case R.id.menu_home:
					startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					// finish() after a task-clearing start is harmless, as the task is already
					// being cleared, but it also ends this screen at once.
					finish();
					return true;

				// Latest news, popular news and health tips all open LatestHealthNews_Activity and
				// differ only in the "TAG" extra passed with it.
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					
					finish();
					return true;

				// Same target as the case above, so only the "Popular News" TAG separates this
				// item's screen from the latest news one.
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG","Multimedia"));
					
					finish();
					return true;

				// Yoga lifestyle, first aid, health facts and surgical procedures all reuse
				// FirstAidActivity, told apart only by the "TAG" extra set here.
				case R.id.menu_yoga_lifestyle:
					nextActivity = new Intent(getBaseContext(),
					FirstAidActivity.class);
					nextActivity.putExtra("TAG", "Yoga Lifestyle");
					startActivity(nextActivity);
					
					finish();
					return true;

				// The health calculator opens its own activity class; the TAG shown in its title
				// is passed the same way as for the other items.
				case R.id.menu_health_calculator:
					 nextActivity = new Intent(getBaseContext(),
					HealthCalculatorActivity.class);
					nextActivity.putExtra("TAG", "Health Calculator");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_medical_humor:
					nextActivity = new Intent(getBaseContext(),
					HumourActivity.class);
					nextActivity.putExtra("TAG", "Medical Humor");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_first_aid:
					nextActivity = new Intent(getBaseContext(),
					FirstAidActivity.class);
					nextActivity.putExtra("TAG", "First Aid");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG","Nutrition Facts"));
					
					finish();
					return true;

				case R.id.menu_health_quiz:
					nextActivity = new Intent(getBaseContext(),
					HealthQuizActivity.class);
					nextActivity.putExtra("TAG", "Health Quiz");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG","Phobias"));
					
					finish();
					return true;

				case R.id.menu_health_facts:
					nextActivity = new Intent(getBaseContext(),
					FirstAidActivity.class);
					nextActivity.putExtra("TAG", "Health Facts");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG","Acronym List"));
					
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					nextActivity = new Intent(getBaseContext(),
					FirstAidActivity.class);
					nextActivity.putExtra("TAG", "Surgical Procedures");
					startActivity(nextActivity);
					
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG","Health Tips"));
					
					finish();
					return true;

				case R.id.menu_health_topics:
					nextActivity = new Intent(getBaseContext(),
					HealthTopAtoZActivity.class);
					nextActivity.putExtra("TAG", "Health Topics A to Z");
					startActivity(nextActivity);
					
					finish();
					return true;

				// No finish() here, so closing the price list brings the user back to this search
				// screen with its state intact.
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG","Drug Price List"));
					
					return true;

				// The "About" log text in this case is only a log label; the branch opens the
				// store listing for this app.
				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// The market scheme is handled by an installed app store; the package name
					// comes from the running app, so the link always points at this build's own
					// listing.
					Uri uri = Uri
							.parse("market://details?id="
									+ getBaseContext()
											.getPackageName());
					Intent goToMarket = new Intent(
							Intent.ACTION_VIEW, uri);
					// startActivity throws ActivityNotFoundException when nothing handles the
					// market scheme, for example on a device without a store app, and the catch
					// below falls back to the store's web page.
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						// The fallback builds the same listing as a web address, which any browser
						// can open, using the same package name.
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext()
												.getPackageName())));
					}
					return true;

				// Feedback opens without a TAG extra and without finish(), so back returns here.
				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;

				// Builds a plain-text share intent carrying a fixed title, subject and news link,
				// then lets the user pick the receiving app.
				case R.id.menu_share:
					Log.e("Share ", "Yes");

					Intent shareIntent = new Intent(
							Intent.ACTION_SEND);
					// text/plain makes messaging, mail and note apps appear in the chooser, since
					// they accept plain-text sends.
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_TITLE,
							"HealthPortal Mobile");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"HealthPortal Latest Health News");
					shareIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					// The ACTION_ALL_APPS constant is only used as an extra key here, holding the
					// site root; receivers that do not look for that key ignore it.
					shareIntent.putExtra(
							Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					// createChooser forces the app picker to show every time, even if the user
					// once set a default app for text sharing.
					startActivity(Intent.createChooser(
							shareIntent, "COMPLETE ACTION USING"));
					return true;

				// Returns to the medical directory with the same TAG as the back arrow and
				// onBackPressed, and finishes this screen like they do.
				case R.id.menu_medical_directory:
					startActivity(new Intent(
							getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG","Medical Directory"));
					finish();
					return true;
					
				case R.id.menu_drug_information:
					startActivity(new Intent(
							getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG","Drug Information"));
					finish();
					return true;
					
				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;
					
				// Health center and medical specialties both open Health_Center_Activity,
				// differing only in the "TAG" extra.
				case R.id.menu_health_centers:
					startActivity(new Intent(
							getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG","Health Center"));
					finish();
					return true;
					
				case R.id.menu_medical_specialties:
					startActivity(new Intent(
							getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG","Medical Specialty"));
					finish();
					return true;
					
				case R.id.menu_healthy_living:
					startActivity(new Intent(
							getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG","Healthy Living"));
					finish();
					return true;	

				// Any id not listed is still reported as handled by returning true, so tapping it
				// closes the popup and does nothing else.
				default:
					return true;
				}
			}
		});

		// show() must come after the listener is set, so the first tap on an item is already
		// routed to the switch.
		p.show();
	}
	
	/**
	 * Pausing both ad views before super.onPause stops their refresh and any running work while
	 * the screen is hidden; both must have been created in onCreate or this throws.
	 */
	@Override
	public void onPause(){
		// adView is assigned on every path through onCreate, while topadds depends on the Top_Ads
		// check having passed.
		adView.pause();
		topadds.pause();
		super.onPause();
		
	}
	
	/**
	 * Resume runs after super.onResume, the reverse of the order in onPause, so the ads restart
	 * only once the activity is active again.
	 */
	@Override
	public void onResume() {
	   super.onResume();
	   adView.resume();
	   topadds.resume();
	}
	/**
	 * Destroying the ad views releases their resources before the activity's own teardown;
	 * skipping this would leave the views' work running after the screen is gone.
	 */
	@Override
	public void onDestroy() {
		adView.destroy();
		topadds.destroy();
	   super.onDestroy();
	}
	/**
	 * onStart and onStop only call through to the superclass and add no behaviour.
	 */
	@Override
	public void onStart() {		
	  super.onStart();
	 }
	
	 @Override
	public void onStop() {
	   super.onStop();
	}
	 
	 /**
	  * Shows a blocking one-button message using the app's alert layout; the search button uses it
	  * when no name has been picked.
	  */
	 public void messageDialog(String message)
		{
			// The dialog is declared final because the anonymous button listener below needs it in
			// order to dismiss it.
			final Dialog dialog = new Dialog(HospitalSearch_Activity.this,R.style.DialogTheme);
			
	        dialog.setContentView(R.layout.alertlayout_medical);
	 
	        TextView text = (TextView) dialog.findViewById(R.id.dialogTextTitle);
	        // The message goes into the layout's title text view; the layout's own static texts,
	        // if any, are left as they are.
	        text.setText(message);
	 
	        // Only this button closes the dialog, since cancelling is turned off below.
	        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonYes);
	       
	        // if button is clicked, close the custom dialog
	        dialogButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();
	            }
	        });
	       
	        // Not cancelable, so the back key and taps outside do not close it; the user must
	        // press the button.
	        dialog.setCancelable(false);
	        dialog.show();		
		}
	 
	 /**
	  * Overrides the default back behaviour: instead of popping to whatever screen launched this
	  * one, it opens Medical_Directory_Activity fresh and finishes, so back always lands on the
	  * directory.
	  */
	 @Override
	public void onBackPressed() {
			
			// Same target and TAG as the back arrow in controls(), so both ways back lead to the
			// same screen.
			Intent intObj=new Intent(HospitalSearch_Activity.this,Medical_Directory_Activity.class);
			intObj.putExtra("TAG", "Medical Directory");
				
			startActivity(intObj);
			// Without finish() this screen would stay on the stack under the new directory screen,
			// and pressing back there would show it again.
			finish();
	}
	 
	/**
	 * Suggestion source for the autocomplete field: region names first, then place names in
	 * near-alphabetical order. Entries are not unique (for example "Chandigarh", "Delhi" and
	 * "Kalpakkam" each appear twice), and ArrayAdapter lists every occurrence, so one typed prefix
	 * can show the same name more than once. Every entry's text is passed on unchanged as the
	 * "State" extra.
	 */
	private String[] State = { "Andaman & Nicobar", "Andhra Pradesh",
			"Arunachal Pradesh", "Assam", "Bihar", "Chandigarh", "Chhattisgarh",
			 "Dadra Nagar Haveli", "Daman And Diu", "Delhi", "Goa",
			"Grand Bhahamas", "Gujarat", "Haryana", "Himachal Pradesh",
			"Jammu And Kashmir", "Jharkhand", "Karnataka", "Kerala",
			"Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur",
			"Meghalaya", "Mizoram", "Nagaland", "Odisha", "Orissa",
			"Pondicherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu",
			"Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand",
			"West Bengal", "24 Parganas", "Abburu", "Abhayapuri", "Abohar",
			"Abu Road", "Achalpur", "Achampet", "Achanta", "Adajan",
			"Addanki", "Adimali", "Adirampattinam", "Adoni", "Adoor", "Adra",
			"Agar Malwa", "Agarpara", "Agartala", "Agiripalli", "Agonasujanpur",
			"Agra", "Agroha", "Ahmedabad", "Ahmedgarh", "Ahmednagar",
			"Aimai Wadi", "Aizawl", "Ajaigarh", "Ajjampura", "Ajmer",
			"Akaltara", "Akingam", "Akiveedu", "Akkalkot", "Akluj", "Akola",
			"Akot", "Akota", "Alakode", "Alangad", "Alangudi", "Alangulam",
			"Alappuzha", "Alephata", "Alibag", "Aligarh", "Alipurduar", "Alir",
			"Alkapuri", "Allagadda", "Allahabad", "Allavaram", "Almora", "Alur",
			"Aluva", "Alwar", "Alwaye", "Amalapuram", "Amalner", "Amalsad",
			"Amangal", "Amarambalam", "Amarapuram", "Amarpur", "Amba",
			"Ambajipeta", "Ambajogai", "Ambala", "Ambalapuzha", "Ambalpadi",
			"Ambarnath", "Ambasamudram", "Ambattur", "Ambedkar Nagar",
			"Ambernath", "Ambikapur", "Ambur", "Ameerpet", "Amethi", "Amguri",
			"Amirgadh", "Amla", "Ammasandra", "Ammathi", "Ammundi", "Amnour",
			"Amraoti-Camp", "Amravati", "Amreli", "Amritsar", "Amroha",
			"Amroli", "Amtala", "Anakapalli", "Anand", "Anantapur", "Anantnag",
			"Anantpur", "Anaparthy", "Andheri", "Andheri (W)", "Andipatti",
			"Angamaly", "Angul", "Anjar", "Ankali", "Ankleshwar", "Ankola",
			"Anna Nagar", "Annur", "Antah", "Anthinad", "Anthiyur", "Anumala",
			"Anuppur", "Arajoo", "Arakkonam", "Arambagh", "Arani", "Aranmula",
			"Aranthangi", "Araria", "Aravalli", "Arcot", "Areraj", "Argada",
			"Armoor", "Arnaud", "Arrah", "Arsikere", "Arumuganeri",
			"Aruppukottai", "Arya Nagar", "Asamannoor", "Asansol", "Ashok Nagar",
			"Ashram Para", "Ashta", "Aswapuram", "At&Po Surat", "Atmakur",
			"Atreyapuram", "Attingal", "Attur", "Aundh", "Aupam", "Auraiya",
			"Aurangabad", "Avanigadda", "Avati", "Awsa", "Ayodhya", "Ayroor",
			"Ayyampilly", "Ayyanthole", "Azamgarh", "Azhagappapuram",
			"B. Deoghar", "Babina Cantt", "Bada-Bum", "Badami", "Badarpur",
			"Badaun", "Badgaon", "Badi Shahganj", "Badlapur", "Badvel",
			"Bagalkot", "Bagasara", "Bagbahara", "Bagh Amberpet", "Bagha",
			"Baghat Barzalla", "Bagpat", "Bahadurgarh", "Bahadurpura",
			"Bahraich", "Baihar", "Baikunthpur", "Bailhongal", "Bairagarh",
			"Bajpe", "Bakhli", "Bakhrahat", "Balaghat", "Balajipeta", "Balangir",
			"Balasinor", "Balason", "Balila", "Balipara", "Ballabgarh",
			"Ballamguri", "Ballarpur", "Ballia", "Balmatta", "Balotra",
			"Balrampur", "Bambolim", "Banapura", "Banaskantha", "Banda",
			"Bandikui", "Bandipore", "Bandra", "Bandra(W)", "Baner", "Banga",
			"Bangalore", "Bangarapet", "Banglore", "Banhatti", "Bankura",
			"Bankure", "Bannimantap", "Bansdroni", "Banswara", "Bantwal", "Banur",
			"Bapatla", "Bapulapadu", "Bara Chakia", "Barabanki", "Baragarh",
			"Barakar", "Baramati", "Baramulla", "Baran", "Barasat", "Baraut",
			"Bardez", "Bardhaman", "Bardoli", "Bareilly", "Bareily", "Bargachia",
			"Bargarh", "Barhalganj", "Barharia", "Barharwa", "Bari",
			"Bari Sadri", "Bariatu", "Baripada", "Barmer", "Barnala", "Baroda",
			"Barodia", "Barpeta", "Barrackpore", "Barshi", "Baruar", "Barut",
			"Barwaha", "Barwani", "Basavakalyan", "Basirhat", "Basni",
			"Bassi Pathana", "Bastar", "Basti", "Batala", "Bathinda",
			"Bathinda Cantt", "Bayad", "Bazpur", "Beas", "Beawar", "Beed",
			"Begumpet", "Begun", "Begusarai", "Behrampur", "Behror", "Belaganj",
			"Belgaum", "Bellampalli", "Bellary", "Bellur", "Belpahar",
			"Belthangady", "Bemetara", "Bengaluru", "Berhampore", "Berhampur",
			"Bestavaripeta", "Betim", "Bettiah", "Betul", "Bhadohi",
			"Bhadrachalam", "Bhadrak", "Bhadrakali", "Bhadravati", "Bhagur",
			"Bhandara", "Bhansali", "Bharananganam", "Bharatpur", "Bharuch",
			"Bhatindia", "Bhatkal", "Bhattu Kalan", "Bhavani", "Bhavnagar",
			"Bhawanipatna", "Bhawanipur", "Bhayandar", "Bheemunipatnam",
			"Bhigwan", "Bhilad", "Bhilai", "Bhiliai", "Bhilwara", "Bhimapur",
			"Bhimavaram", "Bhind", "Bhinmal", "Bhiwadi", "Bhiwandi", "Bhogpur",
			"Bhojpur", "Bhongir", "Bhopal", "Bhor", "Bhubaneswar", "Bhuj",
			"Bhuj Kutch", "Bhusawal", "Bhuvanagiri", "Bibinagar", "Biccavolu",
			"Bicholim", "Bidar", "Bidyapur", "Bihar", "Bihar Sharif",
			"Bihariganj", "Bihta", "Bijal", "Bijapur", "Bijni", "Bijnor",
			"Bikaner", "Bikram", "Bikramganj", "Bikrampur", "Bilara", "Bilaspur",
			"Bilimora", "Billochpura", "Bina", "Binga", "Birbhum", "Biribati",
			"Birlagram", "Birur", "Bishnupur", "Bishrampur",
			"Biswanath Chariali", "Bobbili", "Bodhan", "Boisar", "Bokakhat",
			"Bokaro", "Bokaro Steel City", "Bolagarh", "Bolangir", "Bolani",
			"Bolpur", "Bombay", "Bond", "Bongaigaon", "Bongaon", "Borgang",
			"Borhat", "Borivanka", "Borsad", "Botad", "Brahmapur", "Brahmavar",
			"Brajarajnagar", "Broach", "Budaun", "Budgam", "Budhlada",
			"Budhwar Peth", "Bulandshahar", "Bulandshahr", "Buldhana", "Bulsar",
			"Bundi", "Burdwan", "Burgampahad", "Burhanpur", "Burla", "Burnpur",
			"Buxar", "Cachar", "Calangute", "Calicut", "Canacona", "Caranzalem",
			"Chabua", "Chadayamangalam", "Chaduni Jattan", "Chaitanyapur",
			"Chakia", "Chakradharpur", "Chalakudy", "Chalisgaon", "Challakere",
			"Challapalli", "Chamarajanagar", "Chamba", "Chamow", "Champa",
			"Champaran", "Champawat", "Champhai", "Chand Mehta", "Chandan",
			"Chandannagar", "Chandanwadkar", "Chandauli", "Chandbali",
			"Chandi Mandir", "Chandigarh", "Chandkheda", "Chandragiri",
			"Chandramouli Nagar", "Chandranagar", "Chandrapur", "Chandrapura",
			"Chandur", "Changanacherry", "Channagiri", "Channapatna", "Chapra",
			"Charampa", "Charkhi Dadri", "Charummoodu", "Chatra", "Chatrapur",
			"Chavakkad", "Chebrole", "Cheepurupalli", "Chembur", "Chengalpattu",
			"Chengannur", "Chennai", "Cherai", "Cheranallur", "Cheranmahadevi",
			"Cherthala", "Cherukupalli", "Cherur", "Chettupattu", "Cheyyar",
			"Cheyyur", "Chhapi", "Chhatarpur", "Chhattisgarh", "Chhibramau",
			"Chhindwara", "Chhipabarod", "Chhoto Jagulia", "Chicalim",
			"Chidambaram", "Chikballapur", "Chikhli", "Chikkaballapur",
			"Chikmagalur", "Chikodi", "Chilakalapudi", "Chilakaluripet",
			"Chinakakani", "Chinchawad Station Pune", "Chinchwad",
			"Chinna Avutapalli", "Chinnamanur", "Chinnasalem", "Chinsurah",
			"Chintal", "Chintalapudi", "Chintamani", "Chiplun", "Chirala",
			"Chirang", "Chirawa", "Chirimiri", "Chirkunda", "Chitradurga",
			"Chitrakoot", "Chitti-Valasa", "Chittoor", "Chittorgarh",
			"Chodavaram", "Chopda", "Choppadandi", "Chorao", "Choudhury Bazar",
			"Chowara", "Chubua", "Chungathara", "Churachandpur", "Churu",
			"Cochin", "Coimbatore", "Colaba", "Contai", "Cooch Behar",
			"Coonoor", "Coorg", "Cuddalore", "Cuddapah", "Cumbum", "Cuncolim",
			"Curchorem", "Cuttack", "Cuttak", "Dabhade", "Dabhoi", "Dabok",
			"Dabra", "Dadar", "Dahanu", "Dahod", "Dakor", "Dakshin Dinajpur",
			"Dakshina Kannada", "Dalavapuram", "Daltonganj", "Daman", "Damoh",
			"Danavaipeta", "Dandeli", "Dantewada", "Danwar", "Darbhanga",
			"Darjeeling", "Darrang", "Dasuya", "Datia", "Daudnagar", "Dausa",
			"Davanagere", "Debagarh", "Debrugarh", "Deeg", "Deepsikha", "Deesa",
			"Degloor", "Dehgam", "Dehradun", "Delhi", "Delhi Cantt", "Deoband",
			"Deoghar", "Deolali", "Deoli", "Deonar", "Deoria", "Dera Colliery",
			"Devanahalli", "Devarkadra", "Devikapuram", "Devlali", "Dewas",
			"Dhaleswar", "Dhaligaon", "Dhamankar Naka", "Dhamari", "Dhamnod",
			"Dhampur", "Dhamtari", "Dhandhuka", "Dhanera", "Dhanpuri",
			"Dhansura", "Dhar", "Dharamshala", "Dharangaon", "Dharapuram",
			"Dharmaj", "Dharmanagar", "Dharmapuri", "Dharmavaram", "Dharwad",
			"Dhekiajuli", "Dhemaji", "Dhenkanal", "Dholka", "Dholpur", "Dhoraji",
			"Dhrangadhra", "Dhrol", "Dhuburi", "Dhule", "Dhulia", "Dhuri",
			"Dibai", "Dibiyapur", "Dibrugarh", "Didwana", "Digboi", "Dighwara",
			"Dilsukh Nagar", "Dimapur", "Dinajpur", "Dindigul", "Disa",
			"Disangmukh", "Dispur", "Diu", "Divar Ilhas", "Doaba", "Doda",
			"Doddaballapur", "Doharighat Mau", "Doiwala", "Dolipur", "Domalguda",
			"Dombivili", "Dombivli", "Dombivli (E)", "Dombivli (W)",
			"Dona Paula", "Dondaicha", "Dongerkeri", "Doomdooma", "Doraha",
			"Dudhgaon", "Duliajan", "Dungarpur", "Dungtlang", "Durgapur",
			"Dwaraka Nagar", "Dwarka", "East Godavari", "East Marredpally",
			"East Midnapur", "Edappal", "Edappally", "Edathitta", "Edavanakad",
			"Eidgaon", "Elamakkara", "Elanji", "Eluru", "Enathu", "Erandawana",
			"Erandol", "Erattupetta", "Ernakulam", "Erode", "Erumely",
			"Essagarh", "Etah", "Etawah", "Etkur", "Faizabad", "Faizpur",
			"Falnir", "Faridabad", "Faridkot", "Farrukhabad", "Fatehabad",
			"Fatehgarh Sahib", "Fatehpur", "Fazilka", "Ferozepur",
			"Ferozepur Cantt", "Fingapara", "Firozabad", "Fudeda", "Gadag",
			"Gadhada", "Gadhinglaj", "Gadwal", "Gagret", "Gajapati",
			"Gajendragad", "Gajuwaka", "Gajwel", "Gamharia",
			"Ganapathichettikulam", "Ganapathy", "Ganapavaram", "Gandhi-Bazar",
			"Gandhidham", "Gandhinagar", "Gandhra", "Ganganagar", "Gangapur",
			"Gangavathi", "Gangtok", "Ganj Basoda", "Ganjam", "Gannavaram",
			"Garalgacha", "Garden, Latur", "Gargoti", "Garia", "Garividi",
			"Garoth", "Garulia", "Gauribidanur", "Gautam Budh Nagar", "Gaya",
			"Ghatal", "Ghataprabha", "Ghateswar", "Ghatkesar", "Ghatshila",
			"Ghaziabad", "Ghazipur", "Ghianagar", "Gholvad", "Ghorpadi Gaon",
			"Ghorshala", "Ghungoor", "Giddarbaha", "Giridih",
			"Gnanambikai Mills", "Goa", "Goalpara", "Gobardanga-Ichapur",
			"Gobichettipalayam", "Gobindgarh", "Godavari", "Godavari East",
			"Godavarikhani", "Godda", "Godhra", "Godripara", "Goh", "Gohana",
			"Gohpur", "Gokak", "Gokarna", "Golaghat", "Golaghatat",
			"Golakganj", "Gollala Mamidada", "Gollaprolu", "Gomia", "Gonda",
			"Gondal", "Gondia", "Gonikoppal", "Gopal Ganj", "Gopalganj",
			"Goraganamudi", "Gorakhpur", "Gorantla", "Goraya", "Goregaon",
			"Gotan", "Gotegaon", "Grand Bahamas", "Greater Noida", "Gudamba",
			"Gudem", "Gudivada", "Gudiyattam", "Gudlavalleru", "Gudur",
			"Gujarat", "Gulaothi", "Gulbarga", "Gumla", "Guna", "Gunapur",
			"Gunj", "Guntakal", "Guntur", "Gurandi", "Gurdaspur", "Gurgaon",
			"Gurgoan", "Guruharsahai", "Guruvayur", "Guwahati", "Gwalior",
			"Habra", "Habsiguda", "Haflong", "Haibargaon", "Hajipur", "Haldia",
			"Haldwani", "Haliyal", "Halol", "Hamirpur", "Hampankatta",
			"Hanamkonda", "Hangal", "Hansi", "Hanuman Junction", "Hanumangarh",
			"Hapur", "Harapanahalli", "Harda", "Hardoi", "Haridwar", "Harihar",
			"Harinavi", "Haripad", "Haripur", "Harugeri", "Haryana", "Haspura",
			"Hassan", "Hassanpur", "Hathras", "Hatigarh", "Haveri", "Hazaribag",
			"Hazaribagh", "Herwatta", "Himatnagar", "Himayat Nagar", "Hindaun",
			"Hindmotor", "Hindupur", "Hinganghat", "Hingoli", "Hirekerur",
			"Hiriyur", "Hisar", "Hojai", "Holenarasipur", "Honavar", "Honnali",
			"Hooghly", "Hoogrijan", "Hosabettu", "Hoshangabad", "Hoshiarpur",
			"Hoskote", "Hospet", "Hosur", "Howli", "Howraghat", "Howrah",
			"Hubli", "Humnabad", "Husangabad", "Hutti", "Huvinahadagali",
			"Huzurabad", "Huzurnagar", "Hyderabad", "Ichalkaranji",
			"Ichapur Nawabganj", "Ichapuram", "Idar", "Idgah Hills", "Idukki",
			"Ilhas", "Ilkal", "Imphal", "Indapur", "Indirapuram", "Indore",
			"Ingoli", "Inkollu", "Irinjalakuda", "Iritty", "Itanagar", "Itarsi",
			"Itindaghat", "Izatnagar", "J.P Nagar", "Jabalpur", "Jadcherla",
			"Jafrabad", "Jagadhri", "Jagalur", "Jagatdal", "Jagatsinghpur",
			"Jagdalpur", "Jaggaiahpet", "Jaggampeta", "Jagraon", "Jagtial",
			"Jaintia Hills", "Jaipur", "Jaitu", "Jajpur", "Jalandhar",
			"Jalandhar Cantt", "Jalesar", "Jaleswar", "Jalgaon", "Jalna",
			"Jalor", "Jalpaiguri", "Jam Khambhalia", "Jamalpur", "Jambusar",
			"Jamkhandi", "Jammalamadugu", "Jammikunta", "Jammu",
			"Jammu And Kashmir", "Jammu Tawi", "Jamnagar", "Jamnipali",
			"Jamshedpur", "Jamtara", "Jamugurihat", "Jamui", "Jangaon",
			"Jangareddygudem", "Janjgir", "Janjgir Champa", "Janpath", "Jaora",
			"Jaspura", "Jath", "Jatni", "Jaunpur", "Jawad", "Jaynagar",
			"Jaysingpur", "Jehanabad", "Jenganikatia", "Jeppoo", "Jetpur",
			"Jhabua", "Jhajjar", "Jhalawar", "Jhalda", "Jhansi", "Jhansi Cantt",
			"Jhapetapur", "Jhargram", "Jharkhand", "Jharsuguda",
			"Jhumri Telaiya", "Jhunjhunu", "Jind", "Jipmer", "Joda", "Jodhpur",
			"Jodumarga", "Jog Falls", "Jogbani", "Joka", "Jorhat",
			"Jote Shibrampur", "Jowai", "Joya", "Junagadh", "Junnar", "Junnardeo",
			"Jwalapur", "K R Puram", "Kachchh", "Kadambur", "Kadampanad",
			"Kadampuzha", "Kadannapally", "Kadapa", "Kadapakada", "Kadavanthra",
			"Kadayanallur", "Kadbettu", "Kadi", "Kadiri", "Kadrinayakanahalli",
			"Kaduvinal", "Kagal", "Kaikalur", "Kailashahar", "Kaimur", "Kaira",
			"Kaithal", "Kaitharam", "Kakatpur", "Kakching", "Kakinada",
			"Kakkanad", "Kaladgi", "Kalady", "Kalahandi", "Kalamassery",
			"Kalamuddana Doddi", "Kalapet", "Kalaringatta", "Kalchini",
			"Kalgachia", "Kalidindi", "Kalimpong", "Kalitala", "Kalka",
			"Kalladka", "Kallakurichi", "Kallam", "Kalloorkad", "Kalna",
			"Kalol", "Kaloor", "Kalpakkam", "Kalpakkam", "Kalpetta", "Kalunga",
			"Kalwa", "Kalyan", "Kalyandurg", "Kalyani", "Kalyanpur", "Kamagere",
			"Kamarajapuram", "Kamareddy", "Kampli", "Kamptee", "Kampur",
			"Kamrup", "Kamthi", "Kanakapura", "Kanara", "Kanchikacherla",
			"Kanchipuram", "Kanchrapara", "Kandivali", "Kandripiri", "Kandukur",
			"Kangan Beria", "Kangra", "Kanhan", "Kanhangad", "Kanjirampara",
			"Kanjirapally", "Kanjirapuzha", "Kankanady", "Kankarbagh", "Kankavli",
			"Kanker", "Kankhal", "Kankipadu", "Kankroli", "Kannauj", "Kannur",
			"Kanpur", "Kanpur Nagar", "Kanuru", "Kanyakumari", "Kapadwanj",
			"Kapurthala", "Karad", "Karaikudi", "Karakonam", "Karamsad",
			"Karangalpady", "Karanja", "Karauli", "Karbi Anglong", "Kareli",
			"Kargal", "Kargaon", "Karim Nagar", "Karimabadi", "Karimannoor",
			"Karimbam", "Karimganj", "Karjat", "Karkala", "Karmannur", "Karnal",
			"Karukachal", "Karukutty", "Karunagappally", "Karungal", "Karur",
			"Karuvatta", "Karwar", "Karwi", "Kasargod", "Kasauli", "Kasganj",
			"Kashipur", "Kashmir", "Kasibugga", "Kasimkota", "Kasladeoria",
			"Katapady", "Katernikona", "Katghora", "Kathua", "Katihar",
			"Katipalla", "Katni", "Katol", "Katoria", "Kattanam", "Kattappana",
			"Kattathurai", "Kattoor", "Katwa", "Kauriram", "Kavali", "Kavaratti",
			"Kavathe Mahankal", "Kaviti", "Kavundampalayam", "Kawardha",
			"Kayamkulam", "Kazipet", "Keerikkad", "Keezhillam", "Keloth Payyanur",
			"Kendrapara", "Keonjhar", "Keragodu", "Keshari Nagar", "Keshod",
			"Khachrod", "Khadkeshwar", "Khagaria", "Khagra", "Khaira",
			"Khairatabad", "Khaleelwadi", "Khamapura", "Khambhalia", "Khambhat",
			"Khamgaon", "Khanapur", "Khandwa", "Khanna", "Kharabwadi", "Kharadi",
			"Kharagpur", "Kharghar", "Khargone", "Kharupetia", "Khatauli",
			"Khatima", "Khatla", "Khed", "Kheda", "Khedbrahma", "Kheralu",
			"Kheri", "Khetrajpur", "Kholapur", "Khopoli", "Khosbagan", "Khowai",
			"Khurda", "Khurja", "Kidangannoor", "Kikral", "Kilasevalpatti",
			"Killa Pardi", "Kinnigoli", "Kiriburu", "Kishanganj", "Kishangarh",
			"Kitadih", "Kizhakkambalam", "Kochi", "Kodad", "Kodagu", "Kodaikanal",
			"Kodakara", "Koderma", "Kodialbail", "Kodimial", "Kodungallur",
			"Kodur", "Kohima", "Kokkirakulam", "Kokrajhar", "Kolar", "Kolasib",
			"Kolencherry", "Kolhapur", "Koliwada", "Kolkata", "Kollam",
			"Kollegal", "Kollur", "Komarapalayam", "Konapattu", "Konaseema",
			"Konch", "Konchady", "Kondotty", "Konkuduru", "Konni",
			"Koothattukulam", "Kopargaon", "Koppa", "Koppal", "Koramangala",
			"Koraput", "Koratla", "Korba", "Korea", "Koregaon", "Kosli", "Kota",
			"Kotagiri", "Kotdwara", "Kotha-Cheruvu", "Kothagudem",
			"Kothamangalam", "Kothapeta", "Kothawada", "Kotkapura", "Kottaiyur",
			"Kottakkal", "Kottarakkara", "Kottayam", "Kottivakkam", "Kovilpatti",
			"Kovvur", "Kozhencherry", "Kozhikode", "Krishna", "Krishnagar",
			"Krishnagiri", "Krishnanagar", "Kudal", "Kudremukh", "Kudroli",
			"Kukatpally", "Kukkundoor", "Kulai", "Kulasekharam",
			"Kulgaon Badlapur", "Kulithalai", "Kullam", "Kullu", "Kulshekar",
			"Kumarapatnam", "Kumarapuram", "Kumbakonam", "Kumbanad", "Kumhrar",
			"Kumiliy", "Kumily", "Kumta", "Kunadi", "Kundal", "Kundapura",
			"Kundara", "Kundgol", "Kunhimangalam", "Kuniyamuthur", "Kunjaban",
			"Kunnackal", "Kunnamkulam", "Kuppakonanpudur", "Kuppam", "Kurasia",
			"Kurduvadi", "Kurnool", "Kurseong", "Kurukshetra", "Kurumandur",
			"Kurundwad", "Kuruppampady", "Kurwandi", "Kushalnagar", "Kushalpura",
			"Kushinagar", "Kushwaha", "Kutch", "Kuthuparamba", "Kuttalam",
			"Kuttanad", "Kuttemperoor", "Kuttiadi", "Kuttichira", "Kutukuluru",
			"Kutumba", "Labac Bazar", "Laban", "Labrador", "Ladakh", "Ladwa",
			"Laheriasarai", "Lajpat Nagar", "Lakhimpur", "Lakhimpur Kheri",
			"Lakhisarai", "Lalbagh", "Lalganj", "Lalitpur", "Lalsot", "Lamka",
			"Lamphelpat", "Lanka", "Larankelo", "Lasalgaon", "Latur", "Lawspet",
			"Laxmeshwar", "Lilong", "Limbdi", "Lingasugur", "Little Kanchipuram",
			"Lohardaga", "Lonand", "Lonar", "Lonavala", "Loni Bk", "Lucknow",
			"Ludhiana", "Lumbini", "Lumding", "Lunawada", "Lunglei", "Lunkaransar",
			"Macherla", "Machilipatnam", "Madanapalle", "Madanganj", "Madanpur",
			"Madanthyar", "Maddur", "Madhab Nagar", "Madhepura", "Madhira",
			"Madhopur", "Madhubani", "Madhugiri", "Madhya Pradesh", "Madhyamgram",
			"Madikai", "Madikeri", "Madukkarai", "Madurai", "Madurantakam",
			"Magarwara", "Magos", "Mahabubabad", "Mahad", "Mahalingapur",
			"Mahalingapuram", "Maharaja Nagar", "Maharajganj", "Maharanipeta",
			"Maharashtra", "Mahasamund", "Mahbubnagar", "Mahe", "Mahendergarh",
			"Mahesana", "Maheshpura", "Maheshtala", "Mahoba", "Mahuva",
			"Majalgaon", "Majithia", "Makronia", "Mal Udyan", "Malad",
			"Malad(East)", "Malaknagar", "Malakpur", "Malappuram", "Malavalli",
			"Malda", "Maldahiya", "Malegaon", "Malerkotla", "Malharpeth",
			"Malikipuram", "Malkangiri", "Malkapur", "Malkhed", "Mall Road",
			"Mallappally", "Mallappuram", "Malleswaram", "Mallikatta", "Mallur",
			"Malout", "Malur", "Malvan", "MalviyaNagar", "Mamba", "Mamidada",
			"Manad", "Manali", "Manamelkudi", "Manasa", "Manavadar", "Manawar",
			"Manchar", "Mancherial", "Mancheswar", "Mandapeta", "Mandhbani",
			"Mandi", "Mandi Dabwali", "Mandi Gobindgarh", "Mandla", "Mandsaur",
			"Mandvi", "Mandya", "Manendragarh", "Manesar", "Mangalagiri",
			"Mangaldai", "Mangalore", "Mangaon", "Mangrol", "Manidu", "Manikpur",
			"Manikyapuram", "Manimajra", "Manipal", "Manipur", "Manjeri",
			"Mankammathota", "Manmad", "Mannachanallur", "Mannagudda",
			"Mannancherry P.O.", "Mannar", "Mannargudi", "Mannarkkad", "Manpur",
			"Mansa", "Manthani", "Manugur", "Mapusa", "Maradu",
			"Maraimalai Nagar", "Margao", "Margherita", "Marhowrah", "Mariani",
			"Markapur", "Marredpally", "Marthandam", "Maruteru", "Mashrakh",
			"Maslandapur", "Mathabhanga", "Mathura", "Mattancherry", "Mattanur",
			"Matwada", "Mau", "Mauganj", "Maunath Bhanjan", "Maval", "Mavelikkara",
			"Mawana", "Mayabazar (Dtps)", "Mayiladuthurai", "Mayurbhanj",
			"Mayyanad", "Medak", "Medinipur", "Meerut", "Mehatpur", "Mehekar",
			"Mehrauli", "Mehsana", "Melagaram", "Melapalayam", "Merut", "Metpally",
			"Mettupalayam", "Mettur", "Mezhuveli", "Mhow", "Midnapore", "Minjur",
			"Mira Bhayandar", "Mira Road", "Miraj", "Mirzapur", "Mithapur",
			"Modasa", "Modinagar", "Modipara", "Moga", "Mogalthur", "Mohali",
			"Mohalo", "Mohanganj", "Mohania", "Mohol", "Mokama", "Mokokchung",
			"Moodbidri", "Moodubelle", "Mookkannur", "Moovattupuzha", "Moradabad",
			"Moranhat", "Morbi", "Morena", "Morigaon", "Moti Bazar", "Motihari",
			"Mount Abu", "Mudhol", "Mudical", "Mudigere", "Mudigubba",
			"Mudinepalli", "Mughalsarai", "Muhariya Sasni", "Mukarampura",
			"Mukatsar", "Mukerian", "Mukkam", "Muktsar", "Mukundgarh",
			"Mulanthuruthy", "Mulayam", "Mulbagal", "Mulki", "Mullana", "Mulugu",
			"Mulund", "Mumbai", "Mumgauli", "Mummidivaram", "Mundakayam",
			"Mundi Chak", "Mungeli", "Munger", "Munnar", "Muradabad", "Murarpur",
			"Murinda", "Murshidabad", "Murtizapur", "Murugankurichi",
			"Murukkumpuzha", "Musiri", "Mussoorie", "Mustabad", "Muthalakkulam",
			"Muthialpet", "Muthoor", "Muttom", "Muvattupuzha", "Muzaffarnagar",
			"Muzaffarpur", "Mydukur", "Mylavaram", "Mysore", "N. Kalamassery",
			"Nabarangpur", "Nabarun", "Nabha", "Nacharam", "Nadia", "Nadiad",
			"Nag Shankar", "Nagaon", "Nagapattinam", "Nagari", "Nagaur", "Nagda",
			"Nagercoil", "Nagore", "Nagpur", "Nahan", "Naharbari", "Naharkatia",
			"Naharlagun", "Nahayandar", "Naigaon", "Naihati", "Nainital",
			"Najibabad", "Nakodar", "Nakrekal", "Nalanda", "Nalasopara",
			"Nalbari", "Naliya", "Nallajerla", "Nallasopara", "Nallur",
			"Namakkal", "Nambol", "Namkum", "Nandalur", "Nandani", "Nanded",
			"Nandial", "Nandigama", "Nandikotkur", "Nandurbar", "Nandyal",
			"Nangal", "Nangiarkulangara", "Nani Daman", "Nanjangud", "Napasar",
			"Narakkal", "Naranpura", "Narasannapeta", "Narasaraopet", "Nargund",
			"Nariyawal", "Narketpally", "Narnaul", "Naroli", "Narpala",
			"Narsapur", "Narsinghpur", "Narsipatnam", "Narsobawadi", "Narwana",
			"Naryangaon", "Nashik", "Nasirabad", "Nathdwara", "Nava Aroda",
			"Navghar", "Navi Mumbai", "Navrangpura", "Navsari", "Navuduru",
			"Nawabganj", "Nawada", "Nawalgarh", "Nawanshahr", "Nawapara",
			"Naya Nangal", "Nayagarh", "Nayanangal", "Nazareth", "Nazira",
			"Nc Hills", "Nedumkandam", "Neemuch", "Neerattupuram", "Nelamangala",
			"Nellore", "Nemmara", "Nendigama", "Nepanagar", "Neredcherla",
			"Nerul", "Nettar", "New Alwar", "New Aurangabad", "New Bareilly",
			"New Barrackpore", "New Deesa", "New Delhi", "New Guwahati",
			"New Jercy", "New Mumbai", "New Paloncha", "New Panvel",
			"New Panvel (E)", "New Shimla", "Newjalna", "Neyveli", "Neyyattinkara",
			"Nidadavolu", "Nidubrolu", "Nilambur", "Nilbagan", "Nilgiris",
			"Nilokheri", "Nimach", "Nimakhandi", "Nimar", "Nimbahera", "Nipani",
			"Nirmal", "Nizamuddin Pur", "Noida", "Nongthymmai",
			"North 24 Parganas", "North Arcot", "North Dinajpur", "North Kannada",
			"North Lakhimpur", "North Paravur", "Nowgong", "Nuapada", "Nurpur",
			"Nuzvid", "Oad Agartala", "Obra", "Ochanthuruth", "Ochira", "Olaakot",
			"Old Faridabad", "Omerga", "Ongole", "Ootacamund", "Ooty", "Orai",
			"Osmanabad", "Ottapalam", "Pabhoi", "Pachalam", "Pachod", "Pachora",
			"Padoor", "Padrauna", "Padre", "Paharganj", "Pakkampadi", "Pal",
			"Pala", "Palakkad", "Palakol", "Palakurthy", "Palamaner", "Palampur",
			"Palamu", "Palani", "Palanpur", "Palarivattom", "Palayamkottai",
			"Palghat", "Pali", "Palitana", "Pallickal", "Palluruthy", "Paloncha",
			"Paltankon", "Palwal", "Pamarru", "Pamidi", "Pampore", "Pamur",
			"Panaji", "Panampilly Nagar", "Panangad Thevara", "Panchkula",
			"Panchmahal", "Pandalam", "Pandharkawada", "Pandharpur", "Panipat",
			"Panitola", "Panna", "Panruti", "Pantnagar", "Panvel", "Paonta Sahib",
			"Pappanaickenpalayam", "Pappankulam", "Papum Pare", "Paradip",
			"Paradip Port", "Paraganas (North)", "Paralakhemundi", "Paramakudi",
			"Paranda", "Parangipettai", "Parappanangadi", "Parasia", "Parassala",
			"Paratwada", "Parbhani", "Pardi Paria", "Parel", "Parganas",
			"Parganas North", "Parite", "Pariyaram", "Parkal", "Parkala",
			"Parli Vaijanath", "Parola", "Parsando", "Paruchuru", "Parumala",
			"Parur", "Parvathipuram", "Pasighat", "Patacharkuchi", "Patan",
			"Patancheru", "Pathana", "Pathanamthitta", "Pathanapuram",
			"Pathankot", "Patharia", "Pathikonda", "Pathshala", "Patiala",
			"Patna", "Patran", "Patti", "Pattukottai", "Paula", "Pauri",
			"Pavagada", "Payyanur", "Pedana", "Peddapalli", "Peddapuram",
			"Peelamedu", "Peerbagh", "Penukonda", "Penumantra", "Perala",
			"Peramannur", "Perambalur", "Peravoor", "Peravurani",
			"Perianaickenpalayam", "Peringavu", "Perinthalmanna", "Periyakulam",
			"Periyapatna", "Periyar", "Perumalpuram", "Perumannur",
			"Perumbadappu", "Perumbavoor", "Perumbilavu", "Perundurai", "Perunnai",
			"Petlad", "Phagwara", "Phaltan", "Phillaur", "Phulbani",
			"Phulwari Sharif", "Piduguralla", "Pilani", "Pilathara", "Piler",
			"Pilibhit", "Pilkhuwa", "Pillayarkuppam", "Pimpri", "Pinarayi",
			"Pinjore", "Pipariya", "Piramida", "Piravom", "Pithapuram",
			"Pithoragarh", "Pocharam", "Polan Peth", "Pollachi", "Pollibetta",
			"Polur", "Ponda", "Pondicherry", "Ponnaluru", "Ponnur", "Poonch",
			"Poonithura", "Poovathikkal", "Poovathur", "Porbandar", "Port Blair",
			"Porvorim", "Pothanicad", "Pothanur", "Prakasam", "Prasanthigram",
			"Pratapgarh", "Proddatur", "Pubarun", "Pudiyankam", "Pudukkottai",
			"Pulgaon", "Pulivendula", "Pullampet", "Pullut", "Pulwama",
			"Punalur", "Pune", "Punjab", "Punkunnam", "Punthala", "Pupri",
			"Puranigudam", "Purba Medinpur", "Puri", "Purnea", "Purnee", "Purnia",
			"Purulia", "Pusad", "Pusesawali", "Pushkar", "Puthencavu",
			"Puthur", "Puttaparthi", "Puttur", "Quilon", "R S Puram",
			"Rabkavi", "Radhakishorepur", "Radhanpur", "Raebareli", "Rafiganj",
			"Raichur", "Raigad", "Raiganj", "Raigarh", "Raikot", "Railpet",
			"Railway Koduru", "Raipur", "Rairangpur", "Raisen", "Raisinghnagar",
			"Rajahmundry", "Rajaji Nagar", "Rajakkad", "Rajam", "Rajampet",
			"Rajapalayam", "Rajapuram", "Rajarampuri", "Rajbati", "Rajesar",
			"Rajgangpur", "Rajgarh", "Rajkot", "Rajnagar", "Rajnandgaon",
			"Rajpur", "Rajpura", "Rajsamand", "Ram Nagar", "Ramachandrapuram",
			"Ramagiri", "Ramamangalam", "Raman Mandi", "Ramanagara",
			"Ramanathapuram", "Rambhotla Palem", "Ramdurg", "Ramgarh",
			"Ramgarhwa", "Ramhlun", "Ramnagar", "Rampur", "Rampura Phul",
			"Ranaghat", "Ranchi", "Rander", "Ranebennur", "Ranga Reddy District",
			"Rangachakua", "Rangampet", "Ranganyakulapet", "Rangia", "Raniganj",
			"Ranipet", "Ranipur", "Ranny", "Ranny Perunad", "Rasipuram", "Rasra",
			"Ratanpur", "Ratlam", "Ratnagar", "Ratnagiri", "Ravigram",
			"Ravulapalem", "Rawatbhata", "Raxaul", "Raya", "Rayachoti",
			"Rayadurg", "Rayagada", "Rayakuduru", "Rayavaram", "Razole", "Rehli",
			"Renigunta", "Renukoot", "Repalle", "Rewa", "Rewari", "Richmond",
			"Rihand Nagar", "Rishikesh", "Rishra", "Riyadh", "Roha", "Rohtak",
			"Rohtas", "Ron", "Roorkee", "Ropar", "Rorakhpur", "Rosera", "Roulki",
			"Rourkela", "Rudraprayag", "Rudrapur", "Ruhatta", "Rupar",
			"Sabarkantha", "Sabrang", "Sadabad", "Sadashivgad", "Sadasivpet",
			"Sadulpur", "Safipur", "Sagar", "Sagbara", "Sagwara", "Saharanpur",
			"Saharsa", "Sahibabad", "Sahibganj", "Sai Baba Mission", "Saidabad",
			"Saiha", "Saitual", "Sajjangarh", "Sakleshpur", "Sakri", "Salcette",
			"Salem", "Salempur", "Salt Lake", "Salur", "Samalkha", "Samalkot",
			"Samana", "Samarlakota", "Samastipur", "Sambalpur", "Sambhal",
			"Sambuvarayar", "Samrala", "Sanamer", "Sanawad", "Sanchore",
			"Sangamner", "Sangareddy", "Sangaria", "Sangli", "Sangrur",
			"Sankarapuram", "Sankeshwar", "Sankhali", "Santacruz East",
			"Santipur Hill Side", "Santokhgarh", "Saoner", "Saran", "Sarangarh",
			"Sarapaka", "Sarbhon", "Sardhana", "Sarkanda", "Sarni", "Sarupeta",
			"Sasaram", "Sastan", "Satara", "Satellite", "Sathupalli",
			"Sathuvachari", "Satna", "Sattenapalli", "Sattur", "Saudi Arabia",
			"Saugor", "Saundatti", "Saurashtra", "Savarkundla", "Savda",
			"Sawai Madhopur", "Sawangi", "Sawantwadi", "Secunderabad", "Sedam",
			"Seer Kanilgund", "Seethammadhara", "Sehore", "Selu", "Sendhwa",
			"Seohara", "Seoni", "Serampore", "Serchhip", "Serilingampally",
			"Shahabad", "Shahada", "Shahapur", "Shahdara", "Shahdol", "Shahganj",
			"Shahid Bhagat Singh Nagar", "Shahjahanpur", "Shahpur", "Shajapur",
			"Shakti Nagar", "Sham Nagar", "Shamli", "Shankarpalli",
			"Shanti Niketan", "Shantivan", "Sharanpur", "Sharnnagar",
			"Shastrinagar", "Shegaon", "Sheikhpura", "Shencottah", "Shendurni",
			"Sheoganj", "Sheohar", "Sheopur", "Sheoraphuli", "Sherghati",
			"Shikaripura", "Shillong", "Shimla", "Shimoga", "Shingnapur",
			"Shirala", "Shirdi", "Shirol", "Shirpur", "Shirva", "Shivpuri",
			"Sholavandan", "Shoranur", "Shorapur", "Shri Ganganagar", "Shrirampur",
			"Shujalpur", "Siang", "Sibsagar", "Siddipet", "Sidhapudur", "Sidhi",
			"Sidhpur", "Sidlaghatta", "Sihor", "Sikandra", "Sikar", "Silapathar",
			"Silchar", "Siliguri", "Sillod", "Silpukhuri", "Simaluguri",
			"Sindhanur", "Sindhudurg", "Sindri", "Singampunari", "Singanallur",
			"Singapore", "Singhbhum", "Singhbhum (E)", "Singjamei", "Singrauli",
			"Singtam", "Sinnar", "Sircilla", "Sirhind", "Sirkazhi", "Sirmaur",
			"Sirohi", "Sirsa", "Sirsi", "Siruguppa", "Sirwal", "Sitamarhi",
			"Sitapur", "Sitarampur", "Sivaganga", "Sivakasi", "Sivanagar", "Siwan",
			"Sodam", "Sodepur", "Solan", "Solapur", "Somedat", "Sompeta",
			"Somwarpet", "Sonarpur", "Sonbhadra", "Sonepat", "Sonepur", "Sonipat",
			"Sonitpur", "Sootea", "Sopore", "Sorbhog", "Soura", "South Arcot",
			"South Delhi", "South Kannada", "Sowripalayam", "Sri Dungargarh",
			"Sri Ganganagar", "Sri Karanpur", "Sri Madhopur", "Sriharikota",
			"Srikakulam", "Srikalahasti", "Srinagar", "Sripally", "Sriram Nagar",
			"Srirangapatna", "Srivaikuntam", "Srivilliputhur", "Subarnapur",
			"Subhanpura", "Subramaniapuram", "Sujangarh", "Sullia", "Sultanpur",
			"Sulthan Bathery", "Sumerpur", "Sunabeda", "Sunam", "Sundargarh",
			"Sunder Nagar", "Sundergarh", "Supaul", "Surajkund", "Surat",
			"Suratgarh", "Surathkal", "Sure Kalna", "Surendranagar", "Surguja",
			"Suri", "Sushrutanagar", "Swampatana", "Tadepalli", "Tadepalligudem",
			"Tadipatri", "Takkolam", "Talcher", "Talegaon Dabhade", "Taleigao",
			"Taliparamba", "Tallapudi", "Tallarevu", "Talod", "Tamluk", "Tandur",
			"Tangla", "Tangutur", "Tanuku", "Tapa Mandi", "Tapi", "Tappa",
			"Taraiya", "Tarakeshwar", "Tarapur", "Tarapur App", "Tarikere",
			"Tarn Taran", "Tatabad", "Tatanagar", "Tatapuram", "Tatipaka", "Tehri",
			"Tehri Garhwal", "Telangana", "Telinipara", "Tenali", "Tenkasi",
			"Tensa", "Terdal", "Tezpur", "Thagarapuvalasa", "Thakurli", "Thala",
			"Thalassery", "Thamarayoor", "Thammanam", "Thane", "Thane (West)",
			"Thangaloor", "Thanjavur", "Tharad", "Thattarambalam",
			"Thavalakuppam", "Theni", "Thenkabettu", "Thevara", "Thevur",
			"Thillainagar", "Thingsulthliah", "Thirthahalli", "Thirukkanur",
			"Thirumangalam", "Thiruninravur", "Thirupathur", "Thirur",
			"Thiruthangal", "Thiruvaiyaru", "Thiruvalla", "Thiruvananthapuram",
			"Thiruvankulam", "Thiruvannamalai", "Thiruvarppu", "Thittakudi",
			"Thodupuzha", "Thondivada", "Thoothukudi", "Thottakkattukara",
			"Thottumugham", "Thoubal", "Thrissur", "Thuckalay", "Thumpamon",
			"Thuraiyur", "Tikamgarh", "Tilhar", "Timarni", "Tindivanam", "Tinsukia",
			"Tiptur", "Tirap", "Tiruchendur", "Tiruchengode", "Tirukalukundram",
			"Tirunelveli", "Tirupati", "Tirupattur", "Tiruppadaimarathur",
			"Tiruppattur", "Tirupur", "Tirur", "Tirurangadi", "Tiruttani",
			"Tiruvalla", "Tiruvallur", "Tiruvarur", "Tiruvekere", "Tiruvuru",
			"Tisri", "Tiswadi", "Titlagarh", "Tohana", "Tonk", "Travancore",
			"Trichur", "Trichy", "Trikkakara", "Tripunithura", "Trissur",
			"Trivandrum", "Tufanganj", "Tughlakabad", "Tuljapur", "Tumkur",
			"Tumsar", "Tundla", "Tuni", "Tura", "Turuvekere", "Tuticorin",
			"Udagamandalam", "Udaipur", "Udalguri", "Udayagiri",
			"Udayarpalayam", "Udgir", "Udham Singh Nagar", "Udhampur",
			"Udumalpet", "Udupi", "Udyavara", "Udyogamandal", "Ujire", "Ujjain",
			"Ukhra", "Ulhasnagar", "Ullal", "Ulsoor", "Umaria", "Umbraj",
			"Umrangso", "Umred", "Umrer", "Una", "Unava", "Unawal", "Unchahar",
			"Unjha", "Unnao", "Upleta", "Uppal", "Uppilpalayam", "Uppinangady",
			"Uravakonda", "Urlam", "Urun Islampur", "Usilampatti", "Usmanpura",
			"Utraula", "Uttar Dinajpur", "Uttara Kannada", "Uttarakhand",
			"Uttarkashi", "Uttarpara", "Vadakara", "Vadakkekara", "Vadalur",
			"Vaddarahatti", "Vaddem Vasco", "Vadnagar", "Vadodara", "Vaduthala",
			"Vaijanath", "Vaikom", "Vaishali", "Valanchery", "Vallabh Vidyanagar",
			"Vallioor", "Valoothoor", "Valsad", "Vanasthalipuram", "Vandanallur",
			"Vaniyambadi", "Vannarapettai", "Vapi", "Varanasi", "Varangaon",
			"Varapuzha", "Varkala", "Vasai", "Vasco Da Gama", "Vashi", "Vastrapur",
			"Vazhakulam", "Vazirabad", "Veerankilock", "Veeravasaram",
			"Velandipalayam", "Veligandla", "Vellakovil", "Vellore", "Vengola",
			"Venkatagiri", "Venkatapuram", "Venkatarayapuram", "Vennikulam",
			"Veraval", "Verdes C.A", "Vetapalem", "Vettilapara", "Vidisha",
			"Vidyanagar", "Vidyaranyapura", "Vidyut Nagar", "Vijapur", "Vijayapura",
			"Vijayawada", "Vikarabad", "Vikhroli", "Viluppuram", "Vinukonda",
			"Virajpet", "Virar", "Virudhachalam", "Virudhunagar", "Visakhapatnam",
			"Visavadar", "Vishakappatnam", "Visnagar", "Vissannapeta", "Vita",
			"Vithalwadi", "Vittal", "Vizianagaram", "Vommavaram", "Vorvad",
			"Vrindavan", "Vuyyuru", "Vyara", "Vyttila", "Wadakkanchery",
			"Waddepally", "Wai", "Waidhan", "Walajapet", "Wanaparthy", "Wani",
			"Warangal", "Wardha", "Warud", "Washim", "Wayanad",
			"West Champaran", "West Godavari", "West Nimar", "West Singhbhum",
			"Yadagirigutta", "Yadgir", "Yamunanagar", "Yavatmal", "Yeleswaram",
			"Yellandu", "Yelwal", "Yemmiganur", "Yeola", "Yermal", "Yol Camp",
			"Zaheerabad", "Zamistanpur", "Zilla Peth", "Zirakpur" };
}
