/*
 * Butter Knife binding for VirtualReceptionFragment that assigns the reception schedule button,
 * the appeal status button and a text view from the root view into the fragment's fields. unbind()
 * clears all three.
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class VirtualReceptionFragment_ViewBinding implements Unbinder {
  private VirtualReceptionFragment target;

  @UiThread
  public VirtualReceptionFragment_ViewBinding(VirtualReceptionFragment target, View source) {
    this.target = target;

    target.btnScheduleOfReception = Utils.findRequiredViewAsType(source, R.id.btnScheduleOfReception, "field 'btnScheduleOfReception'", Button.class);
    target.btnAppealStatus = Utils.findRequiredViewAsType(source, R.id.btnAppealStatus, "field 'btnAppealStatus'", Button.class);
    // The lookup casts to the class passed in; a Button under this id would also pass, since
    // Button extends TextView.
    target.tvVirtualReceptionText = Utils.findRequiredViewAsType(source, R.id.tvVirtualReceptionText, "field 'tvVirtualReceptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualReceptionFragment target = this.target;
    // Throws on a repeat call, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScheduleOfReception = null;
    target.btnAppealStatus = null;
    target.tvVirtualReceptionText = null;
  }
}
