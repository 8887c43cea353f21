/*
 * Binds OutlineChapterActivity's outline list and a batch-purchase panel from its layout. The
 * constructor looks up each id once, stores the views in fields and attaches debounced taps. The
 * batch cancel and ok views go to purchaseBatchCancel and purchaseBatchOk, and a purchase-card
 * view that has no field goes to purchaseCard. unbind clears the five fields and refuses a second
 * call.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OutlineChapterActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OutlineChapterActivity_ViewBinding implements Unbinder {
  private OutlineChapterActivity target;

  public OutlineChapterActivity_ViewBinding(final OutlineChapterActivity target, View source) {
    this.target = target;

    View view;
    // Cancel and ok share butterknife's static debounce flag with every other
    // DebouncingOnClickListener. If both are tapped before the main thread re-enables the flag,
    // only the first handler runs.
    view = Utils.findRequiredView(source, R.id.my_chapter_purchase_batch_cancel, "field 'my_chapter_purchase_batch_cancel' and method 'purchaseBatchCancel'");
    target.my_chapter_purchase_batch_cancel = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseBatchCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_chapter_purchase_batch_ok, "field 'my_chapter_purchase_batch_ok' and method 'purchaseBatchOk'");
    target.my_chapter_purchase_batch_ok = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseBatchOk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_chapter_purchase_batch_dialog, "field 'my_chapter_purchase_batch_dialog'");
    target.my_chapter_purchase_batch_dialog = cast(view);
    view = Utils.findRequiredView(source, R.id.outline_list, "field 'outline_list'");
    target.outline_list = cast(view);
    view = Utils.findRequiredView(source, R.id.my_chapter_purchase_layout, "field 'my_chapter_purchase_layout'");
    target.my_chapter_purchase_layout = cast(view);
    // Only a listener is bound here. The activity keeps no field for this view, so unbind has
    // nothing to clear for it, yet the id must still exist or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.my_chapter_purchase_card, "method 'purchaseCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutlineChapterActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.my_chapter_purchase_batch_cancel = null;
    target.my_chapter_purchase_batch_ok = null;
    target.my_chapter_purchase_batch_dialog = null;
    target.outline_list = null;
    target.my_chapter_purchase_layout = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
