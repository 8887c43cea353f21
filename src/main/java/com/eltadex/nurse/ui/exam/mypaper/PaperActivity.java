/*
 * Lists the papers of one paper pack and opens the chosen paper for answering. onCreate reads the
 * pack id from the "packId" intent extra, titles the screen from the local pack record and starts
 * GetPaperDataTask, which loads the locally stored papers off the main thread. Its onPostExecute
 * binds PaperAdapter and only then requests the member's paper list from the server. The reply
 * inserts papers not yet stored locally, replaces mPapers and refreshes the adapter, or closes the
 * screen with a message when the reply is empty. Row taps go through showMyDialog to resume or
 * restart a paper.
 */
package com.eltadex.nurse.ui.exam.mypaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.TkApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetMyPapersListData;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;
import com.eltadex.nurse.ui.exam.topic.TopicMyPaperActivity;
import com.eltadex.nurse.utils.NurseUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PaperActivity extends PaperBaseExtActivity {

	String mPackageId;
	/**
	 * Shared by the task, the adapter and the network callback; the adapter has no list of its own
	 * and always reads this field.
	 */
	List<Paper> mPapers;

	@ViewInject(R.id.outline_list_ext)
	ListView outline_list;
	PaperAdapter mPaperAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.exam_papers);
		ViewUtils.inject(this);

		initTitleBack();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		mPackageId = bundle.getString("packId");
		// A pack record must exist for this id, because title is read from the result directly.
		String paperName = DBPaperService.getPaperPack(mPackageId).title;
		initTitleTitle(NurseUtil.getTitle(paperName));

		new GetPaperDataTask().execute();
	}

	class GetPaperDataTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			mPapers = new ArrayList<Paper>();
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			// Reads the same extra that onCreate already stored.
			mPackageId = bundle.getString("packId");
			// This replaces the empty list created two lines above.
			mPapers = DBPaperService.getPapersDataByPackID(mPackageId);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			mPaperAdapter = new PaperAdapter();
			outline_list.setAdapter(mPaperAdapter);
			
			// The request starts after the adapter exists, so the reply can refresh it rather than
			// find it null.
			getNetPapersList();
		}
		
	}

	class PaperAdapter extends MyBaseAdapter {

		@Override
		public int getCount() {
			// mPapers must be non-null once the adapter is set.
			return mPapers.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();

			} else {
				holder = new ViewHolder();
				convertView = View.inflate(getBaseContext(),
						R.layout.exam_item_outline, null);

				holder.item_layout = convertView.findViewById(R.id.item_layout);
				holder.item_name = (TextView) convertView
						.findViewById(R.id.item_name);
				holder.item_count = (TextView) convertView
						.findViewById(R.id.count);

				convertView.setTag(holder);
			}
			Paper singleOutline = mPapers.get(position);
			// A new listener is set on every bind so that a recycled row opens the paper at its
			// current position; it reads mPapers at tap time, not the paper bound here.
			holder.item_layout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					showMyDialog(mPackageId, mPapers.get(position).paperid + "");
				}
			});
			holder.item_name.setText(singleOutline.name);
			// The count view of the shared row layout is hidden but keeps its space.
			holder.item_count.setVisibility(View.INVISIBLE);
			return convertView;
		}

		/**
		 * Assigns the activity's mPapers field; a null list is ignored and the current data stays.
		 */
		public void setPapersList(List<Paper> papers) {
			if (papers != null) {
				mPapers = papers;
			}
		}

		class ViewHolder {
			public View item_layout;
			public TextView item_name;
			public TextView item_count;
		}
	}


	// 从网络获取试卷列表
	final void getNetPapersList() {

		// A missing pack id or a logged-out user shows a toast and stops, leaving the locally
		// loaded list on screen.
		if (TextUtils.isEmpty(mPackageId)) {
			Toast.makeText(PaperActivity.this,
					R.string.nurse_warn_package_id_is_null, Toast.LENGTH_LONG)
					.show();
			return;
		}
		UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
		if (userInfo == null) {
			Toast.makeText(PaperActivity.this,
					R.string.nurse_warn_please_login_first, Toast.LENGTH_LONG)
					.show();
			return;
		}
		TkApis.getMyPapersList(userInfo.mUid, userInfo.mMemberId, mPackageId,
				new RequestCallback() {

					@Override
					public void onFinish() {

						super.onFinish();
					}

					@Override
					public void onRequestComplete(BaseDTO dto) {
						super.onRequestComplete(dto);

						GetMyPapersListData resultDTO = (GetMyPapersListData) dto;
						
						// Must run before clear(): the comparison needs the locally loaded list,
						// and clear() empties that same list object.
						updatePapersInDB(mPapers,resultDTO.papers);
						mPapers.clear();
						// A null server list becomes an empty one, which leads to the no-papers
						// branch below.
						mPapers = resultDTO.papers != null ? resultDTO.papers
								: new ArrayList<Paper>();
						
						// An empty reply counts as no papers even if local papers were shown, and
						// the activity finishes.
						if (mPaperAdapter != null
								&& mPapers.size() > 0) {
							mPaperAdapter.setPapersList(mPapers);
							mPaperAdapter.notifyDataSetChanged();
							// Item clicks launch the paper directly, with no resume prompt and no
							// isContinue extra.
							outline_list
									.setOnItemClickListener(new AdapterView.OnItemClickListener() {

										@Override
										public void onItemClick(
												AdapterView<?> parent,
												View view, int position, long id) {

											Intent intent = new Intent(
													PaperActivity.this,
													TopicMyPaperActivity.class);
											intent.putExtra("packId",
													mPackageId);
											intent.putExtra("paperId",mPapers.get(position).paperid+"");
											startActivity(intent);

										}
									});
						} else {
							Toast.makeText(PaperActivity.this,
									R.string.nurse_warn_no_papers_in_this_package,
									Toast.LENGTH_LONG).show();
							finish();
						}

					}

				});

	}

	/**
	 * Inserts into the local database each non-null new paper whose paperid matches no paper in
	 * oldList. For example, old ids {1, 2} and new ids {2, 3} insert only paper 3. The check is a
	 * nested scan over both lists, and nothing is updated or deleted.
	 */
	final void updatePapersInDB(List<Paper> oldList, List<Paper> newList) {
		
		// A null list on either side skips all inserts.
		if(oldList == null || newList == null) return;
		int size = newList.size();
		
		int oldSize = oldList.size();
		
		List<Paper> insertList = new ArrayList<Paper>();
		boolean isFound = false;
		for(int i=0;i<size;i++){
			
			Paper paper = newList.get(i);
			if(paper == null) continue;
			
			isFound = false;
			for(int j=0;j<oldSize;j++){
				if(paper.paperid == oldList.get(j).paperid){
					isFound = true;
					break;
				}
			}
			
			if(!isFound){
				insertList.add(paper);
			}
		}
		
		//将新的列表插入到数据库中
		if(insertList.size()>0){
			// All new papers go in one call, and only when at least one was found.
			DBPaperService.insertPaper(insertList);
		}
	}
}
