// Stand-in for the analytics service's callback that receives an online parameter.
package com.google.android.apps.analytic;

public interface GetOnlineParamsListener {
	void onParamsReturn(String value);
}
