/*
 * Generic RecyclerView adapter that holds a copied list of items plus at most one header, footer
 * and empty view, and maps adapter positions to data indices and view types to layout resources.
 * getItemCount and getItemViewType decide what each position is; onCreateViewHolder then either
 * reuses the single special view or inflates the layout registered for the type. onBindViewHolder
 * skips special rows, and for data rows it wires click and long-click callbacks and calls the
 * subclass's loadView. With grid or staggered managers, special rows span the full width. An
 * optional entry animation plays the first time each position is attached, and a selected index is
 * tracked over the data list.
 */
package com.eltadex.nurse.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.LogInfoPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MyBaseRvAdapter<T> extends RecyclerView.Adapter<MyBaseRvAdapter<T>.MyBaseVHolder> {
    public Context ctx;

    /**
     * onCreateViewHolder checks these values before the layouts map, so an item type from
     * MultiItemEntity or addItemType that equals one of them is shown as the special view instead.
     */
    protected static final int HEADER_VIEW = 0x00000111;
    protected static final int FOOTER_VIEW = 0x00000222;
    protected static final int MEMPTY_VIEW = 0x00000184;

    //<editor-fold desc="多类型布局传type">

    /**
     * 多类型布局需实现MultiItemEntity，并数据和布局传type
     */
    public interface MultiItemEntity {
        int getItemType();
    }

    /**
     * Maps a view type to its layout resource. Types come from addItemType and must match what
     * getItemViewType returns for the items.
     */
    protected SparseArray<Integer> layouts = new SparseArray<>();

    protected List<T> mData = new ArrayList<T>();
    /**
     * Both selection fields index mData directly, not adapter positions.
     */
    private int selectPosition = 0;
    private int lastSelectPosition = 0;


    private boolean mOpenAnimationEnable = false;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Highest layout position already animated. Only positions beyond it animate, so scrolling
     * back shows earlier rows without replaying the animation.
     */
    private int mLastPosition = -1;

    private int animationType = SLIDEIN_BOTTOM;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Returns null when the selected index is not below the data size, e.g. selection 3 with 3
     * items.
     */
    public T getSelectBean() {
        if (mData.size() > selectPosition) {
            return mData.get(selectPosition);
        }
        return null;
    }

    public void setSelectPosition(int selectPosition) {
        this.lastSelectPosition = this.selectPosition;
        this.selectPosition = selectPosition;
    }

    /**
     * Both the previous and the new row are refreshed, so the old row can redraw as unselected.
     */
    public void setSelectAndNotify(int selectPosition) {
        this.lastSelectPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(lastSelectPosition);
        notifyItemChanged(selectPosition);
    }

    /**
     * @param ctx
     * @param layoutResId 传0即不用传layoutRes，多类型时传0，单类型传layoutRes
     * @param data
     */
    public MyBaseRvAdapter(Context ctx, int layoutResId, Collection<T> data) {
        // The data is copied into a new list, so later changes to the caller's collection do not
        // reach the adapter. A null collection gives an empty list.
        this.ctx = ctx;
        if (data == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = new ArrayList<>(data);
        }
        // A non-zero layout is registered under type layouts.size(), which is 0 here, matching the
        // 0 that getItemViewType returns for items that are not MultiItemEntity.
        if (layoutResId != 0) {
            addItemType(layoutResId);
        }
    }

    public MyBaseRvAdapter(Context ctx, int layoutResId) {
        this(ctx, layoutResId, new ArrayList<>());
    }

    /**
     * Keys follow the current map size, so successive calls register types 0, 1, 2 and so on.
     */
    protected void addItemType(int layoutResId) {
        addItemType(layouts.size(), layoutResId);
    }

    /**
     * put replaces any layout already mapped to the same type.
     */
    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseArray<>();
        }
        layouts.put(type, layoutResId);
    }
    //</editor-fold>


    //<editor-fold desc="重写viewholder">
    public class MyBaseVHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the views found per id, so each id is looked up in the item view only the first
         * time it is requested.
         */
        protected SparseArray<View> views = new SparseArray<>();

        public MyBaseVHolder(View itemView) {
            super(itemView);
        }


        /**
         * The id must exist in the item layout, or setting the listener throws a
         * NullPointerException.
         */
        public <T extends View> T getView(int viewId, View.OnClickListener onClick) {
            View view = getView(viewId);
            view.setOnClickListener(onClick);
            return (T) view;
        }

        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;

        }


        public MyBaseVHolder setText(int viewId, String text) {
            TextView view = getView(viewId);
            ImgUtils.setText(view, text);
            return this;
        }

        public MyBaseVHolder setText(int viewId, int viewId2) {
            TextView view = getView(viewId);
            ImgUtils.setText(view, viewId2);
            return this;
        }

       public MyBaseVHolder setText(int viewId, CharSequence text) {
            TextView view = getView(viewId);
            ImgUtils.setText(view, text);
            return this;
        }


        public MyBaseVHolder setText(int viewId, String txt, View.OnClickListener onClick) {
            TextView view = getView(viewId);
            view.setOnClickListener(onClick);
            ImgUtils.setText(view, txt);
            return this;
        }


        public MyBaseVHolder append(int viewId, CharSequence charSequence) {
            TextView view = getView(viewId);
            view.append(charSequence);
            return this;
        }

        public MyBaseVHolder setTextColor(int viewId, String txt, int color) {
            TextView view = getView(viewId);
            view.setTextColor(color);
            ImgUtils.setText(view, txt);
            return this;
        }

        public MyBaseVHolder setOnClick(int viewId, NoDoubleClickL onClick) {

            View view = getView(viewId);
            view.setOnClickListener(onClick);
            return this;
        }


        public MyBaseVHolder setImg(int viewId, String url) {
            ImageView imageView = getView(viewId);
            // Only a non-empty url ending in "gif" goes to the gif loader; null or empty urls go
            // to setImg.
            if (ZzTool.isNoEmpty(url) && url.endsWith("gif")) {
                ImgUtils.setImgGif(imageView, url);
            } else {
                ImgUtils.setImg(imageView, url);

            }
            return this;
        }

        public MyBaseVHolder setImg2(int viewId, String url) {
            ImageView imageView = getView(viewId);
            if (ZzTool.isNoEmpty(url) && url.endsWith("gif")) {
                // Clearing the bitmap before a gif, and the background before a static image,
                // keeps a recycled holder from showing its previous picture underneath.
                imageView.setImageBitmap(null);
                ImgUtils.setImgGif(imageView, url);
            } else {
                imageView.setBackgroundResource(0);
                ImgUtils.setImg(imageView, url);
            }
            return this;
        }

        public MyBaseVHolder setImg_shape(int viewId, String url) {
            ImageView imageView = getView(viewId);
            ImgUtils.setImg_shape(imageView, url);
            return this;
        }

        public MyBaseVHolder setImageResid(int viewId, int resId) {
            ImageView imageView = getView(viewId);
            imageView.setImageResource(resId);
            return this;
        }

        public MyBaseVHolder setImg_ava(int viewId, String url) {
            ImageView imageView = getView(viewId);
            ImgUtils.setImg_ava(imageView, url);
            return this;
        }

        public MyBaseVHolder setVisible(int viewId, boolean visible) {
            View imageView = getView(viewId);
            ImgUtils.setVisible(visible, imageView);
            return this;
        }

    }

    /**
     * 得到VHolder
     *
     * @param v
     * @return
     */
    public MyBaseVHolder getVHolder(View v) {
        // Every holder's root view, special views included, goes through customWH before it is
        // wrapped.
        MyViewUtils.customWH(v);
        MyBaseVHolder viewHolder = new MyBaseVHolder(v);

        return viewHolder;
    }


    //</editor-fold>


    @Override
    public MyBaseVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Special types reuse the one stored view, so each of them occupies a single row.
        if (viewType == MEMPTY_VIEW) return getVHolder(mEmptyView);
        if (viewType == HEADER_VIEW) return getVHolder(mHeaderView);
        if (viewType == FOOTER_VIEW) return getVHolder(mFooterView);
        try {
            // If inflation throws, for example for a type with no registered layout, the error is
            // logged and the layout_emptyview layout is inflated instead, so a holder is still
            // returned.
            return getVHolder(LayoutInflater.from(ctx).inflate(layouts.get(viewType), parent, false));

        } catch (Exception e) {
            KLog.log("错误资源", MyViewUtils.getResourceName(layouts.get(viewType)));
            KLog.logExc(e);
        }
        return getVHolder(LayoutInflater.from(ctx).inflate(R.layout.layout_emptyview, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: a header that coexists with the empty view, then the empty view
        // for every other position, then the header at 0, then the footer at the last position,
        // then data. Example: header, footer and 3 items give 5 positions, with header at 0,
        // footer at 4, and positions 1 to 3 mapped to data 0 to 2.
        if (mEmptyHeaderCoexist && mHeaderView != null && position == 0) {
            return HEADER_VIEW;
        }

        if (mEmptyView != null) return MEMPTY_VIEW;

        if (mHeaderView != null && position == 0) {
            return HEADER_VIEW;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return FOOTER_VIEW;
        }

        // Items that are not MultiItemEntity fall to type 0, the single-layout key.
        if (mData.get(getDataPos(position)) instanceof MultiItemEntity) {
            return ((MultiItemEntity) mData.get(getDataPos(position))).getItemType();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Special rows take every span and the others take one. With a span count of
                    // 3, the header fills a row and items sit three to a row.
                    int itemType = getItemViewType(position);
                    return getSpecialViewType(true).contains(itemType) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(MyBaseVHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        int position = holder.getLayoutPosition();

        // Staggered layouts only get full-span special rows. The entry animation runs only for
        // other layout managers, and only after openLoadAnimation.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int itemType = getItemViewType(position);
            if (getSpecialViewType(true).contains(itemType)) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                params.setFullSpan(true);
            }
        } else {
            if (mOpenAnimationEnable) addAnimation(holder);
        }
    }

    private void addAnimation(RecyclerView.ViewHolder holder) {
        // Compares against the highest position animated so far, then records the new position.
        if (holder.getLayoutPosition() > mLastPosition) {
            for (Animator anim : getAnimation(animationType, holder.itemView)
            ) {
                anim.setDuration(300).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = holder.getLayoutPosition();
        }
    }

    /**
     * Turns animation on for later attachments; rows already shown are not animated.
     */
    public void openLoadAnimation(int type) {
        this.mOpenAnimationEnable = true;
        this.animationType = type;
    }


    public Animator[] getAnimation(int type, View view) {
        Animator[] animators;
        switch (type) {
            case ALPHAIN:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                break;
            case SCALEIN:
                animators = new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
                break;
            case SLIDEIN_BOTTOM:
                // Slides in from one item height below. The left and right variants start one
                // root-view width off screen.
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
                break;
            case SLIDEIN_LEFT:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
                break;
            case SLIDEIN_RIGHT:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
                break;
            default:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                break;
        }
        return animators;
    }

    public static final int ALPHAIN = 10001;
    public static final int SCALEIN = 10002;
    public static final int SLIDEIN_BOTTOM = 10003;
    public static final int SLIDEIN_LEFT = 10004;
    public static final int SLIDEIN_RIGHT = 10005;


    //<editor-fold desc="header footer">

    private View mHeaderView;
    private View mFooterView;


    public int getDataPos(int position) {
        // Only a header shifts data indices; the footer sits after all items and does not.
        int pos = mHeaderView != null ? position - 1 : position;
        return pos;
    }

    public Context getContext() {
        return ctx;
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    public View getFooderView() {
        return mFooterView;
    }

    /**
     * Inflates the standard load footer only when no footer exists yet. No notify call is made
     * here, so the row appears on the next refresh.
     */
    public void addFooterView(RecyclerView parent) {
        if (this.mFooterView == null) {
            View loadMoreView = LayoutInflater.from(ctx).inflate(R.layout.module_all_load_footer_layout, parent, false);
            loadMoreView.findViewById(R.id.module_all_load_tv).setVisibility(View.VISIBLE);

            this.mFooterView = loadMoreView;
        }
    }

    public void addFooterView(View footer) {
        if (this.mFooterView == null) this.mFooterView = footer;
    }

    public void removeFooterView() {
        if (mFooterView != null)
            mFooterView = null;
    }

    /**
     * A header removes the empty view and triggers a full refresh; a null header is ignored.
     */
    public void addHeaderView(View header) {
        if (header != null) {
            this.mHeaderView = header;
            removeEmptyView();
            notifyDataSetChanged();

        }
    }

    public void removeHeaderView() {
        if (mHeaderView != null) mHeaderView = null;
    }
    //</editor-fold>

    //<editor-fold desc="empty view">

    private View mEmptyView;

    /**
     * Setting the empty view discards the data by replacing mData with a new list, so a list
     * obtained earlier from getData no longer belongs to the adapter.
     */
    public void addEmptyView(View emptyView) {
        mEmptyView = emptyView;
        mData = new ArrayList<>();
        notifyDataSetChanged();

    }

    public void removeEmptyView() {
        if (mEmptyView != null) mEmptyView = null;
    }
    //</editor-fold>

    //<editor-fold desc="基本操作">

    public void resetDatas() {
        // Clears all three special views and the data, then refreshes everything.
        if (mHeaderView != null) mHeaderView = null;
        if (mFooterView != null) mFooterView = null;
        if (mEmptyView != null) mEmptyView = null;
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        if (data != null) {
            // The same list instance is kept and refilled (from a copy: callers pass getData() back). A null
            // argument changes nothing.
            data = new ArrayList<>(data);
            mData.clear();
            mData.addAll(data);
            // The empty view is removed only for non-empty data. An empty list leaves any empty
            // view in place, and getItemCount keeps returning its count.
            if (data.size() > 0) {
                removeEmptyView();
            }
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> data) {
        // Appends to the current list. The empty view is not removed, so while it is set the count
        // stays 1 or 2.
        mData.addAll(data);
        notifyDataSetChanged();

    }


    /**
     * Returns the live list: changes to it reach the adapter without any notify call.
     */
    public List<T> getData() {
        return mData;
    }

    public void removeItem(int pos) {
        // An index at or past the size is ignored. Other failures, such as a negative index, are
        // caught and logged.
        if (mData.size() == 0 || mData.size() <= pos) {
            return;
        }
        try {
            mData.remove(pos);
            // Converts the data index into an adapter position by adding one when a header is
            // present.
            int adapterPos = mHeaderView != null ? pos + 1 : pos;
            // Removing the last item refreshes everything. Otherwise the range change rebinds the
            // following rows, whose click listeners captured their old data index at bind time.
            if (mData.size() == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(adapterPos);
                notifyItemRangeChanged(adapterPos, mData.size());
            }

        } catch (Exception e) {
            KLog.logExc(e);
        }
    }

    /**
     * 适用于网格布局
     *
     * @param pos
     * @param rv
     */
    public void removeItem(int pos, RecyclerView rv) {
        removeItem(pos);
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int column = 1;
        if (lm instanceof GridLayoutManager) {
            column = ((GridLayoutManager) lm).getSpanCount();
        }
        // A full refresh runs when the remaining count fills whole rows. Example: 3 columns with 7
        // items, removing one leaves 6, and 6 % 3 == 0.
        if (mData.size() % column == 0) {
            notifyDataSetChanged();
        }
    }
    //</editor-fold>

    public List<Integer> getSpecialViewType(boolean needEmpty) {
        List<Integer> list = new ArrayList<>();
        list.add(HEADER_VIEW);
        list.add(FOOTER_VIEW);
        list.add(MEMPTY_VIEW);
        return list;
    }

    /**
     * Switches on the debug logs in onBindViewHolder.
     */
    boolean isShow = false;

    protected abstract void loadView(MyBaseVHolder helper, T t, int i);

    protected abstract void onItemClick(T t, int position);

    @Override
    public void onBindViewHolder(MyBaseVHolder holder, int position) {


        int itemType = getItemViewType(position);
        KLog.logShow(isShow, "setData,itemType", itemType);

        // Special rows have no data item and are left as built.
        if (getSpecialViewType(false).contains(itemType))
            return;
        final int dataPos = getDataPos(position);
        KLog.logShow(isShow, "setData,dataPos", dataPos);
        final T item = mData.get(dataPos);
        //<editor-fold desc="页面item点击事件">
        holder.itemView.setOnClickListener(new NoDoubleClickL(2000) {
            @Override
            public void onNoDoubleClick(View view) {

                if (mOnClickL != null) {
                    mOnClickL.onClick(item, dataPos);
                }
                onItemClick(item, dataPos);

                if (JKHHApp.显示Rv单条日志开关 && !LogInfoPager.class.getSimpleName().equals(ZzTool.getClassName(ctx))) {
                    KLog.logY("Rv单条日志", "position", position, JsonUtils.Bean2Str(item));
                }

            }
        });
        //</editor-fold>
        //<editor-fold desc="页面item长按事件">
        if (mLongClickL != null) {
            // Attached only when a long-click listener is set. Returning true consumes the long
            // press, so no click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickL.onLongClick(item, dataPos);
                    return true;
                }
            });
        }
        //</editor-fold>
        try {
            // Exceptions in loadView are logged, so the row stays in place but may be partly
            // filled.
            loadView(holder, item, dataPos);
        } catch (Exception e) {
            KLog.logExc(e);
        }
        // The bound item is stored as the row's tag.
        holder.itemView.setTag(item);
    }

    /**
     * When true, the header stays at position 0 alongside the empty view.
     */
    private boolean mEmptyHeaderCoexist = false;

    public MyBaseRvAdapter setEmptyHeaderCoexist(boolean coexist) {
        mEmptyHeaderCoexist = coexist;
        return this;

    }

    @Override
    public int getItemCount() {
        // While the empty view is set, the count ignores the data: 2 with a coexisting header,
        // otherwise 1.
        if (mEmptyView != null) {
            if (mHeaderView != null && mEmptyHeaderCoexist) { //空数据时需要显示header
                return 2;
            } else {
                return 1;
            }
        }

        int count = mData.size();
        if (mHeaderView != null) {
            count++;
        }
        if (mFooterView != null) {
            count++;
        }
        return count;
    }


    //<editor-fold desc="点击事件">
    private OnClickL<T> mOnClickL;

    public void setOnClickL(OnClickL<T> onClickL) {
        this.mOnClickL = onClickL;
    }


    public interface OnClickL<T> {
        void onClick(T t, int position);
    }
    //</editor-fold>

    //<editor-fold desc="长按事件">
    private OnLongClickL<T> mLongClickL;


    public MyBaseRvAdapter<T> setOnLongClickL(OnLongClickL<T> longClickL) {
        this.mLongClickL = longClickL;
        return this;
    }

    public interface OnLongClickL<T> {
        void onLongClick(T t, int position);
    }
    //</editor-fold>

}
