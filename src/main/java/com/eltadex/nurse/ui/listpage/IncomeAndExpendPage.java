/*
 * Shows a paged account income and expense history. loadData requests one page, flattens each
 * month's history entries into a single list for the adapter, and fills a header row from the
 * first month of that page. The header is hidden when ZzTool.isNull reports the month list. The
 * empty-state image is set before the rows are passed to comMethodNew together with the
 * hasNextPage flag.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanIncomeAndExpenditureDEtailData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.adapter.IncomeAndExpenditureAdapter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细列表
 */
public class IncomeAndExpendPage extends ListPage<BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean> {
    /**
     * Header views that show the month and its totals; they are filled in loadData.
     */
    @BindView(R.id.item_iae_details_title_tv_source)
    TextView tvSource;
    @BindView(R.id.item_iae_details_title_tv_income)
    TextView tvIncome;
    @BindView(R.id.item_iae_details_title_tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.item_iae_details_title_ll)
    View titleLl;

    public IncomeAndExpendPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_income_and_expenditure_details;
    }

    @Override
    protected MyBaseRvAdapter<BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean> loadAdapter() {
        EventReportingUtils.saveEventInfo(ctx,"F000007","F000007-001");
        return new IncomeAndExpenditureAdapter(ctx);
    }

    @Override
    public void loadData(boolean isLoad) {
        JsonObject object = new JsonObject();
        // pageNum and pageSize are sent as JSON numbers here, not as strings.
        object.addProperty("pageNum", mPage);
        object.addProperty("pageSize", 20);
        MyNetClient.get().getAccountIncomeAndExpend(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanIncomeAndExpenditureDEtailData beanList = JsonUtils.bean(data, BeanIncomeAndExpenditureDEtailData.class);
                List<BeanIncomeAndExpenditureDEtailData.ListBean> all = beanList.getList();
                if (ZzTool.isNull(all)) {
                    titleLl.setVisibility(View.GONE);
                } else {
                    titleLl.setVisibility(View.VISIBLE);
                }

                setEmpId(R.drawable.icon_shouzhimingxikong);
                List<BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean> historyList = new ArrayList<>();
                for (int i = 0; all != null && i < all.size(); i++) {
                    // Only the first month of each response fills the header, so loading a later
                    // page replaces it with that page's first month.
                    if (i == 0) {
                        BeanIncomeAndExpenditureDEtailData.ListBean item = all.get(i);
                        tvSource.setText(item.getMonth());
                        tvIncome.setText("支出¥" + item.getTotalExpend());
                        tvExpenditure.setText("收入¥" + item.getTotalIncome());
                    }
                    // Months are flattened in order; for example, months with 3 and 2 entries
                    // produce 5 rows.
                    historyList.addAll(all.get(i).getHistoryList());
                }
                comMethodNew(historyList, beanList.isHasNextPage());
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });
    }
}
