/*
 * Shows a city picker built from a cached city-list JSON string read with SpUtils: cities are
 * grouped into letter sections under a header that holds the located city and a grid of hot
 * cities, with an A–Z strip beside the list. setBeanData builds the section list and the
 * letter-to-row map arrTitle. The strip click and the list's scroll listener both use that map or
 * the data list, each offsetting by one for the header. Typing filters cityList into a dialog that
 * is reused. Picking a hot city reports an event, sends a local broadcast with its name and code,
 * and finishes the activity.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.ListBaseAdapter;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFindAddress;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.LocationUtils;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCityActivity extends BaseActivity {
    EditText editText;
    private List<BeanFindAddress.CityListBean> cityList;
    private MyViewDialog dialog;
    private addresAdapter addresAdapter;
    private addresAdapter dialogaddresAdapter;
    RecyclerView rvDingwei;
    RecyclerView rvZhimu;
    TextView tvIndexname;
    private MyBaseRvAdapter<String> zimuAdatapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Maps each initial, exactly as stored in the data, to the data-list index of its title row;
     * stays null until setBeanData runs.
     */
    private Map<String, Integer> arrTitle;
    private TextView item_header_city_dw;
    /**
     * The 26 letters of the side strip; a letter's index here is also its row in zimuAdatapter,
     * which the scroll listener relies on when it highlights a letter.
     */
    String[] addres = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    @Override
    public int getLayoutId() {
        return R.layout.activity_sourse_city;
    }

    @Override
    public void initView() {
        addresAdapter = new addresAdapter(ctx);
        linearLayoutManager = new LinearLayoutManager(ctx);
        ImgUtils.setRvAdapter(rvDingwei, linearLayoutManager, addresAdapter);
        // A letter row is drawn dark when it is the adapter's selected position and grey
        // otherwise, so moving the selection and notifying recolours the strip.
        zimuAdatapter = new MyBaseRvAdapter<String>(ctx, R.layout.pop_user, ZzTool.getListStr(addres)) {
            @Override
            protected void loadView(MyBaseVHolder holder, String bean, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                if (getSelectPosition() == position) {
                    textView.setTextColor(Color.parseColor("#222222"));
                } else {
                    textView.setTextColor(Color.parseColor("#999999"));
                }
                holder.setText(R.id.tv_name, bean);
            }

            @Override
            protected void onItemClick(String bean, int position) {
                setSelectAndNotify(position);
                // arrTitle is null when no cached city list was loaded. The lookup uses the
                // lowercase letter, so it finds a section only when the data's initials are
                // lowercase.
                Integer position2 = arrTitle == null ? null : arrTitle.get(bean.toLowerCase());
                KLog.log("position", bean, position2);
                if (null != position2) {
                    // + 1: the adapter's header (location, hot cities) comes before the data rows
                    linearLayoutManager.scrollToPosition(position2 + 1);
                }
            }
        };

        ImgUtils.setRvAdapter(rvZhimu, zimuAdatapter);
        initLister();
        // When nothing is stored under this key, setBeanData never runs: the list stays empty,
        // arrTitle stays null and no header is added.
        String addressStr = SpUtils.getStr("搜索地址");
        if (ZzTool.isNoEmpty(addressStr)) {
            setBeanData(addressStr);
        }

    }

    /**
     * Example: two cities with initial a followed by one with b become [title a, city, city, title
     * b, city], and arrTitle holds a→0 and b→3; with the header before them, the b title sits at
     * adapter position 4. The list, header and hot-city grid are built only when the hot city list
     * passes ZzTool.isNoNull.
     */
    private void setBeanData(String cityStr) {
        BeanFindAddress bean = JsonUtils.bean(cityStr, BeanFindAddress.class);
        List<BeanFindAddress.HotCityListBean> hotCityList = bean.getHotCityList();
        // Kept for the fuzzy search in initLister, which reads it on each text change.
        cityList = bean.getCityList();
        arrTitle = new HashMap<>();
        if (ZzTool.isNoNull(hotCityList)) {

            List<BeanFindAddress.CityListBean> list = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {
                BeanFindAddress.CityListBean selectBean = cityList.get(i);
                String initial = selectBean.getInitial();
                // Cities are not sorted here, so sections follow input order; a title row is added
                // only the first time an initial appears.
                if (!arrTitle.keySet().contains(initial)) {
                    // list.size() before the add is the index this title row is about to take.
                    arrTitle.put(initial, list.size());
                    BeanFindAddress.CityListBean titlBean = new BeanFindAddress.CityListBean();
                    titlBean.setType(1);
                    titlBean.setInitial(initial);
                    list.add(titlBean);
                }
                list.add(selectBean);
            }

            View inflate = LayoutInflater.from(ctx).inflate(R.layout.pop_share_layout, rvDingwei, false);
            GridView gridView = inflate.findViewById(R.id.city_header_gridview);
            item_header_city_dw = inflate.findViewById(R.id.city_header_tv_gps);
            // Concatenating with an empty string turns a missing city_name extra into the text
            // null.
            item_header_city_dw.setText(getIntent().getStringExtra("city_name") + "");
            TextView viewById = inflate.findViewById(R.id.city_header_tv_renew_gps);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder is set before the permission check, so it stays shown if the
                    // check fails and the method returns.
                    item_header_city_dw.setText("定位中...");
                    if (!QxUtils.checkShowAllDialogLocation(SearchCityActivity.this.ctx)) {
                        return;
                    }
                    LocationUtils.get().startLocation(ctx, new MyOnClick.position() {
                        @Override
                        public void OnClick(int postion) {
                            // The callback's position argument is ignored; the label is read from
                            // the static field JKHHApp.cityName当前.
                            item_header_city_dw.setText(JKHHApp.cityName当前);
                        }
                    });
                }
            });
            // The header takes adapter position 0, which the plus-one and minus-one offsets in the
            // strip click and the scroll listener assume.
            addresAdapter.addHeaderView(inflate);
            addresAdapter.setData(list);
            gridView.setAdapter(new ListBaseAdapter<BeanFindAddress.HotCityListBean>(ctx, R.layout.item_gridview_cyb_change_city, hotCityList) {
                @Override
                protected void loadView(ViewHolder holder, BeanFindAddress.HotCityListBean bean, int position) {
                    holder.setText(R.id.item_gridview_cyb_change_hot_city, bean.getName());
                }

                @Override
                protected void onItemClick(BeanFindAddress.HotCityListBean bean, int position) {
                    // A hot city is wrapped as an ItemEntity with its code as id and its name as
                    // value, the shape selectItem reads.
                    ItemEntity entity = new ItemEntity();
                    entity.setId(bean.getCode());
                    entity.setmValue(bean.getName());
                    selectItem(entity);
                }
            });
        }
    }

    private void initLister() {
        rvDingwei.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // - 1: the adapter's header (location, hot cities) comes before the data rows. The
                // floating letter shows only when the header is scrolled away.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // At position 0, while the header is visible, the first data row's initial is
                // still read, but the letter is hidden.
                String initial = addresAdapter.getData().get(Math.max(position - 1, 0)).getInitial();
                if (position < 1) {
                    tvIndexname.setVisibility(View.GONE);
                } else {
                    tvIndexname.setVisibility(View.VISIBLE);
                }
                tvIndexname.setText(initial.toUpperCase());
                // indexOf gives -1 for an initial outside A–Z; if that becomes the selection, no
                // letter row matches it and the whole strip turns grey.
                ArrayList<String> list =ZzTool.getList(addres);
                Integer integer = list
                        .indexOf(initial.toUpperCase());
                zimuAdatapter.setSelectAndNotify(integer);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test on the city name over the raw
                // cityList, not the grouped list, so title rows never reach the dialog.
                if (ZzTool.isNoEmpty(s)) {
                    List<BeanFindAddress.CityListBean> list = new ArrayList<>();
                    for (int i = 0; cityList != null && i < cityList.size(); i++) {
                        BeanFindAddress.CityListBean selectBean = cityList.get(i);
                        String name = selectBean.getName();
                        if (name.contains(s)) {
                            list.add(selectBean);
                        }
                    }
                    // The dialog is created once, then reused. Later text replaces its data and
                    // shows it again if it was dismissed.
                    if (dialog == null) {
                        dialog = new MyViewDialog(ctx, R.layout.activity_fuzz_search);
                        RecyclerView recyclerView = dialog.findViewById(R.id.fuzz_search_recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
                        dialogaddresAdapter = new addresAdapter(ctx);
                        recyclerView.setAdapter(dialogaddresAdapter);
                        dialogaddresAdapter.setData(list);
                        dialog.show();
                    } else {
                        dialogaddresAdapter.setData(list);
                        dialog.show();
                    }
                } else {
                    // Clearing the text only hides the dialog; its adapter keeps the last results
                    // until the next non-empty text replaces them.
                    KLog.log("dialog == null", dialog == null);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 restarts location. The header label exists only if setBeanData built
        // it, hence the null check.
        if (requestCode == 110) {
            LocationUtils.get().startLocation(this, new MyOnClick.position() {
                @Override
                public void OnClick(int postion) {
                    if (item_header_city_dw != null) {
                        item_header_city_dw.setText(JKHHApp.cityName当前);
                    }
                    //刷新定位地址
                }
            });
        }
    }

    /**
     * The event ids depend on whether the from extra is initNoMemberHeader. The name and code then
     * go out as a local broadcast with action 定位刷新 before the activity finishes, so only receivers
     * in this process get the choice.
     */
    private void selectItem(ItemEntity entity) {
        if ("initNoMemberHeader".equals(getIntent().getStringExtra("from"))) {
            EventReportingUtils.saveEventInfoId(ctx, "D000001", "D000001-002", entity.getId());
        } else {
            EventReportingUtils.saveEventInfoId(ctx, "C000001", "C000001-003", entity.getId());
        }
        Intent intent = new Intent("定位刷新");
        intent.putExtra("name", entity.getValue());
        intent.putExtra("code", entity.getId());
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        ActTo.finish(ctx);
    }

    /**
     * Bound to the back button by the view binding; any other view id does nothing.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.sourch_city_tv_back) {
            ActTo.finish(ctx);
        }
    }
}
