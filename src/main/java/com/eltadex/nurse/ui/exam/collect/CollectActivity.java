/*
 * Lists the logged-in member's collected questions grouped by outline name, one row per name with
 * its question count. Tapping a row opens TopicCollectActivity with that name as the "outlineName"
 * extra. onCreate binds an adapter over an initially empty names list and starts
 * GetCollectDataTask, which loads the names off the UI thread, swaps them in and notifies the
 * adapter. The adapter reads the shared names field on every call, so the list changes only when
 * that field is replaced.
 */
package com.eltadex.nurse.ui.exam.collect;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.db.member.service.DBCollectService;
import com.eltadex.nurse.ui.exam.topic.TopicCollectActivity;
import com.eltadex.nurse.view.ScrollTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseTitleActivity{

	@ViewInject(R.id.collect_list)
	private ListView collect_list;
	
	List<String> names;
	
	CollectAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_collect);
		// Must run after setContentView, because it fills collect_list and the other @ViewInject
		// fields from the inflated layout, and collect_list is used a few lines later.
		ViewUtils.inject(this);
		initTitleBack();
		// Starting with an empty list makes getCount return 0 until the background load finishes,
		// so the list never reads a null field.
		names = new ArrayList<String>();
		adapter = new CollectAdapter();
		collect_list.setAdapter(adapter);
		new GetCollectDataTask().execute();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
	}

	class CollectAdapter extends MyBaseAdapter{

		@Override
		public int getCount() {
			return names.size();
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
	        // A recycled row carries its ViewHolder as the tag, so findViewById runs only when a
	        // row view is first inflated.
	        if (convertView != null) {
	        	holder = (ViewHolder) convertView.getTag();
	        } else {
	            holder = new ViewHolder();
	            convertView = View.inflate(getBaseContext(), R.layout.exam_item_collect, null);
	            holder.item_layout = convertView.findViewById(R.id.item_layout);
	            holder.item_name = (ScrollTextView) convertView.findViewById(R.id.item_name);
	            holder.item_count = (TextView) convertView.findViewById(R.id.item_count);
	            convertView.setTag(holder);
	        }
	        
	        final String s = names.get(position);
	        holder.item_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(CollectActivity.this, TopicCollectActivity.class);
					intent.putExtra("outlineName", names.get(position));
					startActivity(intent);
				}
			});
	        // A blank or whitespace-only outline name gets a fixed display label, but the raw
	        // string is still used for the count query and the click extra.
	        if(s.trim().length()==0){
	        	holder.item_name.setText("试卷区");
	        }else{
	        	holder.item_name.setText(s);
	        }
	        // The count is queried again on the UI thread each time the row is bound.
	        holder.item_count.setText("共"+DBCollectService.getCollectQuestionIdsData(s).size()+"题");
	        return convertView;
		}
		
		class ViewHolder
		{
			public View item_layout;
			
			public ScrollTextView item_name;
			
			public TextView item_count;
			
		}
		
	}

	class GetCollectDataTask extends AsyncTask<Void, Void, Void>{

		private List<String> loaded;

		@Override
		protected Void doInBackground(Void... arg0)
		{
			// Loads into a separate list. names is replaced on the UI thread in onPostExecute,
			// right before the adapter is notified, so the new rows show then.
			loaded = DBCollectService.getCollectOutlineNamesData();
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			names = loaded;
			adapter.notifyDataSetChanged();
		}
		
	}
	
	
}
