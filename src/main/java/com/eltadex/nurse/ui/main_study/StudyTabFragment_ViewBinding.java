/*
 * Butter Knife binding that, after the ListPage binding, fills the fragment's pinned header layout
 * and its title text from the inflated view, and clears them on unbind.
 */
package com.eltadex.nurse.ui.main_study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class StudyTabFragment_ViewBinding extends ListPage_ViewBinding {
  private StudyTabFragment target;

  public StudyTabFragment_ViewBinding(StudyTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mllShouyeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_shouyestudymore, "field 'mllShouyeLinearLayout'", LinearLayout.class);
    target.moreTvtitle = Utils.findRequiredViewAsType(source, R.id.shouyeitem_more_tv_title, "field 'moreTvtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyTabFragment target = this.target;
    // A second unbind throws; this class clears its own fields before the base binding releases
    // its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllShouyeLinearLayout = null;
    target.moreTvtitle = null;

    super.unbind();
  }
}
