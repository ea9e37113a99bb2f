// Stand-in for the mobile ads SDK: no ad service is reached.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
