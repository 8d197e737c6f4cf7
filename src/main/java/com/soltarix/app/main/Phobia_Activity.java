/*
 * Shows a list of entries for the topic named by the launching intent's "TAG" extra, fetched from
 * a web service. It also loads one top and one bottom ad banner sized to the screen, and offers a
 * popup menu that leads to the app's other sections. On first creation, onCreate calls
 * showDialog(0). onCreateDialog then starts phobiaService, which calls HttpCall off the main
 * thread, parses the reply with SplitJson into GlobalData.aryArt, and binds that list in upDateUI.
 * Typing more than two characters in the search field runs SearchData, which follows the same path
 * with a search call. Any result code other than 1 or 7 shows dialog 1, whose "Try Again" button
 * re-runs the fetch, and the destroyed flag stops late task callbacks once the activity is gone.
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
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

public class Phobia_Activity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * add_layout holds the bottom banner and topAds the top banner; onCreate adds views to both,
	 * so controls() must have looked them up first.
	 */
	LinearLayout add_layout, topAds;
	private PublisherAdView  topadds;
	ListView list_phobia;
	ImageView menuImageView,backImageView;
	ProgressDialog progDialog;
	/**
	 * Topic label from the "TAG" extra: shown as the title, sent with every web request, and
	 * passed on to the adapter and the detail screen. It stays empty when the intent has no
	 * extras, and is null when the extras lack the key.
	 */
	String TAG = "";
	ArrayList<NewsFeed> mainAry;
	DrugListAdapter adapter;
	TextView titleTxt;
	private PublisherAdView adView;
	/**
	 * The ad checks in onCreate compare these fields with their own initial values, so as set here
	 * both the bottom and the top banner are created on every screen size.
	 */
	String Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";

	AutoCompleteTextView search_Btn;
	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, iBtn, lBtn, mBtn, nBtn, oBtn, pBtn, rBtn,
			sBtn, tBtn, uBtn,qBtn, zBtn, wBtn, xBtn, gBtn,yBtn,vBtn ,hBtn,jBtn ,kBtn ;
	int count, last_position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phobia_list);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			TAG = extras.getString("TAG");
		}
		// Looks up the views that the ad code below adds banners to, so this call has to come
		// first.
		controls();
		// Skipped when the activity is recreated from saved state, so a rotation does not start a
		// second fetch through showDialog(0).
		if (savedInstanceState == null) {
			showDialog(0);
		}
		// Keeps the keyboard hidden on entry even if the search field takes focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Screen diagonal in inches picks the banner size: above 7 uses 720x90, above 5 or less
		// uses 320x50. For example, 8.0 takes the second branch at 720x90, while exactly 5.0 fails
		// the "> 5" test and falls to the last branch at 320x50.
		double inches = GlobalData.getMobileScreenSize(this);
		if (inches > 10) {
			Log.v("10' tab      ", "yes");
			// 720 x 90 for a 10-inch tablet.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			// Each banner gets its own PublisherAdView, ad unit and request; the view is added to
			// its container before loadAd is called.
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-4864473589052117/1729671359");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-4864473589052117/2136263756");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				topadds.loadAd(adRequest);
			}
		} else if (inches > 7) {
			// Same banners as the branch above, used for screens over 7 and up to 10 inches.
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-4864473589052117/1729671359");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-4864473589052117/2136263756");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				topadds.loadAd(adRequest);
			}
		} else if (inches > 5) {
			// Screens over 5 and up to 7 inches switch to the smaller 320x50 size for both
			// banners.
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-4864473589052117/1729671359");
				add_layout.addView(adView);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-4864473589052117/2136263756");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				topadds.loadAd(adRequest);
			}
		}

		else {
			// Screens of 5 inches or less, including any size the helper reports as zero, also use
			// 320x50.
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("ca-app-pub-4864473589052117/1729671359");
				add_layout.addView(adView);
				
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.setContentUrl("http://www.soltarix.net/").build();
				adView.loadAd(adRequest);
			}
			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("ca-app-pub-4864473589052117/2136263756");
				topAds.addView(topadds);
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.soltarix.net/").build();
				topadds.loadAd(adRequest);
			}
		}

	}

	private void controls() {
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout) findViewById(R.id.topAds_linear_DrugInfo);
		list_phobia = (ListView) findViewById(R.id.list_phobia);
		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		// The back icon only closes this screen, returning to whatever launched it.
		backImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);
		menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		// The top-bar icon opens the navigation popup anchored to itself.
		menuImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
		titleTxt = (TextView) findViewById(R.id.green_sub_bar_TitleTxt);
		titleTxt.setText(TAG);
		// Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
		// left empty.
		search_Btn.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Search once more than two characters are typed.
				if (s.toString().length() != 0) {
					// Fires on every edit once the text is three characters or longer: typing "ac"
					// does nothing, "acr" starts a search, and "acro" starts another one.
					if (s.toString().length() > 2) {
						SearchData(String.valueOf(s));
						// Hides the keyboard once a search starts so the result list is not
						// covered.
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);

					}
				}		

			}
		});
	}

	private void showPopupMenu(View v) {
		// Support-library PopupMenu filled from R.menu.home_menu; each item is handled in the
		// switch below.
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				Uri uri;
				switch (item.getItemId()) {
				case R.id.menu_home:
					// The clear-task and new-task flags make MainActivity the only screen left,
					// and finish() closes this one as well.
					Intent i = new Intent(getBaseContext(),MainActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
					finish();
					return true;
				case R.id.menu_share:
					Log.e("Share ", "Yes");
					// Plain-text share sent through the system chooser, so the user picks the
					// receiving app.
					Intent share = new Intent(
							android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TITLE, "Soltarix Mobile");
					share.putExtra(Intent.EXTRA_SUBJECT,
							"Soltarix Latest Health News");
					share.putExtra(
							Intent.EXTRA_TEXT,
							"http://www.soltarix.net/medicalnews/latesthealthnews_index.asp");
					share.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.soltarix.net/");

					startActivity(Intent.createChooser(share,
							"COMPLETE ACTION USING"));
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));

					return true;
				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Tries the store app's market: link first; if no app handles it,
					// ActivityNotFoundException falls back to the web store page for the same
					// package name.
					uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(mIntent);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;
				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;
				case R.id.menu_health_calculator:
					// Most section items pass the section title as the "TAG" extra and finish this
					// screen. Share, Feedback, Rate, About and Drug Price List do not finish it,
					// so Back returns here from those.
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					finish();
					return true;
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class)
							.putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					finish();
					return true;
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					finish();
					return true;
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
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
				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG",
							"Nutrition Facts"));
					finish();
					return true;
				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class)
							.putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG",
							"Medical Directory"));
					finish();
					return true;
				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					finish();
					return true;
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;
				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Surgical Procedures"));
					finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid"));
					finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					finish();
					return true;

				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					finish();
					return true;
				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					// Relaunches this same activity with the "Phobias" label and finishes the
					// current instance, giving a fresh fetch.
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;
				// Unknown item ids are reported as handled without doing anything.
				default:
					return true;
				}
			}
		});
		popup.show();
	}

	/**
	 * Fetches the list for TAG on a background thread, then fills the list, shows a "No Records
	 * Found" alert, or shows the network-error dialog, depending on the result code.
	 */
	private void phobiaService() {
		new AsyncTask<Void, Void, Integer>() {
			// onPostExecute reads this field rather than its parameter; both hold the same value
			// because doInBackground returns it.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// AsyncTask.execute runs onPreExecute synchronously on the calling thread, so
				// progDialog already holds this new spinner when onCreateDialog returns it for id
				// 0.
				progDialog = new ProgressDialog(Phobia_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... arg0) {
				// Parsing runs only when the HTTP call reports Constants.CONN_SUCCESS; SplitJson
				// then reads GlobalData.sDownloadedContent and its return code replaces the
				// connection code.
				resultConn = HttpCall.getHealthCenterNews(TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							20);
				}
				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Set by onDestroy; returning here keeps the task from dismissing dialogs or
				// touching views of a finished activity.
				if (destroyed) {
					return;
				}

				progDialog.dismiss();

				// Code 1 binds the parsed list, code 7 shows an alert whose "Ok" only closes it,
				// and any other code shows the managed network-error dialog.
				if (resultConn == 1) {

					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder builder = new AlertDialog.Builder(
							Phobia_Activity.this);
					builder.setTitle("Alert");
					builder.setMessage("No Records Found");
					builder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface arg0,
										int arg1) {

								}
							}).create();
					builder.show();
				}
				else {
					showDialog(1);
				}
			}
		}.execute((Void) null, (Void) null, (Void) null);
	}

	/**
	 * Same flow as phobiaService, but it sends the typed text with TAG to the search call. Its
	 * parsed results replace GlobalData.aryArt, so the rebuilt list shows only the matches.
	 */
	private void SearchData(final String Data) {
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(Phobia_Activity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				// Data is final so this anonymous task can capture it; the request runs off the
				// main thread.
				resultConn = HttpCall.getSearchDataAtoZ(Data, TAG);
				if (resultConn == Constants.CONN_SUCCESS) {
					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							20);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Guards the same late-callback case as in phobiaService.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				if (resultConn == 1) {

					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");
					AlertDialog.Builder builder = new AlertDialog.Builder(
							Phobia_Activity.this);
					builder.setTitle("Alert");
					builder.setMessage("No Records Found");
					builder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface arg0,
										int arg1) {

								}
							}).create();
					builder.show();
				}
				else {
					// Showing dialog 1 reuses the cached error dialog after the first time, since
					// onCreateDialog runs once per id until it is removed.
					showDialog(1);
				}

			}
		}.execute((Void) null, (Void) null, (Void) null);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog networkErrorDialog = null;
		switch (id) {
		case 0:
			// Creating dialog 0 is what starts a fetch: phobiaService sets progDialog through
			// onPreExecute before this line returns it.
			phobiaService();
			return progDialog;
		case 1:
			networkErrorDialog = new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Removing dialog 0 first clears the cache, so the next
									// showDialog(0) calls onCreateDialog again and starts a new
									// fetch.
									removeDialog(0);
									showDialog(0);
								}
							})

					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									finish();
								}
							})

					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opens the system settings so the user can fix the
									// connection, and closes this screen.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();

								}
							}).create();

			return networkErrorDialog;
		default:
			break;
		}
		return null;
	}

	/**
	 * Binds the list parsed into GlobalData.aryArt; it is called only after a result code of 1.
	 */
	private void upDateUI() {
		Log.e("Update Ui Method  ", "  yes");
		mainAry = new ArrayList<NewsFeed>();
		
		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArt.size());
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArt.get(0).getTitle());
		// The adapter reads GlobalData.aryArt directly, the same list onItemClick indexes, so a
		// row's position maps to the same entry in both.
		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG);
		list_phobia.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Opens the detail screen with the chosen entry's newsid link under "id" and the current
		// TAG.
		Bundle bundle = new Bundle();
		bundle.putString("id", GlobalData.aryArt.get(position).getNewsidLink());
		bundle.putString("TAG", TAG);
		Intent intent = new Intent(getBaseContext(),
				DrugInfroDetailsActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Starts false and is set only in onDestroy; both tasks check it before touching the UI.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy() so any task that finishes after this point sees the flag.
		destroyed = true;
		super.onDestroy();
	}
}
