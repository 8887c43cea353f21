/*
 * Binds BeforeTestHzActivity's two buttons, beforetest_zyws and beforetest_sjnl, to zywsClick and
 * sjnlClick through debouncing listeners. A missing id makes bind throw with the quoted
 * description. unbind is empty because no fields are held.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class BeforeTestHzActivity$$ViewBinder<T extends BeforeTestHzActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.beforetest_zyws, "method 'zywsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zywsClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.beforetest_sjnl, "method 'sjnlClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sjnlClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
