/*
 * Routes taps on three quiz views in PopQuizActivity's layout to its topic10Click, randomClick and
 * topic5Click handlers. No view is kept in a field, so unbind only clears the target reference.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of PopQuizActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class PopQuizActivity_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.exam.activity.PopQuizActivity target;

  public PopQuizActivity_ViewBinding(final com.eltadex.nurse.ui.exam.activity.PopQuizActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView still applies, so all three ids must exist in the layout even though no
    // field stores the views.
    view = Utils.findRequiredView(source, R.id.popquiz_topic10, "method 'topic10Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.topic10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popquiz_random, "method 'randomClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.randomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popquiz_topic5, "method 'topic5Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.topic5Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.exam.activity.PopQuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only target is cleared, so the three listeners stay on their views and keep forwarding taps
    // to the activity through the captured parameter.
    this.target = null;
  }
}
