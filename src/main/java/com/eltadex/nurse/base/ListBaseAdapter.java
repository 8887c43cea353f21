/*
 * Base ListView adapter that inflates one row layout and passes each item to the subclass through
 * loadView and onItemClick. Each row keeps a ViewHolder as its tag, and the holder caches the
 * child views it has looked up. The data is either the caller's list, held by reference, or a new
 * list built from varargs; setData swaps it and refreshes the view.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:列表基类
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected Context ctx;
    protected List<T> mDatas = new ArrayList<T>();
    protected int mLayoutResId;

    /**
     * Keeps the caller's list itself, so later changes to it appear after notifyDataSetChanged. A
     * layout id of 0 leaves mLayoutResId at 0.
     */
    public ListBaseAdapter(Context context, int layoutResId, List<T> listDatas) {
        this.ctx = context;
        this.mDatas = listDatas;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public ListBaseAdapter(Context context, int layoutResId, T... datas) {
        this.ctx = context;
        mDatas = new ArrayList<T>();
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }

        // A null varargs array gives an empty list.
        if (datas != null) {
            for (T data : datas) {
                mDatas.add(data);
            }
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    public void setData(List<T> newList) {
        this.mDatas = newList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final T t = mDatas.get(position);
        // Recycled rows keep their tag, so the holder and its cached views are reused; a new
        // holder is made only for freshly inflated rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(mLayoutResId, parent, false);
        }

        holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        loadView(holder, t, position);

        // The listener is replaced on every bind so that it captures the current item and
        // position, not those from the row's earlier use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(t, position);

            }
        });

        return convertView;
    }

    /**
     * 适配数据
     *
     * @param viewHolder
     * @param item
     * @param position
     */
    protected abstract void loadView(ViewHolder viewHolder, T item, int position);

    protected abstract void onItemClick(T item, int pos);

    public class ViewHolder {
        SparseArray<View> viewHolder;
        View convertView;

        public ViewHolder(View itemView) {
            convertView = itemView;
            viewHolder = new SparseArray<View>();
        }

        /**
         * Looks each id up once per row and caches it in the SparseArray. Later calls return the
         * cached view, cast to the type the caller expects.
         */
        public <T extends View> T getView(int id) {
            View view = viewHolder.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                viewHolder.put(id, view);
            }

            return (T) view;
        }

        public void setText(int id, String value) {
            ((TextView) getView(id)).setText(ZzTool.isNoEmpty(value, ""));
        }

        /**
         * The int is turned into a string because TextView.setText(int) would treat it as a string
         * resource id.
         */
        public void setText(int id, int value) {
            ((TextView) getView(id)).setText(value + "");
        }

        public void setText(int id, String value, int color) {
            TextView view = getView(id);
            view.setText(value);
            view.setTextColor(color);
        }

        public void setImageResid(int id, int resId) {
            ((ImageView) getView(id)).setImageResource(resId);
        }

        public void setImageUri(int id, String uri) {
            ImgUtils.setImg((ImageView) getView(id), uri);
        }

        /**
         * Hidden views use GONE, so they take up no space.
         */
        public void setVisible(int id, boolean isVisible) {
            getView(id).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

    }

}
