/*
 * Binds BeforeTestHsActivity's four buttons to its click methods. Each view comes from
 * findRequiredView, which throws with the quoted description when the id is missing from the
 * layout. Each gets a DebouncingOnClickListener, which ignores further clicks until its re-enable
 * runs on the main thread. unbind clears nothing because no fields are bound.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class BeforeTestHsActivity$$ViewBinder<T extends BeforeTestHsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the view is missing.
    view = (View) finder.findRequiredView(source, R.id.beforetest_zysjnl, "method 'zysjnlClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zysjnlClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.beforetest_zyzs, "method 'zyzsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zyzsClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.beforetest_xgzyzs, "method 'xgzyzsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.xgzyzsClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.beforetest_jczs, "method 'jczsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jczsClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
