/*
 * Base for view-backed pages that are not fragments: the constructor inflates the subclass's
 * layout and binds ButterKnife fields, and getView runs the subclass's bindEvent and then returns
 * that view. A Bundle built by setArguments carries a title and an optional position for the
 * subclass to read. Helpers set text or clicks on views in the layout, or reach the host activity
 * when the context is one.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;

public abstract class MyBasePage {
    protected Context ctx;
    protected Bundle bundle;


    protected View view;
    protected String ctxf = getClass().getSimpleName();

    protected abstract void bindEvent();

    /**
     * setLayoutId is called from this superclass constructor, before subclass field initializers
     * run, so overrides must not depend on subclass fields. Inflation or binding errors are only
     * logged, which leaves view null.
     */
    public MyBasePage(Context ctx) {
        this.ctx = ctx;
        try {
            view = MyViewUtils.customWH(ctx, setLayoutId());
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            KLog.logExc(e);
        }
    }

    public abstract void initData();


    protected abstract int setLayoutId();


    /**
     * Each setArguments call builds a new Bundle, so this one drops any position set earlier, and
     * getArguments2 then yields null.
     */
    public MyBasePage setArguments(String title) {
        bundle = new Bundle();
        bundle.putString("title", title);
        return this;
    }

    protected String getArguments() {
        if (bundle == null) return "";
        return bundle.getString("title");
    }

    protected String getArguments2() {
        if (bundle == null) return "";
        return bundle.getString("position");
    }


    public MyBasePage setArguments(String title, String position) {
        bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("position", position);
        return this;
    }

    /**
     * bindEvent runs again on every call, so listeners are bound again each time the view is
     * fetched. Its exceptions are logged and the view is still returned.
     */
    public View getView() {
        try {
            bindEvent();
        } catch (Exception e) {
            KLog.logExc(e);
        }
        return view;
    }

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    private boolean isLoaded = false;


    public void finishPager(Context context) {
        ActTo.finish(context);
    }

    /**
     * Returns null, and sets nothing, when the id is not in the page layout.
     */
    public View setOnClick(int resId, View.OnClickListener onClickListener) {
        View v = view.findViewById(resId);
        if (v != null)
            ImgUtils.setOnClick(v, onClickListener);
        return v;
    }

    public View setText(int resId, String txt) {
        TextView v = view.findViewById(resId);
        if (v != null)
            ImgUtils.setText(v, txt);
        return v;
    }

    public MyEmptyActivity getEmptyAct() {
        if (ctx instanceof MyEmptyActivity)
            return ((MyEmptyActivity) ctx);
        return null;
    }

    public void GoEmptyTitleView() {
        MyEmptyActivity emptyAct = getEmptyAct();
        if (emptyAct != null) {
            emptyAct.getTitleLLView().setVisibility(View.GONE);
        }
    }



    public BaseActivity getBaseAct() {
        if (ctx instanceof BaseActivity)
            return ((BaseActivity) ctx);
        return null;
    }

}
