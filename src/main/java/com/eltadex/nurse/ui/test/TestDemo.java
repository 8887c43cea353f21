/*
 * Shows seven debugging tools in a four-column grid inside the test_itemgroup layout. loadData
 * builds the items and hands them to comMethod. Tapping an item opens its target class via
 * ActManager.ShowPagerFromAct, with two exceptions: "开发者选项" opens developer settings through
 * ActTo, and items at position 3 or later first ask for a password in a text dialog.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.TestItem;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.LogInfoPager;
import com.eltadex.nurse.widget.uetool.ui.BlockMonitorFragment;
import com.eltadex.nurse.widget.uetool.ui.CrashCaptureMainFragment;
import com.eltadex.nurse.widget.uetool.ui.FileExplorerFragment;
import com.eltadex.nurse.widget.uetool.ui.NetInfoFragment;
import com.eltadex.nurse.widget.uetool.ui.SysInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class TestDemo extends ListPage<TestItem> {

    public TestDemo(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(ctx, 4);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.test_itemgroup;
    }

    @Override
    protected MyBaseRvAdapter<TestItem> loadAdapter() {
        return new MyBaseRvAdapter<TestItem>(ctx, R.layout.dk_item_kit) {
            @Override
            protected void loadView(MyBaseVHolder holder, TestItem item, int position) {
                holder.setImageResid(R.id.icon, item.getIcon());
                holder.setText(R.id.name, item.getName());
            }


            @Override
            protected void onItemClick(final TestItem item, final int position) {
                // This item is matched by name before the position check, so at position 2 it
                // never opens its listed class and never asks for the password.
                if (ZzTool.equals("开发者选项", item.getName())) {
                    ActTo.openDeveloper(ctx);
                    return;
                }
                // 从第四项起需要输入管理员口令
                if (position >= 3) {
                    DialogHelp.getEditTextDialog(ctx, "请输入管理员口令", "", new MyOnClick.title() {
                        @Override
                        public void OnClick(String str) {
                            // The page opens only when the typed text equals the fixed string; any
                            // other input does nothing here.
                            if (ZzTool.equals(str, "ADMIN_PASSWORD_PLACEHOLDER"))
                                ActManager.ShowPagerFromAct(ctx, item.getGoClass(), item.getName(), "");
                        }
                    });
                } else
                    ActManager.ShowPagerFromAct(ctx, item.getGoClass(), item.getName(), "");
            }

        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        List<TestItem> list = new ArrayList<>();
        // Adding, removing or reordering entries changes which items fall at position 3 or later
        // and so need the password.
        list.add(new TestItem("常用工具", "App基本信息", R.drawable.dk_sys_info, SysInfoFragment.class));
        list.add(new TestItem("常用工具", "沙盒游览", R.drawable.dk_file_explorer, FileExplorerFragment.class));
        list.add(new TestItem("常用工具", "开发者选项", R.drawable.dk_kit_devlop, FileExplorerFragment.class));
        list.add(new TestItem("常用工具", "Crash查看", R.drawable.dk_crash_catch, CrashCaptureMainFragment.class));
        list.add(new TestItem("常用工具", "日志查看", R.drawable.dk_log_info, LogInfoPager.class));

        list.add(new TestItem("性能检测", "跳转记录", R.drawable.icon_haoshi, BlockMonitorFragment.class));
        list.add(new TestItem("性能检测", "网络数据", R.drawable.icon_netinfo, NetInfoFragment.class));
        comMethod(list);
    }
}
