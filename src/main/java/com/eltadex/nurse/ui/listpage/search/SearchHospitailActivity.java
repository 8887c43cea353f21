/*
 * Shows a hospital search page that queries hospitals by name as the user types, 20 rows per page,
 * and saves a tapped hospital's code and name to the user's profile before closing. Text changes
 * trigger the parent's reload into loadData, and loadData passes each response to comMethodNew
 * along with its has-next-page flag. The dismiss button closes the page. The other button opens a
 * manual-entry screen with request code 100, and any result for that request code closes this page
 * too. The et field is read in loadAdapter, so it must be bound before that method runs.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanHospitail;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.activity.InputHospitailActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class SearchHospitailActivity extends ListPage<BeanHospitail.ListBean> {

    public SearchHospitailActivity(Context ctx) {
        super(ctx);
    }

    EditText et;
    /**
     * Sent as pageSize in every request, while the parent's mPage supplies the page number.
     */
    private int pageSize=20;

    @Override
    protected MyBaseRvAdapter<BeanHospitail.ListBean> loadAdapter() {
        KeyBoardUtils.openKeybord(et);
        getEmptyAct().getTitleLLView().setVisibility(View.GONE);
        // Registered on the host activity, so the manual-entry screen opened by onClick with
        // request code 100 also ends this page when it returns, whatever its resultCode; other
        // request codes are ignored.
        getBaseAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (requestCode == 100) finishPager(ctx);
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. Non-empty text asks the parent to reload with
                // false. Empty text clears the rows locally without sending a request.
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    mParentloadData(false);
                } else {
                    myBaseRvAdapter.setData(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return new MyBaseRvAdapter<BeanHospitail.ListBean>(ctx, R.layout.item_edit_search) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanHospitail.ListBean listBean, int i) {
                holder.setText(R.id.edit_search_tv_content,listBean.getName());
            }

            @Override
            protected void onItemClick(BeanHospitail.ListBean listBean, int position) {
                String code = listBean.getCode();
                String name = listBean.getName();
                // These two properties form the whole body of the profile update sent by sendData.
                JsonObject bean=new JsonObject();
                bean.addProperty("hospitalCode",code);
                bean.addProperty("hospitalName",name);
                sendData(bean);
            }
        };

    }


    @Override
    public void loadData(boolean isshow) {
        String s = et.getText().toString();
        // Guards against an empty query, for example when the parent reloads after the field was
        // cleared; no request is sent and the shown rows stay as they are.
        if(ZzTool.isEmpty(s))return;
        JsonObject bean=new JsonObject();
        bean.addProperty("name",s);
        bean.addProperty("pageNum",mPage);
        bean.addProperty("pageSize",pageSize);
        MyNetClient.get().listHospital(bean, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String error, int code) {

            }

            @Override
            public void onReceiveData(String data) {
                // Parses the response and hands the parent's comMethodNew the page of hospitals
                // and whether another page follows.
                BeanHospitail beanHospitail = JsonUtils.bean(data, BeanHospitail.class);
                List<BeanHospitail.ListBean> list = beanHospitail.getList();
                boolean hasNextPage = beanHospitail.isHasNextPage();
                // 设置数据
                comMethodNew(list,hasNextPage);
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_hospitail;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SearchHospitai_tv_dismiss:
                finishPager(ctx);
                break;
            case R.id.SearchHospitai_bt:
                ActTo.go(ctx,InputHospitailActivity.class,100);
                break;
        }
    }

    /**
     * The page closes only after the server accepts the profile update; the error override does
     * nothing, so a failed update leaves the page open.
     */
    private void sendData(JsonObject bean) {
        MyNetClient.get().updateUserNurseApp(bean, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String error, int code) {

            }

            @Override
            public void onReceiveData(String data) {
                finishPager(ctx);
            }
        });
    }
}
