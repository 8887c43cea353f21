/*
 * Wires OceanGainFragment to its layout. bind finds seven views by id in the given source, casts
 * each into the matching field of the target, and hooks the reject and accept views to the
 * fragment's click handlers. unbind clears those same seven fields. bind must run before the
 * fragment touches any of these fields, and after unbind they are null again.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

public class OceanGainFragment$$ViewBinder<T extends OceanGainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field, plus the method where one is attached, so an error
   * about finding or casting a view points at the member involved.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ocean_gain_face, "field 'faceView'");
    target.faceView = finder.castView(view, R.id.ocean_gain_face, "field 'faceView'");
    view = finder.findRequiredView(source, R.id.ocean_gain_signature, "field 'signatureTV'");
    target.signatureTV = finder.castView(view, R.id.ocean_gain_signature, "field 'signatureTV'");
    view = finder.findRequiredView(source, R.id.ocean_gain_reject, "field 'oceanGainReject' and method 'clickGainReject'");
    target.oceanGainReject = finder.castView(view, R.id.ocean_gain_reject, "field 'oceanGainReject'");
    // A debouncing listener drops rapid repeat taps instead of calling clickGainReject for each
    // one; it captures target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickGainReject();
      }
    });
    view = finder.findRequiredView(source, R.id.ocean_gain_accept, "field 'oceanGainAccept' and method 'clickgainAccept'");
    target.oceanGainAccept = finder.castView(view, R.id.ocean_gain_accept, "field 'oceanGainAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickgainAccept();
      }
    });
    view = finder.findRequiredView(source, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    target.oceanGainMsg = finder.castView(view, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    view = finder.findRequiredView(source, R.id.ocean_gain_uname, "field 'userNameTV'");
    target.userNameTV = finder.castView(view, R.id.ocean_gain_uname, "field 'userNameTV'");
    view = finder.findRequiredView(source, R.id.ocean_gain_content, "field 'contentTV'");
    target.contentTV = finder.castView(view, R.id.ocean_gain_content, "field 'contentTV'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views.
    target.faceView = null;
    target.signatureTV = null;
    target.oceanGainReject = null;
    target.oceanGainAccept = null;
    target.oceanGainMsg = null;
    target.userNameTV = null;
    target.contentTV = null;
  }
}
