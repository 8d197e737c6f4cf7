/*
 * Shows a list of items for one section, loaded over the network, with banner ads above and below
 * the list and a popup menu that leads to other sections. The launching intent supplies an id, a
 * title and a TAG. TAG sets the page heading and the parse mode, and it is passed on when an item
 * is opened. On a fresh start, onCreate shows managed dialog 0, and its onCreateDialog starts an
 * AsyncTask that calls HttpCall and then, on success, SplitJson on GlobalData.sDownloadedContent.
 * The task then either fills the ListView from GlobalData.sHealthCenterDetailsaryArt or shows
 * dialog 1, which offers a retry. Tapping a row opens HealthCenterDetailsActivityTwo with that
 * row's id and the same TAG.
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
import com.soltarix.app.main.adapter.NewsDetailsAdapter;
import com.soltarix.app.main.model.HealthCenterDetailsModel;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * Registered as the ListView's item-click listener only in upDateUI, so row taps arrive only after
 * a successful load.
 */
public class Health_Center_Details_Activity extends Activity implements
        AdapterView.OnItemClickListener {
    private static final String Bottom_App_Add_Id = "ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT_ID";
    private static final String New_Top_APP_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT_ID";
    private static final String URL = "http://www.healthportal.example/";

    LinearLayout add_layout, topAds;
    /**
     * Created anew in onPreExecute of each load and also returned from onCreateDialog(0), so the
     * managed dialog 0 and the loading spinner are the same object.
     */
    ProgressDialog pd;
    /**
     * Set in onDestroy and checked in onPostExecute, so a load that finishes after the screen is
     * gone does not touch pd or the list.
     */
    private boolean destroyed;
    ArrayList<HealthCenterDetailsModel> ary_HealthCenterDetails;
    NewsDetailsAdapter adapterHealthCenterDetails;
    ListView listHealthDetails;
    ImageView menu_btn, sub_topbar_back;
    /**
     * Filled from the launching intent's "NewsId", "Title" and "TAG" extras, and left as empty
     * strings when the intent has no extras at all.
     */
    String newsID = "",  newsTitle = "",TAG = "";
    TextView Title;
    /**
     * Each flag holds exactly the string its check in onCreate compares against, so both ad blocks
     * run as long as these values stay as they are.
     */
    String Bottom_Ads = "bottom_Ads",Top_Ads = "top_Ads";
    // --------------Adds-------------------------------------------//
    private PublisherAdView adView;
    /**
     * With the flags as set, every branch of onCreate creates both ad views, and onPause, onResume
     * and onDestroy call them with no null check.
     */
    private PublisherAdView topadds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_health__center__details_);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            newsID = extras.getString("NewsId");
            newsTitle = extras.getString("Title");
            TAG = extras.getString("TAG");
        }
        // A fresh start is the only case that reaches showDialog(0) here; because dialog 0's
        // onCreateDialog starts the download, an activity recreated with saved state does not
        // begin a new load at this point.
        if (savedInstanceState == null) {
            showDialog(0);
        }
        // This runs after showDialog(0) but still before the task's onPostExecute, which is posted
        // to the main thread and cannot run until onCreate returns, so listHealthDetails and the
        // ad containers are set in time. It must also run before the ad code below, because that
        // code calls addView on add_layout and topAds.
        initializeControls();

        // Ad size is chosen by strict comparisons: above 10 and above 7 use 720x90, while above 5
        // and everything else use 320x50. For example, 8.0 takes the second branch with 720x90,
        // and exactly 5.0 falls to the last branch.
        double mobileScreenSize = GlobalData.getMobileScreenSize(this);
        if (mobileScreenSize > 10.0) {
            Log.v("10' tab      ", "yes");

            // ADD
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            // Each ad view gets its unit id, is added to its container and loads a request that
            // carries URL as its content URL.
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(Bottom_App_Add_Id);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                adView.loadAd(adRequest);
            }

            //TOP_ADDS
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                // The top ad is built the same way as the bottom one but in topAds, so each screen
                // shows two separate ad views of the same size.
                topadds = new PublisherAdView(this);
                AdSize News_Top_Add = new AdSize(720, 90);
                topadds.setAdSizes(News_Top_Add);
                topadds.setAdUnitId(New_Top_APP_UNIT_ID);
                topAds.addView(topadds);
                PublisherAdRequest topaddsadRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                topadds.loadAd(topaddsadRequest);
            }

        } else if (mobileScreenSize > 7.0) {
            // Screens above 7 and up to 10 get the same 720x90 setup as the largest branch.
            Log.v("7' tab      ", "yes");

            // ADD
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(Bottom_App_Add_Id);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                adView.loadAd(adRequest);
            }

            //TOP_ADDS
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize News_Top_Add = new AdSize(720, 90);
                topadds.setAdSizes(News_Top_Add);
                topadds.setAdUnitId(New_Top_APP_UNIT_ID);
                topAds.addView(topadds);
                PublisherAdRequest topaddsadRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                topadds.loadAd(topaddsadRequest);
            }

        } else if (mobileScreenSize > 5.0) {
            // From this branch down, both ad views use the 320x50 size, and the rest of the steps
            // match the larger branches.
            Log.v("5' tab      ", "yes");

            // ADD
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(Bottom_App_Add_Id);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                adView.loadAd(adRequest);
            }

            //TOP_ADDS
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize News_Top_Add = new AdSize(320, 50);
                topadds.setAdSizes(News_Top_Add);
                topadds.setAdUnitId(New_Top_APP_UNIT_ID);
                topAds.addView(topadds);
                PublisherAdRequest topaddsadRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                topadds.loadAd(topaddsadRequest);
            }

        } else {

            // ADD
            adView = new PublisherAdView(this);
            // Reached for sizes of 5.0 or less, and for any value that passes none of the three
            // comparisons above.
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(Bottom_App_Add_Id);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                adView.loadAd(adRequest);
            }

            //TOP_ADDS
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize News_Top_Add = new AdSize(320, 50);
                topadds.setAdSizes(News_Top_Add);
                topadds.setAdUnitId(New_Top_APP_UNIT_ID);
                topAds.addView(topadds);
                PublisherAdRequest topaddsadRequest = new PublisherAdRequest.Builder()
                        .setContentUrl(URL)
                        .build();
                topadds.loadAd(topaddsadRequest);
            }

        }

    }

    /**
     * Loads the health center details in the background.
     */
    private void getHealthCenterDetails() {
        // resultConn starts at -1 and each step overwrites it, so the value returned is either
        // HttpCall's code or, after a successful download, SplitJson's code.
        new AsyncTask<Void, Void, Integer>() {
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // execute calls onPreExecute synchronously on the calling thread, so pd is already
                // assigned when onCreateDialog(0) returns it to the framework.
                pd = new ProgressDialog(Health_Center_Details_Activity.this);
                pd.setMessage("Loading...");
                pd.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                if (TAG.equalsIgnoreCase("Health Center")) {
                    resultConn = HttpCall.getHealthCenterDetailsNews(newsID, TAG);
                } else {
                    resultConn = HttpCall.getHealthCenterDetailsNews(newsID, TAG);
                }
                // Parsing runs only when the download reports Constants.CONN_SUCCESS; otherwise
                // the connection code is returned unchanged. A TAG of "Health Center" in any
                // letter case parses with mode 5, and every other TAG with mode 7.
                if (resultConn == Constants.CONN_SUCCESS) {
                    if (TAG.equalsIgnoreCase("Health Center")) {
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 5);
                    } else {
                        resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 7);
                    }
                }
                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Returns before pd.dismiss so nothing touches a destroyed activity's dialog or
                // views.
                if (destroyed) {
                    return;
                }
                // Dismissed before the branch, so the spinner closes on both success and failure.
                pd.dismiss();
                // Reads the task's field, which holds the same value as result. Only 1 leads to
                // upDateUI; -1, a connection code or any other parse code shows the network error
                // dialog.
                if (resultConn == 1) {
                    upDateUI();
                } else {
                    showDialog(1);
                }
            }
        }.execute(null, null, null);
    }

    private void upDateUI() {
        Log.e("Update Ui Method  ", "  yes");
        // This list is created empty, while the adapter below is built from the shared
        // GlobalData.sHealthCenterDetailsaryArt.
        ary_HealthCenterDetails = new ArrayList<HealthCenterDetailsModel>();

        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.sHealthCenterDetailsaryArt.size());
        // get(0) throws IndexOutOfBoundsException on an empty list, so this path expects the parse
        // to have left at least one entry.
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.sHealthCenterDetailsaryArt.get(0).getTitle());

        // The adapter gets the shared list together with TAG, and onItemClick later indexes the
        // same shared list by row position.
        adapterHealthCenterDetails = new NewsDetailsAdapter(getBaseContext(), GlobalData.sHealthCenterDetailsaryArt, TAG);
        listHealthDetails.setAdapter(adapterHealthCenterDetails);
        Log.e("Update Ui Method  set adapter method  ", "  yes");

        // Set only after the adapter exists, so onItemClick always indexes the list the adapter is
        // showing.
        listHealthDetails.setOnItemClickListener(this);


    }

    private void initializeControls() {
        listHealthDetails = (ListView) findViewById(R.id.list_HealthCenterDeatils);
        Title= (TextView)findViewById(R.id.green_sub_bar_TitleTxt);
        // The heading is TAG plus "s", so "Health Center" becomes "Health Centers"; when the
        // intent has no extras, TAG is empty and the heading is just "s".
        Title.setText(TAG+"s");

        // The top bar's exit-button view is repurposed here: its image is replaced and a tap opens
        // the section popup menu instead.
        menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
        menu_btn.setImageResource(R.mipmap.icon_small);
        menu_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });

        sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back closes this screen and returns to whatever launched it.
                finish();
            }
        });
        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_healthCenter);
    }

    @Override
    protected Dialog onCreateDialog(int dialogId) {
        // With managed dialogs, the framework calls this once per id and caches the result until
        // removeDialog, so later showDialog calls with the same id reuse the cached dialog.
        switch (dialogId) {
            case 0:
                // Id 0 doubles as the load trigger: it starts the task, and pd is returned as the
                // dialog to show.
                getHealthCenterDetails();
                return pd;
            case 1:
                return new AlertDialog.Builder(Health_Center_Details_Activity.this)
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!").setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // removeDialog(0) drops the cached spinner, so the following
                                // showDialog(0) calls onCreateDialog again and starts a fresh
                                // download. Without it, the old dialog would be shown again and no
                                // request would be made.
                                removeDialog(0);
                                showDialog(0);

                            }
                        })
                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Closing the error dialog also closes the screen, so no empty
                                // list is left behind.
                                finish();
                            }
                        }).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens system settings and finishes this screen, so once the
                                // connection is fixed the user has to reopen it to load again.
                                startActivity(new Intent(Settings.ACTION_SETTINGS));
                                finish();
                            }
                        }).create();
            default:
                return null;
        }
    }
    private void showPopupMenu(View v) {
        // A new PopupMenu anchored to the tapped view is built on every tap, so no menu state
        // carries over between taps.
        PopupMenu popup = new PopupMenu(this, v);

        // Inflate our menu resource into the PopupMenu's Menu
        popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

        // Set a listener so we are notified if a menu item is clicked
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Most entries open another section, pass its TAG and finish this screen. Drug
                // Price List, Feedback, About, Rate and Share do not finish, so this screen stays
                // on the back stack under them.
                switch (menuItem.getItemId()) {

                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                        finish();
                        return true;
                    case R.id.menu_health_topics:
                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        return true;
                    case R.id.menu_medical_directory:
                        startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        return true;
                    case R.id.menu_drug_pricelist:
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                        return true;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                        finish();
                        return true;
                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        return true;
                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG","Health Tips"));
                        finish();
                        return true;
                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                        finish();
                        return true;
                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG","Phobias"));
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG","Health Quiz"));
                        finish();
                        return true;
                    case R.id.menu_multimedia:
                        startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG","Multimedia"));
                        finish();
                        return true;

                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        return true;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the market URI first; if no activity handles it,
                        // ActivityNotFoundException falls back to the store web page for the same
                        // package name.
                        Uri uri = Uri.parse("market://details?id=" +getBaseContext().getPackageName());
                        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" +getBaseContext().getPackageName())));
                        }
                        return true;
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        // Plain-text share goes through a chooser, so the user picks the target
                        // app each time rather than a default being used.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TITLE, "Healthportal Mobile");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Healthportal Latest Health News");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        sharingIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(sharingIntent, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_latest_news:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        return true;
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG","Surgical Procedures"));
                        finish();
                        return true;
                    case R.id.menu_home:
                        // CLEAR_TASK together with NEW_TASK clears the current task and starts
                        // MainActivity as its new root, so back does not return to this screen.
                        startActivity(new Intent(getBaseContext(), MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        return true;

                    case R.id.menu_medical_humor:
                        startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        return true;
                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                        finish();
                        return true;
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        return true;
                    case R.id.menu_most_popular:
                        startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        return true;

                    // Unknown ids are still reported as handled, so the click is consumed here.
                    default:
                        return true;
                }
            }
        });

        popup.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // position indexes the same shared list the adapter was built from, so the tapped row and
        // its data line up.
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.sHealthCenterDetailsaryArt.get(position).getTitle());
        Bundle bundle = new Bundle();
        // The id is turned into a string with "" + so the next screen reads it from the same
        // "NewsId" key and type this screen reads.
        bundle.putString("NewsId", "" + GlobalData.sHealthCenterDetailsaryArt.get(position).getNewsId());
        bundle.putString("TAG", TAG);

        // The bundle carries this screen's TAG forward, so the next screen works in the same
        // section.
        Intent openHealthCenterDetails2 = new Intent(getBaseContext(), HealthCenterDetailsActivityTwo.class);
        openHealthCenterDetails2.putExtras(bundle);
        startActivity(openHealthCenterDetails2);
    }


    @Override
    public void onPause() {
        // Ads are paused before the superclass call here and resumed after it in onResume.
        adView.pause();
        topadds.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        topadds.resume();
    }

    @Override
    public void onDestroy() {
        // Set first, so a task still running sees it in onPostExecute and returns early instead of
        // updating this screen.
        destroyed = true;
        // Both ad views are destroyed before super.onDestroy, while the activity still holds them.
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
}
