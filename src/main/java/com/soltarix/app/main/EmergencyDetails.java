/*
 * Shows a list of detail records for one id passed in the launching intent, with banner ads above
 * and below it and a popup menu for moving to other screens. onCreate reads the intent extras,
 * binds the views in controls(), then starts emergdetails(), which downloads and parses on a
 * background thread while a spinner is shown. On success upDateUI() binds the list to the shared
 * GlobalData.aryArt records. A failed download opens managed dialog 1, whose retry re-runs the
 * fetch through dialog 0. Both the toolbar back button and the system back key start Emergency1
 * again with the saved city and service.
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
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugDetailListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

public class EmergencyDetails extends Activity {

    ImageView backImageView, menuImageView;
    TextView titleTxt;
    /**
     * Used as the screen title and passed to the list adapter; it stays a single space when the
     * intent has no extras.
     */
    String TAG = " ";
    ProgressDialog progDialog;
    String Id = "";
    ArrayList<NewsFeed> mainAry;
    ListView list_emergencydetails;
    DrugDetailListAdapter adapter;
    /**
     * Kept only so they can be handed back to Emergency1 when this screen is left by either back
     * path.
     */
    String selcity = "", selectservice = "";
    int last_position, count;
    //For banner
    LinearLayout add_layout;
    /**
     * The bottom and top banners share the same size, chosen in onCreate from the screen size, and
     * are added to add_layout and topAds respectively.
     */
    private PublisherAdView adView;
    private PublisherAdView topadds;
    LinearLayout topAds;
    /**
     * Compared in onCreate against their own starting values, so both banners are built unless
     * these fields are changed.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // these two calls cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.emergency_details);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any key missing from the extras makes getString return null, replacing the field's
            // default.
            TAG = extras.getString("TAG");
            Id = extras.getString("id");
            selcity = extras.getString("City");
            selectservice = extras.getString("Service");
        }
        // Must run before the ad code below, because it looks up add_layout and topAds, and after
        // the extras are read, because it sets the title from TAG.
        controls();
        // Starts the background fetch at once; the ad setup below runs while the download is still
        // in progress.
        emergdetails(Id);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //To  set the banner ads
        double mScreenSize = GlobalData.getMobileScreenSize(this);
        // GlobalData.getMobileScreenSize picks the banner size. Above 10 and above 7 both use
        // 720x90, while above 5 and everything else use 320x50. For example, a size of 8 fails the
        // first test, passes the second and gets 720x90.
        if (mScreenSize > 10) {
            Log.v("10' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                // The request carries a content URL so the ad server can match ads to the site's
                // content.
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
        } else if (mScreenSize > 7) {
            // Same as the branch above; only the log tag differs.
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
        } else if (mScreenSize > 5) {
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            // Phones at or below this range get the standard 320x50 banner size for both slots.
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
        } else {
            // Reached for screen sizes of 5 or less and builds the same 320x50 banners with no log
            // line.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
                        "http://www.healthportal.example/").build());
            }
        }
    }

    /**
     * Binds every view field that onCreate and upDateUI rely on, and attaches the back and menu
     * click handlers.
     */
    private void controls() {
        //To addview the view
        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

        backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
        // Goes back by starting Emergency1 with the saved city and service and then finishing, the
        // same as onBackPressed.
        backImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i=new Intent(EmergencyDetails.this,Emergency1.class);
                i.putExtra("City",selcity);
                i.putExtra("Service",selectservice);
                i.putExtra("TAG","Emergency Service");
                startActivity(i);
                finish();
            }
        });
        menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
        menuImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });
        titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
        // Shows the TAG extra read in onCreate.
        titleTxt.setText(TAG);
        list_emergencydetails = (ListView) findViewById(R.id.list_emergency_details);
    }

    /**
     * Builds the home menu popup anchored to the tapped view. Each item starts another screen and
     * passes that screen's title as the TAG extra.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Most items finish this screen after starting the next one. Feedback, rate,
                // about, share and drug price list do not, so back returns here from those.
                switch (item.getItemId()) {
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        break;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app's market: scheme first; if no activity handles it,
                        // the catch falls back to the store's web address for the same package
                        // name.
                        String url = "market://details?id=" + getBaseContext().getPackageName();
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getBaseContext().getPackageName())));
                        }
                        break;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));
                        break;
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks which
                        // app sends the link.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        share.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        share.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        share.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(share, "COMPLETE ACTION USING"));
                        break;

                    case R.id.menu_home:// Main home page
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // MainActivity becomes the only screen left.
                        startActivity(new Intent(getBaseContext(), MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        break;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG",
                                "Drug Information"));
                        finish();
                        break;
                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG",
                                "First Aid"));
                        finish();
                        break;
                    case R.id.menu_health_topics:
                        startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG",
                                "Health Topics A to Z"));
                        finish();
                        break;

                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG",
                                "Healthy Living"));
                        finish();
                        break;

                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG",
                                "Health Center"));
                        finish();
                        break;

                    // Unlike the other navigation items, this one leaves the current screen open
                    // under the new one.
                    case R.id.menu_drug_pricelist:
                        startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG",
                                "Drug Price List"));
                        break;

                    case R.id.menu_most_popular:
                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                        finish();
                        break;
                    case R.id.menu_latest_news:
                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                        finish();
                        break;

                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(getBaseContext(),
                                LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                        finish();
                        break;
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                        finish();
                        break;

                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(getBaseContext(),
                                NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                        finish();
                        break;
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                        finish();
                        break;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(getBaseContext(),
                                HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                        finish();
                        break;

                    case R.id.menu_health_facts:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                        finish();
                        break;

                    case R.id.menu_health_quiz:
                        startActivity(new Intent(getBaseContext(),
                                HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                        finish();
                        break;
                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(getBaseContext(),
                                Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                        finish();
                        break;

                    case R.id.menu_medical_directory:
                        startActivity(new Intent(getBaseContext(),
                                Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                        finish();
                        break;
                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(getBaseContext(),
                                AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                        finish();
                        break;


                    case R.id.menu_medical_humor:
                        startActivity(new Intent(getBaseContext(),
                                HumourActivity.class).putExtra("TAG", "Medical Humor"));
                        finish();
                        break;

                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(getBaseContext(),
                                Phobia_Activity.class).putExtra("TAG", "Phobias"));
                        finish();
                        break;

                    case R.id.menu_multimedia:
                        startActivity(new Intent(getBaseContext(),
                                MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                        finish();
                        break;

                }
                // Reports every click as handled, including ids that match no case, which then do
                // nothing.
                return true;
            }
        });

        popup.show(); // run the popup
    }


    /**
     * Runs the fetch and parse off the UI thread and shows the outcome on the UI thread. The
     * shared progDialog is created in onPreExecute, and onCreateDialog's case 0 depends on this.
     */
    private void emergdetails(final String Id) {
        AsyncTask<Void, Void, Integer> asyncTask = new AsyncTask<Void, Void, Integer>() {
            // Holds the download status and then the parse status. onPostExecute branches on this
            // field, not on its result argument, which carries the same value.
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the calling thread before execute returns, so progDialog is
                // already replaced and showing when a caller like onCreateDialog reads it.
                progDialog = new ProgressDialog(EmergencyDetails.this);
                progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progDialog.setCanceledOnTouchOutside(false);
                progDialog.setMessage("Please wait...");
                progDialog.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {

                // The parser is given GlobalData.sDownloadedContent, a shared static field, rather
                // than a value returned by this call, so the parse only runs on CONN_SUCCESS.
                resultConn = HttpCall.getemergencydetails(Id);
                if (resultConn == Constants.CONN_SUCCESS) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    // 29 selects the emergency details parser
                    resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,
                            29);
                }

                // On a failed download this is the HttpCall status; otherwise it is the SplitJson
                // status.
                return resultConn;

            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Once the activity has been destroyed its window is gone, so showing or
                // dismissing dialogs would fail; the result is dropped instead.
                if (destroyed) {
                    return;
                }
                progDialog.dismiss();

                // 1 fills the list, 7 shows a one-button "No Records Found" alert that only closes
                // itself, and any other value opens the retry dialog.
                if (resultConn == 1) {
                    Log.e("Inside the onPostExecute Method ", "  yes");
                    upDateUI();
                } else if (resultConn == 7) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(
                            EmergencyDetails.this);
                    builder1.setTitle("Alert");
                    builder1.setMessage("No Records Found");
                    builder1.setPositiveButton("Ok",
                            new Dialog.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {

                                }
                            }).create();
                    builder1.show();
                } else {
                    // Uses the deprecated managed-dialog API, so the dialog is built once by
                    // onCreateDialog and reused on later calls.
                    showDialog(1);
                }
            }
        };
        // The task takes no parameters, so the three nulls only fill the varargs.
        asyncTask.execute(null, null, null);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Managed dialogs, created on the first showDialog for an id and cached after that.
        switch (id) {
            case 0:
                // Showing dialog 0 starts a new fetch, and it returns the ProgressDialog that the
                // fetch's onPreExecute has just created and shown.
                emergdetails(Id);
                return progDialog;
            case 1:
                return new AlertDialog.Builder(EmergencyDetails.this)
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!")
                        .setPositiveButton("Try Again",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dropping the cached dialog 0 forces onCreateDialog to
                                        // run again on the next showDialog(0); without it, a
                                        // second retry would only re-show the old spinner and
                                        // start no new fetch.
                                        removeDialog(0);
                                        showDialog(0);
                                    }
                                }).setNegativeButton("Close",

                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Close leaves the screen without the Emergency1
                                        // navigation that the back paths perform.
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system settings and also finishes this screen, so
                                // returning from settings does not retry here.
                                EmergencyDetails.this.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                finish();
                            }
                        }).create();

            default:
                return null;
        }
    }

    /**
     * Binds the list to GlobalData.aryArt, static data shared across the app, rather than to
     * mainAry, which is only reset here. The adapter also gets TAG.
     */
    private void upDateUI() {
        Log.e("Update Ui Method  ", "  yes");
        mainAry = new ArrayList<NewsFeed>();
        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArt.size());
        // Reads the first record, so it expects at least one entry after a parse that reported 1.
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());
        // The base context is passed, so the adapter's views are built without this activity's
        // theme.
        adapter = new DrugDetailListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
        list_emergencydetails.setAdapter(adapter);
        Log.e("Update Ui Method  set adapter method  ", "  yes");
    }

    /**
     * Does not call super, so the default finish does not happen. Emergency1 is started with the
     * saved city and service, and this screen then finishes.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(EmergencyDetails.this,Emergency1.class);
        i.putExtra("City",selcity);
        i.putExtra("Service",selectservice);
        i.putExtra("TAG","Emergency Service");
        startActivity(i);
        finish();
    }

    /**
     * Set only in onDestroy and read by the fetch task's onPostExecute to skip UI work after
     * teardown.
     */
    boolean destroyed;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so that any later post-execute call already sees it.
        destroyed = true;
        super.onDestroy();
    }
}
