/*
 * Binds the single about_website TextView of SettingsAboutActivity, either from a given view or
 * from the activity's decor view, and clears it on unbind.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * {SettingsAboutActivity}
 */
public class SettingsAboutActivity_ViewBinding implements Unbinder {
    private SettingsAboutActivity target;

    public SettingsAboutActivity_ViewBinding(SettingsAboutActivity target) {
        // Searches the window's whole decor view, so the id is found only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsAboutActivity_ViewBinding(SettingsAboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the type itself and reports a mismatch with the field
        // name, rather than a bare ClassCastException.
        target.about_website = Utils.findRequiredViewAsType(source, R.id.settings_about_website, "field 'about_website'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsAboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind throws IllegalStateException.
        this.target = null;

        target.about_website = null;
    }
}
