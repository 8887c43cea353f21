/*
 * Connects WorkMyTeamActivity to its layout. The constructor fills llDissmissed and tvMemberCount,
 * and sends clicks on the search area and the back image to WorkMyTeamActivity.onClick through
 * DebouncingOnClickListener. unbind clears those fields and both listeners, then releases the base
 * binding, and may run only once.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.custom.SelectFaDanView;

public class WorkMyTeamActivity_ViewBinding extends ListPage_ViewBinding {
  private WorkMyTeamActivity target;

  private View searchView;

  private View imgBackView;

  public WorkMyTeamActivity_ViewBinding(WorkMyTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view has another type.
    target.llDissmissed = Utils.findRequiredViewAsType(source, R.id.cv_selectfadanview, "field 'llDissmissed'", SelectFaDanView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.work_member_tv_memberAllCount, "field 'tvMemberCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.work_my_team_ll_search, "method 'onClick'");
    // The clickable views are kept in fields so unbind can remove their listeners later.
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target. onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_my_team_img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target. onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkMyTeamActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDissmissed = null;
    target.tvMemberCount = null;

    // Both listeners are removed before the base binding is released, so no click can reach the
    // page afterwards.
    searchView.setOnClickListener(null);
    searchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    super.unbind();
  }
}
