/*
 * Lets the user sign a consent form on a LinePathView pad in landscape and hands the drawn bitmap
 * back through ActTo.setResult. The pad's callback hides the tvQianzi hint and recolours tvRight,
 * 保存 reads the bitmap, and 清除 resets the pad, the hint and the colour.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.view.LinePathView;

//知情同意书签字
public class InformedActivity extends BaseActivity {

    LinePathView siView;
    View tvQianzi;
    TextView tvRight;

    @Override
    public void initView() {
        setTVTitle(ActTo.title(ctx));
        // Runs whenever siView calls back, hiding the hint and switching tvRight to its active
        // colour.
        siView.setMl(new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                tvQianzi.setVisibility(View.GONE);
                tvRight.setTextColor(Color.parseColor("#FF6824"));

            }
        });

    }

    public void 保存() {
        Bitmap bitMap = siView.getBitMap();
        // A null bitmap means there is nothing to save, so a toast asks for a signature and the
        // screen stays open.
        if (bitMap == null) {
            UIUtils.show("请在签字板进行签字");
        } else {
            ActTo.setResult(ctx, bitMap);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhiqingtongyi;
    }
    @Override
    protected void onResume() {
        super.onResume();
        //锁定横屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Only requested when the current request differs, so each resume brings the screen
            // back to landscape without a repeated call.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void 清除() {
        siView.clear();
        tvQianzi.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#959BA5"));
    }
}
