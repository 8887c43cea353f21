/*
 * Finds NewsMainFragment's title buttons, title, empty view, pager, list and content view by id in
 * the inflated root and assigns them to its fields, then nulls them all on unbind. Each lookup
 * fails at bind time if its id is missing from the layout, and unbind can run only once.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of NewsMainFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class NewsMainFragment_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.fragment.NewsMainFragment target;

  public NewsMainFragment_ViewBinding(final com.eltadex.nurse.ui.fragment.NewsMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_Right_button, "field 'rightButton'");
    // cast's type parameter is inferred from the field being assigned, so one helper serves every
    // field. A wrong view type shows up as ClassCastException at this assignment.
    target.rightButton = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_left_button, "field 'leftButton'");
    target.leftButton = cast(view);
    view = Utils.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = cast(view);
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mEmptyView'");
    target.mEmptyView = cast(view);
    view = Utils.findRequiredView(source, R.id.vp_news, "field 'mViewPaper'");
    target.mViewPaper = cast(view);
    view = Utils.findRequiredView(source, R.id.lv_news, "field 'mListView'");
    target.mListView = cast(view);
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'mSvContent'");
    target.mSvContent = cast(view);
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.fragment.NewsMainFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rightButton = null;
    target.leftButton = null;
    target.common_title = null;
    target.mEmptyView = null;
    target.mViewPaper = null;
    target.mListView = null;
    target.mSvContent = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The cast is erased inside this method, so the real type check happens where the caller
    // stores the result.
    return (V) view;
  }
}
