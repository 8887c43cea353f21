/*
 * Lets the user pick a course for an experience coupon and then activate the coupon against it.
 * setLister registers a watcher that searches on each non-blank change, opens the keyboard, and
 * reads the coupon's commodity ids, operating label ids and own id from getArguments(). loadData
 * posts those id lists with the paging values and search text and hands each page to comMethodNew;
 * the adapter's callback stores a tapped course id in id. The activation button sends that id
 * together with the coupon id and finishes the page on success.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCoupon;
import com.eltadex.nurse.bean.BeanCourseCoupon;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.adapter.ExperienceCouponAdapter;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

import butterknife.BindView;

public class ExperienceCouponActivity extends ListPage<BeanCourseCoupon.ListBean> {


    private int pageSize = 20;
    @BindView(R.id.experience_coupon_search_et)
    EditText etExpeienceCoupon;
    /**
     * Commodity ids from the coupon argument; when null, loadData sends an empty array.
     */
    private List<String> courseIdList;
    /**
     * Selected course id, set by a tap through the adapter callback or defaulted to the first
     * result in loadData; it is sent as commodityId on activation.
     */
    private String id;
    /**
     * Last non-blank trimmed query; it stays null until the user types, and Gson then writes
     * search as JSON null.
     */
    private String search;
    private List<String> operateTagIdListList;
    /**
     * The coupon's own id, sent as id on activation.
     */
    private String couponCode;

    public ExperienceCouponActivity(Context context) {
        super(context);
    }

    @Override
    public void setLister() {

        etExpeienceCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only input sends nothing and leaves search and the shown
                // results as they were.
                if (!TextUtils.isEmpty(etExpeienceCoupon.getText().toString().trim())) {
                    search = etExpeienceCoupon.getText().toString().trim();
                    // The flag is unused by loadData; the page number comes from the inherited
                    // mPage.
                    loadData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        KeyBoardUtils.openKeybord(etExpeienceCoupon);
        // The arguments string is parsed as a BeanCoupon.ListBean, and the three values read from
        // it feed every later request.
        BeanCoupon.ListBean bean = JsonUtils.bean(getArguments(), BeanCoupon.ListBean.class);
        courseIdList = bean.getListCommodityId();
        operateTagIdListList = bean.getListOperatingLabelId();
        couponCode = bean.getId();
    }

    @Override
    protected MyBaseRvAdapter<BeanCourseCoupon.ListBean> loadAdapter() {
        // Hides the empty-state view's title bar before the adapter is built.
        getEmptyAct().getTitleLLView().setVisibility(View.GONE);
        return new ExperienceCouponAdapter(ctx, R.layout.item_experience_coupon, new MyOnClick.title() {
            @Override
            public void OnClick(String string) {
                id = string;
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_experience_coupon;
    }

    @Override
    public void loadData(boolean isRefresh) {

        JsonObject jsonObject = new JsonObject();
        // Each id list is copied element by element into a JSON array, so ["a","b"] is sent as
        // ["a","b"] and a null list as [].
        JsonArray courseId = new JsonArray();
        JsonArray operateTagIdList = new JsonArray();
        if (courseIdList != null) {
            for (int i = 0; i < courseIdList.size(); i++) {
                courseId.add(courseIdList.get(i));
            }
        }
        if (operateTagIdListList != null) {
            for (int i = 0; i < operateTagIdListList.size(); i++) {
                operateTagIdList.add(operateTagIdListList.get(i));
            }
        }
        jsonObject.add("courseIdList", courseId);
        jsonObject.add("operateTagIdList", operateTagIdList);
        jsonObject.addProperty("pageNum", mPage);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("search", search);
        MyNetClient.get().listCourseSearchForCoupon(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanCourseCoupon beanCourseCoupon = JsonUtils.bean(data, BeanCourseCoupon.class);
                List<BeanCourseCoupon.ListBean> list = beanCourseCoupon.getList();
                // While nothing is selected, the first returned course becomes the default
                // selection, so activation has a commodity without a tap.
                if (TextUtils.isEmpty(id) && ZzTool.isNoNull(list)) {
                    id = list.get(0).getId();
                }
                // The page is passed on together with the response's hasNextPage flag.
                comMethodNew(list, beanCourseCoupon.isHasNextPage());
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });
    }


    /**
     * Posts {commodityId, id}; onClick passes the selected course as commodityId and couponCode as
     * id. On success it shows a fixed message and finishes the page; onReceiveError does nothing.
     */
    public void updateCouponUserSttusApp(String commodityId, String id) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commodityId", commodityId);
        jsonObject.addProperty("id", id);
        MyNetClient.get().updateCouponUseStatusApp(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {

                UIUtils.show("激活成功");
                finishPager(ctx);
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });

    }

    /**
     * The view binding routes both the dismiss view and the activation button here, with the view
     * id choosing the branch; id is whatever selection is current at the moment of the click.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_search_tv_Dissmiss:
                finishPager(ctx);

                break;

            case R.id.experience_coupon_bt:
                updateCouponUserSttusApp(id, couponCode);
                break;
            default:
                break;
        }
    }
}
