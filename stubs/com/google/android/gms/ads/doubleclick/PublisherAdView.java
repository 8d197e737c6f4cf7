/*
 * Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView of Google Mobile Ads (Play
 * Services), outside code that can't be had here: a plain empty View that loads no ad and asks no
 * ad server. Only the members the app calls; they accept their arguments and do nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {

	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdSizes(AdSize... adSizes) {
	}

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
