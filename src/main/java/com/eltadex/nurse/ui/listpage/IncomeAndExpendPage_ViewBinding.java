/*
 * Binds the page's three header text views and the header container by id after the base binding,
 * and sets all four to null on unbind before the base unbind runs. The target is cleared first, so
 * a second unbind finds null and throws IllegalStateException.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class IncomeAndExpendPage_ViewBinding extends ListPage_ViewBinding {
  private IncomeAndExpendPage target;

  public IncomeAndExpendPage_ViewBinding(IncomeAndExpendPage target, View source) {
    super(target, source);

    this.target = target;

    target.tvSource = Utils.findRequiredViewAsType(source, R.id.item_iae_details_title_tv_source, "field 'tvSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.item_iae_details_title_tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.item_iae_details_title_tv_expenditure, "field 'tvExpenditure'", TextView.class);
    // The container is bound as a plain View because the page only toggles its visibility.
    target.titleLl = Utils.findRequiredView(source, R.id.item_iae_details_title_ll, "field 'titleLl'");
  }

  @Override
  public void unbind() {
    IncomeAndExpendPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.titleLl = null;

    super.unbind();
  }
}
