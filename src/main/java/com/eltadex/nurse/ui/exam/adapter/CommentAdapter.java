/*
 * Renders comments with a URL-decoded username and content, a like count and the creation date.
 * Delete is offered only on the current user's own comments, and like only while ischeckgood is
 * "0". Both actions go through CommentApis. When a request completes and the context is a
 * TopicBaseActivity, the adapter calls delCallback or goodCallBack and leaves the list refresh to
 * that activity. addData appends more comments and notifies the list.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.activity.TopicBaseActivity;
import com.eltadex.nurse.ui.exam.bean.Comment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
	private List<Comment> comments;
	private Context context;

	public CommentAdapter(Context context, List<Comment> comments){
		this.context = context;
		this.comments = comments;
	}
	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int arg0) {
		return comments.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_comment_list, null);
			holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
			holder.tv_user_content = (TextView) convertView.findViewById(R.id.tv_user_content);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.ll_good = (LinearLayout) convertView.findViewById(R.id.ll_good);
			holder.iv_good = (ImageView) convertView.findViewById(R.id.iv_good);
			// The layout's original like icon is kept once per inflated view, so a recycled row
			// that showed the pressed icon can be restored.
			holder.iv_good_default = holder.iv_good.getDrawable();
			holder.tv_good_count = (TextView) convertView.findViewById(R.id.tv_good_count);
			convertView.setTag(holder);
		}
		final Comment comment = comments.get(position);
		//设置用户名
		if(comment.username!= null){
			try {
				holder.tv_user_name.setText(URLDecoder.decode(comment.username, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		final UserInfo userInfo = AppContext.getInstance().getUserInfo();
		// member_id is turned into text before comparing; for example, 42 becomes "42" and matches
		// an mMemberId of "42".
		if(userInfo.mMemberId.equals(comment.member_id + "")){
			//可删除
			holder.ll_delete.setVisibility(View.VISIBLE);
			holder.ll_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					CommentApis.delComment(context, comment.id + "", userInfo.mMemberId, new HttpApiBase.ApiBaseCallback(){

						@Override
						public void onFinish() {
							super.onFinish();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject) {
							// The list is only refreshed when the context is a TopicBaseActivity;
							// any other host gets no update from here.
							super.onRequestComplete(respObject);
							//删除后，重新刷新数据
							if(context instanceof TopicBaseActivity){
								((TopicBaseActivity)context).delCallback(comment);
							}
						}});
				}
			});
		}else{
			//不可删除
			holder.ll_delete.setVisibility(View.GONE);
		}
		
		try {
			// Any decode failure, such as a malformed escape, is swallowed and the raw content is
			// shown instead.
			holder.tv_user_content.setText(URLDecoder.decode(comment.content,"UTF-8"));
		} catch (Exception e) {
			holder.tv_user_content.setText(comment.content);
		}
		if("0".equals(comment.ischeckgood)){
			// The default icon is restored, because a recycled row may still show the pressed
			// image.
			holder.iv_good.setImageDrawable(holder.iv_good_default);
			holder.ll_good.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					CommentApis.addGoodComment(context, comment.id + "", userInfo.mMemberId, new HttpApiBase.ApiBaseCallback(){

						@Override
						public void onFinish() {
							super.onFinish();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject) {
							// The local comment is updated before the base callback and
							// goodCallBack run, so the host sees the new state. For example, a
							// count of 3 becomes 4, and ischeckgood "1" sends the next bind to the
							// else branch.
							comment.goodcount++;
							//改动本地数据,在没有进行notify之前
							comment.ischeckgood = "1";
							super.onRequestComplete(respObject);
							//点赞后，刷新数据
							if(context instanceof TopicBaseActivity){
								((TopicBaseActivity)context).goodCallBack(comment);
							}
						}});
				}
			});
		}else{
			// The listener is cleared so that a recycled, already-liked row cannot send a second
			// like.
			holder.ll_good.setOnClickListener(null);
			holder.iv_good.setImageResource(R.drawable.button_comment_good_pressed);
		}
		holder.tv_good_count.setText("（" + comment.goodcount + "）");
		// create_time must be a decimal string of epoch milliseconds; Long.valueOf throws
		// NumberFormatException for anything else.
		holder.tv_time.setText(transferLongToDate("yyyy-MM-dd", Long.valueOf(comment.create_time)));
		return convertView;
	}
	
	/**
	 * 追加数据
	 * @param datas
	 */
	public void addData(ArrayList<Comment> datas){
		// Appends to the same list given to the constructor, so that list must support addAll.
		this.comments.addAll(datas);
		notifyDataSetChanged();
	}
	
	private String transferLongToDate(String dateFormat,Long millSec){    
		// A new formatter is built on each call, using the device's default locale and time zone.
		SimpleDateFormat sdf= new SimpleDateFormat(dateFormat);
        Date date= new Date(millSec);
        return sdf.format(date); 
    }

	private class ViewHolder {
		public TextView tv_user_name;
		public LinearLayout ll_delete;
		public LinearLayout ll_good;
		public TextView tv_user_content;
		public TextView tv_time;
		public TextView tv_good_count;
		public ImageView iv_good;
		public Drawable iv_good_default;
	}
}
