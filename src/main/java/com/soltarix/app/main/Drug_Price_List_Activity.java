/*
 * Shows a paged list of drug prices in a ListView, backed by the shared list GlobalData.aryArt.
 * onCreate reads the TAG extra, binds the views in controls() and loads the first page for the
 * letter "A". Two AsyncTasks fetch data through HttpCall, parse it with SplitJson into
 * GlobalData.aryArt, and rebuild the adapter on the UI thread. Typing three or more characters
 * runs a search that replaces the list and sets the searching flag, which stops scroll paging
 * until a letter page loads again. Scrolling to the end of the list fetches the next page keyed by
 * the last row's id, and ad slots sized by screen diagonal are filled above and below the list.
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
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

public class Drug_Price_List_Activity extends Activity implements AdapterView.OnItemClickListener,AbsListView.OnScrollListener {

	ImageView backImageView, menuImageView;
	TextView titleTxt;
	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn,
			lBtn, mBtn, nBtn, oBtn, pBtn, qBtn, rBtn, sBtn, tBtn, uBtn, vBtn,
			wBtn, xBtn, yBtn, zBtn;
	AutoCompleteTextView search_Btn;
	/**
	 * TAG comes from the launching intent; it becomes the title and is sent with every service
	 * call. alpha is the letter whose pages are loaded and the letter that Try Again reloads.
	 */
	String TAG = "", alpha,loadmore;
	ListView drug_price_list;
	/**
	 * Each AsyncTask replaces this in onPreExecute, so onPostExecute dismisses whichever dialog
	 * was shown last. onCreateDialog also returns it for id 0.
	 */
	ProgressDialog progDialog;
	ArrayList<NewsFeed> mainAry;
	/**
	 * upDateUI replaces this after every successful load or search, and the scroll handler calls
	 * notifyDataSetChanged on it.
	 */
	DrugListAdapter adapter;
	Button btnLoadMore;
	private PublisherAdView adView;

	LinearLayout add_layout, topAds;
	private PublisherAdView topadds;
	/**
	 * onCreate compares these two strings with their literals to decide whether the bottom and top
	 * ad slots get a view.
	 */
	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";
	/**
	 * Both are refreshed on every scroll state change. count is what the list view reports and
	 * last_position is the size of the shared list.
	 */
	int count ,last_position;
	/**
	 * Set to true after a successful search and back to false after a successful letter page.
	 * While it is true, onScrollStateChanged starts no paging request.
	 */
	boolean searching;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.drug_price_list);
		// TAG must be read before controls(), which writes it into the title bar.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			TAG = bundle.getString("TAG");
		}
		// controls() binds add_layout, topAds and the list view, and the loading and ad code below
		// uses them, so this call must come first.
		controls();

		showDialog(0);
		alpha = "A";
		// "1" requests the first page. Later pages pass the id of the last loaded row instead (see
		// onScrollStateChanged).
		drugPriceAtoZService(alpha, "1");

		// ad view control

		double size = GlobalData.getMobileScreenSize(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// Diagonals above 7 get 720x90 ad slots and smaller ones get 320x50. For example, 8.0
		// takes the second branch at 720x90 and 6.0 the third at 320x50, while exactly 10.0 falls
		// to the 7-inch branch.
		if (size > 10.0) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			// The bottom ad view is attached to add_layout before its request is made. The top ad
			// gets its own view in topAds, and each view is given one fixed AdSize.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
		} else if (size > 7.0) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
		} else if (size > 5.0) {
			Log.v("5' tab      ", "yes");

			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
		} else {
			// Screens of 5 inches or less get the same 320x50 slots as the branch above.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.health-portal.example/").build());
			}
		}
	}

	/*---------------------- Called for Control Initialization-------------------*/
	private void controls() {
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);

		drug_price_list = (ListView) findViewById(R.id.list_drugpriceInfo);

		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);
		// Back finishes this screen, which returns to whatever activity started it.
		backImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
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

			@Override
			public void afterTextChanged(Editable s) {

				// A search runs only from the third character on, and every further edit while the
				// text is at least three long starts another one. For example, typing "aspi"
				// searches "asp" and then "aspi", while deleting back to "as" searches nothing and
				// leaves the last results on screen.
				if (s.toString().length() != 0) {

					if(s.toString().length() > 2)
					{
						SearchData(String.valueOf(s));
						// The keyboard is hidden after each search starts so the results list is
						// not covered.
						InputMethodManager imm = (InputMethodManager) getSystemService(
								Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);
					}
				}

			}
		});

		// This listener drives paging; without it, no page after the first would ever load.
		drug_price_list.setOnScrollListener(this);
	}

	/**
	 * Each menu item starts another screen, and most pass a TAG extra naming the section. Items
	 * for other sections also finish this screen so that Back does not return here. Drug Price
	 * List, Feedback, About, Rate and Share leave it open.
	 */
	private void showPopupMenu(View anchor) {
		PopupMenu popup = new PopupMenu(this, anchor);

		// Inflating from resource
		popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());

		// Handle click events
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {

						switch (item.getItemId()) {
						case R.id.menu_home:
							// CLEAR_TASK combined with NEW_TASK clears the current task, so the
							// home screen becomes its only activity.
							Intent intent = new Intent(getBaseContext(),
									MainActivity.class).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
									Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_latest_news:
							intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Latest News");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_most_popular:
							intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Popular News");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_drug_information:
							intent = new Intent(getBaseContext(),
									DrugInfoActivity.class).putExtra(
									"TAG", "Drug Information");
							startActivity(intent);
							finish();

							return true;

						// This starts a fresh copy of this screen without finishing the current
						// one, so Back returns to the list as it was.
						case R.id.menu_drug_pricelist:
							intent = new Intent(getBaseContext(),
									Drug_Price_List_Activity.class).putExtra(
									"TAG", "Drug Price List");
							startActivity(intent);

							return true;

						case R.id.menu_health_centers:
							intent = new Intent(getBaseContext(),
									Health_Center_Activity.class).putExtra(
									"TAG", "Health Center");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_health_calculator:
							intent = new Intent(getBaseContext(),
									HealthCalculatorActivity.class).putExtra(
									"TAG", "Health Calculator");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_health_quiz:
							intent = new Intent(getBaseContext(),
									HealthQuizActivity.class).putExtra(
									"TAG", "Health Quiz");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_first_aid:
							intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra(
									"TAG", "First Aid");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_health_facts:
							intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra(
									"TAG", "Health Facts");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_healthy_living:
							intent = new Intent(getBaseContext(),
									HealthlyLivingActivity.class).putExtra(
									"TAG", "Healthy Living");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_surgical_procedures:
							intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra(
									"TAG", "Surgical Procedures");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_health_topics:
							intent = new Intent(getBaseContext(),
									HealthTopAtoZActivity.class).putExtra(
									"TAG", "Health Topics A to Z");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_yoga_lifestyle:
							intent = new Intent(getBaseContext(),
									FirstAidActivity.class).putExtra(
									"TAG", "Yoga Lifestyle");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_nutrition_facts:
							intent = new Intent(getBaseContext(),
									NutritionFacts_Activity.class).putExtra(
									"TAG", "Nutrition Facts");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_healthy_tips:
							intent = new Intent(getBaseContext(),
									LatestHealthNews_Activity.class).putExtra(
									"TAG", "Health Tips");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_medical_directory:
							intent = new Intent(getBaseContext(),
									Medical_Directory_Activity.class).putExtra(
									"TAG", "Medical Directory");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_medical_acronyms:
							intent = new Intent(getBaseContext(),
									AcronymsActivity.class).putExtra(
									"TAG", "Acronym List");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_medical_specialties:
							intent = new Intent(getBaseContext(),
									Health_Center_Activity.class).putExtra(
									"TAG", "Medical Specialty");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_medical_humor:
							intent = new Intent(getBaseContext(),
									HumourActivity.class).putExtra(
									"TAG", "Medical Humor");
							startActivity(intent);
							finish();

							return true;
						case R.id.menu_medical_phobias:
							intent = new Intent(getBaseContext(),
									Phobia_Activity.class).putExtra(
									"TAG", "Phobias");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_multimedia:
							intent = new Intent(getBaseContext(),
									MultimediaActivity.class).putExtra("TAG",
									"Multimedia");
							startActivity(intent);
							finish();

							return true;

						case R.id.menu_feedback:
							Log.e("Feedback ", "Yes");
							intent = new Intent(getBaseContext(),
									FeedbackActivity.class);
							startActivity(intent);

							return true;
						case R.id.menu_about:
							Log.e("About ", "Yes");
							intent = new Intent(getBaseContext(),
									AboutActivity.class);
							startActivity(intent);
							return true;
						case R.id.menu_rate_app:
							Log.e("About ", "Yes");
							// The store app's URI is tried first. If no app can handle it, the
							// catch opens the store's web page for the same package name.
							Uri uri = Uri
									.parse("market://details?id="
											+ getBaseContext()
													.getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW,
									uri);
							try {
								startActivity(goToMarket);
							} catch (ActivityNotFoundException e) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ getBaseContext()
														.getPackageName())));
							}
							return true;
						case R.id.menu_share:
							Log.e("Share ", "Yes");
							// A plain-text share is sent through a chooser, so the user picks the
							// receiving app each time.
							intent = new Intent(android.content.Intent.ACTION_SEND);
							intent.setType("text/plain");
							intent.putExtra(android.content.Intent.EXTRA_TITLE,
									"HealthPortal Mobile");
							intent.putExtra(
									android.content.Intent.EXTRA_SUBJECT,
									"HealthPortal Latest Health News");
							intent.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"http://www.health-portal.example/medicalnews/latesthealthnews_index.asp");
							intent.putExtra(android.content.Intent.ACTION_ALL_APPS,
									"http://www.health-portal.example/");

							startActivity(Intent.createChooser(intent,
									"COMPLETE ACTION USING"));
							return true;

						// Unknown items are still reported as handled, so the click is consumed
						// either way.
						default:
							return true;

						}
					}

				});

		popup.show();
	}

	/*----------------------- Called for call the service of Drug Info A to Z List Service-----------------------*/
	private void drugPriceAtoZService(final String value ,final String no) {
		// value is the letter and no is the page marker: "1" means the first page, and anything
		// else is the id of the last row already loaded.
		new AsyncTask<Void, Void, Integer>() {

			// This first holds the code from HttpCall and then the one from SplitJson.
			// onPostExecute treats 1 as rows parsed, 7 as no records and any other value as a
			// network error.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(Drug_Price_List_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... arg0) {
				// Perform service url Call
				resultConn = HttpCall.getDrugPriceInfoAtoZNews(value,no,TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					// The list as it stood before the parse is kept so the rows already on screen
					// can be put back in front. For example, 10 shown rows plus a 10-row page give
					// 20 rows, with the older 10 first.
					ArrayList<NewsFeed> shown = GlobalData.aryArt;
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							18);
					// splitNewsJson makes a new list of the page it read, so a further page is
					// put after the rows already shown.
					if (!no.equals("1") && resultConn == 1)
						GlobalData.aryArt.addAll(0, shown);
				}
				return resultConn;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// destroyed is set in onDestroy. A request that finishes after the activity is
				// gone stops here, before dismissing its dialog or touching any views.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					searching = false;
					// The first visible row is captured before upDateUI installs a new adapter,
					// which would otherwise leave the view at the top. For later pages,
					// setSelection brings that row back; for example, row 14 stays in view after
					// the list grows from 20 to 30.
					int keep = drug_price_list.getFirstVisiblePosition();
					upDateUI();
					if (!no.equals("1"))
						drug_price_list.setSelection(keep);
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					// The alert is informational only. The list keeps whatever it showed before,
					// because upDateUI is not called.
					AlertDialog.Builder noRecordsAlert = new AlertDialog.Builder(Drug_Price_List_Activity.this);
					noRecordsAlert.setTitle("Alert");
					noRecordsAlert.setMessage("No Records Found");
					noRecordsAlert.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(
										DialogInterface dialog,
										int which) {

								}
							}).create();
					noRecordsAlert.show();
				} else {
					// This shows the network error dialog that onCreateDialog builds for id 1.
					showDialog(1);
				}
			}

		}.execute(null, null, null);
	}

	/*------------------------------ called for Search Data in ListView------------------------*/
	private void SearchData(final String Data) {

		// The flow matches drugPriceAtoZService, except the parsed result always replaces the list
		// with no merge. On success it sets searching, which keeps scroll paging off.
		new AsyncTask<Void, Void, Integer>() {

			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(Drug_Price_List_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Searching...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... arg0) {
				// Perform service url Call
				resultConn = HttpCall.getSearchDataAtoZ(Data, TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							18);
				}
				return resultConn;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					searching = true;
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					AlertDialog.Builder noRecordsAlert = new AlertDialog.Builder(Drug_Price_List_Activity.this);
					noRecordsAlert.setTitle("Alert");
					noRecordsAlert.setMessage("No Records Found");
					noRecordsAlert.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								public void onClick(
										DialogInterface dialog,
										int which) {

								}
							}).create();
					noRecordsAlert.show();
				} else {
					showDialog(1);
				}
			}

		}.execute(null, null, null);
	}

	/**
	 * Activity.showDialog calls this once per id and reuses the returned dialog afterwards. Id 0
	 * yields the progress dialog field, id 1 a network error dialog with three choices, and any
	 * other id null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case 0:
			return progDialog;
		case 1:
			return new AlertDialog.Builder(Drug_Price_List_Activity.this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									// Try Again loads the first page of the letter again.
									drugPriceAtoZService(alpha, "1");
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									dialog.dismiss();

									// Close ends this screen rather than leaving an empty list on
									// display.
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									// This opens the system settings screen and finishes this one,
									// so returning from settings does not come back to the failed
									// list.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();

								}
							}).create();

		}
		return null;
	}

	/*------------------------ Called for update the UI--------------------------*/
	private void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");

		mainAry = new ArrayList<NewsFeed>();
		Log.d("Constants.CONNECTION_SUCCESS    ",
				"    Yes  ????" + GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ",
				"    Yes  ????" + GlobalData.aryArt.get(0).getTitle());
		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		drug_price_list.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");

	}

	/**
	 * The tap position indexes GlobalData.aryArt directly, matching the adapter's order. The
	 * details screen receives that row's id and this screen's TAG.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Bundle bundle = new Bundle();
		bundle.putString("id", GlobalData.aryArt.get(position)
				.getNewsidLink());
		bundle.putString("TAG", TAG);
		Intent iInfroDetail = new Intent(getBaseContext(),
				DrugInfroDetailsActivity.class).putExtras(bundle);
		startActivity(iInfroDetail);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	/**
	 * On each scroll state change this decides whether to fetch another letter page. For example,
	 * with 20 rows the list count is 20, so the next page is requested once scrolling stops with
	 * row 19 visible.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		count	=	drug_price_list.getCount();
		last_position	=	GlobalData.aryArt.size();

		// Parses the last row's id as a number and compares it with the total record count to
		// decide whether more pages exist; non-integer text leaves paging idle.
		int get, total;
		try {
			get = Integer.parseInt(GlobalData.aryArt.get(GlobalData.aryArt.size()-1).getNewsidLink());
			total =	Integer.parseInt(GlobalData.total_records);
		} catch (NumberFormatException e) {
			return;
		}

		// load the next page once scrolling stops at the end of the list
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && get < total && !searching)
		{
			if (drug_price_list.getLastVisiblePosition() >= count  - 1) {
				// The current adapter is refreshed before the request starts, and upDateUI
				// replaces it once the page arrives.
				adapter.notifyDataSetChanged();

				// The last row's id marks where the next page begins and is sent as the page
				// marker.
				String lastRowId=GlobalData.aryArt.get(GlobalData.aryArt.size()-1).getNewsidLink();
				// Uses the stored letter, which onCreate sets to "A"; a search result list is
				// not paged through this letter's service.
				drugPriceAtoZService(alpha,lastRowId);
			}
		}
	}

	/**
	 * This flag is set only in onDestroy and is read by both tasks' onPostExecute.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// It is set before the superclass teardown, so any task completing afterwards sees it.
		destroyed = true;
		super.onDestroy();
	}
}
