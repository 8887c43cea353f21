/*
 * Settings page for crash-log capture. It offers a switch that saves its state and starts or stops
 * CrashCaptureManager, a row that opens the crash cache folder in FileExplorerFragment, and a row
 * that clears that folder and shows its current size. loadAdapter sets up the manager with the
 * page's context. loadData builds the rows from the saved switch state and the folder size each
 * time it runs.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.CrashCaptureManager;
import com.eltadex.nurse.widget.uetool.sysinfo.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class CrashCaptureMainFragment extends ListPage<SettingItem> {
    public CrashCaptureMainFragment(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
    }

    @Override
    protected MyBaseRvAdapter<SettingItem> loadAdapter() {
        // Runs each time the adapter is built, with the page's context; the row actions below all
        // use this manager.
        CrashCaptureManager.getInstance().init(ctx);

        return new MyBaseRvAdapter<SettingItem>(ctx, R.layout.test_item3) {
            @Override
            protected void loadView(MyBaseVHolder holder, final SettingItem item, int position) {
                CheckBox menuSwitch = (CheckBox)holder.getView(R.id.menu_switch);
                TextView desc = (TextView)holder.getView(R.id.desc);
                ImageView rightIcon = (ImageView) holder.getView(R.id.right_icon);
                TextView rightDesc = (TextView)holder.getView(R.id.right_desc);

                desc.setText(item.desc);

                if (item.canCheck) {
                    menuSwitch.setVisibility(View.VISIBLE);
                    menuSwitch.setChecked(item.isChecked);
                    menuSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.isChecked = isChecked;

                            if (ZzTool.equals(item.desc, "Crash日志收集开关")) {
                                // The saved value is what loadData reads on the next load to seed
                                // the switch.
                                SpUtils.setCrashCaptureOpen(isChecked);

                                if (isChecked) {
                                    CrashCaptureManager.getInstance().start();
                                } else {
                                    CrashCaptureManager.getInstance().stop();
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
                if (ZzTool.equals(item.desc, "查看Crash日志")) {
                    // The crash folder's absolute path is passed as the opened page's argument.
                    ActManager.ShowPagerFromAct(ctx, FileExplorerFragment.class, "查看Crash日志", CrashCaptureManager.getInstance().getCrashCacheDir().getAbsolutePath());
                } else if (ZzTool.equals(item.desc, "一键清理Crash日志")) {
                    CrashCaptureManager.getInstance().clearCacheHistory();
                    // The size on the clear row is computed in loadData, so it changes only after
                    // the page loads again.
                    UIUtils.show("一键清理Crash日志");
                }
            }
        };
    }

    @Override
    public void loadData(boolean isrefresh) {
        List<SettingItem> list = new ArrayList<>();

        list.add(new SettingItem("Crash日志收集开关", SpUtils.isCrashCaptureOpen()));
        list.add(new SettingItem("查看Crash日志", R.drawable.dk_more_icon));
        SettingItem clear = new SettingItem("一键清理Crash日志");
        // The folder's byte total is turned into short, localized text with a unit such as kB or
        // MB and shown at the right of the clear row.
        String size = Formatter.formatFileSize(ctx, FileUtils.getDirectorySize(CrashCaptureManager.getInstance().getCrashCacheDir()));
        clear.rightDesc = size;
        list.add(clear);

        comMethod(list);
    }
}
