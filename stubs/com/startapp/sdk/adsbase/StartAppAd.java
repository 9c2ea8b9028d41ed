/* Stand-in for StartApp's ad (an ad service, not rebuilt here): it shows nothing and logs each time an
 * ad is asked for. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartApp";

	public StartAppAd(Context pContext) {
	}

	public void loadAd() {
		Log.i(TAG, "ad load asked for");
	}

	public void showAd() {
		Log.i(TAG, "ad asked for; the stand-in shows none");
	}
}
