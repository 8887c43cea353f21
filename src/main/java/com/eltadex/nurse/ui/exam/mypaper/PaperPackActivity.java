/*
 * Shows the member's paper packs and opens PaperActivity for the tapped pack. GetPackDataTask
 * reads the user type and pack ids from the current user info off the main thread and loads the
 * matching packs from the local database. onPostExecute sets PackAdapter only when at least one
 * pack came back, and otherwise leaves the list without an adapter. Each row shows the pack title
 * and passes the pack id as the "packId" extra.
 */
package com.eltadex.nurse.ui.exam.mypaper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PaperPackActivity extends BaseTitleActivity {

	/**
	 * Written by the background task and read by the adapter on the main thread after
	 * onPostExecute.
	 */
	List<PaperPack> paperPacks;

	@ViewInject(R.id.outline_list)
	ListView outline_list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.exam_outline);
		ViewUtils.inject(this);
		
		initTitleBack();
		initTitleTitle("我的试卷包");

		new GetPackDataTask().execute();
	}


	class GetPackDataTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			// A logged-in user is required here, as getUserInfo() is used directly for both
			// values.
			String userType = NurseApplication.getInstance().getUserInfo().mUserType;
			String[] packageIds = NurseApplication.getInstance().getUserInfo().mPaperpack;
			paperPacks = DBPaperDao.getPaperPackList(userType, packageIds);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The adapter is created only for a non-empty list, so getCount never sees a null
			// paperPacks.
			if(paperPacks != null &&paperPacks.size()>0){
				outline_list.setAdapter(new PackAdapter());
			}
			
		}
	}

	class PackAdapter extends MyBaseAdapter {

		@Override
		public int getCount() {
			return paperPacks.size();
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
			
			PaperPack singleOutline = paperPacks.get(position);
			// The listener is replaced on each bind so that recycled rows open the pack at their
			// current position.
			holder.item_layout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(PaperPackActivity.this,
							PaperActivity.class);
					// The id is sent as a string, because PaperActivity reads it back with
					// getString.
					intent.putExtra("packId", paperPacks.get(position).id + "");
					startActivity(intent);

				}
			});
			
			holder.item_name.setText(singleOutline.title);
			holder.item_count.setVisibility(View.INVISIBLE);
			return convertView;
		}

		class ViewHolder {
			public View item_layout;
			public TextView item_name;
			public TextView item_count;
		}
	}
}
