/*
 * Transparent activity opened with redirectLink and taskId extras. It first reports the task id to
 * the server through setPush with "1". It then routes to the link: directly when MainActivity is
 * the last tracked activity, otherwise by starting home with the link. In every path it finishes
 * itself.
 */
package com.eltadex.nurse.function.push;

import android.content.Intent;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

public class PopupPushActivity extends BaseActivity {

    @Override
    public void initView() {
        Intent intent = getIntent();
        String redirectLink = intent.getStringExtra("redirectLink");
        String taskId = intent.getStringExtra("taskId");
        KLog.log("redirectLink", redirectLink, "taskId", taskId);

        // The report is sent only when taskId is present and not empty.
        if (ZzTool.isNoEmpty(taskId)) {
            // Both callback bodies are empty, so neither success nor failure of the report changes
            // navigation. The request is started and the activity moves on without waiting for it.
            MyNetClient.get().setPush("1", taskId, new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String date) {

                }

                @Override
                public void onReceiveError(String str, int type) {

                }
            });
        }

        if (ZzTool.isNoEmpty(redirectLink)) {
            String lastAct = ActManagerCount.get().getLastAct();
            KLog.log("lastBean", lastAct);
            // If the main screen is already last, the link is opened on top of it. Otherwise home
            // is launched carrying the link, so the main screen exists beneath the target.
            if (ZzTool.equals(MainActivity.class.getSimpleName(), lastAct)) {
                JkhhMessageutils.toUrl(this, redirectLink);
            } else {
                ActTo.goHome(PopupPushActivity.this, redirectLink);
            }
            ActTo.finish(PopupPushActivity.this);
        } else {
            // With no link, this goes home and finishes in one call.
            ActTo.goHomeFinish(PopupPushActivity.this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.transparent_activity;
    }
}
