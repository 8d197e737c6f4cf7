/*
 * Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads (Play Services), outside code
 * that can't be had here. It holds only what the app calls: the (width, height) constructor and
 * BANNER. The stand-in PublisherAdView loads no ad, so the size is not kept.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/** The standard 320x50 banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	public AdSize(int width, int height) {
	}
}
