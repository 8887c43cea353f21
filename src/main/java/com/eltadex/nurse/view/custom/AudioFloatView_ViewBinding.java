/*
 * Looks up six child views of an AudioFloatView by id in a source view and assigns them to its
 * fields, then nulls the fields on unbind. The one-argument constructor uses the view itself as
 * the source. unbind clears its target reference first, so calling it twice throws
 * IllegalStateException.
 */
package com.eltadex.nurse.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.WaveVisualizer;

public class AudioFloatView_ViewBinding implements Unbinder {
  private AudioFloatView target;

  public AudioFloatView_ViewBinding(AudioFloatView target) {
    this(target, target);
  }

  /**
   * AudioFloatView.initView dereferences these fields, so binding has to be done before initView
   * runs.
   */
  public AudioFloatView_ViewBinding(AudioFloatView target, View source) {
    this.target = target;
    target.imYpplay = Utils.findRequiredViewAsType(source, R.id.im_ypplay, "field 'imYpplay'", ImageView.class);
    target.tvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tvDangqian'", TextView.class);
    target.videoSpeedTextView = Utils.findRequiredViewAsType(source, R.id.tv_yinpbeishu, "field 'videoSpeedTextView'", TextView.class);
    // llviewLine is fetched as a plain View without a type check. The other lookups also check the
    // view's class. Any missing id makes construction fail.
    target.llviewLine = Utils.findRequiredView(source, R.id.llview_line, "field 'llviewLine'");
    target.llRvview = Utils.findRequiredViewAsType(source, R.id.ll_rvview, "field 'llRvview'", RelativeLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveVisualizer.class);
  }

  @Override
  public void unbind() {
    AudioFloatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imYpplay = null;
    target.tvDangqian = null;
    target.videoSpeedTextView = null;
    target.llviewLine = null;
    target.llRvview = null;
    target.waveView = null;
  }
}
