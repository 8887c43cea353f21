/*
 * Lists the chapters under the piece held in ExamState.chapter, showing which ones the user may
 * open and how many of their questions have been read. Each onResume starts GetChapterDataTask,
 * which on a background thread reloads the static recordMap of per-code question counts and the
 * chapter list for the user's type. Back on the UI thread it binds the views, takes the user's
 * permitted outline codes and installs a ChapterAdapter. Tapping a permitted row stores it in
 * ExamState.section and opens OutlineJieActivity, which reads the same recordMap, so this screen
 * must have loaded it first.
 */
package com.eltadex.nurse.ui.exam.outline;

import android.content.Intent;
import android.graphics.Color;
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
import com.eltadex.nurse.ui.exam.db.member.DBRecordDao;
import com.eltadex.nurse.utils.CompareUtil;
import com.eltadex.nurse.view.ScrollTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.List;

/**
 * 大纲-章
 */
public class OutlineChapterActivity extends BaseTitleActivity {

	/**
	 * Static so that OutlineJieActivity can read the counts; it is keyed by outline code and
	 * replaced as a whole on every load.
	 */
	public static HashMap<String,RecordBean> recordMap = new HashMap<String,RecordBean>();
	
	/** 章数据 */
	List<Outline>outlines;

	/** 章控件 */
	@ViewInject(R.id.outline_list)
	ListView outline_list;
	
	/**
	 * Outline codes the user may open, taken from the user info after each load; rows whose code
	 * is not among them are greyed and refuse clicks.
	 */
	String[] codes;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline);
		initTitleBack();
		// The title depends on whether ExamState.mode is "0" or another mode.
		initTitleTitle("0".equals(ExamState.mode)?"章节考点-章":"高频考点-章");
		
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Loading here rather than in onCreate refreshes the read counts each time the user
		// returns from a deeper screen.
		new GetChapterDataTask(this).execute();
	}

	
	class GetChapterDataTask extends AsyncTask<Void, Void, Void> {

		final OutlineChapterActivity activity;

		GetChapterDataTask(OutlineChapterActivity activity) {
			this.activity = activity;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// With no chapter chosen nothing is loaded, and onPostExecute shows a list only when
			// outlines is non-empty.
			if (ExamState.chapter != null) {
				// 从数据库查询各个记录的题目数量
				recordMap = DBRecordDao.getRecords();
				
				String userType = NurseApplication.getInstance().getUserInfo().mUserType;
				activity.outlines = DBOutlineDao.getChapterList(userType, ExamState.chapter.code);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unUsed) {
			if(activity.outlines!=null&&activity.outlines.size()>0){
				// View injection happens here, not in onCreate, so outline_list is bound only once
				// there is data to show; an empty result leaves the list unbound and empty.
				ViewUtils.inject(activity);
				
				codes = NurseApplication.getInstance().getUserInfo().mOutline;
				activity.outline_list.setAdapter(new ChapterAdapter(activity));
			}
		}

	}

	class ChapterAdapter extends MyBaseAdapter {

		final OutlineChapterActivity activity;

		ChapterAdapter(OutlineChapterActivity activity) {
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
					// The permission check is repeated at click time against the codes current
					// then, not those at bind time.
					if(CompareUtil.isContains(codes, outline.code)){
						ExamState.section = activity.outlines.get(position);
						activity.startActivity(new Intent(activity, OutlineJieActivity.class));
					}else{
						Toast.makeText(activity.getBaseContext(), "您没有权限打开", Toast.LENGTH_SHORT).show();
					}
					
				}
			});
			holder.item_name.setText(outline.name);
			
			// The same check as the click handler picks the name colour: one colour for openable
			// chapters and a paler one for the rest.
			if(CompareUtil.isContains(codes, outline.code)){
				holder.item_name.setTextColor(0xff2E95E2);
			}else{
				holder.item_name.setTextColor(0xffB3B3B3);
			}
			if(recordMap.containsKey(outline.code)){
				RecordBean rb = recordMap.get(outline.code);
				/**题目总数*/ 
				int sumcount = 0;
				// Mode "0" counts all questions and other modes count only the important ones,
				// while readcount is the same in both.
				if("0".equals(ExamState.mode)){
					sumcount = rb.sumcount;
				}else{
					sumcount = rb.importsumcount;
				}
					// With sumcount 12, readcount 0 shows "0/12" on the white badge, 5 shows
					// "5/12" on yellow, and 12 or more shows "12/12" on blue, so the shown count
					// never exceeds the total.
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
				// Rows without a record get an empty badge with no background; the reset matters
				// because a recycled view may still carry another row's badge.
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
