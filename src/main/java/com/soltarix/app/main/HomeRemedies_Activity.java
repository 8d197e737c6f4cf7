/*
 * Shows a list of home-remedy topics downloaded from a web service, with ad banners above and
 * below the list and a popup menu that jumps to the app's other sections. onCreate reads a "TAG"
 * extra used as the title, wires the views in controls(), and on a fresh start shows managed
 * dialog 0, whose creation launches the list download; the banner size is picked from the screen's
 * physical diagonal. The list task and the detail task both run a download through HttpCall, parse
 * GlobalData.sDownloadedContent with SplitJson, and on a result of 1 either fill the ListView from
 * GlobalData.aryArt or open BeautyTipsDetailsActivity; any other result shows the network-error
 * dialog 1. Tapping a row sends that row's id from GlobalData.aryArt to the detail task. The
 * banners built in onCreate are paused, resumed and destroyed with the activity, and
 * isActivityDestroyed makes late task results skip all UI work.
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
import android.view.MenuInflater;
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
import com.soltarix.app.main.adapter.ListAdapter;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnItemClickListener itself so that upDateUI can register this activity as the list's
 * click handler once the data is in place.
 */
public class HomeRemedies_Activity extends Activity implements
		AdapterView.OnItemClickListener {
	
	/**
	 * Unit id given to the bottom banner in every size branch of onCreate; the top banner gets its
	 * own id string written inline in each branch.
	 */
	private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
	/**
	 * Bottom banner, created in every branch of onCreate before any flag check, so onPause,
	 * onResume and onDestroy call it without a null check.
	 */
	private PublisherAdView adView;
	/**
	 * Top banner, created only inside the Top_Ads check of each branch; the lifecycle methods call
	 * it unguarded, so that check must hold whenever the activity can reach onPause.
	 */
	private PublisherAdView topadds;
	/**
	 * Containers from the layout that receive the bottom and top banners; controls() must assign
	 * them before onCreate's ad code calls addView on them.
	 */
	LinearLayout add_layout,topAds;
	/**
	 * Each flag is compared, ignoring case, against its own initial text, so both ad blocks in
	 * onCreate run unless these values are changed before that point.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	// //ProgressDialog
	ProgressDialog progDialog;
	// Set in onDestroy so background tasks finishing later leave this screen's UI alone.
	boolean isActivityDestroyed;

	// //Split Tags
	String TAG = "";

	// //TopBar Controls

	ImageView sub_topbar_back, next_btn, back_btn, refresh_btn, share_btn,
			menu_btn;
	/**
	 * Top-bar title, filled with TAG in controls().
	 */
	TextView Title;

	// //Listview

	ListView List_homeRemedies; // * listView
	/**
	 * Built in upDateUI over GlobalData.aryArt; stays null until the list download succeeds.
	 */
	ListAdapter adapter; // * adapter

	/**
	 * Id and title of the most recently tapped row, set in onItemClick just before the detail
	 * request starts.
	 */
	String homeRemediesNewsID, newsTitle;

	/**
	 * Allocated as empty lists in controls().
	 */
	List<String> RemediesURL, RemediesTitle; // * HomeRemedies

	// //String Array
	String[] HomeRemedies_Title = { "Acidity", "Acne", "Alcoholism",
			"Allergy", "Anemia", "Anorexia", "Appendicitis", "Asthma",
			"Bad Breath", "Bedwetting", "BP-High", "BP-Low", "Bronchitis",
			"Burns", "Burns", "Castor Oil", "Chapped Lips", "Chicken Pox",
			"Cold", "Constipation", "Corns", "Cough", "Dandruff",
			"Dark Underarms", "Depression", "Diabetes", "Diaper Rashes",
			"Diarrhoea", "Dry Scalp", "Dry Skin", "Ear Blockage", "Earache",
			"Eczema", "Erectile Dysfunction", "Eyesight", "Fatigue", "Fever",
			"Gas", "Gout", "Gray Hair", "Hair Loss", "Halitosis", "Headache",
			"Healthy Liver", "Hiccups", "Improve Low Immunity",
			"Insect Bites", "Insomnia", "Intestinal Worm Treatment",
			"Itchy Scalp", "Itchy Skin", "Jaundice", "Kidney stones", "Lice",
			"Loose Teeth", "Malaria", "Measles", "Menstrual Cramps",
			"Minor Burns", "Morning Sickness", "Mouth ulcer", "Mumps",
			"Neck Pain", "Nose bleed", "Obesity", "Optic Neuritis",
			"Osteoporosis", "Peptic Ulcer", "Piles", "Platelet Count",
			"Poor Appetite", "Pyorrhea", "Rheumatism", "Ringworm",
			"Rosacea", "Skin Pigmentation", "Snoring", "Sore Throat",
			"Spectacle Marks", "Sprains", "Stretch Marks", "Stuffy Nose",
			"Toothache", "Upset Stomach / Tummies", "Urinary Tract Infection",
			"Vertigo", "Vomiting", "Weak Memory", "Weight Loss",
			"White Teeth", "Yeast Infections" };

	/**
	 * Detail page addresses paired by index with HomeRemedies_Title; the trailing comment on each
	 * entry names its topic. The title "Burns" appears twice, at index 13 and 14, and those two
	 * entries point to different pages (natural-treatments-for-burn.asp and burns.asp), so any
	 * insertion or removal must happen at the same index in both arrays to keep the pairing.
	 */
	String[] HomeRemedies_URL = {
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=acidity.asp", // Acidity
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=acne.asp", // Acne
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=alcoholism.asp", // Alcoholism
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=allergy.asp", // Allergy
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=anaemia.asp", // Anemia
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=anorexia.asp", // Anorexia
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=appendicitis.asp", // Appendicitis
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=asthma.asp", // Asthma
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=bad-breath.asp", // Bad
																											// Breath
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=bedwetting.asp", // Bedwetting
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=bp_high.asp", // BP-High
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=bp_low.asp", // BP-Low
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=bronchitis.asp", // Bronchitis
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=natural-treatments-for-burn.asp", // Burns
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=burns.asp", // Burns
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=castor-oil.asp", // Castor
																											// Oil
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=chapped-lips.asp", // Chapped
																											// Lips
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=chicken_pox.asp", // Chicken
																											// Pox
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=cold.asp", // Cold
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=constipation.asp", // Constipation
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=corns.asp", // Corns
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=cough.asp", // Cough
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=dandruff.asp", // Dandruff
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=dark-underarms.asp", // Dark
																												// Underarms
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=depression.asp", // Depression
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=diabetes.asp", // Diabetes
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=diaper-rashes.asp", // Diaper
																												// Rashes
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Diarrhoea.asp", // Diarrhoea
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=dry-scalp.asp", // Dry
																											// Scalp
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=dry-skin.asp", // Dry
																											// Skin
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=ear-blockage.asp", // Ear
																												// Blockage
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=earache.asp", // Earache
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Eczema.asp", // Eczema
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=erectile-dysfunction.asp", // Erectile
																														// Dysfunction
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=eyesight.asp", // Eyesight
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=fatigue.asp", // Fatigue
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=fever.asp", // Fever
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Gas.asp", // Gas
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Gout.asp", // Gout
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=gray-hair.asp", // Gray
																											// Hair
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=hair-loss.asp", // Hair
																											// Loss
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Halitosis.asp", // Halitosis
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Headache.asp", // Headache
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=healthy-liver.asp", // Healthy
																												// Liver
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=hiccups.asp", // Hiccups
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=improve-low-immunity.asp", // Improve
																														// Low
																														// Immunity
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=insect-bites.asp", // Insect
																												// Bites
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Insomnia.asp", // Insomnia
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=intestinal-worms-treatment.asp", // Intestinal
																															// Worm
																															// Treatment
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=itchy-scalp.asp", // Itchy
																											// Scalp
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=itchy-skin.asp", // Itchy
																											// Skin
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Jaundice.asp", // Jaundice
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Kidneystones.asp", // Kidney
																												// stones
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Lice.asp", // Lice
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=loose-teeth.asp", // Loose
																											// Teeth
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Malaria.asp", // Malaria
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Measles.asp", // Measles
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=menstrual-cramps.asp", // Menstrual
																													// Cramps
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=minor-burns.asp", // Minor
																											// Burns
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=morning-sickness.asp", // Morning
																													// Sickness
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=mouthulcers.asp", // Mouth
																											// ulcer
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Mumps.asp", // Mumps
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=neck-pain.asp", // Neck
																											// Pain
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=nosebleed.asp", // Nose
																											// bleed
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Obesity.asp", // Obesity
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=optic-neuritis.asp", // Optic
																												// Neuritis
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=osteoporosis.asp", // Osteoporosis
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=peptic-ulcer.asp", // Peptic
																												// Ulcer
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Piles.asp", // Piles
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=platelet-count.asp", // Platelet
																												// Count
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=poor-appetite.asp", // Poor
																												// Appetite
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=pyorrhea.asp", // Pyorrhea
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Rheumatism.asp", // Rheumatism
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Ringworm.asp", // Ringworm
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=rosacea.asp", // Rosacea
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=skin-pigmentation.asp", // Skin
																													// Pigmentation
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=snoring.asp", // Snoring
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=sorethroat.asp", // Sore
																											// Throat
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=spectacle-marks.asp", // Spectacle
																												// Marks
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Sprains.asp", // Sprains
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=stretch-marks.asp", // Stretch
																												// Marks
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=stuffy-nose.asp", // Stuffy
																											// Nose
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Toothache.asp", // Toothache
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=upset-stomach-or-tummies.asp", // Upset
																															// Stomach
																															// /
																															// Tummies
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=urinary-tract-infection.asp", // Urinary
																														// Tract
																														// Infection
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Vertigo.asp", // Vertigo
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=Vomiting.asp", // Vomiting
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=weakmemory.asp", // Weak
																											// Memory
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=weight-loss.asp", // Weight
																											// Loss
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=white-teeth.asp", // White
																											// Teeth
			"http://www.healthportal.example/apps/mobile-apps-new/home-remedies-details.asp?pgurl=yeast-infections.asp", // Yeast
																													// Infections
	};

	/**
	 * Order matters here: the layout must be set before controls() looks up views, and controls()
	 * must run before the ad code, which adds banners to add_layout and topAds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content,
		// otherwise it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_remedies_);
		// TAG keeps its initial empty string when the intent carries no extras; the value becomes
		// the title and is also passed to the list adapter.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			TAG = b.getString("TAG");
		}
		controls();
		// Skipped when a saved state exists, so this line starts no download when the activity is
		// recreated.
		if (savedInstanceState == null) {
			// The first showDialog(0) calls onCreateDialog(0), which starts the list download and
			// returns progDialog for display.
			showDialog(0);
		}
		
		
		// Tablet Ads =============================
		
		DisplayMetrics metrics = new DisplayMetrics();
		// Fills pixel width and height plus xdpi and ydpi, the physical dots per inch along each
		// axis, used for the diagonal below.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float widthPixels = metrics.widthPixels;
		float heightPixels = metrics.heightPixels;
		float density = metrics.density;
		float dpiWidthPixels = widthPixels/density;
		float dpiHeightPixels = heightPixels/density;

		// Screen diagonal in inches
		float wi = widthPixels / metrics.xdpi;
		// Pixels divided by physical dots per inch gives each side in inches.
		float hi = heightPixels / metrics.ydpi;
		double x = Math.pow(wi, 2);
		double y = Math.pow(hi, 2);
		// Diagonal by Pythagoras. Example: 800 x 1280 px at xdpi = ydpi = 160 gives 5 in and 8 in,
		// sqrt(25 + 64) ≈ 9.43, so the second branch (> 7.0) is taken.
		double screenInches = Math.sqrt(x + y);

		// Tested from largest to smallest and the first match wins: screens over 7 inches get 720
		// x 90 banners, all others 320 x 50. The > 10 and > 7 branches do identical work, as do
		// the > 5 and final branches.
		if (screenInches > 10.0) {
			// for 10" Tablet
			Log.v("10' tab      ", "yes");
			// Created before the flag check, so adView exists even if the bottom block were
			// skipped; it is only attached and loaded inside the check.
			adView = new PublisherAdView(this);
			// AdSize takes width and height in dp, so this asks for a 720 x 90 dp
			// leaderboard-sized slot.
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				// Attached to the bottom container before loadAd so the banner has a place in the
				// layout when the ad arrives.
				add_layout.addView(adView);
				// Initiate a generic request to load it with an ad.

				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthportal.example/").build());
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				// The only place topadds is created in this branch, which is why the lifecycle
				// methods depend on the Top_Ads check being true.
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				// The top banner uses its own unit id, separate from AD_UNIT_ID.
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build()); 					
			}
			
		} else if (screenInches > 7.0) {
			// for 7" Tablet OR any other
			Log.v("7' tab      ", "yes");
			// Same setup as the 10-inch branch, for diagonals above 7 and up to 10 inches.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				// Initiate a generic request to load it with an ad.

				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthportal.example/").build());
				
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build()); 
			}
						
		} else if (screenInches > 5.0) {
			// for 5" Tablet OR any other
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			// Diagonals above 5 and up to 7 inches drop to a 320 x 50 dp banner.
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				// Initiate a generic request to load it with an ad.

				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthportal.example/").build());
				
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {					
					topadds = new PublisherAdView(this);
					AdSize adSize1 = new AdSize(320, 50);
					topadds.setAdSizes(adSize1);
					topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
					topAds.addView(topadds);
					topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build()); 
			}
		} else {
			// Screens of 5 inches or less, including the 5.0 boundary itself, get the same 320 x
			// 50 setup as the previous branch.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId(AD_UNIT_ID);
				add_layout.addView(adView);
				// Initiate a generic request to load it with an ad.
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthportal.example/").build());
				
			}
			
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
					topadds = new PublisherAdView(this);
					AdSize adSize1 = new AdSize(320, 50);
					topadds.setAdSizes(adSize1);
					topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
					topAds.addView(topadds);
					topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build()); 
			}
			
		}
		// ===========================
	}

	// //Init Controls
	private void controls() {

		// //TopBar

		Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		// TAG is read in onCreate before controls() runs, so the title shows the extra's value, or
		// the empty string when there were no extras.
		Title.setText(TAG);

		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		// The bar's back arrow simply finishes this activity.
		sub_topbar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Both ad containers must be found here because onCreate adds banners to them right after
		// controls() returns.
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_homeRemedies);
		// Fresh empty lists are made on each controls() call.
		RemediesURL = new ArrayList<String>();
		RemediesTitle = new ArrayList<String>();

		// controls

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The forward, back, refresh and share buttons of the shared top bar are hidden on this
		// screen.
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);

		// popup menu
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit button is repurposed as the popup-menu trigger with a different icon.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		// listview
		List_homeRemedies = (ListView) findViewById(R.id.listView_homeRemedies);
	}

	/**
	 * Inflates home_menu into a PopupMenu anchored to the tapped view. Most items open another
	 * section and finish this one; Drug Price List, About, Rate, Feedback and Share leave this
	 * activity on the back stack.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK starts MainActivity as the only activity
					// in a fresh task, so the whole back stack, this screen included, is dropped.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;

				case R.id.menu_health_topics:

					// Each section receives its label in the "TAG" extra, the same key this
					// activity reads in onCreate.
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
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

				case R.id.menu_health_calculator:

					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
					return true;

				case R.id.menu_health_facts:

					// FirstAidActivity is opened for four items, Health Facts, Yoga Lifestyle,
					// Surgical Procedures and First Aid, differing only in the TAG value.
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:

					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					finish();
					return true;

				case R.id.menu_medical_humor:

					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
					return true;

				case R.id.menu_medical_phobias:

					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_health_quiz:

					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:

					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;

				case R.id.menu_first_aid:

					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid"));
					finish();
					return true;

				case R.id.menu_drug_information:

					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
					finish();
					return true;

				case R.id.menu_drug_pricelist:

					// Unlike the neighbouring cases there is no finish() here, so Back returns to
					// this list.
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_health_centers:

					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					finish();
					return true;

				case R.id.menu_medical_directory:

					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					finish();
					return true;

				case R.id.menu_medical_specialties:

					// Health_Center_Activity serves both Health Center and Medical Specialty, told
					// apart by TAG.
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					finish();
					return true;

				case R.id.menu_healthy_living:

					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
					return true;

				case R.id.menu_multimedia:

					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					
					// LatestHealthNews_Activity serves Latest News, Popular News and Health Tips,
					// told apart by TAG.
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					
					finish();
					return true;

				case R.id.menu_about:

					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;

				case R.id.menu_rate_app:

					Log.e("About ", "Yes");
					// Tries the store app through the market scheme first; if no app handles it,
					// startActivity throws ActivityNotFoundException and the same page is opened
					// as a web URL instead.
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
					return true;

				case R.id.menu_feedback:

					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;

				case R.id.menu_share:

					Log.e("Share ", "Yes");
					// Plain-text share of the news index link, offered through a chooser so the
					// user picks the target app each time.
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					share.putExtra(Intent.EXTRA_SUBJECT,
							"HealthPortal Latest Health News");
					share.putExtra(Intent.EXTRA_TEXT,
							"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					share.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(share,
							"COMPLETE ACTION USING"));
					return true;

				// Unknown ids fall through to the final return, so every click is reported as
				// handled.
				default:
					break;
				}

				return true;
			}
		});

		// The menu is built anew on each tap of the menu button.
		popup.show();
	}

	/**
	 * Both banners must already exist, which onCreate guarantees while both flag checks hold; they
	 * are paused before the superclass call.
	 */
	@Override
	public void onPause() {
		adView.pause();
		topadds.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		// Mirror of onPause: the superclass resumes first, then both banners.
		super.onResume();
		adView.resume();
		topadds.resume();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Set before anything is torn down so any task whose onPostExecute runs afterwards returns
		// early.
		isActivityDestroyed = true;
		// Releases both banners; as in onPause, neither is null-checked.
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

	/**
	 * Managed dialogs: id 0 is the loading spinner that also starts the list fetch, id 1 is the
	 * network-error prompt; any other id yields null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:

			// Dialog 0 starts the list fetch as a side effect. The managed-dialog framework caches
			// the dialog returned for an id, so Try Again removes it before showing dialog 0 again.
			homeRemediesNewsFeeds();

			// progDialog is already set here because AsyncTask.execute runs onPreExecute
			// synchronously on the calling UI thread before returning, and onPreExecute assigns
			// and shows it.
			return progDialog;

		case 1:

			// Built once and reused by the managed-dialog framework on later showDialog(1) calls.
			// Try Again reruns the list fetch, while Close and Go to Settings both finish this
			// activity.
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Close dismisses the prompt and leaves the screen.
									dialog.dismiss();
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the system Settings screen and finishes, so this list
									// is no longer on the back stack when the user returns.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();

								}
							}).create();

		}
		// Reached for any id other than 0 and 1.
		return null;
	}

	// ///Method for HomeRemedies Latest News Feed
	private void homeRemediesNewsFeeds() {

		// onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
		// thread, so only the background step may block on the network.
		new AsyncTask<Void, Void, Integer>() {

			// Starts at -1 and is overwritten in doInBackground; onPostExecute reads this field
			// rather than its result parameter, and the two hold the same value.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// //Showing Progress Dialog ===========================
				progDialog = new ProgressDialog(HomeRemedies_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// Touches outside the spinner do not dismiss it while the download runs.
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			// //Background Thread
			@Override
			protected Integer doInBackground(Void... params) {
				// Download status; only a value equal to Constants.CONN_SUCCESS moves on to
				// parsing.
				resultConn = HttpCall.getHomeRemediesNews();
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// Parses the shared GlobalData.sDownloadedContent in mode 1, and its return
					// value replaces resultConn, so a download that succeeds but yields content
					// the parser rejects still ends in the error dialog.
					resultConn = SplitJson
							.splitBeautyTipsJson(GlobalData.sDownloadedContent,
									1);
				}
				return resultConn;
			}

			// ///UiThread
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Returns before progDialog.dismiss() so no dialog or list call reaches an
				// activity that is already destroyed.
				if (isActivityDestroyed) {
					return;
				}
				// /Dismiss
				progDialog.dismiss();
				// Only the exact value 1 fills the list; any other value, from either the download
				// or the parse, shows dialog 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					showDialog(1);
				}

			}
		}.execute(null, null, null);

		// =====================================
	}

	// //Update Ui AfterBackgroundThread
	private void upDateUI() {
		// The adapter gets GlobalData.aryArt as filled by the parse, plus TAG.
		adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		List_homeRemedies.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
		// The click listener is attached only after the adapter is set, so taps cannot arrive
		// before the data exists.
		List_homeRemedies.setOnItemClickListener(this);
	}

	// //----------------------------------------------- set Onclick --------

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position indexes GlobalData.aryArt directly, the same list handed to the adapter in
		// upDateUI, so row order and list order must match.
		homeRemediesNewsID = GlobalData.aryArt.get(position).getId_Beauty();
		newsTitle = GlobalData.aryArt.get(position).getTitle();
		Log.e("homeRemediesNewsID  ??", "  " + homeRemediesNewsID);
		// Starts the detail fetch for the tapped row's id.
		getHomeRemediesDetailsNewsFeed(homeRemediesNewsID, newsTitle);
	}

	// /HomeRemedies Details NewsFeed
	private void getHomeRemediesDetailsNewsFeed(final String homeRemediesNewsID2,
			String newsTitle2) {
		// Detail fetch with its own ProgressDialog per tap; unlike the list fetch it does not go
		// through the managed-dialog ids.
		new AsyncTask<Void, Void, Integer>() {
			ProgressDialog pd;
			// Starts at -1, set in doInBackground, and read in onPostExecute, as in the list task.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// pd belongs to this task instance, so its dismiss in onPostExecute always targets
				// the spinner it showed.
				pd = new ProgressDialog(HomeRemedies_Activity.this);
				pd.setMessage("Loading...");
				pd.setCanceledOnTouchOutside(false);
				pd.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {
				// The id parameter is final so the anonymous task can capture it.
				resultConn = HttpCall.getHomeRemediesDetailsNews(homeRemediesNewsID2);
				if (resultConn == Constants.CONN_SUCCESS) {
					// Parses the same shared buffer with the detail parser in mode 1; its return
					// replaces the download status.
					resultConn = SplitJson
							.splitBeautyTipsDetailsJson(GlobalData.sDownloadedContent,
									1);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Skips dismissing pd and starting a new screen once this activity is destroyed.
				if (isActivityDestroyed) {
					return;
				}
				pd.dismiss();
				// On 1 opens BeautyTipsDetailsActivity; the intent carries only the title "Home
				// Remedies" and splitjsonID 1, not the parsed details.
				if (resultConn == 1) {
					startActivity(new Intent(HomeRemedies_Activity.this,
							BeautyTipsDetailsActivity.class).putExtra("title",
							"Home Remedies").putExtra("splitjsonID", 1));
				} else {
					// Failure shows the same network-error dialog as the list fetch, and its Try
					// Again reruns the list fetch through dialog 0, not this detail request.
					showDialog(1);
				}
			}
		}.execute(null, null, null);

	}

}
