/*
 * Fills the seven view fields of an ocean bottle row holder from one inflated row, and clears them
 * on unbind. The binder holds the holder between those two calls, and a second unbind throws.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

/** Binds the views of ViewHolder (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanBottleBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OceanBottleBaseAdapter.ViewHolder target;

  public OceanBottleBaseAdapter$ViewHolder_ViewBinding(final OceanBottleBaseAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted field name only serves the error raised when the id is missing from source. Each
    // lookup stands alone, so their order does not matter.
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_recommend, "field 'recommend'");
    target.recommend = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_time, "field 'time'");
    target.time = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_face, "field 'face'");
    target.face = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_speak, "field 'speak'");
    target.speak = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_msg_count, "field 'msgCount'");
    target.msgCount = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_name, "field 'name'");
    target.name = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_bottle_item_site, "field 'site'");
    target.site = cast(view);
  }

  @Override
  public void unbind() {
    OceanBottleBaseAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared marks the binding as spent, which is
    // what this check detects on a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recommend = null;
    target.time = null;
    target.face = null;
    target.speak = null;
    target.msgCount = null;
    target.name = null;
    target.site = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // Returns the same object with no runtime check, so the AvatarView type of face is enforced
    // only by the cast where it is assigned.
    return (V) view;
  }
}
