/*
 * Displays the nurse's business card: QR code, name, department, brief introduction and avatar,
 * all loaded from one server call in initData. 编辑名片 opens the card-editing web page with request
 * code 6662. 保存名片 renders rlView into a bitmap and saves it. The view fields are set by
 * CallCardpage_ViewBinding, which also routes the two button clicks to these methods.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.bean.CallCardBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

public class CallCardpage extends MyBasePage {
    public CallCardpage(Context context) {
        super(context);
    }

    @Override
    protected void bindEvent() {
        // The hint text is fixed and does not depend on the loaded card.
        tvView2.setText("使用\"暖小加\"小程序，扫描我的二维码即可跟我完成绑定，有问题都可以随时向我进行咨询哟");
    }

    /**
     * Package-private views assigned by CallCardpage_ViewBinding. They are null until binding
     * runs.
     */
    ImageView imView;
    TextView tvView2;
    private CallCardBean bean;

    @Override
    protected int setLayoutId() {
        return R.layout.callcard_page1;
    }

    public void 编辑名片() {
        ActManager.goWebViewPlusService(ctx, "editBusinessCard.html",6662);
    }
    RelativeLayout rlView;
    public void 保存名片() {
        // Captures whatever rlView currently shows, so saving before initData's response arrives
        // stores a card without the loaded data.
        Bitmap bitmapByView = BitmapUtils.getBitmapByView(rlView);
        BitmapUtils.saveBitmap(bitmapByView);
        UIUtils.show("保存成功");
    }
    @Override
    public void initData() {
        MyNetClient.get().getNurseCardByNurseId(new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String result, int code) {

            }

            @Override
            public void onReceiveData(String result) {
                bean = JsonUtils.bean(result, CallCardBean.class);
                // The QR code arrives as a base64 string and is decoded straight into a bitmap.
                imView.setImageBitmap(BitmapUtils.base64ToBitmap2(bean.getNurseQrCode()));
                setText(R.id.tv_name,ZzTool.isNoEmpty(bean.getNurseName(),""));
                // Without a vice department only the department is shown. Otherwise both are
                // joined by a hyphen, for example "科室：外科-二病区".
                if (ZzTool.isEmpty(bean.getViceDepartmentName())){
                    setText(R.id.tv_keshi,"科室："+ ZzTool.isNoEmpty(bean.getDepartmentName(),""));
                }else {
                    setText(R.id.tv_keshi,"科室："+ ZzTool.isNoEmpty(bean.getDepartmentName()+"-"+bean.getViceDepartmentName(),""));
                }
                setText(R.id.tv_jianjie,"个人简介："+ ZzTool.isNoEmpty(bean.getNurseBrief(),""));
                ImgUtils.setImg_ava((ImageView) findViewById(R.id.tv_view1),bean.getNurseHeadUrl());
            }
        });
    }
}
