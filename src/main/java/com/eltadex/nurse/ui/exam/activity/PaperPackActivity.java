/*
 * Shows the user's paper packages ("我的试卷包"). onCreate binds the list and starts one
 * GetPackDataTask, and paperPackCallback shows the returned packages through a PackAdapter. Unlike
 * the outline screens, loading runs only in onCreate, so returning here does not refresh the list.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.PackAdapter;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.task.GetPackDataTask;

import java.util.List;

public class PaperPackActivity extends BaseTitleActivity {
	@BindView(R.id.outline_list)
	protected ListView outline_list;
	private List<PaperPack> paperPacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline);
        ButterKnife.bind(this);
		initTitleBack();
		initTitleTitle("我的试卷包");

		new GetPackDataTask<PaperPackActivity>(this).execute();
	}

	@Override
	public void paperPackCallback(List<PaperPack> result) {
	    super.paperPackCallback(result);
		paperPacks = result;
		outline_list.setAdapter(new PackAdapter(ctx, paperPacks));
	}
}
