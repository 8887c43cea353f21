/*
 * Picks which workstation page to show inside the root layout, based on the join state the server
 * reports. initData requests the workstation info and parses it. A new page is built only when the
 * state differs from the last one seen, so repeated loads with the same state keep the current
 * page. Each new page's view is attached before its initData runs, and the page is then handed
 * this fragment through MyOnClick.Obj.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCerficateInform;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.workstation.managerWorkStation;
import com.eltadex.nurse.ui.fragment.workstation.memberWorkStation;
import com.eltadex.nurse.ui.fragment.workstation.noWorkStation;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;

public class WorkStationFragment extends MyBasePage {


    LinearLayout llRootView;


    /**
     * Last join state shown; starting at -1 means the first response builds a page unless the
     * server itself reports -1.
     */
    private int mflag = -1;

    @Override
    protected void bindEvent() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_workstation2;
    }

    public WorkStationFragment(Context ctx) {
        super(ctx);
    }

    @Override
    public void initData() {
        JsonObject jsonObject = new JsonObject();
        MyNetClient.get().checkWorkstationInfo(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("请求工作室状态", "result", result);
                BeanCerficateInform data=JsonUtils.bean(result,BeanCerficateInform.class);
                // The page is marked loaded only if the network is connected when the response
                // arrives, whatever the parsed state is.
                if(NetUtils.isNetConnected()){
                    setLoaded(true);
                }
                KLog.log("工作室状态","data.getJoinState()",data.getJoinState(),"mflag",mflag);
                if (mflag != data.getJoinState()) {
                    mflag = data.getJoinState();
                    ListPage page;
                    // State 5 gives the member page and 3 the manager page; every other value,
                    // including the -1 start value, falls through to the no-workstation page.
                    if (mflag == 5) {
                        page = new memberWorkStation(ctx);
                    } else if (mflag == 3) {
                        page = new managerWorkStation(ctx);
                    } else {
                        page = new noWorkStation(ctx);
                    }
                    llRootView.removeAllViews();
                    llRootView.addView(page.getView());
                    // initData runs after the view is attached. The cast that follows needs each
                    // of the three page classes to implement MyOnClick.Obj, or it throws
                    // ClassCastException.
                    page.initData();
                    ((MyOnClick.Obj) page).setObj(WorkStationFragment.this);
                }
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });


    }
}
