/*
 * Shows a multimedia hub screen: onCreate reads an optional "TAG" extra for the title, controls()
 * binds the top bar and four media buttons, and then banner ads are sized from the physical screen
 * diagonal and loaded into a bottom and a top container. The four buttons share one listener that
 * starts the matching media screen. The top-bar menu button opens a popup that jumps to the other
 * sections, most of them passing their label as the "TAG" extra and finishing this screen. Both ad
 * views built in onCreate are paused, resumed and destroyed in step with the activity lifecycle,
 * so onCreate must have created both before those callbacks run.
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

public class MultimediaActivity extends Activity {

    ImageView back_btn, next_btn, refresh_btn, share_btn, menu_btn, sub_topbar_back;
    TextView Title;
    Button btn_Videos, btn_Infographics, btn_Animations, btn_Slideshow;

    /**
     * Section label from the launching intent, shown as the title; it keeps its empty default when
     * the intent carries no extras.
     */
    String TAG = "";
    private PublisherAdView adView;
    /**
     * Second ad view, for the top container; every branch of onCreate creates it because Top_Ads
     * always matches its check, and the lifecycle callbacks rely on that.
     */
    private PublisherAdView topadds;
    LinearLayout add_layout;
    LinearLayout topAds;

    /**
     * Unit id for the bottom banner; the top banner uses its own unit id written inline in each
     * branch.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Both flags hold exactly the text their checks compare against (case-insensitively), so every
     * branch of onCreate loads both banners.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView installs the content, so this
        // order cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_multimedia);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            TAG = b.getString("TAG");
        }
        // controls() must run before the ad code below because it looks up add_layout and topAds,
        // the containers the ad views are added to.
        controls();

        //  ADDS //////////////////////////////////////////////////
        // screen diagonal in inches picks the ad size
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm with the default display's pixel size, density and per-axis physical
        // dots per inch.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        float widthDp = width / density;
        float heightDp = height / density;
        float smallestWidth = Math.min(widthDp, heightDp);
        // Pixels divided by physical dpi give the screen's size in inches, e.g. 1080 px at 420
        // xdpi is about 2.57 in wide.
        float wi = width / dm.xdpi;
        float hi = height / dm.ydpi;
        // Pythagoras gives the diagonal: 2.57 in wide and 4.57 in tall (1920 px at 420 ydpi) makes
        // about 5.24 in, which lands in the over-5 branch.
        double screenInches = Math.sqrt(wi * wi + hi * hi);

        // Tiers are checked from largest to smallest, so a device only matches the first threshold
        // its diagonal exceeds; exactly 10.0 falls to the over-7 branch. The two tablet tiers use
        // 720x90 banners and the two smaller tiers 320x50.
        if (screenInches > 10.0) {
            Log.v("10' tab      ", "yes");
            // Bottom banner: the size is set before the unit id, and the view is attached to
            // add_layout before loadAd is called.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // The request carries a content URL describing the page the ad is shown alongside.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if(Top_Ads.equalsIgnoreCase("top_Ads")) {
                // The top banner gets its own view, unit id and request, and is placed in the
                // topAds container.
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }
        } else if (screenInches > 7.0) {
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if(Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }
        } else if (screenInches > 5.0) {
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if(Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }
        } else {
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if(Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }
        }

    }

    /**
     * Binds views from activity_multimedia: sets the title, makes the back arrow close the screen,
     * looks up both ad containers, hides the unused top-bar icons, turns the exit icon into a menu
     * button and attaches the shared listener to the four media buttons.
     */
    private void controls() {
        Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
        Title.setText(TAG);

        sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just closes this screen, returning to whatever started it.
                finish();
            }
        });

        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);

        topAds = (LinearLayout)findViewById(R.id.topAds_linear_multimedia);

        //forward btn
        next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
        // GONE hides these top-bar icons and also removes the layout space they would take.
        next_btn.setVisibility(View.GONE);
        // back btn
        back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);

        refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);
        share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);

        menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
        // The exit icon is reused as the menu trigger: its image is swapped and its click opens
        // the popup anchored on that view.
        menu_btn.setImageResource(R.mipmap.icon_small);

        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(view);
            }
        });
        btn_Animations = (Button) findViewById(R.id.btn_Animations);
        btn_Animations.setOnClickListener(multimediaListener);
        btn_Infographics = (Button) findViewById(R.id.btn_Infographics);
        btn_Infographics.setOnClickListener(multimediaListener);

        btn_Slideshow = (Button) findViewById(R.id.btn_Slideshow);
        btn_Slideshow.setOnClickListener(multimediaListener);

        btn_Videos = (Button) findViewById(R.id.btn_Videos);
        btn_Videos.setOnClickListener(multimediaListener);


    }

    /**
     * One listener serves all four media buttons and picks the target by the clicked view's id;
     * unlisted ids do nothing. None of these starts finishes this activity, so Back returns here.
     */
    View.OnClickListener multimediaListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_Videos:
                    startActivity(new Intent(getBaseContext(), VideosActivity.class));
                    break;
                case R.id.btn_Infographics:
                    startActivity(new Intent(getBaseContext(), InfographicsActivity.class));
                    break;
                case R.id.btn_Animations:
                    startActivity(new Intent(getBaseContext(), Animation_Activity.class));
                    break;
                case R.id.btn_Slideshow:
                    startActivity(new Intent(getBaseContext(), SlideShowActivity.class));
                    break;

            }

        }
    };


    /**
     * Inflates home_menu into a popup anchored on the menu icon and routes each chosen item to a
     * screen or action.
     */
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.menu_home:
                        // CLEAR_TASK with NEW_TASK empties the current task and starts
                        // MainActivity as its new root, so the whole back stack built so far is
                        // discarded; this screen also finishes.
                        startActivity(new Intent(getBaseContext(), MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        break;

                    // Section entries pass the label the target shows through the "TAG" extra,
                    // then finish this screen so sections replace one another instead of stacking.
                    case R.id.menu_health_topics:
                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class)
                                .putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        break;

                    case R.id.menu_health_calculator:
                        startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class)
                                .putExtra("TAG", "Health Calculator"));
                        finish();
                        break;

                    case R.id.menu_health_quiz:

                        startActivity(new Intent(getBaseContext(), HealthQuizActivity.class)
                                .putExtra("TAG", "Health Quiz"));
                        finish();
                        break;

                    case R.id.menu_health_facts:
                        // Several entries open the same class (Health Facts, First Aid, Surgical
                        // Procedures and Yoga Lifestyle all start FirstAidActivity); the TAG
                        // string is the only thing that differs between those intents.
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
                                .putExtra("TAG", "Health Facts"));
                        finish();
                        break;

                    case R.id.menu_medical_directory:
                        startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class)
                                .putExtra("TAG", "Medical Directory"));
                        finish();
                        break;

                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(getBaseContext(), AcronymsActivity.class)
                                .putExtra("TAG", "Acronym List"));
                        finish();
                        break;

                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class)
                                .putExtra("TAG", "Nutrition Facts"));
                        finish();
                        break;

                    case R.id.menu_medical_humor:
                        startActivity(new Intent(getBaseContext(), HumourActivity.class)
                                .putExtra("TAG", "Medical Humor"));
                        finish();
                        break;

                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(getBaseContext(), Phobia_Activity.class)
                                .putExtra("TAG", "Phobias"));
                        finish();
                        break;

                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
                                .putExtra("TAG", "First Aid"));
                        finish();
                        break;

                    case R.id.menu_multimedia:
                        // Choosing Multimedia here starts a fresh copy of this screen with TAG set
                        // and finishes the current one.
                        startActivity(new Intent(getBaseContext(), MultimediaActivity.class)
                                .putExtra("TAG", "Multimedia"));
                        finish();
                        break;

                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
                                .putExtra("TAG", "Surgical Procedures"));
                        finish();
                        break;

                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class)
                                .putExtra("TAG", "Health Center"));
                        finish();
                        break;

                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class)
                                .putExtra("TAG", "Medical Specialty"));
                        finish();
                        break;

                    case R.id.menu_drug_information:
                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class)
                                .putExtra("TAG", "Drug Information"));
                        finish();
                        break;

                    case R.id.menu_drug_pricelist:
                        // Unlike the other section entries this one does not call finish(), so the
                        // price list opens on top and Back returns here.
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class)
                                .putExtra("TAG", "Drug Price List"));
                        break;

                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class)
                                .putExtra("TAG", "Healthy Living"));
                        finish();
                        break;

                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Health Tips"));
                        finish();
                        break;

                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class)
                                .putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        break;

                    case R.id.menu_latest_news:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Latest News"));
                        finish();
                        break;

                    case R.id.menu_most_popular:

                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Popular News"));
                        finish();
                        break;
                    case R.id.menu_share:

                        Log.e("Share ", "Yes");
                        // ACTION_SEND with text/plain lets any app that accepts plain text receive
                        // the link; createChooser makes the system picker appear even if the user
                        // set a default handler.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        share.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        share.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        share.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(share, "COMPLETE ACTION USING"));
                        break;
                    case R.id.menu_rate_app:
                        // if no market app is installed, open the store page in the browser
                        Log.e("About ", "Yes");
                        // The market scheme addresses the installed store app, using this
                        // package's name as the listing id.
                        Uri uri = Uri
                                .parse("market://details?id="
                                        + getBaseContext().getPackageName());
                        Intent myAppLinkToMarket = new Intent(
                                Intent.ACTION_VIEW, uri);
                        try {
                            // startActivity throws ActivityNotFoundException synchronously when
                            // nothing handles the market scheme, which is what triggers the
                            // fallback.
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getBaseContext().getPackageName())));

                        }
                        break;
                    case R.id.menu_about:

                        Log.e("About ", "Yes");
                        // About and Feedback open without a TAG and without finishing, so they
                        // stack on top of this screen.
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        break;
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        break;

                    default:
                        break;
                }
                // Returning true marks every item as consumed, including ids no case handles.
                return true;
            }
        });
        popup.show();
    }


    /**
     * Both ad views stop work before the superclass pause; the fields must be non-null here, which
     * onCreate ensures by creating both in every branch.
     */
    @Override
    public void onPause() {
        adView.pause();
        topadds.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads resume only after the superclass has resumed the activity, mirroring the order in
        // onPause.
        adView.resume();
        topadds.resume();
    }

    @Override
    public void onDestroy() {
        // destroy releases each ad view's resources; neither view may be used afterwards.
        adView.destroy();
        topadds.destroy();
        super.onDestroy();
    }

    /**
     * Start and stop only delegate to the superclass; no ad work happens in them.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
