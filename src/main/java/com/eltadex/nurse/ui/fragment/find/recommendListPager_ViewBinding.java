/*
 * Wires recommendListPager's filter view and banner image from the inflated layout after the base
 * ListPage bindings are set. unbind releases them in reverse, and a second unbind throws.
 */
package com.eltadex.nurse.ui.fragment.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.custom.SelectParamsView;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class recommendListPager_ViewBinding extends ListPage_ViewBinding {
  private recommendListPager target;

  public recommendListPager_ViewBinding(recommendListPager target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is another type, so the layout must provide both
    // views.
    target.mtvStatus = Utils.findRequiredViewAsType(source, R.id.selectparamsview, "field 'mtvStatus'", SelectParamsView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.item_find_recommend_img, "field 'recommendImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    recommendListPager target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvStatus = null;
    target.recommendImg = null;

    super.unbind();
  }
}
