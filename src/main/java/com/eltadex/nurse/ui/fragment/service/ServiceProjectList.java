/*
 * Lists the nursing service products page by page, with a rotating banner header and a share
 * action on each product. loadData requests page mPage, parses FuwuxiangmuBean, and passes the
 * pageInfo rows and hasNextPage to comMethodNew. When the reply carries rotation pictures, it
 * builds a banner view from them and adds it as an adapter header. loadAdapter also places an icon
 * on the right of the title bar that opens the ServiceSelect page.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.FuwuxiangmuBean;
import com.eltadex.nurse.bean.ShareMiniBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ShareUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;

import java.util.List;

/**
 * 护理服务项目列表
 */

public class ServiceProjectList extends ListPage<FuwuxiangmuBean.PageInfoBean.ListBean> {

    public ServiceProjectList(Context context) {
        super(context);
    }

    @Override
    protected MyBaseRvAdapter<FuwuxiangmuBean.PageInfoBean.ListBean> loadAdapter() {
        // This is set up while the adapter is created. The icon opens ServiceSelect titled for
        // services, with 6662 as the code, the same code the order list uses for its detail page.
        getEmptyAct().setRightText(R.drawable.icon_fuwugengduo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.ShowPagerFromAct(ctx, ServiceSelect.class, "服务", "", 6662);
            }
        });


        return new MyBaseRvAdapter<FuwuxiangmuBean.PageInfoBean.ListBean>(ctx, R.layout.item_servicexiamgmi) {
            @Override
            protected void loadView(MyBaseRvAdapter.MyBaseVHolder holder, FuwuxiangmuBean.PageInfoBean.ListBean message, int position) {
                holder.setImg_shape(R.id.im_view, message.getProductImageUrl());
                holder.setText(R.id.tv_name, message.getProductName());
                holder.setText(R.id.item_message_tv_message, message.getProductDesc());

                // The share icon is switched on for every row. Tapping it builds a mini-program
                // share for this product and hands it to ShareUtils.shareMINApp.
                holder.setVisible(R.id.im_share, true);
                holder.setOnClick(R.id.im_share, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ShareMiniBean shareMiniBean = new ShareMiniBean();
                        // The title wraps the product name in brackets. The mini-program path
                        // identifies the product by productCode, and the username comes from
                        // URLConstant.miniApp_user_name.
                        shareMiniBean.setTitle("【" + message.getProductName() + "】专业护士提供服务，便捷高效安全放心。");
                        shareMiniBean.setContent(message.getProductDesc());
                        shareMiniBean.setPath("/pages/home/service/index?source=hsjapp&productCategory=1&productCode=" + message.getProductCode());
                        shareMiniBean.setUsername(URLConstant.miniApp_user_name);
                        // The web URL and image URL are the same fixed address for every product.
                        shareMiniBean.setWebUrl("https://pic.example/fuwu/static/h5/share/appletServcieShare.png");
                        shareMiniBean.setImageUrl("https://pic.example/fuwu/static/h5/share/appletServcieShare.png");
                        ShareUtils.shareMINApp(ctx, shareMiniBean);
                    }
                });

                // The price shows a yen sign at 0.8 scale followed by MaxSpecAmount as given. It
                // skips the numFormat that the order list applies to earnings.
                holder.setText(R.id.tv_view1, SpannableStringUtils.getBuilder(ctx, " \u00a5 ").setProportion(0.8f)
                        .append(message.getMaxSpecAmount()).create());

            }

            @Override
            protected void onItemClick(FuwuxiangmuBean.PageInfoBean.ListBean message, int position) {
                // A row tap opens the product page by its productCode.
                ActManager.goServiceProject(ctx, message.getProductCode());
            }
        };

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        MyNetClient.get().getServiceProjectList("" + mPage,
                new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String json) {
                        FuwuxiangmuBean bean = JsonUtils.bean(json, FuwuxiangmuBean.class);
                        FuwuxiangmuBean.PageInfoBean pageInfo = bean.getPageInfo();

                        // The banner data sits beside pageInfo in the reply, not inside it.
                        final List<FuwuxiangmuBean.FuwuRotationPictureVOBean> tabsList = bean.getFuwuRotationPictureVO();
                        List<FuwuxiangmuBean.PageInfoBean.ListBean> list = pageInfo.getList();
                        // The empty state here uses only a drawable, unlike the order list, which
                        // inflates its own empty view.
                        setEmpId(R.drawable.icon_serviceempty);
                        comMethodNew(
                                list, pageInfo.isHasNextPage());
                        // The header is built only after the rows are handed over, and only when
                        // the rotation picture list passes isNoNull. getHeadview relies on this,
                        // since it reads the list size without a check.
                        if (ZzTool.isNoNull(tabsList)) {
                            View headview = getHeadview(tabsList);
                            myBaseRvAdapter.addHeaderView(headview);
                        }
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {
                    }
                });
    }

    /**
     * Builds the banner header as a MyRollViewPager with an indicator row. setViews receives the
     * page count, the indicator container and a factory that turns a position into a page view.
     */
    private View getHeadview(final List<FuwuxiangmuBean.FuwuRotationPictureVOBean> tabsList) {
        // Inflated against the RecyclerView with attach set to false, so the adapter, not the
        // inflater, adds it to the list.
        View headview = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_banner3, recyclerView, false);
        MyRollViewPager subBanner = (MyRollViewPager) headview.findViewById(R.id.study_tab_Banner);
        LinearLayout ll_pointview = (LinearLayout) headview.findViewById(R.id.ll_pointview);
        subBanner.setPageChange(new MyRollViewPager.PageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                final FuwuxiangmuBean.FuwuRotationPictureVOBean horNavigationListBean = tabsList.get(position);
            }
        });

        if (ZzTool.isNoNull(tabsList)) {
            final FuwuxiangmuBean.FuwuRotationPictureVOBean horNavigationListBean = tabsList.get(0);
        }

        subBanner.setViews(tabsList.size(), ll_pointview, new MyOnClick.getview() {
            @Override
            public View initView(final int position, ViewGroup container) {
                // Each page is a card whose im_bg shows this banner's rotation picture.
                final FuwuxiangmuBean.FuwuRotationPictureVOBean horNavigationListBean = tabsList.get(position);
                View view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, container, false);
                ImageView im_bg = view.findViewById(R.id.im_bg);

                ImgUtils.setImg_shape(im_bg, horNavigationListBean.getRotationPicture());

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final FuwuxiangmuBean.FuwuRotationPictureVOBean horNavigationListBean = tabsList.get(position);

                        // A tap first reports the click to the server with the banner id,
                        // navigation classification id, channel id turned into a string, and
                        // title. Both replies are ignored, and the link opens without waiting for
                        // the report.
                        MyNetClient.get().OnclickBanner(horNavigationListBean.getId(), horNavigationListBean.getNavigationClassificationId(),
                                horNavigationListBean.getPutChannelId() + "", horNavigationListBean.getRotationPictureTitle(), new MyCallBack(ctx) {
                                    @Override
                                    public void onReceiveData(String dataString) {

                                    }

                                    @Override
                                    public void onReceiveError(String msg, int code) {

                                    }
                                });
                        String url_path = horNavigationListBean.getLinkAddress();
                        // Only a non-empty link address is opened through JkhhMessageutils.toUrl;
                        // with an empty one the tap just reports the click.
                        if (!TextUtils.isEmpty(url_path)) JkhhMessageutils.toUrl(ctx, url_path);
                    }
                });


                return view;
            }
        });
        return headview;
    }
}
