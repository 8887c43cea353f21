/*
 * Binds five views of ActivationActivity (two layouts, the number and password inputs, and an
 * image) and sends clicks on activation_submit to submitClick. unbind nulls the five fields and
 * clears target; calling it a second time throws.
 */
package com.eltadex.nurse.ui.activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of ActivationActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class ActivationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the submit listener captures the constructor's target
   * parameter, not this field.
   */
  private com.eltadex.nurse.ui.activation.ActivationActivity target;

  public ActivationActivity_ViewBinding(final com.eltadex.nurse.ui.activation.ActivationActivity target, View source) {
    this.target = target;

    View view;
    // activation_my_card must be a TableLayout and activation_card a LinearLayout in the layout,
    // or these casts throw ClassCastException.
    view = Utils.findRequiredView(source, R.id.activation_my_card, "field 'activation_my_card'");
    target.activation_my_card = (TableLayout) view;
    view = Utils.findRequiredView(source, R.id.activation_card, "field 'activation_card'");
    target.activation_card = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.activation_number, "field 'activation_number'");
    target.activation_number = (EditText) view;
    // Throws if hulian_good is missing from source, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.hulian_good, "field 'hulian_good'");
    target.hulian_good = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.activation_password, "field 'activation_password'");
    target.activation_password = (EditText) view;
    // The submit button gets only a click listener, not a field. DebouncingOnClickListener drops
    // clicks arriving in quick succession, which limits duplicate activation requests.
    view = Utils.findRequiredView(source, R.id.activation_submit, "method 'submitClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is the tapped submit view, passed on so submitClick receives it.
          target.submitClick(p0);
        }
      });
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.activation.ActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only the five bound fields are nulled; the submit button has no field to clear.
    target.activation_my_card = null;
    target.activation_card = null;
    target.activation_number = null;
    target.hulian_good = null;
    target.activation_password = null;
  }
}
