/*
 * Screen where the logged-in user sets a nickname. initView wires the submit button to onClick and
 * hides the back control, and initData shows the default nickname as the field's hint. Submitting
 * sends the entered text to the server, or the default when the field is empty. On success the
 * locally saved user info is updated, a user-change broadcast is sent and the activity finishes
 * with RESULT_OK.
 */
package com.eltadex.nurse.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.utils.UserInfoUtil;

public class UpdateNickNameActivity extends BaseActionBarActivity {

    protected static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.et_nickname)
    protected EditText mEtNickName;

    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;

    private String mNickName;
    /**
     * Returned to the caller under BUNDLE_KEY_REQUEST_CODE in the result intent; it holds 0.
     */
    private final int requestCode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean haveZhuce() {
        return false;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.set_nickname;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit:
                handleNickName();
                break;
            default:
                break;
        }
    }

    private void handleNickName() {
        final AppContext ac = AppContext.getInstance();
        final UserInfo userInfo = ac.getUserInfo();
        // With no logged-in user nothing happens: no dialog is shown and no request is sent.
        if (userInfo != null) {
            mNickName = mEtNickName.getText().toString();
            if (TextUtils.isEmpty(mNickName)) {
                // Empty input becomes 访客 followed by the uid, e.g. uid 42 gives 访客42, matching the
                // hint set in initData.
                mNickName = "访客" + userInfo.mUid;
            }
            showWaitDialog(R.string.progress_register);
            CommentApis.updateNickName(this, userInfo.mUid, mNickName, new HttpApiBase.ApiBaseCallback() {
                @Override
                public void onRequestFailure(Throwable error) {
                    super.onRequestFailure(error);
                    hideWaitDialog();
                }
                @Override
                public void onRequestComplete(BaseDTO respObject) {
                    super.onRequestComplete(respObject);
                    // Error code "0" means success, "9001" shows the server's own message, and
                    // anything else shows a generic failure; the wait dialog is hidden in every
                    // branch and in the failure callback.
                    if ("0".equals(respObject.mErrorCode)) {
                        // The local copy changes only after the server accepts, so a rejected
                        // request leaves the saved nickname as it was.
                        userInfo.mNickName = mNickName;
                        UserInfoUtil.saveUserInfo(ctx, userInfo);
                        AppContext.showToast("设置成功");
                        handleSuccess();
                    } else if ("9001".equals(respObject.mErrorCode)) {
                        AppContext.showToast(respObject.msg);
                    } else {
                        AppContext.showToast("设置失败");
                    }
                    hideWaitDialog();
                }
            });
        }
    }
    private void handleSuccess() {

        Intent data = new Intent();
        data.putExtra("BUNDLE_KEY_REQUEST_CODE", requestCode);
        setResult(Activity.RESULT_OK, data);
        // 发送通知广播
        ctx.sendBroadcast(new Intent("net.oschina.action.USER_CHANGE"));
        finish();
    }

    @Override
    public void initView() {
        mBtnSubmit.setOnClickListener(this);
        back.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        final AppContext ac = AppContext.getInstance();
        final UserInfo userInfo = ac.getUserInfo();
        if (userInfo != null) {
            mEtNickName.setHint("访客" + userInfo.mUid);
        }
    }
}
