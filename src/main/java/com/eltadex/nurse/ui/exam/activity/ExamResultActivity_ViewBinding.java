/*
 * Fills ExamResultActivity's result_wrong, result_true and result_look from the given root view
 * and routes taps on result_look to lookClick; unbind later empties the three fields and may run
 * only once per binder.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of ExamResultActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id fails at once, and the quoted text names the field in
    // the error.
    view = Utils.findRequiredView(source, R.id.result_wrong, "field 'result_wrong'");
    target.result_wrong = (TextView) view;
    view = Utils.findRequiredView(source, R.id.result_true, "field 'result_true'");
    target.result_true = (TextView) view;
    view = Utils.findRequiredView(source, R.id.result_look, "field 'result_look' and method 'lookClick'");
    target.result_look = (TextView) view;
    // The debouncing listener drops a tap that arrives before the previous one was handled, so a
    // double tap runs lookClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.result_wrong = null;
    target.result_true = null;
    target.result_look = null;
  }
}
