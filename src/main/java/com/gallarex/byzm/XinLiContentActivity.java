/*
 * Shows one psychology test question with four answer choices, then opens AnswerActivity with the
 * answer text for the chosen option. onCreate reads the test's sid and title from the launching
 * intent, shows a progress dialog and parses the bundled JSON on a worker thread. handler then
 * runs on the UI thread: it finds the matching question, collects its options into tempfourths and
 * fills the radio buttons. The group listener records the choice in index, which the query button
 * checks before analyzeHandler reads tempfourths.get(index) to build the result intent.
 */
package com.gallarex.byzm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import banner.utils.BannerUtils;

import com.medels.XinLiFourth;
import com.medels.XinLiThird;
import com.utils.JsonUtils;
import com.utils.XinliData;

import java.util.ArrayList;
import java.util.List;

public class XinLiContentActivity extends Activity{
	private TextView txtQ,txtA;//问题，以及备注信息
	private RadioGroup groupAnswers;
	private RadioButton radioA,radioB,radioC,radioD;//答案选项
	private List<XinLiFourth> tempfourths = new ArrayList<XinLiFourth>();
	private XinLiThird third;
	private XinLiFourth currentFourth;
	private Button btnSearch;
	private String sid = "";
	private String title = "";
	private ProgressDialog progressDialog = null;
	private TextView remark;
	private LinearLayout myAdonContainerView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.xinlicontent);
		super.onCreate(savedInstanceState);
		myAdonContainerView = (LinearLayout)findViewById(R.id.adview_ayout);
		BannerUtils bannerUtils = new BannerUtils(myAdonContainerView,this);
		bannerUtils.fillLinearLayoutBanner();
		btnSearch = (Button)findViewById(R.id.btn_query);
		txtQ = (TextView)findViewById(R.id.txtQuestion);
		btnSearch.setOnClickListener(new AnalyzeClickListener());
		groupAnswers = (RadioGroup)findViewById(R.id.group_answers);
		radioA = (RadioButton)findViewById(R.id.a);
		radioB = (RadioButton)findViewById(R.id.b);
		radioC = (RadioButton)findViewById(R.id.c);
		radioD = (RadioButton)findViewById(R.id.d);
		Intent intent = this.getIntent();
		title = intent.getStringExtra("title");
		setTitle(intent.getStringExtra("title"));
		sid = intent.getStringExtra("sid");
		// handler dismisses this dialog once parsing finishes, so the question screen stays
		// blocked until its data is ready.
		progressDialog = ProgressDialog.show(this, "友情提示", "系统正在为你加载测试题库......请稍候");
		// Parsing runs off the UI thread and stores its results in thirds and fourths; the empty
		// message then passes control to handler, which touches the views.
		new Thread(){
			public void run() 
			{
				JsonUtils u = new JsonUtils();
				thirds = u.parseXinLiThirdFromJson(XinliData.third);
				fourths = u.parseXinLiFourthFromJson(XinliData.fourth);
				handler.sendEmptyMessage(0);
			}
		}.start();
	}
	@Override
	protected void onRestart() {
		// Reapplies the test's title when the activity comes back to the front.
		setTitle(title);
		super.onRestart();
	}
	private List<XinLiThird> thirds ;
	private List<XinLiFourth> fourths;
	/**
	 * This handler is created with the activity on the main thread, so handleMessage runs there
	 * and may update the views set up in onCreate.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) 
		{
			int i = 0;
			// Searches linearly for the question whose sid matches the intent's sid, and third
			// keeps the matched entry for the option lookup below. Every "b" in the question
			// content becomes a newline plus indentation.
			for(i =0;i<thirds.size();i++){
				third = thirds.get(i);
				if(third.getSid().equals(sid)){
					txtQ.setText(third.getContent().replace("b", "\n       "));
					break;
				}
			}
			XinLiFourth f ;
			// Gathers, in list order, the options whose tid equals the question's id; each
			// option's position in tempfourths is the index later used to fetch its answer.
			for(i=0;i<fourths.size();i++){
				f =fourths.get(i);
				if(f.getTid().equals(third.getId())){
					tempfourths.add(f);
				}
			}
			// Needs at least four matched options; the first four fill A to D.
			radioA.setText(tempfourths.get(0).getContent());
			radioB.setText(tempfourths.get(1).getContent());
			radioC.setText(tempfourths.get(2).getContent());
			radioD.setText(tempfourths.get(3).getContent());
			groupAnswers.setOnCheckedChangeListener(new OnCheckedChangeListener(){
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// Maps the checked button to 0–3 in tempfourths order; for example, checking
					// radioC sets index 2.
					if(radioA.getId() == checkedId){
						index = 0;
					}else if(radioB.getId() == checkedId){
						index = 1;
					}else if(radioC.getId() == checkedId){
						index = 2;
					}else if(radioD.getId() == checkedId){
						index = 3;
					}
				}
			});
			
			progressDialog.dismiss();
			super.handleMessage(msg);
		};
	};
	class AnalyzeClickListener  implements OnClickListener{
		@Override
		public void onClick(View v) {
			// 100 is the starting value of index and means no option has been chosen yet.
			if(index == 100){
				Toast.makeText(XinLiContentActivity.this, "请先选择吧!", Toast.LENGTH_SHORT).show();
			}else{
				analyzeDialog = ProgressDialog.show(XinLiContentActivity.this, 
						"正在分析", "系统正在为你分析答案......请稍候");
				new Thread(){
					public void run() 
					{
						// The half-second pause lets the analysis dialog be seen before
						// analyzeHandler replaces the screen.
						try{sleep(500);}catch(Exception e){}
						analyzeHandler.sendEmptyMessage(0);
					}
				}.start();
			}
		}
	}
	private ProgressDialog analyzeDialog = null;
	int index = 100;
	Handler analyzeHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			Intent intent = new Intent();
			intent.setClass(XinLiContentActivity.this, AnswerActivity.class);
			// Applies the same "b" to line-break substitution as the question text.
			intent.putExtra("answer", tempfourths.get(index).getAnswer().
					replace("b", "\n      "));
			analyzeDialog.dismiss();
			XinLiContentActivity.this.startActivity(intent);
			super.handleMessage(msg);
		};
	};
	/**
	 * Builds a long, vertically centred toast from the toast layout, showing the app icon and the
	 * message in red.
	 */
	public void fillToast(String msg) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast,
				(ViewGroup) findViewById(R.id.toast_layout_root));
		ImageView image = (ImageView) layout.findViewById(R.id.image);
		image.setImageResource(R.drawable.icon);
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setTextColor(Color.RED);
		text.setText(msg);
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
}
