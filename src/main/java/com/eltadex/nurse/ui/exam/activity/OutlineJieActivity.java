/*
 * Shows the sections (节) of the chapter picked earlier. onCreate inflates the layout, binds the
 * views, and sets the title and chapter label from the shared DataParams state. Every onResume
 * starts a GetJieDataTask, and its result comes back through outlineCallback, which fills the list
 * with a JieAdapter.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.JieAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.task.GetJieDataTask;

import java.util.List;

public class OutlineJieActivity  extends BaseTitleActivity{
	@BindView(R.id.outline_jie_list)
	protected ListView outline_jie_list;
	@BindView(R.id.outline_chapter)
	protected TextView outline_chapter;
    private List<Outline> outlines;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline_jie);
        ButterKnife.bind(this);
        initView();
	}

	private void initView() {
		initTitleBack();
		// An importance of "0" gives the chapter-point title; any other value, null included,
		// gives the high-frequency title.
		initTitleTitle("0".equals(DataParams.importance)?"章节考点-节":"高频考点-节");
		if(DataParams.selectChapter!=null){
			outline_chapter.setText(DataParams.selectChapter.name);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on creation, so coming back to this screen reloads the
		// list.
		new GetJieDataTask<OutlineJieActivity>(this).execute();
	}
	@Override
	public void outlineCallback(List<Outline> result) {
		super.outlineCallback(result);
		outlines = result;
		// Each callback builds a new adapter that replaces the previous one.
		outline_jie_list.setAdapter(new JieAdapter(ctx,outlines));
	}
}
