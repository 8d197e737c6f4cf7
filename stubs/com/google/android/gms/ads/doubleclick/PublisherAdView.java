/*
 * Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView of Google Mobile Ads (Play
 * Services), outside code that can't be had here: a plain empty View that loads no ad, asks no
 * ad server and takes no room. Only the members the app calls; they accept their arguments and do
 * nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {

	public PublisherAdView(Context context) {
		super(context);
	}

	/** Takes no room: there is no ad to show. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void setAdSizes(AdSize... adSizes) {
	}

	/**
	 * Unlike Google's class, a second call here does not throw.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/** Loads nothing: there is no ad service here. */
	public void loadAd(PublisherAdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
