/*
 * Connects ExamFragment's view fields to the views of an inflated layout and routes taps on its
 * buttons to the fragment's handler methods. The constructor searches the given root view for each
 * id and stores each view it finds in the matching field. For the ids that take taps, it also
 * attaches a debounced listener that passes the tapped view on to a handler. unbind later sets
 * those fields back to null. The constructor must run after the layout has been inflated, and
 * unbind may run only once, because the target field is the one piece of state that marks the
 * binding as live.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of ExamFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null. unbind uses that null to detect a
   * second call.
   */
  private com.eltadex.nurse.ui.exam.activity.ExamFragment target;

  /**
   * Looks up every view eagerly in one pass over source, so a missing or mistyped id fails here,
   * during setup, rather than at first use. If a lookup fails part way, the fields bound before it
   * stay set and the rest stay null. target is final because the anonymous listeners capture this
   * parameter rather than the field.
   */
  public ExamFragment_ViewBinding(final com.eltadex.nurse.ui.exam.activity.ExamFragment target, View source) {
    this.target = target;

    // One local serves every lookup, and each listener attaches to whatever view was found last. A
    // lookup and its setOnClickListener call must therefore stay next to each other.
    View view;
    // findRequiredView throws, naming the field or method in the message, when the layout has no
    // view with this id. A view removed from exam_home_new therefore has to lose its field or
    // binding here as well.
    view = Utils.findRequiredView(source, R.id.layout_change_type, "field 'layout_change_type'");
    // castView checks that the found view fits the field type and throws if it does not, so
    // changing a view's class in the layout needs a matching field type.
    target.layout_change_type = cast(view);
    view = Utils.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = cast(view);
    view = Utils.findRequiredView(source, R.id.importance_text, "field 'mImportance_text'");
    target.mImportance_text = cast(view);
    // The description string only feeds the exception message, naming both the field and the
    // handler. Renaming either one leaves the binding working but makes the message out of date.
    view = Utils.findRequiredView(source, R.id.button_clear_wrong, "field 'mButton_clear_wrong' and method 'clearWrongClick'");
    target.mButton_clear_wrong = cast(view);
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // finished with the first one. A quick double tap therefore starts one activity or task, not
    // two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick receives the tapped view and passes it straight through, so one handler can
        // serve several views and tell them apart by id.
        @Override public void doClick(
          View p0
        ) {
          // Calls through the captured parameter, not this.target, so the call still reaches the
          // fragment after unbind has cleared the field.
          target.clearWrongClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.layout_login, "field 'layout_login'");
    target.layout_login = cast(view);
    view = Utils.findRequiredView(source, R.id.button_beforetest, "field 'mButton_beforetest' and method 'beforetestClick'");
    target.mButton_beforetest = cast(view);
    // Butterknife's debounce flag is static, so it is shared by every DebouncingOnClickListener.
    // While it is off, a tap on any other bound button is dropped as well, not only a repeat tap
    // on this one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.beforetestClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.iv_db_icon, "field 'iv_db_icon'");
    target.iv_db_icon = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_db_type, "field 'tv_db_type'");
    target.tv_db_type = cast(view);
    view = Utils.findRequiredView(source, R.id.item_hushi_1, "field 'item_hushi_1'");
    target.item_hushi_1 = cast(view);
    view = Utils.findRequiredView(source, R.id.importance_arrow, "field 'mImportance_arrow'");
    target.mImportance_arrow = cast(view);
    // tv_register is both a field, underlined in onResume, and a click target for gotoRegister.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'gotoRegister'");
    target.tv_register = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gotoRegister(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.case_text, "field 'case_text'");
    target.case_text = cast(view);
    view = Utils.findRequiredView(source, R.id.button_review, "field 'mButton_review' and method 'reviewClick'");
    target.mButton_review = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.reviewClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.button_clear_study, "field 'mButton_clear_study' and method 'clearStudyClick'");
    target.mButton_clear_study = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearStudyClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.button_importance, "field 'mButton_importance' and method 'importanceClick'");
    target.mButton_importance = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.importanceClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_content = cast(view);
    view = Utils.findRequiredView(source, R.id.button_wrong, "field 'mButton_wrong' and method 'wrongClick'");
    target.mButton_wrong = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wrongClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.button_favorites, "field 'button_favorites' and method 'favoritesClick'");
    target.button_favorites = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.favoritesClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.ll_popup_body, "field 'll_popup_body'");
    target.ll_popup_body = cast(view);
    view = Utils.findRequiredView(source, R.id.button_clear_error, "field 'button_clear_error' and method 'clearErrorClick'");
    target.button_clear_error = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearErrorClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.button_mypaper, "field 'mButton_mypaper' and method 'mypaperClick'");
    target.mButton_mypaper = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mypaperClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.item_hushi_2, "field 'item_hushi_2'");
    target.item_hushi_2 = cast(view);
    view = Utils.findRequiredView(source, R.id.my_card, "field 'mMy_card' and method 'activationClick'");
    target.mMy_card = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.activationClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.view_importance_line, "field 'view_importance_line'");
    // The field's type is plain View, so no cast is needed.
    target.view_importance_line = view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'gotoLogin'");
    target.btn_login = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gotoLogin(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.button_case, "field 'button_case' and method 'caseClick'");
    target.button_case = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.caseClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.case_arrow, "field 'case_arrow'");
    target.case_arrow = cast(view);
    view = Utils.findRequiredView(source, R.id.item_hushi_3, "field 'item_hushi_3'");
    target.item_hushi_3 = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_popup, "field 'll_popup'");
    target.ll_popup = cast(view);
    view = Utils.findRequiredView(source, R.id.button_popquiz, "field 'mButton_popquiz' and method 'popquizClick'");
    target.mButton_popquiz = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.popquizClick(p0);
        }
      });
    // button_clear_exam has no field in the fragment. Only its click method is bound, so unbind
    // has nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.button_clear_exam, "method 'clearExamClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearExamClick(p0);
        }
      });
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.exam.activity.ExamFragment target = this.target;
    // Copying target into a local first lets unbind null the field at once and still reach the
    // fragment to clear its views. A second call finds null and throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only fields are cleared here. The click listeners set in the constructor stay on their
    // views.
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

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The cast here is unchecked, because V is erased at runtime. V is inferred from the field
    // being assigned, so the real type check happens at that assignment in the constructor. A view
    // of another class throws ClassCastException there.
    return (V) view;
  }
}
