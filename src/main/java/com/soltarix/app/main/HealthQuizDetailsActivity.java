/*
 * Runs one multiple-choice health quiz. On first creation, dialog 0 starts a background download
 * of the quiz whose id is the "position" extra, parses GlobalData.sDownloadedContent, and then
 * upDateUI shows question i from GlobalData.aryArt2. Each submission compares the checked option's
 * label with the stored answer, shows correct or incorrect feedback in webView_quiz, and either
 * moves i to the next question or, on the last one, posts the score and fills the score board from
 * GlobalData. Network failures open dialog 1, where Try Again repeats whichever request failed, as
 * chosen by scoreSubmitFailed. Every request replaces the shared progDialog field, and delayed
 * runnables on hand close it; onDestroy cancels them and destroys both ad views.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.model.HealthcenterDetailsTwoModel;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.concurrent.TimeoutException;

public class HealthQuizDetailsActivity extends Activity{

	Button Quiz_submit_Btn,next_quiz;
	ImageView next_btn,back_btn,refresh_btn,share_btn,sub_topbar_back,menu_btn,title_back;
	LinearLayout add_layout,correct_ans_quiz_lay,wrong_ans_quiz_lay,question_layout,topAds
				,score_board_layout;
	/**
	 * radioButton holds the checked option's label and quiz_answer the expected answer; they are
	 * compared ignoring case. title must equal "Health Quiz" (any case) for either network request
	 * to be made, and position is sent as the quiz id.
	 */
	String radioButton,quiz_answer,title="",position,nextUrl,previousUrl,next;
	/**
	 * i is the index of the current question in GlobalData.aryArt2 and score the number of correct
	 * answers. Both start at 0 and are only ever incremented. pos selects this quiz's entry in
	 * GlobalData.sHealthCenterDetailsMainAry, which supplies the title, image, description and the
	 * id used for scoring.
	 */
	int i=0,answer,score=0,count=i,splitJsonID,selectedId,pos;
	RadioButton checkedRadioButton,Option1,Option2,Option3,Option4,Option5;
	/**
	 * Each request and each non-final answer assigns a new dialog here, so a delayed dismissal
	 * closes whichever dialog the field holds when it runs, not the one that was current when it
	 * was posted.
	 */
	ProgressDialog progDialog;
	Handler hand = new Handler(); // Used to dismiss the progress dialog after a delay
	WebView health_quiz_webview,webView_quiz;
	Runnable run;
	RadioGroup radio_group;
	TextView Title,TitleTxt,Question,correct_answers,total_questions,
	 greetings,correct_ans_quiz_description,wrong_ans_quiz_description
	 ,quiz_answer_text_view,Your_score,Average_score,above_average_score,
	 below_average_score,People_participated,maximum_score,comment;
	TextView webview_text;
	Button webnextBut,webprevBut;
	/**
	 * Holds the quiz entry at pos. It is set before any score submission, and the Try Again path
	 * in dialog 1 reads its id.
	 */
	HealthcenterDetailsTwoModel ar;
	private PublisherAdView adView;
	private PublisherAdView topadds;
	String Bottom_Ads="bottom_Ads";
	String Top_Ads="top_Ads";
	String FirstAidTxt="First Aid";
	/**
	 * Set when posting the score fails, so that Try Again resubmits the score instead of reloading
	 * the questions. It is cleared just before the resubmission.
	 */
	private boolean scoreSubmitFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_quiz_details);

		// Without extras, title stays "" and position stays null. An empty title skips both
		// requests, leaves the result code at -1, and ends in the network error dialog.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			title = bundle.getString("TITLE");
			position = bundle.getString("position");
			pos = bundle.getInt("pos");

		}
		// The download starts inside onCreateDialog(0). initializeControls runs after this call
		// but before the task's onPostExecute, because onPostExecute is queued on the UI thread,
		// which is still busy in onCreate.
		if (savedInstanceState == null) {
			showDialog(0);
		}

		initializeControls();

		// The screen diagonal in inches picks the banner size: above 7 gets 720x90, anything else
		// gets 320x50. For example, 8.0 fails "> 10" and passes "> 7", so it gets 720x90. The ">
		// 5" branch and the final else do the same thing.
		double inches = GlobalData.getMobileScreenSize(HealthQuizDetailsActivity.this);
		if (inches > 10) {
			Log.v("10' tab      ", "yes");

			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			// With the fields as initialized, both checks are true in every branch, so adView and
			// topadds are always created and loaded. onPause, onResume and onDestroy rely on both
			// being non-null.
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT");
			add_layout.addView(adView);
			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize2 = new AdSize(720, 90);
				topadds.setAdSizes(adSize2);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
		} else if (inches > 7) {
			Log.v("7' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(720, 90);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT");
			add_layout.addView(adView);
			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize2 = new AdSize(720, 90);
				topadds.setAdSizes(adSize2);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
		} else if (inches > 5) {
			Log.v("5' tab      ", "yes");
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);
			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT");
			add_layout.addView(adView);
			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize2 = new AdSize(320, 50);
				topadds.setAdSizes(adSize2);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
		} else {
			adView = new PublisherAdView(this);
			AdSize adSize = new AdSize(320, 50);
			adView.setAdSizes(adSize);

			if(Bottom_Ads.equalsIgnoreCase("bottom_Ads")){
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BOTTOM_AD_UNIT");
			add_layout.addView(adView);
			adView.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
			if(Top_Ads.equalsIgnoreCase("top_Ads")){
				topadds = new PublisherAdView(this);
				AdSize adSize2 = new AdSize(320, 50);
				topadds.setAdSizes(adSize2);
				topadds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/TOP_AD_UNIT");
				topAds.addView(topadds);
				topadds.loadAd(new PublisherAdRequest.Builder().setContentUrl("http://www.healthportal.example/").build());
			}
		}

	}

	/**
	 * Binds the views and wires the listeners. It must run before upDateUI, QuizValidation or the
	 * ad setup in onCreate, all of which use these fields, including add_layout and topAds bound
	 * below.
	 */
	private void initializeControls() {

		Title = (TextView) findViewById(R.id.webTxtTitle);
		Question = (TextView) findViewById(R.id.Question);
		next_quiz = (Button) findViewById(R.id.next_quiz);
		 

		webview_text = (TextView) findViewById(R.id.NewsDetailsTitle_Txt);
		Your_score = (TextView) findViewById(R.id.your_score);
		Average_score = (TextView) findViewById(R.id.average_score);
		above_average_score = (TextView) findViewById(R.id.above_average_score);
		below_average_score = (TextView) findViewById(R.id.below_average_score);
		People_participated = (TextView) findViewById(R.id.people_participated);
		maximum_score = (TextView) findViewById(R.id.maximum_score);
		comment = (TextView) findViewById(R.id.comment);
		 

		total_questions = (TextView) findViewById(R.id.total_questions);
		correct_answers = (TextView) findViewById(R.id.correct_answers);
		greetings = (TextView) findViewById(R.id.greetings);

		Quiz_submit_Btn = (Button) findViewById(R.id.quiz_submit_btn);

		Title.setText(title);
		next_btn = (ImageView) findViewById(R.id.topbar_forward_btn);
		// The top bar's forward, back, refresh and share icons are hidden, and the exit icon is
		// reused as the menu button.
		next_btn.setVisibility(View.GONE);
		back_btn = (ImageView) findViewById(R.id.topbar_back_btn);
		back_btn.setVisibility(View.GONE);
		refresh_btn = (ImageView) findViewById(R.id.topbar_refresh_btn);
		refresh_btn.setVisibility(View.GONE);
		share_btn = (ImageView) findViewById(R.id.topbar_share_btn);
		share_btn.setVisibility(View.GONE);
		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);

		menu_btn = (ImageView) findViewById(R.id.topbar_exit_btn);
		menu_btn.setImageResource(R.mipmap.icon_small);
		sub_topbar_back = (ImageView) findViewById(R.id.green_sub_bar_back);
		radio_group = (RadioGroup) findViewById(R.id.radio_group);
		Option1 = (RadioButton) findViewById(R.id.option1);
		Option2 = (RadioButton) findViewById(R.id.option2);
		Option3 = (RadioButton) findViewById(R.id.option3);
		Option4 = (RadioButton) findViewById(R.id.option4);
		Option5 = (RadioButton) findViewById(R.id.option5);

		sub_topbar_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		menu_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				showPopupMenu(v);
			}
		});

		// Submit needs one of the five options checked. Otherwise it only shows an alert, and i
		// and score stay unchanged.
		Quiz_submit_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				if ((!Option1.isChecked()) && (!Option2.isChecked())
						&& (!Option3.isChecked()) && (!Option4.isChecked())
						&& (!Option5.isChecked())) {

					AlertDialog.Builder dialog = new AlertDialog.Builder(
							HealthQuizDetailsActivity.this);
					dialog.setTitle("Alert");
					dialog.setMessage("Please Choose an Answer");
					dialog.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create();

					dialog.show();

				} else {
					// Only reached with a checked option, which QuizValidation needs for its
					// lookup of the checked button's text.
					QuizValidation();
				}

			}
		});

		add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		question_layout = (LinearLayout) findViewById(R.id.question_layout);
		score_board_layout = (LinearLayout) findViewById(R.id.score_board_layout);
		
		topAds=(LinearLayout)findViewById(R.id.topAdd_linearLayout);

		health_quiz_webview = (WebView) findViewById(R.id.webView_new);

		webView_quiz = (WebView) findViewById(R.id.webView_quiz);

		

		health_quiz_webview.clearHistory();

	}

	/**
	 * Inflates the home menu. Each section item starts its screen with a TAG extra naming the
	 * section. Most items also finish this quiz. The drug price list, about, rate, feedback and
	 * share items leave it on the back stack.
	 */
	private void showPopupMenu(View v) {
		PopupMenu menu = new PopupMenu(HealthQuizDetailsActivity.this, v);

		MenuInflater inflate = menu.getMenuInflater();
		inflate.inflate(R.menu.home_menu, menu.getMenu());
		menu.setOnMenuItemClickListener(new OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.menu_health_quiz:
					startActivity(new Intent(getBaseContext(),
							HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
					finish();
					return true;
				case R.id.menu_health_calculator:
					startActivity(new Intent(getBaseContext(),
							HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
					finish();
					return true;
				case R.id.menu_health_facts:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "Health Facts"));
					finish();
					return true;
				case R.id.menu_health_centers:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class).putExtra("TAG", "Health Center"));
					finish();
					return true;
				case R.id.menu_latest_news:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
					finish();
					return true;

				case R.id.menu_surgical_procedures:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
					finish();
					return true;
				case R.id.menu_healthy_tips:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
					finish();
					return true;
				case R.id.menu_yoga_lifestyle:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
					finish();
					return true;
				case R.id.menu_most_popular:
					startActivity(new Intent(getBaseContext(),
							LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
					finish();
					return true;
				case R.id.menu_first_aid:
					startActivity(new Intent(getBaseContext(),
							FirstAidActivity.class).putExtra("TAG", "First Aid"));
					finish();
					return true;
				case R.id.menu_nutrition_facts:
					startActivity(new Intent(getBaseContext(),
							NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
					finish();
					return true;
				case R.id.menu_medical_directory:
					startActivity(new Intent(getBaseContext(),
							Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
					finish();
					return true;
				case R.id.menu_medical_phobias:
					startActivity(new Intent(getBaseContext(),
							Phobia_Activity.class).putExtra("TAG", "Phobias"));
					finish();
					return true;
				case R.id.menu_medical_acronyms:
					startActivity(new Intent(getBaseContext(),
							AcronymsActivity.class)
							.putExtra("TAG", "Acronym List"));
					finish();
					return true;
				case R.id.menu_medical_specialties:
					startActivity(new Intent(getBaseContext(),
							Health_Center_Activity.class)
							.putExtra("TAG", "Medical Specialty"));
					finish();
					return true;
				case R.id.menu_medical_humor:
					startActivity(new Intent(getBaseContext(),
							HumourActivity.class)
							.putExtra("TAG", "Medical Humor"));
					finish();
					return true;

				case R.id.menu_healthy_living:
					startActivity(new Intent(getBaseContext(),
							HealthlyLivingActivity.class)
							.putExtra("TAG", "Healthy Living"));
					finish();
					return true;
				case R.id.menu_health_topics:
					startActivity(new Intent(getBaseContext(),
							HealthTopAtoZActivity.class)
							.putExtra("TAG", "Health Topics A to Z"));
					finish();
					return true;
				case R.id.menu_drug_information:
					startActivity(new Intent(getBaseContext(),
							DrugInfoActivity.class)
							.putExtra("TAG", "Drug Information"));
					finish();
					return true;
				case R.id.menu_drug_pricelist:
					startActivity(new Intent(getBaseContext(),
							Drug_Price_List_Activity.class)
							.putExtra("TAG", "Drug Price List"));
					return true;
				case R.id.menu_multimedia:
					startActivity(new Intent(getBaseContext(),
							MultimediaActivity.class).putExtra("TAG","Multimedia"));
					finish();
					return true;
				case R.id.menu_about:
					Log.e("About ", "Yes");
					startActivity(new Intent(getBaseContext(),
							AboutActivity.class));
					return true;
				case R.id.menu_rate_app:

					Log.e("About ", "Yes");
					// Tries the store app through the market: scheme first. If no app handles it,
					// ActivityNotFoundException makes it open the web listing for the same package
					// name instead.
					Uri uri = Uri.parse("market://details?id="
							+ getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getBaseContext().getPackageName())));
					}
					return true;
				case R.id.menu_feedback:
					Log.e("Feedback ", "Yes");
					startActivity(new Intent(getBaseContext(),
							FeedbackActivity.class));
					return true;
				case R.id.menu_share:
					Log.e("Share ", "Yes");
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TITLE, "HealthPortal Mobile");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							"HealthPortal Latest Health News");
					intent.putExtra(
							Intent.EXTRA_TEXT,
							"http://www.healthportal.example/medicalnews/latesthealthnews_index.asp");
					intent.putExtra(Intent.ACTION_ALL_APPS,
							"http://www.healthportal.example/");
					startActivity(Intent.createChooser(intent,
							"COMPLETE ACTION USING"));
					return true;

				case R.id.menu_home:
					// CLEAR_TASK together with NEW_TASK empties the task, so MainActivity becomes
					// its only activity.
					startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
					return true;

				default:
					break;
				}

				// Unmatched items still report the click as handled.
				return true;
			}
		});

		menu.show();

	}

	/*
	 * Downloads the quiz questions
	 */
	private void quizDetailsService(final String id_) {
		// execute() runs onPreExecute synchronously on the UI thread, so progDialog is already set
		// when onCreateDialog(0) returns it. The result is 1 on success, 2 on timeout, -1 when the
		// title check skipped the request, or whatever the parser returns. Anything but 1 opens
		// dialog 1.
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(HealthQuizDetailsActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();
			}

			@Override
			protected Integer doInBackground(Void... params) {

				try {
					// Only a title of "Health Quiz" (any case) fetches anything. Any other title
					// leaves resultConn at -1.
					if (title.equalsIgnoreCase("Health Quiz")) {
						resultConn = HttpCall.getQuizDetails(id_);
					}
				}

				catch (TimeoutException e) {
					resultConn = 2;
				}
				
				if(resultConn == 1){
					Log.e("Inside the Split Json Condition", "  yes");
					if (title.equalsIgnoreCase("Health Quiz")) {
						// The parser reads the raw response kept in GlobalData.sDownloadedContent,
						// and its return value replaces the download code. A parse result other
						// than 1 is therefore reported through the same network error dialog.
						resultConn = SplitJson.HealthQuiz(GlobalData.sDownloadedContent);
					} 
				}

				return resultConn;

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// The task outlives the activity, so this flag from onDestroy stops it from
				// touching views or dialogs after destruction.
				if (destroyed) {
					return;
				}
				progDialog.dismiss();

				// Tests the task's own resultConn field, which holds the same value as result.
				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					upDateUI();
					// Clears any selection left from before a retry, so the first question starts
					// unanswered.
					radio_group.clearCheck();

				} else {
					showDialog(1);
				}

			}
		}.execute(null, null, null);
	}

	/*
	 * Submits the score and downloads the quiz result
	 */
	private void submitScore(final String id_, final String point) {
		// Sends the quiz id and the final score as text. The score board is shown only when the
		// request succeeds and the parser then returns 1. Any other outcome sets scoreSubmitFailed
		// and opens dialog 1.
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = -1;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progDialog = new ProgressDialog(HealthQuizDetailsActivity.this);
				progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progDialog.setCanceledOnTouchOutside(false);
				progDialog.setMessage("Please wait...");
				progDialog.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				// Unlike the download, this has no timeout handling here. A title other than
				// "Health Quiz" leaves resultConn at -1.
				if (title.equalsIgnoreCase("Health Quiz")) {
					resultConn = HttpCall.getQuizResult(id_, point);
				} 
				
				if(resultConn == Constants.CONN_SUCCESS){
					Log.e("Inside the Split Json Condition", "  yes");
					if (title.equalsIgnoreCase("Health Quiz")) {
						// The parser's return value replaces the request code, so a final value of
						// 1 depends on the parse succeeding too.
						resultConn = SplitJson.splitNewsJson(GlobalData.sDownloadedContent,17);
					} 
				}
				
				
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Same guard as the download: once destroyed, nothing is dismissed or shown.
				if (destroyed) {
					return;
				}
				// This dismisses progDialog after 4 seconds.
				Runnable run = new Runnable() {

					@Override
					public void run() {
						
						progDialog.dismiss();

					}

				};

				// The spinner stays for 4 seconds whatever the outcome, so on failure the error
				// dialog appears while it is still up. onDestroy removes this runnable if it has
				// not run yet.
				hand.postDelayed(run, 4000);

				if (resultConn == 1) {
					Log.e("Inside the onPostExecute Method ", "  yes");
					UpdateScoreBoard();

				} else {
					// Routes Try Again in dialog 1 to a resubmission instead of a new download.
					scoreSubmitFailed = true;
					showDialog(1);
				}

			}
		}.execute(null, null, null);
	}

	/*
	 * Shows the current question and its options
	 */
	protected void upDateUI() {

		// Called after the download with i at 0, and after each non-final answer with i already
		// advanced. It requires i to be a valid index into GlobalData.aryArt2.
		question_layout.setVisibility(View.VISIBLE);

		Log.e("Update Ui Method  ", "  yes");

		ar = GlobalData.sHealthCenterDetailsMainAry.get(pos);

		int count = GlobalData.aryArt2.size();

		 
		webview_text.setText(ar.getTitle());

		// Builds the intro page from the quiz entry's image URL and description. It is loaded with
		// a null base URL, so the image src is used as given.
		String theString = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px}"
				+ " h1 { font-size:30px;font-weight:normal} </style></head>"
				+ "<body><center><img width='300' src='"
				+ ar.getImage()
				+ "'></center>"
				+ "<p style='margin-bottom:20px'>"
				+ ar.getDescription()
				+ "</p></body></html>";

		health_quiz_webview.loadDataWithBaseURL(null, theString, "text/html",
				"UTF-8", null);
		 
		Question.setBackgroundColor(Color.parseColor("#0AA7FF"));
		 
		// Question text may contain HTML markup, which Html.fromHtml turns into styled text for
		// the TextView.
		Question.setText(Html.fromHtml(GlobalData.aryArt2.get(i).getQuestions()));

		// An empty option string hides its button. For example, a question with only options 1 and
		// 2 filled shows two buttons. Every getOptionN() must return non-null for isEmpty to work.
		if (GlobalData.aryArt2.get(i).getOption1().isEmpty()) {
			Option1.setVisibility(View.GONE);
		} else {

			Option1.setVisibility(View.VISIBLE);
			Option1.setText(GlobalData.aryArt2.get(i).getOption1());
		}
		if (GlobalData.aryArt2.get(i).getOption2().isEmpty()) {
			Option2.setVisibility(View.GONE);
		} else {

			Option2.setVisibility(View.VISIBLE);
			Option2.setText(GlobalData.aryArt2.get(i).getOption2());
		}
		if (GlobalData.aryArt2.get(i).getOption3().isEmpty()) {
			Option3.setVisibility(View.GONE);
		} else {

			Option3.setVisibility(View.VISIBLE);
			Option3.setText(GlobalData.aryArt2.get(i).getOption3());
		}
		if (GlobalData.aryArt2.get(i).getOption4().isEmpty()) {
			Option4.setVisibility(View.GONE);
		} else {

			Option4.setVisibility(View.VISIBLE);
			Option4.setText(GlobalData.aryArt2.get(i).getOption4());
		}
		if (GlobalData.aryArt2.get(i).getOption5().isEmpty()) {
			Option5.setVisibility(View.GONE);
		} else {

			Option5.setVisibility(View.VISIBLE);
			Option5.setText(GlobalData.aryArt2.get(i).getOption5());
		}
		

		// This dismisses the spinner shown by QuizValidation after 3 seconds.
		Runnable run = new Runnable() {

			@Override
			public void run() {
				progDialog.dismiss();

			}

		};

		// Closes the spinner that QuizValidation opened 3 seconds before the next question is
		// revealed. After the first download, onPostExecute has already dismissed it.
		hand.postDelayed(run, 3000);

	}


	/**
	 * Check the answer
	 */
	private void QuizValidation() {
		// The submit listener guarantees a checked button, so selectedId is a real view id here.
		selectedId = radio_group.getCheckedRadioButtonId();
		checkedRadioButton = (RadioButton) this.radio_group
				.findViewById(selectedId);
		// The checked option's visible label is compared with getAnswer(), so the answer must hold
		// the option's exact text (any case), not its position.
		radioButton = ((RadioButton) findViewById(selectedId)).getText()
				.toString();
		quiz_answer = GlobalData.aryArt2.get(i).getAnswer();

		// Every index but the last shows feedback and moves to the next question, and the last one
		// submits the score. With 5 questions, answers at i=0..3 advance and the answer at i=4
		// submits. A one-question quiz submits on its first answer.
		if (i < GlobalData.aryArt2.size()-1) {
			progDialog = new ProgressDialog(HealthQuizDetailsActivity.this);
			progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progDialog.setCanceledOnTouchOutside(false);
			progDialog.setMessage("Please wait...");
			progDialog.show();
			
			// On a correct answer, the feedback page shows the rite.png drawable from app
			// resources and the answer description.
			if (radioButton.equalsIgnoreCase(quiz_answer)) {

				radio_group.clearCheck();
				health_quiz_webview.setVisibility(View.GONE);
				webView_quiz.setVisibility(View.VISIBLE);

				String theString = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:15px;background:#def2d6; padding:4px 10px;border-radius:4px; border:1px solid #def2d6}"
						+ " h1 { font-size:40px;font-weight:normal} </style></head>"
						+ "<body><p style='margin-bottom:20px' "
						+ "<h1 font-size:10px;font-weight:normal;font-family:georgia;padding:4px> <img src=file:///android_res/drawable/rite.png width=20px height=20px/>"
						+ "<b>   Correct Answer!</b></h1><br><br>"
						+ GlobalData.aryArt2.get(i).getAnswer_description()
						+ "</p></h1></body></html>";

				webView_quiz.loadDataWithBaseURL(null, theString, "text/html",
						"UTF-8", null);

				// i advances before upDateUI, so the next question appears while webView_quiz
				// still shows feedback for the one just answered.
				i = i + 1;
				score = score + 1;
				upDateUI();

			} else {

				health_quiz_webview.setVisibility(View.GONE);
				radio_group.clearCheck();
				webView_quiz.setVisibility(View.VISIBLE);

				String theString = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:15px;background:#ecc8c5;padding:4px 10px;"
						+ "border-radius:4px; border:1px solid #ecc8c5} h1 { font-size:30px;font-weight:normal} </style></head>"
						+ "<body><p style='margin-bottom:20px' <h1 font-size:10px;font-weight:normal;font-family:georgia;padding:4px> <img src=file:///android_res/drawable/wrong.png width20px height=20px />"
						+ "<b>  Sorry! That is incorrect.</b></h1><br><br>"
						+ "<b>The correct answer is : "
						+ GlobalData.aryArt2.get(i).getAnswer()
						+ "</b><br><br>"
						+ GlobalData.aryArt2.get(i).getAnswer_description()
						+ "</p></body></html>";
				
				
				webView_quiz.loadDataWithBaseURL(null, theString, "text/html","UTF-8", null);
				
				// A wrong answer advances the same way but leaves score unchanged. Its feedback
				// also shows the expected answer text.
				i = i + 1;
				upDateUI();
			}

		} else {

			// ar is re-read so that submitScore, and any later resubmission from dialog 1, use
			// this quiz's id.
			ar = GlobalData.sHealthCenterDetailsMainAry.get(pos);

			SpannableStringBuilder ss = new SpannableStringBuilder(
					ar.getTitle());

			ForegroundColorSpan tf = new ForegroundColorSpan(
					Color.parseColor("#ff0000"));
			health_quiz_webview.setVisibility(View.GONE);

			// The last correct answer is counted before submission. For example, 3 earlier correct
			// answers plus a correct last one submit "4".
			if (radioButton.equalsIgnoreCase(quiz_answer)) {
				score = score + 1;
				submitScore(ar.getDisid(), String.valueOf(score));
				health_quiz_webview.setVisibility(View.GONE);
				question_layout.setVisibility(View.GONE);

				String theString = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:15px;background:#def2d6; padding: 4px 10px;border-radius:4px; border:1px solid #def2d6}"
						+ " h1 { font-size:40px;font-weight:normal} </style></head>"
						+ "<body><p style='margin-bottom:20px' "
						+ "<h1 font-size:10px;font-weight:normal;font-family:georgia;padding:4px> <img src=file:///android_res/drawable/rite.png width=20px height=20px /><b>   Correct Answer!</b></h1><br><br>"
						+ GlobalData.aryArt2.get(i).getAnswer_description()
						+ "</p></h1></body></html>";

				webView_quiz.loadDataWithBaseURL(null, theString, "text/html",
						"UTF-8", null);

			}

			else {

				// A wrong last answer submits the total as it stands. The question layout is
				// hidden, and only the feedback remains until the score board appears.
				submitScore(ar.getDisid(), String.valueOf(score));
				health_quiz_webview.setVisibility(View.GONE);
				question_layout.setVisibility(View.GONE);

				String theString = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:15px;background:#ecc8c5;padding: 4px 10px;border-radius:4px; border: 1px solid #ecc8c5} h1 { font-size:30px;font-weight:normal} </style></head>"
						+ "<body><p style='margin-bottom:20px' "
						+ "<h1 font-size:10px;font-weight:normal;font-family:georgia;padding:4px> <img src=file:///android_res/drawable/wrong.png width=20px height=20px /><b>  Sorry! That is incorrect.</b></h1>"
						+ "<br><br><b>The correct answer is : "
						+ GlobalData.aryArt2.get(i).getAnswer()
						+ "</b><br><br>"
						+ GlobalData.aryArt2.get(i).getAnswer_description()
						+ "</p></body></html>";

				webView_quiz.loadDataWithBaseURL(null, theString, "text/html",
						"UTF-8", null);
	
			}

		}

	}

	private void UpdateScoreBoard() {
		
		
		// Shown only after a successful submission. Each value comes from a GlobalData field and
		// gets the " :  " prefix.
		score_board_layout.setVisibility(View.VISIBLE);

		ar = GlobalData.sHealthCenterDetailsMainAry.get(pos);

		SpannableStringBuilder ss = new SpannableStringBuilder(ar.getTitle());

		ForegroundColorSpan tf = new ForegroundColorSpan(
				Color.parseColor("#ff0000"));

		total_questions.setText(" :  "+GlobalData.Total_Questions);
		correct_answers.setText(" :  "+GlobalData.Correct_Answers);
		above_average_score.setText(" :  "+GlobalData.Above_average_Score);
		below_average_score.setText(" :  "+GlobalData.Below_average_Score);
		People_participated.setText(" :  "+GlobalData.People_Participated);
		Average_score.setText(" :  "+GlobalData.Average_Score);
		Your_score.setText(" :  "+GlobalData.Your_Score);
		comment.setText(" :  "+GlobalData.Comment);
		maximum_score.setText(" :  "+GlobalData.Maximum_Score);
		

		// Colours the whole title red. The inclusive flags also colour text inserted at either
		// end.
		ss.setSpan(tf, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		// TextUtils.concat keeps spans, so the greeting reads "Thank you for taking <title> on
		// HealthPortal" with only the title in red.
		Spanned two = (Spanned) TextUtils.concat("Thank you for taking", " ",
				ss, " ", "on HealthPortal");

		SpannableStringBuilder builder = new SpannableStringBuilder(two);

		greetings.setText(builder, TextView.BufferType.SPANNABLE);
		
		// Leaving after the score board ends the activity, so i and score never need a reset.
		next_quiz.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}

	/**
	 * OVERRIDE METHOD FOR PROGRESS DIALOG AND ALERT DIALOG
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// showDialog caches each created dialog by id, so onCreateDialog runs again for an id only
		// after removeDialog. Id 0 starts the download and returns its spinner, and id 1 builds
		// the network error dialog.
		switch (id) {
		case 0:
			this.quizDetailsService(position);
			// progDialog was already created by onPreExecute inside quizDetailsService.
			return progDialog;

		case 1:
			return new AlertDialog.Builder(this)
					.setTitle("Network error")
					.setMessage("Do you want try again..!")
					.setPositiveButton("Try Again",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// The same cached dialog serves both failures, so this flag
									// decides which request Try Again repeats.
									if (scoreSubmitFailed) {
										scoreSubmitFailed = false;
										// Resubmits with the same quiz id and score. Neither has
										// changed since the failed attempt.
										submitScore(ar.getDisid(), String.valueOf(score));
									} else {
									// drop the cached loading dialog so the quiz is fetched again
									removeDialog(0);
									// removeDialog(0) drops the cached spinner. Without it,
									// showDialog(0) would reshow that spinner and never start a
									// new download.
									showDialog(0);
									}
								}
							})
					.setNegativeButton("Close",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Closing the error dialog also closes the quiz.
									dialog.dismiss();
									finish();
								}
							})
					.setNeutralButton("Go to Settings",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									// Opens the system settings and closes the quiz, so the user
									// has to reopen it after fixing the connection.
									startActivity(new Intent(
											Settings.ACTION_SETTINGS));
									finish();
								}
							}).create();

		default:
			break;
		}
		// Unknown ids create no dialog.
		return null;
	}

	@Override
	public void onBackPressed() {
		 
		finish();
	}

	@Override
	public void onPause() {
		// Both ad views are paused before super. This relies on onCreate always having created
		// them.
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

	/**
	 * Read by both tasks' onPostExecute to skip UI work after onDestroy.
	 */
	boolean destroyed;

	@Override
	public void onDestroy() {
		destroyed = true;
		adView.destroy();
		topadds.destroy();
		// A null token removes every pending runnable, including the delayed spinner dismissals
		// from upDateUI and submitScore.
		hand.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	
	}

	@Override
	public void onStop() {
		super.onStop();
		
	}
}
