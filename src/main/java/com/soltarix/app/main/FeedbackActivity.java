/*
 * Collects a name, email address and comment and submits them to the server through
 * HttpCall.sendFeedback on a background task. A text watcher on the email field keeps emailStatus
 * up to date against emailPattern. The submit handler reads that status only after checking that
 * all three fields are non-empty. The background task shows a progress dialog, posts the three
 * values, then matches the returned code against Constants to either clear the form or show a
 * toast. The destroyed flag, set in onDestroy, lets the task's completion skip all UI work once
 * the activity is gone.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;

public class FeedbackActivity extends Activity {

	String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
	/**
	 * Starts as "wrong", so submit is blocked until the watcher has seen a matching address; only
	 * "wrong" and "correct" are ever stored.
	 */
	String emailStatus = "wrong";
	ImageView back;
	EditText feedBack_Name,feedback_email, feedback_comment;
	Button feedback_reset, feedback_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feed_back);

		// Runs after setContentView, because findViewById only finds views once the layout is
		// inflated.
		controls();
	}
	private void controls() {

		back = (ImageView) findViewById(R.id.fb_back_btn);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		feedBack_Name = (EditText) findViewById(R.id.feedback_EditTxt_name);
		feedback_email = (EditText) findViewById(R.id.feedback_EditTxt__email);
		feedback_email.addTextChangedListener(
				new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
												  int after) {

					}

					@Override
					public void afterTextChanged(Editable editable) {

						// The pattern accepts letters, digits and hyphens in domain parts, with
						// subdomains; an address that does not match sets an error.
						if ((feedback_email.getText().toString().trim().matches(emailPattern) && editable.length() > 0)) {
							emailStatus = "correct";
						} else {
							emailStatus = "wrong";
							feedback_email.setError("Please Enter Valid Email Id");
						}
					}
				});


		feedback_comment = (EditText) findViewById(R.id.feedback_EditTxt__comment);

		feedback_reset = (Button) findViewById(R.id.feedback_reset_btn);
		feedback_reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				feedBack_Name.setText("");
				feedback_email.setText("");
				feedback_comment.setText("");
				
				// Must come after the setText calls: clearing the email field fires the watcher,
				// which marks it wrong and sets the error that this line then removes.
				feedback_email.setError(null);
			}
		});

		feedback_submit = (Button) findViewById(R.id.feedback_submit_btn);
		feedback_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Emptiness is checked first, so an empty email field gets this toast rather than
				// the field error.
				if (feedBack_Name.getText().toString().length() == 0 || 
						feedback_email.getText().toString().length() == 0	||
							feedback_comment.getText().toString().length() == 0	) {
					
					Toast.makeText(getBaseContext(), "Please enter all details...!!", Toast.LENGTH_SHORT).show();
					
				} else if (emailStatus.equals("wrong")) {
					feedback_email.setError("Please Enter Valid Email Id");
				} else {
					sendFeedback();
				}
				
				
			}
		});
	}
	
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			finish();
		}

	protected void sendFeedback() {

		new AsyncTask<Void, Void, Integer>() {

			int resultConn = -1;
			Dialog dialog;
			TextView dialogLoadingTxt;
			ImageView closeBut;
			ProgressDialog pd;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				pd = new ProgressDialog(FeedbackActivity.this);
				pd.setMessage("Loading...");
				pd.setCanceledOnTouchOutside(false);
				pd.show();

			}

			@Override
			protected Integer doInBackground(Void... params) {

				// Sends the field text as it stands when the task runs; the code is also kept in
				// resultConn for onPostExecute.
				resultConn = HttpCall.sendFeedback(getBaseContext(), feedBack_Name.getText().toString(), feedback_email.getText().toString(), feedback_comment.getText().toString());
				
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// After onDestroy the dialog and views belong to a finished activity, so the
				// result is dropped without dismissing or updating anything.
				if (destroyed) {
					return;
				}
				pd.dismiss();
				
				// Success clears the form like reset, with setError(null) last for the same
				// reason; a server problem and any code not listed both show the connection
				// message.
				if (resultConn == Constants.CONN_SUCCESS) {
					
					feedBack_Name.setText("");
					feedback_email.setText("");
					feedback_comment.setText("");
					
					feedback_email.setError(null);
					
					Toast.makeText(getBaseContext(), "Successfully Submit", Toast.LENGTH_SHORT).show();
					
				} else if (resultConn == Constants.SERVER_PROBLEM) {
					Toast.makeText(getBaseContext(), "Unable to connect to the internet. Please make sure you are connected and try again. ", Toast.LENGTH_SHORT).show();
				} else if (resultConn == Constants.NULL_VALUE) {
					Toast.makeText(getBaseContext(),"Null Values..!!", Toast.LENGTH_SHORT).show();;
				} else {
					Toast.makeText(getBaseContext(),"Unable to connect to the internet. Please make sure you are connected and try again. ", Toast.LENGTH_SHORT).show();;
				}

			}

		}.execute(null, null, null);
	}

	boolean destroyed;

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy so a task finishing afterwards sees it.
		destroyed = true;
		super.onDestroy();
	}
}
