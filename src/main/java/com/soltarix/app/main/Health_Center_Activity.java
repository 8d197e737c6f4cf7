/*
 * Shows a list of news items for the section named by the "TAG" intent extra, fetched in the
 * background, with banner ads above and below the list. onCreate reads TAG, binds the views in
 * controls() and, on a fresh start, opens managed dialog 0, whose creation starts the AsyncTask in
 * getHealthCenter. That task fetches with HttpCall and parses GlobalData.sDownloadedContent with
 * SplitJson, then either fills the list through upDateUI or opens the retry dialog 1. The adapter
 * and onItemClick both read GlobalData.aryArt by position, and a tap opens the details screen with
 * that item's id, title and TAG. The top-bar menu button opens a popup that moves to the app's
 * other sections.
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
import android.widget.Button;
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
 * Implements the list's item-click listener itself, so taps on rows reach onItemClick once
 * upDateUI has registered this activity on the ListView.
 */
public class Health_Center_Activity extends Activity implements AdapterView.OnItemClickListener{

    /**
     * Ad unit used only for the bottom banner; the top banner is given its own unit string inline
     * in onCreate.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Both banners are created in onCreate and then paused, resumed and destroyed together in the
     * lifecycle callbacks, which call them without null checks.
     */
    private PublisherAdView adView,topadds;

    ArrayList<NewsFeed> ary_HealthCenter;

    ListAdapter adapter;
    ProgressDialog pd;
    ListView healthListView;
    TextView Title;

    ImageView menu_btn,next_btn,back_btn,share_btn,refresh_btn,sub_topbar_back;

    /**
     * Bottom_Ads and Top_Ads are only compared in onCreate against their own initial text, so with
     * these values both banners are added.
     */
    String Bottom_Ads="bottom_Ads";
    String Top_Ads="top_Ads";
    /**
     * Section name from the launching intent; it picks the parse mode, builds the title and is
     * passed on to the details screen. It stays empty if the intent has no extras.
     */
    String TAG="";
    Button btn_child_health,btn_diabetes,btn_healthy_heart,btn_kidney_health,
            btn_mens_health,btn_mental_health,btn_obesity,btn_senior_health,btn_sexual_health,
            btn_teen_health,btn_vision_care,btn_womens_health;
    LinearLayout add_layout, topAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the platform throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_health_center);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            TAG=bundle.getString("TAG");
        }

        // Runs after TAG is read because controls() builds the title text from TAG.
        controls();


        // Only a fresh start triggers the download; a recreation from saved state does not call
        // showDialog(0) here.
        if (savedInstanceState == null) {
            showDialog(0);
        }


        // The diagonal picks the banner size: above 10 or above 7 gives 720x90, above 5 or
        // anything smaller gives 320x50. For example 8.0 takes the second branch and gets 720x90,
        // while exactly 7.0 fails "> 7" and gets 320x50.
        double screen_size = GlobalData.getMobileScreenSize(this);

        if (screen_size > 10) {
            Log.v("10' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            // The bottom banner goes into add_layout and the top banner into topAds, each with its
            // own request carrying the same content URL.
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(adRequest);
            }
            // topadds is only created inside this check, and onPause, onResume and onDestroy all
            // call it, so every branch must keep creating it.
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize addSize = new AdSize(720, 90);
                topadds.setAdSizes(addSize);
                topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                topAds.addView(topadds);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(adRequest);
            }
        }
        else if (screen_size > 7) {
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);

            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(adRequest);
            }
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize addSize = new AdSize(720, 90);
                topadds.setAdSizes(addSize);
                topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                topAds.addView(topadds);

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(adRequest);
            }
        }
        else if (screen_size > 5) {
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize addSize = new AdSize(320, 50);
                topadds.setAdSizes(addSize);
                topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                topAds.addView(topadds);

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(adRequest);
            }
        } else {
            // Covers diagonals of 5 or less, using the small 320x50 size for both banners, like
            // the "> 5" branch.
            adView = new PublisherAdView(this);
            AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId(AD_UNIT_ID);
                add_layout.addView(adView);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                adView.loadAd(adRequest);
            }

            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                AdSize addSize = new AdSize(320, 50);
                topadds.setAdSizes(addSize);
                topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                topAds.addView(topadds);

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                        .setContentUrl("http://www.healthportal.example/")
                        .build();
                topadds.loadAd(adRequest);
            }
        }
    }

    /**
     * Starts one background fetch. onPreExecute runs on the calling thread inside execute(), so
     * the progress dialog field is already set when onCreateDialog returns it for id 0.
     */
    private void getHealthCenter() {
        new AsyncTask<Void, Void, Integer>() {
            // Holds the last status so onPostExecute can read the same value that doInBackground
            // returned.
            int resultConn=-1;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pd=new ProgressDialog(Health_Center_Activity.this);
                pd.setMessage("Loading...");
                pd.show();
            }
            @Override
            protected Integer doInBackground(Void... arg0) {
                // Both branches make the same call with TAG, so the fetch itself depends only on
                // TAG's value.
                if (TAG.equalsIgnoreCase("Health Center")) {
                    resultConn= HttpCall.getHealthCenterNews(TAG);
                }else {
                    resultConn= HttpCall.getHealthCenterNews(TAG);
                }


                // 1 means the download succeeded
                if (resultConn==Constants.CONN_SUCCESS){
                    // Parsing only happens after a successful fetch; a "Health Center" TAG,
                    // compared ignoring case, uses mode 4 and any other TAG uses mode 6, and the
                    // parser's status replaces the fetch status.
                    if (TAG.equalsIgnoreCase("Health Center")) {
                        resultConn= SplitJson.splitNewsJson(GlobalData.sDownloadedContent,4);
                    }else {
                        resultConn= SplitJson.splitNewsJson(GlobalData.sDownloadedContent,6);
                    }
                }
                return resultConn;
            }
            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // If onDestroy has already run, the task stops here without touching the dialog or
                // the views of the finished activity.
                if (destroyed) {
                    return;
                }
                pd.dismiss();
                // A status of 1 fills the list; any other value, from the fetch or the parse,
                // opens the network-error dialog with id 1.
                if (resultConn==1) {
                    upDateUI();
                } else {
                    showDialog(1);
                }
            }
        }.execute(null, null, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {

        // Managed dialogs are built once per id and cached until removeDialog, so each id's setup
        // runs only on its first showDialog after a removal.
        switch (id) {
            case 0:
                // Creating dialog 0 is what starts the download, so calling showDialog(0) both
                // shows the progress dialog and begins the fetch.
                getHealthCenter();
                return pd;
            case 1:
                return new AlertDialog.Builder(this)
                        .setTitle("Network error")
                        .setMessage("Do you want try again..!")
                        .setPositiveButton("Try Again",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // removeDialog(0) drops the cached progress dialog so the
                                        // next showDialog(0) calls onCreateDialog again and starts
                                        // a new download; without it the old dialog would be
                                        // reused and nothing fetched.
                                        removeDialog(0);
                                        showDialog(0);
                                    }
                                })
                        .setNegativeButton("Close",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Close ends this screen instead of leaving an empty list
                                        // behind.
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                        .setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system settings so the user can fix the connection,
                                // then ends this screen; returning to it needs a new launch.
                                startActivity(new Intent(Settings.ACTION_SETTINGS));
                                finish();
                            }
                        }).create();

        }
        // Any id other than 0 or 1 yields no dialog.
        return null;
    }

    /**
     * Binds the parsed items to the list; it runs on the UI thread from onPostExecute after a
     * status of 1.
     */
    protected void upDateUI() {
        Log.e("Update Ui Method  ", "  yes");

        ary_HealthCenter =new ArrayList<NewsFeed>();


        Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"+GlobalData.aryArt.size());
        // Reads the first item, so it expects the parse to have left at least one entry in
        // GlobalData.aryArt.
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"+GlobalData.aryArt.get(0).getTitle());


        // The adapter shows GlobalData.aryArt directly, the same list onItemClick indexes by row
        // position, so that list must not change while this screen is showing it.
        adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
        healthListView.setAdapter(adapter);
        Log.e("Update Ui Method  set adapter method  ", "  yes");

        // Taps are only handled after a successful load, since the listener is registered here and
        // not in controls().
        healthListView.setOnItemClickListener(this);
    }

    /**
     * Looks up the layout's views, sets the title and wires the top bar; it must run after
     * setContentView and before the ad code that adds banners to add_layout and topAds.
     */
    private void controls() {

        healthListView=(ListView)findViewById(R.id.list_HealthCenter);
        Title=(TextView)findViewById(R.id.green_sub_bar_TitleTxt);
        // The title is TAG plus "s", for example "Health Center" becomes "Health Centers"; with no
        // extras it shows just "s".
        Title.setText(TAG +"s");

        sub_topbar_back=(ImageView)findViewById(R.id.green_sub_bar_back);
        sub_topbar_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_healthCenter);

        // The forward, back, refresh and share buttons of the shared top bar are hidden on this
        // screen.
        next_btn=(ImageView)findViewById(R.id.topbar_forward_btn);
        next_btn.setVisibility(View.GONE);

        back_btn=(ImageView)findViewById(R.id.topbar_back_btn);
        back_btn.setVisibility(View.GONE);

        refresh_btn=(ImageView)findViewById(R.id.topbar_refresh_btn);
        refresh_btn.setVisibility(View.GONE);

        share_btn=(ImageView)findViewById(R.id.topbar_share_btn);
        share_btn.setVisibility(View.GONE);

        menu_btn=(ImageView)findViewById(R.id.topbar_exit_btn);
        // The exit button's view is reused as the menu button, with a new icon and a click that
        // opens the popup menu.
        menu_btn.setImageResource(R.mipmap.icon_small);

        menu_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                showPopupMenu(v);
            }
        });
    }

    /**
     * Builds the section menu anchored on the tapped view; each entry starts a screen, mostly
     * passing a "TAG" extra that names the section to load.
     */
    private void showPopupMenu(View v) {

//         Create a PopupMenu, giving it the clicked view for an anchor
        PopupMenu popup = new PopupMenu(this, v);

//         Inflate our menu resource into the PopupMenu's Menu
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.home_menu, popup.getMenu());

//         Set a listener so we are notified if a menu item is clicked
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem member) {
                int clickedId = member.getItemId();

                Intent intent;

                switch (clickedId)
                {
                    // Home starts MainActivity as a new task and clears the existing task and
                    // anything above it, so the back stack starts over from home.
                    case R.id.menu_home:
                        intent = new Intent(getBaseContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_latest_news:
                        intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class);
                        intent.putExtra("TAG", "Latest News");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_most_popular:
                        intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class);
                        intent.putExtra("TAG", "Popular News");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_medical_directory:
                        intent = new Intent(getBaseContext(), Medical_Directory_Activity.class);
                        intent.putExtra("TAG", "Medical Directory");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_health_topics:
                        intent = new Intent(getBaseContext(), HealthTopAtoZActivity.class);
                        intent.putExtra("TAG", "Health Topics A to Z");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_nutrition_facts:
                        intent = new Intent(getBaseContext(), NutritionFacts_Activity.class);
                        intent.putExtra("TAG", "Nutrition Facts");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_health_quiz:
                        intent = new Intent(getBaseContext(), HealthQuizActivity.class);
                        intent.putExtra("TAG", "Health Quiz");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_health_facts:
                        intent = new Intent(getBaseContext(), FirstAidActivity.class);
                        intent.putExtra("TAG", "Health Facts");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_medical_acronyms:
                        intent = new Intent(getBaseContext(), AcronymsActivity.class);
                        intent.putExtra("TAG", "Acronym List");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_health_calculator:
                        intent = new Intent(getBaseContext(), HealthCalculatorActivity.class);
                        intent.putExtra("TAG", "Health Calculator");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_first_aid:
                        intent = new Intent(getBaseContext(), FirstAidActivity.class);
                        intent.putExtra("TAG", "First Aid");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_medical_humor:
                        intent = new Intent(getBaseContext(), HumourActivity.class);
                        intent.putExtra("TAG", "Medical Humor");
                        startActivity(intent);
                        finish();
                        return true;
                    // Unlike most entries, this one does not call finish(), so this screen stays
                    // under the price list and Back returns here.
                    case R.id.menu_drug_pricelist:
                        intent = new Intent(getBaseContext(), Drug_Price_List_Activity.class);
                        intent.putExtra("TAG", "Drug Price List");
                        startActivity(intent);
                        return true;
                    case R.id.menu_drug_information:
                        intent = new Intent(getBaseContext(), DrugInfoActivity.class);
                        intent.putExtra("TAG", "Drug Information");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_surgical_procedures:
                        intent = new Intent(getBaseContext(), FirstAidActivity.class);
                        intent.putExtra("TAG", "Surgical Procedures");
                        startActivity(intent);
                        finish();
                        return true;
                    // This entry and the health centers entry relaunch this same activity with a
                    // different TAG, then finish the current one so only the new section remains.
                    case R.id.menu_medical_specialties:
                        intent = new Intent(getBaseContext(), Health_Center_Activity.class);
                        intent.putExtra("TAG", "Medical Specialty");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_medical_phobias:
                        intent = new Intent(getBaseContext(), Phobia_Activity.class);
                        intent.putExtra("TAG", "Phobias");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_healthy_tips:
                        intent = new Intent(getBaseContext(), LatestHealthNews_Activity.class);
                        intent.putExtra("TAG", "Health Tips");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_health_centers:
                        intent = new Intent(getBaseContext(), Health_Center_Activity.class);
                        intent.putExtra("TAG", "Health Center");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_healthy_living:
                        intent = new Intent(getBaseContext(), HealthlyLivingActivity.class);
                        intent.putExtra("TAG", "Healthy Living");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_yoga_lifestyle:
                        intent = new Intent(getBaseContext(), FirstAidActivity.class);
                        intent.putExtra("TAG", "Yoga Lifestyle");
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_multimedia:
                        intent = new Intent(getBaseContext(), MultimediaActivity.class);
                        intent.putExtra("TAG", "Multimedia");
                        startActivity(intent);
                        finish();
                        return true;
                    // Feedback, About, Share and Rate open on top without finishing, so Back comes
                    // back to this list.
                    case R.id.menu_feedback:
                        Log.e("Feedback ", "Yes");
                        intent = new Intent(getBaseContext(), FeedbackActivity.class);
                        startActivity(intent);
                        return true;
                    case R.id.menu_about:
                        Log.e("About ", "Yes");
                        intent = new Intent(getBaseContext(), AboutActivity.class);
                        startActivity(intent);
                        return true;
                    // Sends a plain-text share through the system chooser, so the user picks the
                    // receiving app.
                    case R.id.menu_share:
                        Log.e("Share ", "Yes");
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                        intent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                        intent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                        startActivity(Intent.createChooser(intent, "COMPLETE ACTION USING"));
                        return true;
                    case R.id.menu_rate_app:
                        Log.e("About ", "Yes");
                        // Tries the store app's market URI first; if no app handles it,
                        // ActivityNotFoundException is caught and the same package is opened as a
                        // web page instead.
                        Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                        }
                        return true;
                    default:
                        break;
                }
                // Unmatched ids still report the click as handled.
                return true;
            }
        });

//         Finally show the PopupMenu
        popup.show();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses both banners before the activity itself pauses, and onResume resumes them after
        // the activity resumes.
        adView.pause();
        topadds.pause();
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        topadds.resume();
    }

    /**
     * Set only in onDestroy and read by the background task's onPostExecute, both on the UI
     * thread, so the task sees it when it finishes after the screen is gone.
     */
    boolean destroyed;

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Set before the banners are destroyed, so a task that completes later returns early
        // instead of dismissing its dialog.
        destroyed = true;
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

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        // arg2 is the tapped row's position, used directly as an index into GlobalData.aryArt, the
        // list the adapter was built from.
        Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????" + GlobalData.aryArt.get(arg2).getTitle());

        Bundle bundle = new Bundle();
        GlobalData.aryArt.size();


        // The empty-string concatenation turns the link into text; a null link becomes the text
        // "null".
        bundle.putString("NewsId", "" + GlobalData.aryArt.get(arg2).getNewsidLink());
        bundle.putString("Title", GlobalData.aryArt.get(arg2).getTitle());
        bundle.putString("TAG", TAG);

        // use of bundle to send values
        Intent i = new Intent(getBaseContext(), Health_Center_Details_Activity.class);
        // The details screen gets the item's id, its title and the current TAG in one bundle; this
        // screen stays open underneath.
        i.putExtras(bundle);
        startActivity(i);
    }

}
