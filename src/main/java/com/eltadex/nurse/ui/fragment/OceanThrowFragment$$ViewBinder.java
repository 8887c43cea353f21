/*
 * Connects OceanThrowFragment's four view fields to the inflated layout. bind looks up each view
 * by id in source, casts it to the field's type and assigns it. unbind clears the same fields so
 * the fragment no longer holds views after teardown. The throw text view also gets a click
 * listener that calls the fragment's throwButtle, so the two must agree on that method's name.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class OceanThrowFragment$$ViewBinder<T extends OceanThrowFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the id is
    // absent, so each of these ids must exist in the view passed as source.
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_throw_tv, "field 'bottomThrowTv' and method 'throwButtle'");
    target.bottomThrowTv = finder.castView(view, R.id.activity_ocean_bottom_throw_tv, "field 'bottomThrowTv'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two throws.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.throwButtle();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_throw_edit_layout, "field 'contentEtLayout'");
    target.contentEtLayout = finder.castView(view, R.id.activity_ocean_bottom_throw_edit_layout, "field 'contentEtLayout'");
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_throw_exit, "field 'bottomThrowExit'");
    target.bottomThrowExit = finder.castView(view, R.id.activity_ocean_bottom_throw_exit, "field 'bottomThrowExit'");
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_throw_edit, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.activity_ocean_bottom_throw_edit, "field 'contentEt'");
  }

  @Override public void unbind(T target) {
    target.bottomThrowTv = null;
    target.contentEtLayout = null;
    target.bottomThrowExit = null;
    target.contentEt = null;
  }
}
