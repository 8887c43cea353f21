/*
 * Lists cities under letter index headers: item type 0 is a city row and type 1 is a letter
 * header. Tapping a city logs an event, sends the city's name and code in a local broadcast with
 * action "定位刷新", and closes the current activity. The event code depends on the activity's "from"
 * extra.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanFindAddress;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;

public class addresAdapter extends MyBaseRvAdapter<BeanFindAddress.CityListBean> {
    public addresAdapter(Context context) {
        super(context, 0);
        addItemType(R.layout.item_gridview_cyb_change_city1);
        addItemType(R.layout.item_index_contact);
    }

    @Override
    protected void onItemClick(BeanFindAddress.CityListBean item, int position) {
        // Header rows (type 1) ignore taps.
        if (item.getItemType() == 0) {
            ItemEntity entity = new ItemEntity();
            entity.setId(item.getCode());
            entity.setmValue(item.getName());
            selectItem(entity);
        }

    }

    private void selectItem(ItemEntity entity) {
        // The "from" extra is read from the hosting activity's intent. Calling equals on the
        // literal means a missing extra (null) simply takes the else branch.
        String stringExtra = ActTo.GetAct(ctx).getIntent().getStringExtra("from");
        if ("initNoMemberHeader".equals(stringExtra)){
            EventReportingUtils.saveEventInfoId(ctx, "D000001", "D000001-002", entity.getId());
        }else {
            EventReportingUtils.saveEventInfoId(ctx, "C000001", "C000001-003", entity.getId());
        }
        // Receivers must register for this action with LocalBroadcastManager. The broadcast is
        // sent before the activity finishes.
        Intent intent = new Intent("定位刷新");
        intent.putExtra("name", entity.getValue());
        intent.putExtra("code", entity.getId());
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        ActTo.finish(ctx);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanFindAddress.CityListBean item, int position) {
        if (item.getItemType() == 0) {
            holder.setText(R.id.item_gridview_cyb_change_city_tv, item.getName());
            // The divider is hidden when the next row is a header. Only positions below size-1 are
            // checked, so with 10 items, position 9 always shows the line.
            if (position<mData.size()-1&&mData.get(position+1).getItemType()==1){
                holder.setVisible(R.id.ll_line,false);
            }else {
                holder.setVisible(R.id.ll_line,true);
            }
        } else {
            // The header shows the item's initial in upper case, so getInitial must not return
            // null for type 1 rows.
            holder.setText(R.id.tv_index, item.getInitial().toUpperCase());
        }
    }


}
