/*
 * Binds the views of the exam result screen to the fields of a MyExamResultActivity and sends taps
 * on three of them to its methods. bind looks up each view by resource id in the source, casts it
 * to the field's declared type and stores it on the target. unbind sets the same seventeen fields
 * back to null. bind needs the result layout already in place, because ButterKnife's
 * findRequiredView throws when an id cannot be found.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

/**
 * The type parameter lets subclasses of MyExamResultActivity use this binder, since it only
 * touches fields and methods declared there.
 */
public class MyExamResultActivity$$ViewBinder<T extends MyExamResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how ids are looked up in source, whether that is an activity or a view. The
   * quoted strings only name the field or method in the error message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view carries both a field and a click handler, so the view reference is reused below to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.my_exam_result_retry, "field 'retry' and method 'retry'");
    // castView checks the view against the field's type (TextView here) and fails with the given
    // description on a mismatch.
    target.retry = finder.castView(view, R.id.my_exam_result_retry, "field 'retry'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's handling has been re-enabled on the main thread, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed straight through to the activity's retry method.
        target.retry(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_exam_result_go_exam_home, "field 'examHome' and method 'examHome'");
    target.examHome = finder.castView(view, R.id.my_exam_result_go_exam_home, "field 'examHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.examHome(p0);
      }
    });
    // Views that have no click handler are only stored; each lookup is independent, so the order
    // of these pairs does not matter.
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a3a4_right, "field 'my_exam_result_count_a3a4_right'");
    target.my_exam_result_count_a3a4_right = finder.castView(view, R.id.my_exam_result_count_a3a4_right, "field 'my_exam_result_count_a3a4_right'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_b, "field 'my_exam_result_count_b'");
    target.my_exam_result_count_b = finder.castView(view, R.id.my_exam_result_count_b, "field 'my_exam_result_count_b'");
    // The wrong-book view's field is named wrongBook but its handler is lookClick; the binding
    // string records both names.
    view = finder.findRequiredView(source, R.id.my_exam_result_wrong_book, "field 'wrongBook' and method 'lookClick'");
    target.wrongBook = finder.castView(view, R.id.my_exam_result_wrong_book, "field 'wrongBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_exam_result_count_b_right_rate, "field 'my_exam_result_count_b_right_rate'");
    target.my_exam_result_count_b_right_rate = finder.castView(view, R.id.my_exam_result_count_b_right_rate, "field 'my_exam_result_count_b_right_rate'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a1a2_done, "field 'my_exam_result_count_a1a2_done'");
    target.my_exam_result_count_a1a2_done = finder.castView(view, R.id.my_exam_result_count_a1a2_done, "field 'my_exam_result_count_a1a2_done'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a1a2, "field 'my_exam_result_count_a1a2'");
    target.my_exam_result_count_a1a2 = finder.castView(view, R.id.my_exam_result_count_a1a2, "field 'my_exam_result_count_a1a2'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_b_done, "field 'my_exam_result_count_b_done'");
    target.my_exam_result_count_b_done = finder.castView(view, R.id.my_exam_result_count_b_done, "field 'my_exam_result_count_b_done'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a3a4_done, "field 'my_exam_result_count_a3a4_done'");
    target.my_exam_result_count_a3a4_done = finder.castView(view, R.id.my_exam_result_count_a3a4_done, "field 'my_exam_result_count_a3a4_done'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a3a4, "field 'my_exam_result_count_a3a4'");
    target.my_exam_result_count_a3a4 = finder.castView(view, R.id.my_exam_result_count_a3a4, "field 'my_exam_result_count_a3a4'");
    view = finder.findRequiredView(source, R.id.my_exam_result_whole_rate, "field 'my_exam_result_whole_rate'");
    target.my_exam_result_whole_rate = finder.castView(view, R.id.my_exam_result_whole_rate, "field 'my_exam_result_whole_rate'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a1a2_right, "field 'my_exam_result_count_a1a2_right'");
    target.my_exam_result_count_a1a2_right = finder.castView(view, R.id.my_exam_result_count_a1a2_right, "field 'my_exam_result_count_a1a2_right'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a3a4_right_rate, "field 'my_exam_result_count_a3a4_right_rate'");
    target.my_exam_result_count_a3a4_right_rate = finder.castView(view, R.id.my_exam_result_count_a3a4_right_rate, "field 'my_exam_result_count_a3a4_right_rate'");
    // paper is the only non-TextView field, so castView checks this one against GridView.
    view = finder.findRequiredView(source, R.id.my_paper_item_gv, "field 'paper'");
    target.paper = finder.castView(view, R.id.my_paper_item_gv, "field 'paper'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_a1a2_right_rate, "field 'my_exam_result_count_a1a2_right_rate'");
    target.my_exam_result_count_a1a2_right_rate = finder.castView(view, R.id.my_exam_result_count_a1a2_right_rate, "field 'my_exam_result_count_a1a2_right_rate'");
    view = finder.findRequiredView(source, R.id.my_exam_result_count_b_right, "field 'my_exam_result_count_b_right'");
    target.my_exam_result_count_b_right = finder.castView(view, R.id.my_exam_result_count_b_right, "field 'my_exam_result_count_b_right'");
  }

  /**
   * After unbind every bound field is null, so the activity's getters return null from then on.
   * The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.retry = null;
    target.examHome = null;
    target.my_exam_result_count_a3a4_right = null;
    target.my_exam_result_count_b = null;
    target.wrongBook = null;
    target.my_exam_result_count_b_right_rate = null;
    target.my_exam_result_count_a1a2_done = null;
    target.my_exam_result_count_a1a2 = null;
    target.my_exam_result_count_b_done = null;
    target.my_exam_result_count_a3a4_done = null;
    target.my_exam_result_count_a3a4 = null;
    target.my_exam_result_whole_rate = null;
    target.my_exam_result_count_a1a2_right = null;
    target.my_exam_result_count_a3a4_right_rate = null;
    target.paper = null;
    target.my_exam_result_count_a1a2_right_rate = null;
    target.my_exam_result_count_b_right = null;
  }
}
