/*
 * Binds EditSearchActivity's text field and list from a root view and sends clicks on the dismiss
 * view to target.onclick; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as that root. Each Utils.findRequired lookup fails when the id is not in the layout,
 * naming the field or method in the error. Once unbound the object holds no target, so a second
 * unbind throws.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class EditSearchActivity_ViewBinding implements Unbinder {
    private EditSearchActivity target;

    private View viewDissmiss;

    @UiThread
    public EditSearchActivity_ViewBinding(EditSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSearchActivity_ViewBinding(final EditSearchActivity target, View source) {
        this.target = target;

        target.et = Utils.findRequiredViewAsType(source, R.id.edit_search_et_txt, "field 'et'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_search_recyclerView, "field 'recyclerView'", RecyclerView.class);
        viewDissmiss = Utils.findRequiredView(source, R.id.edit_search_tv_dissmiss, "method 'onclick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs onclick
        // once.
        viewDissmiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSearchActivity target = this.target;
        // Clearing target before the fields makes any second unbind fail fast instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et = null;
        target.recyclerView = null;

        // Detaching the listener drops its reference to the activity.
        viewDissmiss.setOnClickListener(null);
        viewDissmiss = null;
    }
}
