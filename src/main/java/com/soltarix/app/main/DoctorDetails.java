/*
 * Shows the details of one doctor as a list. onCreate reads the title, id and saved search (state
 * and speciality) from the launching Intent, wires the views, starts a background fetch for that
 * id, and adds top and bottom ad banners sized by the screen. docdetails downloads and splits the
 * data behind a spinner, then fills the list from GlobalData.aryArt, shows a no-records alert, or
 * raises dialog 1, whose Try Again path reruns the fetch through dialog 0. progDialog and the
 * destroyed flag are shared between the fetch, the dialogs and onDestroy. Both back paths return
 * to Doctor1 with the saved search, and a popup menu jumps to the app's other sections.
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

/**
 * Fields are filled in onCreate and controls, then read by the fetch task, the dialog callbacks
 * and the back handlers; count and last_position are not read or written anywhere in this class.
 */
public class DoctorDetails extends Activity {

    ImageView backImageView, menuImageView;
    TextView titleTxt;
    /**
     * Title text from the "TAG" extra, shown in the title bar and passed to the list adapter; it
     * stays a single space when the Intent has no extras.
     */
    String TAG = " ";
    ListView list_doctordetails;
    /**
     * Doctor id from the "id" extra, sent to HttpCall.getdoctordetails on the first fetch and on
     * every retry; it is empty when the Intent has no extras.
     */
    String Id = "";
    int count;
    /**
     * Spinner of the most recent fetch; each docdetails call replaces it, onCreateDialog case 0
     * returns it, and onDestroy dismisses it if it is still showing.
     */
    ProgressDialog progDialog;
    ArrayList<NewsFeed> mainAry;
    DrugDetailListAdapter adapter;
    /**
     * Top and bottom banners, created in onCreate and placed into topAds and add_layout
     * respectively.
     */
    private PublisherAdView topadds;
    private PublisherAdView adView;
    LinearLayout add_layout;
    LinearLayout topAds;
    int last_position;
    /**
     * Set in onDestroy and checked by the fetch's onPostExecute, so a result that arrives after
     * the screen is gone does no UI work.
     */
    private boolean destroyed;
    /**
     * State and speciality of the search that led here; they are only stored and handed back to
     * Doctor1 by the back icon and the back key.
     */
    String selState = " ", selectspecial = "";

    /**
     * Compared case-insensitively in onCreate to decide whether each banner is added; with these
     * initial values both banners are added.
     */
    String Bottom_Ads = "bottom_Ads";
    String Top_Ads = "top_Ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the framework
        // rejects window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.doctor_details);

        // Bundle.getString returns null for a missing key, so any of these four fields can become
        // null even when extras exist.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            TAG = extras.getString("TAG");
            Id = extras.getString("id");
            selState = extras.getString("State");
            selectspecial = extras.getString("Speciality");

        }

        // controls must run after the extras are read, because it writes TAG into the title, and
        // before the ad code below, which adds views into the add_layout and topAds containers
        // that it looks up.
        controls();
        // AsyncTask runs onPreExecute inside execute, so the spinner is already showing when the
        // banners below are added; only the download and split run on the background thread.
        docdetails(Id);

        // Hide the keyboard
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The screen size picks the banner size: above 10 or above 7 gives 720x90, and above 5 or
        // anything smaller gives 320x50. For example, 8.0 fails the first test, passes the second
        // and gets 720x90, while 6.0 lands in the third branch and gets 320x50.
        double screenSize = GlobalData.getMobileScreenSize(this);

        if (screenSize > 10.0) {

            Log.v("10' tab      ", "yes");
            // Each branch builds the bottom banner first, then a separate top banner of the same
            // size; both load a request that carries the same content URL.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSizee = new AdSize(720, 90);
                topadds.setAdSizes(adSizee);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }

        } else if (screenSize > 7.0) {

            // Same steps as the branch above with identical sizes; only the log tag differs.
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSizee = new AdSize(720, 90);
                topadds.setAdSizes(adSizee);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }

        } else if (screenSize > 5.0) {
            // Same banner steps with the smaller 320x50 size for both the bottom and the top
            // banner.
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSizee = new AdSize(320, 50);
                topadds.setAdSizes(adSizee);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }

        } else {
            // Sizes of 5.0 or less, and any value that fails all three tests, take this branch; it
            // matches the one above but logs nothing.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize adSizee = new AdSize(320, 50);
                topadds.setAdSizes(adSizee);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
                topadds.loadAd(adRequest1);
            }
        }
    }


    /**
     * Looks up the views and attaches the click handlers; the two ad containers have to be
     * assigned here before onCreate adds banners to them.
     */
    private void controls() {


        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

        backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
        // The back icon starts Doctor1 with the saved state and speciality and a fixed "Doctor
        // Search" title, then finishes this screen so it is not left under Doctor1.
        backImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent it = new Intent(DoctorDetails.this, Doctor1.class);
                it.putExtra("State", selState);
                it.putExtra("Speciality", selectspecial);
                it.putExtra("TAG", "Doctor Search");
                startActivity(it);
                finish();
            }
        });

        menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
        // The menu icon anchors the popup on itself, so the menu opens next to the tapped view.
        menuImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPopupMenu(v);

            }
        });

        titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
        // Shows the caller's title from the extras, a single space when there were none, or null
        // text when the extras lacked the "TAG" key.
        titleTxt.setText(TAG);

        // The list stays empty until a fetch returns code 1 and upDateUI sets its adapter.
        list_doctordetails = (ListView) findViewById(R.id.list_doctor_details);

    }

    /**
     * Inflates the home menu on the tapped view, and each item opens another section or a system
     * action, passing the section name as the "TAG" extra. Some targets serve several items under
     * different TAG values: FirstAidActivity for four items, and LatestHealthNews_Activity for
     * three.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(DoctorDetails.this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Most cases finish this screen after starting their target, so back from the
                // target does not return here; price list, feedback, rate, share and about start
                // their screens without finishing.
                switch (item.getItemId()) {
                    case R.id.menu_health_topics:
                        startActivity(new Intent(
                                getBaseContext(),
                                HealthTopAtoZActivity.class)
                                .putExtra("TAG", "Health Topics A to Z"));
                        finish();
                        return true;
                    case R.id.menu_medical_directory:
                        startActivity(new Intent(
                                getBaseContext(),
                                Medical_Directory_Activity.class)
                                .putExtra("TAG", "Medical Directory"));
                        finish();
                        return true;

                    case R.id.menu_medical_acronyms:
                        startActivity(new Intent(
                                getBaseContext(),
                                AcronymsActivity.class).putExtra(
                                "TAG", "Acronym List"));
                        finish();
                        return true;
                    case R.id.menu_drug_information:
                        startActivity(new Intent(
                                getBaseContext(),
                                DrugInfoActivity.class).putExtra(
                                "TAG", "Drug Information"));
                        finish();
                        return true;

                    case R.id.menu_drug_pricelist:
                        startActivity(new Intent(
                                getBaseContext(),
                                Drug_Price_List_Activity.class).putExtra(
                                "TAG", "Drug Price List"));
                        return true;


                    case R.id.menu_medical_phobias:
                        startActivity(new Intent(
                                getBaseContext(), Phobia_Activity.class)
                                .putExtra("TAG", "Phobias"));
                        finish();
                        return true;
                    case R.id.menu_medical_humor:
                        startActivity(new Intent(
                                getBaseContext(), HumourActivity.class)
                                .putExtra("TAG", "Medical Humor"));
                        finish();
                        return true;

                    case R.id.menu_medical_specialties:
                        startActivity(new Intent(
                                getBaseContext(),
                                Health_Center_Activity.class).putExtra(
                                "TAG", "Medical Specialty"));
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        startActivity(new Intent(
                                getBaseContext(),
                                HealthCalculatorActivity.class)
                                .putExtra("TAG", "Health Calculator"));
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        startActivity(new Intent(
                                getBaseContext(),
                                NutritionFacts_Activity.class).putExtra(
                                "TAG", "Nutrition Facts"));
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        startActivity(new Intent(
                                getBaseContext(), FirstAidActivity.class)
                                .putExtra("TAG", "Health Facts"));
                        finish();
                        return true;

                    case R.id.menu_latest_news:
                        startActivity(new Intent(
                                getBaseContext(),
                                LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Latest News"));
                        finish();
                        return true;
                    case R.id.menu_healthy_tips:
                        startActivity(new Intent(
                                getBaseContext(),
                                LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Health Tips"));
                        finish();
                        return true;
                    case R.id.menu_most_popular:
                        startActivity(new Intent(
                                getBaseContext(),
                                LatestHealthNews_Activity.class)
                                .putExtra("TAG", "Popular News"));
                        finish();
                        return true;
                    case R.id.menu_multimedia:
                        startActivity(new Intent(
                                getBaseContext(), MultimediaActivity.class)
                                .putExtra("TAG", "Multimedia"));
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        startActivity(new Intent(
                                getBaseContext(), HealthQuizActivity.class)
                                .putExtra("TAG", "Health Quiz"));
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        startActivity(new Intent(getBaseContext(),
                                Health_Center_Activity.class).putExtra(
                                "TAG", "Health Center"));
                        finish();
                        return true;
                    case R.id.menu_healthy_living:
                        startActivity(new Intent(getBaseContext(),
                                HealthlyLivingActivity.class).putExtra(
                                "TAG", "Healthy Living"));
                        finish();
                        return true;
                    case R.id.menu_surgical_procedures:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "Surgical Procedures"));
                        finish();
                        return true;
                    case R.id.menu_yoga_lifestyle:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "Yoga Lifestyle"));
                        finish();
                        return true;
                    case R.id.menu_first_aid:
                        startActivity(new Intent(getBaseContext(),
                                FirstAidActivity.class).putExtra("TAG",
                                "First Aid"));
                        finish();
                        return true;
                    case R.id.menu_home:
                        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task
                        // and drops every activity of the current one; the finish that follows
                        // also ends this screen.
                        Intent i1 = new Intent(getBaseContext(),
                                MainActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i1);
                        finish();
                        return true;
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app's details URI for this package first; if no activity
                        // can handle it, startActivity throws ActivityNotFoundException and the
                        // catch opens the same page in a browser.
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));

                        }
                        return true;
                    case R.id.menu_share:

                        // Share

                        Log.e("Share ", "Yes");
                        // Sends a plain-text link to the latest-news page through a chooser, so
                        // the user picks the receiving app each time.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        share.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        share.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        share.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");

                        startActivity(Intent.createChooser(share, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        startActivity(new Intent(getBaseContext(), AboutActivity.class));

                    default:
                        return true;
                }
            }
        });

        // The listener returns true for every item, which tells the menu that the click was
        // handled.
        popup.show();
    }

    /**
     * Fetches the doctor with the given id, and the task's result code decides between filling the
     * list, a no-records alert and the network-error dialog. Each call creates a new task and a
     * new progDialog, so dialog 0 can call it again for a retry.
     */
    private void docdetails(final String id) {

        new AsyncTask<Void, Void, Integer>() {
            // Starts at -1, is written in doInBackground and read in onPostExecute; AsyncTask
            // orders those two steps, so the UI-thread read sees the background write.
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progDialog = new ProgressDialog(
                        DoctorDetails.this);
                progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Touching outside does not close the spinner, but the back key still can, because
                // setCancelable is left at its default.
                progDialog.setCanceledOnTouchOutside(false);
                progDialog.setMessage("Please wait...");
                progDialog.show();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                // Returns a connection result code; only CONN_SUCCESS goes on to parsing, and any
                // other code is returned unchanged.
                resultConn = HttpCall.getdoctordetails(id);

                // 1: download succeeded
                if (resultConn == Constants.CONN_SUCCESS) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    // Hands GlobalData.sDownloadedContent to the splitter. Its return code
                    // replaces the download code, so the value returned is either a failed
                    // download code or the parser's own result.
                    resultConn = SplitJson.splitNewsJson(
                            GlobalData.sDownloadedContent,
                            27);
                }

                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // A task that finishes after onDestroy stops here, before touching the spinner,
                // the list or any dialog.
                if (destroyed) {
                    return;
                }
                // The spinner is dismissed before any branch runs, so none of the three outcomes
                // leaves it showing.
                progDialog.dismiss();
                // Code 1 fills the list; code 7 shows a "No Records Found" alert and stays on this
                // screen; any other code raises dialog 1.
                if (resultConn == 1) {
                    Log.e("Inside the onPostExecute Method ", "  yes");
                    upDateUI();

                } else if (resultConn == 7) {
                    Log.e("Inside the Split Json Condition", "  yes");

                    // The Ok button only closes the alert, which leaves the empty list on screen
                    // with no retry.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            DoctorDetails.this);

                    // set title
                    alertDialogBuilder.setTitle("Alert");

                    // set dialog message
                    alertDialogBuilder
                            .setMessage("No Records Found")
                            .setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int id) {

                                        }
                                    }).create();
                    alertDialogBuilder.show();

                } else {
                    // showDialog caches the dialog built for id 1, so a later network error shows
                    // the same instance again instead of building a new one.
                    showDialog(1);

                }
            }

        }.execute(null, null, null);
    }

    /**
     * Builds the managed dialogs requested through showDialog: id 1 is the network-error prompt
     * and id 0 is the retry path.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            // Dialog id 0 restarts the download as a side effect of creating the dialog.
            // onCreateDialog runs only the first time a given id is shown on this Activity, so
            // "Try Again" removes the cached id 0 before showing it again.
            // The returned progDialog is the instance that docdetails call created.
            case 0:
                docdetails(Id);
                return progDialog;
            // Three choices: Try Again reruns the fetch through id 0, Close finishes this screen,
            // and Go to Settings opens the system settings and finishes this screen, so returning
            // from Settings does not come back here.
            case 1:
                return new android.app.AlertDialog.Builder(this).setTitle(
                        "Network error").setMessage("Do you want try again..!")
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
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                        .setNeutralButton("Go to Settings",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        startActivity(new Intent(
                                                Settings.ACTION_SETTINGS));
                                        finish();

                                    }
                                }).create();

        }
        // Any id other than 0 and 1 returns null, and showDialog then shows nothing.
        return null;

    }

    /**
     * Binds the list to the shared GlobalData.aryArt list as it stands after the split and passes
     * TAG to the adapter. The second log line reads element 0, so this step needs at least one
     * entry; with an empty list, get(0) throws IndexOutOfBoundsException before the adapter is
     * set.
     */
    private void upDateUI() {
        Log.e("Update Ui Method  ", "  yes");
        mainAry = new ArrayList<NewsFeed>();

        Log.d("Constants.CONNECTION_SUCCESS    ",
                "    Yes  ????" + GlobalData.aryArt.size());
        Log.d("Constants.CONNECTION_SUCCESS   title ",
                "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());

        adapter = new DrugDetailListAdapter(getBaseContext(),
                GlobalData.aryArt, TAG);
        list_doctordetails.setAdapter(adapter);

        Log.e("Update Ui Method  set adapter method  ", "  yes");
    }

    @Override
    protected void onDestroy() {
        // destroyed is set before anything else, so a fetch still running sees it when its
        // onPostExecute is delivered.
        destroyed = true;
        // Dismisses a spinner that is still showing, so its window does not outlive the activity
        // that owns it.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This mirrors the back icon: it opens Doctor1 with the saved search. super.onBackPressed
        // is not called; this screen finishes itself instead.
        Intent it = new Intent(DoctorDetails.this, Doctor1.class);
        it.putExtra("State", selState);
        it.putExtra("Speciality", selectspecial);
        it.putExtra("TAG", "Doctor Search");
        startActivity(it);
        finish();
    }
}
