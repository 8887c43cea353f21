/*
 * Binds AudioRecordPage to its layout by looking up each view by id and storing it in the page's
 * package-visible fields. Three buttons are wired to record, 录音完成 and 播放 through debouncing
 * listeners. unbind clears those fields and listeners and may run only once.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class AudioRecordPage_ViewBinding implements Unbinder {
  private AudioRecordPage target;

  /**
   * Keeps each clicked view so unbind can detach its listener later.
   */
  private View view7f0800a7;

  private View view7f08066b;

  private View view7f0800a6;

  public AudioRecordPage_ViewBinding(AudioRecordPage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, naming the field in the message.
    target.mIVPlaOperate = Utils.findRequiredViewAsType(source, R.id.unit_voice_play_operate, "field 'mIVPlaOperate'", ImageView.class);
    target.mSBPlayProgress = Utils.findRequiredViewAsType(source, R.id.unit_voice_play_progress, "field 'mSBPlayProgress'", SeekBar.class);
    target.mTVPlaCurrent = Utils.findRequiredViewAsType(source, R.id.unit_voice_play_current, "field 'mTVPlaCurrent'", TextView.class);
    target.mIVRecOperate = Utils.findRequiredViewAsType(source, R.id.unit_voice_record_operate, "field 'mIVRecOperate'", ImageView.class);
    target.mTVRecText = Utils.findRequiredViewAsType(source, R.id.unit_voice_record_text, "field 'mTVRecText'", TextView.class);
    target.mTVRecTime = Utils.findRequiredViewAsType(source, R.id.unit_voice_record_time, "field 'mTVRecTime'", TextView.class);
    target.llBofang = Utils.findRequiredView(source, R.id.ll_bofang, "field 'llBofang'");
    target.llLuyin = Utils.findRequiredView(source, R.id.ll_luyin, "field 'llLuyin'");
    view = Utils.findRequiredView(source, R.id.button_rec, "method 'record'");
    view7f0800a7 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so double taps do not start recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_voice_record_finish, "method '录音完成'");
    view7f08066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.录音完成();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_play, "method '播放'");
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.播放();
      }
    });
  }

  @Override
  public void unbind() {
    AudioRecordPage target = this.target;
    // A second call throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVPlaOperate = null;
    target.mSBPlayProgress = null;
    target.mTVPlaCurrent = null;
    target.mIVRecOperate = null;
    target.mTVRecText = null;
    target.mTVRecTime = null;
    target.llBofang = null;
    target.llLuyin = null;

    // Listeners are removed so the views stop holding the page after unbinding.
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f08066b.setOnClickListener(null);
    view7f08066b = null;
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
  }
}
