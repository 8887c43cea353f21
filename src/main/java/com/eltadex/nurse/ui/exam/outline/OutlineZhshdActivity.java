/*
 * Shows the knowledge points of the section held in ExamState and lets the user open one to
 * practise it. Each onResume starts GetZhshdDataTask, which queries DBOutlineDao on a background
 * thread: only the important points when examType is "1", otherwise all of them. It then installs
 * ZhshdAdapter on the main thread. The adapter reads the static OutlineChapterActivity.recordMap,
 * keyed by outline code, to draw a read/total badge on each row. A row click saves the point's
 * name under a key chosen by examType, then opens TopicOutlineActivity with the code, asking for
 * confirmation first when that point is already complete.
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

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.state.ExamState;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.topic.TopicOutlineActivity;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.view.ScrollTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class OutlineZhshdActivity extends BaseTitleActivity{
	/**
	 * Filled by GetZhshdDataTask.doInBackground and read by ZhshdAdapter; it stays unchanged
	 * (possibly null) when ExamState.section is null.
	 */
	List<Outline> outlines;
	@ViewInject(R.id.outline_chapter_jie)
	TextView outline_chapter_jie;
	@ViewInject(R.id.outline_zhshd_list)
	ListView outline_zhshd_list;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline_zhshd);
		ViewUtils.inject(this);
		initTitleBack();
		// The title tests for "0" while the query tests for "1", so any other examType gets the
		// second title together with the full list.
		if ("0".equals(ExamState.examType)){
			initTitleTitle("章节考点-知识点");
		}else{
			initTitleTitle("高频考点-知识点");
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs the query again on every resume, so coming back to this screen rebuilds the adapter
		// and re-reads the recordMap badges.
		new GetZhshdDataTask(this).execute();
	}
	class GetZhshdDataTask extends AsyncTask<Void, Void, Void>{
		final OutlineZhshdActivity activity;
		GetZhshdDataTask(OutlineZhshdActivity activity){this.activity=activity;}
		@Override
		protected Void doInBackground(Void... params) {
			// With no section selected, outlines keeps its previous value and nothing new is
			// loaded.
			if (ExamState.section != null){
				String userType  = NurseApplication.getInstance().getUserInfo().mUserType;
				if (ExamState.examType.equals("1")){
					outlines = DBOutlineDao.getImportanceZhshdList(userType,ExamState.section.code);
				}else{
					outlines = DBOutlineDao.getAllZhshdList(userType,ExamState.section.code);
				}
			}
			return null;
		}
		@Override
		protected void onPreExecute() {
			outline_chapter_jie.setText(ExamState.chapter.name+">"+ExamState.section.name);
		}
		@Override
		protected void onPostExecute(Void result) {
			// A null or empty result sets no adapter, so the list keeps whatever adapter it
			// already had.
			if (null != activity.outlines && activity.outlines.size() > 0){
				activity.outline_zhshd_list.setAdapter(new ZhshdAdapter(activity));
			}
		}
		
	}
	
	
	class ZhshdAdapter extends MyBaseAdapter{
		final OutlineZhshdActivity activity;
		ZhshdAdapter(OutlineZhshdActivity activity){this.activity=activity;}
		@Override
		public int getCount() {
			// outlines is non-null here because onPostExecute only installs this adapter after
			// checking it.
			return activity.outlines.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder =null;
			// A recycled row already carries its ViewHolder in the tag, so the lookups below run
			// only when a new row is inflated.
			if (convertView != null){
				holder = (ViewHolder) convertView.getTag();
			}else{
				holder = new ViewHolder();
				convertView = View.inflate(activity.getBaseContext(), R.layout.exam_item_outline, null);
				holder.item_layout = convertView.findViewById(R.id.item_layout);
				holder.item_name = (ScrollTextView)convertView.findViewById(R.id.item_name);
				holder.item_count = (TextView)convertView.findViewById(R.id.count);
				convertView.setTag(holder);
			}
			final Outline outline = activity.outlines.get(position);
			// The listener is set again on every bind so it captures this position's outline
			// rather than the one a recycled row last showed.
			holder.item_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if ("0".equals(ExamState.examType)){
						SharedPrefUtil.saveStringConfign(activity.getBaseContext(),"zjfxZhshdName",outline.name);
					}else{
						SharedPrefUtil.saveStringConfign(activity.getBaseContext(),"gpkdZhshdName",outline.name);
					}
					if (OutlineChapterActivity.recordMap.containsKey(outline.code)){
						RecordBean rb = OutlineChapterActivity.recordMap.get(outline.code);
						// A point counts as finished when readcount reaches sumcount, so 10/10,
						// 12/10 and 0/0 all ask before restarting, while 3/10 opens directly.
						if (rb.readcount>=rb.sumcount){
							new ConfirmDialog(activity,"提示：","本考点已学习完毕，是否重新开始？","是","否").setConfirmListener(new ConfirmListener() {
								@Override
								public void onConfirm() {
									Intent intent = new Intent(activity, TopicOutlineActivity.class);
									intent.putExtra("zhshdCode", outline.code);
									activity.startActivity(intent);
								}
								@Override
								public void onCancel() {}
							});
						}else{
							Intent intent = new Intent(activity, TopicOutlineActivity.class);
							intent.putExtra("zhshdCode", outline.code);
							activity.startActivity(intent);
						}
					}else{
						Intent intent = new Intent(activity, TopicOutlineActivity.class);
						intent.putExtra("zhshdCode", outline.code);
						activity.startActivity(intent);
					}
				}
			});
			holder.item_name.setText(outline.name);
			// Three badge states: readcount 0 shows "0/N" on white, 0 < readcount < sumcount shows
			// "r/N" on yellow, and anything higher shows "N/N" on blue, so readcount 12 with
			// sumcount 10 displays "10/10".
			if (OutlineChapterActivity.recordMap.containsKey(outline.code)){
				RecordBean rb = OutlineChapterActivity.recordMap.get(outline.code);
				if (rb.readcount == 0){
					holder.item_count.setText("0/"+rb.sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_white);
					holder.item_count.setTextColor(Color.parseColor("#2e95e2"));
				}else if(rb.readcount<rb.sumcount){
					holder.item_count.setText(rb.readcount+"/"+rb.sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_yellow);
					holder.item_count.setTextColor(Color.parseColor("#ffffff"));
				}else{
					holder.item_count.setText(rb.sumcount+"/"+rb.sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_blue);
					holder.item_count.setTextColor(Color.parseColor("#ffffff"));
				}
			}else{
				// A recycled row may still hold another point's badge, so it is cleared when this
				// code has no record.
				holder.item_count.setText("");
				holder.item_count.setBackgroundResource(0);
			}
			return convertView;
		}

		class ViewHolder {
			public View item_layout;
			public ScrollTextView item_name;//考点名称
			public TextView item_count;//学习进度
		}
	}
}
