/*
 * Binds MyPaperActivity's list view and its card-activation text. A tap on that text is routed to
 * purchaseCard, with repeated taps debounced. unbind nulls both fields again.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class MyPaperActivity$$ViewBinder<T extends MyPaperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_paper_listview, "field 'myPaperListview'");
    target.myPaperListview = finder.castView(view, R.id.my_paper_listview, "field 'myPaperListview'");
    // This view needs both a field and a click method, so the listener is attached to the view
    // that was just looked up.
    view = finder.findRequiredView(source, R.id.my_paper_purchase_card, "field 'myPaperPurchaseCard' and method 'purchaseCard'");
    target.myPaperPurchaseCard = finder.castView(view, R.id.my_paper_purchase_card, "field 'myPaperPurchaseCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.purchaseCard(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.myPaperListview = null;
    target.myPaperPurchaseCard = null;
  }
}
