/*
 * Shows the about screen without a title bar and closes it when the back icon or the device back
 * key is pressed.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class AboutActivity extends Activity{

	ImageView BackBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		controls();
	}
	
	private void controls(){
		BackBtn = (ImageView) findViewById(R.id.about_back_btn);
		BackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The on-screen back icon goes through the same path as the hardware back key, and
				// both just finish the activity.
				onBackPressed();
				
			}
		});
	}
	@Override
	public void onBackPressed() {
		finish();
	}
}
