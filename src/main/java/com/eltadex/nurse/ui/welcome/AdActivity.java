/*
 * Opening-ad screen that shows a picture described by JSON from ActTo.title and counts down from 5
 * seconds on skipView. The countdown reaching zero or a tap on skipView calls
 * ActManager.isLoginGo. For a logged-in user, when a link address is present, a tap on the picture
 * reports an event and opens that link instead. AdActivity_ViewBinding fills the view fields.
 */
package com.eltadex.nurse.ui.welcome;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.openScreenBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;

public class AdActivity extends BaseActivity {


    ImageView welcomeImg;
    TextView skipView;
    View llView;


    @Override
    public void initView() {
        openScreenBean bean = JsonUtils.bean(ActTo.title(ctx), openScreenBean.class);
        openScreenBean.OpenScreenPageVOBean openScreenPageVO = bean.getOpenScreenPageVO();
        KLog.log("img.getWidth()", "bean.getHaveFlag()", bean.getHaveFlag());
        KLog.log("加载广告,倒计时", "");
        // The tag holds the seconds left as an Integer; runnable decrements it.
        skipView.setTag(5);
        skipView.setText("5s");
        skipView.postDelayed(runnable, 1000);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the tick stops the countdown from calling isLoginGo a second time.
                skipView.removeCallbacks(runnable);
                ActManager.isLoginGo(ctx);
            }
        });
        ImgUtils.setVisible(true, llView);
        // Posting defers the download until the layout pass, so welcomeImg.getWidth() has a
        // measured width to scale the bitmap to.
        llView.post(new Runnable() {
            @Override
            public void run() {
                ImgUtils.setImg_Down(ctx, openScreenPageVO.getPicture(), new MyOnClick.bitmap() {
                    @Override
                    public void get(Bitmap bitmap) {
                        Bitmap bit = BitmapUtils.scaleByWidth(bitmap, welcomeImg.getWidth());
                        welcomeImg.setScaleType(ImageView.ScaleType.CENTER);
                        welcomeImg.setImageBitmap(bit);
                    }
                });
            }
        });

        if (ZzTool.isNoEmpty(openScreenPageVO.getLinkAddress()) && SpUtils.getCurrentUser().isLogin())
            welcomeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventReportingUtils.saveEventInfo(ctx, "A000004", "A000004-001", new JsonUtilsObj().add("id", openScreenPageVO.getId()).add("url", openScreenPageVO.getLinkAddress()));
                    skipView.removeCallbacks(runnable);
                    ActTo.goHome(ctx, openScreenPageVO.getLinkAddress());
                    ActTo.finish(ctx);
                }
            });
    }


    /**
     * Ticks once a second: 5 becomes 4, 3, 2, 1, then 0, which shows "0s" and calls isLoginGo
     * without posting again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int text = (int) skipView.getTag() - 1;
            KLog.log("text", text);
            skipView.setText(text + "s");
            skipView.setTag(text);
            if (text == 0) {
                ActManager.isLoginGo(ctx);
            } else
                skipView.postDelayed(this, 1000);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so that it cannot fire after the activity is destroyed.
        skipView.removeCallbacks(runnable);
        super.onDestroy();
    }
}
