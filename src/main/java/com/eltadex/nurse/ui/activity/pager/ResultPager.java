/*
 * Confirmation page shown after feedback is submitted, showing the service hours highlighted and
 * closing itself from its button.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.SpannableStringUtils;

public class ResultPager extends MyBasePage {

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.page_result;
    }

    public ResultPager(Context ctx) {
        super(ctx);
    }

    TextView tvDesc;

    @Override
    protected void bindEvent() {
        // The hours text is coloured by the setForegroundColor that follows it.
        tvDesc.setText(SpannableStringUtils.getBuilder(ctx, "工作时间内")
                .append("（周一至周日 09:00-18:00）")
                .setForegroundColor(Color.parseColor("#ff9999"))
                .append("会及\n时联系您，请您保持电话畅通。")
                .create());
    }

    /**
     * Bound to the result button; it only closes this page.
     */
    public void 点击() {
        finishPager(ctx);
    }
}
