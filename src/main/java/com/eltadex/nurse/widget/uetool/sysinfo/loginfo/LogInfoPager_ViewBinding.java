/*
 * Looks up the pager's four switches and two send views in the inflated layout, assigns them to
 * its fields, and sets them back to null on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time instead of later.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.widget.supertext.SuperTextView;

public class LogInfoPager_ViewBinding extends ListPage_ViewBinding {
  private LogInfoPager target;

  public LogInfoPager_ViewBinding(LogInfoPager target, View source) {
    super(target, source);

    this.target = target;

    target.svViewSys = Utils.findRequiredViewAsType(source, R.id.sv_view_sys, "field 'svViewSys'", SuperTextView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", SuperTextView.class);
    target.svViewRv = Utils.findRequiredViewAsType(source, R.id.sv_view_rv, "field 'svViewRv'", SuperTextView.class);
    target.svSiewRvzs = Utils.findRequiredViewAsType(source, R.id.sv_view_rvzs, "field 'svSiewRvzs'", SuperTextView.class);
    target.vSend = Utils.findRequiredView(source, R.id.send, "field 'vSend'");
    target.vSendSys = Utils.findRequiredView(source, R.id.send_sys, "field 'vSendSys'");
  }

  @Override
  public void unbind() {
    LogInfoPager target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svViewSys = null;
    target.svView = null;
    target.svViewRv = null;
    target.svSiewRvzs = null;
    target.vSend = null;
    target.vSendSys = null;

    // This class's fields are cleared first, then the parent releases its own bindings.
    super.unbind();
  }
}
