/*
 * Binds the seven view fields of an OceanBottleBaseAdapter.ViewHolder, from recommend to site, to
 * the views in the bottle list item layout. bind looks up each view by id, casts it and assigns
 * it. unbind sets the same fields back to null. The quoted field names identify which binding
 * failed when a view is missing or has the wrong type.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

public class OceanBottleBaseAdapter$ViewHolder$$ViewBinder<T extends OceanBottleBaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view under source and casts it to the type of its field,
   * including the AvatarView used for face.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_recommend, "field 'recommend'");
    target.recommend = finder.castView(view, R.id.ocean_bottle_item_recommend, "field 'recommend'");
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.ocean_bottle_item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_face, "field 'face'");
    target.face = finder.castView(view, R.id.ocean_bottle_item_face, "field 'face'");
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_speak, "field 'speak'");
    target.speak = finder.castView(view, R.id.ocean_bottle_item_speak, "field 'speak'");
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'msgCount'");
    target.msgCount = finder.castView(view, R.id.tv_msg_count, "field 'msgCount'");
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.ocean_bottle_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.ocean_bottle_item_site, "field 'site'");
    target.site = finder.castView(view, R.id.ocean_bottle_item_site, "field 'site'");
  }

  /**
   * Sets every field that bind assigned back to null, so the holder releases its views.
   */
  @Override public void unbind(T target) {
    target.recommend = null;
    target.time = null;
    target.face = null;
    target.speak = null;
    target.msgCount = null;
    target.name = null;
    target.site = null;
  }
}
