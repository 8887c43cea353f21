/*
 * Lets the user arrange the article channels. On start it fetches the server's navigation list,
 * merges it with the locally saved selected and unselected channel lists, and hands both lists to
 * MyChannelViewPlus. A server channel found in neither saved list is appended to the selected list
 * with its highlight flag set to 1, and every saved entry has the flag reset to 0. Tapping a
 * channel title or the dismiss image goes through onClickView, which saves both lists from the
 * view, broadcasts the tapped title (an empty string for dismiss) and finishes the activity, but
 * refuses to save an empty selection.
 */
package com.eltadex.nurse.ui.main_frist;

import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFirstChanner;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.channel.MyChannelViewPlus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class ChannelManagementActivity extends BaseActivity {
    @BindView(R.id.channel_img_dismiss)
    ImageView imgDismiss;
    @BindView(R.id.ll_mychanne)
    MyChannelViewPlus llMychanne;

    @Override
    public void initView() {
        // The lists reach the view only later, inside the network callback, so the view starts
        // with no data.
        initData();
        EventReportingUtils.saveEventInfo(ctx, "XE1001", "20XE1001-001");
        // A tapped channel title takes the same save-and-close path as dismiss, but that title is
        // forwarded in the broadcast.
        llMychanne.setOnItem(new MyOnClick.title() {
            @Override
            public void OnClick(String title) {
                onClickView(title);
            }
        });
    }


    public void initData() {
        JSONObject object = new JSONObject();
        MyNetClient.get().getArticleNavigations(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanFirstChanner> list = JsonUtils.list(data, BeanFirstChanner.class);

                List<BeanFirstChanner> listAdd = new ArrayList<>();
                List<BeanFirstChanner> channelList = SpUtils.getChannelList();

                List<BeanFirstChanner> noChannelList = SpUtils.getNOChannelList();
                KLog.log("channelList1", channelList.size());

                KLog.log("noChannelList", noChannelList.size());
                // Flags saved on an earlier visit are cleared here, so only channels that are new
                // in this fetch end up highlighted.
                for (int j = 0; j < channelList.size(); j++) {
                    channelList.get(j).setIsLight(0);
                }
                for (int j = 0; j < noChannelList.size(); j++) {
                    noChannelList.get(j).setIsLight(0);
                }

                // Channels not known locally are appended to the selected list and highlighted
                for (int i = 0; i < list.size(); i++) {
                    BeanFirstChanner channer = list.get(i);

                    // The contains checks use BeanFirstChanner's equals. For example, if the
                    // server returns A, B and C, the saved selected list is [A] and the unselected
                    // list is [B], then only C is highlighted and the selected list becomes [A,
                    // C].
                    if (!channelList.contains(channer) && !noChannelList.contains(channer)) {
                        channer.setIsLight(1);
                        listAdd.add(channer);
                    }

                }
                // New channels go after the saved ones, so the user's existing order is kept.
                channelList.addAll(listAdd);
                llMychanne.setSelectData(channelList);
                llMychanne.setNoSelectData(noChannelList);
            }

            @Override
            public void onReceiveError(String msg, int showType) {

            }
        });
    }

    @OnClick(R.id.channel_img_dismiss)
    public void onClick() {

        EventReportingUtils.saveEventInfo(ctx, "XE1001", "20XE1001-002");
        onClickView("");
    }

    /**
     * str is only passed on in the broadcast. The saved lists always come from the view's current
     * state, not from str.
     */
    public void onClickView(String str) {
        List<BeanFirstChanner> selectData = llMychanne.getSelectData();

        // When the view reports no selected channels, a toast is shown and nothing is saved,
        // broadcast or finished, so the activity stays open.
        if (ZzTool.isNull(selectData)) {
            UIUtils.show(ctx, "请最少保存一个");
            return;
        }

        // Both lists are written before the broadcast and finish. Any receiver of the broadcast
        // that reads SpUtils therefore sees the new arrangement.
        SpUtils.saveSelectChanneList(selectData);
        SpUtils.saveNoSelectChanneList(llMychanne.getNoSelectData());

        //传递频道选择
        BroadcastUtils.send(ctx, "头条选择标签", str);
        ActTo.finish(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_management;
    }
}
