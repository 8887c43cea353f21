/*
 * Shows one paged list of articles and advertisements for a navigation tab, whose id comes from
 * getArguments(). loadData sends that id with ListPage's page counter and a page size of 20,
 * passes the items and hasNextPage to comMethodNew, and adds a banner header when rotation
 * pictures come back. A row click opens either the article page in a web view or the
 * advertisement's link, and records event reports. A banner click notifies the server, records an
 * event and opens the picture's link.
 */
package com.eltadex.nurse.ui.main_frist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFrists;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DataManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;

import java.util.List;

public class TabFragment extends ListPage<BeanFrists.PageInfoBean.ListBean> {

    public TabFragment(Context ctx) {
        super(ctx);
    }


    @Override
    protected MyBaseRvAdapter<BeanFrists.PageInfoBean.ListBean> loadAdapter() {


        FristTabAdapter adapter = new FristTabAdapter(ctx);
        adapter.setOnClickL(new MyBaseRvAdapter.OnClickL<BeanFrists.PageInfoBean.ListBean>() {
            @Override
            public void onClick(BeanFrists.PageInfoBean.ListBean bean, int pos) {
                // The navigation id is read at click time and sent with both event reports.
                String navigationId = getArguments();

                if (bean.getItemType() == 0) {
                    BeanFrists.PageInfoBean.ListBean.ArticleBean article = bean.getArticle();
                    // The article detail page is addressed by the article id appended to the H5
                    // base URL.
                    String url = URLConstant.Base_h5 + "articleDetails.html?id=" + article.getId();

                    ActManager.goWebView(ctx, url);

                    // Remember which navigation tab the opened article belongs to
                    DataManager.get().putData(article.getId(),navigationId);
                    EventReportingUtils.saveEventInfo(ctx,"E000001", "E000001-004"
                            , new JsonUtilsObj().add("navigationId", navigationId).add("id",article.getId()));
                    EventReportingUtils.saveEventInfo(ctx,"E000002", "20XE002-001"
                            , new JsonUtilsObj().add("navigationId", navigationId).add("id",article.getId()));
                } else {
                    BeanFrists.PageInfoBean.ListBean.MsgAdvertisementBean msgAdvertisement = bean.getMsgAdvertisement();
                    msgAdvertisement.getAdvertisementPicture();
                    String linkAddress = msgAdvertisement.getLinkAddress();

                    JkhhMessageutils.toUrl(ctx, linkAddress);

                    EventReportingUtils.saveEventInfoId(ctx,"E000001", "E000001-005", msgAdvertisement.getId());
                }
            }
        });

        return adapter;
    }

    @Override
    public void loadData(boolean init) {
        // mPage is the page counter held by ListPage, so the same call serves both refresh and
        // load-more.
        JsonObject object = new JsonObject();
        object.addProperty("articleClassificationId", getArguments());
        object.addProperty("pageNum", mPage);
        object.addProperty("pageSize", 20);
        MyNetClient.get().getArtcles(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanFrists beanFrist = JsonUtils.bean(data, BeanFrists.class);

                BeanFrists.PageInfoBean pageInfo = beanFrist.getPageInfo();
                List<BeanFrists.RotationPicturesBean> rotationPictures = beanFrist.getRotationPictures();


                List<BeanFrists.PageInfoBean.ListBean> list = pageInfo.getList();

                // comMethodNew gets the hasNextPage flag from the server, so ListPage can decide
                // whether to offer another page.
                comMethodNew(list, pageInfo.isHasNextPage());

                // A header is added only when ZzTool reports the picture list as present. The
                // check runs on every successful response, including later pages.
                if (ZzTool.isNoNull(rotationPictures)) {
                    View headview = getHeadview(rotationPictures);

                    myBaseRvAdapter.addHeaderView(headview);
                }
                // Sets the image ListPage uses for its empty state.
                setEmpId(R.drawable.icon_kechengtu);
            }

            @Override
            public void onReceiveError(String msg, int showType) {
                // On failure only the refresh indicator is stopped; the list keeps what it already
                // shows.
                endRefresh();
            }
        });

    }

    /**
     * Inflates the banner layout against recyclerView without attaching it. MyRollViewPager
     * receives the page count, the indicator container and a factory that builds one page per
     * position from tabsList.
     */
    private View getHeadview(List<BeanFrists.RotationPicturesBean> tabsList) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_banner2, recyclerView, false);
        MyRollViewPager studyTabBanner = view.findViewById(R.id.study_tab_Banner);

        LinearLayout ll_pointview = view.findViewById(R.id.ll_pointview);


        studyTabBanner.setViews(tabsList.size(), ll_pointview, new MyOnClick.getview() {
            @Override
            public View initView(int position, ViewGroup container) {
                BeanFrists.RotationPicturesBean item = tabsList.get(position);

                View list_item = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, container, false);

                ImageView im_bg = list_item.findViewById(R.id.im_bg);

                KLog.log(" item.getRotationPicture()", item.getRotationPicture());
                // Each page shows the picture with ImgUtils.setImg_shape, which differs from the
                // plain setImg used for advertisement rows.
                ImgUtils.setImg_shape(im_bg, item.getRotationPicture());

                list_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.log("点击");

                        BeanFrists.RotationPicturesBean rotationPicturesBean = tabsList.get(position);

                        // The server is told which banner was clicked, with its id, navigation
                        // classification, channel id as a string, and title. Both the response and
                        // any error are ignored, so navigation does not wait for this call.
                        MyNetClient.get().OnclickBanner(rotationPicturesBean.getId(), rotationPicturesBean.getNavigationClassificationId(), rotationPicturesBean.getPutChannelId() + "", rotationPicturesBean.getRotationPictureTitle(), new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String data) {

                            }

                            @Override
                            public void onReceiveError(String msg, int showType) {

                            }
                        });


                        String linkAddress = tabsList.get(position).getLinkAddress();
                        EventReportingUtils.saveEventInfoId(ctx,"E000001", "E000001-003", tabsList.get(position).getId());

                        // The click report above runs for every tap, but only a non-empty link
                        // opens a page.
                        if (!TextUtils.isEmpty(linkAddress)) {


                            JkhhMessageutils.toUrl(ctx, linkAddress);
                        }
                    }
                });
                return list_item;
            }

        });


        return view;
    }
}
