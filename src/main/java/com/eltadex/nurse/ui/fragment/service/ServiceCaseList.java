/*
 * Shows a paged list of service cases loaded from getCasusList. Each row shows the case image,
 * name and description, and tapping a row opens the case by its id through
 * ActManager.goServiceCase. A response that carries rotation pictures also adds a banner header.
 * Each banner page reports the tap through OnclickBanner and opens its link address when one is
 * set. Paging state (mPage), recyclerView and myBaseRvAdapter come from ListPage.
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
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ServiceCaseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;

import java.util.List;

public class ServiceCaseList extends ListPage<ServiceCaseBean.PageInfoBean.ListBean> {

    public ServiceCaseList(Context ctx) {
        super(ctx);
    }

    @Override
    protected MyBaseRvAdapter<ServiceCaseBean.PageInfoBean.ListBean> loadAdapter() {
        // Rows use the item_servicecase layout, and the image is loaded through setImg_shape.
        return new MyBaseRvAdapter<ServiceCaseBean.PageInfoBean.ListBean>(ctx, R.layout.item_servicecase) {

            @Override
            protected void loadView(MyBaseVHolder vh, ServiceCaseBean.PageInfoBean.ListBean obj, int position) {
                vh.setImg_shape(R.id.im_view, obj.getImagePath());
                vh.setText(R.id.tv_name, obj.getCasusName());
                vh.setText(R.id.item_message_tv_message, obj.getCasusDescription());
            }

            @Override
            protected void onItemClick(ServiceCaseBean.PageInfoBean.ListBean obj, int position) {
                String id = obj.getId();
                ActManager.goServiceCase(ctx, id);
            }
        };
    }

    String lastPushId = "";

    @Override
    public void loadData(boolean loadmore) {
        // The current page number is sent as a string, and ListPage decides its value for fresh
        // loads and load-more.
        MyNetClient.get().getCasusList(mPage+"", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                ServiceCaseBean obj = JsonUtils.bean(data, ServiceCaseBean.class);
                ServiceCaseBean.PageInfoBean pageInfo = obj.getPageInfo();

                List<ServiceCaseBean.PageInfoBean.ListBean> list = pageInfo.getList();

                // The empty-state drawable is set before comMethodNew so it is in place when an
                // empty list is handed over.
                setEmpId(R.drawable.icon_serviceempty);
                // hasNextPage is passed on so that ListPage can tell whether more pages may be
                // requested.
                comMethodNew(list, pageInfo.isHasNextPage());

                List<ServiceCaseBean.RotationPictureBean> rotationPicture = obj.getRotationPicture();
                // The header is built from the same response on every successful load whose
                // rotationPicture list ZzTool.isNoNull accepts, and each such load adds a new
                // header view to the adapter.
                if (ZzTool.isNoNull(rotationPicture)) {
                    View itemTvRLunbo = getHeadview(rotationPicture);
                    myBaseRvAdapter.addHeaderView(itemTvRLunbo);
                }
            }

            @Override
            public void onReceiveError(String errmsg, int code) {

            }
        });
    }

    private View getHeadview(List<ServiceCaseBean.RotationPictureBean> tabsList) {
        // The view is inflated against recyclerView with attachToRoot false, so it gets matching
        // layout params but is only attached when the adapter adds it as a header.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_banner3, recyclerView, false);

        MyRollViewPager myRollViewPager = view.findViewById(R.id.study_tab_Banner);
        LinearLayout ll_pointview = view.findViewById(R.id.ll_pointview);
        myRollViewPager.setPageChange(new MyRollViewPager.PageSelectListener() {
            @Override
            public void onPageSelected(int pagePosition) {

                ServiceCaseBean.RotationPictureBean obj = tabsList.get(pagePosition);
            }
        });

        // The page count is taken from tabsList.size(), and ll_pointview is handed over as the
        // indicator container. The callback builds each page on demand from tabsList at its
        // position.
        myRollViewPager.setViews(tabsList.size(), ll_pointview, new MyOnClick.getview() {
            @Override
            public View initView(int position, ViewGroup container) {
                ServiceCaseBean.RotationPictureBean  obj = tabsList.get(position);
                View item_view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, container, false);
                ImageView im_view = item_view.findViewById(R.id.im_bg);

                ImgUtils.setImg_shape(im_view, obj.getRotationPicture());

                item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read again from tabsList by the captured position when the
                        // tap happens.
                        ServiceCaseBean.RotationPictureBean rotationPictureBean = tabsList.get(position);

                        // The tap is reported with the picture id, classification id, channel id
                        // as a string, and title. Both callbacks are empty, so navigation never
                        // waits for this report or depends on its result.
                        MyNetClient.get().OnclickBanner(rotationPictureBean.getId(),
                                rotationPictureBean.getNavigationClassificationId(),
                                rotationPictureBean.getPutChannelId() + "",
                                rotationPictureBean.getRotationPictureTitle(),
                                new MyCallBack(ctx) {
                                    @Override
                                    public void onReceiveData(String data) {
                                    }

                                    @Override
                                    public void onReceiveError(String errmsg, int code) {

                                    }
                                });

                        String linkAddress = tabsList.get(position).getLinkAddress();
                        // Only a non-empty link address is opened, so pictures without a link just
                        // report the tap.
                        if (!TextUtils.isEmpty(linkAddress)) {
                            JkhhMessageutils.toUrl(ctx, linkAddress);
                        }
                    }
                });

                return item_view;
            }
        });

        return view;
    }
}
