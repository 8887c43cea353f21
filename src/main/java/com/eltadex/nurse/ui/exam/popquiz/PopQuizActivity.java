/*
 * Lets the user choose a quiz of 5 or 10 questions, or a random one of the two. Each click handler
 * ends in switchActivity, which passes the count as the "count" extra to TopicPopQuizActivity.
 */
package com.eltadex.nurse.ui.exam.popquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.topic.TopicPopQuizActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Random;

public class PopQuizActivity extends BaseTitleActivity{
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_popquiz);
		ViewUtils.inject(this);
		initTitleBack();
	}
	@OnClick(R.id.exam_popquiz_topic5)
	public void topic5Click(View view){
		switchActivity(5);
	}
	@OnClick(R.id.exam_popquiz_topic10)
	public void topic10Click(View view){
		switchActivity(10);
	}
	@OnClick(R.id.exam_popquiz_random)
	public void randomClick(View view){
		Random random = new Random();
		// nextInt(2) returns 0 or 1, indexing the {5, 10} array, so both sizes are equally likely.
		int select = random.nextInt(2);
		switchActivity((new int[]{5,10})[select]);
	}
   private void switchActivity(int count){
	   Intent intent = new Intent(this, TopicPopQuizActivity.class);
	   intent.putExtra("count", count);
	   startActivity(intent);
   }
}
