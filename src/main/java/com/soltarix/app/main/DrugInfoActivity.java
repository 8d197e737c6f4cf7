/*
 * Shows a list of drug entries fetched from a web service, starting with the entries under letter
 * A, and lets the user search them or open one entry's details. onCreate reads the TAG extra,
 * binds views through controls(), starts the letter A load and adds top and bottom banner ads
 * sized by screen size. Both network paths, the letter load and the search, run an AsyncTask that
 * calls HttpCall, parses GlobalData.sDownloadedContent with SplitJson and, on result 1, builds the
 * list adapter over GlobalData.aryArt in upDateUI. The progDialog field and the destroyed flag are
 * shared between those tasks and the activity lifecycle. Other results open the managed network
 * error dialog from onCreateDialog.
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

/**
 * Registers itself as the list's item click handler in upDateUI, so taps reach onItemClick only
 * after a successful load.
 */
public class DrugInfoActivity extends Activity implements AdapterView.OnItemClickListener {

	ArrayList<NewsFeed> mainAry;
	DrugListAdapter adapter;

	Button aBtn, bBtn, cBtn, dBtn, eBtn, fBtn, gBtn, hBtn, iBtn, jBtn, kBtn;
	Button lBtn, mBtn, nBtn, oBtn, pBtn, qBtn, rBtn, sBtn, tBtn, uBtn, vBtn,
			wBtn, xBtn, yBtn, zBtn;
	/**
	 * Shared by both request tasks: each onPreExecute replaces it with a new spinner, and
	 * onPostExecute dismisses whichever dialog it holds at that moment.
	 */
	ProgressDialog progDialog;
	/**
	 * Screen label from the launching intent's TAG extra. It stays empty when the intent has no
	 * extras, or becomes null if the extras lack that key. It is used as the title, sent with
	 * every web request and passed to the adapter and detail screen.
	 */
	String TAG = "";

	TextView titleTxt;
	ImageView menuImageView, backImageView;
	LinearLayout add_layout, topAds ;
	private PublisherAdView adView,topadds;
	ListView drugInfoList;
	AutoCompleteTextView	 search_Btn;
	

	 /**
	  * Neither field is reassigned in this class, so the equalsIgnoreCase checks in onCreate
	  * compare each field with its own initial text and pass.
	  */
	 String Bottom_Ads = "bottom_Ads";
	 String Top_Ads = "top_Ads";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window feature requests
		// once content is set.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_drug_info);

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// Read before controls() because controls() copies TAG into the title bar.
			TAG = extras.getString("TAG");
		}

		controls();
		// Id 0 maps in onCreateDialog to whatever progDialog holds at this moment; the letter A
		// request below builds and shows its own spinner in onPreExecute.
		showDialog(0);
		drugInfoAtoZService("A");
		
		
		// Size used to pick the banner size below: above 10 and above 7 get 720 by 90 banners,
		// while above 5 and everything else get 320 by 50. For example, 8.0 fails the first test
		// and takes the 720 by 90 branch.
		double screenSize=GlobalData.getMobileScreenSize(DrugInfoActivity.this);
		
		// Keeps the keyboard hidden at start so the search field does not bring it up on entry.
		DrugInfoActivity.this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);  
		
		if (screenSize > 10) {

			Log.v("10' tab      ", "yes");

			adView = new PublisherAdView(DrugInfoActivity.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				// add_layout and topAds are found in controls(), which therefore has to run before
				// this block, or these addView calls would hit null.
				add_layout.addView(adView);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthwire.example/").build();
				adView.loadAd(adRequest1);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(DrugInfoActivity.this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthwire.example/").build();
				topadds.loadAd(adRequest2);
			}
		} else if (screenSize > 7) {
			Log.v("7' tab      ", "yes");

			
			adView = new PublisherAdView(DrugInfoActivity.this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);

				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthwire.example/").build();
				adView.loadAd(adRequest1);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(DrugInfoActivity.this);
				AdSize adSize1 = new AdSize(720, 90);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				
				PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthwire.example/").build();
				topadds.loadAd(adRequest2);

			
		}
			} else if (screenSize > 5) {
			Log.v("5' tab      ", "yes");

		
			 adView = new PublisherAdView(DrugInfoActivity.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthwire.example/").build();
				adView.loadAd(adRequest1);
			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(DrugInfoActivity.this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);

				PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder()
				.setContentUrl("http://www.healthwire.example/").build();
				topadds.loadAd(adRequest2);
			}
		} else {
			// 5 inch or smaller
			
			adView = new PublisherAdView(DrugInfoActivity.this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if (Bottom_Ads.equalsIgnoreCase("bottom_Ads")) {
				adView.setAdUnitId("YOUR_BOTTOM_AD_UNIT_ID");
				add_layout.addView(adView);
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthwire.example/").build();
				adView.loadAd(adRequest1);

			}

			if (Top_Ads.equalsIgnoreCase("top_Ads")) {
				topadds = new PublisherAdView(DrugInfoActivity.this);
				AdSize adSize1 = new AdSize(320, 50);
				topadds.setAdSizes(adSize1);
				topadds.setAdUnitId("YOUR_TOP_AD_UNIT_ID");
				topAds.addView(topadds);
				PublisherAdRequest adRequest2 = new PublisherAdRequest.Builder().setContentUrl(
						"http://www.healthwire.example/").build();
				topadds.loadAd(adRequest2);
		
			}
		}
	
	
	}

	/**
	 * Binds the header, search field and list, wires the back and menu buttons, and attaches the
	 * search watcher. The ad code and upDateUI both rely on the views it finds.
	 */
	private void controls() {
	
		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout_DrugInfo);
		topAds = (LinearLayout)findViewById(R.id.topAds_linear_DrugInfo);
		
		
		search_Btn = (AutoCompleteTextView) findViewById(R.id.search_btn);
		backImageView = (ImageView) findViewById(R.id.green_sub_bar_back);
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes this screen and returns to whatever started it.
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
		// If TAG is empty or null, the title simply shows no text.
		titleTxt.setText(TAG);

		drugInfoList = (ListView) findViewById(R.id.list_drugInfo);
		search_Btn.addTextChangedListener(new TextWatcher() {
		      @Override
		      public void afterTextChanged(Editable s) {
		    	  
		    	  if(s.toString().length()!= 0)
		    	  {
		    		  // A search fires only from the third character on. Typing "asp" starts one
		    		  // at the "p", and each later edit starts another while the length stays
		    		  // above 2. Shorter or cleared text does nothing and leaves the current list.
		    		  if(s.toString().length() > 2 )
		    		  {
		    			  
		    			  SearchData(String.valueOf(s));
		    			  
		    			  // Hides the keyboard after each search starts so it does not cover the
		    			  // spinner and results.
		    			  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(search_Btn.getWindowToken(), 0);
		    		  }
		    		  
		    	  }
		 
		 
		      }
		 
		      @Override
		      public void beforeTextChanged(CharSequence s, int start,
		          int count, int after) {
		      }
		 
		      @Override
		      public void onTextChanged(CharSequence s, int start,
		          int before, int count) {
		      }
		    });

	}
	/**
	 * Inflates the shared home menu and maps each item to a screen, mostly passing that screen's
	 * label as the TAG extra.
	 */
	private void showPopupMenu(View v) {

		PopupMenu popup = new PopupMenu(DrugInfoActivity.this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.home_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@SuppressWarnings("null")
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {

				case R.id.menu_home:
					// The clear task and new task flags leave MainActivity as the only screen on
					// the back stack.
					startActivity(new Intent(getBaseContext(),
							MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					DrugInfoActivity.this.finish();
					return true;

				case R.id.menu_drug_information:
					// Reopens this same activity with a fixed label and finishes the current one,
					// so the list starts again at letter A.
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class).putExtra("TAG",
							"Drug Information"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_drug_pricelist:
					// Unlike most items, this one does not call finish(), so back returns here
					// from the price list.
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class).putExtra("TAG",
							"Drug Price List"));
					return true;

				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG",
							"Health Calculator"));
					DrugInfoActivity.this.finish();
					return true;

				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Health Center"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"First Aid"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_health_facts:
					// Several items share one target class and differ only by label: First Aid,
					// Health Facts, Surgical Procedures and Yoga Lifestyle all open
					// FirstAidActivity.
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Health Facts"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG",
							"Health Quiz"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Health Tips"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class).putExtra("TAG",
							"Health Topics A to Z"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class).putExtra("TAG",
							"Healthy Living"));
					DrugInfoActivity.this.finish();
					return true;
					
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Latest News"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class).putExtra("TAG",
							"Acronym List"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG","Medical Directory"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class).putExtra("TAG",
							"Medical Humor"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG",
							"Phobias"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG",
							"Medical Specialty"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG",
							"Popular News"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG",
							"Multimedia"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG","Nutrition Facts"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG","Surgical Procedures"));
					DrugInfoActivity.this.finish();
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					// Feedback and About also open without finish(), so back returns to this list.
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
				
					return true;
				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;
				case R.id.menu_rate_app:
					Log.e("About ", "Yes");
					// Tries the store app link first; if nothing handles it,
					// ActivityNotFoundException leads to the same page opened through its web
					// address.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);

					try {
						startActivity(localIntent);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;
				case R.id.menu_share:

					Log.e("Share ", "Yes");
					// Builds a plain-text share and wraps it in a chooser so the user picks the
					// target app.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TITLE, "Healthwire Mobile");
					share.putExtra(Intent.EXTRA_SUBJECT,
							"Healthwire Latest Health News");
					share.putExtra(
							Intent.EXTRA_TEXT,
							"http://www.healthwire.example/medicalnews/latesthealthnews_index.asp");
					share.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthwire.example/");
					DrugInfoActivity.this.startActivity(Intent
							.createChooser(share, "COMPLETE ACTION USING"));

					return true;

				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG",
							"Yoga Lifestyle"));
					DrugInfoActivity.this.finish();
					return true;

				default:
					// Unknown ids are still reported as handled, so no other listener receives
					// them.
					return true;
				}

			}
		});

		popup.show();

	}

	// WebService Call ......

	private void drugInfoAtoZService(final String val) {
		// Runs the letter load off the main thread; val is the letter, and TAG goes with it to
		// HttpCall.
		new AsyncTask<Void, Void, Integer>() {
			// Holds the outcome of the request and then of the parse. onPostExecute reads this
			// field rather than its result argument, which carries the same value.
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// Each task stores a new dialog in the shared field. Outside taps cannot close it,
				// but the back key can still cancel it.
				progDialog = new ProgressDialog(DrugInfoActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				resultConn = HttpCall.getDrugInfoAtoZNews(val, TAG);
				

				// Parsing runs only after a successful fetch; a failure code from HttpCall goes
				// straight to onPostExecute unchanged.
				if (resultConn == Constants.CONN_SUCCESS) {

					Log.e("Inside the Split Json Condition", "  yes");
					// Parses the raw text HttpCall left in GlobalData.sDownloadedContent, and the
					// parse's return value replaces the connection code.
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							12);
				}
				return resultConn;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// If the activity was destroyed while the request ran, the task stops here so it
				// does not touch the dead window's dialog or views.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// Only 1 leads to the list; every other code, including a failed connection, opens
				// the network error dialog through showDialog(1).
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					showDialog(1);
				}
			}

		}.execute(new Void[]{null, null, null});

	}

	// Call The Dialog

	@Override
	protected Dialog onCreateDialog(int id) {
		// The platform keeps the dialog returned for each id and reuses it on later showDialog
		// calls, so each case here is built once per activity instance.
		switch (id) {
		case 0:

			return progDialog;

		case 1:
			return new AlertDialog.Builder(DrugInfoActivity.this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									// Try Again loads the letter A list again.
									drugInfoAtoZService("A");

								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									dialog.dismiss();
									// Close leaves this screen as well as the dialog.
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Opens the system settings screen and finishes this one, so
									// returning from settings does not come back to this list.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();

								}
							}).create();
		}
		// Any other id gets no dialog.
		return null;
	}

	/**
	 * Same task shape as drugInfoAtoZService, but it sends the typed text to the search call and
	 * adds a no-results case.
	 */
	private void SearchData(final String val) {
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				progDialog = new ProgressDialog(DrugInfoActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				resultConn = HttpCall.getSearchDataAtoZ(val, TAG);
				

				if (resultConn == Constants.CONN_SUCCESS) {

					Log.e("Inside the Split Json Condition", "  yes");
					resultConn = SplitJson.splitNewsJson(
							GlobalData.sDownloadedContent,
							12);
				}
				return resultConn;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (destroyed) {
					return;
				}
				progDialog.dismiss();
				// 7 means the search returned no records
				if (resultConn == 7) {
					Log.e("Inside the Split Json Condition", "  yes");

					// Shows a one-off alert and leaves the current list as it is. The Ok listener
					// can be empty because an AlertDialog button closes its dialog by default.
					AlertDialog.Builder builder = new AlertDialog.Builder(
							DrugInfoActivity.this);
					builder.setTitle("Alert");
					builder.setMessage("No Records Found");
					builder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create();
					builder.show();

				} else if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
				} else {
					// Other codes show the same network error dialog, whose Try Again reloads
					// letter A rather than repeating the search.
					showDialog(1);
				}
			}

		}.execute(new Void[]{null, null, null});

	}

	/**
	 * Builds a fresh adapter over the shared GlobalData.aryArt list filled by the parse and sets
	 * it on the list, replacing any earlier rows.
	 */
	private void upDateUI() {

		Log.e("Update Ui Method  ", "  yes");

		mainAry = new ArrayList<NewsFeed>();

		Log.d("Constants.CONNECTION_SUCCESS    ", "    Yes  ????"
				+ GlobalData.aryArt.size());
		// Reads element 0, so this expects the parse to have left at least one entry in aryArt.
		Log.d("Constants.CONNECTION_SUCCESS   title ", "    Yes  ????"
				+ GlobalData.aryArt.get(0).getTitle());

		adapter = new DrugListAdapter(getBaseContext(), GlobalData.aryArt, TAG

		);
		drugInfoList.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  ", "  yes");

		drugInfoList.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

		Bundle b = new Bundle();
		// position indexes GlobalData.aryArt directly, which lines up with the rows because the
		// adapter was built over that same list.
		b.putString("id", GlobalData.aryArt.get(position).getNewsidLink());
		b.putString("TAG", TAG);
		// The detail screen gets the entry's link id under "id" and this screen's label under
		// "TAG".
		Intent i = new Intent(getBaseContext(), DrugInfroDetailsActivity.class);
		i.putExtras(b);
		startActivity(i);

	}

	/**
	 * Set in onDestroy and checked in both tasks' onPostExecute; nothing clears it, since a
	 * destroyed activity instance is not shown again.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
