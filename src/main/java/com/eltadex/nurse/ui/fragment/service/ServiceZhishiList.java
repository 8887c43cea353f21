/*
 * A paged list of service courses built on ListPage. loadAdapter supplies rows that show a cover
 * image and sale text and open the course on tap. loadData requests page mPage and hands the list
 * and hasNextPage to comMethodNew. When the response carries rotation pictures, loadData also adds
 * a banner header. Each banner page loads its picture; on tap it reports the click to the server,
 * then opens the page's link address if it has one.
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
import com.eltadex.nurse.bean.xiaozhishiBean;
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

public class ServiceZhishiList extends ListPage<ListCourseBean> {

    public ServiceZhishiList(Context mC) {
        super(mC);
    }

    @Override
    protected MyBaseRvAdapter<ListCourseBean> loadAdapter() {
        MyBaseRvAdapter<ListCourseBean> myBaseRvAdapter = new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_sourselist) {
            @Override
            protected void loadView(MyBaseVHolder holder, ListCourseBean data, int position) {
                TextView item_sourse_tv_penple_num = (TextView) holder.getView(R.id.item_sourse_tv_penple_num); //线上培训人数
                TextView item_sourse_tv_name = (TextView) holder.getView(R.id.item_sourse_tv_name);  //名字
                TextView item_sourse_tv_end = (TextView) holder.getView(R.id.item_sourse_tv_end);  //价格
                ImageView item_sourse_img = (ImageView) holder.getView(R.id.item_sourse_img);  //图片
                ImageView im_redian = (ImageView) holder.getView(R.id.im_redian);  //热点
                ImgUtils.setImg_shape(item_sourse_img, data.getCourseCoverUrl());
                // The name, price, people count and hot-marker presentation is delegated entirely
                // to setSell with the bean.
                LayoutInflaterUtils.setSell(data, item_sourse_tv_name, item_sourse_tv_end, item_sourse_tv_penple_num, im_redian);
            }

            @Override
            protected void onItemClick(ListCourseBean data, int position) {
                // Navigation uses only the course id; the details page loads the rest itself.
                ActManager.goServiceCourse(ctx, data.getId());
            }
        };
        return myBaseRvAdapter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The page number comes from ListPage's mPage and is sent as a string.
        MyNetClient.get().getServiceCourseList(mPage + "", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                xiaozhishiBean xiaozhishiBean = JsonUtils.bean(data, xiaozhishiBean.class);
                xiaozhishiBean.PageInfoBean pageInfo = xiaozhishiBean.getPageInfo();
                List<xiaozhishiBean.RotationPictureBean> rotationPicture = xiaozhishiBean.getRotationPicture();
                List<ListCourseBean> list = pageInfo.getList();
                // The empty-state drawable is set before comMethodNew so that an empty first page
                // can show it.
                setEmpId(R.drawable.icon_serviceempty);
                comMethodNew(list, pageInfo.isHasNextPage());
                //需要单独处理滚动图
                if (ZzTool.isNoNull(rotationPicture)) {
                    View headview = getHeadview(rotationPicture);
                    myBaseRvAdapter.addHeaderView(headview);
                }
            }

            @Override
            public void onReceiveError(String errorMessage, int code) {

            }
        });
    }

    /**
     * Inflated against recyclerView with attachToRoot false, so it gets RecyclerView layout params
     * while adding it stays with addHeaderView.
     */
    private View getHeadview(final List<xiaozhishiBean.RotationPictureBean> tabsList) {
        View headview = LayoutInflater.from(
                recyclerView.getContext()).inflate(R.layout.item_banner4, recyclerView, false);
        MyRollViewPager roll = headview.findViewById(R.id.study_tab_Banner);
        LinearLayout ll_pointview = headview.findViewById(R.id.ll_pointview);
        roll.setPageChange(new MyRollViewPager.PageSelectListener() {
            @Override
            public void onPageSelected(int position) {

                final xiaozhishiBean.RotationPictureBean model = tabsList.get(position);
            }
        });
        // setViews receives the page count, the dot-indicator container and a factory that
        // inflates one page per position.
        roll.setViews(tabsList.size(), ll_pointview, new MyOnClick.getview() {
            @Override
            public View initView(final int position, ViewGroup container) {
                // position indexes tabsList directly and is final so the click listener below can
                // capture it.
                final xiaozhishiBean.RotationPictureBean model = tabsList.get(position);
                View mView1 = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, container, false);
                ImageView im_bg = mView1.findViewById(R.id.im_bg);
                ImgUtils.setImg_shape(im_bg, model.getRotationPicture());
                mView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final xiaozhishiBean.RotationPictureBean model = tabsList.get(position);
                        // The click report's callbacks are empty, so navigation below does not
                        // wait for the report or depend on its outcome; the channel id is turned
                        // into a string by concatenation.
                        MyNetClient.get().OnclickBanner(model.getId(), model.getNavigationClassificationId(), model.getPutChannelId() + "", model.getRotationPictureTitle(), new MyCallBack(ctx
                        ) {
                            @Override
                            public void onReceiveData(String data) {
                            }

                            @Override
                            public void onReceiveError(String errorMessage, int code) {
                            }
                        });
                        String linkAddress = tabsList.get(position).getLinkAddress();
                        // TextUtils.isEmpty treats null and "" alike, so pages without a link only
                        // send the report.
                        if (!TextUtils.isEmpty(linkAddress)) {
                            JkhhMessageutils.toUrl(ctx, linkAddress);
                        }


                    }
                });
                return mView1;
            }
        });
        return headview;
    }
}
