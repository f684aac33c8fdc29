/*
 * Assigns the toolbar, floating button, list and empty-view fields of AppealListActivity from a
 * view tree, and unbind sets them back to null. Without an explicit root, the window's decor view
 * is searched. A missing id or a wrong view type throws, with the quoted field name in the
 * message.
 */
package ru.bellalor.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class AppealListActivity_ViewBinding implements Unbinder {
  private AppealListActivity target;

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabAddAppeal = Utils.findRequiredViewAsType(source, R.id.fabAddAppeal, "field 'fabAddAppeal'", FloatingActionButton.class);
    target.lvAppealList = Utils.findRequiredViewAsType(source, R.id.lvAppealList, "field 'lvAppealList'", ListView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabAddAppeal = null;
    target.lvAppealList = null;
    target.rlEmptyView = null;
  }
}
