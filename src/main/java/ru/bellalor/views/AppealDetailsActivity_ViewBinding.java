/*
 * Fills the four view fields of AppealDetailsActivity by id from a view tree and later clears
 * them. The one-argument constructor searches the window's decor view. Each lookup throws if the
 * id is absent or the view has another type, with the quoted field name in the message.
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

public class AppealDetailsActivity_ViewBinding implements Unbinder {
  private AppealDetailsActivity target;

  @UiThread
  public AppealDetailsActivity_ViewBinding(AppealDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDetailsActivity_ViewBinding(AppealDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvAppealStatusList = Utils.findRequiredViewAsType(source, R.id.lvAppealStatusList, "field 'lvAppealStatusList'", ListView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvAppealName = Utils.findRequiredViewAsType(source, R.id.tvAppealName, "field 'tvAppealName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDetailsActivity target = this.target;
    // Clearing target first makes unbind work once; a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvAppealStatusList = null;
    target.tvOrderId = null;
    target.tvAppealName = null;
  }
}
