/*
 * Fills OceanGainFragment's seven view fields, faceView, signatureTV, oceanGainReject,
 * oceanGainAccept, oceanGainMsg, userNameTV and contentTV, from the given root view. It routes
 * taps on the reject view to clickGainReject and on the accept view to clickgainAccept; neither
 * handler receives the tapped view. unbind empties all seven fields and may run only once.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

/** Binds the views of OceanGainFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanGainFragment_ViewBinding implements Unbinder {
  private OceanGainFragment target;

  public OceanGainFragment_ViewBinding(final OceanGainFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id stops binding with an error naming the field from the
    // quoted text, and any fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.ocean_gain_face, "field 'faceView'");
    target.faceView = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_gain_signature, "field 'signatureTV'");
    target.signatureTV = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_gain_reject, "field 'oceanGainReject' and method 'clickGainReject'");
    target.oceanGainReject = cast(view);
    // Debouncing keeps a quick double tap from rejecting or accepting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickGainReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ocean_gain_accept, "field 'oceanGainAccept' and method 'clickgainAccept'");
    target.oceanGainAccept = cast(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickgainAccept();
      }
    });
    // These fields have no handler; they are only looked up and stored.
    view = Utils.findRequiredView(source, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    target.oceanGainMsg = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_gain_uname, "field 'userNameTV'");
    target.userNameTV = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_gain_content, "field 'contentTV'");
    target.contentTV = cast(view);
  }

  @Override
  public void unbind() {
    OceanGainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.faceView = null;
    target.signatureTV = null;
    target.oceanGainReject = null;
    target.oceanGainAccept = null;
    target.oceanGainMsg = null;
    target.userNameTV = null;
    target.contentTV = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The unchecked cast never fails here; the type check happens where the result is stored in a
    // typed field.
    return (V) view;
  }
}
