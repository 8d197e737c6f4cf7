/*
 * Shows the detail entries for one record chosen on the previous screen. onCreate reads the title,
 * record id and state from the intent extras, binds the header views, starts a background fetch
 * and then places banner ads sized to the screen. The fetch runs HttpCall.getmedicaldetails and
 * SplitJson.splitNewsJson off the main thread, and the parsed list is shared through
 * GlobalData.aryArt. onPostExecute then binds that list to the ListView, shows a no-records alert,
 * or opens a retry dialog whose Try Again button re-runs the fetch through onCreateDialog(0). The
 * back arrow and the back key both start Hospital1 with the saved state, and the popup menu jumps
 * to the app's other sections.
 */
package com.soltarix.app.main;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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

public class Hospitaldetails extends Activity {
	ListView list_hospitaldetails;
	private PublisherAdView adView;
	private PublisherAdView topadds;
	/*----- Used For Top Ads And bottom Ads-----*/
	String Bottom_Ads = "bottom_Ads";
	/**
	 * Both ad flags start equal, ignoring case, to the literals onCreate tests them against, so
	 * the bottom and the top banner branches both run unless these values change.
	 */
	String Top_Ads = "top_Ads";
	LinearLayout add_layout, topAds;
	/*----------------Back & Category Image View ----------------*/
	ImageView backImageView, menuImageView;
	/*--------------Screen title---------------*/
	TextView titleTxt;
	/**
	 * Defaults to a single space and is replaced from the "TAG" extra when extras exist; it
	 * becomes the header title and is passed to the list adapter.
	 */
	String TAG = " ";
	/**
	 * Id is the record id sent to the fetch, and selState is handed back to Hospital1 when leaving
	 * this screen.
	 */
	String Id = "";
	String selState = "";
	ArrayList<NewsFeed> mainAry;
	DrugDetailListAdapter adapter;
	int count, last_position;
	/**
	 * Each fetch creates a new dialog in onPreExecute; it is dismissed in onPostExecute or
	 * onDestroy, and onCreateDialog(0) returns it.
	 */
	ProgressDialog progDialog;
	/**
	 * Set in onDestroy so that a fetch finishing after the activity is gone returns before it
	 * touches the dialog or the views.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// The flag is set before dismissing so that a still-running task's onPostExecute skips its
		// UI work.
		destroyed = true;
		// The dialog is null if no fetch has started, and may already be dismissed.
		if (progDialog != null && progDialog.isShowing()) {
			progDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.hospital_details);
		// With no extras, TAG, Id and selState keep their field defaults.
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			TAG = extras.getString("TAG");
			Id = extras.getString("id");
			selState = extras.getString("State");

		}
		// Must run before the ad code below, because add_layout and topAds are looked up in
		// controls(), and after the extras are read, because it sets the title from TAG.
		controls();
		// The fetch starts as soon as the views are bound, so the progress dialog is shown while
		// the ads below are still being set up.
		hospdetails(Id);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		double screenInches = GlobalData.getMobileScreenSize(Hospitaldetails.this);

		// Only the banner size changes by tier: above 10 and above 7 inches use 720x90, and the
		// rest use 320x50. For example, 8.0 fails the first test, passes the second and gets
		// 720x90. 5.0 fails the strict > 5.0 test and falls to the final else, which also gives
		// 320x50.
		if (screenInches > 10.0) {
			Log.v("10' tab      ", "yes");
			adView = new PublisherAdView(Hospitaldetails.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			// The bottom banner goes into add_layout and the top banner into topAds. Each view
			// gets its size and unit id before loadAd is called.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(Hospitaldetails.this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}

		} else if (screenInches > 7.0) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(Hospitaldetails.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {

				topadds = new PublisherAdView(Hospitaldetails.this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}
		} else if (screenInches > 5.0) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(Hospitaldetails.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {

				topadds = new PublisherAdView(Hospitaldetails.this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}
		} else {

			// Screens of 5.0 inches or less end up here.
			adView = new PublisherAdView(Hospitaldetails.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				add_layout.addView(adView);
				adView.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {

				topadds = new PublisherAdView(Hospitaldetails.this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl(
						"http://www.carepoint.example/").build());
			}

		}
	}

	/**
	 * Binds the views from the layout and installs the click handlers. Every later use of
	 * add_layout, topAds, titleTxt and list_hospitaldetails depends on this running first.
	 */
	private void controls() {

		add_layout = (LinearLayout) this
				.findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) this
				.findViewById(R.id.topAds_linear_DrugInfo);

		/*--------------back Image Button---------------*/
		backImageView = (ImageView) this
				.findViewById(R.id.green_sub_bar_back);
		backImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Back starts a new Hospital1 with the saved state and a fixed title, and finishes
				// this screen.
				Intent i = new Intent(Hospitaldetails.this, Hospital1.class);
				i.putExtra("State", selState);
				i.putExtra("TAG", "Hospital Search");
				Hospitaldetails.this.startActivity(i);
				finish();
			}
		});

		/*--------------Menu Image Button---------------*/
		menuImageView = (ImageView) this
				.findViewById(R.id.topbar_exit_btn);
		// The popup is anchored to the tapped menu button.
		menuImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);

			}
		});

		/*---------------Title text---------------*/
		titleTxt = (TextView) this
				.findViewById(R.id.green_sub_bar_TitleTxt);
		titleTxt.setText(TAG);
		list_hospitaldetails = (ListView) findViewById(R.id.list_hospitaldetails);

	}

	/*---------------Popup Menu Function---------------*/
	@SuppressLint("NewApi")
	private void showPopupMenu(View v) {

		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {

					case R.id.menu_home:
						// Home clears the task and starts MainActivity as its new root, so no
						// earlier screen stays behind it.
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								MainActivity.class)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						finish();
						break;
					case R.id.menu_medical_directory:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								Medical_Directory_Activity.class).putExtra(
								"TAG", "Medical Directory"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_drug_information:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								DrugInfoActivity.class).putExtra("TAG",
								"Drug Information"));
						Hospitaldetails.this.finish();
						break;
					// Health_Center_Activity serves both specialties and health centers; only the
					// TAG extra tells the two apart.
					case R.id.menu_medical_specialties:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								Health_Center_Activity.class).putExtra("TAG",
								"Medical Specialty"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_health_centers:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								Health_Center_Activity.class).putExtra("TAG",
								"Health Center"));
						Hospitaldetails.this.finish();
						break;
					// There is no finish() here, so pressing back in the price list returns to
					// this screen.
					case R.id.menu_drug_pricelist:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								Drug_Price_List_Activity.class).putExtra(
								"TAG", "Drug Price List"));
						break;
					case R.id.menu_nutrition_facts:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								NutritionFacts_Activity.class).putExtra("TAG",
								"Nutrition Facts"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_health_calculator:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								HealthCalculatorActivity.class).putExtra(
								"TAG", "Health Calculator"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_health_topics:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								HealthTopAtoZActivity.class).putExtra("TAG",
								"Health Topics A to Z"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_medical_phobias:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								Phobia_Activity.class).putExtra("TAG",
								"Phobias"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_health_quiz:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								HealthQuizActivity.class).putExtra("TAG",
								"Health Quiz"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_medical_acronyms:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								AcronymsActivity.class).putExtra("TAG",
								"Acronym List"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_medical_humor:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								HumourActivity.class).putExtra("TAG",
								"Medical Humor"));
						Hospitaldetails.this.finish();
						break;
					// FirstAidActivity is reused for health facts, first aid, yoga lifestyle and
					// surgical procedures, each told apart only by its TAG.
					case R.id.menu_health_facts:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								FirstAidActivity.class).putExtra("TAG",
								"Health Facts"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_healthy_living:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								HealthlyLivingActivity.class).putExtra("TAG",
								"Healthy Living"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_first_aid:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								FirstAidActivity.class).putExtra("TAG",
								"First Aid"));
						Hospitaldetails.this.finish();
						break;
					// LatestHealthNews_Activity likewise serves latest news, popular news and
					// health tips according to TAG.
					case R.id.menu_latest_news:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								LatestHealthNews_Activity.class).putExtra(
								"TAG", "Latest News"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_most_popular:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								LatestHealthNews_Activity.class).putExtra(
								"TAG", "Popular News"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_healthy_tips:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								LatestHealthNews_Activity.class).putExtra(
								"TAG", "Health Tips"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_multimedia:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								MultimediaActivity.class).putExtra("TAG",
								"Multimedia"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_yoga_lifestyle:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								FirstAidActivity.class).putExtra("TAG",
								"Yoga Lifestyle"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_surgical_procedures:
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								FirstAidActivity.class).putExtra("TAG",
								"Surgical Procedures"));
						Hospitaldetails.this.finish();
						break;
					case R.id.menu_share:
						Log.e("Share ", "Yes");
						// Share sends a plain-text intent with a title, a subject and a news link,
						// and shows it through a chooser so the user picks the target app.
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_TITLE, "CarePoint Mobile");
						intent.putExtra(Intent.EXTRA_SUBJECT,
								"CarePoint Latest Health News");
						intent.putExtra(
								Intent.EXTRA_TEXT,
								"http://www.carepoint.example/medicalnews/latesthealthnews_index.asp");

						intent.putExtra(Intent.ACTION_ALL_APPS,
								"http://www.carepoint.example/");

						startActivity(Intent.createChooser(intent,
								"COMPLETE ACTION USING"));
						break;

					case R.id.menu_feedback:
						Log.e("Feedback ", "Yes");
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								FeedbackActivity.class));
						break;
					case R.id.menu_about:
						Log.e("About ", "Yes");
						Hospitaldetails.this.startActivity(new Intent(getBaseContext(),
								AboutActivity.class));
						break;
					case R.id.menu_rate_app:

						Log.e("About ", "Yes");
						// Rate app first tries a market: URI for this package; if no activity can
						// handle it, the ActivityNotFoundException branch opens the Play Store web
						// page for the same package.
						Uri uri = Uri.parse("market://details?id="
								+ getBaseContext().getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ getBaseContext()
											.getPackageName())));
						}

						break;

					default:
						break;
				}
				// Every click is reported as handled, including ids that fall through to default.
				return true;
			}
		});

		popup.show();
	}

	/**
	 * Each call runs a new AsyncTask. resultConn starts at -1 and is overwritten first by the
	 * connection code, then by the parse code.
	 */
	private void hospdetails(final String id) {
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// A new dialog replaces the progDialog reference on every run. Outside taps cannot
				// close it, so it stays up until onPostExecute or onDestroy.
				progDialog = new ProgressDialog(Hospitaldetails.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {
				// Runs on a background thread. Only on CONN_SUCCESS is
				// GlobalData.sDownloadedContent passed to SplitJson with 25. Its return code then
				// replaces the connection code, so onPostExecute sees either a connection result
				// or a parse result.
				resultConn = HttpCall.getmedicaldetails(id);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							25);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Returning here avoids dismissing or showing dialogs on a window that is already
				// destroyed.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// The code is compared with the literals 1 and 7. Code 1 binds the list, and 7
				// shows a "No Records Found" alert whose Ok button only closes it. Any other
				// value, including the initial -1 or a failed connection, opens dialog 1.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder builder = new AlertDialog.Builder(
							Hospitaldetails.this);
					builder.setTitle("Alert").setMessage("No Records Found")
							.setPositiveButton("Ok",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int id) {

										}
									}).create();
					builder.show();

				} else {
					// The managed-dialog call builds dialog 1 through onCreateDialog the first
					// time, and the activity keeps it for later calls.
					Hospitaldetails.this.showDialog(1);
				}
			}

		}.execute((Void) null, (Void) null, (Void) null);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 starts a new fetch before returning progDialog. AsyncTask.execute runs onPreExecute
		// synchronously on the main thread, so the dialog returned is the one that fetch just
		// created and showed.
		switch (id) {
			case 0:
				hospdetails(Id);

				return progDialog;

			case 1:
				// network alert
				return new AlertDialog.Builder(this)
						.setTitle("Network error")
						.setMessage("Do you want try again..!")
						.setPositiveButton("Try Again",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {

										// removeDialog(0) drops the cached dialog 0, so
										// showDialog(0) calls onCreateDialog again and starts a
										// fresh request. A cached dialog would reappear without
										// fetching.
										removeDialog(0);
										showDialog(0);

									}
								})
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// Close ends this screen without another attempt.
										dialog.dismiss();
										Hospitaldetails.this.finish();
									}
								})
						.setNeutralButton("Go to Settings",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// Opens the system settings screen by its action string
										// and finishes this screen, so returning from settings
										// does not land here.
										Hospitaldetails.this
												.startActivity(new Intent(
														"android.settings.SETTINGS"));
										Hospitaldetails.this.finish();
									}
								}).create();

		}
		// Any id other than 0 or 1 yields no dialog.
		return null;
	}

	/**
	 * Binds the adapter to the shared GlobalData.aryArt list filled by the parse, passing TAG so
	 * the rows know which section they belong to.
	 */
	private void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");

		mainAry = new ArrayList<NewsFeed>();

		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArt.size());
		// This log reads the first element, so the parsed list must hold at least one item
		// whenever code 1 reaches here.
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArt.get(0).getTitle());
		adapter = new DrugDetailListAdapter(getBaseContext(),
				GlobalData.aryArt, TAG);
		list_hospitaldetails.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
	}

	/**
	 * The back key does the same as the back arrow. It starts a new Hospital1 with the saved state
	 * and a fixed title, and finishes this screen, rather than returning to the previous stack
	 * entry.
	 */
	public void onBackPressed() {
		Intent i = new Intent(Hospitaldetails.this, Hospital1.class);
		i.putExtra("State", selState);
		i.putExtra("TAG", "Hospital Search");
		Hospitaldetails.this.startActivity(i);
		finish();
	}
}
