/*
 * Butter Knife binding for MainPageFragment. The constructor finds the three navigation tiles, the
 * announcement list and its container, and the scroll view in the given root, and writes them into
 * the fragment's protected fields; unbind() sets the same six fields to null. MainPageFragment
 * calls ButterKnife.bind on every onCreateView, which creates a new binding instance each time.
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class MainPageFragment_ViewBinding implements Unbinder {
  private MainPageFragment target;

  @UiThread
  public MainPageFragment_ViewBinding(MainPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or names a view of another type, so
    // the layout must contain all six views.
    target.rlAnnouncement = Utils.findRequiredViewAsType(source, R.id.rlAnnouncement, "field 'rlAnnouncement'", RelativeLayout.class);
    target.rlVirtualReception = Utils.findRequiredViewAsType(source, R.id.rlVirtualReception, "field 'rlVirtualReception'", RelativeLayout.class);
    target.rlService005 = Utils.findRequiredViewAsType(source, R.id.rlService005, "field 'rlService005'", RelativeLayout.class);
    target.lvAnnouncement = Utils.findRequiredViewAsType(source, R.id.lvAnnouncement, "field 'lvAnnouncement'", ListView.class);
    target.llAnnouncement = Utils.findRequiredViewAsType(source, R.id.llAnnouncement, "field 'llAnnouncement'", LinearLayout.class);
    target.svMainPage = Utils.findRequiredViewAsType(source, R.id.svMainPage, "field 'svMainPage'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageFragment target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAnnouncement = null;
    target.rlVirtualReception = null;
    target.rlService005 = null;
    target.lvAnnouncement = null;
    target.llAnnouncement = null;
    target.svMainPage = null;
  }
}
