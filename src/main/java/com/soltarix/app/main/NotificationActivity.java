/*
 * Shows one web page, whose address comes from the launching intent's "url" extra, in a
 * full-screen WebView under a custom top bar. onCreate reads the address and builds the progress
 * dialog, then controls wires up the bar, sets up the WebView and starts the load. The WebView
 * client shows and hides that shared dialog around each page and loads a bundled fallback page on
 * errors. onBackPressed walks the page history before offering to exit. The destroyed flag, set in
 * onDestroy, keeps late WebView callbacks away from the dialog. The menu button opens a popup that
 * starts the app's other screens.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class NotificationActivity extends Activity {

	String TAG = "";
	ImageView next_btn, back_btn, refresh_btn, share_btn, menu_btn;
	ImageView sub_topbar_back;
	ProgressDialog pd;
	/**
	 * Set only in onDestroy and read by the WebView callbacks, which can still arrive after the
	 * activity has been torn down.
	 */
	boolean destroyed;
	TextView Title, txt_noti;
	WebView mainWebview;
	/**
	 * Stays empty only when the intent carries no extras at all. When extras exist but lack the
	 * "url" key, it becomes null, because Bundle.getString returns null for a missing key.
	 */
	String URL = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// for remove top bar
		// Comes after requestWindowFeature because Android requires window features to be
		// requested before the content view is set.
		setContentView(R.layout.activity_notification);

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			Log.i("dd", "Extra:" + extras.getString("url"));
			URL = extras.getString("url");
		}
		// Created before controls() because that method starts the page load, and onPageStarted
		// needs this dialog to exist already.
		pd = new ProgressDialog(this);
		controls();
	}

	private void controls() {

		// The forward, back, refresh and share buttons of the shared top bar are hidden here, so
		// only the menu button stays visible.
		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		next_btn.setVisibility(View.GONE);

		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);

		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);

		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The exit button is reused as the menu trigger, with its icon replaced.
		menu_btn.setImageResource(R.mipmap.icon_small);

		menu_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});

		mainWebview = (WebView) findViewById(R.id.mainwebView);
		WebSettings webSettings = mainWebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setSupportZoom(false);
		mainWebview.setWebChromeClient(new WebChromeClient());

		mainWebview.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (destroyed) {
					return;
				}
				// The same dialog is reused for every load: each start shows it again, and
				// onPageFinished or onReceivedError hides it.
				pd.setMessage("Loading...");
				pd.setCanceledOnTouchOutside(false);
				pd.show();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
			                            String failingUrl) {
				if (destroyed) {
					return;
				}
				pd.dismiss();
				// show the bundled fallback page instead of the failed one
				mainWebview.loadUrl("file:///android_asset/load.html");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (destroyed) {
					return;
				}
				pd.dismiss();
			}
		});
		mainWebview.loadUrl(URL);
	}

	@Override
	public void onBackPressed() {
		// This check comes first because going back one step from the fallback would land on the
		// failed page, which would likely fail again and reload the fallback.
		if ("file:///android_asset/load.html".equals(mainWebview.getUrl())) {
			// The fallback page sits just after the page that failed, so that entry is skipped too.
			if (mainWebview.canGoBackOrForward(-2)) {
				mainWebview.goBackOrForward(-2);
			} else {
				exitDialog("Do you want to exit?");
			}
		} else if (mainWebview.canGoBack()) {
			Log.v("goBack  ", " yes");
			mainWebview.goBack();

		} else {
			exitDialog("Do you want to exit?");
		}
	}

	/**
	 * Builds a new two-button confirmation dialog on each call. Yes dismisses it and finishes the
	 * activity, while No only dismisses it.
	 */
	public void exitDialog(String message) {
		final Dialog exitDialog = new Dialog(NotificationActivity.this, R.style.DialogTheme);
		exitDialog.setContentView(R.layout.dialog_yesno);

		TextView dialogTextTitle = (TextView) exitDialog.findViewById(R.id.dialogTextTitle);
		dialogTextTitle.setText(message);

		Button dialogButtonYes = (Button) exitDialog.findViewById(R.id.dialogButtonYes);
		Button dialogButtonNo = (Button) exitDialog.findViewById(R.id.dialogButtonNo);

		dialogButtonYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
				finish();
			}
		});
		dialogButtonNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		// Not cancelable, so the back key or a tap outside cannot close it and the user must pick
		// a button.
		exitDialog.setCancelable(false);
		exitDialog.show();
	}

	/**
	 * Inflates the shared home menu anchored to the tapped view. Each item starts another screen,
	 * most of them passing a TAG extra that names the section. Most also finish this activity so
	 * it is not left on the back stack.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popupMenu = new PopupMenu(NotificationActivity.this, v);
		popupMenu.getMenuInflater().inflate(R.menu.home_menu, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {

					case R.id.menu_share:
						Log.e("Share ", "Yes");
						Intent it = new Intent(Intent.ACTION_SEND);
						it.setType("text/plain");
						it.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
						it.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
						it.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
						it.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
						startActivity(Intent.createChooser(it, "COMPLETE ACTION USING"));

						return true;

					case R.id.menu_home:
						// CLEAR_TASK together with NEW_TASK clears the current task, so the main
						// screen starts as its only activity.
						startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						finish();
						return true;

					case R.id.menu_latest_news:
						// Several sections share one activity class and differ only by the TAG
						// value. For example, LatestHealthNews_Activity serves latest news,
						// popular news and health tips.
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
						finish();
						return true;

					case R.id.menu_most_popular:
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
						finish();
						return true;

					case R.id.menu_medical_specialties:
						startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
						finish();
						return true;

					case R.id.menu_healthy_tips:
						startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
						finish();
						return true;

					case R.id.menu_first_aid:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
						finish();
						return true;

					case R.id.menu_surgical_procedures:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
						finish();
						return true;

					case R.id.menu_health_facts:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
						finish();
						return true;


					case R.id.menu_medical_directory:
						startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
						finish();
						return true;

					case R.id.menu_drug_pricelist:
						// Unlike most items, this one does not call finish, so pressing back on
						// the price list returns here.
						startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
						return true;
					case R.id.menu_nutrition_facts:
						startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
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

					case R.id.menu_health_centers:
						startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
						finish();
						return true;

					case R.id.menu_health_calculator:
						startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
						finish();
						return true;

					case R.id.menu_health_topics:
						startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
						finish();
						return true;

					case R.id.menu_medical_acronyms:
						startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
						finish();
						return true;

					case R.id.menu_drug_information:
						startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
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


					case R.id.menu_healthy_living:
						startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
						finish();
						return true;


					case R.id.menu_yoga_lifestyle:
						startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
						finish();
						return true;
					case R.id.menu_rate_app:
						Log.e("About ", "Yes");
						// Tries the store app's market scheme first. If no app handles it, the
						// ActivityNotFoundException leads to the web page fallback instead.
						Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
						}

						return true;
					case R.id.menu_about:
						Log.e("About ", "Yes");
						// About and Feedback open on top of this screen without finishing it.
						startActivity(new Intent(getBaseContext(), AboutActivity.class));
						return true;
					case R.id.menu_feedback:
						Log.e("Feedback ", "Yes");
						startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
						return true;


					default:
						// Unknown items are still reported as handled.
						return true;
				}
			}
		});
		popupMenu.show();

	}

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy so that any callback arriving from then on sees the flag and
		// leaves the dialog alone.
		destroyed = true;
		super.onDestroy();
	}
}
