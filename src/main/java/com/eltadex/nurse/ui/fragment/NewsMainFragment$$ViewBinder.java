/*
 * Looks up seven views by resource id in the inflated layout and assigns each to the matching
 * field of a NewsMainFragment. unbind clears those same fields. The two methods must name the same
 * seven fields, so that no view reference outlives the view hierarchy.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class NewsMainFragment$$ViewBinder<T extends com.eltadex.nurse.ui.fragment.NewsMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description when the
   * id is absent, and castView converts the view to the field's declared type, so dropping or
   * retyping a view in the layout fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_Right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.iv_Right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.iv_left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.iv_left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = finder.castView(view, R.id.common_title, "field 'common_title'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.error_layout, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.vp_news, "field 'mViewPaper'");
    target.mViewPaper = finder.castView(view, R.id.vp_news, "field 'mViewPaper'");
    view = finder.findRequiredView(source, R.id.lv_news, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_news, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mSvContent'");
    target.mSvContent = finder.castView(view, R.id.layout_content, "field 'mSvContent'");
  }

  /**
   * Nulling every bound field drops the fragment's hold on the old view tree, and any later use of
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.rightButton = null;
    target.leftButton = null;
    target.common_title = null;
    target.mEmptyView = null;
    target.mViewPaper = null;
    target.mListView = null;
    target.mSvContent = null;
  }
}
