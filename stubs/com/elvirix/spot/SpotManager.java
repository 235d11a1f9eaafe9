// Stand-in for the spot ad service: it shows and fetches nothing, and logs its start.
package com.elvirix.spot;

import android.content.Context;
import android.util.Log;

public final class SpotManager {
	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context) {
		Log.i("SpotManager", "getInstance");
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}
}
