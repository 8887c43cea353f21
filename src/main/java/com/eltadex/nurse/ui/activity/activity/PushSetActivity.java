/*
 * Lets the user turn message push on or off and shows the stored flag as a pair of images.
 * initData draws the images from SpUtils. onClick saves the new flag, redraws, and opens or closes
 * push through YMUtils. Turning push on needs system notifications enabled; without them only a
 * DialogHelp dialog is shown. onResume and onActivityResult both redraw, so the images follow the
 * flag after the user leaves and returns.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.YMUtils;

//消息推送设置页面
public class PushSetActivity extends BaseActivity {
    ImageView checkBoxTrue;
    ImageView checkBoxFalse;

    @Override
    public void initView() {
        setNormalStatusBar("消息推送");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs after this call, so the images show the flag as it stands once the call
        // returns.
        QxUtils.setMessagePushSettings(ctx);
        initData();
    }

    private void initData() {
        boolean messagePushSettings = SpUtils.getStrBean().isMessagePushSettings();
        KLog.log("消息推送设置", messagePushSettings);
        // The images swap roles: true gives checkBoxTrue the push_true image, false gives it to
        // checkBoxFalse.
        if (messagePushSettings){
            checkBoxTrue.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_true));
            checkBoxFalse.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_false));
        }else {
            checkBoxTrue.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_false));
            checkBoxFalse.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_true));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push_set_ll_open:
                // Choosing the state that is already saved does nothing.
                if (SpUtils.getStrBean().isMessagePushSettings()){
                    return;
                }

                boolean notificationEnabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled();
                boolean messagePushSettings = SpUtils.getStrBean().isMessagePushSettings();
                KLog.log("notificationEnabled",notificationEnabled,"消息推送设置",messagePushSettings);
                // With system notifications off nothing is saved; only the dialog is shown.
                if (!notificationEnabled){
//                    1.未开启系统通知 -未开启通知应用通知
//                    2.已开启系统通知
                    DialogHelp.Qx推送(ctx);
                }else {
                    // Saves first, then redraws, so initData reads the new true value.
                    SpUtils.saveStr(new SpUtils.sp() {
                        @Override
                        public void bean(SpStringBean bean) {
                            bean.setMessagePushSettings(true);
                        }
                    });
                    initData();
                    // Flips the base class's back-refresh flag on each change of setting.
                    setBackOnRefresh(!isBackOnRefresh());
                    //打开通知
                    YMUtils.get().openPush();
                }
                break;
            case R.id.push_set_ll_close:
                if (!SpUtils.getStrBean().isMessagePushSettings()){
                    return;
                }
                // Turning off needs no notification check; it saves false, redraws and closes
                // push.
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean bean) {
                        bean.setMessagePushSettings(false);
                    }
                });
                initData();
                setBackOnRefresh(!isBackOnRefresh());
                YMUtils.get().closePush();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZzTool.ShowCode(requestCode,resultCode,data);
        // When QxUtils.onResultMessagePushCode calls back for this result, the screen flips the
        // back-refresh flag, redraws from the stored flag and opens push.
        QxUtils.onResultMessagePushCode(ctx, requestCode, new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                setBackOnRefresh(!isBackOnRefresh());
                initData();
                //打开通知
                YMUtils.get().openPush();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_set;
    }

}
