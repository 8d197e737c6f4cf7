/*
 * Shows one health or beauty article, with its title, image and description taken from static
 * GlobalData fields, as HTML in a WebView. Previous and next buttons fetch a neighbouring article
 * on a background task. The task picks a web endpoint by the splitjsonID extra, parses the reply
 * and, if that succeeds, redraws the page from the same GlobalData fields. A failed fetch opens a
 * managed "Network error" dialog whose retry reuses the last requested id. onCreate also places
 * top and bottom ad banners sized to the screen, and a popup menu leads to the app's other
 * sections.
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
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

public class BeautyTipsDetailsActivity extends Activity {

    /**
     * Top-bar icons; initializeControls hides all but menu_btn, which is given a new icon and
     * opens the section popup menu.
     */
    ImageView next_btn, back_btn, refresh_btn, share_btn, menu_btn;
    TextView TitleTxt;
    WebView BeautyTipsDetailswebView;
    LinearLayout add_layout;
    private PublisherAdView adView;
    private PublisherAdView topadds;
    LinearLayout topAds;
    ProgressDialog progDialog;

    /**
     * Bottom_Ads and Top_Ads act as on/off switches for the two banners; onCreate compares them,
     * ignoring case, with their own initial values, so both banners load unless a field is
     * reassigned first.
     */
    String nextUrl, previousUrl,
            Bottom_Ads = "bottom_Ads",
            Top_Ads = "top_Ads";
    /**
     * Heading text from the "title" extra; stays empty when the Intent has no extras.
     */
    String title = "";

    /**
     * Chooses the detail endpoint and is passed to the JSON splitter: 1, 3 and 4 have their own
     * HttpCall methods, and any other value, including the default 0 when no extras arrive, uses
     * getBeautyDetailsNews.
     */
    int splitJsonID;
    String FirstAidTxt = "First Aid";

    /**
     * Previous/next article buttons; their visibility is only changed in updateUI, so the layout's
     * defaults apply until the first fetch finishes.
     */
    Button webnextBut, webprevBut;
    // The id of the latest load, fetched again by the Network error dialog's Try Again.
    String loadingId;

    /**
     * Builds the screen and its ads. initializeControls must run before the ad code because it
     * assigns add_layout and topAds, which the banners are added to. The extras are read first so
     * the title is set before the TextView is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_beauty_tips_details);

        // Without extras, title keeps "" and splitJsonID keeps 0, which later selects the default
        // beauty-details endpoint.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            splitJsonID = bundle.getInt("splitjsonID");

        }
        initializeControls();
        // Banner size depends on the diagonal reported by GlobalData.getMobileScreenSize: above 10
        // and above 7 both get 720x90 banners, above 5 and everything else get 320x50. For example
        // 8.0 falls in the second branch (720x90), while exactly 7.0 fails "> 7.0" and gets
        // 320x50.
        double screenSize = GlobalData.getMobileScreenSize(this);
        if (screenSize > 10.0) {
            Log.v("10' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            // Bottom banner: the ad unit id must be set before loadAd, and the view is attached to
            // add_layout before the request is built so it has a parent when the ad arrives.
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest suggestRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(suggestRequest);
            }
            // Top banner is a separate PublisherAdView in the topAds container; each view can only
            // show one ad, so two instances are needed.
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize topAdSize = new AdSize(720, 90);
                topadds.setAdSizes(topAdSize);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                PublisherAdRequest topRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(topRequest);
            }
        } else if (screenSize > 7.0) {
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest request = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(request);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                PublisherAdRequest topRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(topRequest);
            }
        } else if (screenSize > 5.0) {
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest request = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(request);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                PublisherAdRequest topRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(topRequest);
            }
        } else {
            // Fallback for screens of 5 or less, and for any value not greater than 5 such as 0;
            // same 320x50 setup as above.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest suggestRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(suggestRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);

                PublisherAdRequest topRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(topRequest);
            }
        }
    }

    /**
     * Looks up the views, hides unused top-bar icons and shows the article already held in
     * GlobalData. The screen therefore expects those fields to be filled before it is opened; it
     * does not fetch the first article itself.
     */
    private void initializeControls() {
        TitleTxt = (TextView) findViewById(R.id.BeautyTipsDetails_webTxtTitle);
        TitleTxt.setText(title);

        next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
        next_btn.setVisibility(View.GONE);

        back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);

        refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);

        share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);

        menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
        menu_btn.setImageResource(R.mipmap.icon_small);
        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });
        // These two containers receive the banners in onCreate; they must be looked up here,
        // before that code runs.
        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearbeautyTipsDetails);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_beautyTipsDetails);

        BeautyTipsDetailswebView = (WebView) findViewById(R.id.beautyTipsDetailswebView);

        // The fields are joined into the HTML unchanged, with the title as h1, the image at 80%
        // width and the description as a justified paragraph. updateUI builds the identical
        // template, so a style change must be made in both places.
        String page = "<html><head><style>@font-face {font-family: 'mylai';}" +
                "body{font-family:georgia;}" +
                "p{font-size:21px;line-height:140%;margin:25px;text-align:justify;}" +
                " h1 { font-size:30px;font-weight:normal}" +
                "</style></head><body><center><h1 align='left'>" + GlobalData.BeautyTipsDetailTitle + "</h1></center>" +
                "<center><img width='80%' src='" + GlobalData.BeautyTipsDetailImage + "'></center>" +
                "<p style='margin-bottom:20px'>" + GlobalData.BeautyTipsDetailDescription + "</p></body></html>";

        // A null base URL means relative links in the description or image have nothing to resolve
        // against; absolute image addresses are needed for them to load.
        BeautyTipsDetailswebView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        webnextBut = (Button) findViewById(R.id.webButNext);
        // The id is read from GlobalData when the button is tapped, not when the listener is set,
        // so it always follows the most recently parsed article.
        webnextBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBeautyDetailsNews(GlobalData.BeautyTipsDetailNextId);
            }
        });

        webprevBut = (Button) findViewById(R.id.webButPrev);
        webprevBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBeautyDetailsNews(GlobalData.BeautyTipsDetailPreviousId);
            }
        });
    }

    //CREATING POPUPMENU
    private void showPopupMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.home_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        // Home clears the task and starts MainActivity as a fresh task, so every
                        // earlier screen is removed, not just this one.
                        Intent home_intent = new Intent(getBaseContext(), MainActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(home_intent);
                        finish();
                        return true;
                    case R.id.menu_latest_news:
                        Intent latestNews_intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News");
                        startActivity(latestNews_intent);
                        finish();
                        return true;
                    case R.id.menu_medical_specialties:
                        Intent mSpecialities_intent = new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty");
                        startActivity(mSpecialities_intent);
                        finish();
                        return true;
                    case R.id.menu_drug_information:
                        Intent DrugInfo_intent = new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information");
                        startActivity(DrugInfo_intent);
                        finish();
                        return true;
                    case R.id.menu_multimedia:
                        Intent Multimedia_intent = new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia");
                        startActivity(Multimedia_intent);
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        Intent HealthFacts_intent = new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts");
                        startActivity(HealthFacts_intent);
                        finish();
                        return true;
                    case R.id.menu_medical_directory:
                        Intent Directory_intent = new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory");
                        startActivity(Directory_intent);
                        finish();
                        return true;
                    case R.id.menu_first_aid:
                        Intent firstAid_intent = new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid");
                        startActivity(firstAid_intent);
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        Intent HealthCenters_intent = new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center");
                        startActivity(HealthCenters_intent);
                        finish();
                        return true;
                    case R.id.menu_medical_acronyms:
                        Intent Acronym_intent = new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List");
                        startActivity(Acronym_intent);
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        Intent HealthCalc_intent = new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator");
                        startActivity(HealthCalc_intent);
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        Intent HealthQuiz_intent = new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz");
                        startActivity(HealthQuiz_intent);
                        finish();
                        return true;
                    case R.id.menu_healthy_tips:
                        Intent HealthTips_intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips");
                        startActivity(HealthTips_intent);
                        finish();
                        return true;
                    case R.id.menu_health_topics:
                        Intent HealthTopics_intent = new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z");
                        startActivity(HealthTopics_intent);
                        finish();
                        return true;
                    case R.id.menu_medical_humor:
                        Intent MedicalHumour_intent = new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor");
                        startActivity(MedicalHumour_intent);
                        finish();
                        return true;
                    case R.id.menu_medical_phobias:
                        Intent Phobias_intent = new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias");
                        startActivity(Phobias_intent);
                        finish();
                        return true;
                    case R.id.menu_drug_pricelist:
                        Intent DrugPrice_intent = new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List");
                        startActivity(DrugPrice_intent);
                        return true;
                    case R.id.menu_healthy_living:
                        Intent HealthyLiving_intent = new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living");
                        startActivity(HealthyLiving_intent);
                        finish();
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app's market: link first; if no app can handle it,
                        // ActivityNotFoundException sends the user to the same page in a browser.
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent rateApp_intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(rateApp_intent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }
                        return true;
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        // Shares a fixed plain-text link through a system chooser; the text does
                        // not depend on the article shown.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        Intent feedback_intent = new Intent(getBaseContext(), FeedbackActivity.class);
                        startActivity(feedback_intent);
                        return true;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        Intent about_intent = new Intent(getBaseContext(), AboutActivity.class);
                        startActivity(about_intent);
                        return true;
                    case R.id.menu_most_popular:
                        Intent mostPopular_intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News");
                        startActivity(mostPopular_intent);
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        Intent NutritionFacts_intent = new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts");
                        startActivity(NutritionFacts_intent);
                        finish();
                        return true;
                    case R.id.menu_yoga_lifestyle:
                        Intent yogalifestyle_intent = new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle");
                        startActivity(yogalifestyle_intent);
                        finish();
                        return true;
                    case R.id.menu_surgical_procedures:
                        Intent SurgicalPro_intent = new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures");
                        startActivity(SurgicalPro_intent);
                        finish();
                        return true;
                    // Unknown ids are still reported as handled by returning true, so the click is
                    // consumed without any action.
                    default:
                        return true;
                }
            }
        });
        popupMenu.show();
    }

    /**
     * Fetches one article by id off the UI thread. The id is stored in loadingId first so the
     * error dialog's retry can refetch it. Calls do not cancel each other; two quick taps start
     * two tasks, and the later one to finish decides what is shown.
     */
    private void getBeautyDetailsNews(final String id_) {
        loadingId = id_;

        new AsyncTask<Void, Void, Integer>() {
            // Each task owns its own progress dialog, so overlapping tasks each dismiss only the
            // dialog they created.
            ProgressDialog pd;
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pd = new ProgressDialog(BeautyTipsDetailsActivity.this);
                pd.setMessage("Loading...");
                // Only stops dismissal by touching outside; the Back key can still cancel the
                // dialog while the task keeps running.
                pd.setCanceledOnTouchOutside(false);
                pd.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {

                // The detail endpoint depends on which content type opened this screen
                if (splitJsonID == 1) {
                    // Every branch stores an HttpCall status code in resultConn, and the later
                    // steps only compare against that code.
                    resultConn = HttpCall.getHomeRemediesDetailsNews(id_);
                } else if (splitJsonID == 3) {
                    resultConn = HttpCall.getFirstAidNews(id_);
                } else if (splitJsonID == 4) {
                    resultConn = HttpCall.getHealthFactsdetailsNews(id_);
                } else {
                    resultConn = HttpCall.getBeautyDetailsNews(id_);
                }
                // The reply is parsed only when the call reports Constants.CONN_SUCCESS; any other
                // status is returned as is, so onPostExecute sees the raw connection error. The
                // parser reads the response from GlobalData.sDownloadedContent rather than from a
                // return value.
                if (resultConn == Constants.CONN_SUCCESS) {

                    resultConn = SplitJson.splitBeautyTipsDetailsJson(GlobalData.sDownloadedContent, splitJsonID);
                }
                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                // If onDestroy ran while the task was working, it returns before touching the
                // progress dialog, the WebView or showDialog, none of which should be used once
                // the window is gone.
                if (destroyed) {
                    return;
                }
                pd.dismiss();
                // Reads the field resultConn rather than the parameter; both hold the same number
                // because doInBackground returns that field. Only 1 counts as success and redraws;
                // every other value, whether a connection or a parse result, opens dialog 1.
                if (resultConn == 1) {
                    updateUI();
                } else {
                    showDialog(1);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * Managed-dialog factory for showDialog. The Activity creates each id once and caches it, so
     * the alert for id 1 is built on its first failure and reused afterwards.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                close();
                return progDialog;
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                // Because the cached dialog's listeners outlive any one request, Try Again reads
                // loadingId when tapped instead of capturing an id when the dialog is built.
                AlertDialog alert = builder
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!")
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-runs the whole fetch, including the endpoint choice by
                                // splitJsonID; AlertDialog buttons dismiss the dialog on their own
                                // before this runs.
                                getBeautyDetailsNews(loadingId);
                            }
                        }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Close and Go to Settings both end this screen, so the user
                                // returns to the previous one instead of staying on a page that
                                // failed to update.
                                dialog.dismiss();
                                finish();
                            }
                        }).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                                finish();
                            }
                        }).create();
                return alert;

            default:
                return null;
        }
    }

    private void close() {
    }

    /**
     * Runs on the UI thread after a successful parse and redraws the page from the GlobalData
     * detail fields. Button visibility follows the neighbour ids, with an empty string meaning no
     * neighbour.
     */
    private void updateUI() {
        String page = "<html><head><style>@font-face {font-family: 'mylai';}" +
                "body{font-family:georgia;}" +
                "p{font-size:21px;line-height:140%;margin:25px;text-align:justify;}" +
                " h1 { font-size:30px;font-weight:normal}" +
                "</style></head><body><center><h1 align='left'>" + GlobalData.BeautyTipsDetailTitle + "</h1></center>" +
                "<center><img width='80%' src='" + GlobalData.BeautyTipsDetailImage + "'></center>" +
                "<p style='margin-bottom:20px'>" + GlobalData.BeautyTipsDetailDescription + "</p></body></html>";
        BeautyTipsDetailswebView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        // The previous-id test comes first. With previous "" and next "42", Previous is hidden and
        // Next shown; with previous "17" and next "", only Previous shows; with both set, both
        // show. When both are empty the first branch still applies.
        if (GlobalData.BeautyTipsDetailPreviousId.equalsIgnoreCase("")) {
            webprevBut.setVisibility(View.GONE);
            webnextBut.setVisibility(View.VISIBLE);
        } else if (GlobalData.BeautyTipsDetailNextId.equalsIgnoreCase("")) {
            webprevBut.setVisibility(View.VISIBLE);
            webnextBut.setVisibility(View.GONE);
        } else {
            webprevBut.setVisibility(View.VISIBLE);
            webnextBut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Written in onDestroy and read in onPostExecute; both run on the main thread, so a plain
     * field is enough for the task to see it.
     */
    boolean destroyed;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so that any task result handled after this point finds the
        // flag already true.
        destroyed = true;
        super.onDestroy();
    }
}
