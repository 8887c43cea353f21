/*
 * Settings page serving two screens, chosen by the title it was opened with. For "卡顿检测" it offers
 * a switch for BlockMonitorManager, a link to BlockListFragment and a mock-stall action; for any
 * other title it offers the "Activity跳转耗时" switch for ActManagerCount and a link to
 * TimeCounterListFragment. Rows and their actions are matched by display text, so the strings in
 * loadData and in the adapter must stay identical.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.BlockMonitorManager;
import com.eltadex.nurse.widget.uetool.sysinfo.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class BlockMonitorFragment extends ListPage<SettingItem> {
    public BlockMonitorFragment(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    @Override
    protected MyBaseRvAdapter<SettingItem> loadAdapter() {
        return new MyBaseRvAdapter<SettingItem>(ctx, R.layout.test_item3) {
            @Override
            protected void loadView(MyBaseVHolder holder, final SettingItem item, int position) {
                CheckBox menuSwitch = (CheckBox) holder.getView(R.id.menu_switch);
                TextView desc = (TextView) holder.getView(R.id.desc);
                ImageView rightIcon = (ImageView) holder.getView(R.id.right_icon);
                TextView rightDesc = (TextView)holder.getView(R.id.right_desc);

                desc.setText(item.desc);

                if (item.canCheck) {
                    menuSwitch.setVisibility(View.VISIBLE);
                    menuSwitch.setChecked(item.isChecked);
                    // The item's flag is updated first so a rebind of this row restores the same
                    // state; the row text then decides which monitor is started or stopped.
                    menuSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.isChecked = isChecked;

                            if (ZzTool.equals(item.desc, "Activity跳转耗时")) {
                                if (isChecked) {
                                    ActManagerCount.get().start();
                                } else {
                                    ActManagerCount.get().stop();
                                }
                            }

                            if (ZzTool.equals(item.desc, "卡顿检测开关")) {
                                if (isChecked) {
                                    // The monitor is started with this page's context.
                                    BlockMonitorManager.getInstance().start(getContext());
                                } else {
                                    BlockMonitorManager.getInstance().stop();
                                }
                            }
                        }
                    });
                }

                if (item.icon != 0) {
                    rightIcon.setVisibility(View.VISIBLE);
                    rightIcon.setImageResource(item.icon);
                }

                if (!TextUtils.isEmpty(item.rightDesc)) {
                    rightDesc.setVisibility(View.VISIBLE);
                    rightDesc.setText(item.rightDesc);
                }
            }

            @Override
            protected void onItemClick(SettingItem item, int position) {
                // Row clicks are dispatched by display text; a row matching none of these texts
                // does nothing.
                if (ZzTool.equals(item.desc, "查看卡顿记录")) {
                    ActManager.ShowPagerFromAct(ctx, BlockListFragment.class, "卡顿记录", "");
                }

                if (ZzTool.equals(item.desc, "模拟卡顿")) {
                    mockBlock();
                }

                if (ZzTool.equals(item.desc, "查看耗时记录")) {
                    ActManager.ShowPagerFromAct(ctx, TimeCounterListFragment.class, "耗时记录", "");
                }
            }
        };
    }

    @Override
    public void loadData(boolean isrefresh) {
        // The title passed when the page was opened picks which set of rows is built.
        String title = ActTo.title(ctx);

        List<SettingItem> list = new ArrayList<>();
        if (ZzTool.equals(title, "卡顿检测")) {
            // The switch is seeded from isRunning, so it reflects the monitor's real state each
            // time the page loads.
            list.add(new SettingItem("卡顿检测开关", BlockMonitorManager.getInstance().isRunning()));
            list.add(new SettingItem("查看卡顿记录", R.drawable.dk_more_icon));
            list.add(new SettingItem("模拟卡顿"));
        } else {
            list.add(new SettingItem("Activity跳转耗时"));
            list.add(new SettingItem("查看耗时记录", R.drawable.dk_more_icon));
        }

        comMethod(list);
    }

    private void mockBlock() {
        try {
            // After about 1 s the posted runnable sleeps 2 s on whichever thread runs it,
            // producing a stall of that length.
            getBaseAct().myPostDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }catch (Exception e){}

    }
}
