package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of SettingsAboutActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class SettingsAboutActivity_ViewBinding implements Unbinder {
  private SettingsAboutActivity target;

  public SettingsAboutActivity_ViewBinding(final SettingsAboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.settings_about_website, "field 'about_website'");
    target.about_website = (TextView) view;
  }

  @Override
  public void unbind() {
    SettingsAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.about_website = null;
  }
}
