/*
 * Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest of Google Mobile Ads
 * (Play Services), outside code that can't be had here. Only the members the app calls: a Builder
 * with setContentUrl and build. The stand-in PublisherAdView sends no request, so the content URL is
 * not kept.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

	private PublisherAdRequest() {
	}

	public static final class Builder {
		public Builder setContentUrl(String contentUrl) {
			return this;
		}

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
