/*
 * Shows a menu screen of health calculator categories, with a title bar, a popup navigation menu,
 * and one banner ad above and one below the content. onCreate reads the screen title from the
 * launching intent, then controls() looks up the views and wires the listeners. It then measures
 * the physical screen diagonal to choose the banner size for both ad views. Each category button
 * opens Calculator_details_Activity with its category name. The lifecycle overrides pass pause,
 * resume and destroy on to both ad views, which onCreate creates.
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
 * Plain Activity rather than an AppCompat one, although the popup menu class comes from the v7
 * support library.
 */
public class HealthCalculatorActivity extends Activity {




    /**
     * Top-bar icons shared with other screens; controls() hides four of them and turns the exit
     * icon into the menu trigger.
     */
    ImageView next_btn,back_btn,refresh_btn,share_btn,menu_btn,sub_topbar_back;
 TextView Title;
    /**
     * TAG holds the title passed in by the caller and stays "" when the intent has no extras. It
     * is also forwarded as "Title_" to the category screens. The two ad flags are only set here,
     * so the checks on them in onCreate always pass.
     */
    String TAG="",Bottom_Ads="bottom_Ads",Top_Ads="top_Ads";
    /**
     * Containers that receive the bottom (add_layout) and top (topAds) ad views; both are assigned
     * in controls(), which must run before the ad code in onCreate.
     */
    LinearLayout add_layout,topAds;
    /**
     * Bottom and top banner views, created in onCreate and later used without null checks by
     * onPause, onResume and onDestroy.
     */
    private PublisherAdView adView,topadds;

    /**
     * Ad unit id for the bottom banner; the top banner's id is written inline where it is set.
     */
    private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
/**
 * One button per calculator category; all share HealthCalculator_listener, which tells them apart
 * by view id.
 */
Button
        btn_Cardiac_Tools,
        btn_Clinical_Tools,
        btn_Conversion_Calculators,
        btn_Diabetes_Tools,
        btn_Health_Clock,
        btn_Health_Risk_Assessment_Tools,
        btn_Height_Weight_Tools,
        btn_Lifestyle_Interactive_Tools,
        btn_Men_Health,
        btn_Miscellaneous_Tools,
        btn_Nutrition_Utilities,
        btn_Pediatric_Calculators,
        btn_Pharma_Tools,
        btn_Women_Health
;

    /**
     * The no-title feature must be requested before setContentView, or the framework throws an
     * AndroidRuntimeException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_health_calculator);

        // getExtras() is null when the launching intent carried no extras; TAG then keeps its ""
        // default and the title shows empty.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            // Bundle.getString returns null if the key is absent, so a caller that sends extras
            // without "TAG" leaves TAG null.
            TAG=extras.getString("TAG");

        }

        // Must come before the ad setup, since it assigns add_layout and topAds, which the ad
        // views are added to.
        controls();

        //To know the device resolution
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics with the display size in pixels, the density and the physical dots per
        // inch on each axis.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        // Pixels divided by dots per inch gives the physical width and height in inches,
        // independent of density buckets.
        float widthInches = width / xdpi;
        float heightInches = height / ydpi;
        // Pythagoras on the two sides gives the screen diagonal. Example: 1080x1920 px at 480 dpi
        // on both axes gives 2.25 and 4.0 inches, so sqrt(5.0625 + 16) is about 4.59 inches, which
        // falls to the final else branch.
        double diagonalInches = Math.sqrt(
                (widthInches * widthInches) + (heightInches * heightInches));

        // Over 10 inches gets a 720x90 banner, as does the next branch. The 5 inch branch and the
        // default both use 320x50. Example: 1600x2560 px at 320 dpi is 5 by 8 inches, about 9.43
        // diagonal, so the 7 inch branch runs.
        if(diagonalInches> 10) {
            Log.v("10' tab      ","yes");
            adView = new PublisherAdView(this);
            // Fixed ad size in dp; the view may only show ads of this size.
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            // The ad unit id must be set before loadAd, and the view must be in the layout to be
            // shown; the content URL gives the ad server page context for targeting.
            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            // The top view is created only inside this block, but since the flag always matches,
            // topadds is non-null afterward in every branch, which the lifecycle methods rely on.
            if(Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
            PublisherAdRequest toprequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(toprequest);
            }

        }else if(diagonalInches> 7){
            Log.v("7' tab      ","yes");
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
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest toprequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(toprequest);
            }

        }else if(diagonalInches> 5){
            Log.v("5' tab      ","yes");
            adView = new PublisherAdView(this);
            // 320x50 fits the narrowest phones in portrait, since 320 dp is the common minimum
            // width.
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
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest toprequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(toprequest);
            }

        }else {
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
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest toprequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(toprequest);
            }
        }
    }

    /**
     * Binds the views from activity_health_calculator and attaches all click handlers. Every
     * findViewById here assumes the id exists in that layout; a missing id would throw a
     * NullPointerException on the next call.
     */
    private void controls() {

        Title=(TextView)findViewById(R.id.green_sub_bar_TitleTxt);
        // TAG may be "" or null here, depending on what the caller sent.
        Title.setText(TAG);

        sub_topbar_back=(ImageView)findViewById(R.id.green_sub_bar_back);
        // The back arrow only finishes this activity, returning to whatever screen launched it.
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Ad containers looked up here so onCreate can add the banner views to them.
        add_layout=(LinearLayout)findViewById(R.id.addView_seq_linearlayout);
        topAds=(LinearLayout)findViewById(R.id.topAds_linear_HealthCalculator);

        // The shared top bar's navigation, refresh and share icons are hidden with GONE, so they
        // also take no space; only the menu icon remains.
        next_btn=(ImageView)findViewById(R.id.topbar_forward_btn);
        next_btn.setVisibility(View.GONE);
        back_btn=(ImageView)findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);
        refresh_btn=(ImageView)findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);
        share_btn=(ImageView)findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);
        menu_btn=(ImageView)findViewById(R.id.topbar_exit_btn);
        // Reuses the exit button slot as the menu trigger with a different icon.
        menu_btn.setImageResource(R.mipmap.icon_small);

        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopupMenu(v);

            }
        });

        // Each category button is registered with the same listener field, which already exists
        // because field initializers run before onCreate.
        btn_Cardiac_Tools = (Button) findViewById(R.id.btn_Cardiac_Tools);
        btn_Cardiac_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Clinical_Tools=(Button)findViewById(R.id.btn_Clinical_Tools);
        btn_Clinical_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Conversion_Calculators=(Button)findViewById(R.id.btn_Conversion_Calculators);
        btn_Conversion_Calculators.setOnClickListener(HealthCalculator_listener);
        btn_Diabetes_Tools=(Button)findViewById(R.id.btn_Diabetes_Tools);
        btn_Diabetes_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Health_Clock=(Button)findViewById(R.id.btn_Health_Clock);
        btn_Health_Clock.setOnClickListener(HealthCalculator_listener);
        btn_Health_Risk_Assessment_Tools=(Button)findViewById(R.id.btn_Health_Risk_Assessment_Tools);
        btn_Health_Risk_Assessment_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Height_Weight_Tools=(Button)findViewById(R.id.btn_Height_Weight_Tools);
        btn_Height_Weight_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Lifestyle_Interactive_Tools=(Button)findViewById(R.id.btn_Lifestyle_Interactive_Tools);
        btn_Lifestyle_Interactive_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Men_Health=(Button)findViewById(R.id.btn_Men_Health);
        btn_Men_Health.setOnClickListener(HealthCalculator_listener);
        btn_Miscellaneous_Tools=(Button)findViewById(R.id.btn_Miscellaneous_Tools);
        btn_Miscellaneous_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Nutrition_Utilities=(Button)findViewById(R.id.btn_Nutrition_Utilities);
        btn_Nutrition_Utilities.setOnClickListener(HealthCalculator_listener);
        btn_Pediatric_Calculators=(Button)findViewById(R.id.btn_Pediatric_Calculators);
        btn_Pediatric_Calculators.setOnClickListener(HealthCalculator_listener);
        btn_Pharma_Tools=(Button)findViewById(R.id.btn_Pharma_Tools);
        btn_Pharma_Tools.setOnClickListener(HealthCalculator_listener);
        btn_Women_Health=(Button)findViewById(R.id.btn_Women_Health);
        btn_Women_Health.setOnClickListener(HealthCalculator_listener);






    }

    /**
     * Field initializer, so it is built when the activity object is constructed. Every category
     * case starts Calculator_details_Activity with "TAG" set to the category name and "Title_" set
     * to this screen's own title. This activity is not finished, so Back returns here.
     */
    View.OnClickListener HealthCalculator_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.btn_Cardiac_Tools: {
                    // The category strings differ in style: the first two use spaces, the rest
                    // underscores. The receiving screen gets exactly these strings.
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Cardiac Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }

                case R.id.btn_Clinical_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Clinical Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Conversion_Calculators: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Conversion_Calculators").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Diabetes_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Diabetes_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Health_Clock: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Health_Clock").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Health_Risk_Assessment_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Health_Risk_Assessment_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Height_Weight_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Height_Weight_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Lifestyle_Interactive_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Lifestyle_Interactive_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Men_Health: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Men_Health").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Miscellaneous_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Miscellaneous_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Nutrition_Utilities: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Nutrition_Utilities").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Pediatric_Calculators: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Pediatric_Calculators").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Pharma_Tools: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Pharma_Tools").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }
                case R.id.btn_Women_Health: {
                    startActivity(new Intent(getBaseContext(), Calculator_details_Activity.class).putExtra("TAG", "Women_Health").putExtra("Title_", TAG));
                    Log.e("", " yes");
                    break;
                }

                case R.id.btn_drug_price_list:{
                    Log.e("6.Drug Price List", " yes");
                    startActivity(new Intent(getBaseContext(),NutritionFacts_Activity.class).putExtra("TAG","Drug Price List"));
                    break;
                }
            }

        }
    };

    /**
     * Builds a fresh PopupMenu anchored to the tapped view on each click, from R.menu.home_menu,
     * and routes each item to a section screen.
     */
    private void showPopupMenu(View v) {

        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(HealthCalculatorActivity.this, v);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // Most cases start the target with a "TAG" title and then finish(), so this screen
                // leaves the back stack. Drug price list, about, feedback, share and rate app do
                // not finish, so Back returns here. Several items open the same activity and
                // differ only in the TAG string.
                switch (item.getItemId()) {

                    // CLEAR_TASK together with NEW_TASK clears the whole task so MainActivity
                    // becomes its only activity; finish() follows for this instance.
                    case R.id.menu_home: {
                        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        return true;
                    }
                    // Each of these launches passes a display title as "TAG", which the target
                    // screen reads the way this one reads its own.
                    case R.id.menu_health_topics: {

                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        return true;
                    }
                    case R.id.menu_health_quiz: {

                        startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                        finish();
                        return true;
                    }
                    case R.id.menu_most_popular: {

                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        return true;
                    }
                    case R.id.menu_medical_directory: {

                        startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        return true;
                    }
                    // Opens a new instance of this same screen titled "Health Calculator" and
                    // closes the current one, so the stack does not grow.
                    case R.id.menu_health_calculator: {

                        startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        return true;
                    }
                    case R.id.menu_drug_information: {

                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                        finish();
                        return true;
                    }
                    case R.id.menu_healthy_living: {

                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                        finish();
                        return true;
                    }
                    case R.id.menu_first_aid: {

                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                        finish();
                        return true;
                    }
                    case R.id.menu_yoga_lifestyle: {

                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        return true;
                    }
                    case R.id.menu_latest_news: {

                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        return true;
                    }
                    case R.id.menu_healthy_tips: {

                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                        finish();
                        return true;
                    }
                    case R.id.menu_health_facts: {

                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        return true;
                    }
                    case R.id.menu_health_centers: {

                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                        finish();
                        return true;
                    }
                    case R.id.menu_medical_specialties: {

                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        return true;
                    }
                    case R.id.menu_multimedia: {

                        startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                        finish();
                        return true;
                    }
                    case R.id.menu_medical_humor: {

                        startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        return true;
                    }
                    case R.id.menu_nutrition_facts: {

                        startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        return true;
                    }
                    // No finish() in this case, unlike most section links, so this screen stays
                    // beneath the price list.
                    case R.id.menu_drug_pricelist: {
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                        return true;
                    }
                    case R.id.menu_medical_phobias: {

                        startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                        finish();
                        return true;
                    }
                    case R.id.menu_medical_acronyms: {

                        startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        return true;
                    }
                    case R.id.menu_surgical_procedures: {

                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                        finish();
                        return true;
                    }

                    // About and feedback take no extras and keep this screen open underneath.
                    case R.id.menu_about: {
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        return true;
                    }
                    case R.id.menu_feedback: {
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        return true;
                    }
                    // Sends a fixed news link as plain text; createChooser makes the system show
                    // the app picker every time instead of a saved default.
                    case R.id.menu_share: {
                        Log.e("Share ", "Yes");
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        sendIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");

                        startActivity(Intent.createChooser(sendIntent, "COMPLETE ACTION USING"));
                        return true;
                    }
                    // Tries the store app's market: URI first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web URL of the same
                    // listing opens instead.
                    case R.id.menu_rate_app: {
                        Log.e("About ", "Yes");
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }
                        return true;
                    }


                    // Any other item, including separators or headers in the menu file, is
                    // consumed by returning true with no action.
                    default:
                        return true;

                }
            }
        });

        // The menu appears anchored to the view passed in, which is the top-bar menu icon.
        popup.show();//showing popup menu
    }

    /**
     * Pauses both banner views before the superclass call so ad refresh stops while the screen is
     * hidden; both must have been created in onCreate.
     */
    @Override
    public void onPause() {
        adView.pause();
        topadds.pause();
        super.onPause();
    }

    /**
     * Resumes the ad views after the superclass, mirroring the order in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        topadds.resume();
    }

    /**
     * Destroys both ad views so they release their resources before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        topadds.destroy();
        super.onDestroy();
    }

    /**
     * Only delegates to the superclass; nothing extra happens when the activity becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only delegates; ad pausing is already handled in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

}
