/*
 * Connects EditMeCorterActivity to its profile layout. It binds twelve display fields (eleven
 * TextViews and the header ImageView), plus llMax, which is both a field and a click target. Of
 * the eleven clickable rows, ten call target.onclick(View) and the ll_renzheng row calls
 * target.实名认证() with no arguments. unbind nulls every field and removes every listener, and throws
 * IllegalStateException on a second call.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class EditMeCorterActivity_ViewBinding implements Unbinder {
  private EditMeCorterActivity target;

  /**
   * Each of these eleven fields keeps one clickable row so that unbind can remove its listener.
   */
  private View view2131231659;

  private View view2131231577;

  private View view2131231655;

  private View view2131231656;

  private View view2131231657;

  private View view2131231653;

  private View view2131231654;

  private View view2131231643;

  private View view2131231642;

  private View view2131231645;

  private View view2131231644;

  @UiThread
  public EditMeCorterActivity_ViewBinding(EditMeCorterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes the lookup throw, and the description string
   * names the field or method it was meant for.
   */
  @UiThread
  public EditMeCorterActivity_ViewBinding(final EditMeCorterActivity target, View source) {
    this.target = target;

    View view;
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.me_user_tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.me_user_tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.me_user_tv_realName, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.me_user_tv_sax, "field 'tvSax'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.me_user_tv_address, "field 'tvAddress'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.me_user_tv_education, "field 'tvEducation'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.me_user_tv_department, "field 'tvDepartment'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.me_user_tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.me_user_tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.me_user_tv_join_job_time, "field 'tvJobTime'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.me_corter_img_header, "field 'imgHeader'", ImageView.class);
    // llMax is needed both as a field and as a click source. It is found once with
    // findRequiredView, kept as a View for the listener and cast to LinearLayout with castView for
    // the field.
    view = Utils.findRequiredView(source, R.id.me_corter_ll_real_max, "field 'llMax' and method 'onclick'");
    target.llMax = Utils.castView(view, R.id.me_corter_ll_real_max, "field 'llMax'", LinearLayout.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onclick receives the clicked view, so one method can serve ten rows by switching on its
        // id.
        target.onclick(p0);
      }
    });
    // This row alone calls 实名认证(), and without a view argument, so that method cannot tell which
    // view triggered it.
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "method '实名认证'");
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.实名认证();
      }
    });
    // The icon, name, phone, address and education rows all go to the shared onclick.
    view = Utils.findRequiredView(source, R.id.me_corter_ll_icon, "method 'onclick'");
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_corter_ll_name, "method 'onclick'");
    view2131231656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_corter_ll_phone, "method 'onclick'");
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_corter_ll_address, "method 'onclick'");
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_corter_ll_education, "method 'onclick'");
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The hospital, department, job title and job time ids use the me_center prefix while the rows
    // above use me_corter; the layout must define them with exactly these names.
    view = Utils.findRequiredView(source, R.id.me_center_ll_hospital, "method 'onclick'");
    view2131231643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_department, "method 'onclick'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_job_title, "method 'onclick'");
    view2131231645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_center_ll_job_time, "method 'onclick'");
    view2131231644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears all thirteen fields on the activity before the eleven listeners, so the activity holds
   * no views once unbind returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditMeCorterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAddress = null;
    target.tvEducation = null;
    target.tvDepartment = null;
    target.tvHospital = null;
    target.tvJobTitle = null;
    target.tvJobTime = null;
    target.tvRenzheng = null;
    target.imgHeader = null;
    // llMax and view2131231659 point to the same view. The field is nulled here, and that view's
    // listener is removed just below through the kept reference.
    target.llMax = null;

    // Each row's listener is removed before its reference is dropped, in the same order the
    // constructor attached them.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131231656.setOnClickListener(null);
    view2131231656 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231643.setOnClickListener(null);
    view2131231643 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    view2131231645.setOnClickListener(null);
    view2131231645 = null;
    view2131231644.setOnClickListener(null);
    view2131231644 = null;
  }
}
