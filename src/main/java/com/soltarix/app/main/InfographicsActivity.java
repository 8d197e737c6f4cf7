/*
 * Shows a list of infographic items fetched from the network, with banner ads above and below it
 * and a popup menu for moving to other sections. On a fresh launch, onCreate binds the views,
 * starts the fetch through managed dialog 0, and sizes the two ad views by the screen's physical
 * diagonal. The fetch runs in an AsyncTask that downloads with HttpCall and parses with SplitJson,
 * then either fills the ListView or shows retry dialog 1. The progress dialog, the task and the
 * two ad views are fields shared by creation, the task callbacks and the lifecycle methods that
 * pause, resume and destroy them.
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
import com.soltarix.app.main.adapter.AnimationListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Acts as its own item-click listener, but the listener is attached only after the list adapter is
 * set in upDateUI.
 */
public class InfographicsActivity extends Activity implements AdapterView.OnItemClickListener {

    ListView Animation_list;
    AnimationListAdapter adapter;
    ProgressDialog progDialog;
    /**
     * Kept so onDestroy can cancel the fetch; it is reassigned on every call to
     * animationFeedService, so after a retry it refers to the newest task.
     */
    private AsyncTask<Void, Void, Integer> feedTask;

    /**
     * Ad unit for the bottom banner; the top banner's unit is written inline where that view is
     * created.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private PublisherAdView adView;

    /**
     * Each flag is compared case-insensitively with its own initial text before its banner is
     * added, so as initialised both checks pass and both banners are built; changing a value
     * before onCreate skips attaching and loading that banner.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";
    TextView Title_;
    ImageView backButton, title_back, forwardbtn, refreshbtn, sharebtn, exitButton;

    ArrayList<NewsFeed> mainAry;

    LinearLayout add_layout;

    /**
     * Top banner, built in onCreate alongside adView; the lifecycle methods pause, resume and
     * destroy the two together.
     */
    private PublisherAdView topadds;

    LinearLayout topAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android throws if a window feature is requested
        // after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_animation);

        // Binds add_layout and topAds, which the ad code below adds views to, so it has to run
        // first.
        controls();

        // The fetch starts here only on a fresh launch; showDialog(0) leads to onCreateDialog,
        // which starts the task and returns its progress dialog.
        if (savedInstanceState == null) {
            showDialog(0);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        // physical screen diagonal in inches, used to pick the ad size
        float x = 0, y = 0;
        // xdpi and ydpi are physical pixels per inch along each axis, so dividing pixel counts by
        // them gives inches.
        x = metrics.xdpi;
        y = metrics.ydpi;
        double ScreenSize;
        float x1 = widthPixels / x;
        float y1 = heightPixels / y;
        // Pythagoras on width and height in inches: 1080 by 1920 pixels at 400 dpi on both axes
        // gives 2.7 and 4.8 inches, a diagonal near 5.51, which takes the branch above 5 and gets
        // 320 by 50 banners.
        ScreenSize = Math.sqrt(x1 * x1 + y1 * y1);

        // Diagonals above 10 and above 7 both get 720 by 90 banners; above 5 and anything smaller
        // both get 320 by 50. A 1600 by 2560 screen at 300 dpi gives 5.33 and 8.53 inches, about
        // 10.06, and lands here.
        if (ScreenSize > 10) {

            Log.v("10' tab      ", "yes");

            // adView is created and sized whatever the flag holds, so it is set on every path;
            // onPause, onResume and onDestroy call it without a null check.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                // The content URL gives the ad request a page to match ads against; every banner
                // request here uses the same URL.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                // Unlike adView, topadds is created inside the flag check, so it is set only when
                // that check passes.
                topadds = new PublisherAdView(this);
                AdSize adSize2 = new AdSize(720, 90);
                topadds.setAdSizes(adSize2);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest2);
            }

        } else if (ScreenSize > 7) {
            Log.v("7' tab      ", "yes");


            // Same as the branch above: screens with a diagonal from 7 to 10 inches also get the
            // 720 by 90 size.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize2 = new AdSize(720, 90);
                topadds.setAdSizes(adSize2);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest2);
            }


        } else if (ScreenSize > 5) {
            Log.v("5' tab      ", "yes");

            // Same setup at 320 by 50 for screens just over 5 inches; the final else repeats it
            // for smaller ones.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize2 = new AdSize(320, 50);
                topadds.setAdSizes(adSize2);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest2);
            }
        } else {

            // Reached for diagonals of 5 inches or less; the sizes match the branch above.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize2 = new AdSize(320, 50);
                topadds.setAdSizes(adSize2);
                topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                topAds.addView(topadds);
                PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest2);
            }
        }

    }

    /**
     * Looks up every view used later, sets the fixed title, hides the unused toolbar buttons and
     * turns the exit icon into the menu trigger. It must run after setContentView, because
     * findViewById searches the inflated layout.
     */
    private void controls() {

        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_Animation);

        title_back = (ImageView) findViewById(R.id.imageView_back);
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow closes only this screen and returns to whatever launched it.
                finish();
            }
        });

        Title_ = (TextView) findViewById(R.id.webTxtTitle_);
        Title_.setText("Infographics");

        backButton = (ImageView) findViewById(R.id.topbar_back_btn);
        // Back, forward, refresh and share are hidden, and GONE also frees the space they would
        // take in the toolbar.
        backButton.setVisibility(View.GONE);

        forwardbtn = (ImageView) findViewById(R.id.topbar_forward_btn);
        forwardbtn.setVisibility(View.GONE);

        refreshbtn = (ImageView) findViewById(R.id.topbar_refresh_btn);
        refreshbtn.setVisibility(View.GONE);

        sharebtn = (ImageView) findViewById(R.id.topbar_share_btn);
        sharebtn.setVisibility(View.GONE);

        exitButton = (ImageView) findViewById(R.id.topbar_exit_btn);

        // The exit button becomes the menu button: its icon is replaced and a click opens the
        // popup menu anchored to it.
        exitButton.setImageResource(R.mipmap.icon_small);
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });


        // The list stays empty until upDateUI sets its adapter after a successful fetch.
        Animation_list = (ListView) findViewById(R.id.list_Animation);

    }

    /**
     * Factory for managed dialogs: id 0 starts the fetch and returns its progress dialog, id 1
     * builds the network error dialog, and any other id gives null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // execute runs onPreExecute on this thread before it returns, so progDialog is
                // already created and showing when it is returned below.
                animationFeedService();
                return progDialog;
            case 1:
                return new AlertDialog.Builder(this)
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!")
                        .setPositiveButton("Try Again",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        // removeDialog drops the cached dialog 0, so the following
                                        // showDialog calls onCreateDialog again and starts a new
                                        // fetch; without it the old dialog would be reused and no
                                        // request would be made.
                                        removeDialog(0);
                                        showDialog(0);
                                    }
                                })

                        .setNegativeButton("Close",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                        .setNeutralButton("Go to Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        // Opens system settings so the user can turn on a
                                        // connection, and closes this screen, so coming back needs
                                        // a new launch.
                                        startActivity(new Intent(
                                                Settings.ACTION_SETTINGS));
                                        finish();
                                    }
                                }).create();

        }
        return null;
    }

    /**
     * Starts a one-shot background fetch; this is the only place that sets feedTask and, through
     * onPreExecute, progDialog.
     */
    private void animationFeedService() {
        AsyncTask<Void, Void, Integer> asyncTask = new AsyncTask<Void, Void, Integer>() {
            // Status carried from doInBackground to onPostExecute: -1 until it is set, 2 after a
            // timeout, and both steps treat 1 as success.
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progDialog = new ProgressDialog(InfographicsActivity.this);
                progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progDialog.setCanceledOnTouchOutside(false);
                progDialog.setMessage("Please wait...");
                progDialog.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    // Downloads from GlobalData.InfographicsURL; on a result of 1 the parse step
                    // reads the text from GlobalData.sDownloadedContent.
                    resultConn = HttpCall.getAnimation(
                            getApplicationContext(),
                            GlobalData.InfographicsURL);
                } catch (TimeoutException timeout) {
                    // A timeout becomes 2, so parsing is skipped and the task ends in the error
                    // dialog.
                    resultConn = 2;
                    timeout.printStackTrace();
                }
                if (resultConn == 1) {
                    // The parse result replaces the status, so a successful download still ends in
                    // the error dialog unless this returns 1; upDateUI then reads
                    // GlobalData.aryArtAnimation.
                    resultConn = SplitJson.splitAnimationJson(
                            GlobalData.sDownloadedContent, 2);
                }

                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Dismissed on both outcomes, before either the list or the error dialog appears.
                progDialog.dismiss();
                // Reads the field rather than result; both hold the same value because
                // doInBackground returns the field.
                if (resultConn == 1) {
                    Log.e("Inside the onPostExecute Method ", "  yes");
                    upDateUI();
                } else {
                    // Any status other than 1, including a timeout, leads to the retry dialog.
                    showDialog(1);
                }
            }

        };
        feedTask = asyncTask;
        // The three nulls fill the Void varargs; an AsyncTask can run only once, which is why a
        // retry builds a new one.
        asyncTask.execute(null, null, null);
    }

    /**
     * Binds the items in GlobalData.aryArtAnimation to the list and enables item clicks; it runs
     * on the UI thread from onPostExecute, and only after a status of 1.
     */
    protected void upDateUI() {
        Log.e("Update Ui Method  ", "  yes");

        mainAry = new ArrayList<>();

        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArtAnimation.size());


        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArtAnimation.get(0).getTitle());

        adapter = new AnimationListAdapter(getBaseContext(), GlobalData.aryArtAnimation);


        Animation_list.setAdapter(adapter);
        Log.e("Update Ui Method  set adapter method  ", "  yes");
        // The click listener is attached only now, so taps do nothing until the data is shown.
        Animation_list.setOnItemClickListener(this);

    }

    /**
     * Opens the detail screen for the tapped row and passes its index as position with a TITLE of
     * InfoGraphics; the index follows the order the adapter shows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("TITLE", "InfoGraphics");
        Intent intent = new Intent(getBaseContext(), NewsDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Inflates the shared home menu anchored at the given view and sends each item to a screen.
     * Most section items also finish this activity so it is not left on the back stack, while
     * about, feedback, share, rate and the drug price list leave it open.
     */
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {


                switch (item.getItemId()) {
                    case R.id.menu_home:
                        // CLEAR_TASK together with NEW_TASK clears the whole task before
                        // MainActivity starts, so back will not return here.
                        startActivity(new Intent(getBaseContext(),
                                MainActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        return true;

                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(),
                                AboutActivity.class));
                        return true;

                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(),
                                FeedbackActivity.class));
                        return true;

                    case R.id.menu_share:

                        Log.e("Share ", "Yes");
                        // A plain-text share sent through a chooser, so the user picks the target
                        // app each time.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        share.putExtra(Intent.EXTRA_SUBJECT,
                                "HealthPortal Latest Health News");
                        share.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        share.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(share,
                                "COMPLETE ACTION USING"));

                        return true;

                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app through the market scheme first; if no app handles
                        // it, the ActivityNotFoundException branch opens the store's web page for
                        // the same package name.
                        Uri uri1 = Uri.parse("market://details?id="
                                + getBaseContext().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri1);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getBaseContext().getPackageName())));
                        }
                        return true;

                    case R.id.menu_health_topics:

                        // The TAG extra names the section, and it is the only thing that differs
                        // between items that open the same activity, such as the four that open
                        // FirstAidActivity.
                        startActivity(new Intent(getBaseContext(),
                                HealthTopAtoZActivity.class).putExtra("TAG",
                                "Health Topics A to Z"));

                        finish();
                        return true;

                    case R.id.menu_medical_directory:

                        startActivity(new Intent(getBaseContext(),
                                Medical_Directory_Activity.class).putExtra("TAG",
                                "Medical Directory"));

                        finish();
                        return true;

                    case R.id.menu_health_centers:

                        startActivity(new Intent(getBaseContext(),
                                Health_Center_Activity.class).putExtra("TAG",
                                "Health Center"));

                        finish();
                        return true;

                    case R.id.menu_medical_specialties:


                        startActivity(new Intent(getBaseContext(),
                                Health_Center_Activity.class).putExtra("TAG",
                                "Medical Specialty"));

                        finish();
                        return true;

                    case R.id.menu_medical_acronyms:


                        startActivity(new Intent(getBaseContext(),
                                AcronymsActivity.class).putExtra("TAG",
                                "Acronym List"));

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
                                Phobia_Activity.class).putExtra("TAG",
                                "Phobias"));

                        finish();
                        return true;

                    case R.id.menu_healthy_living:

                        startActivity(new Intent(getBaseContext(),
                                HealthlyLivingActivity.class).putExtra("TAG",
                                "Healthy Living"));

                        finish();
                        return true;

                    case R.id.menu_yoga_lifestyle:

                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "Yoga Lifestyle"));

                        finish();
                        return true;

                    case R.id.menu_surgical_procedures:


                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "Surgical Procedures"));

                        finish();
                        return true;

                    case R.id.menu_health_quiz:


                        startActivity(new Intent(getBaseContext(),
                                HealthQuizActivity.class).putExtra("TAG",
                                "Health Quiz"));

                        finish();
                        return true;

                    case R.id.menu_nutrition_facts:


                        startActivity(new Intent(getBaseContext(),
                                NutritionFacts_Activity.class).putExtra("TAG",
                                "Nutrition Facts"));

                        finish();
                        return true;

                    case R.id.menu_most_popular:


                        // Popular news, tips and latest news all open LatestHealthNews_Activity
                        // and differ only by TAG.
                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG",
                                "Popular News"));

                        finish();
                        return true;

                    case R.id.menu_healthy_tips:

                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG",
                                "Health Tips"));

                        finish();
                        return true;

                    case R.id.menu_latest_news:

                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG",
                                "Latest News"));

                        finish();
                        return true;

                    case R.id.menu_health_facts:

                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "Health Facts"));

                        finish();
                        return true;

                    case R.id.menu_first_aid:

                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "First Aid"));

                        finish();
                        return true;

                    case R.id.menu_health_calculator:

                        startActivity(new Intent(getBaseContext(),
                                HealthCalculatorActivity.class).putExtra("TAG",
                                "Health Calculator"));

                        finish();
                        return true;

                    case R.id.menu_multimedia:

                        startActivity(new Intent(getBaseContext(),
                                MultimediaActivity.class).putExtra("TAG",
                                "Multimedia"));
                        finish();
                        return true;

                    case R.id.menu_drug_information:

                        startActivity(new Intent(getBaseContext(),
                                DrugInfoActivity.class).putExtra("TAG",
                                "Drug Information"));

                        finish();
                        return true;

                    case R.id.menu_drug_pricelist:

                        startActivity(new Intent(getBaseContext(),
                                Drug_Price_List_Activity.class).putExtra("TAG",
                                "Drug Price List"));

                        // Unlike the other section items, this one leaves this screen open beneath
                        // the price list.
                        return true;

                    default:
                        // Unknown ids are still reported as handled and do nothing.
                        return true;

                }

            }
        });
        popup.show();

    }
    @Override
    public void onPause() {
        // The banners are paused before super and resumed after it, so they stay inactive while
        // the screen is not in front.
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
        // Destroys both banners; cancel(false) lets a running download finish but makes AsyncTask
        // call onCancelled instead of onPostExecute, so no dialog or list update is attempted on a
        // destroyed activity.
        adView.destroy();
        topadds.destroy();
        if (feedTask != null) {
            feedTask.cancel(false);
        }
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
