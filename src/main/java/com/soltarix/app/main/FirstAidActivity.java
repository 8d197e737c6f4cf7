/*
 * Shows a list of articles for the section named by the "TAG" intent extra, fetched in the
 * background, and opens a detail screen when an item is tapped. onCreate reads the TAG, binds
 * views in controls(), then shows dialog 0, whose creation runs getFirstAidservice. That task
 * calls HttpCall, parses GlobalData.sDownloadedContent with SplitJson into GlobalData.aryArt, and
 * upDateUI binds that shared list. A tap either forwards the item's id to another activity or runs
 * getFirstAidDetailsNews, which downloads and parses details before opening
 * BeautyTipsDetailsActivity. A failure in either task shows dialog 1, and the destroyed flag stops
 * late task callbacks once the activity is gone.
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
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * Registered as its own list item click listener in upDateUI. Several popup menu items reopen this
 * same class with a different TAG, so one class serves First Aid, Health Facts, Surgical
 * Procedures and Yoga Lifestyle.
 */
public class FirstAidActivity extends Activity implements AdapterView.OnItemClickListener {
    TextView titleTxt;
    ListView firstAidListview;
    ImageView backImgView, menuImageView;
    Bundle extras;
    /**
     * TAG starts as "" and is replaced by the "TAG" extra. It selects the download, the parser
     * index, the title text and how item taps are routed.
     */
    String s, TAG ="";

    /**
     * Shared progress dialog. onCreateDialog(0) returns it, the list task replaces it in
     * onPreExecute, and onDestroy dismisses it.
     */
    ProgressDialog pd;
    ListAdapter adapter;
    ArrayList<NewsFeed> aryFirstAid;
    /**
     * Link id of the most recently tapped item, read from GlobalData.aryArt.
     */
    String id_, title_;

    // Adds
    private PublisherAdView adView;
    private PublisherAdView topadds;
    /**
     * Both ad checks in onCreate compare these fields against their own initial values, so as the
     * fields stand, both banners are added.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";
    LinearLayout topAds;
    LinearLayout add_layout;

    String nextId,previousID;
    /**
     * Set in onDestroy and checked at the start of each task's onPostExecute, so results that
     * arrive after destruction do nothing.
     */
    private boolean destroyed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_first_aid);
        // This instance is replaced as soon as the list task's onPreExecute runs.
        pd = new ProgressDialog(FirstAidActivity.this);
        extras = getIntent().getExtras();
        // Without extras, TAG keeps its default "" and the title is blank.
        if (extras != null) {
            TAG = extras.getString("TAG");
            Log.e("Intent value is TAG ", " True  " + TAG);
            String s = TAG;
        }
        // Must follow the extras read, because the title is set from TAG. It must also precede the
        // ad setup below, because it looks up add_layout and topAds, which the banners are added
        // to.
        controls();
        // showDialog(0) calls onCreateDialog(0) only the first time id 0 is shown; that call
        // starts the list download. "Try Again" removes the cached dialog first, so it starts the
        // download again.
        if (savedInstanceState == null) {
            showDialog(0);
        }

        // The returned size picks the banner dimensions. Above 10 and above 7 give 720x90, above 5
        // and everything else give 320x50. For example, 8.0 takes the second branch (720x90),
        // while exactly 7.0 is not above 7 and falls to the above-5 branch (320x50).
        double mobileScreen = GlobalData.getMobileScreenSize(FirstAidActivity.this);
        if (mobileScreen > 10) { //if tab screen more than 10.0
            Log.v("10' tab      ", "yes");
            // Each branch builds two separate PublisherAdView objects, because one view can be
            // attached to only one parent layout. The bottom banner goes into add_layout and the
            // top one into topAds.
            adView = new PublisherAdView(FirstAidActivity.this);
            AdSize s = new AdSize(720, 90);
            // The size and the unit id are both set on the view before loadAd is called.
            adView.setAdSizes(s);

            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                // The request carries a content URL for the ad server's targeting.
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(FirstAidActivity.this);
                AdSize s2 = new AdSize(720, 90);
                topadds.setAdSizes(s2);

                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        } else if (mobileScreen > 7) { //if tab screen more than 7.0
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(FirstAidActivity.this);
            AdSize s = new AdSize(720, 90);
            adView.setAdSizes(s);

            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(FirstAidActivity.this);
                AdSize s2 = new AdSize(720, 90);
                topadds.setAdSizes(s2);

                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        }else if (mobileScreen > 5) { //if tab screen more than 5.0
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(FirstAidActivity.this);
            AdSize s = new AdSize(320, 50);
            adView.setAdSizes(s);

            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(FirstAidActivity.this);
                AdSize s2 = new AdSize(320, 50);
                topadds.setAdSizes(s2);

                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        }else {
            // Covers screens of 5 or less, using the same 320x50 size as the above-5 branch.
            adView = new PublisherAdView(FirstAidActivity.this);
            AdSize s = new AdSize(320, 50);
            adView.setAdSizes(s);

            if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")){
                topadds = new PublisherAdView(FirstAidActivity.this);
                AdSize s2 = new AdSize(320, 50);
                topadds.setAdSizes(s2);

                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        }
    }

    /**
     * Binds the layout's views and wires the menu and back buttons. It has to run after
     * setContentView, or findViewById returns null.
     */
    private void controls() {
        menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
        menuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });

        backImgView = (ImageView) findViewById(R.id.imageView_back);
        backImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only clears the extras reference and finishes. Nothing later in this class
                // reads extras after that.
                if (extras != null) {
                    extras = null;
                }
                finish();
            }
        });

        firstAidListview = (ListView) findViewById(R.id.list_firstAid);
        titleTxt = (TextView) findViewById(R.id.firstAidTitle_);
        // Shows the section name read from the extras, or "" when none was passed.
        titleTxt.setText(TAG);

        add_layout= (LinearLayout)findViewById(R.id.firstAid_addView_seq_linearlayout);
        topAds = (LinearLayout)findViewById(R.id.topads_linear_firstAid);
    }

    /**
     * Inflates the shared home menu on the tapped view. Most items open a section with its label
     * as "TAG" and then finish this activity, so sections replace each other instead of stacking.
     * About, Drug Price List, Feedback, Rate and Share leave this activity open underneath.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(FirstAidActivity.this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        return true;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                        finish();
                        return true;
                    case R.id.menu_drug_pricelist:
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                        return true;
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        return true;
                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                        finish();
                        return true;
                    case R.id.menu_health_topics:
                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        return true;
                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                        finish();
                        return true;
                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                        finish();
                        return true;
                    case R.id.menu_home:
                        // CLEAR_TASK combined with NEW_TASK empties the current task, so
                        // MainActivity becomes its only activity.
                        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        return true;
                    case R.id.menu_latest_news:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        return true;
                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        return true;
                    case R.id.menu_medical_directory:
                        startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        return true;
                    case R.id.menu_medical_humor:
                        startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        return true;
                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                        finish();
                        return true;
                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        return true;
                    case R.id.menu_most_popular:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        return true;
                    case R.id.menu_multimedia:
                        startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app's market scheme first. If no app handles it,
                        // ActivityNotFoundException falls back to the web store page for the same
                        // package.
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }
                        return true;
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        // Plain-text share sent through a chooser, so the user picks the target
                        // app each time.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                        finish();
                        return true;
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        return true;

                    // Unknown ids are still reported as handled.
                    default:
                        return true;
                }
            }
        });
        popup.show();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // AsyncTask.execute runs onPreExecute on this thread before it returns, so the pd
                // returned next is already the new, showing dialog made there.
                getFirstAidservice();
                return pd;

            case 1:
                // Used for failures from both the list task and the detail task, offering retry,
                // close or system settings.
                return new AlertDialog.Builder(this)
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!")
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Dialog 0 is cached after its first creation, so it is removed
                                // first and onCreateDialog retries the list download.
                                removeDialog(0);
                                showDialog(0);
                            }
                        })
                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                /* User clicked Cancel */
                                dialog.dismiss();
                                // Closing the error dialog also leaves the screen, since without
                                // data there is nothing to show.
                                finish();
                            }
                        })
                        .setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The activity finishes right after opening settings, so returning
                                // from settings does not resume this screen.
                                startActivity(new Intent(Settings.ACTION_SETTINGS));
                                finish();
                            }
                        })
                        .create();
        }

        return null;
    }

    /**
     * Get HealthCenter Listing Service...!
     */
    private void getFirstAidservice() {
        // Downloads and parses the section list. resultConn is a field of the task, so
        // onPostExecute reads the same value that doInBackground returned.
        new AsyncTask<Void, Void, Integer>() {
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Replaces the activity's pd field, so onDestroy and onPostExecute both act on
                // this dialog.
                pd = new ProgressDialog(FirstAidActivity.this);
                pd.setMessage("Loading...");
                pd.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                // On success, the parse step reads GlobalData.sDownloadedContent, and the parser's
                // return value becomes the final result.
                resultConn = HttpCall.getHealthCenterNews(TAG);
                if (resultConn == Constants.CONN_SUCCESS) {
                    // The parser index depends on TAG, compared without regard to case. Health
                    // Facts uses 9, Yoga Lifestyle 10, Surgical Procedures 11, News Photo Gallery
                    // 14, and any other TAG, such as First Aid, uses 8.
                    if (TAG.equalsIgnoreCase("Health Facts")) {
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 9);
                    }else if (TAG.equalsIgnoreCase("Yoga Lifestyle")){
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 10);
                    }else  if (TAG.equalsIgnoreCase("Surgical Procedures")){
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 11);
                    }else if(TAG.equalsIgnoreCase("News Photo Gallery")){
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 14);
                    }else {
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 8);
                    }
                }
                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // After onDestroy, the dialogs and views of this activity are not touched.
                if (destroyed) {
                    return;
                }

                pd.dismiss();
                // Only 1 counts as success. Any other code, whether from the download or the
                // parse, shows the retry dialog.
                if (resultConn == 1) {
                    upDateUI();
                } else {
                    showDialog(1);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * This medthod used to update UI...
     */
    private void upDateUI() {
        // Binds the freshly parsed GlobalData.aryArt to the list. The adapter also receives TAG,
        // so it can lay out rows per section.
        Log.e("Update Ui Method  ", "  yes");
        aryFirstAid = new ArrayList<NewsFeed>();
        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArt.size());
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());
        adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
        firstAidListview.setAdapter(adapter);
        Log.e("Update Ui Method  set adapter method  ", "  yes");
        // The click listener is attached only after the adapter is set, so taps can't arrive
        // before data exists.
        firstAidListview.setOnItemClickListener(FirstAidActivity.this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(position).getTitle());
        id_ = GlobalData.aryArt.get(position).getNewsidLink();
        Log.e("News id  ??", "  " + id_);

        if (TAG.equalsIgnoreCase("Yoga Lifestyle")){
            Bundle b = new Bundle();
            b.putString("NewsId", ""+id_);
            b.putString("TAG", TAG);
            Intent intent = new Intent(getBaseContext(), HealthCenterDetailsActivityTwo.class);
            intent.putExtras(b);
            startActivity(intent);
        }else if (TAG.equalsIgnoreCase("Surgical Procedures")){
            Bundle b = new Bundle();
            b.putString("NewsId", ""+id_);
            b.putString("TAG", TAG);
            Intent intent = new Intent(getBaseContext(), HealthCenterDetailsActivityTwo.class);
            intent.putExtras(b);
            startActivity(intent);
        }else if (TAG.equalsIgnoreCase("News Photo Gallery")){
            Bundle b = new Bundle();
            b.putString("TAG", TAG);
            b.putString("NewsId", ""+id_);
            Intent intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            getFirstAidDetailsNews(id_);
        }
    }

    /**
     * Get First Aid / Health Facts Details News...!
     */
    private void getFirstAidDetailsNews(final String id_) {
        new AsyncTask<Void, Void, Integer>() {
            ProgressDialog pd;
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pd = new ProgressDialog(FirstAidActivity.this);
                pd.setMessage("Loading...");
                // Touches outside the dialog don't dismiss it while the details load.
                pd.setCanceledOnTouchOutside(false);
                pd.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                // Health Facts uses its own endpoint and parser index 4. Every other TAG uses the
                // first aid endpoint and index 3.
                if (TAG.equalsIgnoreCase("Health Facts")) {
                    resultConn = HttpCall.getHealthFactsdetailsNews(id_);
                }else {
                    resultConn = HttpCall.getFirstAidNews(id_);
                }
                if (resultConn == Constants.CONN_SUCCESS) {
                    if (TAG.equalsIgnoreCase("Health Facts")){
                        resultConn = SplitJson.splitBeautyTipsDetailsJson(GlobalData.sDownloadedContent,4);
                    } else {
                        resultConn = SplitJson.splitBeautyTipsDetailsJson(GlobalData.sDownloadedContent,3);
                    }
                }
                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (destroyed) {
                    return;
                }
                pd.dismiss();

                // On success, the same index is forwarded as "splitjsonID", so the detail screen
                // reads the result the matching parse produced. A failure reuses dialog 1, whose
                // Try Again reloads the list rather than this item.
                if (resultConn == 1) {
                    if (TAG.equalsIgnoreCase("Health Facts")){
                        startActivity(new Intent(FirstAidActivity.this,
                                BeautyTipsDetailsActivity.class).putExtra("title", "Health Facts").
                                putExtra("splitjsonID", 4));
                    } else {
                        startActivity(new Intent(FirstAidActivity.this,
                                BeautyTipsDetailsActivity.class).putExtra("title", "First Aid").
                                putExtra("splitjsonID", 3));
                    }
                } else {
                    showDialog(1);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * The flag is set first, so any task that finishes later returns early. A progress dialog
     * still showing is dismissed so it does not outlive its window.
     */
    @Override
    protected void onDestroy() {
        destroyed = true;
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

}
