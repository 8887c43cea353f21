/*
 * Shows a paged list of work members, from which the user picks one to receive admin rights.
 * loadData asks WorkerList for page mPage, 20 rows at a time, removes the current user's own
 * entry, and hands the rest to comMethodNew together with the server's hasNextPage flag. onClick
 * runs when the view binding sees a tap on the confirm button. It reads the adapter's selected
 * member, records an event, and asks for confirmation. After confirmation, applyChangeAdmin sends
 * the member id and opens the result screen when the request succeeds.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanWorkMember;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_work.activity.UpdateAdminResultActivity;
import com.eltadex.nurse.ui.main_work.adapter.MyMemberListAdapter;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的成员
 */
public class MyMemberListActivity extends ListPage<BeanWorkMember.ListBean> {

    /**
     * Set by MyMemberListActivity_ViewBinding; nothing in this class reads it.
     */
    TextView btSure;

    public MyMemberListActivity(Context context) {
        super(context);
    }

    /**
     * Created in loadAdapter. onClick reads the selection from it, so loadAdapter must run before
     * any click.
     */
    private MyMemberListAdapter myMemberListAdapter;

    @Override
    protected MyBaseRvAdapter<BeanWorkMember.ListBean> loadAdapter() {

        // Any result returned to the host activity reloads the first page, whatever the request or
        // result code.
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                mParentloadData(false);
            }
        });
        myMemberListAdapter = new MyMemberListAdapter(ctx, R.layout.item_work_member2);
        return myMemberListAdapter;
    }


    @Override
    public void loadData(boolean isRefresh) {


        JsonObject param = new JsonObject();
        param.addProperty("requestType", "1");
        // mPage comes from the ListPage base. pageSize is sent as the string "20".
        param.addProperty("pageNum", mPage);
        param.addProperty("pageSize", "20");

        MyNetClient.get().WorkerList(param, new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);

                BeanWorkMember beanWorkMember = JsonUtils.bean(result, BeanWorkMember.class);
                List<BeanWorkMember.ListBean> list = beanWorkMember.getList();
                //过滤掉自己
                List<BeanWorkMember.ListBean> myList = new ArrayList<>();
                String userId = SpUtils.getCurrentUser().getId();
                // The filter runs after the server has paged the data, so a page containing the
                // current user shows 19 rows, not 20. Paging still follows the server's
                // hasNextPage.
                for (int i = 0; i < list.size(); i++) {
                    BeanWorkMember.ListBean listBean = list.get(i);
                    if (!TextUtils.equals(listBean.getUserId(), userId)) {
                        myList.add(listBean);
                    }
                }

                comMethodNew(myList, beanWorkMember.isHasNextPage());
            }

            // Errors are not handled in this class; the list keeps whatever it already shows.
            @Override
            public void onReceiveError(String msg, int code) {

            }

        });
    }

    /**
     * 负责人修改
     */
    public void applyChangeAdmin(String memberId) {

        JsonObject param = new JsonObject();
        // The id sent here is the row's getId value, not its getUserId value, which the list
        // filter compares against.
        param.addProperty("memberId", memberId);

        MyNetClient.get().applyChangeAdmin(param, new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {


                // Opens the result screen with no extras. The member list is not reloaded at this
                // point.
                Intent intent = new Intent(ctx, UpdateAdminResultActivity.class);
                ctx.startActivity(intent);
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_member_list;
    }

    public void onClick() {

        final BeanWorkMember.ListBean listBean = myMemberListAdapter.getSelectBean();
        // A null selection means no member was picked. A prompt is shown and nothing is sent.
        if (listBean == null) {
            UIUtils.show("请选择成员");
            return;
        }

        final String memberId = listBean.getId();
        // The event is saved before the empty-id check, so it is recorded even when memberId is
        // empty and no dialog follows.
        EventReportingUtils.saveEventInfoId(ctx, "D0000011", "D0000011-003", memberId);
        if (!TextUtils.isEmpty(memberId)) {

            // The admin-change request is sent only from the dialog's confirm callback.
            DialogHelp.showDialogType(ctx, "是否确认分配权限", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyChangeAdmin(memberId);
                }
            });
        }


    }
}
