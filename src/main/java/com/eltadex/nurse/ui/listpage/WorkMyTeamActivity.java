/*
 * Shows a paged list of team members split into four tabs. setLister hides the title bar, reloads
 * when a result with request code 100 comes back, and maps the tab picked in SelectFaDanView to
 * requestType before reloading. loadData sends keyword, page, page size and requestType to
 * listAndCount. On a non-paging load it also fills the header and tab counts, then tags each
 * member with the current requestType and hands the page to the ListPage base with hasNextPage.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanMyTeam;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_work.adapter.MyTeamAdapter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.view.custom.SelectFaDanView;

import java.util.List;

public class WorkMyTeamActivity extends ListPage<BeanMyTeam.MemberListBean.ListBean> {
    /**
     * Both views are assigned by WorkMyTeamActivity_ViewBinding.
     */
    TextView tvMemberCount;
    SelectFaDanView llDissmissed;

    public WorkMyTeamActivity(Context context) {
        super(context);
    }

    /**
     * Starts at 1, so the first load asks for the first tab before any tab is picked.
     */
    private int requestType = 1;// 1成员 2待处理 3 已拒绝 4已离职

    @Override
    protected MyBaseRvAdapter<BeanMyTeam.MemberListBean.ListBean> loadAdapter() {
        return new MyTeamAdapter(ctx);
    }

    @Override
    public void setLister() {
        getEmptyAct().getTitleLLView().setVisibility(View.GONE);
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 100) {
                    // Only request code 100 triggers a reload; other results are ignored here.
                    mParentloadData(false);
                }
            }
        });
        llDissmissed.setOnCheckedListener(new MyOnClick.position() {
            @Override
            public void OnClick(int pos) {
                // Tab index pos starts at 0 while requestType starts at 1, e.g. the third tab (pos
                // 2) asks for requestType 3.
                requestType = pos + 1;
                mParentloadData(false);
            }
        });
    }

    @Override
    public void loadData(final boolean isMore) {
        JsonObject mObject = new JsonObject();
        mObject.addProperty("keyWord", "");
        // mPage comes from the ListPage base; the page size goes out as the string "20", and
        // keyWord is always empty here.
        mObject.addProperty("pageNum", mPage);
        mObject.addProperty("pageSize", "20");
        mObject.addProperty("requestType", requestType);
        MyNetClient.get().listAndCount(mObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                BeanMyTeam beanMyTeam = JsonUtils.bean(s, BeanMyTeam.class);

                // Counts are read only when isMore is false; loading a further page leaves the
                // header and tab counts as they were.
                if (!isMore) {
                    //数据盒子
                    BeanMyTeam.MemberCountListVOBean memberCountListVO = beanMyTeam.getMemberCountListVO();
                    tvMemberCount.setText("(" + memberCountListVO.getMemberCount() + "人)");
                    // The four counts go to the tabs in the order of requestType 1 to 4: members,
                    // pending, refused and left.
                    llDissmissed.setData(memberCountListVO.getMemberCount() + "", memberCountListVO.getApproveCount() + "", memberCountListVO.getRefuseCount() + "", memberCountListVO.getLeavingCount() + "");
                }

                BeanMyTeam.MemberListBean memberList = beanMyTeam.getMemberList();
                List<BeanMyTeam.MemberListBean.ListBean> list = memberList.getList();
                // Each member is tagged with the tab it was fetched for, so every item carries
                // that type once it reaches the adapter.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setType(requestType);
                }
                // hasNextPage from the reply tells the base whether another page may be requested.
                comMethodNew(list, memberList.isHasNextPage());
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }

    /**
     * Wired by WorkMyTeamActivity_ViewBinding. The back image closes the page, and the search area
     * only records the D000007-002 event in this method.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_my_team_img_back:
                finishPager(ctx);
                break;
            case R.id.work_my_team_ll_search:
                EventReportingUtils.saveEventInfo(ctx, "D000007", "D000007-002");
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        // The layout must hold every view that WorkMyTeamActivity_ViewBinding looks up as
        // required.
        return R.layout.activity_work_my_team;
    }
}
