/*
 * Builds the search landing page: a keyword box, the user's search history, a ranked hot-word list
 * and a grid of recommended functions, each filled from its own network request. Any keyword,
 * whether typed or taken from history or a hot word, goes through gotoNext. gotoNext records it
 * and opens SearchCourse2 with request code 6789. When that page returns, history is fetched again
 * so the last search appears. bindEvent must build the history adapter before getLiShiData's
 * response is applied, since that response only replaces the adapter's data.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ReMenTjBean;
import com.eltadex.nurse.bean.SousuoLsBean;
import com.eltadex.nurse.bean.TuijianGongneng;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseActivity extends MyBasePage {
    EditText et;
    RecyclerView layoutRecyclerView;

    public SearchCourseActivity(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void bindEvent() {
        GoEmptyTitleView();
        EventReportingUtils.saveEventInfo(ctx, "B000002", "20XB002-001");
        String arguments = getArguments();

       // The argument keyword is shown only as a hint, not as text, and serves as the search when
       // the box is left empty.
       if(ZzTool.isNoEmpty(arguments))
           et.setHint(arguments);

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = et.getText().toString().trim();
                    // Blank input falls back to the argument keyword; if that is empty too, a
                    // toast is shown and nothing is opened.
                    if (TextUtils.isEmpty(trim)) {
                        trim = getArguments();
                    }
                    if (ZzTool.isNoEmpty(trim)){
                        gotoNext(trim);
                    }else{
                        UIUtils.show("请输入关键词");
                    }
                }
                // Returning false leaves the editor's default handling in place.
                return false;
            }
        });
        // History chips show each saved keyword; tapping one runs that search again.
        myLiShiBaseRvAdapter = new MyBaseRvAdapter<SousuoLsBean.ListBean>(ctx, R.layout.item_searchlishi) {
            @Override
            protected void loadView(MyBaseRvAdapter<SousuoLsBean.ListBean>.MyBaseVHolder holder, SousuoLsBean.ListBean object, int position) {
                holder.setText(R.id.item_name, object.getKeyword());
            }

            @Override
            protected void onItemClick(SousuoLsBean.ListBean data, int position) {
                gotoNext(data.getKeyword());
            }
        };
        ImgUtils.setRvAdapterFlexbox(recyclerViewLs, myLiShiBaseRvAdapter);

        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // 6789 matches the request code gotoNext uses, so only a return from the results
                // page refreshes history.
                if(requestCode==6789){
                    getLiShiData();
                }
            }
        });
    }

    private void gotoNext(String trim) {
        // Saving the keyword and opening the results page run independently; history refreshes
        // here on success and again when the results page returns.
        MyNetClient.get().addLsList(trim, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                getLiShiData();
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
        // Passes the title text and keyword as arguments and expects the result under 6789.
        ActManager.ShowPagerFromAct(ctx, SearchCourse2.class,"搜索课程",trim,6789);
    }

    private MyBaseRvAdapter<SousuoLsBean.ListBean> myLiShiBaseRvAdapter;
    RecyclerView recyclerViewLs;

    @Override
    public void initData() {
        // A new hot-word adapter is built on each response, and the heading tvView2 shows only
        // when ZzTool.isNoNull accepts the list.
        MyNetClient.get().listHotWord(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                List list = JsonUtils.list(s, ReMenTjBean.class);
                if(ZzTool.isNoNull(list)){
                    tvView2.setVisibility(View.VISIBLE);
                }else{
                    tvView2.setVisibility(View.GONE);
                }

                MyBaseRvAdapter<ReMenTjBean> objectMyBaseRvAdapter = new MyBaseRvAdapter<ReMenTjBean>(ctx, R.layout.item_search_study, list) {
                    @Override
                    protected void loadView(MyBaseRvAdapter<ReMenTjBean>.MyBaseVHolder holder, ReMenTjBean object, int position) {
                        // Rank labels start at 1, and positions 0 to 2 are red while the rest are
                        // grey; for example, position 3 shows "4" in #333333. Only the top item
                        // shows im_view.
                        int n = position + 1;
                        if (position > 2) {
                            holder.setTextColor(R.id.tv_index, n + "", Color.parseColor("#333333"));
                        } else {
                            holder.setTextColor(R.id.tv_index, n + "", Color.parseColor("#FF4444"));
                        }
                        holder.setText(R.id.item_course_search_tv_name, object.getHotWord());
                        holder.setText(R.id.tv_num, object.getHotValue() + "");
                        holder.setVisible(R.id.im_view,position==0);
                    }

                    @Override
                    protected void onItemClick(ReMenTjBean data, int position) {
                        // Opens the search and separately raises the word's hot value; the result
                        // of that call is ignored.
                        gotoNext(data.getHotWord());

                        MyNetClient.get().increaseHotValue(data.getId(), new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String s) {
                            }

                            @Override
                            public void onReceiveError(String s, int i) {
                            }
                        });
                    }
                };
                ImgUtils.setRvAdapter(layoutRecyclerView, objectMyBaseRvAdapter);
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
        // Recommended functions fill a five-column grid, and tapping one hands its link URL to
        // JkhhMessageutils.toUrl.
        MyNetClient.get().recommendGongNengn(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
               List list= JsonUtils.list(s,TuijianGongneng.class);
                if(ZzTool.isNoNull(list)){
                    tvView1.setVisibility(View.VISIBLE);
                }else{
                    tvView1.setVisibility(View.GONE);
                }
                MyBaseRvAdapter<TuijianGongneng>  mBaseAdapter = new MyBaseRvAdapter<TuijianGongneng>(ctx,R.layout.xuexi_view_item,list) {
                    @Override
                    protected void loadView(MyBaseRvAdapter<TuijianGongneng>.MyBaseVHolder holder, TuijianGongneng object, int position) {
                        holder.setText(R.id.tv_xuexiitem,object.getRecommendName());
                        holder.setImg(R.id.im_xuexiitem,object.getRecommendIconUrl());
                    }

                    @Override
                    protected void onItemClick(TuijianGongneng data, int position) {
                        JkhhMessageutils.toUrl(ctx,data.getLinkUrl());
                    }
                };
                ImgUtils.setRvAdapter(rvGongnneg, new GridLayoutManager(ctx, 5),mBaseAdapter);
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
        // History loads alongside the other two requests, and nothing orders their responses.
        getLiShiData();
    }
    RecyclerView rvGongnneg;
    /**
     * Section headings for recommendations, hot words and history; each is hidden when its list
     * comes back empty.
     */
    View tvView1,tvView2,tvView3;

    /**
     * Replaces the history adapter's data with the server's list, and the heading tvView3 follows
     * whether that list is empty.
     */
    private void getLiShiData() {
        MyNetClient.get().pageLsList(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                SousuoLsBean sousuoLsBean = JsonUtils.bean(s, com.eltadex.nurse.bean.SousuoLsBean.class);
                List<SousuoLsBean.ListBean> list = sousuoLsBean.getList();
                if(ZzTool.isNoNull(list)){
                    tvView3.setVisibility(View.VISIBLE);
                    }else{
                    tvView3.setVisibility(View.GONE);
                }
                myLiShiBaseRvAdapter.setData(list);
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }

    public void onClick() {
        // Reports the cancel tap, then closes the screen.
        EventReportingUtils.saveEventInfo(ctx, "B000002", "20XB002-003");
        ActTo.finish(ctx);
    }

    public void onClickQingkong() {
        // Clears history on the server; only on success is the local list emptied and its heading
        // hidden, so a failed call leaves both as they were.
        MyNetClient.get().lsdeleteAll(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                List<SousuoLsBean.ListBean> list = new ArrayList<>();
                tvView3.setVisibility(View.GONE);
                myLiShiBaseRvAdapter.setData(list);
            }

            @Override
            public void onReceiveError(String s, int i) {
            }
        });

    }
}
