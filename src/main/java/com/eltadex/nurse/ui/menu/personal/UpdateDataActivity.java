/*
 * Edits the signed-in user's profile: real name, nickname, workplace and phone. onCreate fills the
 * form from UserApi.getUserInfo, URL-decoding the text fields. It also attaches a layout listener
 * that scrolls the root so the submit button stays above the soft keyboard. Submitting checks that
 * name and workplace are filled, URL-encodes the text fields except the phone, and sends them with
 * UserApi.updateUserInfo. On success it copies the new nickname into the application's user info
 * and closes.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetUserInfo;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.utils.ZzTool;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.net.URLEncoder;

/**
 * “个人”界面中“修改资料”界面
 */
public class UpdateDataActivity extends BaseTitleActivity {

    @ViewInject(R.id.tv_user_name)
    private TextView mUserName;     // 用户名

    @ViewInject(R.id.et_update_name)
    EditText mNameEditText;         // 姓名

    @ViewInject(R.id.et_nickname)
    EditText mNicknameEditText;     // 昵称

    @ViewInject(R.id.et_update_unit)
    EditText mCompanyEditText;      // 所在单位

    @ViewInject(R.id.et_update_cell_phone)
    EditText mCellPhoneEditText;    // 手机号

    @ViewInject(R.id.btn_update_submit)
    private Button mBtnUpdateSubmit;

    @ViewInject(R.id.ll_root_view)
    private LinearLayout mRootView;



    /**
     * Registers a listener that stays on root and fires on every layout pass, so the scroll is
     * recomputed each time the keyboard opens or closes.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // 利用root.getViewTreeObserver()来实现监听键盘的弹出。
        // 当root的高度会发生变化，此时系统会调用：onGlobalLayout()。因此只用在onGlobalLayout()添加监听message，就可以实现监听键盘输入法的弹出
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当键盘弹出隐藏的时候会调用次方法，所以有可能会执行多遍
            @Override
            public void onGlobalLayout() {
                // 获取root在窗体的可视区域
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);

                // 获取root在窗体的不可视区域高度(被遮挡的高度)
                int rootInvisibleHeight = root.getRootView()
                        .getHeight() - rect.bottom;

                // 若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    // 获取scrollToView在窗体的坐标,location[]数组里面装的是x和y坐标
                    scrollToView.getLocationInWindow(location);

                    // 计算root滚动高度，使scrollToView在可见区域的底部
                    int srollHeight = (location[1] + scrollToView.getHeight())
                            - rect.bottom;
                    // Continuing the example, a button whose top is at 1000 and height 120 gives
                    // 1000 + 120 - 1100 = 20, so the content moves up 20 px and the button's
                    // bottom edge meets the visible bottom.
                    root.scrollTo(0, srollHeight);
                } else {
                    // 键盘隐藏
                    root.scrollTo(0, 0);
                }

            }
        });
    }


    /**
     * Fills the form from the server. name and org_name are always URL-decoded, nickname only when
     * present, and cellphone is shown as received. A value that can't be decoded is shown as
     * received.
     */
    private void getUserDetailInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // With no stored user nothing is requested and the form stays blank.
            UserApi.getUserInfo(userInfo.mUid, userInfo.mMemberId, new RequestCallback() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onRequestComplete(BaseDTO dto) {
                    super.onRequestComplete(dto);

                    GetUserInfo getUserInfo = (GetUserInfo) dto;
                    // Any exception in this block is printed and swallowed; since all decodes run
                    // before any setText, a throw from one of them leaves every field empty.
                    try {

                        getUserInfo.name = ZzTool.decode1(getUserInfo.name);
                        getUserInfo.org_name = ZzTool.decode1(getUserInfo.org_name);
                        if(getUserInfo.nickname!=null)
                            getUserInfo.nickname = ZzTool.decode1(getUserInfo.nickname);

                        if (getUserInfo != null) {

                            mNameEditText.setText(getUserInfo.name);
                            mCompanyEditText.setText(getUserInfo.org_name);
                            // The phone number is shown as received, matching updateUserInfo,
                            // which sends it without encoding.
                            mCellPhoneEditText.setText(getUserInfo.cellphone);
                            mNicknameEditText.setText(getUserInfo.nickname);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }


    @OnClick(R.id.btn_update_submit)
    public void updateUserInfo(View v) {
        String name = mNameEditText.getText().toString();
        String nickname = mNicknameEditText.getText().toString();
        String org_name = mCompanyEditText.getText().toString();
        String cellphone = mCellPhoneEditText.getText().toString();
        // Name is checked before workplace, so when both are empty only the name warning shows;
        // nickname and phone may be empty.
        if (name != null && !name.equals("")) {
            if (org_name != null && !org_name.equals("")) {

                try {
                    // UTF-8 form encoding, so "a b" becomes "a+b"; an exception here ends the
                    // submit without sending anything.
                    name = URLEncoder.encode(name, "UTF-8");
                    org_name = URLEncoder.encode(org_name, "UTF-8");
                    // An empty nickname is sent as the empty string, unencoded.
                    if (nickname != null && !nickname.equals(""))
                        nickname = URLEncoder.encode(nickname, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                final UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
                if (userInfo != null) {
                    // Captured for the callback: the raw input, not the encoded form that is sent,
                    // is what lands in mNickName on success.
                    final String finalNickname = mNicknameEditText.getText().toString();
                    UserApi.updateUserInfo(userInfo.mUid, userInfo.mMemberId, name,
                            nickname, org_name, cellphone, new RequestCallback() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onRequestComplete(BaseDTO dto) {
                            super.onRequestComplete(dto);
                            // On success only the nickname is copied into the in-memory user info;
                            // the other edited fields are not stored locally here.
                            if (dto.isSucceeded()) {
                                UserInfo myUserInfo = NurseApplication.getInstance().getUserInfo();
                                myUserInfo.mNickName = finalNickname;
                                // Written back through setUserInfo so other screens reading
                                // NurseApplication see the new nickname.
                                NurseApplication.getInstance().setUserInfo(myUserInfo);
                                Toast.makeText(UpdateDataActivity.this, R.string.nurse_warn_update_success, Toast.LENGTH_LONG).show();
                                UpdateDataActivity.this.finish();
                            } else {
                                // A non-empty server message is preferred over the generic failure
                                // text.
                                if (dto.msg != null && !dto.msg.equals("")) {
                                    Toast.makeText(UpdateDataActivity.this, dto.msg, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(UpdateDataActivity.this, R.string.nurse_warn_update_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
                } else {
                    Toast.makeText(this, R.string.nurse_warn_please_login_first, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, R.string.nurse_warn_company_is_null, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, R.string.nurse_warn_name_is_null, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_update_data);
        ViewUtils.inject(this);

        // The heading shows an empty user name when nobody is signed in.
        if (NurseApplication.getInstance().getUserInfo() != null) {
            mUserName.setText("用户名： "
                    + NurseApplication.getInstance().getUserInfo().mUserName);
        }else{
            mUserName.setText("用户名： ");
        }

        initTitleBack();
        getUserDetailInfo(NurseApplication.getInstance().getUserInfo());
        // Called after inject so mRootView and mBtnUpdateSubmit are bound; the button is the view
        // kept visible above the keyboard.
        controlKeyboardLayout(mRootView, mBtnUpdateSubmit);
    }
}
