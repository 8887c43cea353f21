/*
 * Binds SearchCourseActivity's fields to its layout and routes two clicks through debounced
 * listeners: the dismiss view goes to onClick and the clear view goes to onClickQingkong. Every
 * lookup is required, so a layout missing any of these ids fails as soon as the binding is built.
 * unbind releases the fields and the listeners.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  /**
   * Kept so unbind can detach the dismiss view's listener.
   */
  private View view2131230996;

  /**
   * Kept so unbind can detach the clear-history view's listener.
   */
  private View view2131232198;

  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.course_search_et, "field 'et'", EditText.class);
    target.layoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'layoutRecyclerView'", RecyclerView.class);
    target.recyclerViewLs = Utils.findRequiredViewAsType(source, R.id.recyclerView_sl, "field 'recyclerViewLs'", RecyclerView.class);
    target.rvGongnneg = Utils.findRequiredViewAsType(source, R.id.rv_gongnneg, "field 'rvGongnneg'", RecyclerView.class);
    // The three headings are bound as plain views because the page only toggles their visibility.
    target.tvView3 = Utils.findRequiredView(source, R.id.tv_view3, "field 'tvView3'");
    target.tvView2 = Utils.findRequiredView(source, R.id.tv_view2, "field 'tvView2'");
    target.tvView1 = Utils.findRequiredView(source, R.id.tv_view1, "field 'tvView1'");
    view = Utils.findRequiredView(source, R.id.course_search_tv_Dissmiss, "method 'onClick'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingk, "method 'onClickQingkong'");
    view2131232198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQingkong();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCourseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.layoutRecyclerView = null;
    target.recyclerViewLs = null;
    target.rvGongnneg = null;
    target.tvView3 = null;
    target.tvView2 = null;
    target.tvView1 = null;

    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131232198.setOnClickListener(null);
    view2131232198 = null;
  }
}
