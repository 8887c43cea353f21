/*
 * Shows the knowledge points (知识点) of the chosen section. onCreate binds the views, sets the title
 * from DataParams.importance, and labels the path from the shared chapter and section selections.
 * Every onResume runs a GetZhshdDataTask, and its outlineCallback result replaces the list's
 * adapter with a new ZhshdAdapter.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.ZhshdAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.task.GetZhshdDataTask;

import java.util.List;

public class OutlineZhshdActivity  extends BaseTitleActivity{
	@BindView(R.id.outline_zhshd_list)
	protected ListView outline_zhshd_list;
	@BindView(R.id.outline_chapter_jie)
	protected TextView outline_chapter_jie;
    private List<Outline> outlines;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline_zhshd);
        ButterKnife.bind(this);
		initTitleBack();
		initTitleTitle("0".equals(DataParams.importance)?"章节考点-知识点":"高频考点-知识点");
        initView();
	}

	private void initView() {
		initTitleBack();
		// Both selections must be set; if either is null, the label keeps its layout text.
		if(DataParams.selectChapter!=null&&DataParams.selectJie!=null){
			// For example, chapter "A" and section "B" display as "A>B".
			outline_chapter_jie.setText(DataParams.selectChapter.name+">"+DataParams.selectJie.name);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// A new task on each resume refreshes the list when the user comes back from a later
		// screen.
		new GetZhshdDataTask<OutlineZhshdActivity>(this).execute();
	}
	@Override
	public void outlineCallback(List<Outline> result) {
	    super.outlineCallback(result);
		outlines = result;
        outline_zhshd_list.setAdapter(new ZhshdAdapter(ctx,outlines));
	}
}
