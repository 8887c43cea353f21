/*
 * Lists recorded stall events from BlockMonitorManager, newest first. loadData copies the
 * manager's list so sorting leaves the manager's own order alone, sorts by time descending and
 * hands the copy to comMethod. Each row shows the event's date and time, plus a numbered line with
 * the stack text and the cost in ms.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.text.format.DateUtils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.widget.uetool.sysinfo.BlockInfo;
import com.eltadex.nurse.widget.uetool.sysinfo.BlockMonitorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BlockListFragment extends ListPage {
    public BlockListFragment(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    @Override
    protected MyBaseRvAdapter loadAdapter() {
        return new MyBaseRvAdapter<BlockInfo>(ctx, R.layout.test_item4) {
            @Override
            protected void loadView(MyBaseVHolder holder, final BlockInfo item, int position) {
                // Numbers count down so the oldest event is 1: with 5 rows, position 0 shows "5. "
                // and position 4 shows "1. ".
                String i = getItemCount() - position + ". ";
                String data = i + item.concernStackString + " 卡顿 " + item.timeCost + " ms";

                holder.setText(R.id.tv_title, DateUtils.formatDateTime(getContext(), item.time, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE));
                holder.setText(R.id.tv_desc, data);
            }

            @Override
            protected void onItemClick(BlockInfo item, int position) {
            }
        };
    }

    @Override
    public void loadData(boolean isrefresh) {
        List<BlockInfo> result = new ArrayList<>(BlockMonitorManager.getInstance().getBlockInfoList());
        Collections.sort(result, new Comparator<BlockInfo>() {
            @Override
            public int compare(BlockInfo o1, BlockInfo o2) {
                // Comparing o2 to o1 gives descending time, so the most recent event comes first.
                return Long.valueOf(o2.time).compareTo(o1.time);
            }
        });

        comMethod(result);
    }
}
