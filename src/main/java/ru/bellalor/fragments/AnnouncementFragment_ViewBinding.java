/*
 * Butter Knife view binding for AnnouncementFragment. The constructor finds the announcement list
 * and the empty-state layout in the given root view and assigns them to the fragment's fields, and
 * unbind() clears those fields. findRequiredViewAsType throws when an id is missing or names a
 * view of another type.
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  @UiThread
  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    target.lvAnnouncement = Utils.findRequiredViewAsType(source, R.id.lvAnnouncement, "field 'lvAnnouncement'", ListView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAnnouncement = null;
    target.rlEmptyView = null;
  }
}
