// Stand-in for the mobile ads SDK: a banner's height.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(50);

	private final int mHeightDp;

	private AdSize(final int pHeightDp) {
		this.mHeightDp = pHeightDp;
	}

	public int getHeightDp() {
		return this.mHeightDp;
	}
}
