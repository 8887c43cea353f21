/*
 * Binds SearchCityActivity's edit text, two recycler views and index label by view id, and routes
 * taps on the back button to its OnClick through a debouncing listener. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  private View view2131232005;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.fuzzy_city_et, "field 'editText'", EditText.class);
    target.rvDingwei = Utils.findRequiredViewAsType(source, R.id.rv_dingwei, "field 'rvDingwei'", RecyclerView.class);
    target.rvZhimu = Utils.findRequiredViewAsType(source, R.id.rv_zhimu, "field 'rvZhimu'", RecyclerView.class);
    target.tvIndexname = Utils.findRequiredViewAsType(source, R.id.tv_indexname, "field 'tvIndexname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sourch_city_tv_back, "method 'OnClick'");
    view2131232005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.rvDingwei = null;
    target.rvZhimu = null;
    target.tvIndexname = null;

    view2131232005.setOnClickListener(null);
    view2131232005 = null;
  }
}
