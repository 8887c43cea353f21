/*
 * Binds MeEditDetailActivity's nickname EditText from a root view the caller gives, using
 * ButterKnife; unbind nulls it again and throws on a second call.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * {MeEditDetailActivity}
 */
public class MeEditDetailActivity_ViewBinding implements Unbinder {
    private MeEditDetailActivity target;

    public MeEditDetailActivity_ViewBinding(MeEditDetailActivity target, View source) {
        this.target = target;

        // The lookup throws if me_edit_detail_tv is missing or is not an EditText.
        target.meTv = Utils.findRequiredViewAsType(source, R.id.me_edit_detail_tv, "field 'meTv'", EditText.class);
    }

    @Override
    public void unbind() {
        MeEditDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTv = null;
    }
}
