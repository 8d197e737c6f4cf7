/*
 * Builds a drug reference screen that shows a title, a fixed set of drug buttons, a full-site
 * button and two banner ads. onCreate reads the "TAG" extra, calls controls() to look up views and
 * attach listeners, then sizes both ads from the screen's diagonal in inches. controls() must run
 * before the ad code, because it fills add_layout and topAds, which the ad code adds views into.
 * Drug buttons share drugListener, which picks a page by view id and opens it either in
 * WebViewActivity or in an external browser. The header menu opens a popup that moves to other
 * screens, and the lifecycle callbacks pass pause, resume and destroy on to both ad views.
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
import android.view.MenuInflater;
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
 * Holds its view references and both ad views in instance fields, so the lifecycle methods can
 * reach the ads that onCreate created.
 */
public class DrugReferenceActivity extends Activity
{
  /**
   * Each of these buttons is wired to the same drugListener in controls(); the listener tells them
   * apart by view id, not by which field holds them.
   */
  Button Btn_pasireotide, Btn_serratiopeptidase, Btn_abacavir, Btn_abarelix, Btn_abatacept, Btn_abciximab,
      Btn_acamprosate, Btn_acarbose, Btn_acebutolol, Btn_aceclofenac, Btn_brugFullsite;

  TextView Title;

  /**
   * Title text shown in the green sub bar; it stays the empty string when the launching intent has
   * no extras, and becomes whatever getString returns (possibly null) when extras exist.
   */
  String TAG = "";
  /**
   * Bottom_Ads and Top_Ads are compared case-insensitively with their own initial values in every
   * ad branch, so each ad is set up only while its field keeps that value.
   */
  String Bottom_Ads = "bottom_Ads";
  // ******************** GOOGLE ADS **************************
  private static final String AD_UNIT_ID = "YOUR_BOTTOM_AD_UNIT_ID";
  /**
   * Container for the bottom banner, looked up in controls(); it is null until controls() runs.
   */
  LinearLayout add_layout;
  private PublisherAdView adView;
  LinearLayout topAds;
  String Top_Ads = "top_Ads";

  /**
   * Top banner view; onPause, onResume and onDestroy call it without a null check, so every
   * onCreate path that reaches them must have assigned it.
   */
  private PublisherAdView topadds;
  // ******************** TOP HEADER************************************
  ImageView next_btn, back_btn, refresh_btn, share_btn, menu_btn;
  ImageView sub_topbar_back;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Android only accepts window features before content is added, so this call has to stay ahead
    // of setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_drug_reference);

    // Extras can be absent when the activity is started without any, which is why TAG keeps its
    // default in that case.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null)
    {
      TAG = bundle.getString("TAG");
    }

    // Must come before the ad setup below: add_layout and topAds are only assigned here, and
    // addView on them would fail otherwise.
    controls();
    // Only the raw pixel sizes and the physical xdpi and ydpi feed the diagonal; the dp values
    // computed alongside them play no part in choosing an ad size.
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int width = metrics.widthPixels;
    int height = metrics.heightPixels;
    float scaleFactor = metrics.density;
    float widthDp = width / scaleFactor;
    float heightDp = height / scaleFactor;
    float smallestWidth = Math.min(widthDp, heightDp);
    float xDpi = metrics.xdpi;
    float yDpi = metrics.ydpi;
    // Pixels divided by physical dots per inch gives each side in inches, for example 1080 px at
    // 441 dpi is about 2.45 in.
    float widthInches = width / xDpi;
    float heightInches = height / yDpi;
    // screen diagonal in inches, used to pick the ad size
    double diagonalInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);

    // The diagonal picks the banner size: above 10 and above 7 inches both use 720x90, above 5 and
    // anything smaller use 320x50. A 1200x1920 screen at 224 dpi is about 5.36 by 8.57 in, giving
    // a diagonal near 10.1, so it lands here.
    if (diagonalInches > 10)
    {
      Log.v("10' tab      ", "yes");

      // The bottom view is created and sized before the Bottom_Ads check, so adView is assigned in
      // this branch even if that check fails.
      adView = new PublisherAdView(this);
      AdSize adSize = new AdSize(720, 90);
      adView.setAdSizes(adSize);
      if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
      {
        adView.setAdUnitId(AD_UNIT_ID);
        add_layout.addView(adView);
        // The content URL is passed with the request as context for ad selection; it does not
        // change where the banner is shown.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        adView.loadAd(adRequest);
      }
      if (Top_Ads.equalsIgnoreCase("top_Ads"))
      {
        // The top view is created only inside its check, so topadds stays null if Top_Ads no
        // longer matches, and the lifecycle methods would then fail on it.
        topadds = new PublisherAdView(this);
        AdSize adSize2 = new AdSize(720, 90);
        topadds.setAdSizes(adSize2);
        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
        topAds.addView(topadds);
        PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        topadds.loadAd(adRequest2);
      }
    }
    else if (diagonalInches > 7)

    {
      // Same 720x90 sizes and setup as the branch above; only the log tag differs.
      Log.v("7' tab      ", "yes");
      adView = new PublisherAdView(this);
      AdSize adSize = new AdSize(720, 90);
      adView.setAdSizes(adSize);
      if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
      {
        adView.setAdUnitId(AD_UNIT_ID);
        add_layout.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        adView.loadAd(adRequest);
      }
      if (Top_Ads.equalsIgnoreCase("top_Ads"))
      {
        topadds = new PublisherAdView(this);
        AdSize adSize2 = new AdSize(720, 90);
        topadds.setAdSizes(adSize2);
        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
        topAds.addView(topadds);
        PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        topadds.loadAd(adRequest2);
      }
    }
    else if (diagonalInches > 5)
    {
      // Phones and small tablets between 5 and 10 inches wide on the diagonal... more precisely,
      // diagonals above 5 and up to 7 inches get the smaller 320x50 banners.
      Log.v("5' tab      ", "yes");

      adView = new PublisherAdView(this);
      AdSize adSize = new AdSize(320, 50);
      adView.setAdSizes(adSize);
      if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
      {
        adView.setAdUnitId(AD_UNIT_ID);
        add_layout.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        adView.loadAd(adRequest);
      }
      if (Top_Ads.equalsIgnoreCase("top_Ads"))
      {
        topadds = new PublisherAdView(this);
        AdSize adSize2 = new AdSize(320, 50);
        topadds.setAdSizes(adSize2);
        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
        topAds.addView(topadds);
        PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        topadds.loadAd(adRequest2);
      }
    }
    else
    {
      adView = new PublisherAdView(this);
      AdSize adSize = new AdSize(320, 50);
      adView.setAdSizes(adSize);
      if (Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
      {
        adView.setAdUnitId(AD_UNIT_ID);
        add_layout.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        adView.loadAd(adRequest);
      }
      if (Top_Ads.equalsIgnoreCase("top_Ads"))
      {
        topadds = new PublisherAdView(this);
        AdSize adSize2 = new AdSize(320, 50);
        topadds.setAdSizes(adSize2);
        topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
        topAds.addView(topadds);
        PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build();
        topadds.loadAd(adRequest2);
      }
    }
  }

  // ******************************** CREATE LAYOUT
  // IDS*********************************

  private void controls()
  {
    // Setting the title here uses TAG, so onCreate must have read the extras before calling this
    // method.
    Title = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
    Title.setText(TAG);
    sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
    // The sub bar back arrow simply closes this activity, returning to whatever started it.
    sub_topbar_back.setOnClickListener(new View.OnClickListener()
    {

      @Override
      public void onClick(View arg0)
      {
        finish();
      }
    });

    add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
    topAds = (LinearLayout) findViewById(R.id.topAds_linear_durgRef);
    // Forward, back, refresh and share are hidden here; they are kept in fields but nothing else
    // in this class uses them.
    next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
    next_btn.setVisibility(View.GONE);
    back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
    back_btn.setVisibility(View.GONE);
    refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
    refresh_btn.setVisibility(View.GONE);
    share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
    share_btn.setVisibility(View.GONE);
    menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
    // The exit icon is reused as a menu button: its image is replaced and a tap opens
    // showPopupMenu anchored on it.
    menu_btn.setImageResource(R.mipmap.icon_small);
    menu_btn.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        showPopupMenu(v);
      }
    });

    // Each lookup is followed at once by attaching drugListener, so a missing id in the layout
    // would fail here rather than on click.
    Btn_pasireotide = (Button) findViewById(R.id.btn_Pasireotide);
    Btn_pasireotide.setOnClickListener(drugListener);
    Btn_serratiopeptidase = (Button) findViewById(R.id.btn_serratiopeptidase);
    Btn_serratiopeptidase.setOnClickListener(drugListener);
    Btn_abacavir = (Button) findViewById(R.id.btn_Abacavir);
    Btn_abacavir.setOnClickListener(drugListener);
    Btn_abarelix = (Button) findViewById(R.id.btn_Abarelix);
    Btn_abarelix.setOnClickListener(drugListener);
    Btn_abatacept = (Button) findViewById(R.id.btn_Abatacept);
    Btn_abatacept.setOnClickListener(drugListener);
    Btn_abciximab = (Button) findViewById(R.id.btn_Abciximab);
    Btn_abciximab.setOnClickListener(drugListener);
    Btn_acamprosate = (Button) findViewById(R.id.btn_Acamprosate);
    Btn_acamprosate.setOnClickListener(drugListener);
    Btn_acarbose = (Button) findViewById(R.id.btn_Acarbose);
    Btn_acarbose.setOnClickListener(drugListener);
    Btn_acebutolol = (Button) findViewById(R.id.btn_Acebutolol);
    Btn_acebutolol.setOnClickListener(drugListener);
    Btn_aceclofenac = (Button) findViewById(R.id.btn_Aceclofenac);
    Btn_aceclofenac.setOnClickListener(drugListener);
    Btn_brugFullsite = (Button) findViewById(R.id.btn_drugRef_full_site);
    Btn_brugFullsite.setOnClickListener(drugListener);
  }

  // ******************************* POPUP MENU FUNCTION ***************************************************//
  private void showPopupMenu(View view)
  {
    // Anchors the popup to the tapped view and fills it from the shared home menu resource.
    PopupMenu popup = new PopupMenu(DrugReferenceActivity.this, view);
    MenuInflater inflater = popup.getMenuInflater();
    inflater.inflate(R.menu.home_menu, popup.getMenu());
    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
    {
      @Override
      public boolean onMenuItemClick(MenuItem item)
      {
        // Most screen items start their activity with a "TAG" title extra and then finish this
        // one, so the back stack does not grow. Price list, rate, feedback, about and share keep
        // this activity open underneath. Every branch, including the default, returns true, so the
        // click is always reported as handled.
        switch (item.getItemId())
        {
          case R.id.menu_latest_news:
            startActivity(
                new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
            finish();
            return true;

          case R.id.menu_most_popular:
            startActivity(
                new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
            finish();
            return true;

          case R.id.menu_health_topics:
            startActivity(
                new Intent(getBaseContext(), HealthTopic_Activity.class).putExtra("TAG", "Health Topics"));
            finish();
            return true;

          case R.id.menu_medical_directory:
            startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG",
                "Medical Directory"));
            finish();
            return true;

          case R.id.menu_health_centers:
            startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
            finish();
            return true;

          case R.id.menu_drug_information:
            // Starts a fresh copy of this same activity with a new title and finishes the current
            // one, which rebuilds the screen and its ads.
            startActivity(
                new Intent(getBaseContext(), DrugReferenceActivity.class).putExtra("TAG", "Drug Information"));
            finish();
            return true;

          case R.id.menu_nutrition_facts:
            startActivity(
                new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
            finish();
            return true;

          case R.id.menu_health_calculator:
            startActivity(
                new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
            finish();
            return true;

          case R.id.menu_medical_acronyms:
            startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
            finish();
            return true;

          case R.id.menu_health_quiz:
            startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
            finish();
            return true;

          case R.id.menu_healthy_living:
            startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
            finish();
            return true;

          case R.id.menu_medical_phobias:
            startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
            finish();
            return true;

          case R.id.menu_medical_humor:
            startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
            finish();
            return true;

          case R.id.menu_multimedia:
            startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
            finish();
            return true;
          // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity starts,
          // so no earlier screen remains behind home.
          case R.id.menu_home:
            startActivity(new Intent(getBaseContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            return true;
          // Unlike the screen items above, this one does not call finish(), so back returns to
          // this activity.
          case R.id.menu_drug_pricelist:
            startActivity(
                new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
            return true;
          case R.id.menu_rate_app:
            Log.e("About ", "Yes");
            // Tries the store app scheme first; if no activity can handle it, the
            // ActivityNotFoundException branch opens the store's web page for the same package
            // name.
            final Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try
            {
              startActivity(goToMarket);
            }
            catch (ActivityNotFoundException e)
            {
              startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
            }
            return true;
          case R.id.menu_feedback:
            Log.e("Feedback ", "Yes");
            startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
            return true;
          case R.id.menu_about:
            Log.e("About ", "Yes");
            startActivity(new Intent(getBaseContext(), AboutActivity.class));
            return true;
          case R.id.menu_share:
            Log.e("Share ", "Yes");
            // Plain-text share of a fixed news link; the system chooser lets the user pick the
            // target app each time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TITLE, "Health Portal Mobile");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Health Portal Latest Health News");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
            shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
            startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
            return true;
          // Items not matched above are still consumed, so the menu closes without any action.
          default:
            return true;
        }
      }
    });
    popup.show();
  }

  // **************************** OnClickListener
  // *****************************************//
  View.OnClickListener drugListener = new View.OnClickListener()
  {
    // Views are matched by id in an if-else chain; a view whose id matches none of the branches is
    // ignored.
    public void onClick(View arg0)
    {
      // The ten drug branches differ only in the numeric did parameter of the detail URL; they all
      // pass the URL under "TAG" and the fixed title "Drugs" under "TITLE" to WebViewActivity.
      int ss = arg0.getId();
      if (ss == R.id.btn_Pasireotide)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=3107")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_serratiopeptidase)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2602")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Abacavir)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2186")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Abarelix)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2623")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Abatacept)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=874")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Abciximab)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2187")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Acamprosate)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=863")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Acarbose)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2528")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Acebutolol)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=936")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_Aceclofenac)
      {
        startActivity(new Intent(getBaseContext(), WebViewActivity.class)
            .putExtra("TAG", "http://www.healthportal.example/apps/mobile-apps-new/drug-details.asp?did=2188")
            .putExtra("TITLE", "Drugs"));
        Log.e("", " yes");
      }
      else if (ss == R.id.btn_drugRef_full_site)
      {
        // The full-site button alone leaves the app for an external browser. Any exception, such
        // as having no activity for ACTION_VIEW, is logged and swallowed, so the tap then does
        // nothing visible.
        try
        {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW,
              Uri.parse("http://www.healthportal.example/doctors/drug_information/home.asp"));
          startActivity(browserIntent);
        }
        catch (Exception e)
        {
          Log.e("error in open broswer   ", "" + e);
        }
        Log.e("", " yes");
      }
    }

  };

  /**
   * Pauses both banners before the superclass call; both must have been created in onCreate or
   * this throws.
   */
  @Override
  public void onPause()
  {
    adView.pause();
    topadds.pause();
    super.onPause();
  }

  /**
   * Resumes the banners after the superclass call, mirroring the order in onPause.
   */
  @Override
  public void onResume()
  {
    super.onResume();
    adView.resume();
    topadds.resume();
  }

  /**
   * Destroys both ad views before the activity is torn down, releasing what they hold.
   */
  @Override
  public void onDestroy()
  {
    adView.destroy();
    topadds.destroy();
    super.onDestroy();
  }

  /**
   * Passes through to the superclass only; the ads are handled in onResume and onPause instead.
   */
  @Override
  public void onStart()
  {
    super.onStart();
  }

  /**
   * Passes through to the superclass only; onPause has already paused both banners by this point.
   */
  @Override
  public void onStop()
  {
    super.onStop();
  }
}
