/*
 * Shows a list of beauty tips from the shared GlobalData.aryArt list, and opens a detail screen
 * when a row is tapped. onCreate reads the screen title from the launching intent, then controls()
 * wires up the top bar, the popup navigation menu and the list. A tap stores the row's id in id_
 * and starts an AsyncTask. The task downloads that item, parses it into GlobalData, and then
 * either starts BeautyTipsDetailsActivity or shows a network-error dialog whose retry button
 * reuses id_. The destroyed flag, set in onDestroy, stops the task's callback from touching a dead
 * activity.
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
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.ListAdapter;
import com.soltarix.app.main.model.BeautyTipsModel;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

/**
 * The activity is its own list item listener; setOnItemClickListener(this) in controls() routes
 * row taps to onItemClick.
 */
public class BeautyListActivity extends Activity implements AdapterView.OnItemClickListener{
	
	ProgressDialog progDialog;
	TextView Title_;
	ArrayList<BeautyTipsModel> beautyTipsMainAry;
	ListView BeautyTipsNewsList;
	ImageView title_back, next_btn, back_btn, refresh_btn, share_btn, menu_btn;
	ListAdapter adapter;
	/**
	 * id_ keeps the id of the last tapped row so the retry path in onCreateDialog can request the
	 * same item again. title defaults to an empty string and is replaced only when the intent
	 * carries extras.
	 */
	String id_, title = "", Bottom_Ads = "bottom_Ads", Top_Ads = "top_Ads";
	LinearLayout add_layout, topAds;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private PublisherAdView adView, topadds;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_beauty_list);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// If extras exist but have no TITLE key, getString returns null and title becomes null
			// rather than the empty default.
			title = bundle.getString("TITLE");
		}
		controls();
	}

	/**
	 * Finds and configures every view; onCreate must call it after setContentView, since
	 * findViewById depends on the inflated layout.
	 */
	private void controls() {
		add_layout = (LinearLayout) findViewById(R.id.beautyTips_addView_seq_linearlayout);
		topAds = (LinearLayout) findViewById(R.id.topads_linear_beautyTipsNes);
		
		title_back = (ImageView) findViewById(R.id.imageView_back);
		title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// Only the back arrow and the menu icon stay usable; the forward, back, refresh and share
		// top-bar buttons are hidden on this screen.
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		menu_btn.setImageResource(R.mipmap.icon_small);
		menu_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
		Title_ = (TextView) findViewById(R.id.beautyTipsTitle_);
		Title_.setText(title);
		BeautyTipsNewsList = (ListView) findViewById(R.id.list_beautyTipsNes);
		beautyTipsMainAry = new ArrayList<BeautyTipsModel>();
		Log.d("Constants.CONNECTION_SUCCESS    " , "    Yes  ????"+ GlobalData.aryArt.size());
		// This needs GlobalData.aryArt to hold at least one element, because get(0) throws on an
		// empty list.
		Log.d("Constants.CONNECTION_SUCCESS   title " , "    Yes  ????"+ GlobalData.aryArt.get(0).getTitle());
		// The adapter is given the shared GlobalData.aryArt list itself, so row positions here
		// match indexes into that same list in onItemClick.
		adapter = new ListAdapter(getBaseContext(), GlobalData.aryArt, title);
		BeautyTipsNewsList.setAdapter(adapter);
		Log.e("Update Ui Method  set adapter method  "  , "  yes");
		BeautyTipsNewsList.setOnItemClickListener(this);
	}
	
	
	/**
	 * Builds the navigation menu from R.menu.home_menu each time it is opened; each handled item
	 * launches another screen and returns true to consume the click.
	 */
	private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(BeautyListActivity.this, v);
        popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());
        
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                
//                Health Tips
                case R.id.menu_healthy_tips:
                	// Most entries pass a TAG label and then finish this activity, so Back from
                	// the new screen does not return here.
                	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
                	finish();
                    return true;
                case R.id.menu_health_topics:
                	startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
                	finish();
                    return true;
                	
                case R.id.menu_health_centers:
                	startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
                	finish();
                    return true;
                case R.id.menu_health_facts:
                	// FirstAidActivity is reused for Health Facts, Yoga Lifestyle and Surgical
                	// Procedures, and only the TAG string differs between those launches.
                	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
                	finish();
                    return true;
                case R.id.menu_health_calculator:
                	startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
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
                	

//                    DRUGS
                case R.id.menu_drug_information:
                	startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
                	finish();
                    return true;
                case R.id.menu_drug_pricelist:
                	startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
                    // Unlike most entries, this one does not call finish, so this list stays on
                    // the back stack under the price list.
                    return true;
//                    Medical Articles
                case R.id.menu_multimedia:
                	startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
                	finish();
                    return true;
                case R.id.menu_first_aid:
                	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
                	finish();
                    return true;
                case R.id.menu_medical_acronyms:
                	startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
                	finish();
                    return true;
                case R.id.menu_medical_directory:
                	startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
                	finish();
                    return true;
                case R.id.menu_yoga_lifestyle:
                	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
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
                case R.id.menu_medical_specialties:
                	startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
                	finish();
                    return true;
                case R.id.menu_surgical_procedures:
                	startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
                	finish();
                    return true;
//                Other Sections
                case R.id.menu_latest_news:
                	startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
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
                case R.id.menu_about:
            		Log.e("About ", "Yes");
                	// About and Feedback pass no TAG and keep this activity open.
                	startActivity(new Intent(getBaseContext(), AboutActivity.class));
                    return true;
                case R.id.menu_feedback:
                	Log.e("Feedback ", "Yes");
                	startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                    return true;
                case R.id.menu_rate_app:
                	Log.e("About ", "Yes");
            		// The market: scheme opens the store app for this package; if no activity
            		// handles it, the catch falls back to the store's web page for the same
            		// package name.
            		Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
    				Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
    				try {
    					startActivity(rateIntent);
    				} catch (ActivityNotFoundException e) {
    					startActivity(new Intent(Intent.ACTION_VIEW,
    							Uri.parse("http://play.google.com/store/apps/details?id="
    									+ getBaseContext().getPackageName())));
    				}
                    return true;
                case R.id.menu_share:
            		Log.e("Share ", "Yes");
            		// Sends plain text through a chooser, so the user picks the target app;
            		// createChooser shows the picker even when a default handler exists.
            		Intent shareIntent = new Intent(Intent.ACTION_SEND);
    				shareIntent.setType("text/plain");
    				shareIntent.putExtra(Intent.EXTRA_TITLE, "HealthNews Mobile");
    				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HealthNews Latest Health News");
    				shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.healthnews.example/medicalnews/latesthealthnews_index.asp");
    				shareIntent.putExtra(Intent.ACTION_ALL_APPS, "http://www.healthnews.example/");
    				startActivity(Intent.createChooser(shareIntent, "COMPLETE ACTION USING"));
                    return true;
                case R.id.menu_home:
                	// CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                	// becomes its only activity; finish then ends this instance too.
                	startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                	finish();
                    return true;
                default:
                }

                // Ids without a case fall through the empty default and are still reported as
                // handled.
                return true;
            }
        });

        popup.show();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the same list the adapter shows, so the tapped row maps straight to its
		// model's id.
		id_ = GlobalData.aryArt.get(position).getId_Beauty();
		Log.e("News id  ??", "  "+id_);
		getBeautyDetailsNews(id_);
	}
	
	//beauty tips details
	
	private void getBeautyDetailsNews(final String id_) {
		// The download and parsing run on a worker thread in doInBackground, and the dialog
		// handling runs back on the UI thread in onPreExecute and onPostExecute.
		new AsyncTask<Void, Void, Integer>(){
			ProgressDialog pd;
			// The status is kept in a field of the task, and onPostExecute reads this field rather
			// than its result parameter; both hold the same value returned by doInBackground.
			int resultConn = -1;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(BeautyListActivity.this);
				pd.setMessage("Loading...");
				pd.setCanceledOnTouchOutside(false);
				pd.show();
			}
			@Override
			protected Integer doInBackground(Void... params) {
				// When the request returns anything other than CONN_SUCCESS, that code is returned
				// unchanged and parsing is skipped. For example, a failed request's code goes
				// straight to the else branch in onPostExecute, unless that code equals 1.
				resultConn = HttpCall.getBeautyDetailsNews(id_);
				 // 1 means the download succeeded
				 if(resultConn == Constants.CONN_SUCCESS){
					 // The parsed item is stored at slot 0, which matches the splitjsonID extra of
					 // 0 passed to the details screen.
					 resultConn = SplitJson.splitBeautyTipsDetailsJson(GlobalData.sDownloadedContent, 0);
				 }
				return resultConn;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// If the activity was destroyed while the download ran, it returns before
				// dismissing the dialog or starting anything, because those calls need a live
				// window.
				if (destroyed) {
					return;
				}
				pd.dismiss();
				if(resultConn == 1){
					startActivity(new Intent(BeautyListActivity.this, BeautyTipsDetailsActivity.class).putExtra("title", title).putExtra("splitjsonID", 0));
				}else{
					// Shows managed dialog 1; the Activity calls onCreateDialog for an id only the
					// first time, then reuses the cached dialog.
					showDialog(1);
				}
			}
		}.execute(null, null, null);
	}
	
	/**
	 * Supplies the managed dialogs used by showDialog: id 1 is the network-error prompt, id 0
	 * re-runs the last detail request, and any other id yields null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0: {
			// Restarts the download for the stored id_; this happens only when dialog 0 is first
			// created, because managed dialogs are cached per id.
			getBeautyDetailsNews(id_);
			return progDialog;
		}

		case 1: {
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Retry goes through showDialog(0), which re-enters
									// onCreateDialog to request id_ again.
									showDialog(0);
								}
							})
					.setNegativeButton("Close", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									// Closing the prompt also finishes the list screen, returning
									// the user to whatever screen launched it.
									finish();
								}
							})
					.setNeutralButton("Go to Settings", new DialogInterface.OnClickListener() {	
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Opens the system settings screen so the user can fix connectivity,
							// and finishes this activity, so the list must be reopened afterwards.
							startActivity(new Intent(Settings.ACTION_SETTINGS));
							finish();
						}
					})
					.create();
			
		}

		}
		return null;
	}

	/**
	 * Written on the UI thread in onDestroy and read in onPostExecute, which also runs on the UI
	 * thread, so no extra synchronization is needed.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		// The flag is set before super.onDestroy so that any task finishing after this point skips
		// its UI work.
		destroyed = true;
		super.onDestroy();
	}
}
