/*
 * Lists the psychology tests in one category and opens XinLiContentActivity for the tapped test.
 * onCreate parses the bundled JSON and keeps only the entries whose fid equals the intent's fid.
 * Each kept entry goes into temp alongside its row map in list, so one row position indexes both.
 */
package com.gallarex.byzm;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import banner.utils.BannerUtils;

import com.medels.XinLiSecond;
import com.utils.JsonUtils;
import com.utils.XinliData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XinLiListActivity extends ListActivity{
	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
	private List<XinLiSecond> items;
	private List<XinLiSecond> temp = new ArrayList<XinLiSecond>();
	String title;
	private LinearLayout myAdonContainerView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinglilist);
		myAdonContainerView = (LinearLayout)findViewById(R.id.adview_ayout);
		BannerUtils bannerUtils = new BannerUtils(myAdonContainerView,this);
		bannerUtils.fillLinearLayoutBanner();
		Intent intent = this.getIntent();
		title = intent.getStringExtra("value");
		setTitle("心理测试大全");
		String fid = intent.getStringExtra("fid");
		JsonUtils u = new JsonUtils();
		items  = u.parseXinLiSecondFromJson(XinliData.second);
		
		for(int i=0;i<items.size();i++){
			XinLiSecond x = items.get(i);
			// Skips entries from other categories; temp and list grow together, which keeps their
			// indices aligned.
			if(!x.getFid().equals(fid)){
				continue;
			}
			HashMap<String, String> map = new HashMap<String, String>();
			temp.add(x);
			// This map key must match the adapter's from-key so the content lands in the
			// xinli_reamrk view.
			map.put("xinli_reamrk", x.getContent());
			list.add(map);
		}
		
		SimpleAdapter listAdapter = new SimpleAdapter(this, list,
		R.layout.xinlilistitem, new String[]{"xinli_reamrk"}, 
		new int[]{R.id.xinli_reamrk});
		setListAdapter(listAdapter);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent();
		// The position maps straight into temp because both lists were filled in the same order;
		// the test's id and content become the next screen's sid and title.
		XinLiSecond s = temp.get(position);
		intent.putExtra("sid", s.getId());
		intent.putExtra("title", s.getContent());
		intent.setClass(XinLiListActivity.this, XinLiContentActivity.class);
		XinLiListActivity.this.startActivity(intent);
		super.onListItemClick(l, v, position, id);
	}
	@Override
	protected void onRestart() {
		// Restores the fixed title when the user returns from a test.
		setTitle("心理测试大全");
		super.onRestart();
	}
	
}
