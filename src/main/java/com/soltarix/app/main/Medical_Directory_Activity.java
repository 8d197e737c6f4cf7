/*
 * Shows a medical directory screen whose three buttons open hospital search, doctor search and
 * emergency service screens, titled by the launching intent's "TAG" extra. onCreate loads the
 * layout, reads the title and calls controls() to bind views and listeners. It then measures the
 * physical screen diagonal to pick a banner size and adds a top and a bottom ad view to their
 * containers. Both ad views are kept in fields so the pause, resume and destroy callbacks can
 * forward lifecycle events to them. A popup menu in the top bar and the back handlers move to
 * other screens, usually finishing this one.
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

public class Medical_Directory_Activity extends Activity {
    /**
     * Ad unit ID given to the bottom banner; the top banner's ID is written inline where that view
     * is created.
     */
    private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
    /**
     * adView is the bottom banner and topadds the top one; both are created in onCreate and then
     * used by onPause, onResume and onDestroy without null checks, so they must exist before those
     * callbacks run.
     */
    private PublisherAdView adView;
    private PublisherAdView topadds;
    /**
     * Containers looked up in controls(); add_layout receives the bottom banner and topAds the top
     * one.
     */
    LinearLayout add_layout,topAds;
    /**
     * Flags compared case-insensitively in onCreate against fixed text; with the values assigned
     * here both comparisons pass, so both banners are set up in every size branch.
     */
    String Bottom_Ads="bottom_Ads",Top_Ads="top_Ads";
    TextView Title;
    ImageView share_btn, back_btn, next_btn, refresh_btn, menu_btn, sub_topbar_back;
    Button btn_hospital, btn_doctor, btn_emergency_service;
    /**
     * Screen title read from the "TAG" extra; it stays empty when the intent carries no extras at
     * all.
     */
    String TAG="";
    /**
     * Builds the screen in a fixed order: the layout must be set before controls() can find views,
     * and controls() must run before the ad code because it assigns the containers the banners are
     * added to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView; requesting one after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_medical_directory);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            TAG = bundle.getString("TAG");
        }
        // Looks up views and applies TAG to the title, so TAG has to be read from the extras
        // first.
        controls();
        // Determine screen size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        // Provide different ad sizes based on the screen diagonal in inches
        float width = widthPixels / metrics.xdpi;

        float height = heightPixels / metrics.ydpi;
        // Pixels divided by dots per inch gives inches on each axis, and Pythagoras gives the
        // diagonal; for example 1080 by 1920 pixels at 400 dpi on both axes gives 2.7 and 4.8
        // inches, a diagonal of about 5.51, which lands in the over-5 branch and gets 320 by 50
        // banners.
        double diagonal = Math.sqrt(width * width + height * height);

        // Thresholds are tested from largest to smallest, so each screen takes the first one it
        // exceeds: above 10 and above 7 inches use 720 by 90 banners, above 5 and everything else
        // use 320 by 50. A diagonal of exactly 10 goes to the over-7 branch.
        if (diagonal > 10) {
            Log.v("10' tab      ", "yes");
            // The bottom view is created before its flag check, so adView exists in every branch
            // whatever the check gives; the lifecycle callbacks rely on that.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                // Size and unit ID are both set before loadAd, which the ad view needs before it
                // can request an ad.
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);

                // Create an ad request.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                adView.loadAd(adRequest);

            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                // Unlike adView, topadds is only created inside this check, so the lifecycle
                // callbacks depend on it passing.
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                /* Create an ad request. */
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                topadds.loadAd(adRequest);

            }
        } else if (diagonal > 7) {
            Log.v("7' tab      ", "yes");
            // Same setup as the over-10 branch, with the same 720 by 90 size for both positions.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // Create an ad request.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {

                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                /* Create an ad request. */
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                topadds.loadAd(adRequest);
            }
        } else if (diagonal > 5) {
            Log.v("5' tab      ", "yes");
            // Screens just over 5 inches switch to the smaller 320 by 50 size for both banners.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // Create an ad request.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                /* Create an ad request. */
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                topadds.loadAd(adRequest);
            }
        } else {
            // Diagonals of 5 inches or less, including exactly 5, fall through to here and use the
            // same 320 by 50 size as the branch above.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {

                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // Create an ad request.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                adView.loadAd(adRequest);

            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {

                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                /* Create an ad request. */
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                // Start loading the ad.
                topadds.loadAd(adRequest);
            }
        }
    }
    /**
     * Looks up every view this screen uses and wires the listeners; it must run after
     * setContentView, and since it sets the title text, TAG must already hold its value.
     */
    private void controls() {
        Title=(TextView)findViewById(R.id.green_sub_bar_TitleTxt);
        Title.setText(TAG);
        sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
        // Only this arrow and the menu button get their own inline listeners; the three directory
        // buttons share medicalDirectoryListener.
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow opens MainActivity on top of the stack and finishes this screen.
                Intent intent = new Intent(Medical_Directory_Activity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
        topAds=(LinearLayout)findViewById(R.id.topAds_linear_MedicalDirectory);
        next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
        // The forward, back, refresh and share icons of the top bar are hidden, leaving the menu
        // button as the only visible action there.
        next_btn.setVisibility(View.GONE);
        back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);
        refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);
        share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);
        menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
        // The exit button keeps its place in the bar but gets a different icon, and its click
        // opens the popup menu.
        menu_btn.setImageResource(R.mipmap.icon_small);
        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });
        // The three directory buttons share one listener, which tells them apart by view ID.
        btn_hospital = (Button) findViewById(R.id.btn_hospital_search);
        btn_hospital.setOnClickListener(medicalDirectoryListener);
        btn_doctor = (Button) findViewById(R.id.btn_doctor_search);
        btn_doctor.setOnClickListener(medicalDirectoryListener);
        btn_emergency_service = (Button) findViewById(R.id.btn_emergency_service);
        btn_emergency_service.setOnClickListener(medicalDirectoryListener);
    }
    /**
     * Dispatches on the clicked view's ID and starts the matching search screen with a "TAG"
     * extra, the same key this activity reads for its own title. It does not finish this activity,
     * so pressing back in the opened screen returns here. A view whose ID matches no case does
     * nothing.
     */
    View.OnClickListener medicalDirectoryListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_hospital_search:
                    startActivity(new Intent(getBaseContext(), HospitalSearch_Activity.class).putExtra("TAG","Hospital Search"));
                    Log.e("1. LatestNews" , " yes");
                    break;
                case R.id.btn_doctor_search:
                    startActivity(new Intent(getBaseContext(), DoctorSearch_Activity.class).putExtra("TAG","Doctor Search"));
                    Log.e("1. LatestNews" , " yes");
                    break;
                case R.id.btn_emergency_service:
                    startActivity(new Intent(getBaseContext(), EmergencyService_Activity.class).putExtra("TAG","Emergency Service"));
                    Log.e("1. LatestNews" , " yes");
                    break;
            }
        }
    };
    /**
     * Builds a popup anchored to the menu button from the home_menu resource; a new popup and
     * listener are made on each click. Most items start another screen with a "TAG" title and then
     * finish this one, so it leaves the back stack.
     */
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(this,
                view);
        MenuInflater inflater = popup
                .getMenuInflater();
        inflater.inflate(R.menu.home_menu,
                popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_home:
                        // Home clears the current task and starts MainActivity as a new root, so
                        // no earlier screen remains behind it.
                        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        break;
                    case R.id.menu_latest_news:
                        // Several entries share a target activity and differ only in the TAG
                        // extra; latest news, popular news and health tips all open
                        // LatestHealthNews_Activity, and four entries open FirstAidActivity.
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        break;
                    case R.id.menu_most_popular:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        break;
                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        break;
                    case R.id.menu_health_facts:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        break;
                    case R.id.menu_medical_humor:
                        startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        break;
                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                        finish();
                        break;
                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                        finish();
                        break;
                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                        finish();
                        break;
                    case R.id.menu_health_topics:
                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        break;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                        finish();
                        break;
                    case R.id.menu_health_quiz:
                        startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                        finish();
                        break;
                    case R.id.menu_medical_directory:
                        // Starts a fresh instance of this same activity and finishes the current
                        // one, which resets the title to the given text and rebuilds both banners.
                        startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        break;
                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                        finish();
                        break;
                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        break;
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        break;
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                        finish();
                        break;
                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                        finish();
                        break;

                    case R.id.menu_drug_pricelist:
                        // This entry does not call finish, so this screen stays beneath the price
                        // list; the about and feedback entries below also leave it open and pass
                        // no TAG.
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                        break;
                    case R.id.menu_multimedia:
                        startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                        finish();
                        break;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        break;
                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        break;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        break;

                    case R.id.menu_feedback: {
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                    }
                    break;

                    case R.id.menu_rate_app:

                        Log.e("About ", "Yes");
                        // Tries the store app through its market scheme first; if no activity can
                        // handle that, ActivityNotFoundException is caught and the same package is
                        // opened on the store's web page instead.
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            // No market app installed, fall back to the web store
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }

                        break;
                    case R.id.menu_share: {
                        Log.e("Share ", "Yes");
                        // Plain-text share sent through a system chooser, so the user picks the
                        // receiving app each time; the shared link goes in EXTRA_TEXT.
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        intent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        intent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(intent, "COMPLETE ACTION USING"));
                    }
                    break;
                    default:
                        break;
                }
                // Returns true for every item, including ones no case matches, which marks the
                // click as handled.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onPause() {
        // Pauses both banners before the superclass call; both fields must be non-null here, which
        // onCreate ensures for adView in every branch and for topadds whenever the top flag check
        // passes.
        adView.pause();
        topadds.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        // Resumes the banners after the superclass call, the reverse of the order used in onPause.
        super.onResume();
        adView.resume();
        topadds.resume();
    }
    @Override
    public void onDestroy() {
        // Releases both ad views before the activity is torn down; after this they must not be
        // used again.
        adView.destroy();
        topadds.destroy();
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

    /**
     * Replaces the default back behaviour entirely, so the superclass handler is never called from
     * here.
     */
    @Override
    public void onBackPressed() {
        // Back opens MainActivity instead of popping this screen, and finishes this activity.
        Intent home = new Intent(this,MainActivity.class);
        startActivity(home);
        finish();
    }

}
