/*
 * Lists the ".hprof" files found by IOUtils.listFiles as rows showing the file name and modified
 * time, and hosts a switch that stores the memory-leak flag in the SpStringBean settings. loadData
 * restores the switch and wires its save callback. It then lists and sorts the files and hands
 * them to comMethod. Tapping a row offers two actions: open DisplayLeakitemFragment with the file
 * path as its argument, or share the file. The header action deletes every dump after
 * confirmation.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.ActionSheetDialog;
import com.eltadex.nurse.widget.supertext.SuperTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DisplayLeakFragment extends ListPage<File> {

    public DisplayLeakFragment(Context context) {
        super(context);
    }


    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget,false,false);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dk_layout_neicun;
    }

    /**
     * Switch row bound by DisplayLeakFragment_ViewBinding from R.id.sv_view_sys. It is null before
     * binding and after unbind, so loadData must only run while the page is bound.
     */
    SuperTextView svViewSys;

    @Override
    protected MyBaseRvAdapter<File> loadAdapter() {
        // The header action is registered while the adapter is built, and deletion only runs from
        // the confirm button of the message dialog.
        getEmptyAct().setRightText("删除全部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelp.getMessageDialog(ctx, "确定删除全部?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAllLeaks();
                    }
                });
            }
        });
        return new MyBaseRvAdapter<File>(ctx, R.layout.leak_canary_leak_row) {
            @Override
            protected void loadView(MyBaseVHolder holder, final File myBean, int pos) {
                TextView textView = holder.getView(R.id.leak_canary_row_text);
                TextView timeView = holder.getView(R.id.leak_canary_row_time);
                // Row text is the part of the path after the last "/" as cut by
                // ZzTool.subLastFrom, the same text DisplayLeakitemFragment uses as the key it
                // searches for.
                textView.setText(ZzTool.subLastFrom(myBean.getAbsolutePath(),"/"));
                timeView.setText(FileUtils.getFileTime(myBean,"MM-dd HH:mm"));
            }

            @Override
            protected void onItemClick(final File leak, int pos) {
                new ActionSheetDialog(ctx)
                        .setTitle("操作")
                        .addSheetItem("进入", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The new page gets the file time as its title and the absolute
                                // path as its argument, which DisplayLeakitemFragment turns back
                                // into a File in setLister.
                                ActManager.ShowPagerFromAct(ctx,
                                        DisplayLeakitemFragment.class,FileUtils.getFileTime(leak,"MM-dd HH:mm"),leak.getAbsolutePath());
                            }
                        })
                        .addSheetItem("发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActTo.shareFile(ctx,"发送",leak,0);
                            }
                        }).myShow();
            }
        };
    }

    @Override
    public void loadData(boolean isfrist) {
        // The stored flag is applied before this load's listener is attached, so on the first load
        // restoring it does not trigger a save.
        svViewSys.setSwitchIsChecked(SpUtils.getStrBean().isMemoryLeak());
        svViewSys.setSwitchCheckedChangeListener(new SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean bean) {
                        bean.setMemoryLeak(isChecked);
                    }
                });
            }
        });
        List<File> files = IOUtils.listFiles(".hprof");
        FileUtils.sort(files);
        comMethod(files);
    }


    void deleteAllLeaks() {
        // Lists the disk again instead of using the shown rows, so dumps written since the last
        // load are deleted too.
        List<File> files = IOUtils.listFiles(".hprof");
        for (File f : files) {           //删除单个文件
            FileUtils.delFile(f);
        }
        // The empty list is shown without rereading the disk.
        comMethod(new ArrayList<File>());
    }

}
