/*
 * Picks and hosts the service home page based on the recruit state returned by getRecruitPageInit.
 * initData runs on each call and on the 服务首页刷新跳转 broadcast registered in bindEvent. The hosted
 * page is rebuilt only when the raw response text differs from the one stored in mResult. Flag 2
 * also shows a service selection dialog whose dismissal triggers another initData.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.bean.serviceBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.service.ServiceIndexList;
import com.eltadex.nurse.ui.fragment.service.serviceStart;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;

public class serviceFragment extends MyBasePage {
    LinearLayout mllView;

    private String mResult;
    /**
     * Once set, this is replaced only for flags 2, 3 and 4; for any other flag the existing page
     * object is attached again.
     */
    MyBasePage servicePage = null;
    @Override
    protected int setLayoutId() {
        return R.layout.layout_service;
    }

    public serviceFragment(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {
        BroadcastUtils.register(ctx, "服务首页刷新跳转", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                触发页面浏览时间 = true;
                initData();
            }
        });
    }


    boolean 触发页面浏览时间 = false;

    /**
     * Before any page exists this reports serviceStart, the page built when no flag matches.
     */
    public String getMyBasePageName() {
        return servicePage == null ? serviceStart.class.getSimpleName() : servicePage.getClass().getSimpleName();
    }

    @Override
    public void initData() {

        MyNetClient.get().getRecruitPageInit(new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {
                KLog.log("result", ZzTool.equals(result, mResult), result);

                // send runs on every response, before the duplicate check, so even an unchanged
                // response reaches a hosted serviceStart page.
                if(servicePage != null && servicePage instanceof serviceStart){
                    ((serviceStart)servicePage).send();
                }

                // Whole response strings are compared, so a change in any field, even one
                // unrelated to the flag, rebuilds the page.
                if (ZzTool.equals(result, mResult)) return;
                mResult=result;
                serviceBean bean = JsonUtils.bean(result, serviceBean.class);

                if (bean.getNewRecruitVerifyFlag() == 2) {
                    servicePage = new ServiceIndexList(ctx, bean.getNewRecruitVerifyFlag());
                    DialogHelp.showSelectService(ctx, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            触发页面浏览时间 = true;
                            initData();
                        }
                    });
                }
               // Flags 3 and 4 also build ServiceIndexList. A first response with any other flag,
               // such as 1, leaves the page null, so serviceStart is built from the raw response.
               if(bean.getNewRecruitVerifyFlag() == 4 || bean.getNewRecruitVerifyFlag() == 3){
                    servicePage = new ServiceIndexList(ctx, bean.getNewRecruitVerifyFlag());
                }
                if (servicePage == null ) {
                    servicePage = new serviceStart(ctx, result);
                }

                KLog.log("servicePage",servicePage,"bean.getNewRecruitVerifyFlag()",bean.getNewRecruitVerifyFlag());

                mllView.removeAllViews();
                mllView.addView(servicePage.getView(), MyViewUtils.getLayoutParams());
                servicePage.initData();
                // The 触发页面浏览时间 flag, set by the broadcast or the dialog dismissal, is reset only
                // after a rebuild; an identical response returns earlier and leaves it set.
                if (触发页面浏览时间) {
                    触发页面浏览时间 = false;
                }

            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });

    }
}
