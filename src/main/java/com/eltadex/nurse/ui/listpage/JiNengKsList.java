/*
 * Shows a paged list of exams as cards. loadData asks MyNetClient for page mPage of the test list
 * and parses the reply into MyBeanTest. It passes the list and the hasNextPage flag to
 * comMethodNew from ListPage, and the adapter built in loadAdapter fills each item_study_test3 row
 * from one ListBean. Item clicks and request errors are ignored.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.MyBeanTest;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.JsonUtils;

import java.util.List;

public class JiNengKsList extends ListPage<MyBeanTest.ListBean> {
    public JiNengKsList(Context ctx) {
        super(ctx);
    }

    @Override
    protected MyBaseRvAdapter<MyBeanTest.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<MyBeanTest.ListBean>(ctx, R.layout.item_study_test3) {
            @Override
            protected void loadView(MyBaseVHolder holder, MyBeanTest.ListBean listBean, final int i) {
                // Only the name, duration and question count come from the bean; the skill label
                // line is a fixed caption with no value from the bean.
                holder.setText(R.id.my_test_tv_name, "恭喜你学完了【" + listBean.getName() + "】");
                holder.setText(R.id.tv_jineng, "通过考试可获得技能标签：");
                holder.setText(R.id.my_test_tv_time, "考试时长：" + listBean.getDuration() + "分钟");
                holder.setText(R.id.my_test_tv_num, "试题数量：" + listBean.getQuestionCount() + "题");
            }
            @Override
            protected void onItemClick(MyBeanTest.ListBean listBean, int i) {
            }
        };
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // The page number is sent as a string built from mPage; the other two arguments are fixed
        // for this list.
        MyNetClient.get().getMyTestList( mPage + "", "2", "", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {

                MyBeanTest myBeanTest = JsonUtils.bean(s, MyBeanTest.class);
                List<MyBeanTest.ListBean> list = myBeanTest.getList();
                setEmpId(R.drawable.icon_kaoshikong);
                comMethodNew(list, myBeanTest.isHasNextPage());
            }

            @Override
            public void onReceiveError(String s, int i) {

            }
        });

    }


    @Override
    protected int setLayoutId() {
        return R.layout.page_jinengkaoshi;
    }
}
