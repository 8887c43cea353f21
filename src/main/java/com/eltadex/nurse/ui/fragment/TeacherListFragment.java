/*
 * Lists advisors page by page through BaseListFragment, filtered by a tag string. sendRequestData
 * asks the server for the current user's list with the tags and the next page. parseList turns the
 * XML reply into an AdvisorList, and readList restores one from the cache stored under this
 * fragment's key prefix. search opens a tag search page for a result, and onActivityResult takes
 * the returned tags and reloads. Tapping an item opens its detail, and back may first open a
 * helper page.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Advisor;
import com.eltadex.nurse.os.bean.AdvisorList;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.adapter.TeacherListAdapter;
import com.eltadex.nurse.ui.base.BaseListFragment;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;

import java.io.InputStream;
import java.io.Serializable;

public class TeacherListFragment extends BaseListFragment<Advisor> {
    protected static final String TAG = TeacherListFragment.class.getSimpleName();
    private static final String CACHE_KEY_PREFIX = "nurse_teacher_list";
    /**
     * Tag filter sent with every request; while empty, search opens the search page without
     * passing it.
     */
    String tags = "";
    private boolean isFirstHelper;

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag reads true by default and is set to false here, so isFirstHelper is true only
        // for the creation that found it still true.
        if (AppContext.get("isFirstUserHelper", true)) {
            AppContext.set("isFirstUserHelper", false);
            isFirstHelper = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {
        // Opens the helper page before finishing when this is the first run; returning true marks
        // the back press as handled.
        if (isFirstHelper)
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.HELPER_MESSAGE);
        getActivity().finish();
        return true;
    }

    @Override
    protected TeacherListAdapter getListAdapter() {
        return new TeacherListAdapter();
    }

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX;
    }

    @Override
    protected AdvisorList parseList(InputStream is) throws Exception {
        AdvisorList list = XmlUtils.toBean(AdvisorList.class, is);
        return list;
    }

    @Override
    protected AdvisorList readList(Serializable seri) {
        // Cached entries under this key prefix must be AdvisorList instances, or the cast throws
        // ClassCastException.
        return (AdvisorList) seri;
    }

    @Override
    public void sendRequestData() {
        // The uid string must parse as an int, or NumberFormatException is thrown. Pages are
        // requested one-based: for example, mCurrentPage 0 requests page 1.
        OSChinaApi.getTeacherList(Integer.parseInt(AppContext.getInstance().getUserInfo().mUid), tags, mCurrentPage + 1, mHandler);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Advisor message = mAdapter.getItem(position);
        // A null item at the tapped position opens nothing.
        if (message != null)
            UIHelper.showTeacherMessageDetail(getActivity(), message.getUser_id(), message.getName(), message.getMsgid(), true, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10000 matches the request code that search uses; a null result intent leaves the
            // tags and the list unchanged.
            case 10000:
                if (data != null) {
                    tags = data.getStringExtra("tags");
                    sendRequestData();
                }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_message;
    }

    public void search() {
        // Passes the current tags so the search page can start from them; with empty tags it opens
        // without a bundle.
        if (!TextUtils.isEmpty(tags)) {
            Bundle bundle = new Bundle();
            bundle.putString("tags", tags);
            UIHelper.showSimpleBackForResult(this.getActivity(), 10000, SimpleBackPage.SEARCH_TEACHER, bundle);
        } else {
            UIHelper.showSimpleBackForResult(this.getActivity(), 10000, SimpleBackPage.SEARCH_TEACHER);
        }
    }
}
