/*
 * Binds the service home screen: one RecyclerView whose rows are different kinds of section,
 * chosen by ServiceIndexPlus.getItemType() values 0 to 7. loadView checks the type and fills the
 * matching layout. Type 0 is a banner carousel. Types 1 to 4 each hold a two-column grid with its
 * own nested adapter and a header that opens a full list page. Types 5 to 7 are action rows, and
 * some of them ask the server for recruit status before deciding where to go. There is no shared
 * state beyond the context ctx; every listener reads the item captured when the row was bound.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.ServiceIndexPlus;
import com.eltadex.nurse.bean.ServiceindexListBean;
import com.eltadex.nurse.bean.serviceBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.MyTagsView;

import java.util.List;

/**
 * Multi-type adapter. The outer rows are never clickable as a whole; every action hangs off a
 * child view that loadView wires up.
 */
public class ServiceIndexAdapter extends MyBaseRvAdapter<ServiceIndexPlus> {
    /**
     * Passes 0 as the single layout to the base class and registers eight layouts instead, in the
     * same order as the item-type values 0 to 7 that loadView tests. Reordering these calls or
     * inserting one would desynchronise types and layouts.
     */
    public ServiceIndexAdapter(Context context) {
        super(context, 0);
        addItemType(R.layout.page_serviceindex);
        addItemType(R.layout.page_serviceindex1);
        addItemType(R.layout.page_serviceindex2);
        addItemType(R.layout.page_serviceindex3);
        addItemType(R.layout.page_serviceindex4);
        addItemType(R.layout.page_serviceindex5);
        addItemType(R.layout.page_serviceindex6);
        addItemType(R.layout.item_xuexitab);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, final ServiceIndexPlus item, int position) {
        if (item.getItemType() == 0) {
            MyRollViewPager Banner = holder.getView(R.id.study_tab_Banner);
            LinearLayout ll_point = holder.getView(R.id.ll_pointview);
            // Declared final so the page factory and click listeners below can capture it;
            // carousel page indices are used directly as positions in this list.
            final List<ServiceindexListBean.RotationPictureBean> tabsList = item.getRotationPicture();
            Banner.setPageChange(new MyRollViewPager.PageSelectListener() {
                @Override
                public void onPageSelected(int position) {
                    ServiceindexListBean.RotationPictureBean rotationPictureBean = tabsList.get(position);
                }
            });
            // Gives the carousel the page count and the ll_point container, plus a factory it
            // calls with each page index. Every page is inflated from layout_shouye_bigcard1 and
            // shows that entry's picture.
            Banner.setViews(tabsList.size(), ll_point, new MyOnClick.getview() {

                @Override
                public View initView(final int index, ViewGroup parent) {
                    final ServiceindexListBean.RotationPictureBean bannerBean = tabsList.get(index);
                    View view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, parent, false);
                    ImageView im_bg = view.findViewById(R.id.im_bg);
                    ImgUtils.setImg_shape(im_bg, bannerBean.getRotationPicture());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-reads the entry from tabsList by the captured index at click time
                            // rather than reusing bannerBean; both point to the same position.
                            ServiceindexListBean.RotationPictureBean rotationPictureBean = tabsList.get(index);
                            final String url = rotationPictureBean.getLinkAddress();
                            // Reports the banner click with its id, classification id, channel id
                            // (turned into a String by concatenating "") and title. Both callbacks
                            // are empty, so the result and any error are ignored. Navigation below
                            // runs straight away without waiting for this request.
                            MyNetClient.get().OnclickBanner(rotationPictureBean.getId(),
                                    rotationPictureBean.getNavigationClassificationId(), rotationPictureBean.getPutChannelId() + ""
                                    , rotationPictureBean.getRotationPictureTitle(), new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveData(String data) {

                                        }

                                        @Override
                                        public void onReceiveError(String error, int code) {

                                        }
                                    });
                            // A banner with an empty or null link is still reported above but
                            // opens nothing.
                            if (!TextUtils.isEmpty(url)) {
                                JkhhMessageutils.toUrl(ctx, url);
                            }
                        }
                    });
                    return view;
                }
            });
        }

        if (item.getItemType() == 1) {
            // Header "more" control. NoDoubleClickL is used for every click in this adapter, and
            // the list page opened here is ServiceProjectList.
            holder.setOnClick(R.id.ll_studymore, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The title is read from the header TextView when clicked, so whatever the
                    // layout shows becomes the title of the opened page.
                    TextView titleview = holder.getView(R.id.item_more_tv_title);
                    ActManager.ShowPagerFromAct(ctx, ServiceProjectList.class, titleview.getText().toString(), "");
                }
            });
            RecyclerView rv_view = holder.getView(R.id.rv_viewzi);
            final List<ServiceindexListBean.ServiceProductVOListBean> serviceProductVOList = item.getServiceProductVOList();
            // A new two-column grid adapter is created on each bind of this row, backed by the
            // product list of the item being bound.
            ImgUtils.setRvAdapter(rv_view, new GridLayoutManager(ctx, 2), new MyBaseRvAdapter<ServiceindexListBean.ServiceProductVOListBean>(ctx,R.layout.item_serviceindex1,serviceProductVOList) {
                @Override
                protected void loadView(MyBaseVHolder holder, ServiceindexListBean.ServiceProductVOListBean item, int position) {
                    holder.setText(R.id.item_sourse_tv_name,item.getProductName());
                    holder.setText(R.id.item_sourse_tv_end,item.getProductDescription());
                    holder.setImg_shape(R.id.item_sourse_img,item.getProductImage());
                }

                @Override
                protected void onItemClick(ServiceindexListBean.ServiceProductVOListBean item, int Pisition) {
                    // Products open by product code, whereas courses and cases below open by id.
                    ActManager.goServiceProject(ctx,item.getProductCode());
                }
            });
        }

        // Same header and grid pattern as type 1, but for the course list and ServiceZhishiList.
        if (item.getItemType() == 2) {
            holder.setOnClick(R.id.ll_studymore, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    TextView titleview = holder.getView(R.id.item_more_tv_title);
                    ActManager.ShowPagerFromAct(ctx, ServiceZhishiList.class, titleview.getText().toString(), "");
                }
            });
            RecyclerView rv_view = holder.getView(R.id.rv_viewzi);
            final List<ListCourseBean> serviceCourseVOList = item.getServiceCourseVOList();
            ImgUtils.setRvAdapter(rv_view, new GridLayoutManager(ctx, 2), new MyBaseRvAdapter<ListCourseBean>(ctx,R.layout.item_serviceindex2,serviceCourseVOList) {
                @Override
                protected void loadView(MyBaseVHolder holder, final ListCourseBean item, int position) {
                    final View ll_rview = holder.getView(R.id.ll_rview);
                    TextView peonum = holder.getView(R.id.item_sourse_tv_penple_num);
                    TextView name = holder.getView(R.id.item_sourse_tv_name);
                    TextView end = holder.getView(R.id.item_sourse_tv_end);
                    ImageView im = holder.getView(R.id.item_sourse_img);
                    ImageView im_redian = holder.getView(R.id.im_redian);
                    // LayoutInflaterUtils.setSell fills the name, description, count and badge
                    // views from the course bean in one call.
                    LayoutInflaterUtils.setSell(item, name, end, peonum, im_redian);
                    // The cover image load is posted to ll_rview's message queue, so it runs on
                    // the UI thread after the current pass instead of inside the bind call.
                    ll_rview.post(new Runnable() {
                        @Override
                        public void run() {
                            ImgUtils.setImg_shape(im, item.getCourseCoverUrl());
                        }
                    });
                }
                @Override
                protected void onItemClick(ListCourseBean item, int Pisition) {
                    ActManager.goServiceCourse(ctx,item.getId());
                }
            });
        }
        // Case section. Each grid cell shows an image, a name and a single line of tags.
        if (item.getItemType() == 3) {
            holder.setOnClick(R.id.ll_studymore, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    TextView titleview = holder.getView(R.id.item_more_tv_title);
                    ActManager.ShowPagerFromAct(ctx, ServiceCaseList.class, titleview.getText().toString(), "");
                }
            });
            RecyclerView rv_view = holder.getView(R.id.rv_viewzi);
            final List<ServiceindexListBean.ServiveCasusVOListBean> serviveCasusVOList = item.getServiveCasusVOList();
            ImgUtils.setRvAdapter(rv_view, new GridLayoutManager(ctx, 2), new MyBaseRvAdapter<ServiceindexListBean.ServiveCasusVOListBean>(ctx,R.layout.item_serviceindex3,serviveCasusVOList) {

                @Override
                protected void loadView(MyBaseVHolder holder, ServiceindexListBean.ServiveCasusVOListBean item, int position) {
                    MyTagsView tagsView = holder.getView(R.id.ll_rview);
                    holder.setImg_shape(R.id.item_sourse_img,item.getCasusImage());
                    holder.setText(R.id.item_sourse_tv_name,item.getCasusName());
                    // The tag string is split on ","; the size of the list decides how many tag
                    // views are built. For a value with three comma-separated names,
                    // setDataSingleLine gets 3, and the factory inflates three
                    // item_servicebiaoqian labels showing split.get(0) to split.get(2).
                    List<String> split = ZzTool.split(item.getCasusTagName(), ",");
                    tagsView.setDataSingleLine(split.size(), new MyOnClick.getview() {
                        @Override
                        public View initView(int position, ViewGroup group) {
                            View view = LayoutInflater.from(ctx).inflate(R.layout.item_servicebiaoqian, group, false);
                            ImgUtils.setText(view, R.id.item_sourse_tv_end, split.get(position));
                            return view;
                        }
                    });
                }

                @Override
                protected void onItemClick(ServiceindexListBean.ServiveCasusVOListBean item, int Pisition) {
                    // Opening a case needs only the case id.
                    ActManager.goServiceCase(ctx,item.getId());
                }
            });
        }
        // Same as type 2, including the item_serviceindex2 cell layout and course navigation, but
        // it is backed by otherCourseVOList and its header opens ServiceQitaList.
        if (item.getItemType() == 4) {
            holder.setOnClick(R.id.ll_studymore, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    TextView titleview = holder.getView(R.id.item_more_tv_title);
                    ActManager.ShowPagerFromAct(ctx, ServiceQitaList.class, titleview.getText().toString(), "");
                }
            });
            RecyclerView rv_view = holder.getView(R.id.rv_viewzi);
            final List<ListCourseBean> otherCourseVOList = item.getOtherCourseVOList();
            ImgUtils.setRvAdapter(rv_view, new GridLayoutManager(ctx, 2), new MyBaseRvAdapter<ListCourseBean>(ctx,R.layout.item_serviceindex2,otherCourseVOList) {

                @Override
                protected void loadView(MyBaseVHolder holder, final ListCourseBean item, int position) {
                    final View ll_rview = holder.getView(R.id.ll_rview);
                    TextView peonum = holder.getView(R.id.item_sourse_tv_penple_num);
                    TextView name = holder.getView(R.id.item_sourse_tv_name);
                    TextView end = holder.getView(R.id.item_sourse_tv_end);
                    ImageView im = holder.getView(R.id.item_sourse_img);
                    ImageView im_redian = holder.getView(R.id.im_redian);
                    LayoutInflaterUtils.setSell(item, name, end, peonum, im_redian);
                    ll_rview.post(new Runnable() {
                        @Override
                        public void run() {
                            ImgUtils.setImg_shape(im, item.getCourseCoverUrl());
                        }
                    });
                }

                @Override
                protected void onItemClick(ListCourseBean item, int Pisition) {
                    ActManager.goServiceCourse(ctx,item.getId());
                }
            });
        }
        // Shows the people total as text; concatenating "" turns the number into a String.
        if (item.getItemType() == 5) {
            holder.setText(R.id.tv_num,item.getBeanIndex().getPeopleTotal()+"");
            holder.setOnClick(R.id.tv_gotojd, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Asks the server for recruit status on every click instead of caching it, so
                    // the destination always reflects the latest answer. On error nothing happens.
                    MyNetClient.get().getRecruitPageInit(new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String data) {
                            serviceBean bean = JsonUtils.bean(data, serviceBean.class);
                            // Only a verify flag of exactly 4 opens the service order list; any
                            // other value sends the user to the toEarnest.html web page.
                            if (bean.getNewRecruitVerifyFlag()==4) {
                                ActManager.ShowPagerFromAct(ctx, ServiceOrderList.class, "服务订单", "");
                            } else {
                                ActManager.goWebViewPlusService(ctx,"toEarnest.html");
                            }
                        }

                        @Override
                        public void onReceiveError(String error, int code) {

                        }
                    });
                }
            });
        }
        if (item.getItemType() == 6) {
            // The label depends on createFlag: 1 shows the "view health record" text, and any
            // other value shows the "create health record" text.
            if (item.getCreateFlag()==1){
                holder.setText(R.id.tv_jiankangdangan,"查看健康档案");
            }else{
                holder.setText(R.id.tv_jiankangdangan,"建立健康档案");
            }
            // createFlag is read again at click time from the captured item. Flag 1 opens the
            // health record list; otherwise the record editor web page opens with source=home.
            holder.setOnClick(R.id.tv_jiankangdangan, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (item.getCreateFlag()==1){
                        ActManager.ShowPagerFromAct(ctx, ServiceJianKangList.class, "健康档案", "");
                    }else{
                        ActManager.goWebViewPlusService(ctx,"editFile.html?source=home");
                    }
                }
            });
            // The image next to the label repeats exactly the same branching as the text above, so
            // both views lead to the same place for a given flag.
            holder.setOnClick(R.id.im_viewdangan, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (item.getCreateFlag()==1){
                        ActManager.ShowPagerFromAct(ctx, ServiceJianKangList.class, "健康档案", "");
                    }else{
                        ActManager.goWebViewPlusService(ctx,"editFile.html?source=home");
                    }
                }
            });
        }
        // Shortcut row with three image buttons and a message counter.
        if (item.getItemType() == 7) {
            TextView tv = holder.getView(R.id.tv_msgnum);
            // The message counter is set with 0 on every bind of this row.
            ZzTool.setMsgCount(tv,0);
            holder.setOnClick(R.id.im_fuwuview1, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Unlike the other list pages here, the order list gets "0" as its last
                    // argument rather than an empty string.
                    ActManager.ShowPagerFromAct(ctx,MyServiceOrderList.class,"我的服务订单","0");
                }
            });
            holder.setOnClick(R.id.im_fuwuview2, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    ActManager.ShowPagerFromAct(ctx,PatientList.class,"我的患者","");
                }
            });
            holder.setOnClick(R.id.im_fuwuview3, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Same recruit-status request as type 5, but it gates the business card page.
                    // Errors are ignored, so a failed request leaves the click without effect.
                    MyNetClient.get().getRecruitPageInit(new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String data) {
                            serviceBean bean = JsonUtils.bean(data, serviceBean.class);
                            // A flag of 4 opens CallCardpage. Any other value shows a dialog
                            // instead of navigating.
                            if (bean.getNewRecruitVerifyFlag()==4) {
                                ActManager.ShowPagerFromAct(ctx,CallCardpage.class,"我的名片","");
                            }else{
                                // The dialog says nursing join certification is not yet done so no
                                // card can be generated; its button opens the same toEarnest.html
                                // page that type 5 uses for unverified users.
                                DialogHelp.getMessageDialog(ctx, "", "您当前未进行护理加入认证，暂时无法为您生成名片", "去加入", new NoDoubleClickL() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        ActManager.goWebViewPlusService(ctx,"toEarnest.html");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onReceiveError(String error, int code) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Left empty: outer rows have no whole-row action, and every click is handled by the
     * child-view listeners set in loadView.
     */
    @Override
    protected void onItemClick(ServiceIndexPlus item, int Pisition) {

    }
}
