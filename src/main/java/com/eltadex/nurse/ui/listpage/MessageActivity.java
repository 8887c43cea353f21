/*
 * Shows the system message list page by page, using the last seen message id as a cursor. loadData
 * posts pageNum, a page size of 20 and lastPushId, then passes the parsed list and hasNextPage to
 * comMethodNew. After that it stores the last item's id as the cursor for the next request. The
 * adapter from loadAdapter draws each message. On click it opens the message's redirect link when
 * there is one, and it logs a click event with the message details either way.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanMessage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.custom.Transformat;

import java.util.List;

public class MessageActivity extends ListPage<BeanMessage.ListBean> {

    /**
     * Cursor shared between loadData calls: the id of the last message of the latest page, or
     * empty before the first page and after a refresh.
     */
    String lastPushId = "";

    public MessageActivity(Context ctx) {
        super(ctx);
    }

    @Override
    protected MyBaseRvAdapter<BeanMessage.ListBean> loadAdapter() {
        // The page-view event is logged whenever the adapter is built, not once per row.
        EventReportingUtils.saveEventInfo(ctx, "XF1001", "20XF1001-001");
        return new MyBaseRvAdapter<BeanMessage.ListBean>(ctx, R.layout.item_inform) {
            @Override
            protected void loadView(MyBaseVHolder holder, final BeanMessage.ListBean listBean, int i) {
                //只有第一项显示上面的线
                if (i == 0) {
                    holder.setVisible(R.id.ll_line, true);
                } else {
                    // Hiding is explicit because a holder reused from row 0 would otherwise keep
                    // the line visible.
                    holder.setVisible(R.id.ll_line, false);
                }
                holder.setText(R.id.item_message_tv_name, listBean.getTitle());
                holder.setText(R.id.item_message_tv_message, listBean.getContent() + "");
                holder.setText(R.id.item_message_tv_time, listBean.getCreatedAt() + "");
                holder.setText(R.id.item_message_tv_categoryName, listBean.getCategoryEnumCodeDesc());


                //有跳转连接就显示
                if (!TextUtils.isEmpty(listBean.getRedirectLink())) {
                    holder.setVisible(R.id.item_message_ll_status, true);
                    holder.setVisible(R.id.item_message_v, true);
                } else {
                    holder.setVisible(R.id.item_message_ll_status, false);
                    holder.setVisible(R.id.item_message_v, false);
                }
                // An icon URL that ZzTool.isEmpty treats as empty gets the bundled default icon.
                // Otherwise the image is loaded with that same icon as the placeholder, and
                // BitmapUtils.toRound cuts the bitmap round.
                if (ZzTool.isEmpty(listBean.getIconUrl())) {
                    holder.setImageResid(R.id.im_view, R.drawable.icon_morenxiaoxi);

                } else {
                    //加载图片
                    ImgUtils.setImg_Transform((ImageView) holder.getView(R.id.im_view),
                            listBean.getIconUrl(), BitmapUtils.getShapeCircle(ZzTool.getColor2()), BitmapUtils.getDrawable(ctx, R.drawable.icon_morenxiaoxi), new Transformat.BitmapSet() {
                                @Override
                                public Bitmap get(Bitmap bitmap) {
                                    return BitmapUtils.toRound(bitmap);
                                }
                            });
                }


            }

            @Override
            protected void onItemClick(BeanMessage.ListBean listBean, int i) {
                String redirectLink = listBean.getRedirectLink();
                if (!TextUtils.isEmpty(redirectLink)) {
                    JkhhMessageutils.toUrl(ctx, redirectLink);
                }
                // The click event is saved even when the link is empty, so the logged
                // systemMessagesLink can be empty too.
                EventReportingUtils.saveEventInfo(ctx, "XF1001", "20XF1001-002"
                        , new JsonUtilsObj().add("systemMessagesLink", redirectLink)
                                .add("systemMessagesId", listBean.getId())
                                .add("systemMessagesClassification", listBean.getCategoryName())
                                .add("systemMessagesName", listBean.getTitle()));
            }
        };
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // A refresh clears the cursor so the first page is not requested relative to a message
        // from an earlier load.
        if (!isLoadMore) {
            lastPushId = "";
        }
        JsonObject json = new JsonObject();
        //页码
        json.addProperty("pageNum", mPage);
        json.addProperty("pageSize", 20);
        //上一次数据的id
        json.addProperty("lastPushId", lastPushId);
        MyNetClient.get()
                .getMessage(json, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        BeanMessage beanMessage = JsonUtils.bean(data, BeanMessage.class);
                        List<BeanMessage.ListBean> list = beanMessage.getList();
                        setEmpId(R.drawable.icon_xiaoxiempty);
                        // comMethodNew receives the page before the cursor moves, so the cursor
                        // always points at the last item it was given.
                        comMethodNew(list, beanMessage.isHasNextPage());
                        // The cursor moves only when ZzTool.isNoNull accepts the list. For a page
                        // of 20 the cursor becomes the id at index 19, and an empty page leaves
                        // the previous cursor in place.
                        if (ZzTool.isNoNull(list)) {
                            lastPushId = list.get(list.size() - 1).getId();
                        }
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {

                    }
                });
    }
}
