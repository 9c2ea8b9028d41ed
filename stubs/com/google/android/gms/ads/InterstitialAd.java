/* Stand-in for AdMob's interstitial ad (an ad service, not rebuilt here): it shows nothing and logs
 * each time an ad is asked for. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private static final String TAG = "AdMob";

	public InterstitialAd(Context pContext) {
	}

	public void loadAd() {
		Log.i(TAG, "interstitial ad load asked for");
	}

	public void show() {
		Log.i(TAG, "interstitial ad asked for; the stand-in shows none");
	}
}
