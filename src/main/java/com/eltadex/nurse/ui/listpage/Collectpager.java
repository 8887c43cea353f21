/*
 * Shows a paged list of collected items, filtered by type through a two-tab header. mType holds
 * the selected type as a string, "2" by default and "1" for the other tab. clickOn1 and clickOn2
 * switch it, change the header background and call mParentloadData(false). loadData sends mType
 * inside typeList to MyNetClient.getCollecton, along with mPage and a page size of 20. setLister
 * creates tabHelp, so it must run before either click handler is used.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.Beanshoucang;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.adapter.CollectAdapter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.widget.indicator.TabHelp;

import org.json.JSONArray;
import org.json.JSONObject;

public class Collectpager extends ListPage<Beanshoucang.ListBean> {
    /**
     * Header container whose background drawable shows which tab is active; it is bound by
     * Collectpager_ViewBinding.
     */
    protected View llShoucangbj;
    private TabHelp tabHelp;//资讯课程

    public Collectpager(final Context mContext) {
        super(mContext);
    }

    private String mType = "2";//收藏类型[1=课程，2= 动态]

    @Override
    protected MyBaseRvAdapter<Beanshoucang.ListBean> loadAdapter() {
        // Resetting here makes every newly built adapter start on type "2", which matches the
        // ll_scview1 tab that setLister passes to tabHelp.
        mType = "2";

        CollectAdapter adapter = new CollectAdapter(ctx);
        adapter.setLister(new MyOnClick.title() {
            @Override
            public void OnClick(String type) {
                // Any title callback from CollectAdapter triggers a reload with false and keeps
                // the current mType.
                mParentloadData(false);
            }
        });
        return adapter;
    }

    @Override
    public void setLister() {
        EventReportingUtils.saveEventInfo(ctx, "F000012", "20XF012-001");
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                mParentloadData(false);
            }
        });

        tabHelp = new TabHelp();
        tabHelp.OnClick(findViewById(R.id.ll_scview1));


    }

    public void clickOn1(View view) {//资讯
        llShoucangbj.setBackgroundResource(R.drawable.icon_shoucangbj1);
        tabHelp.OnClick(view);
        mType = "2";
        mParentloadData(false);
    }

    public void clickOn2(View view) {//课程
        llShoucangbj.setBackgroundResource(R.drawable.icon_shoucangbj2);
        tabHelp.OnClick(view);
        mType = "1";
        mParentloadData(false);
    }

    @Override
    public void loadData(boolean isMore) {
        //[1=课程，2= 动态]
        JSONArray array = new JSONArray();
        // typeList is a JSON array holding only mType, for example ["1"] after clickOn2 or ["2"]
        // after clickOn1.
        array.put(mType);
        JSONObject obj = new JsonUtilsObj()
                .add("pageNum", mPage)
                .add("pageSize", 20)
                .add("typeList", array)
                .build();

        MyNetClient.get().getCollecton(obj.toString(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                Beanshoucang obj = JsonUtils.bean(result, Beanshoucang.class);

                setEmpId(R.drawable.icon_shoucangkong);
                comMethodNew(obj.getList(), obj.isHasNextPage());
            }

            @Override
            public void onReceiveError(String code, int type) {
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_listshoucang;
    }
}
