/*
 * Decides whether to offer an app upgrade, then downloads and installs the package.
 * checkApkVersionIsBig asks the server for version info, compares it with the installed version
 * name through getBigVersion, and passes the raw JSON to a listener only when the server's version
 * is newer; checkApkVersionDown uses this to go straight to goUpdate. showDialog shows a confirm
 * dialog whose showing depends on the upgrade type and a per-version counter stored through
 * SpUtils, and its confirm button also leads to goUpdate, which shows a progress dialog while the
 * file is written to disk.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.MyDownloadInfo;
import com.eltadex.nurse.bean.VerifyVersionInfo;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.view.MyCommonDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AppUpDataHelper {

    public void showDialog(final Context context, final VerifyVersionInfo bean) {

        final MyCommonDialog dialog = new MyCommonDialog(context, R.layout.dialog_sure, Gravity.CENTER);
        dialog.setText(R.id.tv_title,"升级提示");
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(Html.fromHtml(ZzTool.isNoEmpty(bean.getUpgradeContent(),"")));
        dialog.setText(R.id.sure_btn,"现在升级");
        dialog.setText(R.id.cancle_btn,"暂不升级");
        dialog.setOnClick(R.id.cancle_btn,null);
        // Confirm starts the download, which opens its own progress dialog, and then dismisses
        // this dialog explicitly.
        dialog.setOnClickNoDismiss(R.id.sure_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goUpdate(context, bean.getUrl());
                dialog.dismiss();
            }
        });
        // Every dismissal, whichever button or path closes it, adds one to a counter keyed by the
        // fixed prefix plus the version, so each new version starts its own count.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int count =  ZzTool.parseInt(SpUtils.getStr("app版本更新提示次数"+bean.getVersion()))+1;
                SpUtils.saveStr("app版本更新提示次数"+bean.getVersion(),count+"");
            }
        });
        // Type 2 is a forced upgrade: shown every time and not cancelable; type 0 never shows; any
        // other type shows while the stored count is below alertCount, so alertCount 3 allows
        // showings while the count is 0, 1 or 2.
        if (ZzTool.parseInt(bean.getUpgradeType())==2) {
            dialog.setCancelable(false);
            dialog.setMyCancelable(false);
            dialog.show();
        } else if (ZzTool.parseInt(bean.getUpgradeType())==0){
        } else {
            int alertCount =  bean.getAlertCount();
            String str = SpUtils.getStr("app版本更新提示次数"+bean.getVersion());
            int count =  ZzTool.parseInt(str);
            KLog.log("弹出次数",count,"alertCount",alertCount,"str",str);
            if (count<alertCount)
                dialog.show();
        }

    }

    public void checkApkVersionDown(final Context context) {
        checkApkVersionIsBig(context, "已是最新版本", new MyOnClick.title() {

            @Override
            public void OnClick(String s) {
                // The listener receives the raw JSON string, so it is parsed again here to get the
                // download URL.
                VerifyVersionInfo bean = JsonUtils.bean(s,VerifyVersionInfo.class);
                goUpdate(context, bean.getUrl());
            }
        });
    }

    public void checkApkVersionIsBig(final Context context, final String toast, final MyOnClick.title listener) {
        MyNetClient.get().indexNotice(new MyCallBack(context) {

            @Override
            public void onReceiveError(String msg,int code) {
            }

            @Override
            public void onReceiveData(String str) {
                VerifyVersionInfo bean = JsonUtils.bean(str,VerifyVersionInfo.class);
                // A response without a version does nothing, not even the toast.
                if (ZzTool.isEmpty(bean.getVersion()))
                    return;

                // A newer server version goes to the listener; otherwise the toast text, when not
                // empty, tells the user nothing is newer.
                if (getBigVersion(bean.getVersion(),AppUtils.getAppVersionName(context)))
                    listener.OnClick(str);
                else if (ZzTool.isNoEmpty(toast))
                    UIUtils.show(context,toast);

            }
        });
    }

    public static Boolean getBigVersion(String version,String appVersion){
        String[] appVersions = appVersion.split("\\.");
        String[] versions = version.split("\\.");
        // Both strings must split into exactly three dot-separated parts, otherwise the answer is
        // false.
        if (versions.length!=3||appVersions.length!=3)
            return false;
        // Parts are compared as numbers from major to patch, and the first part that differs
        // decides; "1.10.0" against "1.9.5" is newer because 10 is greater than 9, and equal
        // versions give false.
        if (ZzTool.parseInt(versions[0])!=ZzTool.parseInt(appVersions[0])){
            if (ZzTool.parseInt(versions[0])>ZzTool.parseInt(appVersions[0]))
                return true;
        } else if (ZzTool.parseInt(versions[1])!=ZzTool.parseInt(appVersions[1])){
            if (ZzTool.parseInt(versions[1])>ZzTool.parseInt(appVersions[1]))
                return true;
        } else if (ZzTool.parseInt(versions[2])!=ZzTool.parseInt(appVersions[2])){
            if (ZzTool.parseInt(versions[2])>ZzTool.parseInt(appVersions[2]))
                return true;
        }
        return false;
    }

    /**
     * 下载新版本安装包并显示进度对话框
     *
     * @param context
     */
    public static void goUpdate(final Context context, final String url) {
        // If QxUtils.checkShowSysDialog reports false for the read and write file permissions, the
        // user is told to enable them and no download starts.
        if (!QxUtils.checkShowSysDialog(context, QxUtils.ReadWriteFiles())) {
            UIUtils.showLong(context, "请开启文件下载权限");
            return;
        }
        // The bottom progress dialog is not cancelable, so it stays until the download fails or
        // completes.
        final MyCommonDialog dialog = new MyCommonDialog(context, R.layout.dialog_appdown, Gravity.BOTTOM);
        dialog.setCancelable(false);
        final ProgressBar progressbar =  (ProgressBar) dialog.findViewById(R.id.progressBar1);
        final TextView txt_downcount =  (TextView) dialog.findViewById(R.id.txt_downcount);
        dialog.show();

        MyNetClient.get().getDownLoad(url,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.log(e,"下载失败");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.show(context, "下载失败");
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The response body is written to a new .apk file, and progress is reported
                // through the download callbacks below.
                File file = FileUtils.getDownFile(".apk");
                MyDownloadInfo mDownloadInfo = new MyDownloadInfo(url,file);

                IOUtils.InputStreamToFilePath(context, mDownloadInfo,response, new MyOnClick.download() {

                    @Override
                    public void start(long max) {
                        txt_downcount.setText("已下载0%");

                        progressbar.setProgress(0);
                    }
                    @Override
                    public void loading(MyDownloadInfo mDownloadInfo) {
                        // The same percentage drives both the text label and the progress bar.
                        txt_downcount.setText("已下载"+mDownloadInfo.getPercentage()+"%");

                        progressbar.setProgress(mDownloadInfo.getPercentage());
                    }

                    @Override
                    public void fail(int responseCode, String error) {
                        KLog.log("code",responseCode,error);
                        UIUtils.show(context,error);
                        dialog.dismiss();
                    }

                    @Override
                    public void success(String path) {
                        // 安装app
                        ActTo.installApk(context,path);
                        UIUtils.show(context, "下载完成");
                        dialog.dismiss();
                    }
                });

            }


        });
    }
}
