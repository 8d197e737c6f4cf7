/*
 * Shows drug price data for the entry named by the launching intent's "id" extra, with a search
 * box, a navigation popup menu and top and bottom banner ads sized by screen size. Three
 * AsyncTasks follow one pattern: onPreExecute opens progDialog, doInBackground calls an HttpCall
 * method and, on CONN_SUCCESS, a SplitJson parser over GlobalData.sDownloadedContent, and
 * onPostExecute turns the integer result into an alert, a list refresh or network-error dialog 1.
 * Results pass through static GlobalData lists: aryArtAnimation feeds upDateUI, while aryArt feeds
 * upDateUI2 and the scroll paging check. The first load starts through managed dialogs, where
 * showDialog(0) leads onCreateDialog to start the detail request, and the destroyed flag keeps
 * late results off the screen after onDestroy.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugDetailsAdapter;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.model.ListData;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * Serves as its own item-click and scroll listener, so onScrollStateChanged below drives paging of
 * GlobalData.aryArt once onCreate registers it.
 */
public class DrugPriceDetailsActivity extends Activity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    ListView                      drug_price_list;
    /**
     * Shared by all three tasks. Each task's onPreExecute replaces it with a new spinner, and its
     * onPostExecute dismisses whatever the field holds at that moment, so the field tracks the
     * most recently started task.
     */
    ProgressDialog                progDialog;
    /**
     * Screen title from the "TAG" extra. It is shown in titleTxt, sent with every HttpCall request
     * and passed to both adapters. Bundle.getString leaves it null when the extra is absent.
     */
    String                        TAG      = "";
    String                        alpha;
    /**
     * Id from the "id" extra. drugInfoService sends it when dialog 0 is created.
     */
    String                        link_id  = "";

    LinearLayout                  add_layout, topAds;
    Button                        aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn, lBtn, mBtn, nBtn, oBtn, pBtn,
            qBtn, rBtn, sBtn, tBtn, uBtn, vBtn, wBtn, xBtn, yBtn, zBtn;
    ArrayList<ListData>           mainAry;
    ArrayList<NewsFeed>           mainAry2;
    DrugDetailsAdapter            adapter;
    DrugListAdapter               adapter2;

    /**
     * Paging gate. onScrollStateChanged requests another page only while this equals "loadmore",
     * ignoring case.
     */
    String                        loadmore = "";
    int                           count;
    int                           last_position;
    private PublisherAdView       adView, topadds;
    AutoCompleteTextView          search_Btn;
    ImageView                     menuImageView, backImageView;
    TextView                      titleTxt;
    /**
     * Switches tested in onCreate. At these initial values both the bottom and the top banner are
     * added.
     */
    String                        Bottom_Ads  = "bottom_Ads";
    String                        Top_Ads     = "top_Ads";

    /**
     * Reads the extras before controls() runs, because controls() copies TAG into the title bar.
     * controls() must also run before the ad code, which adds views to the add_layout and topAds
     * fields that controls() fills.
     */
    @Override
            protected void onCreate(Bundle savedInstanceState) {

                super.onCreate(savedInstanceState);
                // Android requires window features to be requested before setContentView.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.drug_price_list);
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {

                    TAG     = bundle.getString("TAG");
                    link_id = bundle.getString("id");

                }

                controls();

                // Skipped when the activity is recreated with saved state, so showDialog(0) is
                // only called from here on a fresh start.
                if (savedInstanceState == null) {
                    // showDialog(0) reaches onCreateDialog(0), which starts
                    // drugInfoService(link_id) and hands back that task's spinner.
                    showDialog(0);
                }
                double screenSize;
                screenSize = GlobalData.getMobileScreenSize(this);

                // Keeps the soft keyboard closed at start even though the layout holds the search
                // field.
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Banner size follows the returned screen size: values above 7 get 720x90 and the
                // rest get 320x50. For example, 8.0 takes the second branch at 720x90 and 6.0
                // takes the third at 320x50. The first two branches differ only in their log
                // lines, and so do the last two.
                if (screenSize > 10) {
                    Log.v("10' tab      ", "yes");

                    adView = new PublisherAdView(this);
                    AdSize adSize = new AdSize(720, 90);
                    adView.setAdSizes(adSize);

                    // Passes at the field's initial value, so the bottom banner is attached to
                    // add_layout before its request is sent.
                    if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                        adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                        add_layout.addView(adView);
                        adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                    // The top banner is a separate PublisherAdView with its own size, placed in
                    // topAds.
                    if (Top_Ads.equalsIgnoreCase("top_Ads")) {

                        topadds = new PublisherAdView(this);
                        AdSize topAdSize = new AdSize(720, 90);
                        topadds.setAdSizes(topAdSize);

                        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                        topAds.addView(topadds);
                        topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                } else if (screenSize > 7) {
                    Log.v("7' tab      ", "yes");

                    adView = new PublisherAdView(this);
                    AdSize adSize = new AdSize(720, 90);
                    adView.setAdSizes(adSize);
                    if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                        adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                        add_layout.addView(adView);
                        adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                    if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                        topadds = new PublisherAdView(this);
                        AdSize topAdSize = new AdSize(720, 90);
                        topadds.setAdSizes(topAdSize);
                        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                        topAds.addView(topadds);
                        topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                } else if (screenSize > 5) {
                    Log.v("5' tab      ", "yes");
                    adView = new PublisherAdView(this);
                    AdSize adSize = new AdSize(320, 50);
                    adView.setAdSizes(adSize);
                    if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {

                        adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                        add_layout.addView(adView);
                        adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                    if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                        topadds = new PublisherAdView(this);
                        AdSize topAdSize = new AdSize(320, 50);
                        topadds.setAdSizes(topAdSize);
                        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                        topAds.addView(topadds);
                        topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }
                } else {
                    adView = new PublisherAdView(this);
                    AdSize adSize = new AdSize(320, 50);
                    adView.setAdSizes(adSize);
                    if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                        adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                        add_layout.addView(adView);
                        adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }

                    if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                        topadds = new PublisherAdView(this);
                        AdSize topAdSize = new AdSize(320, 50);
                        topadds.setAdSizes(topAdSize);
                        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                        topAds.addView(topadds);
                        topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
                    }
                }

                // Registered last, after the adapters can begin filling the list, so scroll-state
                // changes trigger the paging check.
                drug_price_list.setOnScrollListener(this);
            }

    /**
     * Looks up views and wires their listeners. The view fields it fills are used by onCreate's ad
     * code and by both update methods.
     */
    private void controls() {

                add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
                topAds     = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);
                drug_price_list = (ListView) findViewById(R.id.list_drugpriceInfo);

                backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
                backImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Back arrow simply closes this screen, returning to whatever launched it.
                        finish();

                    }
                });

                menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
                search_Btn    = (AutoCompleteTextView) findViewById(R.id.search_btn);

                menuImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        showPopupMenu(v);

                    }
                });

                titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
                // TAG must already be read from the extras here.
                titleTxt.setText(TAG);

                // Only afterTextChanged does work; the other two callbacks are required by
                // TextWatcher.
                search_Btn.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // search once more than two characters are typed
                        if (s.toString().length() != 0 && s.toString().length() > 2) {

                            // Each edit that leaves three or more characters starts a new search.
                            // Typing "asp" fires one search on the third letter and "aspi" fires
                            // another, while two characters or fewer start nothing.
                            SearchData(String.valueOf(s));

                            // Hides the soft keyboard once a search has been started.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);
                        }
                    }

                });
            }

    /**
     * Inflates a fresh popup from R.menu.home_menu on every tap, anchored to the tapped view.
     */
    private void showPopupMenu(View v) {

                PopupMenu popup = new PopupMenu(DrugPriceDetailsActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();

                inflater.inflate(R.menu.home_menu, popup.getMenu());

                // registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new MyPopMenuClckLis());

                popup.show();

            }

    /** To perform the click events for PopUpMenu Item */

    class MyPopMenuClckLis implements PopupMenu.OnMenuItemClickListener {

        /**
         * Each case starts another screen, usually with a "TAG" extra naming it. Most cases also
         * finish this activity; Drug Price List, Feedback, About, Share and Rate App leave it on
         * the back stack. Ids matching no case fall through to the final return, so every click is
         * reported as handled.
         */
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.menu_health_topics: {
                    startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                    finish();
                    return true;
                }

                case R.id.menu_drug_information: {
                    startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                    finish();
                    return true;
                }

                case R.id.menu_drug_pricelist: {
                    startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                    return true;
                }

                case R.id.menu_medical_acronyms: {
                    startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                    finish();

                    return true;
                }

                // FirstAidActivity serves four menu entries, told apart only by the TAG extra.
                case R.id.menu_surgical_procedures: {
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                    finish();
                    return true;
                }

                case R.id.menu_yoga_lifestyle: {
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                    finish();
                    return true;
                }

                case R.id.menu_medical_directory: {
                    startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                    finish();
                    return true;
                }

                case R.id.menu_first_aid: {
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                    finish();
                    return true;
                }

                case R.id.menu_health_facts: {
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                    finish();
                    return true;
                }

                case R.id.menu_health_quiz: {
                    startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                    finish();
                    return true;
                }

                case R.id.menu_multimedia: {
                    startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                    finish();
                    return true;
                }

                case R.id.menu_feedback: {
                    Log.e("Feedback ", "Yes");
                    startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                    return true;
                }

                case R.id.menu_about: {
                    Log.e("About ", "Yes");
                    startActivity(new Intent(getBaseContext(), AboutActivity.class));
                    return true;
                }
                case R.id.menu_share: {

                    Log.e("Share ", "Yes");
                    // Shares plain text with a title, a subject and a page address through the
                    // system chooser.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, "HealthPortal Mobile");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                    sharingIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");

                    startActivity(Intent.createChooser(sharingIntent, "COMPLETE ACTION USING"));

                    return true;
                }
                case R.id.menu_rate_app: {
                    
                    Log.e("About ", "Yes");
                    // Tries the store app's market URI first, and falls back to the store's web
                    // page when no activity can handle it.
                    Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                    }

                    return true;
                }
                case R.id.menu_health_calculator: {
                    startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
                    finish();
                    return true;
                }

                case R.id.menu_healthy_tips: {
                    startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                    finish();
                    return true;
                }

                case R.id.menu_health_centers: {
                    startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                    finish();
                    return true;
                }

                // Health_Center_Activity serves two entries, distinguished by TAG.
                case R.id.menu_medical_specialties: {
                    startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                    finish();
                    return true;
                }

                case R.id.menu_medical_humor: {
                    startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
                    finish();
                    return true;
                }

                case R.id.menu_medical_phobias: {
                    startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                    finish();
                    return true;
                }

                case R.id.menu_healthy_living: {
                    startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
                    finish();
                    return true;
                }

                case R.id.menu_nutrition_facts: {
                    startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                    finish();
                    return true;
                }

                case R.id.menu_latest_news: {

                    startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                    finish();
                    return true;
                }

                case R.id.menu_most_popular: {

                    startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
                    finish();
                    return true;
                }

                case R.id.menu_home: {

                    // Starts MainActivity with three numeric intent flags added, then finishes
                    // this screen.
                    startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(32768).addFlags(67108864)
                            .addFlags(268435456));
                    finish();
                    return true;

                }

            }

            return true;
        }

    }

    /**
     * Requests the next A-to-Z page, where no is the last row id from onScrollStateChanged, and
     * redraws the list through upDateUI2. It is the only task with a daily-limit alert.
     */
    private void drugPriceAtoZService(final String alpha, final String no) {

        AsyncTask<Void, Void, Integer> mTask = new AsyncTask<Void, Void, Integer>() {

            // Written on the background thread and read in onPostExecute. It always matches the
            // value doInBackground returns, so result and resultConn can be tested
            // interchangeably.
            int resultConn = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progDialog = new ProgressDialog(DrugPriceDetailsActivity.this);
                progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                // Taps outside do not dismiss the spinner. The back key still can, since
                // setCancelable is left at its default.
                progDialog.setCanceledOnTouchOutside(false);
                progDialog.setMessage("Please wait...");
                progDialog.show();

            }

            @Override
            protected Integer doInBackground(Void... params) {

                resultConn = HttpCall.getDrugPriceInfoAtoZNews(alpha, no, TAG);
                if (resultConn == Constants.CONN_SUCCESS) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    // Parsing runs only after CONN_SUCCESS, and the parser's code then replaces
                    // the HTTP code. Otherwise the HTTP code itself reaches onPostExecute.
                    resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 18);

                }

                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Returns before touching progDialog or building dialogs once onDestroy has run.
                if (destroyed) {
                    return;
                }

                progDialog.dismiss();
                // Codes are tested in order. 7 shows the no-records alert, Constants.ResultValue
                // the daily-limit alert, 1 refreshes the list, and anything else opens
                // network-error dialog 1.
                if (resultConn == 7) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    AlertDialog.Builder alert = new AlertDialog.Builder(DrugPriceDetailsActivity.this);
                    alert.setTitle("Alert");
                    alert.setMessage("No Records Found");
                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).create();
                    alert.show();

                } else if (resultConn == Constants.ResultValue) {
                    Log.e("Inside the Split Json Condition", "  yes");
                    AlertDialog.Builder alert = new AlertDialog.Builder(DrugPriceDetailsActivity.this);
                    alert.setTitle("Alert");
                    alert.setMessage("Number of searches that can be viewed per day on HealthPortal have been restricted to 50.If you are interested in HealthPortal's database please do contact us with your requirements");
                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).create();
                    alert.show();

                } else if (result == 1) {

                    Log.e("Inside the onPostExecute Method ", "  yes");
                    upDateUI2();

                } else {
                    
                    // Dialog 1 is built once by onCreateDialog and reused on later calls.
                    showDialog(1);

                }

            }

        };
        // Called on the UI thread, which AsyncTask needs so that onPreExecute and onPostExecute
        // can touch views.
        mTask.execute((Void) null, (Void) null, (Void) null);
    }

    /**
     * The framework calls this only for ids it has not yet created, and it keeps the returned
     * dialog per id until removeDialog. For id 0, execute runs onPreExecute synchronously, so
     * progDialog already holds the new spinner when it is returned.
     */
    @Override
    protected Dialog onCreateDialog(int iDialogId) {

                switch (iDialogId) {

                case 0:
                    drugInfoService(link_id);
                    return progDialog;

                case 1:
                    return new AlertDialog.Builder(this).setTitle("Network error")
                            .setMessage("Do you want try again..!")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Without removeDialog, showDialog(0) would redisplay the
                                    // cached spinner without calling onCreateDialog, and no
                                    // request would be sent. Try Again always reruns
                                    // drugInfoService, whichever task opened dialog 1.
                                    removeDialog(0);
                                    showDialog(0);

                                }
                            }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss(); // Close dialog

                                    finish();

                                }
                            }).setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens system settings and closes this screen, so returning
                                    // from settings does not show it again.
                                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                                    finish();
                                }
                            }).create();

                default:
                    break;

                }

                // Any other id gets no dialog.
                return null;

            }

    /**
     * Follows the same flow as drugPriceAtoZService but sends the typed text. It has no separate
     * Constants.ResultValue branch, so that code goes through the remaining checks.
     */
    private void SearchData(final String inputData) {

                AsyncTask<Void, Void, Integer> mTask = new AsyncTask<Void, Void, Integer>() {

                    int resultConn = -1;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();

                        progDialog = new ProgressDialog(DrugPriceDetailsActivity.this);
                        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                        progDialog.setCanceledOnTouchOutside(false);
                        progDialog.setMessage("Please wait...");
                        progDialog.show();

                    }

                    @Override
                    protected Integer doInBackground(Void... params) {

                        // TAG goes with the query, so the search is scoped by the same value that
                        // titles the screen.
                        resultConn = HttpCall.getSearchDataAtoZ(inputData, TAG);
                        if (resultConn == Constants.CONN_SUCCESS) {
                            Log.e("Inside the Split Json Condition", "  yes");
                            resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent, 18);

                        }

                        return resultConn;
                    }

                    @Override
                    protected void onPostExecute(Integer result) {
                        super.onPostExecute(result);
                        if (destroyed) {
                            return;
                        }

                        progDialog.dismiss();
                        if (resultConn == 7) {
                            Log.e("Inside the Split Json Condition", "  yes");
                            AlertDialog.Builder alert = new AlertDialog.Builder(DrugPriceDetailsActivity.this);
                            alert.setTitle("Alert");
                            alert.setMessage("No Records Found");
                            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).create();
                            alert.show();

                        } else if (result == 1) {

                            Log.e("Inside the onPostExecute Method ", "  yes");
                            upDateUI2();

                        } else {

                            showDialog(1);
                        }

                    }

                };
                mTask.execute((Void) null, (Void) null, (Void) null);
            }
        
    /**
     * Loads price details for one id, parsed by SplitJson.getDrugPrice, and shows them via
     * upDateUI. Unlike the other tasks it tests for success (1) before the no-records code 7, and
     * it has no daily-limit branch.
     */
    private void drugInfoService(final String link_id) {

                AsyncTask<Void, Void, Integer> mTask = new AsyncTask<Void, Void, Integer>() {

                    int resultConn = -1;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();

                        progDialog = new ProgressDialog(DrugPriceDetailsActivity.this);
                        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                        progDialog.setCanceledOnTouchOutside(false);
                        progDialog.setMessage("Please wait...");
                        progDialog.show();

                    }

                    @Override
                    protected Integer doInBackground(Void... params) {

                        resultConn = HttpCall.getDrugPriceAtoZNews2(link_id);
                        if (resultConn == Constants.CONN_SUCCESS) {
                            Log.e("Inside the Split Json Condition", "  yes");
                            resultConn = SplitJson.getDrugPrice(GlobalData.sDownloadedContent);

                        }

                        return resultConn;
                    }

                    @Override
                    protected void onPostExecute(Integer result) {
                        super.onPostExecute(result);
                        if (destroyed) {
                            return;
                        }

                        // Dismissed before any result handling, so the alert or network dialog
                        // never stacks on the spinner.
                        progDialog.dismiss(); 
                        if (result == 1) {

                            Log.e("Inside the onPostExecute Method ", "  yes");
                            upDateUI();

                        } else if (resultConn == 7) {
                            Log.e("Inside the Split Json Condition", "  yes");
                            AlertDialog.Builder alert = new AlertDialog.Builder(DrugPriceDetailsActivity.this);
                            alert.setTitle("Alert");
                            alert.setMessage("No Records Found");
                            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).create();
                            alert.show();

                        } else {

                            showDialog(1);
                        }

                    }

                };
                mTask.execute((Void) null, (Void) null, (Void) null);
            }

    /**
     * Replaces the list's adapter with a DrugDetailsAdapter over GlobalData.aryArtAnimation. The
     * get(0) in the log line needs at least one row, or it throws IndexOutOfBoundsException.
     */
    private void upDateUI() {

                Log.e("Update Ui Method  ", "  yes");
                mainAry = new ArrayList<ListData>();
                Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArtAnimation.size());
                Log.d("title ", "    Yes  ????" + GlobalData.aryArtAnimation.get(0).getTrade_name());

                adapter = new DrugDetailsAdapter(getBaseContext(), GlobalData.aryArtAnimation, TAG);

                drug_price_list.setAdapter(adapter);

                Log.e("Update Ui Method  set adapter method  ", "  yes");

            }

    /**
     * Replaces the list's adapter with a DrugListAdapter over GlobalData.aryArt. Like upDateUI,
     * its log line needs at least one row. After this, the scroll paging check counts these rows.
     */
    private void upDateUI2() {

        Log.e("Update Ui Method  ", "  yes");
        mainAry2 = new ArrayList<NewsFeed>();
        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????" + GlobalData.aryArt.size());
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(0).getTitle());

        adapter2 = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG);

        drug_price_list.setAdapter(adapter2);


    }

    /**
     * Opens DrugInfroDetailsActivity carrying only the TAG extra. The clicked position and id are
     * not passed on.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bd = new Bundle();

                bd.putString("TAG", TAG);

                Intent d = new Intent(getBaseContext(), DrugInfroDetailsActivity.class);
                d.putExtras(bd);

                startActivity(d);
            }

    /**
     * Runs on every scroll-state change. It reads the last row of GlobalData.aryArt and parses
     * both its id and total_records; non-integer text leaves paging idle.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Counts the rows of whichever adapter is currently set, which is compared below
                // with the last visible position.
                count = drug_price_list.getCount();
                last_position = GlobalData.aryArt.size();

                int last_id, total;
                // GlobalData.aryArt must hold at least one row here, since only
                // NumberFormatException is caught.
                try {
                    last_id = Integer.parseInt(GlobalData.aryArt.get(GlobalData.aryArt.size() - 1).getNewsidLink());
                    total = Integer.parseInt(GlobalData.total_records);
                } catch (NumberFormatException e) {
                    return;
                }

                // load the next page once the list has stopped at its last row
                if (loadmore.equalsIgnoreCase("loadmore") && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && last_id < total && drug_price_list.getLastVisiblePosition() >= count - 1) {
                    // All four conditions must hold. With count 20, last visible position 19, last
                    // id 140 and total 300, the next request starts from "140". Once the last id
                    // reaches 300, paging stops.
                    String last_id2 = GlobalData.aryArt.get(GlobalData.aryArt.size() - 1).getNewsidLink();

                    // Sends the last row's id as text, the same string parsed into last_id above.
                    drugPriceAtoZService(alpha, last_id2);

                }

            }

    /**
     * Required by OnScrollListener. Paging only reacts to state changes, not to each scroll
     * offset.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        
    }


    /**
     * Set in onDestroy and checked first in every onPostExecute. A result arriving after the
     * activity is gone therefore neither dismisses the spinner nor opens dialogs or sets adapters.
     */
    boolean destroyed;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so the flag is already true while teardown proceeds.
        destroyed = true;
        super.onDestroy();
    }
            }
