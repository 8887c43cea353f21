/*
 * Shows the nurse's patients as a paged list. Each row shows the avatar, name, sex and age, a
 * remark, and either a do-not-disturb icon or a message badge. A row's call button opens a
 * confirmation dialog, then asks the server for a bound number and dials the virtual number it
 * returns. Tapping a row opens the patient's web page with request code 6661. The "IM消息刷新"
 * broadcast redraws the rows already loaded.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.CallPhone;
import com.eltadex.nurse.bean.myHuanzheBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

public class PatientList extends ListPage<myHuanzheBean.ListBean> {
    public PatientList(Context context) {
        super(context);
    }

    @Override
    protected MyBaseRvAdapter<myHuanzheBean.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<myHuanzheBean.ListBean>(ctx, R.layout.item_wodehuanzhe) {
            @Override
            protected void loadView(MyBaseVHolder holder, myHuanzheBean.ListBean item, final int position) {
                // The divider line is visible on the first row only.
                holder.setVisible(R.id.line_view,position==0);
                holder.setImg_ava(R.id.im_view, item.getPatientHeadUrl());
                // Sex code 1 maps to 男 and any other value to 女, for example "张三｜男｜30岁".
                holder.setText(R.id.tv_name, item.getPatientName() + "｜" + ZzTool.code3Yuan(item.getPatientSex() == 1, "男", "女") + "｜" + item.getPatientAge() + "岁");
                TextView view = (TextView) holder.getView(R.id.tv_time);
                view.setText("备注：");
                // A dndFlag of 1 hides the message count and shows the mute icon. Any other value
                // hides the icon and passes 0 to setMsgCount.
                if (item.getDndFlag()==1){
                    holder.setVisible(R.id.tv_msgnum,false);
                    holder.setVisible(R.id.im_pingbi,true);
                }else {
                    holder.setVisible(R.id.im_pingbi,false);
                    ZzTool.setMsgCount((TextView) holder.getView(R.id.tv_msgnum),0);
                }
                // The remark is appended after the "备注：" prefix in #212121, with "" as the
                // fallback given to ZzTool.isNoEmpty.
                view.append(ZzTool.getString("#212121", ZzTool.isNoEmpty(item.getPatientRemark(), "")));

               holder.setOnClick(R.id.tv_viewgo2, new NoDoubleClickL() {
                   @Override
                   public void onNoDoubleClick(View v) {
                       // Three steps chain here: the dialog shows the nurse's phone; on confirm,
                       // createBindPhone sends the row id and both phone numbers; the response's
                       // dstVirtualNum is then dialed. Only that virtual number is dialed, never
                       // either phone directly.
                       DialogHelp.bohaoTixing(ctx, item.getNursePhone(), new NoDoubleClickL() {
                           @Override
                           public void onNoDoubleClick(View v) {
                               MyNetClient.get().createBindPhone(item.getId(), item.getPatientPhone(), item.getNursePhone(), new MyCallBack(ctx) {
                                   @Override
                                   public void onReceiveError(String result, int code) {

                                   }

                                   @Override
                                   public void onReceiveData(String result) {
                                       CallPhone bean = JsonUtils.bean(result, CallPhone.class);
                                       ActTo.Tel(ctx,bean.getDstVirtualNum());
                                   }
                               });
                           }
                       });
                   }
               });
            }

            @Override
            protected void onItemClick(myHuanzheBean.ListBean item, int position) {
                ActManager.goWebViewPlusService(ctx, "exclusive.html?id=" + item.getId(),6661);
            }
        };
    }

    @Override
    public void setLister() {
        BroadcastUtils.register(ctx, "IM消息刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                // Redraws the loaded rows without fetching again.
                myBaseRvAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData(final boolean isMore) {
        // The page number is sent as a string.
        MyNetClient.get().getMyPatientCardList(mPage + "", new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String result, int code) {

            }

            @Override
            public void onReceiveData(String result) {
                myHuanzheBean myHuanzheBean = JsonUtils.bean(result, myHuanzheBean.class);
                List<myHuanzheBean.ListBean> list = myHuanzheBean.getList();

                // A fresh empty view with the icon and hint is built on every response and set
                // through setEmpId before comMethodNew uses the list.
                View emptyv = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_emptyview, recyclerView, false);
                TextView  textView= (TextView) emptyv.findViewById(R.id.textView);
                textView.setCompoundDrawablePadding(UIUtils.dip2px(11));
                ZzTool.setDrawable(textView,R.drawable.icon_wodehuanzhe,1);
                textView.setText("当前您还没有绑定患者哦\n快去分享您的名片吧～");

                setEmpId(emptyv);
                comMethodNew(list,myHuanzheBean.isHasNextPage());
                // The background changes only on non-append loads: white when the first page is
                // empty, #F3F5F9 when it has rows. Loading more keeps the current color.
                if (!isMore) {
                    if (ZzTool.isNull(list)) {
                        swipeRefreshWidget.setBackgroundColor(Color.parseColor("#Ffffff"));
                    } else {
                        swipeRefreshWidget.setBackgroundColor(Color.parseColor("#F3F5F9"));
                    }
                }
            }
        });
    }
}
