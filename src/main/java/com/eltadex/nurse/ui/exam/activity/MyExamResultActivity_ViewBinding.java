/*
 * Binds MyExamResultActivity's fields to the views of its inflated layout and forwards taps on
 * three of them to the activity. The constructor finds every id once in source, stores each view
 * in its field, and attaches debounced listeners to the retry, exam-home and wrong-book views.
 * unbind later clears the fields and marks the binder as spent, so a second call throws.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of MyExamResultActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class MyExamResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null makes a second unbind
   * throw.
   */
  private MyExamResultActivity target;

  /**
   * Any missing id throws from findRequiredView, and the fields bound before it stay set. target
   * is final because the listeners capture this parameter.
   */
  public MyExamResultActivity_ViewBinding(final MyExamResultActivity target, View source) {
    this.target = target;

    View view;
    // The field and the method are both named retry. Java keeps fields and methods in separate
    // namespaces, so target.retry is the view and target.retry(p0) is the handler.
    view = Utils.findRequiredView(source, R.id.my_exam_result_retry, "field 'retry' and method 'retry'");
    target.retry = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.retry(p0);
      }
    });
    // Same pairing as retry: examHome names both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.my_exam_result_go_exam_home, "field 'examHome' and method 'examHome'");
    target.examHome = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.examHome(p0);
      }
    });
    // The statistics views come in three groups, a1a2, a3a4 and b, each with count, done, right
    // and right_rate ids, plus one whole_rate. The lookups are independent of each other, so their
    // order here does not matter, but every id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a3a4_right, "field 'my_exam_result_count_a3a4_right'");
    target.my_exam_result_count_a3a4_right = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_b, "field 'my_exam_result_count_b'");
    target.my_exam_result_count_b = cast(view);
    // The wrong-book view forwards to lookClick rather than to a method named after its field, so
    // renaming lookClick means changing this line too.
    view = Utils.findRequiredView(source, R.id.my_exam_result_wrong_book, "field 'wrongBook' and method 'lookClick'");
    target.wrongBook = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_b_right_rate, "field 'my_exam_result_count_b_right_rate'");
    target.my_exam_result_count_b_right_rate = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a1a2_done, "field 'my_exam_result_count_a1a2_done'");
    target.my_exam_result_count_a1a2_done = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a1a2, "field 'my_exam_result_count_a1a2'");
    target.my_exam_result_count_a1a2 = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_b_done, "field 'my_exam_result_count_b_done'");
    target.my_exam_result_count_b_done = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a3a4_done, "field 'my_exam_result_count_a3a4_done'");
    target.my_exam_result_count_a3a4_done = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a3a4, "field 'my_exam_result_count_a3a4'");
    target.my_exam_result_count_a3a4 = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_whole_rate, "field 'my_exam_result_whole_rate'");
    target.my_exam_result_whole_rate = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a1a2_right, "field 'my_exam_result_count_a1a2_right'");
    target.my_exam_result_count_a1a2_right = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a3a4_right_rate, "field 'my_exam_result_count_a3a4_right_rate'");
    target.my_exam_result_count_a3a4_right_rate = cast(view);
    // The field is called paper, but its id is my_paper_item_gv. The id, not the field name,
    // decides which view is found.
    view = Utils.findRequiredView(source, R.id.my_paper_item_gv, "field 'paper'");
    target.paper = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_a1a2_right_rate, "field 'my_exam_result_count_a1a2_right_rate'");
    target.my_exam_result_count_a1a2_right_rate = cast(view);
    view = Utils.findRequiredView(source, R.id.my_exam_result_count_b_right, "field 'my_exam_result_count_b_right'");
    target.my_exam_result_count_b_right = cast(view);
  }

  @Override
  public void unbind() {
    MyExamResultActivity target = this.target;
    // Reading target into a local lets the field be cleared first while the activity's fields can
    // still be reached below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clears each field the constructor set. The listeners on retry, examHome and wrongBook stay
    // attached and still reach the activity through the captured parameter.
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

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // Unchecked, because V is erased. The real type check runs at the field assignment, which
    // throws ClassCastException on a mismatch.
    return (V) view;
  }
}
