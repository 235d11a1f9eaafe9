/*
 * Shows one answer string, passed in the launching Intent under the extra "answer", in red text
 * below a banner that BannerUtils fills. The screen closes when the button with id o is pressed.
 * Every view is looked up from the answer layout, which is set before anything else.
 */
package com.gallarex.byzm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import banner.utils.BannerUtils;

public class AnswerActivity extends Activity {
	private LinearLayout myAdonContainerView;
	private Button closeButton;
	private TextView txtAnswer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.answer);
		super.onCreate(savedInstanceState);
		this.setTitle("答案:");
		
		myAdonContainerView = (LinearLayout) this.findViewById(R.id.adview_ayout);
        BannerUtils top = new BannerUtils(myAdonContainerView, this);
    	top.fillLinearLayoutBanner();
    	
		txtAnswer=(TextView) this.findViewById(R.id.txtAnswer);
		txtAnswer.setTextColor(Color.RED);
		Intent intent = this.getIntent();
		// If the Intent has no "answer" extra, getStringExtra returns null and the TextView shows
		// empty text.
		txtAnswer.setText(intent.getStringExtra("answer"));
		closeButton = (Button) findViewById(R.id.o);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing returns to whichever activity started this one.
				AnswerActivity.this.finish();
			}
		});

	}

}
