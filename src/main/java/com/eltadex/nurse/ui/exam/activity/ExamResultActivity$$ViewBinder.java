/*
 * Injects the three result TextViews into ExamResultActivity and attaches lookClick to result_look
 * through a debouncing listener. result_look is both a field and a click target, so a single
 * lookup serves the cast and the listener. unbind nulls the three fields but leaves the listener
 * on the view.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class ExamResultActivity$$ViewBinder<T extends ExamResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView fails in bind if the view exists but is not a TextView.
    view = (View) finder.findRequiredView(source, R.id.result_wrong, "field 'result_wrong'");
    target.result_wrong = (TextView) finder.castView(view, R.id.result_wrong, "field 'result_wrong'");
    view = (View) finder.findRequiredView(source, R.id.result_true, "field 'result_true'");
    target.result_true = (TextView) finder.castView(view, R.id.result_true, "field 'result_true'");
    view = (View) finder.findRequiredView(source, R.id.result_look, "field 'result_look' and method 'lookClick'");
    target.result_look = (TextView) finder.castView(view, R.id.result_look, "field 'result_look'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.result_wrong = null;
    target.result_true = null;
    target.result_look = null;
  }
}
