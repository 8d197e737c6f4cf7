/*
 * Shows one entry of the shared list GlobalData.arySlideShow at a time as an HTML page in a
 * WebView, and steps through the list with previous/next buttons or horizontal flings, wrapping
 * around at both ends. onCreate reads the starting index and a title from the launching intent,
 * then initializeControls binds the views and records the last valid index in size, and setWeb
 * renders the entry at position. The position field is shared by both buttons and onFling: each
 * changes it and then calls setWeb. A publisher ad sized from the screen's diagonal is added below
 * the content and follows the activity lifecycle, and a popup menu in the top bar opens other
 * sections.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.model.SlideShowDetails;

public class SlideShowDetailsActivity extends Activity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	/**
	 * initializeControls hides four of these top-bar icons, turns menu_btn into the popup-menu
	 * trigger and makes back_ close the screen.
	 */
	ImageView next_btn, menu_btn, back_btn,
			refresh_btn, share_btn, back_;
	
	/**
	 * fontMedium is passed to the WebView as its default font size in initializeControls.
	 */
	int fontSmall = 15;
	int fontMedium = 20;
	int fontBig = 25;
	/**
	 * Holds the index of the last slide, not the count: with 5 slides size is 4 and valid
	 * positions are 0..4. It stays -1 until initializeControls runs.
	 */
	int size = -1;

	String title;
	TextView titleTxt;
	TextView see_MoreTXT;
	Button prevBut, nextBut;
	ProgressBar progressBar;
	WebView webView;

	ImageView imgView;
	EditText input, input2;
	/**
	 * Index of the slide on screen, changed by both buttons and by onFling. It stays -1 until
	 * onCreate reads the intent extra.
	 */
	int position = -1;

	// To detect gesture
	GestureDetector gesture;
	/**
	 * The detector is built in initializeControls with this activity as its listener and is fed
	 * WebView touches through onTouch.
	 */
	View.OnTouchListener gestureListener;

	// For Ads
	private PublisherAdView adView;
	LinearLayout add_layout;

	/**
	 * Fling limits use raw pixel coordinates and pixels-per-second velocity: a fling counts only
	 * if vertical drift is at most 70, horizontal travel is over 120 and horizontal speed is over
	 * 200.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 70;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	String message = "organ news";

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	/**
	 * Order matters: views exist only after setContentView, and setWeb needs size, titleTxt and
	 * webView set by initializeControls. The ad code needs add_layout, which is also set there.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_slide_show_details);

		// A missing key yields 0 for position and null for the title.
		position = getIntent().getExtras().getInt("position");
		title = getIntent().getExtras().getString("TITLE");
		initializeControls();
		setWeb(position);

		// For Ads

		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		float widthPixels = metrics.widthPixels;
		float heightPixels = metrics.heightPixels;

		// find multiplier for converting to dp from pixels
		float scaleFactor = metrics.density;

		// convert to dp just like in the xml file
		float widthDp = widthPixels / scaleFactor;
		float heightDp = heightPixels / scaleFactor;

		// Measure the screen size of the device in inches
		float widthDpi = metrics.xdpi;
		float heightDpi = metrics.ydpi;
		// Example: a 1600x2560 px screen at 320 dpi on both axes is 5 x 8 inches, so the diagonal
		// is sqrt(25 + 64) ≈ 9.43 and the 7-inch branch is taken.
		float widthInches = widthPixels / widthDpi;
		float heightInches = heightPixels / heightDpi;
		double diagonalInches = Math.sqrt((widthInches * widthInches)
				+ (heightInches * heightInches));

		// The three branches differ only in ad size: over 10 inches gets 750x110, over 7 gets
		// 550x110, anything smaller gets the standard banner.
		if (diagonalInches > 10) {
			// 10" tablet
			Log.v("10' tab      ", "yes");
			AdSize adSize = new AdSize(750, 110);

			adView = new PublisherAdView(this);
			adView.setAdUnitId(AD_UNIT_ID);
			adView.setAdSizes(adSize);

			add_layout.addView(adView);

			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
					"http://www.healthportal.example/").build());

		}

		else if (diagonalInches > 7) {
			// 7" tablet
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			adView.setAdUnitId(AD_UNIT_ID);
			AdSize adSize = new AdSize(550, 110);
			adView.setAdSizes(adSize);

			add_layout.addView(adView);

			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
					"http://www.healthportal.example/").build());

		}

		else {
			adView = new PublisherAdView(this);
			adView.setAdUnitId(AD_UNIT_ID);
			adView.setAdSizes(AdSize.BANNER);

			add_layout.addView(adView);

			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
					"http://www.healthportal.example/").build());

		}

		// Previous steps back one index and wraps from the first slide to the last; with 5 slides,
		// position 0 becomes 4. Click handlers already run on the UI thread, so runOnUiThread runs
		// the Runnable at once.
		prevBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {

					// Testing <= 0 rather than == 0 also wraps the initial value -1 to the last
					// slide.
					if (position <= 0) {
						position = size;

						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								try {
									setWeb(position);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});

					} else {
						position = position - 1;

						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								try {
									setWeb(position);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					}

				} catch (Exception e) {
				}
			}
		});

		// Next steps forward one index and wraps from the last slide to the first; with 5 slides,
		// position 4 becomes 0.
		nextBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {

					if (position == size) {
						position = 0;

						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								try {
									setWeb(position);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					} else {
						position = position + 1;

						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								try {
									setWeb(position);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					}

				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Must run after setContentView, because every lookup here searches the inflated layout.
	 */
	private void initializeControls() {

		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new ImageView.OnClickListener() {

					@Override
					public void onClick(View view) {
						showPopupMenu(view);
					}
				});

		// Ad layout
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);

		// Captured once from the list as it is now. Changes to the list afterwards are not
		// reflected here, though onFling recomputes its own local copy.
		size = GlobalData.arySlideShow.size() - 1;

		// Only writes each index to the log.
		for (int i = 0; i <= size; i++) {

			Log.e("Total size init", size + "//" + i);
		}

		gesture = new GestureDetector(this);

		titleTxt = (TextView) findViewById(R.id.slideShow_TxtTitle);

		back_ = (ImageView) findViewById(R.id.imageView_back);
		back_.setOnClickListener(new ImageView.OnClickListener() {

			@Override
			public void onClick(View view) {

				finish();

			}

		});

		nextBut = (Button) findViewById(R.id.webButNext);
		prevBut = (Button) findViewById(R.id.webButPrev);

		progressBar = (ProgressBar) findViewById(R.id.webProBar);
		webView = (WebView) findViewById(R.id.webView);

		// Enables JavaScript for every page this WebView loads.
		webView.getSettings().setJavaScriptEnabled(true);

		// Sends every WebView touch through onTouch into the gesture detector so flings can change
		// the slide.
		webView.setOnTouchListener(this);

		// Hides the progress bar once a load reports 100 percent.
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Hide the progress bar once the page has fully loaded
					if(progress == 100) 

					progressBar.setVisibility(View.GONE);
			}
		});

		webView.getSettings().setDefaultFontSize(fontMedium);

		input = new EditText(this);
		input2 = new EditText(this);

	}

	/**
	 * Sets the counter title and loads the slide at pos. The counter is 1-based: pos 2 with size 4
	 * shows "(3/5)". Both branches set the same text, and with an empty list (size -1) the loop
	 * never runs and the title is left unchanged.
	 */
	public void setWeb(int pos) {

		Log.e("Total size", size + "//" + pos);
		
		for (int i = 0; i <= size; i++) {
			if (i == pos) {
				titleTxt.setText("Slideshows     (" + (pos + 1) + "/"
						+ (size + 1) + ")");

			} else {
				titleTxt.setText("Slideshows     (" + (pos + 1) + "/"
						+ (size + 1) + ")");
			}
		}

		try {

			// An index outside 0..size throws here; the catch below logs it and the page already
			// on screen stays.
			SlideShowDetails slide = GlobalData.arySlideShow.get(pos);

			// Fixed stylesheet: Georgia body text, justified 21px paragraphs with 140% line
			// height, and a 30px normal-weight heading.
			String head = "<html><head><style>"
					+"@font-face {" +
						    "font-family: 'mylai';" +
						""+"}"
					+"body{font-family:georgia;}p{font-size:21px;line-height:140%;margin:25px;text-align:justify;} h1 { font-size:30px;font-weight:normal}"
					+ "</style></head><body>";

			// The name and image path are HTML-escaped through htmlText. The description is
			// inserted as it is, so any markup it holds renders as HTML.
			String LinkHTML = head + "<center><h1 align='left'>"
					+ htmlText(slide.getSlideshowname()) + "</h1></center>";

			LinkHTML += "<center><img width='80%' src='" + htmlText(slide.getImagepath())
					+ "'></center><p style='margin-bottom:20px'>"
					+ slide.getDescription() + "</p></body></html>";

			// With a null base URL the page is loaded from the string as UTF-8 HTML.
			webView.loadDataWithBaseURL(null, LinkHTML, "text/html", "UTF-8",
					null);

		} catch (Exception e) {
			Log.e("WebDisp| Error", "" + e);
		}

	}

	/**
	 * Escapes HTML special characters such as <, >, & and quotes. A null value becomes the literal
	 * text "null".
	 */
	private static String htmlText(String value) {
		return value == null ? "null" : TextUtils.htmlEncode(value);
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// When the detector does not consume the event, false is returned and the WebView still
		// handles the touch itself, so scrolling keeps working.
		return gesture.onTouchEvent(arg1);
	}

	/**
	 * Only onFling acts; the other gesture callbacks do nothing and report the event as unhandled.
	 */
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float arg2,
			float arg3) {

		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {

	}

	/**
	 * Recomputes the last index from the list rather than using the field. A right-to-left fling
	 * moves to the next slide and a left-to-right fling to the previous one, with the same
	 * wrapping as the buttons. Example: start x 400, end x 250, vX -900, vertical drift 30 gives
	 * 150 > 120 and 900 > 200, so the next slide loads.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {

		int size = GlobalData.arySlideShow.size() - 1;

		try {

			// Rejects mostly vertical or diagonal swipes before any horizontal test.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// right to left swipe
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(vX) > SWIPE_THRESHOLD_VELOCITY) {
				if (position == size) {
					position = 0;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							try {
								setWeb(position);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
				} else {
					position = position + 1;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							try {
								setWeb(position);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
				}

			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(vX) > SWIPE_THRESHOLD_VELOCITY) {
				// left to right swipe
				if (position <= 0) {
					position = size;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							try {
								setWeb(position);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
				} else {
					position = position - 1;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							try {
								setWeb(position);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
				}
			}

		} catch (Exception e) {
			Log.e("DispWeb| Error", "" + e);
		}
		// Always reports the fling as unhandled, whether or not the slide changed.
		return false;

	}

	@Override
	protected void onDestroy() {

		// Releases the ad view before the activity is torn down. deleteDatabase then removes any
		// app databases with these names and returns false if none exists.
		adView.destroy();
		super.onDestroy();
		deleteDatabase("webview.db");
		deleteDatabase("webviewCache.db");
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {

		// The ad is paused before super.onPause and resumed after super.onResume, so it is only
		// active while the screen is in the foreground.
		adView.pause();
		super.onPause();

	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();

		adView.resume();
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	// menu click event.

	private void showPopupMenu(View view) {

		// The menu is anchored to the tapped icon and built from the home_menu resource. Most
		// items open another screen with a TAG extra naming the section and then finish this one.
		// Drug price list, about, feedback, share and rate keep this screen on the back stack.
		PopupMenu popup = new PopupMenu(this, view);
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_home:
					// NEW_TASK with CLEAR_TASK clears the current task first, so MainActivity
					// becomes its only activity.
					Intent in1 = new Intent(getBaseContext(),MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(
									Intent.FLAG_ACTIVITY_NEW_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(in1);
					finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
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

				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
					return true;

				// Several items open FirstAidActivity and differ only in the TAG text they pass.
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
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

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					finish();
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					finish();
					return true;

				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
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

					// Shares a fixed plain-text link with a title and subject. The chooser lets
					// the user pick the receiving app each time.
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,
							"HealthPortal Latest Health News");
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					sendIntent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(sendIntent,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// The market: link opens the store app. If no app handles it,
					// ActivityNotFoundException triggers the fallback to the store's web page.
					Uri uri1 = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent rateApp = new Intent(Intent.ACTION_VIEW, uri1);
					try {
						startActivity(rateApp);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;

				// Unknown item ids are reported as handled without doing anything.
				default:
					return true;
				}
			}
		});

		popup.show();
	}

}
