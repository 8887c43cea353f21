/*
 * Lets a signed-in user change their nickname. onCreate binds the views and starts
 * InitNickNameDate, whose request fills the text box with the server's nickname after URL-decoding
 * it. The update button URL-encodes the typed text and sends it with UserApi.updateNickname. The
 * nickNameStr field is shared by that request's callback and onPostExecute. A successful update
 * shows a toast and closes the screen, and a failed one shows the server's message or a generic
 * warning.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetUserInfo;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * "个人" "用户昵称"界面
 */
public class NicknameActivity extends BaseTitleActivity {

    @ViewInject(R.id.update_nickname)
    EditText nickNameEditText;
    /**
     * Starts empty and is overwritten only by the decoded nickname from the getUserInfo reply.
     */
    String nickNameStr = "";


    @OnClick(R.id.btn_update_nickname)
    private void updateNickName(View v){
        String nickName = nickNameEditText.getText().toString();
        // An empty box stops here with the name-is-null warning and sends nothing.
        if(nickName!=null && !nickName.equals("")){

            try {
                // Encodes as UTF-8 form data, so "a b" is sent as "a+b"; if encoding threw, the
                // raw text would be sent instead.
                nickName = URLEncoder.encode(nickName, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            final UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
            // Without a stored user there is no uid or member id to send, so the user is asked to
            // log in.
            if(userInfo!=null){
                UserApi.updateNickname(userInfo.mUid, userInfo.mMemberId, nickName, new RequestCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onRequestComplete(BaseDTO dto) {
                        super.onRequestComplete(dto);
                        if(dto.isSucceeded()) {
                            Toast.makeText(NicknameActivity.this, R.string.nurse_warn_update_success, Toast.LENGTH_LONG).show();
                            // Closing on success returns to the previous screen; a failure keeps
                            // this screen open for another try.
                            NicknameActivity.this.finish();
                        } else {
                            // A non-empty server message is preferred over the generic failure
                            // text.
                            if(dto.msg!=null && !dto.msg.equals("")){
                                Toast.makeText(NicknameActivity.this, dto.msg, Toast.LENGTH_LONG).show();
                            }else{
                                Toast.makeText(NicknameActivity.this, R.string.nurse_warn_update_failed, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }else{
                Toast.makeText(this,R.string.nurse_warn_please_login_first,Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this,R.string.nurse_warn_name_is_null,Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_update_nickname);

        ViewUtils.inject(this);
        initTitleBack();

        // Started after ViewUtils.inject so nickNameEditText is bound before onPostExecute writes
        // to it.
        new InitNickNameDate().execute();
    }


    /**
     * Runs the user-info request from a worker thread; onPostExecute then copies nickNameStr into
     * the text box on the UI thread.
     */
    class InitNickNameDate extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            final UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                UserApi.getUserInfo(userInfo.mUid, userInfo.mMemberId, new RequestCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onRequestComplete(BaseDTO dto) {
                        super.onRequestComplete(dto);

                        GetUserInfo getUserInfo = (GetUserInfo) dto;
                        // A null reply leaves the text box as it is.
                        if (getUserInfo != null) {
                            try {
                                // A missing nickname leaves nickNameStr at its initial value.
                                // The reply comes after onPostExecute, so the field is set here,
                                // on the UI thread.
                                if(getUserInfo.nickname!=null) {
                                    // Decoded as UTF-8 to mirror the URL encoding updateNickName
                                    // applies before sending; a decode failure is caught below and
                                    // leaves the box unchanged.
                                    nickNameStr = URLDecoder.decode(getUserInfo.nickname, "UTF-8");
                                    // runOnUiThread posts the update when called off the UI thread
                                    // and runs it at once when already on it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            nickNameEditText.setText(nickNameStr);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            nickNameEditText.setText(nickNameStr);
            super.onPostExecute(aVoid);
        }
    }
}
