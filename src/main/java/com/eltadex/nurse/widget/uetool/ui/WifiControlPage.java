/*
 * Page that starts and stops a MyTomcat server over WiFi and shows the WiFi state and the server's
 * host address. Taps flip the running flag and redraw the UI on the main thread, while start and
 * quit run on a background thread through ZzTool.postNoMainThread. WiFi and connectivity
 * broadcasts, and the initial setup, all go through updateUi. Pressing back quits any server that
 * has been created.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.tomcat.MyTomcat;

public class WifiControlPage extends MyBasePage {

    /**
     * volatile because it is assigned on the background thread but read on the main thread by the
     * back-press listener and by the delayed IP runnable.
     */
    private volatile MyTomcat myTomcat;
    ImageView wifiImg;
    TextView  tvwifi;
    TextView  startStopButtonText;
    TextView  ipText;
    TextView  instructionText;
    TextView  instructionTextPre;
    View      startStopButton;
    /**
     * Records the requested state. It flips before the background start or quit has finished, so
     * the UI can show "running" ahead of the server.
     */
    private boolean running;



    public WifiControlPage(Context cx) {
        super(cx);
    }

    @Override
    public void initData() {
        getBaseAct().setFinishListener(new MyOnClick.onBackPressed() {
            @Override
            public void onBackPressed() {
                // The server exists only after the first button tap, so back press before then has
                // nothing to quit.
                if(null != myTomcat){
                    myTomcat.quit();
                }
            }
        });

        startStopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flipping the flag and redrawing first gives immediate feedback; the real start
                // or quit happens later on another thread.
                running = !running;
                KLog.log("running",running);
                updateUi();

                ZzTool.postNoMainThread(new MyOnClick.position() {
                    @Override
                    public void OnClick(int position) {
                        // Created lazily on the worker thread and then reused, so later taps start
                        // and quit the same instance.
                        if (myTomcat == null) {
                            myTomcat = new MyTomcat();
                        }
                        if (running) {
                            myTomcat.start();
                        } else {
                            myTomcat.quit();
                        }
                    }
                });

            }
        });
        wifiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent wifiSettingsIntent    = new Intent(Settings.ACTION_WIFI_SETTINGS);
                ActTo.go(ctx, wifiSettingsIntent);
            }
        });
        // Draws the initial state before any broadcast has arrived.
        updateUi();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastUtils.register(ctx, intentFilter, false, new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                KLog.log("wifi链接");
                // Every WiFi or connectivity change redraws the WiFi name, the icon and the button
                // state.
                updateUi();
            }
        });
    }


    public void updateUi() {

        KLog.log("Updating UI", running);

        boolean wifi = NetUtils.isWifi(ctx);
        tvwifi.setText(wifi? NetUtils.getWifiName(ctx) :"无WiFi网络,点击以查看WiFi设置");
        wifiImg.setImageResource(wifi ? R.drawable.wifi_state4 :R.drawable.wifi_state0);

        if (running) {
            //延迟500毫秒，等待IP地址的正确获取
            ipText.postDelayed(new Runnable() {
                public void run() {
                    // Copying the volatile field into a local means the null check and the
                    // getHostAddress call use the same instance.
                    MyTomcat tomcat = myTomcat;
                    if (tomcat != null) {
                        ipText.setText(tomcat.getHostAddress());
                    }
                }
            }, 500);
        }

        // Without WiFi the button cannot be tapped, but running keeps whatever value it had.
        startStopButton.setEnabled(wifi);
        if (wifi) {//WiFi已打开
            startStopButtonText.setText(running ? "停止服务" : "开始服务");
            startStopButtonText.setCompoundDrawablesWithIntrinsicBounds(running ? R.drawable.disconnect : R.drawable.connect, 0, 0, 0);
            startStopButtonText.setTextColor(Color.parseColor(running ? "#FF901821" : "#FFe78018"));
        } else {
            //无网络
            startStopButtonText.setText("无WiFi网络");
            startStopButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            startStopButtonText.setTextColor(Color.GRAY);
        }

        // INVISIBLE keeps the IP line's space in the layout, while the two instruction lines swap
        // with GONE so only one of them takes up room.
        ipText.setVisibility(running ? View.VISIBLE : View.INVISIBLE);
        instructionText.setVisibility(running ? View.VISIBLE : View.GONE);
        instructionTextPre.setVisibility(running ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void bindEvent() {

    }


    @Override
    protected int setLayoutId() {
        return R.layout.server_control_activity;
    }
}
