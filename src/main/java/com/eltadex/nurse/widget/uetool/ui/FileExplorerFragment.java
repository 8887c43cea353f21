/*
 * Browses files. With no page argument it lists a fixed set of starting locations; with a path
 * argument it lists that directory's children, sorted by FileUtils.sort. Tapping a directory opens
 * another page of this same class with the directory path as argument, so each level is its own
 * page, and tapping a file picks an action from its type. A long press offers deleting or sharing
 * the entry, working on the mList and adapter shared with the list page.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.FixDexManager;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileExplorerFragment extends ListPage<File> {

    public FileExplorerFragment(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget,true,false);
    }

    @Override
    protected MyBaseRvAdapter loadAdapter() {
        return new MyBaseRvAdapter<File>(ctx, R.layout.dk_item_file_info) {
            @Override
            protected void loadView(MyBaseVHolder holder, final File myBean, int pos) {
                holder.setText(R.id.name, myBean.getName());
                final ImageView icon = holder.getView(R.id.icon);
                // Directories show the "more" marker and files hide it. Both branches set it
                // because rows are reused.
                if (FileUtils.isDirectory(myBean)) {
                    icon.setImageResource(R.drawable.dk_dir_icon);
                    holder.setVisible(R.id.more,true);
                }else {
                    // Icons depend only on the exact suffixes "jpg", "txt" and "db"; any other
                    // file gets the generic icon.
                    if ("jpg".equals(FileUtils.getSuffix(myBean))){
                        icon.setImageResource(R.drawable.dk_jpg_icon);
                    }else if ("txt".equals(FileUtils.getSuffix(myBean))){
                        icon.setImageResource(R.drawable.dk_txt_icon);
                    }else if ("db".equals(FileUtils.getSuffix(myBean))){
                        icon.setImageResource(R.drawable.dk_file_db);
                    }else{
                        icon.setImageResource(R.drawable.dk_file_icon);
                    }
                    holder.setVisible(R.id.more,false);
                }

            }


            @Override
            protected void onItemClick(final File fileInfo, int pos) {
                // Anything that is not a file is treated as a directory and opened as a new page
                // titled with its path.
                if (FileUtils.isFile(fileInfo)) {
                    KLog.log("fileInfo",fileInfo.getAbsolutePath());
                    if (FileUtils.isImage(fileInfo)) {
                        // The whole image is decoded on the main thread, and BitmapFactory returns
                        // null when the file cannot be decoded.
                        Bitmap bitmap = BitmapFactory.decodeFile(fileInfo.getAbsolutePath());
                        DialogHelp.getDialogShowImg(ctx, bitmap);
                    } else {
                        // Database files are not opened here.
                        if (!FileUtils.isDB(fileInfo)) {
                            // The checks run in order: video, shared-prefs file, text, ".apk.1",
                            // ".apk", ".dex". A name such as "app.apk.1" also contains ".apk", so
                            // the rename branch must stay before the install branch.
                            if (FileUtils.isVideo(fileInfo)) {
                                UIUtils.show("暂不支持");
                            } else if(FileUtils.isSp(fileInfo)){
                                ActManager.ShowPagerFromAct(ctx,SpFragment.class,"sp信息",fileInfo.getAbsolutePath());
                            }else if (FileUtils.isText(fileInfo.getAbsolutePath())) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reading happens on a worker thread, and only the dialog
                                        // is posted back to the main thread.
                                        final String str = IOUtils.getReadFileText(fileInfo.getAbsolutePath());
                                        ZzTool.postOnMainThread(new MyOnClick.position() {
                                            @Override
                                            public void OnClick(int position) {
                                                DialogHelp.getDialogShowTxt(ctx,str);
                                            }
                                        });
                                    }
                                }).start();
                            } else if (fileInfo.getAbsolutePath().contains(".apk.1")){
                                // Removes every ".1" in the path, not only the ending, so
                                // "/d/app.apk.1" becomes "/d/app.apk".
                                String fileInfo1 = fileInfo.getAbsolutePath().replace(".1", "");
                                boolean success = fileInfo.renameTo(new File(fileInfo1));
                                if(success){
                                    // Reloads only when the rename succeeded, so the list then
                                    // shows the ".apk" name that the next tap installs.
                                    FileExplorerFragment.this.loadData(false);
                                }
                            } else if (fileInfo.getAbsolutePath().contains(".apk")) {
                                ActTo.installApk(ctx,fileInfo.getAbsolutePath());
                            } else if (fileInfo.getAbsolutePath().contains(".dex")){
                                DialogHelp.getMessageDialog(ctx, "确认加入修改文件", new NoDoubleClickL() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        FixDexManager.addFixDex(ctx,fileInfo);
                                    }
                                });
                            }else{
                                UIUtils.show("文件打不开");
                            }
                        }
                    }
                } else {
                    ActManager.ShowPagerFromAct(ctx,
                            FileExplorerFragment.class,fileInfo.getPath(),fileInfo.getAbsolutePath());
                }
            }
        };
    }

    @Override
    public void setLister() {
        // The long-press sheet uses the row position rather than the bean, and reads mList again
        // when an action runs.
        myBaseRvAdapter.setOnLongClickL(new MyBaseRvAdapter.OnLongClickL<File>() {
            @Override
            public void onLongClick(final File myBean, final int position) {
                new ActionSheetDialog(ctx)
                        .setTitle("操作")
                        .addSheetItem("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelp.getMessageDialog(ctx, "确认删除文件?", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        // The entry is removed from mList and the whole adapter is
                                        // refreshed after FileUtils.delFile is called.
                                        final File delFile = mList.get(position);
                                        FileUtils.delFile(delFile);
                                        mList.remove(delFile);
                                        myBaseRvAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        })
                        .addSheetItem("发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final File delFile = mList.get(position);
                                // Only regular files are shared; a directory is silently ignored.
                                if (FileUtils.isFile(delFile)) {
                                    ActTo.shareFile(ctx,"发送",delFile,0);
                                }
                            }
                        }).myShow();
            }
        });
    }

    @Override
    public void loadData(boolean isfrist) {
        String arg = getArguments();
        // An empty or missing argument marks the first page, which shows the starting locations.
        if (ZzTool.isNoEmpty(arg)) {
            comMethod(getFileInfos(new File(arg)));
        } else {
            comMethod(initDefaultRootFileInfos(ctx));
        }
    }

    /**
     * The starting locations are the app's data directory (the parent of its files directory), its
     * external cache and files directories, the private "odex" directory, and two fixed absolute
     * paths; getDir creates the "odex" directory if it is absent. The two external directories are
     * null when external storage is unavailable.
     */
    private List<File> initDefaultRootFileInfos(Context context) {
        List<File> fileInfos = new ArrayList<File>();
        File filesDir = context.getFilesDir();
        File dataDir = filesDir.getParentFile();
        fileInfos.add(dataDir);
        fileInfos.add(context.getExternalCacheDir());
        fileInfos.add(context.getExternalFilesDir(null));
        fileInfos.add(context.getDir("odex", Context.MODE_PRIVATE));
        fileInfos.add(new File("/storage/emulated/0/tencent/MicroMsg/Download"));
        fileInfos.add(new File("/data/user/0/com.eltadex.nurse/shared_prefs/SP_NAME.xml"));
        return fileInfos;
    }

    /**
     * File.listFiles returns null when the path is not a directory or cannot be read, which gives
     * an empty list. Otherwise the children are copied and sorted.
     */
    private List<File> getFileInfos(File file) {
        List<File> fileInfos = new ArrayList<File>();
        File[] files = file.listFiles();
        if (files==null){
            KLog.log("files","files == null");
            return fileInfos;
        }
        KLog.log("files",files.length);
        for (File f : files) {
            fileInfos.add(f);
        }
        FileUtils.sort(fileInfos);
        return fileInfos;
    }
}
