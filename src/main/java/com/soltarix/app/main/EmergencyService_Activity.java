/*
 * Lets the user pick a city and an emergency service type from two autocomplete fields backed by
 * fixed arrays, then opens Emergency1 with the choices as extras. onCreate attaches the suggestion
 * adapters, calls controls() to bind the views and click listeners, and then builds a top and a
 * bottom ad view sized by the screen diagonal. The two choices are stored in fields only when a
 * suggestion is clicked, and the search button checks those fields before navigating. Pause,
 * resume and destroy are passed on to both ad views, and the back arrow, the back key and the
 * popup menu all move to other screens.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.model.Cities;
import com.soltarix.app.main.model.NewsFeed;

import java.util.ArrayList;

public class EmergencyService_Activity extends Activity {

    ProgressDialog progDialog;
    TextView titleTxt;
    ImageView backImageView, menuImageView;
    Button reset_Btn, search_Btn;
    AutoCompleteTextView Cityspinner, Servicespinner;
    /**
     * Start values that the search button compares against by reference: selcity is a single space
     * and selectservice is empty until a suggestion is clicked.
     */
    String selcity = " ", selectservice = "";
    ArrayList<Cities> aryView = null;
    DrugListAdapter adapter;
    ArrayList<NewsFeed> mainAry;
    LinearLayout add_layout;
    LinearLayout topAds;
    private PublisherAdView adView, topadds;
    int count, last_position;
    /**
     * TAG is the title shown in the bar and may be replaced by the launching intent's extra.
     * Bottom_Ads and Top_Ads are never reassigned in this class, so the ad checks in onCreate
     * always pass.
     */
    String TAG = "Emergency Service", Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";
    /**
     * Fixed suggestion list for the city field; whichever entry is clicked becomes the City extra
     * given to Emergency1.
     */
    private String[] City = { "Agra", "Ahmedabad", "Akola", "Aligarh", "Allahabad", "Amravati", "Amritsar", "Andheri", "Angamally", "Asansol", "Bangalore", "Banswara", "Baroda",
            "Bhavnagar", "Bhopal", "Bhubaneshwar", "Bhubaneswar", "Bijapur", "Byculla", "C.S.T.(V.T.)", "Calcutta", "Chandigarh", "Chennai", "Chidambaram", "Chikhodra",
            "Coimbatore", "Dehradun", "Delhi", "Dhampur", "Dhanpuri", "Dhobi Talao", "dombivali", "Durgapur", "Fort", "Girgaon", "Gurgaon", "Guwahati", "Gwalior", "Hanamkonda",
            "Hardwar", "Hisar", "Hubli", "Hyderabad", "Hyderabad.", "Indore", "Jaipur", "Jalandhar", "Jalna", "Jamshedpur", "Kallakurichi", "Kanchipuram", "Kannur", "Kanpur", "Karimnagar",
            "Karnal", "Kharagpur", "Kochi", "Kolkata", "Kollegal", "Korba", "Kota", "Kumbakonam", "Kunnur", "Latur", "Lucknow", "Ludhiana", "Madurai", "Mahbubnagar", "Mahim", "Manipal",
            "Mansuran", "Mehsana", "Mira Road", "Miraj", "Modinagar", "Moradabad", "Mumbai", "Mysore", "Nagercoil", "Nagpur", "Nasik", "Navsari", "Neemuch", "New Delhi", "Nidadavole",
            "Ongole", "Parel", "Patan", "Patiala", "Patna", "Peddar Road", "Petarbar", "Pondicherry", "Pune", "Puttaparti", "Quilon", "Rajgir", "Rajnandgaon", "Ranchi", "Roorkee", "Salem",
            "Sawarda", "Secunderabad", "Sion", "Sohana", "Solapur", "Sri", "Sri Ganganagar", "Surat", "Thane", "Thanjavur", "Thiruvananthapuram", "Thrissur", "Tiruchirapalli", "Tirunelveli",
            "Tirupur", "Trichur", "Udaipur", "Vadodara", "Varanasi", "Vasai", "Vellore", "Vijayawada", "Visakhapatnam", "Wadala", "Worli" };

    /**
     * Fixed suggestion list for the service field; the clicked entry becomes the Service extra.
     */
    private String[] Service = { "Air Ambulance", "Ambulance", "Blood Bank", "Day and Night Chemists", "Ems For Events", "Eye Bank", "Home Care Nursing", "Hospital", "Oxygen Services",
            "Trauma Care Nursing" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.emergency_services);

        // This must run before controls(), which copies TAG into the title view. If an extras
        // bundle exists but has no "TAG" key, TAG becomes null rather than keeping its default.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            TAG = bundle.getString("TAG");
        }

        Cityspinner = (AutoCompleteTextView) findViewById(R.id.editTxt_city);
        // This local adapter hides the DrugListAdapter field of the same name for the rest of
        // onCreate.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, City);
        Cityspinner.setAdapter(adapter);
        Cityspinner.setThreshold(0);
        Cityspinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The value is read back from the field's text, not from the array at position,
                // and it becomes the reference that no longer matches the initial " " in the
                // search check.
                selcity = Cityspinner.getText().toString();

                // The keyboard is hidden once a suggestion is chosen, so the search button
                // underneath is not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Cityspinner.getWindowToken(), 0);
            }
        });

        Servicespinner = (AutoCompleteTextView) findViewById(R.id.editTxt_service);
        ArrayAdapter<String> serviceAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, Service);
        Servicespinner.setAdapter(serviceAdapter);
        Servicespinner.setThreshold(0);
        Servicespinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same pattern as the city field: clicking a suggestion is the only way
                // selectservice leaves its initial empty value.
                selectservice = Servicespinner.getText().toString();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Servicespinner.getWindowToken(), 0);
            }
        });

        /** CONTROLS **/
        controls();
        // Keeps the keyboard hidden when the window first gains focus, even though the
        // autocomplete fields are focusable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // This ad block must come after controls(), which binds add_layout and topAds; calling it
        // earlier would add the views to null layouts. Every branch assigns both adView and
        // topadds, which the lifecycle methods below rely on.
        double screen_inches = GlobalData.getMobileScreenSize(EmergencyService_Activity.this);
        // The diagonal picks the ad size. Above 7 inches both ads are 720x90, and at 7 or less
        // both are 320x50. For example, 8.0 fails the first test and passes the second, giving
        // 720x90, while exactly 5.0 passes no test and falls to the last branch, also 320x50.
        if (screen_inches > 10.0) {
            Log.v("10' tab      ", "yes");
            adView = new PublisherAdView(this);
            final AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            // For Bottom Ads
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
            // For Top Ads
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                // The top ad is a separate view instance; one PublisherAdView cannot be added to
                // two parent layouts.
                topadds = new PublisherAdView(this);
                final AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        } else if (screen_inches > 7.0) {
            Log.v("7' tab      ", "yes");
            adView = new PublisherAdView(this);
            final AdSize adSize = new AdSize(720, 90);
            adView.setAdSizes(adSize);
            // For Bottom Ads
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
            // For Top Ads
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                final AdSize adSize1 = new AdSize(720, 90);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        } else if (screen_inches > 5.0) {
            Log.v("5' tab      ", "yes");
            adView = new PublisherAdView(this);
            final AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            // For Bottom Ads
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
            // For Top Ads
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                final AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        } else {
            adView = new PublisherAdView(this);
            final AdSize adSize = new AdSize(320, 50);
            adView.setAdSizes(adSize);
            // For Bottom Ads
            if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
                adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
                add_layout.addView(adView);
                adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
            // For Top Ads
            if (Top_Ads.equalsIgnoreCase("top_Ads")) {
                topadds = new PublisherAdView(this);
                final AdSize adSize1 = new AdSize(320, 50);
                topadds.setAdSizes(adSize1);
                topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
                topAds.addView(topadds);
                topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
            }
        }
    }

    /**
     * Binds the ad containers, the back and menu icons, the title and the search button, and
     * attaches their listeners. The order of calls from onCreate matters because the ad block uses
     * the containers found here.
     */
    private void controls() {

        // Ads LinearLayout
        add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
        topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

        // backImageView
        backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
        backImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Back returns to the directory screen by starting a new instance of it, and
                // finishes this screen.
                Intent intent = new Intent(EmergencyService_Activity.this, Medical_Directory_Activity.class);
                intent.putExtra("TAG", "Medical Directory");
                startActivity(intent);
                finish();
            }
        });

        // menuImageView
        menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
        menuImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPopupMenu(v);

            }
        });

        // TitleTxt
        titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
        // TAG already holds the value from the intent at this point, because onCreate reads the
        // extras before calling controls().
        titleTxt.setText(TAG);

        // search_Btn
        search_Btn = (Button) findViewById(R.id.search_btn);
        search_Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both checks compare references with ==, not contents. selcity matches " " only
                // while it still holds the initial literal, so the city check wins whenever no
                // city suggestion was clicked. For example, with a city clicked but no service,
                // the first test fails and the second shows "Enter a Service". Text typed without
                // clicking a suggestion is never stored, so it counts as no choice.
                if (selectservice != null && selcity == " ") {
                    messageDialog("Enter a City");
                }

                else if (selcity != null && selectservice == "") {
                    messageDialog("Enter a Service");
                } else {
                    // Reached only after both fields were chosen from their suggestions. This
                    // screen is not finished, so returning from Emergency1 comes back here with
                    // the choices kept.
                    Intent intent = new Intent(EmergencyService_Activity.this, Emergency1.class);
                    intent.putExtra("City", selcity);

                    // The title extra is always the fixed text, whatever TAG this screen was
                    // opened with.
                    intent.putExtra("TAG", "Emergency Service");
                    intent.putExtra("Service", selectservice);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Builds a popup from the home_menu resource anchored to the tapped icon. Each item starts the
     * matching screen, passing its title as the "TAG" extra.
     */
    private void showPopupMenu(View v) {

        PopupMenu mPopupMenu = new PopupMenu(EmergencyService_Activity.this, v);
        MenuInflater menuInflater = mPopupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.home_menu, mPopupMenu.getMenu());

        /** Menu Item Click listener **/
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                case R.id.menu_home:
                    // Together, CLEAR_TASK and NEW_TASK start MainActivity as the root of a
                    // cleared task, so every screen above it is removed, not only this one.
                    Intent gohome = new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(gohome);
                    finish();
                    return true;

                case R.id.menu_drug_information:
                    startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                    finish();
                    return true;

                // Unlike most items, this one, and feedback, about, rate and share below, start
                // their target without finish(), so pressing back returns to this screen.
                case R.id.menu_drug_pricelist:
                    startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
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

                case R.id.menu_first_aid:
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                    finish();
                    return true;

                case R.id.menu_medical_phobias:
                    startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
                    finish();
                    return true;

                case R.id.menu_medical_directory:
                    startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                    finish();
                    return true;

                case R.id.menu_health_quiz:
                    startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
                    finish();
                    return true;

                case R.id.menu_multimedia:
                    startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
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

                case R.id.menu_latest_news:
                    startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
                    finish();
                    return true;

                case R.id.menu_medical_acronyms:
                    startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                    finish();
                    return true;

                case R.id.menu_medical_humor:
                    startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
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
                case R.id.menu_nutrition_facts:
                    startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
                    finish();
                    return true;

                case R.id.menu_yoga_lifestyle:
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
                    finish();
                    return true;

                case R.id.menu_surgical_procedures:
                    startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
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
                    // First tries the store app through its market scheme. If no app handles that
                    // URI, startActivity throws ActivityNotFoundException and the catch opens the
                    // store web page for the same package instead.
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
                    // A plain-text share through a chooser, so the user picks the target app each
                    // time; the shared text is a fixed link, not the user's selection.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
                    sharingIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
                    startActivity(Intent.createChooser(sharingIntent, "COMPLETE ACTION USING"));
                    return true;
                }
                // Any item id not matched above is still reported as handled, so the click is
                // consumed without doing anything.
                return true;
            }
        });
        mPopupMenu.show();
    }

    @Override
    public void onPause() {
        // adView and topadds are both assigned during onCreate on every path, so they are non-null
        // here. The ads are paused before the superclass call, and resumed after it in onResume,
        // so they are stopped while the activity is not in the foreground.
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
        // The ad views are released before the superclass tears the activity down.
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

    /**
     * Shows a modal message with a single button that closes it. It is used for the search
     * validation errors.
     */
    public void messageDialog(String Text) {
        final Dialog messageDialog = new Dialog(this, R.style.DialogTheme);
        messageDialog.setContentView(R.layout.alertlayout_medical);
        TextView textTitle = (TextView) messageDialog.findViewById(R.id.dialogTextTitle);
        textTitle.setText(Text);

        Button YesButton = (Button) messageDialog.findViewById(R.id.dialogButtonYes);
        YesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                messageDialog.dismiss();

            }
        });
        // Because the dialog cannot be cancelled, back and outside taps do nothing, and the Yes
        // button is the only way to close it.
        messageDialog.setCancelable(false);

        messageDialog.show();

    }

    /**
     * Back is overridden to open the directory screen and finish this one, so this activity
     * does not stay on the stack beneath it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(EmergencyService_Activity.this, Medical_Directory_Activity.class);
        intent.putExtra("TAG", "Medical Directory");
        startActivity(intent);
        finish();
    }

}
