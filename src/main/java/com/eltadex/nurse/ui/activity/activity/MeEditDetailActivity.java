/*
 * A page for editing the nickname. It prefills the field from its arguments and adds a 保存 action
 * to the host's title bar. That action sends the text as a nickname update, then closes the page
 * on success.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 编辑昵称
 */

public class MeEditDetailActivity extends MyBasePage {

    protected EditText meTv;

    public MeEditDetailActivity(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_edit_detail;
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public void initData() {
        String data = getArguments();
        // Prefills only when the argument is non-empty; otherwise the layout's own text stays.
        if (ZzTool.isNoEmpty(data)){
            meTv.setText(data);
        }

        getEmptyAct().setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only zero-length text is refused; text made of spaces passes as a name.
                if (TextUtils.isEmpty(meTv.getText().toString())) {
                    UIUtils.show(ctx, "请输入昵称");
                } else {
                    JsonObject jo = new JsonObject();
                    // The request body has one property, for example {"nickname":"abc"}.
                    jo.addProperty("nickname", meTv.getText().toString());
                    sendData(jo);
                }
            }
        });
    }

    private void sendData(JsonObject jo) {
        MyNetClient.get().updateUserNurseApp(jo, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // The page closes only on success; an error reply leaves it open with the text
                // intact.
                finishPager(ctx);
            }

            @Override
            public void onReceiveError(String code, int errorCode) {
            }
        });
    }
}
