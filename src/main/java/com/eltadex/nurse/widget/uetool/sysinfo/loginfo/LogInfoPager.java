/*
 * Debug page that shows LogInfoManager's entries as a list and holds the log switches. Each row
 * shows activity, time and message; tapping a row selects it and expands its text, and tapping the
 * selected row again opens actions for it. loadData wires the export buttons and switches to
 * LogInfoManager, LogInfoManagerPlus, SpUtils and the global JKHHApp flags, then hands the shared
 * entry list to comMethod.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.loginfo.LogInfoManagerPlus;
import com.eltadex.nurse.view.ActionSheetDialog;
import com.eltadex.nurse.widget.supertext.SuperTextView;
import com.eltadex.nurse.widget.uetool.json.JsonViewPager;

import java.io.File;
import java.util.List;

public class LogInfoPager extends ListPage<LoginfoBean> {
    SuperTextView svViewSys;
    SuperTextView svView;
    SuperTextView svViewRv;
    SuperTextView svSiewRvzs;
    View vSend;
    View vSendSys;

    public LogInfoPager(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dk_float_log_info2;
    }

    @Override
    protected MyBaseRvAdapter<LoginfoBean> loadAdapter() {
        return new MyBaseRvAdapter<LoginfoBean>(ctx, R.layout.dk_item_log) {
            @Override
            protected void loadView(MyBaseVHolder holder, final LoginfoBean item, final int position) {
                TextView tv = (TextView) holder.getView(R.id.log_output_text);
                holder.setText(R.id.pid_text, item.getActivity());
                holder.setText(R.id.timestamp_text, item.getTime());
                tv.setText(item.getMessage());

                // Only the selected row shows its full message; every other row is cut to one
                // line, so the list stays compact.
                if (position == getSelectPosition()) {
                    tv.setSingleLine(false);
                } else {
                    tv.setSingleLine(true);
                }
            }

            @Override
            protected void onItemClick(LoginfoBean item, int position) {
                // A second tap on the already selected row opens the sheet to view the message as
                // JSON or share it as text; a tap on any other row only moves the selection.
                if (position == getSelectPosition()) {

                    new ActionSheetDialog(ctx)
                            .setTitle("操作")
                            .addSheetItem("显示json", v -> ActManager.ShowPagerFromAct(ctx, JsonViewPager.class, "JsonViewer", item.getMessage()))
                            .addSheetItem("发送", v -> ActTo.shareText(ctx, "发送", item.getMessage(), 0))
                            .myShow();
                } else {
                    setSelectAndNotify(position);
                }
            }
        };
    }

    @Override
    public void loadData(boolean isrefresh) {
        // Exports the whole entry list as JSON to a file and shares it; nothing happens when
        // ZzTool.isNull accepts the list.
        vSend.setOnClickListener(v -> {
            List<LoginfoBean> list = LogInfoManager.get().mLogInfoList;
            if (ZzTool.isNull(list)) return;
            File file = IOUtils.saveString(JsonUtils.Bean2Str(list));
            // Shares only when saveString produced an existing file.
            if (FileUtils.isFile(file)) ActTo.shareFile(ctx, "发送", file, 0);
        });

        vSendSys.setOnClickListener(v -> {
            // Capture is stopped before exporting, so the file is written from a finished capture.
            LogInfoManagerPlus.get().stop();
            LogInfoManagerPlus.get().export2File(ctx);
            // Stopping changed isLogStart, so the switch is re-synced to show the stopped state.
            svViewSys.setSwitchIsChecked(LogInfoManagerPlus.get().isLogStart());
        });

        svViewSys.setSwitchIsChecked(LogInfoManagerPlus.get().isLogStart());
        svViewSys.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) LogInfoManagerPlus.get().start();
            else LogInfoManagerPlus.get().stop();
        });

        // Persists the choice through SpUtils.saveStr and applies it to KLog at once, so it takes
        // effect without a restart.
        svSiewRvzs.setSwitchIsChecked(SpUtils.getStrBean().isShowOfficialServerLog());
        svSiewRvzs.setSwitchCheckedChangeListener((buttonView, isChecked) -> SpUtils.saveStr(new SpUtils.sp() {
            @Override
            public void bean(SpStringBean bean) {
                bean.setShowOfficialServerLog(isChecked);
                KLog.setDebug(isChecked);
            }
        }));

        svView.setSwitchIsChecked(JKHHApp.LOG日志开关);
        // This is the flag LogInfoManager.add checks, so switching it off stops new entries from
        // being recorded.
        svView.setSwitchCheckedChangeListener((buttonView, isChecked) -> JKHHApp.LOG日志开关 = isChecked);

        svViewRv.setSwitchIsChecked(JKHHApp.显示Rv单条日志开关);
        svViewRv.setSwitchCheckedChangeListener((buttonView, isChecked) -> JKHHApp.显示Rv单条日志开关 = isChecked);

        // Passes the same list object add inserts into, so entries added later land in this list.
        comMethod(LogInfoManager.get().mLogInfoList);
    }

}
