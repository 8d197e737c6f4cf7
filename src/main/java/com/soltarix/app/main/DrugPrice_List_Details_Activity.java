/*
 * Shows a drug price list for the entry named in the starting Intent, and lets the user search it
 * or page through it. onCreate reads the TAG and id extras and binds the views in controls(). On a
 * fresh start it opens managed dialog 0, whose creation runs drugInfoService. Each of the three
 * background tasks downloads through HttpCall, parses the shared GlobalData.sDownloadedContent
 * with SplitJson and, on a status of 1, fills the ListView from a GlobalData list. Search text and
 * scroll state changes start the other two tasks, which render GlobalData.aryArt through
 * DrugListAdapter. All tasks share the progDialog field, check destroyed before touching the UI,
 * and route other statuses to managed dialog 1, whose retry re-creates dialog 0.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.adapter.DrugPriceListAdapter;
import com.soltarix.app.main.model.ListData;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * Activity that is also the scroll listener for its own list, and implements the item-click
 * callback.
 */
public class DrugPrice_List_Details_Activity extends Activity implements
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	/**
	 * Title taken from the "TAG" extra. It is shown in the title bar and sent with the paging and
	 * search requests and to DrugListAdapter. It stays empty when the Intent has no extras.
	 */
	String TAG = "";
	ImageView backImageView, menuImageView;
	TextView titleTxt;
	/**
	 * Id from the "id" extra, and the only argument of the first request, which drugInfoService
	 * makes.
	 */
	String link_id = "";
	ListView drug_price_list;
	/**
	 * Spinner shared by all three background tasks: each onPreExecute replaces it with a new
	 * dialog, and each onPostExecute dismisses whatever this field holds at that moment.
	 */
	ProgressDialog progDialog;
	ArrayList<NewsFeed> mainAry2;
	ArrayList<ListData> mainAry;
	DrugPriceListAdapter adapter;
	AutoCompleteTextView search_Btn;
	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn,
			lBtn, mBtn, nBtn, oBtn, pBtn, qBtn, rBtn, sBtn, tBtn, uBtn, vBtn,
			wBtn, xBtn, yBtn, zBtn;

	// Advertisement

	private PublisherAdView adView;

	/**
	 * Second ad view, which goes into the topAds container; adView goes into add_layout.
	 */
	private PublisherAdView topadds;

	LinearLayout add_layout, topAds;
	/**
	 * Paging switch read in onScrollStateChanged; load-more requests are made only while it equals
	 * "loadmore", ignoring case.
	 */
	String loadmore = "";
	/**
	 * count holds the list's row count and last_position the size of GlobalData.aryArt; both are
	 * refreshed on every scroll state change.
	 */
	int count, last_position;
	/**
	 * Each string is compared with its own starting value before its ad is built, so both banners
	 * load as long as these values stay as they are.
	 */
	String Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";
	/**
	 * Adapter for search and load-more results; the adapter field above is used for the first
	 * details list.
	 */
	DrugListAdapter adapter2;
	/**
	 * First argument of the load-more request sent through drugPriceAtoZService.
	 */
	String alpha;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has to come before setContentView, because the platform rejects window feature requests
		// once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.drug_price_list);

		Bundle bundle = getIntent().getExtras();

		// Without a bundle, TAG and link_id keep their empty-string defaults.
		if (bundle != null) {
			TAG = bundle.getString("TAG");
			link_id = bundle.getString("id");
		}

		// controls() must run first: the ad code below adds views to add_layout and topAds, and
		// the last line sets the scroll listener on drug_price_list, all of which are looked up
		// there.
		controls();
		// Only a fresh start triggers the first load here. showDialog(0) calls onCreateDialog(0),
		// which starts drugInfoService and returns its already-shown spinner. After recreation, a
		// managed dialog that was showing is rebuilt through onCreateDialog by the framework
		// instead.
		if (savedInstanceState == null) {
			showDialog(0);
		}

		// Advertisement

		double screen_size = GlobalData.getMobileScreenSize(this);

		// Keeps the soft keyboard hidden when the screen opens, even though the layout holds the
		// search box.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The size from GlobalData.getMobileScreenSize picks the banner size: above 7 both banners
		// are 720x90, otherwise 320x50. For example, 8.0 takes the second branch and 5.5 the
		// third. The four branches differ only in that size and the log tag.
		if (screen_size > 10) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize as = new AdSize(720, 90);
			adView.setAdSizes(as);
			// Size and unit id are set on the view before it is attached and before loadAd sends
			// the request.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				// The content URL goes with the request as the page the ad appears alongside.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {

				// The top banner needs its own PublisherAdView, since a view can have only one
				// parent layout.
				topadds = new PublisherAdView(this);
				AdSize as1 = new AdSize(720, 90);
				topadds.setAdSizes(as1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				topadds.loadAd(adRequest);
			}

		} else if (screen_size > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);

			AdSize as = new AdSize(720, 90);
			adView.setAdSizes(as);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {

				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);

				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				AdSize as1 = new AdSize(720, 90);
				topadds.setAdSizes(as1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				topadds.loadAd(adRequest);
			}

		} else if (screen_size > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);

			com.google.android.gms.ads.AdSize as = new com.google.android.gms.ads.AdSize(
					320, 50);
			adView.setAdSizes(as);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {

				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);

				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				com.google.android.gms.ads.AdSize as1 = new com.google.android.gms.ads.AdSize(
						320, 50);
				topadds.setAdSizes(as1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();
				// Start loading the ad in the background.
				topadds.loadAd(adRequest);
			}
		} else {
			// Screens of 5 or less get the same 320x50 setup as the branch above, just without a
			// log line.
			adView = new PublisherAdView(this);

			com.google.android.gms.ads.AdSize as = new com.google.android.gms.ads.AdSize(
					320, 50);
			adView.setAdSizes(as);

			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {

				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);

				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);

				com.google.android.gms.ads.AdSize as1 = new com.google.android.gms.ads.AdSize(
						320, 50);
				topadds.setAdSizes(as1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);

				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.healthportal.example/").build();

				// Start loading the ad in the background.
				topadds.loadAd(adRequest);
			}

		}

		// Registers this activity so that list scroll state changes reach onScrollStateChanged,
		// which drives paging.
		drug_price_list.setOnScrollListener(this);
	}

	/**
	 * Looks up the views, wires the back button, menu button and search box, and sets the title.
	 * onCreate relies on it before any ad or list code runs.
	 */
	private void controls() {

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

		drug_price_list = (ListView) findViewById(R.id.list_drugpriceInfo);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);

		backImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The back arrow only finishes this activity.
				finish();

			}
		});

		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);

		search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);

		menuImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				showPopupMenu(v);

			}
		});

		titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		// TAG has already been read from the extras in onCreate before this runs, so the title
		// shows it.
		titleTxt.setText(TAG);

		search_Btn.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Searches once the text is 3 or more characters long: "asp" starts SearchData but
			// "as" does not. The != 0 test is already implied by > 2. Every later edit that keeps
			// 3 or more characters starts another request.
			@Override
			public void afterTextChanged(Editable editable) {
				if (editable.toString().length() != 0
						&& editable.toString().length() > 2) {
					SearchData(editable + "");
					// Hides the keyboard after each search so it does not cover the results list.
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);
				}
			}
		});
	}

	/**
	 * Inflates the shared home menu and turns each item into a navigation action. Every item,
	 * matched or not, reports the click as consumed.
	 */
	private void showPopupMenu(View v) {
		PopupMenu popupMenu = new PopupMenu(this, v);
		popupMenu.getMenuInflater().inflate(R.menu.home_menu,
				popupMenu.getMenu());
		popupMenu
				.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {

						switch (item.getItemId()) {

						case R.id.menu_share: {

							Log.e("Share ", "Yes");

							// Plain-text share of a fixed link, offered through a chooser so the
							// user picks the target app each time.
							Intent i = new Intent(android.content.Intent.ACTION_SEND);
							i.setType("text/plain");
							i.putExtra(android.content.Intent.EXTRA_TITLE,
									"HealthPortal Mobile");
							i.putExtra(android.content.Intent.EXTRA_SUBJECT,
									"HealthPortal Latest Health News");
							i.putExtra(android.content.Intent.EXTRA_TEXT,
									"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
							i.putExtra(android.content.Intent.ACTION_ALL_APPS,
									"http://www.healthportal.example/");
							startActivity(Intent.createChooser(i,
									"COMPLETE ACTION USING"));

							return true;

						}

						case R.id.menu_about: {

							Log.e("About ", "Yes");

							Intent intent = new Intent(getBaseContext(),
									AboutActivity.class);

							startActivity(intent);

							return true;

						}

						// CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh
						// task and drops the old back stack; finish() also ends this activity at
						// once.
						case R.id.menu_home: {

							Intent intent = new Intent(getBaseContext(),
									MainActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
									.addFlags(
											Intent.FLAG_ACTIVITY_CLEAR_TOP)
									.addFlags(
											Intent.FLAG_ACTIVITY_NEW_TASK);

							startActivity(intent);
							finish();

							return true;

						}

						case R.id.menu_feedback: {

							Log.e("Feedback ", "Yes");

							Intent intent = new Intent(getBaseContext(),
									FeedbackActivity.class);

							startActivity(intent);

							return true;

						}

						case R.id.menu_rate_app: {

							Log.e("About ", "Yes");

							// Tries the store app through the market: scheme first. If no activity
							// handles it, the ActivityNotFoundException branch opens the store web
							// page for the same package name.
							final Uri uri = Uri.parse("market://details?id="
									+ getBaseContext().getPackageName());

							final Intent intent = new Intent(
									Intent.ACTION_VIEW, uri);

							try {

								startActivity(intent);

							} catch (final ActivityNotFoundException anfe) {

								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ getBaseContext()
														.getPackageName())));

							}

							return true;

						}

						// Most section items open their screen and then finish this one, so
						// pressing back does not return here. Share, about, feedback, rate and
						// drug price list keep this screen on the stack.
						case R.id.menu_latest_news: {

							Intent intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Latest News");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_most_popular: {

							Intent intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Popular News");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_healthy_tips: {

							Intent intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Health Tips");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_multimedia: {

							Intent intent = new Intent(getBaseContext(),
									MultimediaActivity.class).putExtra("TAG",
									"Multimedia");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_health_facts: {

							Intent intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra("TAG",
									"Health Facts");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_medical_directory: {

							Intent intent = new Intent(getBaseContext(),
									Medical_Directory_Activity.class)
									.putExtra("TAG", "Medical Directory");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_health_calculator: {

							Intent intent = new Intent(getBaseContext(),
									HealthCalculatorActivity.class).putExtra(
									"TAG", "Health Calculator");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_medical_acronyms: {

							Intent intent = new Intent(getBaseContext(),
									AcronymsActivity.class).putExtra("TAG",
									"Acronym List");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_drug_information: {

							Intent intent = new Intent(getBaseContext(),
									DrugInfoActivity.class).putExtra("TAG",
									"Drug Information");
							startActivity(intent);

							finish();

							return true;

						}

						// Unlike the other sections, this item does not call finish(), so the new
						// list screen opens on top of this one.
						case R.id.menu_drug_pricelist: {

							Intent intent = new Intent(getBaseContext(),
									Drug_Price_List_Activity.class).putExtra(
									"TAG", "Drug Price List");
							startActivity(intent);

							return true;

						}

						case R.id.menu_first_aid: {

							Intent intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra("TAG",
									"First Aid");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_health_centers: {

							Intent intent = new Intent(getBaseContext(),
									Health_Center_Activity.class).putExtra(
									"TAG", "Health Center");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_health_quiz: {

							Intent intent = new Intent(getBaseContext(),
									HealthQuizActivity.class).putExtra("TAG",
									"Health Quiz");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_healthy_living: {

							Intent intent = new Intent(getBaseContext(),
									HealthlyLivingActivity.class).putExtra(
									"TAG", "Healthy Living");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_medical_humor: {

							Intent intent = new Intent(getBaseContext(),
									HumourActivity.class).putExtra("TAG",
									"Medical Humor");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_medical_phobias: {

							Intent intent = new Intent(getBaseContext(),
									Phobia_Activity.class).putExtra("TAG",
									"Phobias");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_nutrition_facts: {

							Intent intent = new Intent(getBaseContext(),
									NutritionFacts_Activity.class).putExtra(
									"TAG", "Nutrition Facts");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_surgical_procedures: {

							Intent intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra("TAG",
									"Surgical Procedures");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_health_topics: {

							Intent intent = new Intent(getBaseContext(),
									HealthTopAtoZActivity.class).putExtra(
									"TAG", "Health Topics A to Z");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_medical_specialties: {

							Intent intent = new Intent(getBaseContext(),
									Health_Center_Activity.class).putExtra(
									"TAG", "Medical Specialty");
							startActivity(intent);

							finish();

							return true;

						}

						case R.id.menu_yoga_lifestyle: {

							Intent intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra("TAG",
									"Yoga Lifestyle");
							startActivity(intent);

							finish();

							return true;

						}

						}

						// Ids with no matching case still return true, so the click counts as
						// handled.
						return true;
					}
				});

		popupMenu.show();

	}

	/**
	 * Loads the next page of results: value is the first argument, and no is the id of the last
	 * loaded row, as passed from onScrollStateChanged. On success, the results replace the list
	 * through upDateUI2.
	 */
	private void drugPriceAtoZService(final String value, final String no) {
		new AsyncTask<Void, Void, Integer>() {

			// Holds the connection status, then the parser's status when the request returned
			// Constants.CONN_SUCCESS. onPostExecute branches on this field, which holds the same
			// value as result.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the calling UI thread before execute returns, so the
				// spinner shows at once and progDialog is set when this method ends.
				progDialog = new ProgressDialog(
						DrugPrice_List_Details_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				// Runs on a worker thread. The parse below reads the downloaded body from the
				// shared GlobalData.sDownloadedContent.
				resultConn = HttpCall.getDrugPriceInfoAtoZNews(value, no, TAG);

				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// The parser's status replaces the connection status: 1 renders the list, 7
					// shows "No Records Found", and any other value, including a failed
					// connection, opens the network error dialog.
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							18);
				}
				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Skips all UI work if the activity was destroyed while the request ran, so
				// nothing is shown on a dead window.
				if (destroyed) {
					return;
				}

				// Dismisses the spinner the field holds now, which is the one made by the most
				// recent task's onPreExecute.
				progDialog.dismiss();

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI2();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					// No records

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							DrugPrice_List_Details_Activity.this);

					alertDialogBuilder.setTitle("Alert");
					alertDialogBuilder.setMessage("No Records Found");
					alertDialogBuilder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {

								}
							})

							.create();

					// A plain alert whose Ok button only closes it; the current list stays on
					// screen.
					alertDialogBuilder.show();

				} else {
					// Managed dialog 1 offers to retry, close, or open settings.
					showDialog(1);
				}

			}

		}.execute(null, null, null);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0: // Progress Dialog
			// drugInfoService runs onPreExecute synchronously, which creates and shows progDialog,
			// so the value returned here is the new spinner rather than null.
			drugInfoService(link_id);
			return progDialog;

		case 1: // Alert Dialog
			return new AlertDialog.Builder(DrugPrice_List_Details_Activity.this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Managed dialogs are cached by id. Removing 0 first makes
									// showDialog(0) call onCreateDialog again and rerun
									// drugInfoService, instead of reshowing the old spinner.
									removeDialog(0);
									showDialog(0);

								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(final DialogInterface dialog,
										int which) {
									// Close dismisses the alert and leaves this screen.
									dialog.dismiss();
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the system settings and finishes this activity, so it
									// is gone when the user comes back.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									DrugPrice_List_Details_Activity.this
											.finish();
								}
							}).create();
		default:
			break;
		}
		return null;

	}

	/**
	 * Follows the same flow as drugPriceAtoZService, but sends the typed text with TAG to
	 * getSearchDataAtoZ. The results go to upDateUI2 and replace any list already shown.
	 */
	private void SearchData(final String Data) {
		new AsyncTask<Void, Void, Integer>() {

			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(
						DrugPrice_List_Details_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				resultConn = HttpCall.getSearchDataAtoZ(Data, TAG);

				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// Uses the same parser and second argument 18 as the paging task, so both
					// report through the same status codes before upDateUI2 reads
					// GlobalData.aryArt.
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							18);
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

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI2();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					// No records

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							DrugPrice_List_Details_Activity.this);

					alertDialogBuilder.setTitle("Alert");
					alertDialogBuilder.setMessage("No Records Found");
					alertDialogBuilder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {

								}
							})

							.create();

					alertDialogBuilder.show();

				} else {
					showDialog(1);
				}

			}

		}.execute(null, null, null);

	}

	/**
	 * The first load, for link_id. Unlike the other two tasks, it parses with
	 * SplitJson.getDrugPriceDetails and renders through upDateUI with DrugPriceListAdapter.
	 */
	private void drugInfoService(final String link_id) {
		new AsyncTask<Void, Void, Integer>() {

			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(
						DrugPrice_List_Details_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				resultConn = HttpCall.getDrugPriceAtoZNews(link_id);

				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson
							.getDrugPriceDetails(GlobalData.sDownloadedContent);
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

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					// upDateUI reads GlobalData.aryArt2 once this parse has reported 1.
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					// No records

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							DrugPrice_List_Details_Activity.this);

					alertDialogBuilder.setTitle("Alert");
					alertDialogBuilder.setMessage("No Records Found");
					alertDialogBuilder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int id) {

								}
							})

							.create();

					alertDialogBuilder.show();
				} else {
					showDialog(1);
				}

			}

		}.execute(null, null, null);

	}

	/**
	 * Binds the shared GlobalData.aryArt2 list to the ListView through a new DrugPriceListAdapter;
	 * the adapter is given that list directly.
	 */
	private void upDateUI() {

		Log.e("Update Ui Method  ", "  yes");

		mainAry = new ArrayList<ListData>();

		Log.d("Constants.CONNECTION_SUCCESS    ",
				"    Yes  ????" + GlobalData.aryArt2.size());

		Log.d("Constants.CONNECTION_SUCCESS   title ",
				"    Yes  ????" + GlobalData.aryArt2.get(0).getTitle());

		adapter = new DrugPriceListAdapter(getBaseContext(),
				GlobalData.aryArt2);

		drug_price_list.setAdapter(adapter);

		Log.e("Update Ui Method  set adapter method  ", "  yes");

	}

	@SuppressWarnings("unchecked")
	private void upDateUI2() {

		Log.e("Update Ui Method  ", "  yes");

		mainAry2 = new ArrayList<NewsFeed>();

		Log.d("Constants.CONNECTION_SUCCESS    ",
				"    Yes  ????" + GlobalData.aryArt.size());

		Log.d("Constants.CONNECTION_SUCCESS   title ",
				"    Yes  ????" + GlobalData.aryArt.get(0).getTitle());

		// Each call builds a new adapter over GlobalData.aryArt, so a load-more page shows
		// whatever that shared list holds after the parse; nothing is appended here.
		adapter2 = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG);

		drug_price_list.setAdapter(adapter2);

	}

	/**
	 * Opens the details screen with only TAG in its extras; the clicked position and id are not
	 * passed on.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Bundle bundle = new Bundle();
		bundle.putString("TAG", TAG);

		Intent detailsIntent = new Intent(getBaseContext(),
				DrugInfroDetailsActivity.class);
		detailsIntent.putExtras(bundle);
		startActivity(detailsIntent);
	}

	/**
	 * Paging is decided only when the scroll state changes, so this per-frame callback does
	 * nothing.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// count is the adapter's row count; the end-of-list test below compares the last visible
		// position with count - 1.
		count = drug_price_list.getCount();
		last_position = GlobalData.aryArt.size();

		// Both parses run on every scroll state change, before the load-more test; non-integer
		// text leaves paging idle.
		int lastidvalue, lastPostValue;
		try {
			// The last row's getNewsidLink is parsed as an int and compared with
			// GlobalData.total_records. For example, a last id of 40 and a total of "120" allow
			// another page, while 120 and "120" do not.
			lastidvalue = Integer.parseInt(GlobalData.aryArt.get(
					GlobalData.aryArt.size() - 1).getNewsidLink());

			lastPostValue = Integer.parseInt(GlobalData.total_records);
		} catch (NumberFormatException e) {
			return;
		}

		// Load the next page once the list has come to rest at its last item
		if (loadmore.equalsIgnoreCase("loadmore")
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& (lastidvalue < lastPostValue)
				&& (drug_price_list.getLastVisiblePosition() >= (count - 1))) {

			// Reached only when loadmore is set, the list is idle, the last id is below the total,
			// and the last visible position is at least count - 1 (for example 19 with 20 rows).
			// The id of the last loaded row is sent as the page cursor.
			String last_id = GlobalData.aryArt.get(GlobalData.aryArt.size() - 1)
					.getNewsidLink();

			// alpha is the first argument; the new results replace the adapter through upDateUI2.
			drugPriceAtoZService(alpha, last_id);

		}

	}

	/**
	 * Set in onDestroy and checked by every task's onPostExecute. The tasks are not cancelled, so
	 * their results can arrive after the activity is gone.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy, so the flag is already true when any pending onPostExecute
		// later runs on the main thread.
		destroyed = true;
		super.onDestroy();
	}
}
