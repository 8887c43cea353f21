/*
 * Attaches the activation screen's widgets and submit handler to an ActivationActivity. bind looks
 * up each view by resource id in the given source, casts it to the field's widget type and stores
 * it on the target. The submit button is not stored: it only gets a click listener that forwards
 * to submitClick. unbind nulls the five stored fields.
 */
package com.eltadex.nurse.ui.activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class ActivationActivity$$ViewBinder<T extends com.eltadex.nurse.ui.activation.ActivationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field it was meant for.
    view = finder.findRequiredView(source, R.id.activation_my_card, "field 'activation_my_card'");
    target.activation_my_card = (TableLayout) finder.castView(view, R.id.activation_my_card, "field 'activation_my_card'");
    view = finder.findRequiredView(source, R.id.activation_card, "field 'activation_card'");
    target.activation_card = (LinearLayout) finder.castView(view, R.id.activation_card, "field 'activation_card'");
    view = finder.findRequiredView(source, R.id.activation_number, "field 'activation_number'");
    target.activation_number = (EditText) finder.castView(view, R.id.activation_number, "field 'activation_number'");
    view = finder.findRequiredView(source, R.id.hulian_good, "field 'hulian_good'");
    target.hulian_good = (ImageView) finder.castView(view, R.id.hulian_good, "field 'hulian_good'");
    view = finder.findRequiredView(source, R.id.activation_password, "field 'activation_password'");
    target.activation_password = (EditText) finder.castView(view, R.id.activation_password, "field 'activation_password'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // sends one activation request instead of two.
    view = finder.findRequiredView(source, R.id.activation_submit, "method 'submitClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitClick(p0);
        }
      });
  }

  /**
   * Only the stored fields are cleared here; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.activation_my_card = null;
    target.activation_card = null;
    target.activation_number = null;
    target.hulian_good = null;
    target.activation_password = null;
  }
}
