// Stand-in for the push service: it receives nothing, and logs its start.
package net.id.byzm;

import android.content.Context;
import android.util.Log;

public final class IM {
	public IM(Context context) {
	}

	public void start() {
		Log.i("IM", "start");
	}
}
