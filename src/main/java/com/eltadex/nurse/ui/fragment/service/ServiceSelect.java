/*
 * Lets a nurse pick the nursing-service tags they are good at and saves the choice to the server.
 * initData fetches the product list with the already chosen codes, flags matching beans as
 * selected and fills the flexbox RecyclerView. Tapping an item toggles its flag, capped at
 * maxCount, and keeps selectCodeList and selectNameList in step with the flags. Tapping tvService
 * posts the joined codes. is修改界面 is set in bindEvent and read by initData, which also uses the
 * adapter built there, so initData relies on bindEvent having run first.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ServiceSelectBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.GuideViewDialog;
import com.eltadex.nurse.widget.flexbox.MyFlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelect extends MyBasePage {

    RecyclerView mRecyclerView;
    TextView tvService;
    TextView tvView1;
    TextView tvView2;
    TextView tvName;
    CheckBox cvView;
    View backRl;

    /**
     * Null until the fetch in initData succeeds; getSelectList and 点击问号 both read it.
     */
    private List<ServiceSelectBean.ServiceProductListBean> serviceProductList;
    private MyBaseRvAdapter<ServiceSelectBean.ServiceProductListBean> myBaseRvAdapter;
    /**
     * Comes from the server response and is zero until the response arrives.
     */
    private int maxCount;
    /**
     * Left null by the one-argument constructor, so each use is guarded by a null check.
     */
    private MyOnClick.position positionListener;
    /**
     * initData replaces this list wholesale with the server's codes; after that, item taps add and
     * remove codes in place.
     */
    List<String> selectCodeList = new ArrayList<>();
    List<String> selectNameList = new ArrayList<>();
    /**
     * Fixed once in bindEvent; it chooses between the agreement-and-next-step layout and the
     * back-and-save layout.
     */
    private boolean is修改界面;

    public ServiceSelect(Context mC, MyOnClick.position longListener) {
        super(mC);
        this.positionListener = longListener;
    }

    public ServiceSelect(Context mC) {
        super(mC);
    }


    /**
     *  点击问号
     */
    public void 点击问号() {
        // Shows the help dialog built from the current product list, which is null before data
        // loads.
        DialogHelp.serviceWenhao(ctx, serviceProductList);
    }

    @Override
    protected void bindEvent() {
        // A non-null getEmptyAct() selects the is修改界面 mode, and the host's title bar is hidden so
        // this page's own header and back button stand alone.
        if (getEmptyAct() != null) {
            //如果不等于空那么说明是修改界面
            is修改界面 = true;
            getEmptyAct().getTitleLLView().setVisibility(View.GONE);
        } else {
            is修改界面 = false;
        }

        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox is enforced only outside is修改界面 mode; if it is unchecked,
                // the page toasts and sends nothing.
                if (!is修改界面) {
                    boolean checked = cvView.isChecked();
                    if (!checked) {
                        UIUtils.show("请勾选协议");
                        return;
                    }
                }
                // The selected codes go through ZzTool.getString with "," as the separator; that
                // string is the only payload of the save request.
                String string = ZzTool.getString(selectCodeList, ",");
                ZzTool.getString(selectNameList, ",");
                KLog.log("string", string);

                // On success the page toasts, reports position 0 to the listener and, in is修改界面
                // mode, finishes the screen and broadcasts "保存护理服务刷新". The error callback does
                // nothing here.
                MyNetClient.get().saveUserAdeptNurseServiceList(string, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        UIUtils.show("保存成功");
                        if (positionListener != null) {
                            positionListener.OnClick(0);
                        }

                        if (is修改界面) {
                            ActTo.finish(ctx);
                            BroadcastUtils.send(ctx, "保存护理服务刷新");
                        }
                    }

                    @Override
                    public void onReceiveError(String errorMessage, int code) {

                    }
                });
            }
        });
        // wrapping rows, items stretched, packed at the start
        MyFlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(ctx);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(0);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        // Each row shows the product name, and setSelected mirrors the bean's select flag so the
        // row's selected-state styling follows it.
        myBaseRvAdapter = new MyBaseRvAdapter<ServiceSelectBean.ServiceProductListBean>(ctx, R.layout.servicetishi_item) {
            @Override
            protected void loadView(MyBaseVHolder holder, ServiceSelectBean.ServiceProductListBean data, int position) {
                holder.setText(R.id.tv_service, data.getProductName());
                holder.getView(R.id.tv_service).setSelected(data.isSelect());
            }

            @Override
            protected void onItemClick(ServiceSelectBean.ServiceProductListBean data, int position) {
                // The cap only blocks adding. With maxCount 3 and three chosen, tapping a fourth
                // shows the toast, while tapping a chosen one still removes it and leaves two.
                if (!data.isSelect() && (getSelectList().size() >= maxCount)) {
                    UIUtils.show("您最多可选择" + maxCount + "项擅长服务哟");
                    return;
                }
                // The flag flips first and the lists follow it; remove matches by String equals
                // and drops the first equal entry.
                data.setSelect(!data.isSelect());
                if (data.isSelect()) {
                    selectCodeList.add(data.getProductCode());
                    selectNameList.add(data.getProductName());
                } else {
                    selectCodeList.remove(data.getProductCode());
                    selectNameList.remove(data.getProductName());
                }
                // Only the tapped row rebinds, which refreshes its selected state.
                notifyItemChanged(position);
                notifyBtn();
            }
        };
        mRecyclerView.setAdapter(myBaseRvAdapter);

    }

    /**
     * Counts the selection from the beans' flags rather than from selectCodeList, by scanning the
     * whole product list on each call.
     */
    private List<ServiceSelectBean.ServiceProductListBean> getSelectList() {
        List<ServiceSelectBean.ServiceProductListBean> serviceSelect = new ArrayList<>();
        for (int i = 0; i < serviceProductList.size(); i++) {
            ServiceSelectBean.ServiceProductListBean serviceSelectBean = serviceProductList.get(i);
            boolean select = serviceSelectBean.isSelect();
            if (select) {
                serviceSelect.add(serviceSelectBean);
            }
        }
        return serviceSelect;
    }

    @Override
    public void initData() {
        tvService.setSelected(true);
        // Sets up the two layouts: is修改界面 shows back and "保存", and the other mode shows the
        // agreement texts, the checkbox and "下一步".
        if (is修改界面) {
            backRl.setVisibility(View.VISIBLE);
            tvView2.setVisibility(View.GONE);
            tvView1.setVisibility(View.GONE);
            cvView.setVisibility(View.GONE);
            tvService.setText("保存");
            tvName.setText("修改您最擅长的护理服务");
        } else {
            backRl.setVisibility(View.GONE);
            tvView2.setVisibility(View.VISIBLE);
            tvView1.setVisibility(View.VISIBLE);
            cvView.setVisibility(View.VISIBLE);
            tvService.setText("下一步");
            tvName.setText("选择您擅长的护理服务标签");
        }

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.finish(ctx);
            }
        });
        cvView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyBtn();
            }
        });
        tvView1.setText("我已经充分熟知");
        // Appends coloured text segments after the plain lead-in; tapping the whole TextView opens
        // protocol.html.
        tvView1.append(ZzTool.getString("#04498D", "《护士服务协议》"));
        tvView1.append(ZzTool.getString("#ff666666", "的内容，承诺遵守并开通服务。"));
        tvView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.goWebViewPlusService(ctx, "protocol.html");
            }
        });

        // Loads the product list, the maximum count and the saved codes in a single request.
        MyNetClient.get().getAdeptNurseServiceList(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                ServiceSelectBean serviceSelectBean = JsonUtils.bean(data, ServiceSelectBean.class);
                maxCount = serviceSelectBean.getMaxCount();
                String productCodeList = serviceSelectBean.getProductCodeList();
                // Rebuilds the code list from the server's comma-separated string, then flags each
                // product whose code it contains and appends that product's name to
                // selectNameList.
                selectCodeList = ZzTool.getListSplit(productCodeList, ",");
                serviceProductList = serviceSelectBean.getServiceProductList();
                for (int i = 0; i < serviceProductList.size(); i++) {
                    ServiceSelectBean.ServiceProductListBean serviceProductListBean = serviceProductList.get(i);
                    if (selectCodeList.contains(serviceProductListBean.getProductCode())) {
                        serviceProductListBean.setSelect(true);
                        selectNameList.add(serviceProductListBean.getProductName());
                    }
                }
                // Data is handed to the adapter only after the flags are set, so the first bind
                // already shows the saved selections.
                myBaseRvAdapter.setData(serviceProductList);
                notifyBtn();

                // The guide dialog is shown only when products exist, and it is posted to the
                // RecyclerView's queue so it runs after the current UI work.
                if (ZzTool.isNoNull(serviceProductList)) {
                    mRecyclerView.post(new Runnable() {
                        @Override

                        public void run() {

                            GuideViewDialog.show(new GuideViewDialog(ctx, "服务选择擅长项目").setAnimation(R.id.im_anim));
                        }

                    });


                }


            }

            @Override
            public void onReceiveError(String errorMessage, int code) {

            }
        });


    }

    private void notifyBtn() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.page_service;
    }


}
