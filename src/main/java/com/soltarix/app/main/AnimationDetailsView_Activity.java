/*
 * State lives in two ints: position, the entry on screen, and size, the last valid index, which
 * initializeControls reads once from GlobalData.aryArtAnimation. Both buttons and the swipe
 * detector change position only through showNext or showPrevious, and those always end by calling
 * setWeb, which redraws the heading, title and WebView from that index. Touches on the WebView
 * pass through onTouch into a GestureDetector whose only active callback is onFling. Two banner
 * views are created in onCreate and paused, resumed and destroyed with the activity, and the
 * top-bar icon opens a popup that starts other screens.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.model.AnimationFeeds;

/**
 * Shows one item of GlobalData.aryArtAnimation, the list Animation_Activity or VideosActivity has
 * just shown: a heading with its place in the list, its title, and its Contents (the HTML that
 * holds the animation or video) in a WebView. Next/Previous and a horizontal swipe step through
 * the list and wrap at both ends.
 */
public class AnimationDetailsView_Activity extends Activity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	ImageView menu_btn, back_;
	TextView titleTxt, animationTitleTxt;
	Button prevBut, nextBut;
	WebView webView;

	/**
	 * Default WebView font size applied in initializeControls; it sizes any text that the loaded
	 * HTML does not size itself.
	 */
	int fontMedium = 20;
	// size is the last valid index, position the item shown.
	int size = -1, position = -1;
	String TAG = "";

	GestureDetector gesture;

	private PublisherAdView adView, topadds;
	LinearLayout add_layout, topAds;

	/**
	 * Swipe limits are in raw screen pixels, and pixels per second for the velocity, so they do
	 * not scale with screen density: a fling may drift at most 70 vertically, must travel over 120
	 * horizontally and must move faster than 200.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 70;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_animation_details_view);

		// "position" is the tapped row and "TAG" the list's name ("Animation" or "Videos").
		position = getIntent().getExtras().getInt("position");
		// Without a "TAG" extra this is null and the heading then reads like "null (1/5)".
		TAG = getIntent().getExtras().getString("TAG");

		// initializeControls must run before setWeb, which needs size and the views, and before
		// the ad code, which adds banners into the add_layout and topAds containers found there.
		initializeControls();
		setWeb(position);

		// Sizes above 7 get 720x90 banners and the rest 320x50, as in the sibling screens.
		AdSize adSize = GlobalData.getMobileScreenSize(this) > 7 ? new AdSize(720, 90) : new AdSize(320, 50);
		// The bottom banner goes into add_layout and the top one into topAds; both share the size
		// chosen above, and the lifecycle methods below call both, so neither may be left unset.
		adView = new PublisherAdView(this);
		adView.setAdSizes(adSize);
		adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
		add_layout.addView(adView);
		adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
		topadds = new PublisherAdView(this);
		topadds.setAdSizes(adSize);
		topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
		topAds.addView(topadds);
		topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());

		// The buttons only trigger a move; the wrap rules live in showNext and showPrevious.
		prevBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPrevious();
			}
		});

		nextBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showNext();
			}
		});
	}

	private void initializeControls() {

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The top-bar button's image is replaced by the app icon and the button opens the menu
		// instead.
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new ImageView.OnClickListener() {

			@Override
			public void onClick(View view) {
				showPopupMenu(view);
			}
		});

		back_ = (ImageView) findViewById(R.id.imageView_back);
		back_.setOnClickListener(new ImageView.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The back arrow only finishes, returning to the previous screen on the back
				// stack.
				finish();
			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_animationDetails);

		// Read once: a list of 5 gives size 4, so the last item's heading shows (5/5) and the wrap
		// tests compare against 4. An empty list gives -1, and setWeb's lookup then throws and is
		// caught.
		size = GlobalData.aryArtAnimation.size() - 1;

		// The activity is its own listener; onFling is the only callback that acts, the rest
		// return false or do nothing.
		gesture = new GestureDetector(this);

		titleTxt = (TextView) findViewById(R.id.animationDetails_TxtTitle);
		animationTitleTxt = (TextView) findViewById(R.id.animationDetails_Title);
		nextBut = (Button) findViewById(R.id.webButNext);
		prevBut = (Button) findViewById(R.id.webButPrev);

		webView = (WebView) findViewById(R.id.animationDetails_webView);
		// The contents hold players that need scripts, and a chrome client for full screen video.
		webView.getSettings().setJavaScriptEnabled(true);
		// Touches reach onTouch, which feeds them to the gesture detector before the WebView
		// handles them.
		webView.setOnTouchListener(this);
		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setDefaultFontSize(fontMedium);
	}

	/**
	 * Shows item pos (0 to size): heading "<TAG> (n/N)" counted from 1, the item's title, and its
	 * Contents.
	 */
	public void setWeb(int pos) {
		Log.e("Total size", size + "//" + pos);
		// An index outside 0 to size throws on the lookup below; the catch logs it and leaves the
		// heading, title and page as they were.
		try {
			AnimationFeeds afeed = GlobalData.aryArtAnimation.get(pos);
			// Example: TAG "Videos", pos 2 and size 4 give "Videos (3/5)".
			titleTxt.setText(TAG + " (" + (pos + 1) + "/" + (size + 1) + ")");
			// Concatenating with "" turns a null title into the text "null" rather than throwing.
			animationTitleTxt.setText("" + afeed.getTitle());
			// With a null base URL the contents' own URLs must be absolute.
			webView.loadDataWithBaseURL(null, afeed.getContents(), "text/html", "UTF-8", null);
		} catch (Exception e) {
			Log.e("WebDisp| Error", "" + e);
		}
	}

	// The last item wraps to the first.
	private void showNext() {
		if (position == size) {
			position = 0;
		} else {
			position = position + 1;
		}
		setWeb(position);
	}

	// The first item wraps to the last.
	private void showPrevious() {
		// Using <= also sends a negative position to the last item; with size 4, position 0
		// becomes 4.
		if (position <= 0) {
			position = size;
		} else {
			position = position - 1;
		}
		setWeb(position);
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Every callback here returns false, so the detector reports events as unhandled and this
		// listener returns false; the WebView therefore still receives each event and keeps
		// scrolling and following links while swipes are watched.
		return gesture.onTouchEvent(arg1);
	}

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
	 * A right-to-left swipe shows the next item and a left-to-right one the previous; mostly
	 * vertical moves are left to the WebView's scrolling.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
		try {
			// A fling that drifts more than 70 pixels vertically counts as a scroll and is
			// ignored.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// Example: start x 500, end x 300, y drift 40, vX -900: the drift 40 is within 70, the
			// distance 200 exceeds 120 and the speed 900 exceeds 200, so the next item shows; the
			// same move from left to right shows the previous one.
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(vX) > SWIPE_THRESHOLD_VELOCITY) {
				showNext();
			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(vX) > SWIPE_THRESHOLD_VELOCITY) {
				showPrevious();
			}
		} catch (Exception e) {
			// Any exception raised while reading the gesture is only logged, and the fling is
			// dropped.
			Log.e("DispWeb| Error", "" + e);
		}
		// false is returned even after a swipe, in line with onTouch leaving events to the
		// WebView.
		return false;
	}

	@Override
	protected void onDestroy() {
		// Both banners are released before the activity itself is torn down.
		adView.destroy();
		topadds.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Banners are paused before super.onPause here and resumed after super.onResume below,
		// mirroring each other.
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

	private void showPopupMenu(View view) {

		// A new popup is built and inflated from home_menu on every tap.
		PopupMenu popup = new PopupMenu(this, view);
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			public boolean onMenuItemClick(MenuItem item) {
				// Most entries finish this screen; Drug Price List, About, Feedback, Share and Rate
				// keep it on the stack.
				switch (item.getItemId()) {
				case R.id.menu_home:
					// CLEAR_TASK with NEW_TASK empties the task, so MainActivity starts as its
					// only activity; finish then ends this screen as well.
					startActivity(new Intent(getBaseContext(), MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
					finish();
					return true;

				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;

				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;

				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
					finish();
					return true;

				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;

				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
					finish();
					return true;

				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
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

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;

				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;

				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
					finish();
					return true;

				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;

				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;

				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
					finish();
					return true;

				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
					finish();
					return true;

				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;

				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(), AboutActivity.class));
					return true;

				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
					return true;

				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Plain-text share of the news page link, offered through the system chooser
					// under its own title.
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthPortal Latest Health News");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					sendIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthportal.example/");
					startActivity(Intent.createChooser(sendIntent, "COMPLETE ACTION USING"));
					return true;

				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// The store app is tried first, then the same page on the web.
					Uri uri1 = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
					Intent rateApp = new Intent(Intent.ACTION_VIEW, uri1);
					try {
						startActivity(rateApp);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
								+ getBaseContext().getPackageName())));
					}
					return true;

				default:
					// Other ids do nothing but are still reported as handled.
					return true;
				}
			}
		});

		popup.show();
	}

}
