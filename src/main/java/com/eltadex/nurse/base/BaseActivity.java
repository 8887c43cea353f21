/*
 * Base for the app's activities. onCreate applies the gray layer, runs the onCreateInti hook,
 * locks orientation, sets the layout from getLayoutId with a styled status bar, binds views with
 * ButterKnife, calls initView and warns when offline. Subclasses plug in through hooks
 * (getLayoutId, initView, getStatusBarColor, setRequested, onBackRefresh) and through resume and
 * activity-result listener lists, which are called in registration order and cleared in onDestroy.
 * onBackPressed and onActivityResult share the code 6661, so a child can ask its parent to
 * refresh. Runnables posted through myPostDelayed are tracked so that onDestroy can cancel them.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.download.DownLoadActivity;
import com.eltadex.nurse.ui.activity.download.DownloadingActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.ui.welcome.GuideFragmntActivity;
import com.eltadex.nurse.ui.welcome.WelcomeActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.GrayManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.YMUtils;
import com.eltadex.nurse.view.LoadingView;
import com.eltadex.nurse.view.MyViewDialog;
import com.eltadex.nurse.widget.photopicker.ShowPhotosActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context ctx;
    public boolean isActivityExist = false;
    /**
     * Holds every runnable passed to myPostDelayed, so onDestroy can remove any that are still
     * queued; removePost drops one early.
     */
    private List<Runnable> runnables = new ArrayList<>();
    /**
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * activity. It handles no message codes and only runs posted runnables.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
    /**
     * When true, onBackPressed returns result code 6661 to the caller; it is set through
     * setBackOnRefresh.
     */
    private boolean is返回刷新 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        GrayManager.getInstance().setLayerGrayType(getWindow().getDecorView());
        ctx = this;
        // Runs before setContentView and view binding, so a subclass can prepare state here, but
        // no views exist yet.
        onCreateInti();
        isActivityExist = true;
        SpUtils.saveStr("finish到指定的界面结束", "");
        setRequested();
        // A layout id of 0 skips both the status bar styling and setContentView.
        if (getLayoutId() != 0) {
            StatusBarUtils.setStatusBar(this , getStatusBarColor());
            setContentView(MyViewUtils.customWH(this , getLayoutId()));
        }



        // Binding must follow setContentView so that the annotated views can be found.
        ButterKnife.bind(this );
        if (MyEmptyActivity.class != getClass()) {
            KLog.log("进入" , getClass().getSimpleName() , "参数" , ActTo.getIntentParameter(this ));
        }

        // An exception from initView is logged instead of crashing, so the network check below
        // still runs.
        try {
            initView();
        } catch (Exception e) {
            KLog.logExc(e);
        }
        // The exemption matches the exact class from getClass, so a subclass of a listed activity
        // still gets the toast and dialog.
        if (!NetUtils.isNetConnected() && !ZzTool.getList(不显示无网界面).contains(getClass())) {
            UIUtils.show("当前没有联网");
            DialogHelp.ShowNoNetwork(ctx);
        }
    }

    /**
     * Activities that skip the offline warning. As an instance field it is filled in before
     * onCreate runs.
     */
    Class[] 不显示无网界面 = {
            CourseDetailsActivity.class,
            WelcomeActivity.class,
            GuideFragmntActivity.class,
            MainActivity.class,
            DownLoadActivity.class,
            DownloadingActivity.class,};

    public void onCreateInti() {
    }

    public abstract int getLayoutId();

    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public void setRequested() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    List<MyOnClick.onResume> listResumeResults;

    /**
     * Duplicates are not checked, so a listener added twice runs twice on each resume.
     */
    public void setOnResume(MyOnClick.onResume value) {
        if (listResumeResults == null)
            listResumeResults=new ArrayList<>();
        listResumeResults.add(value);
    }

    @Override
    protected void onStart() {
        super .onStart();
    }

    @Override
    protected void onResume() {
        super .onResume();
        if (YMUtils.get().isInit) {
            MobclickAgent.onResume(this );          //统计时长
        }
        VpManager.get().onResume(ctx);
        ActTo.onResumeMyFinishTo(ctx);
        isResume = true;
        if (ZzTool.isNoNull(listResumeResults)) {
            for (int i = 0; i < listResumeResults.size(); i++) {
                listResumeResults.get(i).onResume();
            }
        }
    }

    /**
     * True from onResume until onStop, not onPause, so it stays true while the activity is paused
     * but still visible.
     */
    private boolean isResume = false;

    public boolean isResume() {
        return isResume;
    }

    @Override
    protected void onStop() {
        super .onStop();
        isResume = false;
    }

    protected void showLoadingPro(boolean isShow) {
        LoadingView.showLoading(this , isShow);
    }

    protected void hideLoadingPro() {
        LoadingView.hideLoading(this );
    }

    @Override
    protected void onPause() {
        super .onPause();
        if (YMUtils.get().isInit) {
            MobclickAgent.onPause(this );
        }
        KeyBoardUtils.hideSoftInput(this );
    }

    public abstract void initView();

    /**
     * The layout must contain titlename and back_rl. The back area calls onBackPressed, so it runs
     * the same listener and result logic as the back key.
     */
    public TextView setTVTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.titlename); //标题
        tvTitle.setText(title);
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return tvTitle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here matters only for its side effect, which resets the font scale
        // before the superclass handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            KLog.log("newConfig.fontScale" , newConfig.fontScale);
            getResources();
        }
        super .onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super .getResources();
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Returns null and does nothing when the layout has no tv_right view.
     */
    public TextView setRightText(String text, View.OnClickListener onClickListener) {
        TextView tv_right = ((TextView) findViewById(R.id.tv_right));
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(text);
            ImgUtils.setOnClick(tv_right, onClickListener);
        }
        return tv_right;
    }

    /**
     * Icon variant: clears the text and puts the drawable resid on tv_right.
     */
    public TextView setRightText(int resid, View.OnClickListener onClickListener) {
        TextView tv_right = ((TextView) findViewById(R.id.tv_right));
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText("");
            ZzTool.setDrawable(tv_right, resid);
            ImgUtils.setOnClick(tv_right, onClickListener);
        }
        return tv_right;
    }


    /**
     * Returns the view, or null with no listener set when the id is not in the layout.
     */
    public View setOnClick(int id, View.OnClickListener onClickListener) {
        View v = findViewById(id);
        if (v != null) {
            ImgUtils.setOnClick(v, onClickListener);
        }
        return v;
    }


    public void toActivity(Class act) {
        startActivity(new Intent(this , act));
    }

    public void setNormalStatusBar(String title) {
        TextView tv_title = (TextView) findViewById(R.id.statusbar_tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
        findViewById(R.id.statusbar_ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Only one listener is kept, and each setFinishListener call replaces it. It runs before
     * finish and cannot stop it.
     */
    MyOnClick.onBackPressed monBackPressed;

    public void setFinishListener(MyOnClick.onBackPressed listener) {
        monBackPressed = listener;
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives it. Example: a parent starts this
        // activity with request code 6661, this activity calls setBackOnRefresh(true), back sends
        // result 6661, and the parent's onActivityResult calls onBackRefresh.
        if (monBackPressed != null) {
            monBackPressed.onBackPressed();
        }
        isActivityExist = false;
        if (is返回刷新) {
            setResult(6661 , new Intent());
        }
        finish();
        if (ctx instanceof ShowPhotosActivity) {
            overridePendingTransition(0 , 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. A MyViewDialog view with a back listener takes it
        // first; otherwise onBackPressed runs once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MyViewDialog.haveViewsBackLister(this )) {
                return true;
            }
            onBackPressed();
            return true;
        } else {
            return super .onKeyDown(keyCode, event);
        }
    }

    List<MyOnClick.onActivityResult> listResults;

    /**
     * Every listener receives every result, whatever its request code, after the refresh checks.
     */
    public void setOnActivityResult(MyOnClick.onActivityResult onActivityResult) {
        if (listResults == null)
            listResults = new ArrayList<>();
        listResults.add(onActivityResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super .onActivityResult(requestCode, resultCode, data);
        // Request code 6662 calls onBackRefresh whatever the result code is.
        if (requestCode == 6661 && resultCode == 6661) {
            onBackRefresh();
        }
        if (requestCode == 6662) {
            onBackRefresh();
        }

        if (ZzTool.isNoNull(listResults)) {
            for (int i = 0; i < listResults.size(); i++) {
                listResults.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onBackRefresh() {
    }


    /**
     * Posts after l milliseconds and records the runnable so onDestroy can cancel it if it is
     * still queued.
     */
    public void myPostDelayed(Runnable run, long l) {
        handler.postDelayed(run, l);
        runnables.add(run);
    }

    public void removePost(Runnable run) {
        handler.removeCallbacks(run);
        runnables.remove(run);
    }


    public boolean isBackOnRefresh() {
        return is返回刷新;
    }

    public void setBackOnRefresh(boolean is返回刷新) {
        this .is返回刷新 = is返回刷新;
    }

    @Override
    protected void onDestroy() {
        // Clears both listener lists so they are not called after destruction, then cancels the
        // tracked runnables and unregisters receivers before the superclass tears down.
        if (ZzTool.isNoNull(listResults)) {
            listResults.clear();
        }
        if (ZzTool.isNoNull(listResumeResults)) {
            listResumeResults.clear();
        }
        for (int i = 0; i < runnables.size(); i++) {
            handler.removeCallbacks(runnables.get(i));
        }


        BroadcastUtils.unregisterReceiver(this );


        // Any exception from the superclass onDestroy is caught and ignored.
        try {
            super .onDestroy();
        }catch (Exception e){

        }
    }
}
