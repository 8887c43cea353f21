/*
 * Launch screen. It first decides whether to stay, then reports an event and asks the server
 * whether an open-screen ad exists. After a 1000 ms delay it moves on to AdActivity, or else
 * through ActManager.isLoginGo to the guide, login or home screen. onCreateInti finishes the
 * screen early on a repeat launch, and initView checks isFinishing so those cases skip all the
 * work. When the saved version number is below the installed version code, it also clears the
 * cache and the "firstLanding" flag.
 */
package com.eltadex.nurse.ui.welcome;

import android.content.Intent;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.bean.openScreenBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;

public class WelcomeActivity extends BaseActivity {


    @Override
    public void onCreateInti() {
        KLog.log("isTaskRoot()", isTaskRoot());

        // When this activity is not the task root and was started by the launcher's MAIN intent,
        // the app's task already exists. This instance then finishes so the user returns to that
        // task. Other starts that are not the task root return without finishing.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                KLog.log("action", action);
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
            return;
        }

        if(getIntent() != null){

            KLog.log("getIntent().getFlags() & ",getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }

    }

    @Override
    public void initView() {
        // onCreateInti may already have called finish(). Returning here stops a closing screen
        // from reporting the event, requesting the ad and navigating.
        if (isFinishing()) {
            return;
        }
        EventReportingUtils.saveEventInfo(ctx, "A000004", "20XA004-001");



        MyNetClient.get().getOpenScreen(new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String info, int errCode) {
                goHome();
            }

            @Override
            public void onReceiveData(String data) {
                openScreenBean bean = JsonUtils.bean(data, openScreenBean.class);
                KLog.log("img.getWidth()", "bean.getHaveFlag()", bean.getHaveFlag());
                // Only a haveFlag of 1 opens AdActivity, and the raw response string is passed on
                // to it. Any other value, or a network error, goes through goHome; both paths wait
                // 1000 ms.
                if (bean.getHaveFlag() == 1) {
                    ZzTool.postDelayed(ctx, 1000, new Runnable() {

                        @Override
                        public void run() {
                            ActTo.go(ctx, AdActivity.class, data);

                            // Turns off the transition animation and closes the welcome screen, so
                            // Back cannot return to it.
                            ActTo.GetAct(ctx).overridePendingTransition(0, 0);
                            ActTo.finish(ctx);
                        }
                    });
                } else {
                    goHome();
                }

            }
        });

        //版本变化清除一些东西
        int saveVersionNumber = ZzTool.parseInt(SpUtils.getStrBean().getSaveVersionNumber());
        // Example: saved "12" and installed code 13 store "13", clear the cache and remove
        // "firstLanding", so the next isLoginGo shows the guide again. An equal or higher saved
        // value skips all of this.
        if (
                saveVersionNumber < AppUtils.getAppVersionCode(ctx)
        ) {
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean b) {
                    b.setSaveVersionNumber(AppUtils.getAppVersionCode(ctx) + "");
                }
            });

            AppUtils.clearAllCache(ctx);
            SpUtils.clearStr("firstLanding");
        }

    }


    /**
     * Waits 1000 ms, then lets ActManager.isLoginGo choose and open the next screen.
     */
    private void goHome() {
        KLog.log("goHome", "goHome");

        ZzTool.postDelayed(ctx, 1000, new Runnable() {

            @Override
            public void run() {

                ActManager.isLoginGo(ctx);
            }
        });
    }


    public void attach() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome1;
    }
}
