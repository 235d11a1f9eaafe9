/*
 * Splash screen that waits about two seconds, then opens XinLiActivity and closes itself. A
 * Runnable posted on the main-thread Handler reposts itself every second while its countdown is
 * positive. onDestroy removes it, so a splash closed early does not launch the next screen.
 */
package com.gallarex.byzm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class WelcomeActivity extends Activity {

	private Handler handler;
	private UpdateTimeCallback updateTimeCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		this.setTitle("心理测试大全");

		updateTimeCallback = new UpdateTimeCallback(this);
		handler = new Handler();
		handler.post(updateTimeCallback);
	}// end onCreate()

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(updateTimeCallback);
		super.onDestroy();
	}

	class UpdateTimeCallback implements Runnable {
		/**
		 * Countdown trace: the first run sees 2, reposts and drops to 1; the run at one second
		 * reposts and drops to 0; the run at two seconds launches XinLiActivity.
		 */
		int second = 2;
		private Activity activity;

		public UpdateTimeCallback(Activity activity) {
			this.activity = activity;
		}// end 构造方法

		@Override
		public void run() {
			if (second >= 1) {
				handler.postDelayed(updateTimeCallback, 1000);
				second--;
			} else if (second <= 0) {
				handler.removeCallbacks(updateTimeCallback);
				Intent intent = new Intent();
				intent.setClass(WelcomeActivity.this, XinLiActivity.class);
				startActivity(intent);
				// Finishing the splash keeps it out of the back stack, so Back from the grid does
				// not return here.
				WelcomeActivity.this.finish();
			}
		}// end run

	}// end class UpdateTimeCallback

}// end class WelcomeActivity
