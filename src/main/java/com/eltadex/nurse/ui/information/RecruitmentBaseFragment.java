/*
 * Shared base for the recruitment list pages: a pull-to-refresh list of Article items under one
 * column ID. A subclass assigns view, calls initView, sets the column ID and then requests the
 * first page. That request shows any cached JSON for the column at once, then fetches fresh data
 * and replaces both the list and the cache. Pulling down reloads the first page. Pulling up
 * appends more items, starting after the article_id of the last item shown. Each request path ends
 * the list's refresh state when it finishes or exits early.
 */
package com.eltadex.nurse.ui.information;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.ZPApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetZPInfoList;
import com.eltadex.nurse.models.Article;
import com.eltadex.nurse.ui.adapter.RecruitmentAdapter;
import com.eltadex.nurse.ui.base.BaseNurseFragment;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentBaseFragment extends BaseNurseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Subclasses must assign this before calling initView, which looks up the list inside it.
     */
    public View view;

    private PullToRefreshListView recruitment_plist;

    private RecruitmentAdapter adapter;

    /**
     * Backs the adapter directly: every change is made to this same list and then announced with
     * notifyDataSetChanged.
     */
    private List<Article> mRecruitments;

    /**
     * Stays null until setColumnId receives a non-blank value; pull-down with a null ID only ends
     * the refresh.
     */
    private String mColummId = null;


    public void initView() {
        // The list must exist before the adapter is built, because the adapter receives this same
        // instance.
        mRecruitments = new ArrayList<Article>();
        recruitment_plist = (PullToRefreshListView) view.findViewById(R.id.recruitment_plist);
        adapter = new RecruitmentAdapter(getActivity().getBaseContext(), mRecruitments);

        recruitment_plist.setAdapter(adapter);
        recruitment_plist.setOnRefreshListener(this);

        recruitment_plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is treated as the pull-to-refresh header row, so position 1 maps to
                // mRecruitments index 0.
                Article recruitment = mRecruitments.get(position - 1);
                Intent intRecruitment = new Intent(getActivity(), RecruitmentDetailsActivity.class);
                // The "VisiteUrl" key must match the extra that RecruitmentDetailsActivity reads.
                intRecruitment.putExtra("VisiteUrl", recruitment.static_url);
                startActivity(intRecruitment);
            }
        });
    }

    public void setColumnId(String columnId) {

        // A null or blank ID is ignored, so the earlier column ID stays in place.
        if (columnId != null && !columnId.trim().equals("")) {
            mColummId = columnId;
        }
    }

    /**
     * 通过栏目ID获取招聘信息
     *
     * @param columnId
     */
    public void getZPInfoListById(final String columnId) {

        if (columnId != null && !columnId.trim().equals("")) {

            // The cache is keyed by the bare column ID, e.g. "201", and only this method's success
            // path writes it.
            String mCacheContent = SharedPrefUtil.readStringConfig(AppContext.getInstance().getApplicationContext(), columnId);
            if (mCacheContent != null) {
                Gson gson = AppContext.getInstance().getGson();
                GetZPInfoList getZPInfoList = gson.fromJson(mCacheContent, GetZPInfoList.class);
                // Cached data is shown before the network call, so the list has content even when
                // offline.
                bindData2View(getZPInfoList);

            }

            //如果有网络
            if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance().getApplicationContext())) {

                // The "5" and "0" arguments are passed to ZPApis exactly as written here; the
                // load-more call uses "20" and a minimum ID instead.
                ZPApis.getZPInfoList(columnId, "5", "0", new HttpApiBase.ApiBaseCallback() {
                    @Override
                    public void onFinish() {

                        // onFinish ends the refresh spinner whatever the outcome of the request.
                        if (recruitment_plist != null) {
                            recruitment_plist.onRefreshComplete();
                        }

                        super.onFinish();
                    }

                    @Override
                    public void onRequestComplete(BaseDTO respObject) {
                        super.onRequestComplete(respObject);
                        if (respObject.isSucceeded()) {
                            // 缓存数据
                            Gson gson = AppContext.getInstance().getGson();
                            // The whole response is saved back as JSON under the column ID,
                            // replacing the earlier cache entry.
                            String rspContent = gson.toJson((GetZPInfoList) respObject);
                            SharedPrefUtil.saveStringConfign(AppContext.getInstance().getApplicationContext(), columnId, rspContent);

                            bindData2View((GetZPInfoList) respObject);
                        } else {
                            // The server's msg is shown when it is non-empty; otherwise a generic
                            // failure string is shown.
                            if (respObject.msg != null && !respObject.msg.equals("")) {
                                AppContext.showToastShort(respObject.msg);
                            } else {
                                AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
                            }
                        }
                    }

                });
            } else {
                // Without a network the cached data, if any, stays on screen and only a warning is
                // shown.
                AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
                recruitment_plist.onRefreshComplete();
            }

        } else {
            // A blank or null column ID still ends the refresh, so the pull gesture never stays
            // stuck.
            if (recruitment_plist != null) {
                recruitment_plist.onRefreshComplete();
            }
        }
    }

    private void bindData2View(GetZPInfoList zpInfoList) {
        if (mRecruitments == null) {
            mRecruitments = new ArrayList<Article>();
        }
        // Binding replaces the list; a null or empty response leaves it empty.
        mRecruitments.clear();
        if (zpInfoList != null && zpInfoList.articles != null && zpInfoList.mArticleCount > 0) {

            // mArticleCount can differ from the list size, so the smaller one bounds the copy: a
            // count of 8 with 5 articles copies 5, and a count of 3 with 5 articles copies 3.
            int count = Math.min(zpInfoList.mArticleCount, zpInfoList.articles.size());
            for (int index = 0; index < count; index++) {
                mRecruitments.add(zpInfoList.articles.get(index));
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 通过栏目ID和最小ID加载更多招聘信息
     *
     * @param columnId
     * @param minId
     */
    private void getZPInfoListMoreById(final String columnId, final String minId) {
        // Both IDs must be non-blank; otherwise the refresh is simply ended.
        if (columnId != null && !columnId.trim().equals("") && minId != null && !minId.trim().equals("")) {
            if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance().getApplicationContext())) {

                ZPApis.getZPInfoListNext(columnId, "20", minId, new HttpApiBase.ApiBaseCallback() {
                    @Override
                    public void onFinish() {

                        if (recruitment_plist != null) {
                            recruitment_plist.onRefreshComplete();
                        }

                        super.onFinish();
                    }

                    @Override
                    public void onRequestComplete(BaseDTO respObject) {
                        super.onRequestComplete(respObject);
                        // Unlike the first-page request, loaded-more data is appended and is never
                        // written to the cache.
                        GetZPInfoList getInfoList = (GetZPInfoList) respObject;
                        if (mRecruitments != null) {
                            if (getInfoList != null && getInfoList.articles != null && getInfoList.mArticleCount > 0) {

                                int count = Math.min(getInfoList.mArticleCount, getInfoList.articles.size());
                                for (int index = 0; index < count; index++) {
                                    mRecruitments.add(getInfoList.articles.get(index));
                                }
                            } else {
                                // An empty or null response is read as the end of the list.
                                AppContext.showToastShort(R.string.nurse_warn_no_more_data);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }

                });
            } else {
                // When offline, the same "no more data" warning is shown here.
                AppContext.showToastShort(R.string.nurse_warn_no_more_data);
                recruitment_plist.onRefreshComplete();
            }
        } else {
            if (recruitment_plist != null) {
                recruitment_plist.onRefreshComplete();
            }
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Re-runs the first-page load for the stored column, which replaces the list and the
        // cache.
        getZPInfoListById(mColummId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 列表为空时没有可作为起点的文章
        if (mRecruitments.isEmpty()) {
            recruitment_plist.onRefreshComplete();
            return;
        }
        // The last item's article_id, turned into a string, is the starting point for the next
        // page.
        Article recruitment = mRecruitments.get(mRecruitments.size() - 1);
        if (recruitment != null) {
            getZPInfoListMoreById(mColummId, recruitment.article_id + "");
        }

    }
}
