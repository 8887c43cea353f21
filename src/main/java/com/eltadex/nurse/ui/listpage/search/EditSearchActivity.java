/*
 * Searches workstations as the user types and lists the matches; tapping a match opens its detail
 * URL and closes this screen. initView registers the text listener, opens the keyboard, reads the
 * "type" extra, builds the adapter and sets the layout manager, in that order. Searching runs only
 * when "type" is "workFragment": any change that leaves non-empty text sends a request for one
 * page of 20, and the callback fills or clears the adapter. Emptying the box clears the adapter at
 * once, without a request.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanWorkService;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_work.adapter.EditSearchWorkAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KeyBoardUtils;

import java.util.List;

import butterknife.BindView;

public class EditSearchActivity extends BaseActivity implements TextWatcher, EditSearchWorkAdapter.OnItemOnclickLitener {
    @BindView(R.id.edit_search_et_txt)
    EditText et;
    @BindView(R.id.edit_search_recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number passed to searchWork; nothing in this class changes it, so every response takes
     * the first-page branch of the callback.
     */
    private int index = 1;
    private EditSearchWorkAdapter adapter;
    private String keyWord = "";
    /**
     * Copied from the launching intent's "type" extra; when the extra is absent it is null, and
     * onTextChanged then never searches.
     */
    private String type;
    /**
     * Replaced by each response with the list from that page.
     */
    private List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> workServiceList;



    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_search;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the whole field instead of s, so the check always sees the current text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (TextUtils.equals(type, "workFragment")) {
            if(!TextUtils.isEmpty(et.getText().toString())) {
                searchWork(index);
            }else {
                // With the box empty, the shown results are dropped and the list is redrawn
                // without any request.
                adapter.setData(null);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        et.addTextChangedListener(this);
        KeyBoardUtils.openKeybord(et);
        initIntent();
        initAdapter();
        initRecycler();
        initData();
    }

    private void initData() {

    }

    private void initRecycler() {
        // Span count 1 lays the results out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
    }

    private void initAdapter() {
        adapter = new EditSearchWorkAdapter(this);
        adapter.setOnItemOnclickLitener(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
    }

    /**
     * The request body is {keyWord: trimmed text, pageNum, pageSize: 20}; typing " ab" sends
     * keyWord "ab". The parameter index shadows the field of the same name.
     */
    private void searchWork(final int index) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyWord",et.getText().toString().trim());
        jsonObject.addProperty("pageNum",index);
        jsonObject.addProperty("pageSize",20);

        MyNetClient.get().workList(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // The parse expects getWorkstationListVOPageInfo() and its list to be present;
                // size is that same list's length.
                BeanWorkService beanWorkService = JsonUtils.bean(data, BeanWorkService.class);
                workServiceList = beanWorkService.getWorkstationListVOPageInfo().getList();
                int size = beanWorkService.getWorkstationListVOPageInfo().getList().size();

                // Pages after the first go to updateData, with null in place of an empty page.
                if (index != 1) {
                    if (workServiceList.size() > 0){
                        adapter.updateData(workServiceList);
                    }else {
                        adapter.updateData(null);
                    }
                } else {
                    // An empty first page clears the shown results. The adapter is attached to
                    // the list only once a first page has results.
                    if (size != 0){
                        adapter.setData(workServiceList);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setData(null);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });
    }

    @Override
    public void onItemOnclick(int position) {
        // For an item whose id is 42, the URL is Base_h5 followed by
        // "studioDetails.html?workstationId=42"; position indexes the adapter's current data.
        String confUrl = URLConstant.Base_h5 + "studioDetails.html?" + "workstationId="
                + adapter.getData().get(position).getId();
        ActManager.goWebView(ctx, confUrl);
        ActTo.finish(ctx);
    }


    /**
     * Runs when the dismiss view is clicked, as wired in EditSearchActivity_ViewBinding, and
     * finishes the screen.
     */
    public void onclick() {
        ActTo.finish(ctx);
    }
}
