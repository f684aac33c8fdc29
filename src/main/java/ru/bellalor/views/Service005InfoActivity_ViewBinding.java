/*
 * Binds Service005InfoActivity's toolbar, list and empty text by id from a view tree, and sets
 * them back to null on unbind, which may be called only once.
 */
package ru.bellalor.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class Service005InfoActivity_ViewBinding implements Unbinder {
  private Service005InfoActivity target;

  @UiThread
  public Service005InfoActivity_ViewBinding(Service005InfoActivity target) {
    // Uses the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service005InfoActivity_ViewBinding(Service005InfoActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvServiceInfo = Utils.findRequiredViewAsType(source, R.id.lvServiceInfo, "field 'lvServiceInfo'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service005InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state check above catches a repeated call.
    this.target = null;

    target.toolbar = null;
    target.lvServiceInfo = null;
    target.tvEmpty = null;
  }
}
