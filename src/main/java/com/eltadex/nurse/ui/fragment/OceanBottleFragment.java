/*
 * Lists drift-bottle conversations for the logged-in user. BaseListFragment drives loading,
 * caching and paging, and this class supplies the adapter, the cache key prefix, the XML parsing
 * and the request. Tapping an entry opens its message detail and clears its new-reply badge. The
 * list's scroll position is saved at that moment and restored in onResume, so returning lands on
 * the same rows.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.OceanMessage;
import com.eltadex.nurse.os.bean.OceanMessageList;
import com.eltadex.nurse.ui.adapter.OceanBottleBaseAdapter;
import com.eltadex.nurse.ui.base.BaseListFragment;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 海底漂流瓶列表
 */
public class OceanBottleFragment extends BaseListFragment<OceanMessage> {

    /**
     * Key prefix given to the base class for this list's cached pages.
     */
    private final static String CACHE_KEY_PREFIX = "nurse_ocean_bottle_list";
    /**
     * curPosition is the index of the first visible row, and top is its pixel offset. Both are
     * saved on item click and reapplied in onResume, and both start at 0, so the first resume
     * shows the top of the list.
     */
    private int curPosition;
    private int top;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //显示状态栏
        NurseUtil.showStatusBar(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mListView.setSelectionFromTop(curPosition, top);
    }

    @Override
    public void onRefresh() {
        // 进入刷新状态就不要再刷新
        if (mState != 1) {
            // Showing the indicator and setting mState to 1 before the request is what makes the
            // guard above reject later pulls.
            setSwipeRefreshLoadingState();
            mState = 1;
            requestData(true);
        }
    }

    @Override
    protected OceanBottleBaseAdapter getListAdapter() {
        return new OceanBottleBaseAdapter(this);
    }

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX;
    }

    @Override
    protected OceanMessageList parseList(InputStream is) throws Exception {
        // Responses are XML and are mapped onto an OceanMessageList.
        OceanMessageList list = XmlUtils.toBean(OceanMessageList.class, is);
        return list;
    }

    @Override
    protected OceanMessageList readList(Serializable seri) {
        return ((OceanMessageList) seri);
    }

    @Override
    public void sendRequestData() {
        int userId = AppContext.getInstance().getLoginUid();
        int msgType = 2;
        // Requests message type 2 for the logged-in user. The page sent is one past mCurrentPage,
        // so a mCurrentPage of 0 asks for page 1.
        OSChinaApi.oceanbottleBox(userId, msgType, mCurrentPage + 1, mHandler);
    }

    /**
     * 点击漂流瓶会话
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        super.onItemClick(parent, view, position, id);
        OceanMessage oceanMessage = mAdapter.getItem(position);
        if (oceanMessage != null) {
            int friendId = oceanMessage.getFriendId();//对话发送人和接收人中对方的ID
            String friendName = oceanMessage.getFriendName();
            int msgId = oceanMessage.getId();//漂流瓶ID
            int senderid = oceanMessage.getSenderId();//发送人
            String from = oceanMessage.getFrom();
            int isShow = oceanMessage.getIsShow();//0是匿名，1是实名
            //必须记录当前的位置，否则返回后会回到首行
            curPosition = mListView.getFirstVisiblePosition();
            View v = mListView.getChildAt(0);
            // The first child's offset keeps a partly scrolled row in place, and an empty list
            // gives 0.
            top = (v == null) ? 0 : v.getTop();
            int userId = AppContext.getInstance().getLoginUid();
            // When the user sent the bottle, the title is the friend's name only if isShow is 1.
            // Otherwise it is the location prefixed with 来自, or 未知地区 when the location is empty.
            // For a bottle from someone else, the title is the raw from value.
            if (userId == senderid) {
                String title;
                if (isShow == 1) {
                    title = friendName;
                } else {
                    if (StringUtils.isEmpty(from)) {
                        title = "未知地区";
                    } else {
                        title = "来自" + from;
                    }
                }
                UIHelper.showOceanMessageDetail(getActivity(), friendId, friendName, msgId, title);
            } else {
                String title = from;
                UIHelper.showOceanMessageDetail(getActivity(), friendId, friendName, msgId, title);
            }
            //清空"有新回复"
            oceanMessage.setNewReplyCount(0);
            // The count is zeroed on the item and the badge is hidden on the tapped row directly,
            // so the change shows at once without a reload.
            TextView textView = (TextView) view.findViewById(R.id.tv_msg_count);
            if (textView != null && textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void executeOnLoadDataSuccess(List<OceanMessage> data) {
        super.executeOnLoadDataSuccess(data);
    }
}
