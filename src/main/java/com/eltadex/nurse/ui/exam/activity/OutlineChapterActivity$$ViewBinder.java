/*
 * Binds the chapter screen's list, the batch-purchase panel with its cancel and confirm buttons,
 * and the purchase layout to fields of an OutlineChapterActivity. It routes the cancel, confirm
 * and card-activation taps to their methods through debounced listeners. unbind clears the five
 * fields it set.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class OutlineChapterActivity$$ViewBinder<T extends OutlineChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Cancel and confirm each get a field and a click handler from the same lookup.
    view = finder.findRequiredView(source, R.id.my_chapter_purchase_batch_cancel, "field 'my_chapter_purchase_batch_cancel' and method 'purchaseBatchCancel'");
    target.my_chapter_purchase_batch_cancel = finder.castView(view, R.id.my_chapter_purchase_batch_cancel, "field 'my_chapter_purchase_batch_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseBatchCancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_chapter_purchase_batch_ok, "field 'my_chapter_purchase_batch_ok' and method 'purchaseBatchOk'");
    target.my_chapter_purchase_batch_ok = finder.castView(view, R.id.my_chapter_purchase_batch_ok, "field 'my_chapter_purchase_batch_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseBatchOk(p0);
      }
    });
    // The panel, list and layout are only stored; they have no click handler.
    view = finder.findRequiredView(source, R.id.my_chapter_purchase_batch_dialog, "field 'my_chapter_purchase_batch_dialog'");
    target.my_chapter_purchase_batch_dialog = finder.castView(view, R.id.my_chapter_purchase_batch_dialog, "field 'my_chapter_purchase_batch_dialog'");
    view = finder.findRequiredView(source, R.id.outline_list, "field 'outline_list'");
    target.outline_list = finder.castView(view, R.id.outline_list, "field 'outline_list'");
    view = finder.findRequiredView(source, R.id.my_chapter_purchase_layout, "field 'my_chapter_purchase_layout'");
    target.my_chapter_purchase_layout = finder.castView(view, R.id.my_chapter_purchase_layout, "field 'my_chapter_purchase_layout'");
    // The card view is looked up only to attach its listener and is stored in no field. It must
    // still exist in the layout, because findRequiredView throws when it is absent.
    view = finder.findRequiredView(source, R.id.my_chapter_purchase_card, "method 'purchaseCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseCard(p0);
      }
    });
  }

  /**
   * Only the five stored fields are cleared; the card view never had a field to clear.
   */
  @Override public void unbind(T target) {
    target.my_chapter_purchase_batch_cancel = null;
    target.my_chapter_purchase_batch_ok = null;
    target.my_chapter_purchase_batch_dialog = null;
    target.outline_list = null;
    target.my_chapter_purchase_layout = null;
  }
}
