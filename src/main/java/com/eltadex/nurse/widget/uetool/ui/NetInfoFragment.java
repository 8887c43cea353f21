/*
 * Shows a list of network facts, some of which can be tapped to run live checks. loadData builds
 * the fixed rows, displays them with comMethod, then asks a remote DNS-detect endpoint for the
 * public IP and local DNS and redisplays with those two rows inserted. The adapter's click handler
 * runs different actions depending on the row name: a background ping shown in a dialog, opening
 * the diagnostic page in a browser, or a timed download whose received-byte count is turned into a
 * bandwidth grade written back into the clicked row.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.net.TrafficStats;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.IpBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.SysInfoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NetInfoFragment extends ListPage {

    public NetInfoFragment(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected MyBaseRvAdapter loadAdapter() {
        // Each row shows its name as the title and its value as the description; the
        // network-quality row's value is later replaced in place by the click handler, so a redraw
        // of that position shows the new text.
        return new MyBaseRvAdapter<SysInfoItem>(ctx, R.layout.test_item4) {
            @Override
            protected void loadView(MyBaseVHolder holder, SysInfoItem item, int position) {
                holder.setText(R.id.tv_title, item.name);
                holder.setText(R.id.tv_desc, item.value);
            }

            @Override
            protected void onItemClick(SysInfoItem item, int position) {
                // Both "Ping" rows reach this branch, and the row value is used as the host, so
                // each row pings its own target.
                if (item.name.contains("Ping")) {
                    // The ping runs off the main thread so it does not block the UI; only the
                    // dialog that lists the result lines is posted back to the main thread.
                    ZzTool.postNoMainThread(p -> {
                        List<String> pingres = NetUtils.ping(item.value);
                        ZzTool.postOnMainThread(q -> DialogHelp.getListDialog(ctx, pingres));
                    });
                }
                if (item.name.contains("阿里昆仑用户诊断工具")) {
                    ActTo.openLLQ(ctx, "https://cdn.dns-detect.alicdn.com/https/doc.html");
                }
                if (item.name.contains("网络质量")) {
                    // The placeholder is drawn before the download starts, and the download
                    // callbacks replace it.
                    item.value = "正在加载...";
                    notifyItemChanged(position);
                    // A device-wide received-byte baseline taken just before the request; the
                    // later difference is the traffic attributed to the download.
                    long traffic = TrafficStats.getTotalRxBytes();
                    long startime = TimeUtils.getTimeStamp();
                    // OkHttp runs these callbacks on a worker thread, so both outcomes hand the
                    // row update to postOnMainThread before calling notifyItemChanged.
                    MyNetClient.get().getDownLoad("https://uploadbeta.com/api/pictures/random/?key=BingEverydayWallpaperPicture", new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ZzTool.postOnMainThread(p -> {
                                item.value = "加载失败";
                                notifyItemChanged(position);
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The whole body is read before the end timestamp is taken, so the
                            // measured time covers the complete transfer rather than only the
                            // headers.
                            response.body().bytes();
                            long endtime = TimeUtils.getTimeStamp() - startime;
                            // TrafficStats counts every app's traffic, so any other download in
                            // the same interval also raises this figure and the resulting
                            // bandwidth.
                            long tomain = TrafficStats.getTotalRxBytes() - traffic;
                            int allsize = (int) (tomain * 8);
                            // Bits divided by elapsed time, read by the grades below as kbps,
                            // which holds when the timestamps count milliseconds: 500,000 bytes
                            // over 2,000 ms gives 4,000,000 bits / 2,000 = 2000, which is not
                            // below 2000 and so is graded as excellent.
                            double result = ZzTool.numDiv(allsize, endtime);
                            KLog.log("addMeasurement", "bandwidth", result);
                            String quginfo = "";
                            // Grades are checked from lowest up, so each branch only needs an
                            // upper bound: for example 300 fails "< 150" and passes "< 550",
                            // giving the medium grade.
                            if (result < 150) {
                                quginfo = "弱(带宽低于150 kbps)";
                            } else if (result < 550) {
                                quginfo = "中等(150至550 kbps之间的带宽)";
                            } else if (result < 2000) {
                                quginfo = "好(550至2000 kbps之间的带宽)";
                            } else {
                                quginfo = "优秀(带宽超过2000 kbps)";
                            }
                            KLog.log("字节数", tomain, "bits", allsize, "Kb", (allsize / 1024), "KB", (tomain / 1024), "time", endtime);
                            // quginfo is reassigned above and so cannot be captured by the lambda;
                            // this final copy can.
                            final String shown = quginfo;
                            ZzTool.postOnMainThread(p -> {
                                item.value = shown;
                                notifyItemChanged(position);
                            });
                        }
                    });
                }
            }
        };
    }

    @Override
    public void loadData(boolean isFresh) {
        List<SysInfoItem> lists = new ArrayList<>();
        lists.add(new SysInfoItem("网络状态", ZzTool.code3Yuan(NetUtils.isNetConnected(), "联网", "未联网")));
        lists.add(new SysInfoItem("局域网IP", NetUtils.getIp(ctx)));
        lists.add(new SysInfoItem("IpAddress", NetUtils.getLocalIpAddress()));
        lists.add(new SysInfoItem("MacAddress", NetUtils.getMacAddress()));
        lists.add(new SysInfoItem("运营商", NetUtils.getOperator(ctx)));
        lists.add(new SysInfoItem("网络类型", NetUtils.getNetworkTypeName(ctx)));
        lists.add(new SysInfoItem("WifiName", NetUtils.getWifiName(ctx)));
        // The empty value is filled only when the row is tapped.
        lists.add(new SysInfoItem("网络质量", ""));
        lists.add(new SysInfoItem("阿里昆仑用户诊断工具", "https://cdn.dns-detect.alicdn.com/https/doc.html"));
        lists.add(new SysInfoItem("Ping", "www.baidu.com"));
        lists.add(new SysInfoItem("Ping", "vod.media-host.example"));

        // The locally known rows are shown at once, without waiting for the remote lookup below.
        comMethod(lists);

        // The host gets a random numeric prefix from getRandomNum(1000); an error response is
        // ignored, leaving the list as first shown.
        MyNetClient.get().setUrl("https://" + ZzTool.getRandomNum(1000) + ".dns-detect.alicdn.com/api/detect/DescribeDNSLookup", new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String retMag, int code) {

            }

            @Override
            public void onReceiveData(String str) {
                IpBean ipBean = JsonUtils.bean(str, IpBean.class);
                // The two rows are added only when the response has content; inserting at 2 and 3
                // puts them right after the LAN IP row and moves every later row down by two
                // before the list is redisplayed.
                if (ipBean.getContent() != null) {
                    lists.add(2, new SysInfoItem("外网IP", ipBean.getContent().getLocalIp()));
                    lists.add(3, new SysInfoItem("Local DNS", ipBean.getContent().getLdns()));
                    comMethod(lists);
                }
            }
        }.setNotGoCodeVerification(true));
    }

}
