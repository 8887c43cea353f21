/*
 * Lists names for one of two modes picked by the "type" extra. 1, the default, titles the screen
 * as the favourites folder, and any other value titles it as the wrong-answer book. Each onResume
 * starts GetCollectDataTask, and callback(List<String>) installs the result, so the list reloads
 * whenever the screen comes back to the foreground.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.CollectAdapter;
import com.eltadex.nurse.ui.exam.task.GetCollectDataTask;

import java.util.List;

public class CollectActivity extends BaseTitleActivity{
	private CollectAdapter adapter;
	private List<String> names;
	@BindView(R.id.collect_list)protected ListView collect_list;
	int type;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_collect);
		type = getIntent().getIntExtra("type", 1);
		ButterKnife.bind(this);
		initTitleBack();
		initTitleTitle(type == 1 ? "我的收藏夹" : "我的错题本");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		new GetCollectDataTask<CollectActivity>(this, type).execute();
	}

	@Override
	public void callback(List<String> list) {
		this.names = list;
		// A new adapter is built for each result, replacing the rows from any earlier load.
		adapter = new CollectAdapter(this,names,type);
		collect_list.setAdapter(adapter);
	}

	
}
