/*
 * Holds a layout and an activity supplied by the caller, and on fillLinearLayoutBanner asks
 * Analytic for an online parameter, handing it an inner listener whose onParamsReturn receives the
 * returned string.
 */
package banner.utils;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.apps.analytic.Analytic;
import com.google.android.apps.analytic.GetOnlineParamsListener;

public class BannerUtils {

	public LinearLayout linearLayout;
	public Activity con;
	
	public void fillLinearLayoutBanner(){
		// The method returns nothing itself; the result reaches this class only through the
		// listener's callback.
		Analytic.getOnlineParams("c213",
				new fillLinearLayoutBannerListener(), "0s0s0");
	}
	
	
	public BannerUtils(LinearLayout linearLayout, Activity con) {
		this.linearLayout = linearLayout;
		this.con = con;
	}

	public class fillLinearLayoutBannerListener implements GetOnlineParamsListener {
		@Override
		public void onParamsReturn(String StrCode) {

		}
	}
}
