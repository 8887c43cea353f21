/*
 * Renders one certificate category as a title plus a wrapping row of chips, one chip per
 * certificate in the category. The constructor binds the view fields through ButterKnife. bindData
 * sets the title, builds the chips through setLayoutSkill and can hide llView. Each chip's look
 * follows its audit status. A tap on a chip logs an event, then passes a status tag, the category
 * type and the certificate id to the adapter's ItemOnClickListener.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.BeanCerficationData;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;

import java.util.List;

public class TitleHolder extends RecyclerView.ViewHolder {
    /**
     * Receives one inflated chip per certificate; the generated binding fills this and the three
     * views below.
     */
    FlexboxLayout flexboxLayout;

    View vPoint;
    TextView tv;
    /**
     * Only ever set to GONE here, when bindData is asked to hide it.
     */
    View llView;
    public TitleHolder(View itemView) {
        super(itemView);
        // Fills the four view fields from itemView, which must contain all of them; bindData
        // relies on them being non-null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The category description serves both as the visible title and as the section name logged on
     * chip taps. When hideNoUSerView is false, llView's visibility is left as it was.
     */
    public void bindData(Context ctx, BeanCerficationData data , CertificateAdapter.ItemOnClickListener itemOnclickLitener,boolean hideNoUSerView){
        final int certificateType = data.getCertificateType();
        tv.setText(data.getCertificateTypeDesc());
        List<BeanCerficationData.ListUserNurseCertificateAppVOBean> listUserNurseCertificateAppVO = data.getListUserNurseCertificateAppVO();
        setLayoutSkill(ctx,data.getCertificateTypeDesc(),certificateType,listUserNurseCertificateAppVO,itemOnclickLitener);
        if (hideNoUSerView){
            llView.setVisibility(View.GONE);
        }
    }

    private void setLayoutSkill(Context ctx, final String type, final int certificateType, List<BeanCerficationData.ListUserNurseCertificateAppVOBean> list, final CertificateAdapter.ItemOnClickListener itemOnclickLitener) {
        // A null list adds no chips, and an empty one adds none either.
        if (list != null){
            int size = list.size();
            for (int i = 0; i < size; i++) {
                 final BeanCerficationData.ListUserNurseCertificateAppVOBean listUserNurseCertificateAppVOBean = list.get(i);
                final int auditStatus = listUserNurseCertificateAppVOBean.getAuditStatus();
                final int auditType = listUserNurseCertificateAppVOBean.getAuditType();


                // Inflated with no parent, so the FlexboxLayout supplies the layout params when
                // the chip is added below.
                View vIndex = LayoutInflater.from(ctx).inflate(R.layout.item_certificate2, null);
                TextView itemTv = (TextView)vIndex. findViewById(R.id.item_certificate_message);
                ImageView itemTvImg = (ImageView)vIndex.findViewById(R.id.item_certificate_img_status);
                final String id = listUserNurseCertificateAppVOBean.getId();
                // Status 1 gives a filled chip with the plain name and no badge. Statuses 2 and 3
                // give an outlined chip with a "+ " prefix, each with its own badge image. Any
                // other status gives the outlined, prefixed chip with the badge hidden.
                if(auditStatus == 1){
                    itemTv.setTextColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF));
                    itemTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_f84025_18_f84025));
                    itemTvImg.setVisibility(View.GONE);
                    itemTv.setText(listUserNurseCertificateAppVOBean.getCertificateName());
                }else if(auditStatus ==2){
                    itemTv.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    itemTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.d_shape_222222_corner_18_ffffff));
                    itemTvImg.setVisibility(View.VISIBLE);
                    itemTv.setText("+ "+listUserNurseCertificateAppVOBean.getCertificateName());
                    itemTvImg.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.cerificate_no_success));
                }else if(auditStatus == 3){
                    itemTv.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    itemTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.d_shape_222222_corner_18_ffffff));
                    itemTvImg.setVisibility(View.VISIBLE);
                    itemTv.setText("+ "+listUserNurseCertificateAppVOBean.getCertificateName());
                    itemTvImg.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.cerifivate_review));
                }else{
                    itemTv.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    itemTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.d_shape_222222_corner_18_ffffff));
                    itemTvImg.setVisibility(View.VISIBLE);
                    itemTv.setText("+ "+listUserNurseCertificateAppVOBean.getCertificateName());
                    itemTvImg.setVisibility(View.GONE);
                }

                // The listener captures this pass's final locals, so each chip keeps its own
                // status, type and id.
                itemTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logging comes before the routing below, so taps that are then ignored
                        // are still reported.
                        EventReportingUtils.saveEventInfo(v.getContext(), "F000010", "20XF010-002",
                                new JsonUtilsObj()
                                .add("sectionName", type)
                                .add("certificateName", listUserNurseCertificateAppVOBean.getCertificateName())
                                .add("certificateId",listUserNurseCertificateAppVOBean.getId()));
                        // For auditType 2, only a status-1 chip reacts, and it sends the fixed tag
                        // "internetCertificate"; for example, auditType 2 with status 3 logs the
                        // event and returns. Other types send the status itself as text, such as
                        // "3".
                        if (auditType == 2){
                          if (auditStatus != 1){
                              return;
                          }
                            itemOnclickLitener.onClick("internetCertificate",certificateType+"",id);
                        }else{
                            itemOnclickLitener.onClick(auditStatus+"",certificateType+"",id);
                        }
                    }
                });
                flexboxLayout.addView(vIndex);
            }
        }
    }
}
