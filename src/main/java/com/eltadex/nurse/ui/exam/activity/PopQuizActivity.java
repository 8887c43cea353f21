/*
 * Lets the user start a pop quiz of 5 or 10 topics, or a random one of the two. Every choice goes
 * through switchActivity, which launches TopicPopQuizActivity with the number in the "count"
 * extra.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

import java.util.Random;

public class PopQuizActivity extends BaseTitleActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_popquiz);
        ButterKnife.bind(this);
		initTitleBack();
	}

	@OnClick(R.id.popquiz_topic5)
	public void topic5Click(View view){
		switchActivity(5);
	}
	@OnClick(R.id.popquiz_topic10)
	public void topic10Click(View view){
		switchActivity(10);
	}
	@OnClick(R.id.popquiz_random)
	public void randomClick(View view){
		Random random = new Random();
		// nextInt(2) returns 0 or 1 with equal chance, which indexes the array: 0 gives 5 topics
		// and 1 gives 10.
		int index = random.nextInt(2);
		switchActivity((new int[]{5, 10})[index]);
	}
	private void switchActivity(int count){
		Intent intent = new Intent(this, TopicPopQuizActivity.class);
		intent.putExtra("count", count);
		startActivity(intent);
	}
}
