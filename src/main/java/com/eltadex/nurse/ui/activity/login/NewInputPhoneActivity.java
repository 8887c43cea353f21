/*
 * Shows the phone-entry screen for SMS login. It checks the typed number, asks LoginPresenter to
 * send a code, and when sending succeeds it opens VerificationCodeActivity with that number. It
 * also links to password login. On pause it stores the number in SpUtils under "myinputphone",
 * which ToPhoneActivity reads when it resumes.
 */
package com.eltadex.nurse.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.activity.activity.VerificationCodeActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 输入手机号页面
 */
public class NewInputPhoneActivity extends BaseActivity {
  EditText etPhone;
  private LoginPresenter mPresenter;
  @Override
  public int getLayoutId() {
    return R.layout.activity_input_phonenew;
  }


  @Override
  public void initView() {
    // Any broadcast with this action finishes the screen, and ToPhoneActivity registers the same
    // action, so one broadcast closes both.
    BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE3", new BroadcastUtils.Receiver() {
      @Override
      public void onReceive(Intent intent) {
        ActTo.finish(NewInputPhoneActivity.this.ctx);
      }
    });
    mPresenter = new LoginPresenter(ctx);
    EventReportingUtils.saveEventInfo(ctx, "XA1001","20XA1001-001");
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.inputPhone_back:
        ActTo.finish(ctx);
        break;
      case R.id.inputPhone_bt_snedVerificationCode:
        EventReportingUtils.saveEventInfo(ctx, "XA1001","20XA1001-002");
        final String str = etPhone.getText().toString().trim();
        // Emptiness is checked first, so an empty field gets its own message rather than the
        // format one.
        if (ZzTool.isEmpty(str)) {
          UIUtils.show("手机号不能为空");
          break;
        }
        if (!ZzTool.isPhone(str)) {
          UIUtils.show("请输入正确的手机号！");
          break;
        }

        mPresenter.短信登录发送验证码(str, new MyOnClick.position() {
          @Override
          public void OnClick(int position) {
            // The phone the code was sent to is passed on, not the field's current text. Edits made
            // during the request do not change the phone that is passed on.
            Intent intent = new Intent(NewInputPhoneActivity.this, VerificationCodeActivity.class);
            intent.putExtra("phone", str);
            intent.putExtra("type","login");
            startActivity(intent);

          }
        });

        break;
      case R.id.to_phone_tv_message_login:
        toActivity(ToPhoneActivity.class);
        EventReportingUtils.saveEventInfo(ctx, "XA1001","20XA1001-003");

        break;
    }
  }
  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // An invalid number stores "" instead of keeping the old value. ToPhoneActivity only prefills
    // numbers that pass isPhone, so it then shows its field as it was. For example, typing "123"
    // and then opening password login leaves that screen's phone field unfilled.
    String str = etPhone.getText().toString().trim();
    if (ZzTool.isPhone(str)) {
      SpUtils.saveStr("myinputphone", str);
    } else {
      SpUtils.saveStr("myinputphone", "");
    }
  }
}
