/*
 * Shows a news home screen: a pager of news tiles, four per page, moved by left and right arrow
 * buttons, above a list of the same items. requestData chooses between a network call through
 * NewsApis and a background cache read by CacheTask. Both paths build the list adapter and the
 * pager from the same List<News> and set the empty layout's type. A successful network result is
 * also saved under the same cache key, so a later offline open can reuse it. mState is set to 1
 * when a load starts and back to 0 when the network call finishes, while currentIndex and
 * totalPaper keep the arrow buttons within the pager's range.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.NewsApis;
import com.eltadex.nurse.cache.CacheManager;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.NewIndex;
import com.eltadex.nurse.dto.News;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.task.SaveCacheTask;
import com.eltadex.nurse.ui.adapter.NewsIndexAdapter;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.empty.EmptyLayout;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.view.MyListView;
import com.eltadex.nurse.widget.TitleView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJBitmap;

/**
 * 资讯首页
 */
public class NewsMainFragment extends BaseFragment {
    @BindView(R.id.iv_Right_button)
    ImageView rightButton;
    @BindView(R.id.iv_left_button)
    ImageView leftButton;
    @BindView(R.id.common_title)
    TitleView common_title;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyView;
    @BindView(R.id.vp_news)
    ViewPager mViewPaper;
    @BindView(R.id.lv_news)
    MyListView mListView;
    @BindView(R.id.layout_content)
    ScrollView mSvContent;
    private NewsIndexAdapter mAdapter;
    private ArrayList<View> pageViews;
    private NewIndex info;
    /**
     * One image loader is reused for every tile icon on every page.
     */
    private final KJBitmap kjb = new KJBitmap();
    private int currentIndex;//viewPaper 当前页
    private int totalPaper;//viewPaper 页数

    private final static String CACHE_KEY_PREFIX = "nurse_news_main_";
    /**
     * Held so that a pending cache read can be cancelled before another starts and when the view
     * is destroyed.
     */
    private AsyncTask<String, Void, NewIndex> mCacheTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_main, container, false);
        ButterKnife.bind(this, view);
        // Views must be bound before initView touches them. The first load is forced as a refresh,
        // so a connected device fetches from the network first.
        initView(view);
        requestData(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight cache read so its onPostExecute does not fill views that are being
        // torn down.
        cancelReadCacheTask();
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        // Both arrow buttons share the fragment's onClick, which tells them apart by id.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        common_title.title_back.setVisibility(View.GONE);
        common_title.iv_title_right.setImageResource(R.drawable.btn_search_selector);
        common_title.iv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //跳转至搜索界面
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.SEARCH);
            }
        });
        mEmptyView.setErrorType(4);
        // Tapping the empty layout retries the load as a forced refresh.
        mEmptyView.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestData(true);
            }
        });
    }

    private void fillUI() {
        mSvContent.setVisibility(View.VISIBLE);
    }

    private String getCacheKey() {
        // The key is just the prefix, so the save after a network load and the cache read both use
        // this single entry.
        return new StringBuilder(CACHE_KEY_PREFIX).toString();
    }

    /**
     * Hides the content and marks the load as running before choosing a source. The network is
     * used when connected and either a refresh is asked for or no cache entry exists; otherwise
     * the cache is read. For example, a device with no connection always reads the cache, and a
     * connected one with refresh false and an existing entry also reads it.
     */
    private void requestData(boolean refresh) {
        mState = 1;
        mSvContent.setVisibility(View.GONE);
        mEmptyView.setErrorType(2);
        String key = getCacheKey();
        if ((refresh && TDevice.hasInternet()) ||
                (TDevice.hasInternet() && !CacheManager.isExistDataCache(getActivity(), key))) {
            requestData();
        } else {
            readCacheData(key);
        }

    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Results come back through mhandler, which reports success, failure and finish in
        // separate callbacks.
        NewsApis.getNewsIndex(getActivity(), mhandler);
    }

    HttpApiBase.ApiBaseCallback mhandler = new HttpApiBase.ApiBaseCallback() {

        @Override
        public void onRequestFailure(Throwable error) {
            //失败信息显示
            mEmptyView.setErrorType(1);

        }

        @Override
        public void onFinish() {
            // Resets the load marker that requestData set to 1.
            mState = 0;
        }

        @Override
        public void onRequestComplete(BaseDTO respObject) {
            super.onRequestComplete(respObject);
            try {
                // An error code of "0" counts as success. Any other code becomes a failure
                // carrying the server message, or an empty message when there is none.
                if ("0".equals(respObject.mErrorCode)) {
                    info = (NewIndex) respObject;
                    fillUI();
                    List<News> data = info.getList();
                    // The fresh result is written in the background under the same key that
                    // readCacheData reads.
                    new SaveCacheTask(getActivity(), info, getCacheKey())
                            .execute();
                    if (mState == 1 || mState == 0) {
                        mAdapter = new NewsIndexAdapter(getActivity(), data);
                        mListView.setAdapter(mAdapter);
                        initViewPager(data);
                    }
                    mEmptyView.setErrorType(4);
                    // An empty list switches the empty layout to type 3 only while mState is still
                    // 1.
                    if (data.size() == 0 && mState == 1) {
                        mEmptyView.setErrorType(3);
                    }
                } else {
                    onRequestFailure(new Throwable(!TextUtils.isEmpty(respObject.msg) ? respObject.msg : ""));
                }
            } catch (Exception e) {
                // Any exception while unpacking the response, such as a failed cast to NewIndex,
                // goes through the same failure handling.
                onRequestFailure(e);
                e.printStackTrace();
            }

        }

    };

    @Override
    public void onClick(View v) {
        // Updates currentIndex before moving the pager. The left button stops at page 0 and the
        // right at totalPaper - 1, so with 3 pages the index stays between 0 and 2.
        switch (v.getId()) {
            case R.id.iv_left_button:
                if (currentIndex != 0)
                    mViewPaper.setCurrentItem(--currentIndex);
                break;
            case R.id.iv_Right_button:
                if (currentIndex < totalPaper - 1)
                    mViewPaper.setCurrentItem(++currentIndex);
                break;

            default:
                break;
        }
    }

    /**
     * 读取缓存
     */
    private void readCacheData(String cacheKey) {
        // Only one cache read runs at a time, because a new read cancels the previous one.
        cancelReadCacheTask();
        mCacheTask = new CacheTask(getActivity())
                .execute(cacheKey);
    }

    private void cancelReadCacheTask() {
        if (mCacheTask != null) {
            mCacheTask.cancel(true);
            mCacheTask = null;
        }
    }

    private class CacheTask extends
            AsyncTask<String, Void, NewIndex> {
        /**
         * The weak reference lets the context be collected if the task outlives the screen.
         */
        private final WeakReference<Context> mContext;

        private CacheTask(Context context) {
            mContext = new WeakReference<Context>(context);
        }

        @Override
        protected NewIndex doInBackground(String... params) {
            // Runs off the main thread. A missing entry yields null, which onPostExecute turns
            // into empty layout type 3.
            Serializable seri = CacheManager.readObject(mContext.get(),
                    params[0]);
            if (seri == null) {
                return null;
            } else {
                return (NewIndex) seri;
            }
        }

        @Override
        protected void onPostExecute(NewIndex info) {
            super.onPostExecute(info);
            // Builds the same list and pager as the network path, but does not write the data back
            // to the cache.
            if (info != null) {
                fillUI();
                List<News> data = info.getList();
                if (mState == 1 || mState == 0) {
                    mAdapter = new NewsIndexAdapter(getActivity(), data);
                    mListView.setAdapter(mAdapter);
                    initViewPager(data);
                }
                mEmptyView.setErrorType(4);
                if (data.size() == 0 && mState == 1) {
                    mEmptyView.setErrorType(3);
                }
            } else {
                mEmptyView.setErrorType(3);
            }
        }
    }

    /**
     * 初始化导航布局
     */
    private void initViewPager(List<News> list) {

        // Rounds up to whole pages of four. For 10 items, 10 / 4 = 2, plus 1 for the remainder of
        // 2, gives 3 pages, and the last page holds items 8 and 9.
        totalPaper = (list.size() / 4) + (list.size() % 4 == 0 ? 0 : 1);
        pageViews = new ArrayList<View>();
        for (int i = 0; i < totalPaper; i++) {
            LinearLayout item_parent = (LinearLayout) View.inflate(getActivity(),
                    R.layout.viewpaper_cell_news_index, null);
            View ll_1 = item_parent.findViewById(R.id.ll_1);
            View ll_2 = item_parent.findViewById(R.id.ll_2);
            View ll_3 = item_parent.findViewById(R.id.ll_3);
            View ll_4 = item_parent.findViewById(R.id.ll_4);
            ImageView iv_1 = (ImageView) item_parent.findViewById(R.id.iv_1);
            ImageView iv_2 = (ImageView) item_parent.findViewById(R.id.iv_2);
            ImageView iv_3 = (ImageView) item_parent.findViewById(R.id.iv_3);
            ImageView iv_4 = (ImageView) item_parent.findViewById(R.id.iv_4);
            TextView tv_1 = (TextView) item_parent.findViewById(R.id.tv_1);
            TextView tv_2 = (TextView) item_parent.findViewById(R.id.tv_2);
            TextView tv_3 = (TextView) item_parent.findViewById(R.id.tv_3);
            TextView tv_4 = (TextView) item_parent.findViewById(R.id.tv_4);

            // All four slots start invisible. On a partial last page the unused slots keep their
            // place but show nothing, and a null entry in the list also leaves its slot hidden.
            ll_1.setVisibility(View.INVISIBLE);
            ll_2.setVisibility(View.INVISIBLE);
            ll_3.setVisibility(View.INVISIBLE);
            ll_4.setVisibility(View.INVISIBLE);

            // One dimension resource sets both the width and the height of every icon.
            int px = (int) getResources().getDimension(R.dimen.community_top_img_height);
            // Page i holds items i*4 through i*4+3, and each slot is filled only when its index
            // falls inside the list.
            if ((i * 4 + 0) < list.size()) {
                News news = list.get(i * 4 + 0);
                if (news != null) {
                    ll_1.setVisibility(View.VISIBLE);
                    ll_1.setOnClickListener(new OnNewsClickListener(news));
                    tv_1.setText(news.getName());
                    kjb.display(iv_1, news.getIcon(),
                            R.drawable.pic_bg, px, px, null);
                }
            }
            if ((i * 4 + 1) < list.size()) {
                News news = list.get(i * 4 + 1);
                if (news != null) {
                    ll_2.setVisibility(View.VISIBLE);
                    ll_2.setOnClickListener(new OnNewsClickListener(news));
                    tv_2.setText(news.getName());
                    kjb.display(iv_2, news.getIcon(),
                            R.drawable.pic_bg, px, px, null);
                }
            }
            if ((i * 4 + 2) < list.size()) {
                News news = list.get(i * 4 + 2);
                if (news != null) {
                    ll_3.setVisibility(View.VISIBLE);
                    ll_3.setOnClickListener(new OnNewsClickListener(news));
                    tv_3.setText(news.getName());
                    kjb.display(iv_3, news.getIcon(),
                            R.drawable.pic_bg, px, px, null);
                }
            }
            if ((i * 4 + 3) < list.size()) {
                News news = list.get(i * 4 + 3);
                if (news != null) {
                    ll_4.setVisibility(View.VISIBLE);
                    ll_4.setOnClickListener(new OnNewsClickListener(news));
                    tv_4.setText(news.getName());
                    kjb.display(iv_4, news.getIcon(),
                            R.drawable.pic_bg, px, px, null);
                }
            }
            pageViews.add(item_parent);


        }

        // A new adapter and listener are set on every load, replacing the pages built by the
        // previous load.
        mViewPaper.setAdapter(new GuidePageAdapter());
        mViewPaper.setOnPageChangeListener(new GuidePageChangeListener());

    }

    /**
     * 指引页面数据适配器
     */
    class GuidePageAdapter extends PagerAdapter {

        public int getCount() {

            // Reports zero pages until initViewPager has built pageViews.
            return pageViews != null ? pageViews.size() : 0;

        }

        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are matched by identity, because instantiateItem returns the page view itself
            // as the key.
            return arg0 == arg1;
        }

        /**
         * Adds the prebuilt page view for position arg1 to the pager and returns that view as its
         * key.
         */
        public Object instantiateItem(View arg0, int arg1) {

            Object obj = null;
            if (pageViews != null) {
                ((ViewPager) arg0).addView(pageViews.get(arg1));
                obj = pageViews.get(arg1);
            }

            return obj;
        }

        public void destroyItem(View arg0, int arg1, Object arg2) {
            // 移除离开缓存范围的页面，以便再次添加
            ((ViewPager) arg0).removeView((View) arg2);
        }

    }

    /**
     * 指引页面更改事件监听器
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int arg0) {
            // Keeps currentIndex in step with swipes, so the arrow buttons move from the page
            // actually shown.
            currentIndex = arg0;
        }
    }

    /**
     * Each tile gets its own listener holding its News item.
     */
    class OnNewsClickListener implements View.OnClickListener {
        private News item;

        public OnNewsClickListener(News news) {
            this.item = news;
        }

        @Override
        public void onClick(View v) {
            // Opens the news screen with the item's name and catalog, passing 1 whenever the
            // catalog is 0.
            UIHelper.showNews(getActivity(), item.getName(), item.getCatalog() == 0 ? 1 : item.getCatalog());
        }

    }

}
