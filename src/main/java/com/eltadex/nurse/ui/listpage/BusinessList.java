/*
 * Shows a paged list of order records, one row per JiaoyiDDBean.ListBean. loadData asks
 * MyNetClient.getOrderCommod for the page in mPage, parses the JSON into JiaoyiDDBean, and passes
 * its list and hasNextPage flag to the base page's comMethodNew. loadAdapter draws each row, and
 * setLister calls mParentloadData(false) whenever the empty-state activity reports a result.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.JiaoyiDDBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

public class BusinessList extends ListPage<JiaoyiDDBean.ListBean> {

    public BusinessList(final Context mContext) {
        super(mContext);
    }

    @Override
    protected MyBaseRvAdapter<JiaoyiDDBean.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<JiaoyiDDBean.ListBean>(ctx, R.layout.item_vipgoods) {
            @Override
            protected void loadView(MyBaseVHolder holder, JiaoyiDDBean.ListBean item, int pos) {
                // The v_line view is visible only on the first row (pos 0).
                holder.setVisible(R.id.v_line,pos==0);
                holder.setText(R.id.tv_name, item.getStatusDesc()+" - "+item.getVipName());
                holder.setText(R.id.tv_pay,"支付方式："+item.getPayTypeDesc());
                holder.setText(R.id.tv_time,"支付时间："+item.getPayTime());
                // The amount lines depend on status. Status 4 puts total and coupon in tv_zongjia
                // and the paid amount in tv_num. Status 21 shows paid and refund. Any other status
                // blanks both, so a recycled holder keeps no old text.
                String str ="";
                if(item.getStatus()==4){
                    // Each part is added only when it is positive, so a total of 0 with coupon "0"
                    // sets tv_zongjia to an empty string. When both are positive, the coupon part
                    // follows the total after two spaces.
                    if(item.getTotalAmount()>0){
                        str+="总价：¥"+item.getTotalAmount();
                    }
                    if(ZzTool.parseDouble(item.getCouponAmount())>0){
                        str+="  优惠券：-¥"+item.getCouponAmount();
                    }
                    holder.setText(R.id.tv_zongjia, str);
                    holder.setText(R.id.tv_num,"实付：¥"+item.getRealPayAmount());
                }else if(item.getStatus()==21){
                    holder.setText(R.id.tv_zongjia, "实付：¥"+item.getRealPayAmount());
                    holder.setText(R.id.tv_num,"退款：¥"+item.getRefundAmount());
                }else{
                    holder.setText(R.id.tv_zongjia, "");
                    holder.setText(R.id.tv_num,"");
                }
            }

            @Override
            protected void onItemClick(JiaoyiDDBean.ListBean item, int pos) {

            }
        };
    }

    @Override
    public void setLister() {
        EventReportingUtils.saveEventInfo(ctx,"TSVIP009","TSVIP009-001");
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                mParentloadData(false);
            }
        });
    }

    @Override
    public void loadData(boolean isMore) {
        MyNetClient.get().getOrderCommod(mPage+"", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                JiaoyiDDBean bean = JsonUtils.bean(result,JiaoyiDDBean.class);
                List<JiaoyiDDBean.ListBean> list = bean.getList();

                // The empty-state drawable is set on every response, before the list reaches
                // comMethodNew.
                setEmpId(R.drawable.icon_jiaoyijilkong);
                comMethodNew(list, bean.isHasNextPage());
            }

            @Override
            public void onReceiveError(String code, int type) {

            }
        });



    }

}
