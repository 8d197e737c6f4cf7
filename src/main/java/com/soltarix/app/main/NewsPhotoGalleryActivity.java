/*
 * Downloads a news list for the section named by the "TAG" extra and shows it in a ListView. On a
 * fresh start onCreate shows managed dialog 0, and creating that dialog starts an AsyncTask: it
 * shows a progress dialog, fetches content through HttpCall, parses it with SplitJson, and on
 * success hands GlobalData.aryArt to a ListAdapter. A non-success result shows dialog 1 with
 * retry, close or settings. The destroyed flag lets the task skip UI work once the activity is
 * gone.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.adapter.ListAdapter;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.ArrayList;

public class NewsPhotoGalleryActivity extends Activity {

	ImageView PhotoGallery_backImgView, PhotoGallery_menuImageView;
	TextView PhotoGallery_titleTxt;
	ListView PhotoGalleryListview;
	ArrayList<NewsFeed> ary_PhotoGallery;

	String TAG = "";
	private PublisherAdView adView;
	private PublisherAdView topadds;
	LinearLayout PhotoGallery_add_layout;
	LinearLayout PhotoGallery_topAds;

	String Bottom_Ads = "bottom_Ads";
	String Top_Ads = "top_Ads";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_news_photo_gallery);

		Bundle b = getIntent().getExtras();
		if(b!=null){
			TAG = b.getString("TAG");
		}
		controls();

		// Only a fresh launch shows dialog 0 here; when there is saved state this call is skipped.
		if (savedInstanceState == null) {
			showDialog(0);
		}
	}

	private void controls() {
		PhotoGallery_menuImageView = (ImageView) findViewById(R.id.topbar_exit_btn);
		PhotoGallery_menuImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		PhotoGallery_backImgView = (ImageView) findViewById(R.id.imageView_back);
		PhotoGallery_backImgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		PhotoGalleryListview = (ListView) findViewById(R.id.list_photo_gallery);
		PhotoGallery_titleTxt = (TextView) findViewById(R.id.photo_galleryTitle_);
		PhotoGallery_titleTxt.setText(TAG);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// execute() runs onPreExecute synchronously on this thread, so pd is already assigned
			// when it is returned below.
			getPhotoGalleryService();
			return pd;

		// Network error dialog: retry drops and shows dialog 0 again, which downloads anew; Close
		// finishes the activity, and Settings opens system settings before finishing.
		case 1:
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Without removeDialog the cached dialog 0 would be reshown as
									// is and no new download would start.
									removeDialog(0);
									showDialog(0);
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();
								}
							}).create();
		default:
			return null;
		}
	}

	ProgressDialog pd;

	private void getPhotoGalleryService() {

		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {

				super.onPreExecute();
				pd = new ProgressDialog(NewsPhotoGalleryActivity.this);
				pd.setMessage("Loading...");
				pd.show();
			}

			@Override
			protected Integer doInBackground(Void... arg0) {

				// The parse below reads the shared GlobalData.sDownloadedContent rather than a
				// returned body, and only runs when the fetch reports CONN_SUCCESS.
				resultConn = HttpCall.getHealthCenterNews(TAG);

				if (resultConn==Constants.CONN_SUCCESS) {
					// The section label picks the parser variant: 9, 10 or 11 for three named
					// sections, 8 for any other label, including an empty TAG.
					if (TAG.equalsIgnoreCase("Health Facts"))
						resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,9);
					else if (TAG.equalsIgnoreCase("Yoga Lifestyle"))
						resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,10);
					else if(TAG.equalsIgnoreCase("Surgical Procedures"))
						resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,11);
					else
						resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,8);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// If onDestroy has already run, the task stops here so it neither dismisses a
				// dialog nor touches views of a finished activity.
				if (destroyed) {
					return;
				}

				pd.dismiss();
				// Only a result of exactly 1 counts as success; any other code, from the fetch or
				// the parse, opens the network error dialog.
				if (resultConn != 1) {
					showDialog(1);
				} else {
					// The adapter gets the list GlobalData.aryArt holds after parsing, shared by
					// reference rather than copied.
					ary_PhotoGallery = GlobalData.aryArt;
					PhotoGalleryListview.setAdapter(new ListAdapter(NewsPhotoGalleryActivity.this, ary_PhotoGallery, TAG));
				}
			}
		}.execute(null, null, null);

	}

	/**
	 * Set in onDestroy and read by the task's onPostExecute, both on the main thread.
	 */
	boolean destroyed;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
