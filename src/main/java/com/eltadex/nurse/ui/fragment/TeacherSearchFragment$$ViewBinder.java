/*
 * Binds TeacherSearchFragment's button and grid: bind finds btn_choose and gv_label in the source
 * view, casts them and assigns mBtnChoose and mGvLabel, and unbind sets both fields back to null.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class TeacherSearchFragment$$ViewBinder<T extends TeacherSearchFragment> implements ButterKnife.ViewBinder<T>{
	  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind
	    // time, not at first use.
	    view = finder.findRequiredView(source, R.id.btn_choose, "field 'mBtnChoose'");
	    target.mBtnChoose = finder.castView(view, R.id.btn_choose, "field 'mBtnChoose'");
	    view = finder.findRequiredView(source, R.id.gv_label, "field 'mGvLabel'");
	    target.mGvLabel = finder.castView(view, R.id.gv_label, "field 'mGvLabel'");
	  }

	  @Override public void unbind(T target) {
	    target.mBtnChoose = null;
	    target.mGvLabel = null;
	  }
	}
