/*
 * Builds a read-only list of app, device and permission facts and records how long rows stay on
 * screen. loadData fills one list in three steps (app, device, permissions), shows it with
 * comMethod and then has StaticItemShowTime measure the visible rows; the scroll listener added in
 * loadAdapter measures again each time scrolling stops. Tapping a row whose name contains "视频保存路径"
 * opens FileExplorerFragment on the path held in that row's value.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.StaticItemShowTime;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.widget.uetool.sysinfo.SysInfoItem;

import java.util.ArrayList;
import java.util.List;

public class SysInfoFragment extends ListPage {

    public SysInfoFragment(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected MyBaseRvAdapter loadAdapter() {
        // Added while the adapter is created, so show times are also measured each time scrolling
        // stops, not only once after the first load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KLog.log("newState=" + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当停止滚动时
                    // 计算item的展示时间
                    StaticItemShowTime.getInstance().reCalculateItemShowTime(recyclerView);
                    // 获取可视范围内的所有item显示时间
                    StaticItemShowTime.getInstance().getShowTimes();
                }
            }

            // Only forwards to the base class; show times are measured on idle, not for each
            // scroll step.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Rows show name as title and value as description; no row changes after loading.
        return new MyBaseRvAdapter<SysInfoItem>(ctx, R.layout.test_item4) {
            @Override
            protected void loadView(MyBaseVHolder holder, SysInfoItem item, int position) {
                holder.setText(R.id.tv_title, item.name);
                holder.setText(R.id.tv_desc, item.value);
            }

            @Override
            protected void onItemClick(SysInfoItem item, int position) {
                // Both save-path rows match this test, and the row value is passed on as the
                // directory to browse.
                if (item.name.contains("视频保存路径")) {
                    ActManager.ShowPagerFromAct(ctx, FileExplorerFragment.class, "视频保存路径", item.value);
                }
            }
        };
    }

    @Override
    public void loadData(boolean isFresh) {
        // The three helpers append in this order, so app facts come first, then device facts, then
        // the permission section.
        List<SysInfoItem> lists = new ArrayList<>();
        addAppData(lists);
        addDeviceData(lists);
        addPermissionData(lists);
        comMethod(lists);
        //数据加载完成后可以对视图进行展示时间计算
        StaticItemShowTime.getInstance().reCalculateItemShowTime(recyclerView);
    }

    /**
     * 添加应用信息
     *
     * @param lists 列表集合
     */
    private void addAppData(List<SysInfoItem> lists) {
        // packageInfo is used without a null check, so this method relies on AppUtils returning
        // info for this app.
        PackageInfo packageInfo = AppUtils.getPackageInfo(ctx);
        lists.add(new SysInfoItem("包名", packageInfo.packageName));
        lists.add(new SysInfoItem("版本名", packageInfo.versionName));
        lists.add(new SysInfoItem("版本号", String.valueOf(packageInfo.versionCode)));
        // ApplicationInfo.minSdkVersion exists only from API 24, so on older systems this row is
        // left out rather than read.
        if (Build.VERSION.SDK_INT >= 24) {
            lists.add(new SysInfoItem("最低系统版本号", String.valueOf(ctx.getApplicationInfo().minSdkVersion)));
        }
        lists.add(new SysInfoItem("最高系统版本号", String.valueOf(ctx.getApplicationInfo().targetSdkVersion)));
    }

    /**
     * 添加设备数据
     *
     * @param lists 列表集合
     */
    private void addDeviceData(List<SysInfoItem> lists) {
        lists.add(new SysInfoItem("手机型号", Build.MANUFACTURER + " " + Build.MODEL));
        lists.add(new SysInfoItem("系统版本", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
        lists.add(new SysInfoItem("SD卡剩余空间", AppUtils.getSDCardSpace()));
        lists.add(new SysInfoItem("系统剩余空间", AppUtils.getRomSpace()));
        lists.add(new SysInfoItem("ROOT", String.valueOf(AppUtils.isRoot())));
        lists.add(new SysInfoItem("渠道", "xiaomi"));

        // Shown as pixels followed by dp, as "widthxheight/WdpxHdp", with the dp values from
        // UIUtils.px2dip.
        int screenWidth = UIUtils.getScreenWidth();
        int screenHeight = UIUtils.getScreenHeight();
        String dpStr = UIUtils.px2dip(screenWidth) + "dpx" + UIUtils.px2dip(screenHeight) + "dp";
        String res = screenWidth + "x" + screenHeight + "/" + dpStr;
        lists.add(new SysInfoItem("分辨率", res));
        // density is the scale factor from dp to px and densityDpi the matching dots per inch.
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        lists.add(new SysInfoItem("屏幕密度density", "" + density));
        lists.add(new SysInfoItem("屏幕密度dpi", "" + densityDpi));
        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        lists.add(new SysInfoItem("statusBarHeight", "" + statusBarHeight));
        lists.add(new SysInfoItem("打包时间", "2025-09-06 16:20:14"));
        lists.add(new SysInfoItem("视频保存路径5.0.7前", "storage/emulated/0/Download/jkhh_save"));
        lists.add(new SysInfoItem("视频保存路径5.0.7后", "storage/emulated/0/Android/data/com.eltadex.nurse/cache/jkhh_save"));

        // Horizontal and vertical dpi are read separately because a screen can report different
        // values for each axis.
        float dpi = ctx.getResources().getDisplayMetrics().xdpi;
        float adpi = ctx.getResources().getDisplayMetrics().ydpi;
        int width1 = ctx.getResources().getDisplayMetrics().widthPixels;
        int height1 = ctx.getResources().getDisplayMetrics().heightPixels;
        KLog.log("width1", width1, "height2", height1);
        // Pixels divided by dots per inch gives inches: 1080 px at 400 xdpi is 2.7 inches wide.
        float width = width1 / dpi;
        float height = height1 / adpi;
        String scale = width + ":" + height;
        lists.add(new SysInfoItem("物理尺寸", scale));
        // The diagonal in inches: with 2.7 and 5.85 inches the result is about 6.44.
        double sqrt = Math.sqrt(width * width + height * height);
        lists.add(new SysInfoItem("物理尺寸半径", "" + sqrt));


    }

    /**
     * 添加权限数据
     *
     * @param lists 列表集合
     */
    private void addPermissionData(List<SysInfoItem> lists) {
        // An empty value makes this row act as a heading for the permission rows that follow.
        lists.add(new SysInfoItem("权限信息 (App6.0以上权限适配，以下信息仅供参考)", ""));
        // Both location permissions are checked together and produce a single YES or NO for the
        // row.
        String[] location = {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        };
        lists.add(new SysInfoItem("地理位置权限", checkPermission(location)));
        String[] storage = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        lists.add(new SysInfoItem("磁盘权限", checkPermission(storage)));
        String[] camera = {
                "android.permission.CAMERA"
        };
        lists.add(new SysInfoItem("拍照权限", checkPermission(camera)));
        String[] microphone = {
                "android.permission.RECORD_AUDIO"
        };
        lists.add(new SysInfoItem("麦克风权限", checkPermission(microphone)));
        String[] deviceInfo = {
                "android.permission.READ_PHONE_STATE"
        };
        lists.add(new SysInfoItem("设备信息权限", checkPermission(deviceInfo)));
        String[] contacts = {
                "android.permission.READ_CONTACTS"
        };
        lists.add(new SysInfoItem("通讯录权限", checkPermission(contacts)));
    }

    /**
     * 检查权限
     *
     * @param permissions 权限列表
     */
    private String checkPermission(String... permissions) {
        // The outcome depends only on what QxUtils.checkOnly returns for the whole set; it gives
        // "YES" for true and "NO" otherwise, so one row stands for every permission passed.
        return QxUtils.checkOnly(ctx, permissions) ? "YES" : "NO";
    }

}
