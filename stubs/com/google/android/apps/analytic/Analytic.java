// Stand-in for the analytics and online-parameters service, which can't be reached here: it
// records nothing and hands every request the caller's default value.
package com.google.android.apps.analytic;

import android.content.Context;
import android.util.Log;

public final class Analytic {
	private static final String TAG = "Analytic";

	public static void init(Context context, String appKey) {
		Log.i(TAG, "init");
	}

	public static void getOnlineParams(String key, GetOnlineParamsListener listener, String defaultValue) {
		Log.i(TAG, "getOnlineParams " + key);
		listener.onParamsReturn(defaultValue);
	}
}
