// Stand-in for the mobile ads SDK: an ad is loaded once asked for, and closes as soon as it shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	/**
	 * Closes at once; the SDK's stays until dismissed.
	 */
	public void show() {
		this.mLoaded = false;
		this.mAdListener.onAdClosed();
	}
}
