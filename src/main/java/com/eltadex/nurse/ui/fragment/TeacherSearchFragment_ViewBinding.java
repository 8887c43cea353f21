package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of TeacherSearchFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherSearchFragment_ViewBinding implements Unbinder {
  private TeacherSearchFragment target;

  public TeacherSearchFragment_ViewBinding(final TeacherSearchFragment target, View source) {
    this.target = target;

	    View view;
	    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'mBtnChoose'");
	    target.mBtnChoose = cast(view);
	    view = Utils.findRequiredView(source, R.id.gv_label, "field 'mGvLabel'");
	    target.mGvLabel = cast(view);
  }

  @Override
  public void unbind() {
    TeacherSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnChoose = null;
    target.mGvLabel = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
