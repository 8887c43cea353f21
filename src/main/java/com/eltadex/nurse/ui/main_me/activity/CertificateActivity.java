/*
 * Shows the user's certificates as a list. initView sets up the RecyclerView and adapter, then
 * initData fetches the certificates and drops every entry whose inner certificate list
 * ZzTool.isNull flags. Tapping an item comes back through onClick(String, String, String), which
 * opens an H5 page with request code 100. Whatever that page returns, onActivityResult reloads the
 * list so that changes show up. The title-bar back area finishes the activity.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanCerficationData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.adapter.CertificateAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class CertificateActivity extends BaseActivity implements CertificateAdapter.ItemOnClickListener {

    @BindView(R.id.certificate_recyclerView)
    RecyclerView recyclerView;

    private CertificateAdapter certificateAdapter;


    /**
     * CertificateAdapter calls this when an item is tapped. The tag "internetCertificate" opens a
     * page that takes only the id. Any other tag opens authDetails and passes the tag on as
     * isEdit, together with isType. For example, id "7", isType "1" and tag "true" give
     * authDetails.html?id=7&isType=1&isEdit=true after Base_h5.
     */
    @Override
    public void onClick(String editTag, String isType, String id) {
        if (TextUtils.equals(editTag, "internetCertificate")) {
            String url = URLConstant.Base_h5 + "internetCertificate.html?id=" + id;
            ActManager.goWebView(ctx, url, 100);
        } else {
            String url = URLConstant.Base_h5 + "authDetails.html?id=" + id + "&isType=" + isType + "&isEdit=" + editTag;
            ActManager.goWebView(ctx, url, 100);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#F84025");
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter is created and given its listener here, but it is attached to the
        // RecyclerView only when a response arrives in initData.
        certificateAdapter = new CertificateAdapter(this);
        certificateAdapter.setOnItemOnClickListener(this);
        EventReportingUtils.saveEventInfo(ctx, "F000010", "20XF010-001");//查看资格证书
        initData();
    }

    /**
     * Sends an empty JSON body. Each successful response replaces the adapter's data and attaches
     * the adapter again, so repeated calls after returning from a page simply refresh the list.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        MyNetClient.get().listCertificateByUserNurseId(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                //证书列表
                List<BeanCerficationData> list = JsonUtils.list(result, BeanCerficationData.class);
                // Entries to drop are collected first and removed in one removeAll afterwards.
                // Removing inside the index loop would shift the list and skip the element that
                // follows each removal.
                List<BeanCerficationData> del = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BeanCerficationData beanCerficationData = list.get(i);
                    if (ZzTool.isNull(beanCerficationData.getListUserNurseCertificateAppVO())) {
                        del.add(beanCerficationData);
                    }
                }
                list.removeAll(del);
                certificateAdapter.setdata(list);
                recyclerView.setAdapter(certificateAdapter);
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });
    }


    /**
     * Reloads for any request and result code, including a cancelled page, so the list always
     * matches the server after an H5 page closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    /**
     * Only the title-bar back area is routed here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.ysf_title_bar_back_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ysf_title_bar_back_area:
                ActTo.finish(ctx);
                break;
        }
    }
}
