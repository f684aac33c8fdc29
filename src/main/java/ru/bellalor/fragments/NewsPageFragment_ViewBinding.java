/*
 * Butter Knife binding for NewsPageFragment that pulls the news list, a progress indicator layout,
 * an empty-state layout and a SwipeRefreshLayout out of the root view into the fragment's fields.
 * It clears all four in unbind().
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class NewsPageFragment_ViewBinding implements Unbinder {
  private NewsPageFragment target;

  @UiThread
  public NewsPageFragment_ViewBinding(NewsPageFragment target, View source) {
    this.target = target;

    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lvNews, "field 'lvNews'", ListView.class);
    target.rlProgressIndicator = Utils.findRequiredViewAsType(source, R.id.rlProgressIndicator, "field 'rlProgressIndicator'", RelativeLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    // The type check is against the support library SwipeRefreshLayout, so the layout must declare
    // that class for the lookup to pass.
    target.swipe_news_container = Utils.findRequiredViewAsType(source, R.id.swipe_news_container, "field 'swipe_news_container'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPageFragment target = this.target;
    // unbind() works once; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
    target.rlProgressIndicator = null;
    target.rlEmptyView = null;
    target.swipe_news_container = null;
  }
}
