/*
 * Shows the result of one exam paper and offers three ways onward: redo the paper, open the
 * wrong-question list, or return to the main screen. onCreate inflates the layout, binds the
 * views, reads packageId and paperId from the launching intent and starts MyResultTask with this
 * activity and the paper id. The public getters expose the bound views and both ids to code that
 * holds the activity, such as that task.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.SystemEnum;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.task.MyResultTask;

/**
 * The bound fields have package access so that the binder class in the same package can assign
 * them directly.
 */
public class MyExamResultActivity extends BaseTitleActivity{
	@BindView(R.id.my_exam_result_retry)
	TextView retry;
	@BindView(R.id.my_exam_result_wrong_book)
	TextView wrongBook;
    @BindView(R.id.my_exam_result_go_exam_home)
	TextView examHome;
	@BindView(R.id.my_paper_item_gv)
	GridView paper;
	@BindView(R.id.my_exam_result_whole_rate)
	TextView my_exam_result_whole_rate;
	@BindView(R.id.my_exam_result_count_a1a2)
	TextView my_exam_result_count_a1a2;
	@BindView(R.id.my_exam_result_count_a3a4)
	TextView my_exam_result_count_a3a4;
	@BindView(R.id.my_exam_result_count_b)
	TextView my_exam_result_count_b;

	@BindView(R.id.my_exam_result_count_a1a2_right)
	TextView my_exam_result_count_a1a2_right;
	@BindView(R.id.my_exam_result_count_a3a4_right)
	TextView my_exam_result_count_a3a4_right;
	@BindView(R.id.my_exam_result_count_b_right)
	TextView my_exam_result_count_b_right;

	@BindView(R.id.my_exam_result_count_a1a2_done)
	TextView my_exam_result_count_a1a2_done;
	@BindView(R.id.my_exam_result_count_a3a4_done)
	TextView my_exam_result_count_a3a4_done;
	@BindView(R.id.my_exam_result_count_b_done)
	TextView my_exam_result_count_b_done;

	@BindView(R.id.my_exam_result_count_a1a2_right_rate)
	TextView my_exam_result_count_a1a2_right_rate;
	@BindView(R.id.my_exam_result_count_a3a4_right_rate)
	TextView my_exam_result_count_a3a4_right_rate;
	@BindView(R.id.my_exam_result_count_b_right_rate)
	TextView my_exam_result_count_b_right_rate;
	
	/**
	 * packageId is not sent to the result task. It is only kept so retry can pass it on.
	 */
	private String packageId;
	private String paperId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before ButterKnife.bind, because binding looks up every id in
		// the inflated content.
		setContentView(R.layout.my_exam_result);
		ButterKnife.bind(this);
		//初始化title
		initTitleBack();
		// The launching intent must carry extras. A missing key only leaves the id null, and that
		// null then reaches the task or the retry intent.
		packageId = getIntent().getExtras().getString("packageId");
		paperId = getIntent().getExtras().getString("paperId");
		//取得考试情况
		MyResultTask task = new MyResultTask(this, paperId);
		task.execute();
	}
	/**
	 * Opens CollectActivity with the error-question type. It then finishes this screen, so
	 * pressing Back from the list does not return to the result.
	 */
	@OnClick(R.id.my_exam_result_wrong_book)
	public void lookClick(View v){
		Intent intent = new Intent(this,CollectActivity.class);
		intent.putExtra("type",SystemEnum.ErrorQuestion.ERROR_QUESTION.getValue());
		startActivity(intent);
		finish();
	}
	/**
	 * FLAG_ACTIVITY_CLEAR_TOP closes every activity above MainActivity if MainActivity is already
	 * in the task, this one included. It sends the string "2" under the key "flag". This screen is
	 * not finished explicitly.
	 */
	@OnClick(R.id.my_exam_result_go_exam_home)
	public void examHome(View v){
		Intent intent = new Intent(MyExamResultActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("flag", "2");
		startActivity(intent);
	}
	/**
	 * Restarts the same paper in TopicMyPaperActivity with isContinue set to false. The package id
	 * is sent under the key "packId", not "packageId". finish drops this result screen from the
	 * back stack.
	 */
	@OnClick(R.id.my_exam_result_retry)
	public void retry(View v){
		Intent intent = new Intent(this, TopicMyPaperActivity.class);
		intent.putExtra("packId", packageId);
		intent.putExtra("paperId", paperId);
		intent.putExtra("isContinue", false);
		startActivity(intent);
		finish();
	}
	/**
	 * The plain getters hand out the bound views. They return null before onCreate binds them and
	 * after an unbind.
	 */
	public GridView getPaper() {
		return paper;
	}
	public TextView getWrongBook() {
		return wrongBook;
	}
	public TextView getExamHome() {
		return examHome;
	}
	public TextView getRetry() {
		return retry;
	}
	public TextView getMy_exam_result_whole_rate() {
		return my_exam_result_whole_rate;
	}
	public TextView getMy_exam_result_count_a1a2() {
		return my_exam_result_count_a1a2;
	}
	public TextView getMy_exam_result_count_a3a4() {
		return my_exam_result_count_a3a4;
	}
	public TextView getMy_exam_result_count_b() {
		return my_exam_result_count_b;
	}
	public TextView getMy_exam_result_count_a1a2_right() {
		return my_exam_result_count_a1a2_right;
	}
	public TextView getMy_exam_result_count_a3a4_right() {
		return my_exam_result_count_a3a4_right;
	}
	public TextView getMy_exam_result_count_b_right() {
		return my_exam_result_count_b_right;
	}
	public TextView getMy_exam_result_count_a1a2_done() {
		return my_exam_result_count_a1a2_done;
	}
	public TextView getMy_exam_result_count_a3a4_done() {
		return my_exam_result_count_a3a4_done;
	}
	public TextView getMy_exam_result_count_b_done() {
		return my_exam_result_count_b_done;
	}
	public TextView getMy_exam_result_count_a1a2_right_rate() {
		return my_exam_result_count_a1a2_right_rate;
	}
	public TextView getMy_exam_result_count_a3a4_right_rate() {
		return my_exam_result_count_a3a4_right_rate;
	}
	public TextView getMy_exam_result_count_b_right_rate() {
		return my_exam_result_count_b_right_rate;
	}
	public String getPackageId() {
		return packageId;
	}
	public String getPaperId() {
		return paperId;
	}
}
