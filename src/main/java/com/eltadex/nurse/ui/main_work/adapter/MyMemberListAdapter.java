/*
 * Renders team members with a name, a fixed "查看成员信息" label and a selectable check image, building
 * on MyBaseRvAdapter's holder and selection support. Tapping the image records an event and moves
 * the selection to that row. Tapping the row opens MemberDetailsActivity for that member.
 */
package com.eltadex.nurse.ui.main_work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanWorkMember;
import com.eltadex.nurse.ui.main_work.activity.MemberDetailsActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;

public class MyMemberListAdapter extends MyBaseRvAdapter<BeanWorkMember.ListBean> {
    TextView tvStatus;
    private Context context;


    public MyMemberListAdapter(Context context, int layoutRid) {
        super(context, layoutRid);
        this.context = context;
    }



    @Override
    protected void loadView(MyBaseVHolder holder, final BeanWorkMember.ListBean member, final int position) {

        TextView tvName = (TextView) holder.getView(R.id.item_member_tv_name);
        TextView tvStatus = (TextView) holder.getView(R.id.item_member_tv_status);
        ImageView imageView = (ImageView) holder.getView(R.id.work_member_checkbox);
        LinearLayout memeberLl = (LinearLayout) holder.getView(R.id.member_work_ll);
        memeberLl.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        tvName.setText(member.getUserName());
        tvStatus.setText("查看成员信息");
        // Only the row whose position equals the adapter's selected position shows the image as
        // selected, so each rebind keeps exactly that one row marked.
        if (position != getSelectPosition()) {
            imageView.setSelected(false);
        } else {
            imageView.setSelected(true);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the member's user id and is saved before the selection
                // changes.
                EventReportingUtils.saveEventInfoId(context, "D0000011", "D0000011-002", member.getUserId());
                setSelectAndNotify(position);
            }
        });

    }

    @Override
    protected void onItemClick(BeanWorkMember.ListBean member, int position) {
        // The member's id, not its user id, is passed as "memberId", and the activity is started
        // through ActTo.go with request code 1.
        String pid = member.getId();
        Intent intentDoc = new Intent(ctx, MemberDetailsActivity.class);
        intentDoc.putExtra("memberId", pid);
        ActTo.go(ctx, intentDoc, 1);

    }
}
