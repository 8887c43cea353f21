/*
 * Binds MyPaperActivity's list view and purchase-card view from its layout, and a debounced tap on
 * the card forwards to purchaseCard. unbind clears both fields once and throws if called again.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of MyPaperActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class MyPaperActivity_ViewBinding implements Unbinder {
  private MyPaperActivity target;

  public MyPaperActivity_ViewBinding(final MyPaperActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_paper_listview, "field 'myPaperListview'");
    target.myPaperListview = cast(view);
    // One lookup serves both the myPaperPurchaseCard field and the purchaseCard listener. If this
    // id is missing, the exception leaves myPaperListview already bound and the card field null.
    view = Utils.findRequiredView(source, R.id.my_paper_purchase_card, "field 'myPaperPurchaseCard' and method 'purchaseCard'");
    target.myPaperPurchaseCard = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.myPaperListview = null;
    target.myPaperPurchaseCard = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
