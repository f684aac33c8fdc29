/*
 * Fills the @BindView fields of ScheduleReceptionActivity with views found by id in a given view
 * tree and clears them again in unbind. The fields are usable only between construction and
 * unbind.
 */
package ru.bellalor.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class ScheduleReceptionActivity_ViewBinding implements Unbinder {
  private ScheduleReceptionActivity target;

  @UiThread
  public ScheduleReceptionActivity_ViewBinding(ScheduleReceptionActivity target) {
    // Searches the window's decor view, which holds the content set by setContentView, so it must
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleReceptionActivity_ViewBinding(ScheduleReceptionActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the tree with the given view type. The quoted field
    // name labels the error when it does not.
    target.rlProgressIndicator = Utils.findRequiredViewAsType(source, R.id.rlProgressIndicator, "field 'rlProgressIndicator'", RelativeLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    target.lvSchedule = Utils.findRequiredViewAsType(source, R.id.lvSchedule, "field 'lvSchedule'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleReceptionActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProgressIndicator = null;
    target.rlEmptyView = null;
    target.lvSchedule = null;
    target.toolbar = null;
  }
}
