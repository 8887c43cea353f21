/*
 * Binds the about screen's website label into the target field by required lookup and cast, and
 * clears that field on unbind.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class SettingsAboutActivity$$ViewBinder<T extends SettingsAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_about_website, "field 'about_website'");
    target.about_website = (TextView) finder.castView(view, R.id.settings_about_website, "field 'about_website'");
  }

  @Override public void unbind(T target) {
    target.about_website = null;
  }
}
