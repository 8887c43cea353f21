/*
 * Shows the user's papers in a list under the title "我的试卷". A tap on the activation text opens
 * ActivationActivity. The list data comes from GetMyPaperDataTask, which receives this activity.
 * The task runs in onResume, so it reloads every time the screen comes back to the foreground, for
 * example after returning from activation.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activation.ActivationActivity;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.task.GetMyPaperDataTask;

public class MyPaperActivity extends BaseTitleActivity{
	@BindView(R.id.my_paper_listview)
	protected ListView myPaperListview;//内容
    @BindView(R.id.my_paper_purchase_card) 
	protected TextView myPaperPurchaseCard;//序列号激活
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before binding, or the required view lookups fail.
		setContentView(R.layout.my_paper);
		ButterKnife.bind(this);
		//初始化title
		initTitleBack();
		initTitleTitle("我的试卷");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//取得数据
        GetMyPaperDataTask task = new GetMyPaperDataTask(MyPaperActivity.this);
        task.execute();
	}
	@OnClick(R.id.my_paper_purchase_card) 
	public void purchaseCard(View v){
		startActivity(new Intent(MyPaperActivity.this,ActivationActivity.class));
	}
	public ListView getMyPaperListview() {
		return myPaperListview;
	}

	public TextView getMyPaperPurchaseCard() {
		return myPaperPurchaseCard;
	}

}
