/*
 * Shows the sections of the chapter stored in ExamState.section, with read progress for each, and
 * opens the knowledge-point screen for the one tapped. The layout is bound in onCreate, and each
 * onResume runs GetJieDataTask. That task first writes the chapter name into the header, then
 * fetches the sections for the user type, exam mode and chapter code off the UI thread, then
 * installs a JieAdapter. Progress comes from OutlineChapterActivity.recordMap, which that screen
 * filled when it loaded; it is not queried here. Tapping a section that has points stores it in
 * ExamState.point and starts OutlineZhshdActivity.
 */
package com.eltadex.nurse.ui.exam.outline;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.state.ExamState;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.view.ScrollTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import android.graphics.Color;

import java.util.List;

/**
 * 大纲-节
 */
public class OutlineJieActivity extends BaseTitleActivity {

	/** 大纲-节 数据 */
	List<Outline>outlines;

	/** 当前所属章 */
	@ViewInject(R.id.outline_chapter)
	TextView outline_chapter;

	/** 章节 列表控件 */
	@ViewInject(R.id.outline_jie_list)
	ListView outline_jie_list;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline_jie);
		// Unlike the chapter screen, views are injected at once, so outline_chapter can be written
		// in onPreExecute before any data arrives.
		ViewUtils.inject(this);
		initTitleBack();
		initTitleTitle("0".equals(ExamState.mode)?"章节考点-节":"高频考点-节");
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Running in onResume reloads the list each time the screen returns to the foreground.
		new GetJieDataTask(this).execute();
	}
	/**
	 * 获取 章节节数据
	 */
	class GetJieDataTask extends AsyncTask<Void, Void, Void> {

		final OutlineJieActivity activity;

		GetJieDataTask(OutlineJieActivity activity) {
			this.activity = activity;
		}

		@Override
		protected void onPreExecute() {
			activity.outline_chapter.setText(ExamState.section.name);
		}

		/** 获取大纲-节的数据 */
		@Override
		protected Void doInBackground(Void... params) {
			// Without a section nothing is queried and the list keeps whatever adapter it had.
			if (ExamState.section != null) {
				String userType = NurseApplication.getInstance().getUserInfo().mUserType;
				// The mode is part of this query, whereas the chapter list depends only on the
				// user type and chapter code.
				activity.outlines = DBOutlineDao.getJieList(userType,ExamState.mode,ExamState.section.code);
			}
			return null;
		}

		/** 加载大纲-节列表数据 */
		@Override
		protected void onPostExecute(Void unUsed) {
			// A null or empty result installs no new adapter.
			if(activity.outlines!=null&&activity.outlines.size()>0){
				activity.outline_jie_list.setAdapter(new JieAdapter(activity));
			}
		}

	}

	class JieAdapter extends MyBaseAdapter {

		final OutlineJieActivity activity;

		JieAdapter(OutlineJieActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return activity.outlines.size();
		}

		@Override
		public View getView(final int position, View v, ViewGroup p) {
			final ViewHolder holder;
			if (v != null) {
				holder = (ViewHolder) v.getTag();
			} else {
				holder = new ViewHolder();
				v = View.inflate(activity.getBaseContext(), R.layout.exam_item_outline, null);
				holder.item_layout = v.findViewById(R.id.item_layout);
				holder.item_name = (ScrollTextView) v.findViewById(R.id.item_name);
				holder.item_count = (TextView)v.findViewById(R.id.count);
				v.setTag(holder);
			}

			/** 大纲实体 */
			final Outline outline = activity.outlines.get(position);
			holder.item_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// count is compared as the string "0"; a section with no points shows a long
					// toast instead of opening.
					if("0".equals(outline.count)){
						Toast.makeText(activity.getBaseContext(), "没有可学习的知识点", Toast.LENGTH_LONG).show();
					}
					else{
						// position is captured as final, and each bind replaces the listener, so a
						// recycled view always opens the row it currently shows.
						ExamState.point=activity.outlines.get(position);
						activity.startActivity(new Intent(activity, OutlineZhshdActivity.class));
					}
				}
			});
			
			holder.item_name.setText(outline.name);
			
			// The lookup mirrors the chapter screen but reads that screen's static map, so the
			// counts are only as fresh as its last load.
			if(OutlineChapterActivity.recordMap.containsKey(outline.code)){
				RecordBean rb = OutlineChapterActivity.recordMap.get(outline.code);
					/**题目总数*/ 
					int sumcount = 0;
					// Mode "0" totals all questions and other modes total only the important ones.
					if("0".equals(ExamState.mode)){
						sumcount = rb.sumcount;
					}else{
						sumcount = rb.importsumcount;
					}
					// With sumcount 8, readcount 0 gives "0/8" on white, 3 gives "3/8" on yellow,
					// and 8 or more gives "8/8" on blue.
					if( rb.readcount== 0){
						holder.item_count.setText("0/"+sumcount);
						holder.item_count.setBackgroundResource(R.drawable.count_white);
						holder.item_count.setTextColor(Color.parseColor("#2e95e2"));
					}else if(rb.readcount<sumcount){
						holder.item_count.setText(rb.readcount+"/"+sumcount);
						holder.item_count.setBackgroundResource(R.drawable.count_yellow);
						holder.item_count.setTextColor(Color.parseColor("#ffffff"));
					}else{
						holder.item_count.setText(sumcount+"/"+sumcount);
						holder.item_count.setBackgroundResource(R.drawable.count_blue);
						holder.item_count.setTextColor(Color.parseColor("#ffffff"));
					}
			}else{
				// Clearing the text and background keeps a recycled row from showing a previous
				// row's badge.
				holder.item_count.setText("");
				holder.item_count.setBackgroundResource(0);
			}
			
			
			return v;
		}

		class ViewHolder {
			public View item_layout;
			public ScrollTextView item_name;
			public TextView item_count;
		}
	}
	
	
}
