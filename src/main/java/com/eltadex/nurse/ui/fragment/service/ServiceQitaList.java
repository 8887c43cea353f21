/*
 * Shows the other nursing courses as a paged list with an optional banner header. loadData
 * requests page mPage from getServiceOtherCourseList, parses QitaBean, and passes its pageInfo
 * rows and hasNextPage to comMethodNew. It then adds a banner header when the reply has rotation
 * pictures. Each row's cover is loaded here, while name, end, people count and hot mark views go
 * to LayoutInflaterUtils.setSell with the whole ListCourseBean. A row tap opens the course by its
 * id.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.QitaBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.MyRollViewPager;

import java.util.List;

/**
 * 护理服务其他
 */

public class ServiceQitaList extends ListPage<ListCourseBean> {
    String lastPushId = "";

    public ServiceQitaList(Context context) {
        super(context);
    }

    @Override
    protected MyBaseRvAdapter<ListCourseBean> loadAdapter() {
        return new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_sourselist) {

            @Override
            protected void loadView(MyBaseRvAdapter.MyBaseVHolder holder, ListCourseBean message, int position) {
                // The text views and the hot icon are looked up here and handed to setSell
                // together with the course bean.
                TextView item_sourse_tv_penple_num = (TextView) holder.getView(R.id.item_sourse_tv_penple_num);
                TextView item_sourse_tv_name = (TextView) holder.getView(R.id.item_sourse_tv_name);
                TextView item_sourse_tv_end = (TextView) holder.getView(R.id.item_sourse_tv_end);
                ImgUtils.setImg_shape((ImageView) holder.getView(R.id.item_sourse_img), message.getCourseCoverUrl());

                ImageView im_redian = (ImageView) holder.getView(R.id.im_redian);
                LayoutInflaterUtils.setSell(message, item_sourse_tv_name, item_sourse_tv_end, item_sourse_tv_penple_num, im_redian);
            }

            @Override
            protected void onItemClick(ListCourseBean message, int position) {
                // Opens the course detail for this course id.
                ActManager.goServiceCourse(ctx, message.getId());
            }
        };
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        MyNetClient.get().getServiceOtherCourseList("" + mPage,new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                QitaBean bean = JsonUtils.bean(json, QitaBean.class);
                QitaBean.PageInfoBean pageInfo = bean.getPageInfo();
                List<ListCourseBean> list = pageInfo.getList();
                // The empty state is only a drawable, set before the rows are handed over.
                setEmpId(R.drawable.icon_serviceempty);
                comMethodNew(list, pageInfo.isHasNextPage());
                final List<QitaBean.RotationPictureBean> rotationPicture = bean.getRotationPicture();
                // The header is built only when the rotation picture list passes isNoNull, because
                // getHeadview reads its size without a check. Calling through ServiceQitaList.this
                // reaches the page's method from inside the callback.
                if (ZzTool.isNoNull(rotationPicture)) {
                    View headview = ServiceQitaList.this.getHeadview(rotationPicture);
                    myBaseRvAdapter.addHeaderView(headview);
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

    /**
     * Builds the same kind of banner header as the service project list, but from item_banner4 and
     * RotationPictureBean. The roll pager gets the page count, the indicator container and a
     * factory for each page.
     */
    private View getHeadview(final List<QitaBean.RotationPictureBean> tabsList) {
        View headview = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_banner4, recyclerView, false);
        MyRollViewPager subBanner = (MyRollViewPager) headview.findViewById(R.id.study_tab_Banner);
        LinearLayout ll_pointview = (LinearLayout) headview.findViewById(R.id.ll_pointview);
        subBanner.setPageChange(new MyRollViewPager.PageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                final QitaBean.RotationPictureBean horNavigationListBean = tabsList.get(position);
            }
        });

        subBanner.setViews(tabsList.size(), ll_pointview, new MyOnClick.getview() {
            @Override
            public View initView(final int position, ViewGroup container) {
                // Each page is a card whose im_bg shows the rotation picture.
                final QitaBean.RotationPictureBean horNavigationListBean = tabsList.get(position);
                View view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, container, false);
                ImageView im_bg = view.findViewById(R.id.im_bg);

                ImgUtils.setImg_shape(im_bg, horNavigationListBean.getRotationPicture());

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped banner is read again by its captured position.
                        final QitaBean.RotationPictureBean horNavigationListBean = tabsList.get(position);

                        // Reports the click with the id, classification id, channel id as a
                        // string, and title. The reply is not used, and the link opens without
                        // waiting.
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
                        // With an empty link address, the tap only reports the click.
                        if (!TextUtils.isEmpty(url_path)) JkhhMessageutils.toUrl(ctx, url_path);
                    }
                });


                return view;
            }
        });
        return headview;
    }

}
