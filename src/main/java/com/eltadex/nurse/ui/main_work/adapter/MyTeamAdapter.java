/*
 * Displays a team ranking in two row styles, chosen per item by getItemType. Type 0 uses the top
 * layout, with a rank badge, receive and send order counts and links to those order lists. Any
 * other type uses a plain member row. The constructor registers both layouts with MyBaseRvAdapter,
 * and loadView fills whichever layout the holder carries. A tap on a whole row opens the member's
 * detail page and logs an event.
 */
package com.eltadex.nurse.ui.main_work.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanMyTeam;
import com.eltadex.nurse.ui.listpage.order.WorkServiceOrderActivity;
import com.eltadex.nurse.ui.main_work.activity.MemberDetailsActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.KLog;

public class MyTeamAdapter extends MyBaseRvAdapter<BeanMyTeam.MemberListBean.ListBean> {


    public MyTeamAdapter(Context context) {
        // The layout id passed to the base class is 0, so the two layouts come only from the
        // addItemType calls below, registered top layout first.
        super(context, 0);
        addItemType(R.layout.item_work_my_team_top);
        addItemType(R.layout.item_work_member);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, final BeanMyTeam.MemberListBean.ListBean member, final int position) {
        if (member.getItemType() == 0) {
            TextView tvNmae = (TextView) holder.getView(R.id.item_member_top_tv_name);
            TextView tvResEviceNum = (TextView) holder.getView(R.id.work_my_team_one_tv_service_num);
            TextView tvSendNum = (TextView) holder.getView(R.id.work_my_team_one_tv_send_num);
            ImageView imageView = (ImageView) holder.getView(R.id.work_my_team_img_one);
            TextView imgTop = (TextView) holder.getView(R.id.work_my_team_img_top);
            tvNmae.setText(member.getUserName());
            //前三名只显示图标，其余显示名次
            if (position == 0) {
                imgTop.setText("");
                imageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.team_one));
            } else if (position == 1) {
                imgTop.setText("");
                imageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.team_two));
            } else if (position == 2) {
                imgTop.setText("");
                imageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.team_three));
            } else {
                imgTop.setText(Integer.toString(position + 1));
                imageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.team_four));
            }

            //接单数
            if (!TextUtils.isEmpty(member.getReceiveOrderCount())) {
                tvResEviceNum.setText("" + member.getReceiveOrderCount());
            } else {
                tvResEviceNum.setText("");
            }
            //发单数
            if (!TextUtils.isEmpty(member.getSendOrderCount())) {
                tvSendNum.setText("" + member.getSendOrderCount());
            } else {
                tvSendNum.setText("");
            }
            //接单列表
            holder.getView(R.id.my_team_ll_resevice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "1" selects the received-order list, and the member's user id is passed as
                    // targetUserId so that list shows that member's orders.
                    Intent intent = ActManager.ShowPagerFromActIntent(ctx, WorkServiceOrderActivity.class, "接单列表", "1");
                    intent.putExtra("targetUserId", member.getUserId());
                    ctx.startActivity(intent);
                }
            });

            //发单列表
            holder.getView(R.id.my_team_ll_send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This matches the receive handler, but with "2" for the sent-order list.
                    Intent intent = ActManager.ShowPagerFromActIntent(ctx, WorkServiceOrderActivity.class, "发单列表", "2");
                    intent.putExtra("targetUserId", member.getUserId());
                    ctx.startActivity(intent);
                }
            });

        } else {
            holder.setText(R.id.item_member_tv_name, member.getUserName());
            // Only type 3 sets the status text here, so other types keep whatever status text the
            // holder's view already shows.
            if (member.getType() == 3) {
                holder.setText(R.id.item_member_tv_status, "查看");
            }


        }


    }

    @Override
    protected void onItemClick(BeanMyTeam.MemberListBean.ListBean member, int position) {
        int itemType = member.getItemType();
        String pid = member.getId();

        Intent intent = new Intent(ctx, MemberDetailsActivity.class);
        // Both the member type and the member id are passed, and the activity is started with
        // request code 100.
        intent.putExtra("type", member.getType());
        intent.putExtra("memberId", pid);
        ActTo.go(ctx, intent, 100);
        KLog.log("id", pid);
        // The event sub-id suffix is derived from the type. For example, type 3 gives
        // "D000007-005", while types of 8 or more yield three digits after "00".
        EventReportingUtils.saveEventInfoId(ctx, "D000007", "D000007-00" + (member.getType() + 2), pid);

    }
}
