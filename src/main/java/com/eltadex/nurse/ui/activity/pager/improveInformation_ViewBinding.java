/*
 * Connects the improveInformation page to its layout: five labels are assigned to the page's
 * fields, and six tappable views get click handlers. The verification row calls 实名认证, while the
 * commit button and the hospital, department, title and work-time rows all call onclick with the
 * tapped view, which branches on its id. unbind reverses this, so it must run exactly once after
 * binding.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class improveInformation_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the page's fields; it is nulled on unbind to mark the binding as
   * released.
   */
  private improveInformation target;

  /**
   * Each click target is kept so unbind can remove its listener.
   */
  private View llRenzheng;

  private View btCommit;

  private View llHospital;

  private View llDepartment;

  private View llJobTitle;

  private View llJobTime;

  public improveInformation_ViewBinding(improveInformation target, View source) {
    this.target = target;

    View view;
    // Each id must exist in source; the label string names the field or method in the failure
    // message.
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.me_user_tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.me_user_tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.me_user_tv_join_job_time, "field 'tvJobTime'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.me_user_tv_department, "field 'tvDepartment'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "method '实名认证'");
    llRenzheng = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not open the verification
    // page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.实名认证();
      }
    });
    view = Utils.findRequiredView(source, R.id.inputHospitail_bt_commit, "method 'onclick'");
    btCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five onclick targets pass the tapped view on, since onclick picks its action from
        // that view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_hospital, "method 'onclick'");
    llHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_department, "method 'onclick'");
    llDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_job_title, "method 'onclick'");
    llJobTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_job_time, "method 'onclick'");
    llJobTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    improveInformation target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospital = null;
    target.tvJobTitle = null;
    target.tvJobTime = null;
    target.tvDepartment = null;
    target.tvRenzheng = null;

    // Removing the listeners stops taps from reaching a page whose view fields are now null.
    llRenzheng.setOnClickListener(null);
    llRenzheng = null;
    btCommit.setOnClickListener(null);
    btCommit = null;
    llHospital.setOnClickListener(null);
    llHospital = null;
    llDepartment.setOnClickListener(null);
    llDepartment = null;
    llJobTitle.setOnClickListener(null);
    llJobTitle = null;
    llJobTime.setOnClickListener(null);
    llJobTime = null;
  }
}
