// Stand-in for the mobile ads SDK: an empty banner of its size; no network, no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	/**
	 * Fetches nothing, unlike the SDK's, which loads an ad.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		this.setMeasuredDimension(MeasureSpec.getSize(pWidthMeasureSpec),
				(int) (this.mAdSize.getHeightDp() * this.getResources().getDisplayMetrics().density));
	}
}
