/*
 * Looks up each of HappyFragment's views by id in the given root and stores it in the fragment's
 * matching field, then clears all those fields on unbind. The constructor must run after the
 * layout is inflated. Unbind may run only once; a second call throws. No listeners are set here,
 * so the fields are the only link between binder and fragment.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of HappyFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class HappyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private HappyFragment target;

  public HappyFragment_ViewBinding(final HappyFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each result is stored in its field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the layout has no view with this id. The message names the field
    // so the missing view can be found.
    view = Utils.findRequiredView(source, R.id.ocean_happy_ocean_anchor, "field 'oceanAnchor'");
    // oceanAnchor, helpAnchor and teacherAnchor take the found view with no cast, so any view type
    // at these ids is accepted.
    target.oceanAnchor = view;
    view = Utils.findRequiredView(source, R.id.rl_topic_title, "field 'mRlTopicTitle'");
    // castView throws if the found view is not of the field's declared type.
    target.mRlTopicTitle = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.iv_ball, "field 'mIvBall'");
    // A plain Java cast: a view of another type at this id throws ClassCastException while
    // binding, before any later field is set.
    target.mIvBall = (ImageButton) view;
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tv_btn2'");
    target.tv_btn2 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'");
    target.tv_teacher = (TextView) view;
    view = Utils.findRequiredView(source, R.id.rl_cure_beach, "field 'mRlCureBeach'");
    target.mRlCureBeach = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.tv_btn4, "field 'tv_btn4'");
    target.tv_btn4 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_btn3, "field 'tv_btn3'");
    target.tv_btn3 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'mRlTeacher'");
    target.mRlTeacher = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.tv_btn5, "field 'tv_btn5'");
    target.tv_btn5 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_btn6, "field 'tv_btn6'");
    target.tv_btn6 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.ocean_happy_help_anchor, "field 'helpAnchor'");
    target.helpAnchor = view;
    view = Utils.findRequiredView(source, R.id.ocean_happy_teacher_anchor, "field 'teacherAnchor'");
    target.teacherAnchor = view;
    view = Utils.findRequiredView(source, R.id.rl_teacher_help, "field 'mRlTeacherHelp'");
    target.mRlTeacherHelp = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.rl_taste_test, "field 'mRlTasteTest'");
    target.mRlTasteTest = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tv_btn1'");
    target.tv_btn1 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_teacher_content, "field 'tv_teacher_content'");
    target.tv_teacher_content = (TextView) view;
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled first; a repeated unbind then finds null
    // and throws.
    HappyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing every view field drops the fragment's hold on the old view tree, so those views can
    // be freed while the fragment itself lives on.
    target.oceanAnchor = null;
    target.mRlTopicTitle = null;
    target.mIvBall = null;
    target.tv_btn2 = null;
    target.tv_teacher = null;
    target.mRlCureBeach = null;
    target.tv_btn4 = null;
    target.tv_btn3 = null;
    target.mRlTeacher = null;
    target.tv_btn5 = null;
    target.tv_btn6 = null;
    target.helpAnchor = null;
    target.teacherAnchor = null;
    target.mRlTeacherHelp = null;
    target.mRlTasteTest = null;
    target.tv_btn1 = null;
    target.tv_teacher_content = null;
  }
}
