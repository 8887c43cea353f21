/*
 * Connects ExamFragment's layout views to its fields and click handlers through ButterKnife. bind
 * looks up each view by resource id under source and casts it to the type of the matching field on
 * target. For clickable entries it also installs a DebouncingOnClickListener that calls the
 * handler method of the same name on target. unbind sets those fields back to null so the fragment
 * drops its references to the old layout. bind must run before any code reads these fields.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

/**
 * ExamFragment的view绑定
 */
public class ExamFragment$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.ExamFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Performs the lookups one after another. findRequiredView throws when an id is missing from
   * source, so the first absent view stops binding and every field after it stays unset. The
   * quoted string passed with each lookup only describes the field and any handler in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch slot for each lookup; only the fields on target keep the
    // references.
    View view;
    // source is whatever root the caller passes, and each id is searched inside it. The search
    // does not look at the fragment's own state.
    view = finder.findRequiredView(source, R.id.layout_change_type, "field 'layout_change_type'");
    // castView converts the found View to layout_change_type's declared type and fails with the
    // given description if the layout holds a view of another class at that id.
    target.layout_change_type = finder.castView(view, R.id.layout_change_type, "field 'layout_change_type'");
    view = finder.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = finder.castView(view, R.id.common_title, "field 'common_title'");
    view = finder.findRequiredView(source, R.id.importance_text, "field 'mImportance_text'");
    target.mImportance_text = finder.castView(view, R.id.importance_text, "field 'mImportance_text'");
    // This description names both a field and a method because the same view is stored and also
    // given a click handler.
    view = finder.findRequiredView(source, R.id.button_clear_wrong, "field 'mButton_clear_wrong' and method 'clearWrongClick'");
    target.mButton_clear_wrong = finder.castView(view, R.id.button_clear_wrong, "field 'mButton_clear_wrong'");
    // The listener captures the final target, so a click always calls back into the fragment
    // instance that was bound. DebouncingOnClickListener suppresses rapid repeat clicks before
    // doClick is reached.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view and is passed to the handler unchanged.
          target.clearWrongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_login, "field 'layout_login'");
    target.layout_login = finder.castView(view, R.id.layout_login, "field 'layout_login'");
    view = finder.findRequiredView(source, R.id.button_beforetest, "field 'mButton_beforetest' and method 'beforetestClick'");
    target.mButton_beforetest = finder.castView(view, R.id.button_beforetest, "field 'mButton_beforetest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.beforetestClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_db_icon, "field 'iv_db_icon'");
    target.iv_db_icon = finder.castView(view, R.id.iv_db_icon, "field 'iv_db_icon'");
    view = finder.findRequiredView(source, R.id.tv_db_type, "field 'tv_db_type'");
    target.tv_db_type = finder.castView(view, R.id.tv_db_type, "field 'tv_db_type'");
    view = finder.findRequiredView(source, R.id.item_hushi_1, "field 'item_hushi_1'");
    target.item_hushi_1 = finder.castView(view, R.id.item_hushi_1, "field 'item_hushi_1'");
    view = finder.findRequiredView(source, R.id.importance_arrow, "field 'mImportance_arrow'");
    target.mImportance_arrow = finder.castView(view, R.id.importance_arrow, "field 'mImportance_arrow'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'gotoRegister'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gotoRegister(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.case_text, "field 'case_text'");
    target.case_text = finder.castView(view, R.id.case_text, "field 'case_text'");
    // Each lookup pair is independent of the others. Adding a view means one findRequiredView plus
    // castView here, a listener if it has a handler, and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.button_review, "field 'mButton_review' and method 'reviewClick'");
    target.mButton_review = finder.castView(view, R.id.button_review, "field 'mButton_review'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.reviewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_clear_study, "field 'mButton_clear_study' and method 'clearStudyClick'");
    target.mButton_clear_study = finder.castView(view, R.id.button_clear_study, "field 'mButton_clear_study'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearStudyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_importance, "field 'mButton_importance' and method 'importanceClick'");
    target.mButton_importance = finder.castView(view, R.id.button_importance, "field 'mButton_importance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.importanceClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_content = finder.castView(view, R.id.layout_content, "field 'layout_content'");
    view = finder.findRequiredView(source, R.id.button_wrong, "field 'mButton_wrong' and method 'wrongClick'");
    target.mButton_wrong = finder.castView(view, R.id.button_wrong, "field 'mButton_wrong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wrongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_favorites, "field 'button_favorites' and method 'favoritesClick'");
    target.button_favorites = finder.castView(view, R.id.button_favorites, "field 'button_favorites'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.favoritesClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_popup_body, "field 'll_popup_body'");
    target.ll_popup_body = finder.castView(view, R.id.ll_popup_body, "field 'll_popup_body'");
    view = finder.findRequiredView(source, R.id.button_clear_error, "field 'button_clear_error' and method 'clearErrorClick'");
    target.button_clear_error = finder.castView(view, R.id.button_clear_error, "field 'button_clear_error'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearErrorClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_mypaper, "field 'mButton_mypaper' and method 'mypaperClick'");
    target.mButton_mypaper = finder.castView(view, R.id.button_mypaper, "field 'mButton_mypaper'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mypaperClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_hushi_2, "field 'item_hushi_2'");
    target.item_hushi_2 = finder.castView(view, R.id.item_hushi_2, "field 'item_hushi_2'");
    // The binding goes by R.id.my_card alone; the field is mMy_card and the handler is
    // activationClick, so neither name follows the id.
    view = finder.findRequiredView(source, R.id.my_card, "field 'mMy_card' and method 'activationClick'");
    target.mMy_card = finder.castView(view, R.id.my_card, "field 'mMy_card'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.activationClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_importance_line, "field 'view_importance_line'");
    // view_importance_line is declared as a plain View, so the found view is assigned directly
    // without castView.
    target.view_importance_line = view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'gotoLogin'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gotoLogin(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_case, "field 'button_case' and method 'caseClick'");
    target.button_case = finder.castView(view, R.id.button_case, "field 'button_case'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.caseClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.case_arrow, "field 'case_arrow'");
    target.case_arrow = finder.castView(view, R.id.case_arrow, "field 'case_arrow'");
    view = finder.findRequiredView(source, R.id.item_hushi_3, "field 'item_hushi_3'");
    target.item_hushi_3 = finder.castView(view, R.id.item_hushi_3, "field 'item_hushi_3'");
    view = finder.findRequiredView(source, R.id.ll_popup, "field 'll_popup'");
    target.ll_popup = finder.castView(view, R.id.ll_popup, "field 'll_popup'");
    view = finder.findRequiredView(source, R.id.button_popquiz, "field 'mButton_popquiz' and method 'popquizClick'");
    target.mButton_popquiz = finder.castView(view, R.id.button_popquiz, "field 'mButton_popquiz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.popquizClick(p0);
        }
      });
    // button_clear_exam is bound only to clearExamClick and has no field, so it has no counterpart
    // in unbind. Its listener keeps a reference to target for as long as the view exists.
    view = finder.findRequiredView(source, R.id.button_clear_exam, "method 'clearExamClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearExamClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind set, in no particular order. Listeners installed in bind stay
   * attached to their views, and button_clear_exam is not touched because it never had a field.
   */
  @Override public void unbind(T target) {
    target.layout_change_type = null;
    target.common_title = null;
    target.mImportance_text = null;
    target.mButton_clear_wrong = null;
    target.layout_login = null;
    target.mButton_beforetest = null;
    target.iv_db_icon = null;
    target.tv_db_type = null;
    target.item_hushi_1 = null;
    target.mImportance_arrow = null;
    target.tv_register = null;
    target.case_text = null;
    target.mButton_review = null;
    target.mButton_clear_study = null;
    target.mButton_importance = null;
    target.layout_content = null;
    target.mButton_wrong = null;
    target.button_favorites = null;
    target.ll_popup_body = null;
    target.button_clear_error = null;
    target.mButton_mypaper = null;
    target.item_hushi_2 = null;
    target.mMy_card = null;
    target.view_importance_line = null;
    target.btn_login = null;
    target.button_case = null;
    target.case_arrow = null;
    target.item_hushi_3 = null;
    target.ll_popup = null;
    target.mButton_popquiz = null;
  }
}
