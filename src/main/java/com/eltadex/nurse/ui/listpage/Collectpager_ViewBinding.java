/*
 * Butter Knife binding for Collectpager. The constructor looks up ll_shoucangbj into llShoucangbj
 * and wires ll_scview1 and ll_scview2 to clickOn1 and clickOn2. It keeps both views so that unbind
 * can detach their listeners. unbind works once: it clears the field, both listeners and its own
 * references, then runs the base unbind. A second call throws IllegalStateException.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class Collectpager_ViewBinding extends ListPage_ViewBinding {
  private Collectpager target;

  private View scview1View;
  private View scview2View;

  public Collectpager_ViewBinding(final Collectpager target, View source) {
    super(target, source);

    this.target = target;

    target.llShoucangbj = Utils.findRequiredView(source, R.id.ll_shoucangbj, "field 'llShoucangbj'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_scview1, "method 'clickOn1'");
    scview1View = view;
    // DebouncingOnClickListener drops further taps until the main thread has run its re-enable
    // step, so a quick double tap calls clickOn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scview2, "method 'clickOn2'");
    scview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOn2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Collectpager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShoucangbj = null;

    scview1View.setOnClickListener(null);
    scview1View = null;
    scview2View.setOnClickListener(null);
    scview2View = null;

    super.unbind();
  }
}
