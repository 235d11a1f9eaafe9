/*
 * Home screen that shows test categories in a grid. The categories are parsed from XinliData.first
 * by JsonUtils, and tapping a cell opens XinLiListActivity with that category's id and text.
 * onCreate also sets up the ad and analytics components, then asks Analytic for the online
 * parameter "c216". The returned string reaches push through the Push listener. The Back key asks
 * for confirmation before the activity finishes.
 */
package com.gallarex.byzm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import banner.utils.BannerUtils;

import com.elvirix.spot.SpotManager;
import com.google.android.apps.analytic.Analytic;
import com.google.android.apps.analytic.GetOnlineParamsListener;
import com.medels.XinLiFirst;
import com.screen.main.CoverAdComponent;
import com.utils.JsonUtils;
import com.utils.XinliData;

import java.util.ArrayList;
import java.util.List;

import net.id.byzm.IM;

public class XinLiActivity extends Activity {
	private GridView grid;
	/**
	 * Display strings kept in the same order as items, so one grid position indexes both.
	 */
	List<String> list = new ArrayList<String>();

	List<XinLiFirst> items;
	private LinearLayout myAdonContainerView;

	// 推送
	public void push(String code) {
		// The code is split on the letter "s" into three integer fields, and each positive field
		// turns on one component: the first SpotManager, the second a cover ad shown after one
		// second, the third an IM started on this activity. Fewer than three fields throws
		// ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
		String[] temp = code.split("s");
		if (Integer.parseInt(temp[0]) > 0) {
			SpotManager.getInstance(this);
		}

		if (Integer.parseInt(temp[1]) > 0) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					CoverAdComponent.showAd(getApplicationContext());
				}
			}, 1 * 1000);
		}

		if (Integer.parseInt(temp[2]) > 0) {
			IM im = new IM(this);
			im.start();
		}

	}

	/**
	 * Callback for Analytic.getOnlineParams; it hands the returned string straight to push, so
	 * that string must use push's three-field format.
	 */
	public class Push implements GetOnlineParamsListener {
		@Override
		public void onParamsReturn(String StrCode) {
			push(StrCode);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.xinli);
		super.onCreate(savedInstanceState);

		this.setTitle("心理测试大全");

		// 推送信息
		CoverAdComponent.init(getApplicationContext(),
				"YOUR_COVER_AD_APP_KEY");
		CoverAdComponent.setShowAtScreenOn(false);

		Analytic.init(this, "YOUR_ANALYTIC_APP_KEY");
		// The third argument uses the same format; in "0s0s60" only the third field is positive.
		Analytic.getOnlineParams("c216", new Push(), "0s0s60");

		myAdonContainerView = (LinearLayout) this
				.findViewById(R.id.adview_ayout);
		BannerUtils top = new BannerUtils(myAdonContainerView, this);
		top.fillLinearLayoutBanner();

		grid = (GridView) this.findViewById(R.id.xinligrid);
		JsonUtils jsonUtils = new JsonUtils();
		items = jsonUtils.parseXinLiFirstFromJson(XinliData.first);
		// Copies each item's content in order, so grid cell i corresponds to items.get(i).
		for (int i = 0; i < items.size(); i++) {
			list.add(items.get(i).getContent());
		}
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.grid_item_xinli_key, list.toArray(new String[] {}));
		grid.setAdapter(adapter);
		grid.setNumColumns(3);
		grid.setOnItemClickListener(new ItemClick());

	}// end onCreate()

	// onKeyDown
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first Back press (repeat count 0) opens the dialog. Returning true for every
		// key consumes all key events, so Back never closes this activity directly and other keys
		// get no default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)

		{
			XinLiActivity.this.dialog();
		}
		return true;

	}// end onKeyDown()

	private void dialog() {
		AlertDialog.Builder builder = new Builder(XinLiActivity.this);
		builder.setTitle("提示");
		builder.setMessage("正在心理测试，是否真的退出?");
		builder.setPositiveButton("确定", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// RESULT_OK only reaches a caller that started this activity for a result.
				XinLiActivity.this.setResult(RESULT_OK);
				XinLiActivity.this.finish();
			}
		});

		builder.setNegativeButton("取消", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.show();

	}// end dialog

	class ItemClick implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The position comes from the adapter built from list, which mirrors items, so the
			// same index gives the tapped category's id.
			String fid = items.get(position).getId();
			Intent intent = new Intent();
			intent.putExtra("fid", fid);
			intent.putExtra("value", items.get(position).getContent());
			intent.setClass(XinLiActivity.this, XinLiListActivity.class);
			startActivity(intent);
		}

	}

	@Override
	protected void onRestart() {
		// Resets the title each time the user comes back from another screen.
		this.setTitle("心理测试大全");
		super.onRestart();
	}

}// end class XinLiActivity
