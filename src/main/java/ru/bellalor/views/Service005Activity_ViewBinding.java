/*
 * Assigns the eight region Button fields of Service005Activity from a view tree and nulls them
 * again in unbind. The fields are usable only between construction and unbind.
 */
package ru.bellalor.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class Service005Activity_ViewBinding implements Unbinder {
  private Service005Activity target;

  @UiThread
  public Service005Activity_ViewBinding(Service005Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service005Activity_ViewBinding(Service005Activity target, View source) {
    this.target = target;

    // Every lookup requires its id to exist as a Button in the tree; the quoted field name labels
    // the error otherwise.
    target.btnOctyabrskiRegion = Utils.findRequiredViewAsType(source, R.id.btnOctyabrskiRegion, "field 'btnOctyabrskiRegion'", Button.class);
    target.btnGeleznodorogniRegion = Utils.findRequiredViewAsType(source, R.id.btnGeleznodorogniRegion, "field 'btnGeleznodorogniRegion'", Button.class);
    target.btnCentralniRegion = Utils.findRequiredViewAsType(source, R.id.btnCentralniRegion, "field 'btnCentralniRegion'", Button.class);
    target.btnSovietskiRegion = Utils.findRequiredViewAsType(source, R.id.btnSovietskiRegion, "field 'btnSovietskiRegion'", Button.class);
    target.btnSverdlovskiRegion = Utils.findRequiredViewAsType(source, R.id.btnSverdlovskiRegion, "field 'btnSverdlovskiRegion'", Button.class);
    target.btnKirovskiRegion = Utils.findRequiredViewAsType(source, R.id.btnKirovskiRegion, "field 'btnKirovskiRegion'", Button.class);
    target.btnLeninskiRegion = Utils.findRequiredViewAsType(source, R.id.btnLeninskiRegion, "field 'btnLeninskiRegion'", Button.class);
    target.btnAllRegions = Utils.findRequiredViewAsType(source, R.id.btnAllRegions, "field 'btnAllRegions'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service005Activity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references. The activity's shared click listener field is left untouched.
    target.btnOctyabrskiRegion = null;
    target.btnGeleznodorogniRegion = null;
    target.btnCentralniRegion = null;
    target.btnSovietskiRegion = null;
    target.btnSverdlovskiRegion = null;
    target.btnKirovskiRegion = null;
    target.btnLeninskiRegion = null;
    target.btnAllRegions = null;
  }
}
