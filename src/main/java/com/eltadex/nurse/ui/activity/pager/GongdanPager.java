/*
 * A feedback form page that takes a problem description and a phone number and submits them as a
 * work order. Typing in either field re-evaluates whether the submit button is enabled, while the
 * tap itself checks the content and an 11-digit phone length. On a successful response it opens
 * ResultPager and closes itself. Event codes are reported when the page binds its events and when
 * submit is tapped.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

public class GongdanPager extends MyBasePage {

    @Override
    public void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.pager_wentifk;
    }

    public GongdanPager(Context ctx) {
        super(ctx);
    }

    TextView tvDesc;
    TextView tvDesc1;
    EditText evView1;
    EditText evView2;
    View btCommit;

    @Override
    protected void bindEvent() {
        // Reports the page view once per bindEvent call, separate from the submit event below.
        EventReportingUtils.saveEventInfo(ctx, "XF1009", "20XF1009-005");
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReportingUtils.saveEventInfo(ctx, "XF1009", "20XF1009-006");
                String desc = evView1.getText().toString();
                String phone = evView2.getText().toString();
                // The button may already be enabled by changBtn, but the content is checked again
                // here and a toast stops the request.
                if (ZzTool.isEmpty(desc)) {
                    UIUtils.show("请输入内容");
                    return;
                }
                // Only the length is checked, so "12345678901" passes while a 10-digit number
                // shows the phone toast.
                if (phone == null || phone.length() != 11) {
                    UIUtils.show("请输入正确手机号");
                    return;
                }
                MyNetClient.get().addWorkOrder(desc, phone, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String jsonStr) {
                        // Shows the result page before finishing this one so the user lands on the
                        // confirmation.
                        ActManager.ShowPagerFromAct(ctx, ResultPager.class, "给我回电", "");
                        GongdanPager.this.finishPager(ctx);
                    }

                    @Override
                    public void onReceiveError(String msg, int statCode) {

                    }
                });
            }
        });
        // Both fields share changBtn, so editing either one recomputes the button state from both.
        evView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        evView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The service hours are coloured by setForegroundColor, which applies to the part appended
        // just before it.
        tvDesc.setText(SpannableStringUtils.getBuilder(ctx, "如果您在使用护士加APP过程中遇到问题，可以描述\n具体遇到的问题，我们收到您反馈的问题后，工作时\n间内")
                .append("（周一至周日 09:00-18:00）")
                .setForegroundColor(Color.parseColor("#ff9999"))
                .append("会及时联系您，请\n您保持电话畅通。")
                .create());
        tvDesc1.setText(SpannableStringUtils.getBuilder(ctx, "您也可以通过直接拨打客服电话进行反馈，客服电话：\n")
                .append(URLConstant.PHONE_NUMBER)
                .setForegroundColor(Color.parseColor("#ff9999"))
                .create());
    }

    /**
     * Enables the button whenever both fields have text; for example "abc" with phone "123"
     * enables it, and the tap then fails the 11-digit check.
     */
    private void changBtn() {
        String desc = evView1.getText().toString();
        String phone = evView2.getText().toString();
        if (ZzTool.isNoEmpty(desc) && ZzTool.isNoEmpty(phone)) {
            btCommit.setEnabled(true);
        } else {
            btCommit.setEnabled(false);
        }
    }
}
