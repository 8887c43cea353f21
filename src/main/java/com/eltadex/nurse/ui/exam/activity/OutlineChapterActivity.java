/*
 * Lists the chapters of the exam points and lets the user choose several to buy together. Each
 * resume resets the batch panel and clears selections if the panel is open, then starts
 * GetChapterDataTask. outlineCallback, an override from the base activity, stores the chapter list
 * and puts a new ChapterAdapter on the list view. The batch panel works on the adapter's checkbox
 * and enable state, and purchaseBatchOk passes the selected chapter codes to ChapterPurchaseTask.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.task.ChapterPurchaseTask;
import com.eltadex.nurse.ui.activation.ActivationActivity;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.ChapterAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.task.GetChapterDataTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点-章
 */
public class OutlineChapterActivity extends BaseTitleActivity {

	/** 章list */
	@BindView(R.id.outline_list) 
	protected ListView outline_list;

	/** 批量购买布局 */
	@BindView(R.id.my_chapter_purchase_batch_dialog) 
	protected LinearLayout my_chapter_purchase_batch_dialog;
	/** 批量购买取消 */
	@BindView(R.id.my_chapter_purchase_batch_cancel) 
	protected TextView my_chapter_purchase_batch_cancel;
	/** 批量购买确定 */
	@BindView(R.id.my_chapter_purchase_batch_ok) 
	protected TextView my_chapter_purchase_batch_ok;
	
	/**
	 * This layout is only exposed through its getter and is not used inside this class.
	 */
	@BindView(R.id.my_chapter_purchase_layout) 
	protected LinearLayout my_chapter_purchase_layout;
	
	/**
	 * outlines stays null until outlineCallback runs, which is why both loops below treat null as
	 * an empty list.
	 */
	private List<Outline> outlines;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline);
		ButterKnife.bind(this);
		//初始化title
		initTitleBack();
		// DataParams.importance selects the title: the string "0" gives "章节考点-章", and any other
		// value, null included, gives "高频考点-章".
		initTitleTitle("0".equals(DataParams.importance)?"章节考点-章":"高频考点-章");
	}

	@Override
	protected void onResume() {
		super.onResume();
		//恢复默认状态
		if(isShowBatchView()){
			hideBatchView();
		}
		//章数据获取
		GetChapterDataTask task = new GetChapterDataTask(OutlineChapterActivity.this);
		task.execute();
	}

	@Override
	public void outlineCallback(List<Outline> result) {
		// The list is kept because purchaseBatchOk and hideBatchView read the isSelected flags
		// straight from these Outline objects.
		outlines = result;
		outline_list.setAdapter(new ChapterAdapter(OutlineChapterActivity.this, outlines));
	}
	
	@OnClick(R.id.my_chapter_purchase_card) 
	public void purchaseCard(View v){
		startActivity(new Intent(OutlineChapterActivity.this,ActivationActivity.class));
	}
	@OnClick(R.id.my_chapter_purchase_batch_cancel) 
	public void purchaseBatchCancel(View v){
		hideBatchView();
	}
	@OnClick(R.id.my_chapter_purchase_batch_ok) 
	public void purchaseBatchOk(View v){
		List<String> codeIds = new ArrayList<String>();
		List<Outline> chapters = new ArrayList<Outline>();
		String price = "批量购买";
		//选中的考点
		int item = outlines == null ? 0 : outlines.size();
		for(int i=0; i<item; i++){
			Outline outline = outlines.get(i);
			if(outline.isSelected) {//选中状态
				codeIds.add(String.valueOf(outlines.get(i).code));
				chapters.add(outline);
			}
		}
		if(codeIds.isEmpty()){//请至少选择一个
			Toast.makeText(OutlineChapterActivity.this, "请至少选择一章", Toast.LENGTH_SHORT).show();
		}else{
			// Maps DataParams.selectSource to the value the purchase task takes: 0 becomes 1, and
			// any other value, such as 2, becomes 3.
			int selectSource = DataParams.selectSource == 0?1:3;
			// The task gets the whole outlines list, the selected codes, the source value and the
			// fixed label "批量购买" as its price argument.
			ChapterPurchaseTask chapterPurchaseTask = new ChapterPurchaseTask(OutlineChapterActivity.this, outlines, codeIds, selectSource, price);
			chapterPurchaseTask.execute();
		}
	}

	/**
	 * 显示批量购买
	 */
	private void showBatchView(){
		my_chapter_purchase_batch_dialog.setVisibility(LinearLayout.VISIBLE);//显示布局
		// This cast requires outlineCallback to have set a ChapterAdapter already; before that,
		// getAdapter returns null.
		ChapterAdapter chapterAdapter = (ChapterAdapter)outline_list.getAdapter();
		chapterAdapter.setShowCheckBox(true);
		// notifyDataSetChanged redraws the rows with the new checkbox setting. setEnable(false)
		// follows, and its effect is set inside ChapterAdapter.
		chapterAdapter.notifyDataSetChanged();
		chapterAdapter.setEnable(false);
	}
	/**
	 * 隐藏批量购买
	 */
	public void hideBatchView(){
		my_chapter_purchase_batch_dialog.setVisibility(LinearLayout.GONE);//隐藏布局
		int item = outlines == null ? 0 : outlines.size();
		for(int i=0; i<item; i++){
            Outline outline = outlines.get(i);
            // Each selection flag is cleared before the adapter is refreshed, so the redraw shows
            // no chapter as chosen.
            outline.isSelected =  false;
		}
		ChapterAdapter chapterAdapter = (ChapterAdapter)outline_list.getAdapter();
		chapterAdapter.setShowCheckBox(false);
		chapterAdapter.notifyDataSetChanged();
		chapterAdapter.setEnable(true);
	}
	/**
	 * 批量购买是否显示 
	 * true显示 false隐藏
	 */
	private boolean isShowBatchView(){
		// Only VISIBLE counts as shown; both INVISIBLE and GONE return false.
		if(my_chapter_purchase_batch_dialog.getVisibility() == LinearLayout.VISIBLE){
			return true;
		}
		return false;
	}

	/**
	 * @return the outline_list
	 */
	public ListView getOutline_list() {
		return outline_list;
	}

	/**
	 * @return the my_chapter_purchase_layout
	 */
	public LinearLayout getMy_chapter_purchase_layout() {
		return my_chapter_purchase_layout;
	}

}
