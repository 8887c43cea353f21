/*
 * Builds a developer test screen: a flat list of TestItem entries is grouped by category, and each
 * group is shown as one outer RecyclerView row holding a nested four-column grid of tool icons.
 * Tapping a tool either runs a special action matched by its display name or opens the item's
 * target class through ActManager.ShowPagerFromAct. A RadioGroup stores the chosen server type
 * under the "服务器类型" preference key as "0" to "3". The saved value is read back at the end of
 * initView to pre-check the matching button. onActivityResult reacts only to an OK result for
 * request code 110.
 */
package com.eltadex.nurse.ui.test;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ShowImgUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.TestItem;
import com.eltadex.nurse.widget.uetool.UETMenu;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.LogInfoPager;
import com.eltadex.nurse.widget.uetool.ui.BlockMonitorFragment;
import com.eltadex.nurse.widget.uetool.ui.CrashCaptureMainFragment;
import com.eltadex.nurse.widget.uetool.ui.DisplayLeakFragment;
import com.eltadex.nurse.widget.uetool.ui.FileExplorerFragment;
import com.eltadex.nurse.widget.uetool.ui.NetInfoFragment;
import com.eltadex.nurse.widget.uetool.ui.SysInfoFragment;
import com.eltadex.nurse.widget.uetool.ui.WeakNetworkFragment;
import com.eltadex.nurse.widget.uetool.ui.WifiControlPage;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.test_activity;
    }


    /**
     * Filled by TestActivity_ViewBinding, which requires all three ids, so a layout without one of
     * them fails at binding time.
     */
    @BindView(R.id.group_kit_container)
    RecyclerView kitContainer;
    @BindView(R.id.close)
    View closeView;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    /**
     * Index i holds the button for server type string i, so this order must match the values
     * written by the listener below; for example, stored "2" checks tv_view3.
     */
    Integer[] arrId = {R.id.tv_view1, R.id.tv_view2, R.id.tv_view3, R.id.tv_view4};

    @Override
    public void initView() {
        // Returning false leaves the long press unconsumed, so Android does not treat it as
        // handled by this listener.
        closeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ActManager.isLoginGo(ctx);
                return false;
            }
        });
        // The add order sets the display order within each category. Several entries share a
        // target class because their taps are intercepted by name in onItemClick, or because they
        // simply reuse a page.
        List<TestItem> list = new ArrayList<>();
        list.add(new TestItem("视觉工具", "测试按钮", R.drawable.dk_color_picker, TestLoading.class));
        list.add(new TestItem("视觉工具", "Test界面", R.drawable.dk_web_door, TestPager2.class));
        list.add(new TestItem("视觉工具", "调试工具", R.drawable.dk_align_ruler, TestLoading.class));
        list.add(new TestItem("视觉工具", "加载动画", R.drawable.icon_loading, TestLoading.class));
        list.add(new TestItem("视觉工具", "阴影效果", R.drawable.dk_view_border, TestPager.class));

        list.add(new TestItem("视觉工具", "上移动画", R.drawable.dk_time_counter, TestPager1.class));
        list.add(new TestItem("视觉工具", "矢量图动画", R.drawable.dk_data_clean, vectorPager.class));
        list.add(new TestItem("视觉工具", "动画", R.drawable.icon_donghua, TestAnimation.class));
        list.add(new TestItem("视觉工具", "插值动画", R.drawable.icon_chazhidonghua, TestInterAnim.class));
        list.add(new TestItem("视觉工具", "图标选择", R.drawable.icon_tubiao, TestPic.class));
        list.add(new TestItem("视觉工具", "微博主页", R.drawable.dk_ram, WeiboPracticeActivity.class));
        list.add(new TestItem("视觉工具", "即时聊天", R.drawable.icon_liaotian, InstantPracticeFragment.class));
        list.add(new TestItem("视觉工具", "个人中心", R.drawable.dk_gps_mock, ProfilePracticeActivity.class));
        list.add(new TestItem("视觉工具", "计算器", R.drawable.icon_jisuanqi, TestJiSuanPage.class));
        list.add(new TestItem("视觉工具", "输入服务器", R.mipmap.work_admin_publish, ProfilePracticeActivity.class));
        list.add(new TestItem("视觉工具", "h5网络拦截", R.drawable.dk_net_monitor, InternetPage.class));

        list.add(new TestItem("常用工具", "App基本信息", R.drawable.dk_sys_info, SysInfoFragment.class));
        list.add(new TestItem("常用工具", "沙盒游览", R.drawable.dk_file_explorer, FileExplorerFragment.class));
        list.add(new TestItem("常用工具", "手机链PC", R.drawable.dk_cpu, WifiControlPage.class));
        list.add(new TestItem("常用工具", "开发者选项", R.drawable.dk_kit_devlop, WeakNetworkFragment.class));
        list.add(new TestItem("常用工具", "Crash查看", R.drawable.dk_crash_catch, CrashCaptureMainFragment.class));
        list.add(new TestItem("常用工具", "弱网模拟", R.drawable.dk_weak_network, WeakNetworkFragment.class));
        list.add(new TestItem("常用工具", "日志查看", R.drawable.dk_log_info, LogInfoPager.class));
        list.add(new TestItem("性能检测", "卡顿检测", R.drawable.dk_block_monitor, BlockMonitorFragment.class));
        list.add(new TestItem("性能检测", "跳转记录", R.drawable.icon_haoshi,BlockMonitorFragment.class));

        list.add(new TestItem("性能检测", "内存泄漏", R.drawable.dk_frame_hist, DisplayLeakFragment.class));
        list.add(new TestItem("性能检测", "网络数据", R.drawable.icon_netinfo, NetInfoFragment.class));

        // Splits the flat list by the "category" field into one inner list per group, and each
        // inner list feeds one outer row.
        List<List<TestItem>> lists = ZzTool.getListList(list, "category");

        ImgUtils.setRvAdapter(kitContainer, new MyBaseRvAdapter<List<TestItem>>(ctx, R.layout.dk_item_group_kit, lists) {

            @Override
            protected void loadView(final MyBaseVHolder holder, final List<TestItem> item, int position) {
                // The header takes the first item's category, so every inner list must hold at
                // least one item.
                holder.setText(R.id.name, item.get(0).getCategory());
                RecyclerView groupContainer = (RecyclerView) holder.getView(R.id.group_kit_container);
                // Each outer row builds its own adapter for its group's items and binds it to a
                // fresh four-column grid.
                MyBaseRvAdapter<TestItem> adapter = new MyBaseRvAdapter<TestItem>(ctx, R.layout.dk_item_kit, item) {
                    @Override
                    protected void loadView(final MyBaseVHolder holder, TestItem item, int position) {

                        holder.setImageResid(R.id.icon, item.getIcon());
                        holder.setText(R.id.name, item.getName());
                    }

                    @Override
                    protected void onItemClick(TestItem item, int position) {
                        // Names are checked before the fallback call at the end, so these five
                        // items never open their listed goClass. Renaming a label either here or
                        // in the list breaks the match.
                        if (ZzTool.equals("开发者选项", item.getName())) {
                            ActTo.openDeveloper(ctx);
                            return;
                        }
                        if (ZzTool.equals("测试按钮", item.getName())) {
                            DoTest();
                            return;
                        }
                        if (ZzTool.equals("h5网络拦截", item.getName())) {
                            ActManager.ShowPagerFromAct(ctx, InternetPage.class, "h5网络拦截", "https://h5.tmp-app.example/phoneLoginInputPhone.html");
                            return;
                        }
                        if (ZzTool.equals("输入服务器", item.getName())) {
                            DialogHelp.set服务器(ctx);
                            return;
                        }
                        if (ZzTool.equals("调试工具", item.getName())) {

                            // UETMenu.showing is a static flag, and checking it keeps a second
                            // menu from being opened while one is already shown.
                            if (!UETMenu.showing)
                                new UETMenu(ctx).show(111);
                            return;
                        }
                        ActManager.ShowPagerFromAct(ctx, item.getGoClass(), item.getName(), "");
                    }

                };
                ImgUtils.setRvAdapter(groupContainer, new GridLayoutManager(ctx, 4), adapter);
            }

            @Override
            protected void onItemClick(List<TestItem> item, int position) {
            }


        });
        // Each button writes its index as a string, and an id outside the four leaves the stored
        // key unchanged.
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.tv_view1) {
                    SpUtils.saveStr("服务器类型", "0");
                }
                if (checkedId == R.id.tv_view2) {
                    SpUtils.saveStr("服务器类型", "1");
                }
                if (checkedId == R.id.tv_view3) {
                    SpUtils.saveStr("服务器类型", "2");
                }
                if (checkedId == R.id.tv_view4) {
                    SpUtils.saveStr("服务器类型", "3");
                }
            }

        });
        // The listener is registered before check, so restoring the selection re-saves the same
        // value. The stored string becomes an index into arrId; for example, "1" checks tv_view2.
        int Index = ZzTool.parseInt(SpUtils.getStr("服务器类型"));
        rgView.check(arrId[Index]);

    }

    // 模拟
    private void DoTest() {
    }

    public static void Main(String[] args) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZzTool.ShowCode(requestCode, resultCode, data);
        List<String> strings = ShowImgUtils.getResultPath(ctx, requestCode, resultCode, data);
        ZzTool.isNoEmpty(strings);
        if (resultCode == RESULT_OK) {//是否选择，没选择就不会继续
            // Only request code 110 is handled, and its result text is read from the "data" extra.
            final int REQUEST_CODE_SCAN = 110;
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    String stringExtra = data.getStringExtra("data");

                    break;
            }// switch
        }// if ok
    }
}
