/*
 * Attaches three input views and three clickable views to InputHospitailActivity, and detaches
 * them on unbind. The city row and commit button pass the view to onClick(View), which switches on
 * its id. The back image calls the separate no-argument onCLick. Each listener is debouncing.
 * unbind clears the target, nulls the three fields and removes every listener; calling it twice
 * throws IllegalStateException.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class InputHospitailActivity_ViewBinding implements Unbinder {
  private InputHospitailActivity target;

  private View view2131755519;

  private View view2131755522;

  private View view2131755523;

  public InputHospitailActivity_ViewBinding(InputHospitailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputHospitailActivity_ViewBinding(final InputHospitailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the given class, so the layout
    // must provide all three views.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.inputHospitail_tv_city, "field 'tvCity'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.inputHospitail_et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.inputHospitail_et_datails_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inputHospitail_ll_city, "method 'onClick'");
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputHospitail_bt_commit, "method 'onClick'");
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label spells onCLick with a capital L, matching the activity method that takes no view.
    view = Utils.findRequiredView(source, R.id.input_hospitail_img_back, "method 'onCLick'");
    view2131755523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    InputHospitailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etName = null;
    target.etAddress = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference.
    view2131755519.setOnClickListener(null);
    view2131755519 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
    view2131755523.setOnClickListener(null);
    view2131755523 = null;
  }
}
