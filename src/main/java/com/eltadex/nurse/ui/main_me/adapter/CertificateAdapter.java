/*
 * Shows a certificate list in a RecyclerView with one fixed header row in front of the data.
 * getItemViewType gives position 0 the header type and every other position the item type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder maps adapter position p to
 * list index p - 1. The list and the click listener come in through setters and are kept only by
 * reference.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.BeanCerficationData;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter {
    private static final int tyep_header = 0;
    private static final int type_item = 1;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemOnClickListener itemOnClickListener;

    private List<BeanCerficationData> certificateList;

    public CertificateAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == tyep_header) {
            return new MyHeader(layoutInflater.inflate(
                    R.layout.item_header_certificate, null));
        } else {
            return new TitleHolder(layoutInflater.inflate(
                    R.layout.item_certificate_title, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows read certificateList.get(position - 1) because row 0 is the header, and the
        // last flag is true only for the final row; with three certificates, positions 1 to 3 map
        // to indexes 0 to 2 and only position 3 equals size 3. The header branch casts context, so
        // the adapter must be built with an Activity.
        if (holder instanceof TitleHolder) {
                ((TitleHolder) holder).bindData(context, certificateList.get(position - 1), itemOnClickListener, position == certificateList.size());
        } else {
            ((MyHeader) holder).bindData((Activity) context);
        }
    }

    @Override
    public int getItemCount() {
        if (certificateList != null) {
            // One extra slot for the header, so a null list still yields the header alone.
            return this.certificateList.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Only swaps the reference and notifies nothing, so callers must refresh the RecyclerView
     * themselves after setting data.
     */
    public void setdata(List<BeanCerficationData> data) {
        certificateList = data;
    }

    public List<BeanCerficationData> getData() {
        return certificateList;
    }

    public void setOnItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return tyep_header;
        } else {
            return type_item;
        }

    }

    public class MyHeader extends RecyclerView.ViewHolder {
        public MyHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Activity context) {

        }
    }

    public interface ItemOnClickListener {
        void onClick(String certificateType, String certificateName, String certificateId);
    }
}
