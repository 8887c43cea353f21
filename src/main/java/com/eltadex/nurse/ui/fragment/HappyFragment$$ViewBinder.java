/*
 * Copies the views of an inflated layout into the matching view fields of a HappyFragment, and
 * clears those fields again. bind looks up each layout ID through the ButterKnife finder and casts
 * it to the field's type. unbind sets the same 17 fields back to null. bind must run before the
 * fragment touches any of these fields. The fields are protected rather than private because this
 * class, in the same package, writes them directly.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class HappyFragment$$ViewBinder<T extends HappyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view from source by ID, then castView
   * converts it to the field's declared type. The quoted "field '...'" text names the field in the
   * error raised when the view is missing or cannot be cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three anchor fields are declared as plain View, so they are assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.ocean_happy_ocean_anchor, "field 'oceanAnchor'");
    target.oceanAnchor = view;
    view = finder.findRequiredView(source, R.id.rl_topic_title, "field 'mRlTopicTitle'");
    target.mRlTopicTitle = (RelativeLayout) finder.castView(view, R.id.rl_topic_title, "field 'mRlTopicTitle'");
    view = finder.findRequiredView(source, R.id.iv_ball, "field 'mIvBall'");
    target.mIvBall = (ImageButton) finder.castView(view, R.id.iv_ball, "field 'mIvBall'");
    view = finder.findRequiredView(source, R.id.tv_btn2, "field 'tv_btn2'");
    target.tv_btn2 = (TextView) finder.castView(view, R.id.tv_btn2, "field 'tv_btn2'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'");
    target.tv_teacher = (TextView) finder.castView(view, R.id.tv_teacher, "field 'tv_teacher'");
    view = finder.findRequiredView(source, R.id.rl_cure_beach, "field 'mRlCureBeach'");
    target.mRlCureBeach = (RelativeLayout) finder.castView(view, R.id.rl_cure_beach, "field 'mRlCureBeach'");
    view = finder.findRequiredView(source, R.id.tv_btn4, "field 'tv_btn4'");
    target.tv_btn4 = (TextView) finder.castView(view, R.id.tv_btn4, "field 'tv_btn4'");
    view = finder.findRequiredView(source, R.id.tv_btn3, "field 'tv_btn3'");
    target.tv_btn3 = (TextView) finder.castView(view, R.id.tv_btn3, "field 'tv_btn3'");
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'mRlTeacher'");
    target.mRlTeacher = (RelativeLayout) finder.castView(view, R.id.rl_teacher, "field 'mRlTeacher'");
    view = finder.findRequiredView(source, R.id.tv_btn5, "field 'tv_btn5'");
    target.tv_btn5 = (TextView) finder.castView(view, R.id.tv_btn5, "field 'tv_btn5'");
    view = finder.findRequiredView(source, R.id.tv_btn6, "field 'tv_btn6'");
    target.tv_btn6 = (TextView) finder.castView(view, R.id.tv_btn6, "field 'tv_btn6'");
    view = finder.findRequiredView(source, R.id.ocean_happy_help_anchor, "field 'helpAnchor'");
    target.helpAnchor = view;
    view = finder.findRequiredView(source, R.id.ocean_happy_teacher_anchor, "field 'teacherAnchor'");
    target.teacherAnchor = view;
    view = finder.findRequiredView(source, R.id.rl_teacher_help, "field 'mRlTeacherHelp'");
    target.mRlTeacherHelp = (RelativeLayout) finder.castView(view, R.id.rl_teacher_help, "field 'mRlTeacherHelp'");
    view = finder.findRequiredView(source, R.id.rl_taste_test, "field 'mRlTasteTest'");
    target.mRlTasteTest = (RelativeLayout) finder.castView(view, R.id.rl_taste_test, "field 'mRlTasteTest'");
    view = finder.findRequiredView(source, R.id.tv_btn1, "field 'tv_btn1'");
    target.tv_btn1 = (TextView) finder.castView(view, R.id.tv_btn1, "field 'tv_btn1'");
    view = finder.findRequiredView(source, R.id.tv_teacher_content, "field 'tv_teacher_content'");
    target.tv_teacher_content = (TextView) finder.castView(view, R.id.tv_teacher_content, "field 'tv_teacher_content'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment stops holding references
   * to the destroyed layout; after this call, any use of these fields before another bind gets
   * null.
   */
  @Override public void unbind(T target) {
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
