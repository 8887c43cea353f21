/*
 * Shows the page for one channel id: a banner carousel, a menu of module categories in
 * viewDrawerview, and a course list from the chosen category. loadAdapter registers the layout
 * hook on mAppBarLayout and creates the Redianadaper. loadData fetches the data for the id from
 * getArguments and builds the carousel when pictures come back. It then copies each category's
 * numFlag onto its courses and fills the list from the first category. Picking another menu entry
 * logs an event, swaps in that category's courses and scrolls back to the top.
 */
package com.eltadex.nurse.ui.main_study;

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
import com.eltadex.nurse.bean.BeanSyudyChannel;
import com.eltadex.nurse.bean.Beanstudys;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.main.MainPresenter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.BehaviorFrameLayout;
import com.eltadex.nurse.view.DrawerView;
import com.eltadex.nurse.view.MyNestScrollView;
import com.eltadex.nurse.view.MyRollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ReDianFragment extends ListPage<ListCourseBean> {
    /**
     * Shown only when the response has banner pictures; ImgUtils.setVisibleP switches it.
     */
    MyRollViewPager mRollViewPager;
    DrawerView viewDrawerview;
    /**
     * Passed to the carousel's setViews along with the page count.
     */
    LinearLayout viewPoint;

    /**
     * Scrolled back to the top after each category switch.
     */
    MyNestScrollView nvView;
    BehaviorFrameLayout mAppBarLayout;


    private MainPresenter mainPresenter;

    public ReDianFragment(Context context) {
        super(context);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget,true,false);
    }

    @Override
    protected MyBaseRvAdapter<ListCourseBean> loadAdapter() {
        // Calls into mAppBarLayout, so the bound views must already be set when the list page asks
        // for its adapter.
        mainPresenter = new MainPresenter(ctx);
        mAppBarLayout.addOnLayoutChange();
        return new Redianadaper(ctx);
    }

    @Override
    public void loadData(boolean isListAddmore) {
        // A load-more call fetches nothing: the channel's courses come in one answer, so it only
        // ends with no more data. A refresh sends the request below.
        if (isListAddmore) {
            comMethodNew(new ArrayList<ListCourseBean>(), false);
            return;
        }
        // Here getArguments yields the channel id as a String, which is sent as is.
        String channelId = getArguments();


        MyNetClient.get().getModuleClassificationApp(channelId, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                final Beanstudys bean1 = JsonUtils.bean(data, Beanstudys.class);
                final List<Beanstudys.ListRotationPictureBean> listRotationPicture = bean1.getListRotationPicture();
                final List<Beanstudys.ListModuleClassificationBean> list = bean1.getListModuleClassification();

                // When there are no pictures, the carousel is hidden and no pages are built.
                if (ZzTool.isNoNull(listRotationPicture)) {
                    ImgUtils.setVisibleP(true,mRollViewPager);
                    // Gets the picture count and the indicator container; initView builds the card
                    // for each position from listRotationPicture.
                    mRollViewPager.setViews(listRotationPicture.size(), viewPoint, new MyOnClick.getview() {
                        @Override
                        public View initView(int position, ViewGroup parent) {
                            final Beanstudys.ListRotationPictureBean item = listRotationPicture.get(position);

                            View view = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, parent, false);
                            final ImageView im_bg = (ImageView) view.findViewById(R.id.im_bg);


                            ImgUtils.setImg_shape(im_bg, item.getRotationPicture());

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Reports the banner tap to the server, ignoring both its
                                    // reply and any error; the link below opens without waiting
                                    // for it.
                                    MyNetClient.get().OnclickBanner(item.getId(), item.getNavigationClassificationId(),
                                            item.getPutChannelId() + "", item.getRotationPictureTitle(), new MyCallBack(ctx) {
                                                @Override
                                                public void onReceiveData(String data) {

                                                }

                                                @Override
                                                public void onReceiveError(String error, int code) {

                                                }
                                            });

                                    String url = item.getLinkAddress();
                                    EventReportingUtils.saveEventInfoId(ctx, "C000001", "C000001-005", item.getId());
                                    // An empty or null link still logs the tap but opens nothing.
                                    if (!TextUtils.isEmpty(url)) {
                                        JkhhMessageutils.toUrl(ctx, url);
                                    }
                                }
                            });
                            return view;
                        }

                    });

                }else{
                    ImgUtils.setVisibleP(false,mRollViewPager);

                }


                if (ZzTool.isNoNull(list)) {
                    //设置每个item是num
                    for (int i = 0; i < list.size(); i++) {
                        Beanstudys.ListModuleClassificationBean bean = list.get(i);
                        List<ListCourseBean> listCourse = bean.getListCourse();
                        int numFlag = bean.getNumFlag();
                        // Copies the category's numFlag onto each course because the adapter
                        // renders one course at a time and reads the flag from it; for example, a
                        // category with numFlag 1 shows rank numbers on all its courses.
                        for (int j = 0; j < listCourse.size(); j++) {
                            listCourse.get(j).setNumFlag(numFlag);
                        }
                    }


                    // The menu was given the same list, so pstion indexes it directly: entry 2
                    // shows the courses of list.get(2).
                    viewDrawerview.setData(list, new MyOnClick.position() {
                        @Override
                        public void OnClick(int pstion) {

                            // The cast requires this fragment's context to be a MainActivity.
                            MainActivity mainActivity = (MainActivity) ctx;

                            BeanSyudyChannel syudyItem = mainActivity.getSyudyItem();
                            // The event is logged only when the activity has a current channel;
                            // the course switch below happens either way.
                            if (syudyItem != null) {
                                EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-006",
                                        new JsonUtilsObj().add("topChanneId", syudyItem.getId())
                                        .add("topChanneName", syudyItem.getName())
                                        .add("secondMenuId", list.get(pstion).getId())
                                        .add("secondMenuName", list.get(pstion).getName()));

                            }
                            comMethodNoAddmore(list.get(pstion).getListCourse());
                            nvView.scrollTo(0,0);

                        }
                    });

                    // The list first shows the first category's courses, passed with the same
                    // no-more-data flag as a load-more call.
                    List<ListCourseBean> listCourse = list.get(0).getListCourse();
                    comMethodNew(listCourse, false);


                } else {
                    // With no categories, the list is set to empty.
                    comMethodNew(new ArrayList<ListCourseBean>(), false);
                }


            }

            @Override
            public void onReceiveError(String error, int code) {

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.layou_shouyeredian;
    }
}
