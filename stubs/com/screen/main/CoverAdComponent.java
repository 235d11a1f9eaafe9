// Stand-in for the cover ad service: it shows and fetches nothing, and logs each call.
package com.screen.main;

import android.content.Context;
import android.util.Log;

public final class CoverAdComponent {
	private static final String TAG = "CoverAdComponent";

	public static void init(Context context, String appKey) {
		Log.i(TAG, "init");
	}

	public static void setShowAtScreenOn(boolean show) {
		Log.i(TAG, "setShowAtScreenOn " + show);
	}

	public static void showAd(Context context) {
		Log.i(TAG, "showAd");
	}
}
