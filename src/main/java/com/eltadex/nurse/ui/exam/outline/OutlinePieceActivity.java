/*
 * Entry screen of the outline, listing the pieces available to the user's type. onCreate starts
 * GetPieceDataTask once. The task loads the pieces off the UI thread, then on the UI thread toasts
 * the name of the last studied point for the current mode. When exactly one piece exists, it is
 * stored in ExamState.chapter and this screen is replaced by OutlineChapterActivity. With several
 * pieces the list is shown, and tapping a row stores that piece and opens the chapter screen while
 * keeping this one.
 */
package com.eltadex.nurse.ui.exam.outline;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.view.ScrollTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 大纲-篇
 */
public class OutlinePieceActivity extends BaseTitleActivity {

	/** 篇数据 */
	List<Outline>outlines;

	/** 篇控件 */
	@ViewInject(R.id.outline_list)
	ListView outline_list;
	
	/** 显示上次的考点名称 */
	final void showZhshdName() {
		// Mode "0" and other modes keep separately stored names, so the toast names the last point
		// for the current mode only.
		String name = "";
		if("0".equals(ExamState.mode)){
			name = SharedPrefUtil.readStringConfig(getBaseContext(), "zjfxZhshdName");
		}else{
			name = SharedPrefUtil.readStringConfig(getBaseContext(), "gpkdZhshdName");
		}
		
		// Nothing is shown when no name is stored or the stored name is empty.
		if(!TextUtils.isEmpty(name)){
			Toast toast = Toast.makeText(getBaseContext(), "上次学习的考点是："+name, Toast.LENGTH_LONG);
			toast.show();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_outline);
		initTitleBack();
		initTitleTitle("0".equals(ExamState.mode)?"章节考点-篇":"高频考点-篇");
		// Loaded once in onCreate, so unlike the deeper screens this list is not refreshed on
		// resume.
		new GetPieceDataTask(this).execute();
	}

	class GetPieceDataTask extends AsyncTask<Void, Void, Void> {

		final OutlinePieceActivity activity;

		GetPieceDataTask(OutlinePieceActivity activity) {
			this.activity = activity;
		}

		@Override
		protected Void doInBackground(Void... params) {
			String userType = NurseApplication.getInstance().getUserInfo().mUserType;
			activity.outlines = DBOutlineDao.getPieceList(userType);
			return null;
		}

		@Override
		protected void onPostExecute(Void unUsed) {
			// The toast comes before the branch below, so it still appears when this screen hands
			// off straight to the chapter screen.
			showZhshdName();
			if(activity.outlines!=null&&activity.outlines.size()>0){
				// With a single piece there is nothing to pick, so the chapter screen opens
				// directly, and finish removes this screen so that back skips it.
				if(activity.outlines.size()==1){
					ExamState.chapter = activity.outlines.get(0);
					activity.startActivity(new Intent(activity, OutlineChapterActivity.class));
					activity.finish();
				}
				else{
					// Views are bound only when the list is actually shown.
					ViewUtils.inject(activity);
					activity.outline_list.setAdapter(new PieceAdapter(activity));
				}
			}
		}

	}

	/**
	 * 篇适配器
	 */
	class PieceAdapter extends MyBaseAdapter {

		final OutlinePieceActivity activity;

		PieceAdapter(OutlinePieceActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return activity.outlines.size();
		}

		@Override
		public View getView(int position, View v, ViewGroup p) {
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
					ExamState.chapter = outline;
					Intent intent = new Intent(activity, OutlineChapterActivity.class);
					activity.startActivity(intent);
				}
			});
			holder.item_name.setText(outline.name);
			// INVISIBLE rather than GONE hides the count badge but keeps its space in the row
			// layout, since pieces show no read counts.
			holder.item_count.setVisibility(View.INVISIBLE);
			return v;
		}

		class ViewHolder {
			public View item_layout;
			public ScrollTextView item_name;
			public TextView item_count;
		}
	}
	
	
}
