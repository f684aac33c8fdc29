/*
 * Butter Knife binding that assigns CitizenGuideFragment's housing button from the root view at
 * construction and sets it to null in unbind(). unbind() may run once per instance; a second call
 * throws IllegalStateException.
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class CitizenGuideFragment_ViewBinding implements Unbinder {
  private CitizenGuideFragment target;

  @UiThread
  public CitizenGuideFragment_ViewBinding(CitizenGuideFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a Button.
    target.btnHousing = Utils.findRequiredViewAsType(source, R.id.btnHousing, "field 'btnHousing'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitizenGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHousing = null;
  }
}
