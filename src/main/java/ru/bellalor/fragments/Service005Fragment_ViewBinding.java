/*
 * Butter Knife binding that finds Service005Fragment's eight region buttons in the root view and
 * stores them in the fragment's protected fields, then sets them all to null in unbind(). Lookups
 * run in constructor order. The first missing id or mismatched type throws and leaves the later
 * fields unassigned.
 */
package ru.bellalor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bellalor.R;

public class Service005Fragment_ViewBinding implements Unbinder {
  private Service005Fragment target;

  @UiThread
  public Service005Fragment_ViewBinding(Service005Fragment target, View source) {
    // Target is stored first so unbind() can reach the fragment later.
    this.target = target;

    target.btnOctyabrskiRegion = Utils.findRequiredViewAsType(source, R.id.btnOctyabrskiRegion, "field 'btnOctyabrskiRegion'", Button.class);
    target.btnGeleznodorogniRegion = Utils.findRequiredViewAsType(source, R.id.btnGeleznodorogniRegion, "field 'btnGeleznodorogniRegion'", Button.class);
    target.btnCentralniRegion = Utils.findRequiredViewAsType(source, R.id.btnCentralniRegion, "field 'btnCentralniRegion'", Button.class);
    target.btnSovietskiRegion = Utils.findRequiredViewAsType(source, R.id.btnSovietskiRegion, "field 'btnSovietskiRegion'", Button.class);
    target.btnSverdlovskiRegion = Utils.findRequiredViewAsType(source, R.id.btnSverdlovskiRegion, "field 'btnSverdlovskiRegion'", Button.class);
    target.btnKirovskiRegion = Utils.findRequiredViewAsType(source, R.id.btnKirovskiRegion, "field 'btnKirovskiRegion'", Button.class);
    target.btnLeninskiRegion = Utils.findRequiredViewAsType(source, R.id.btnLeninskiRegion, "field 'btnLeninskiRegion'", Button.class);
    // The all-regions button is bound like the rest; the fragment's click listener tells it apart
    // only by its id.
    target.btnAllRegions = Utils.findRequiredViewAsType(source, R.id.btnAllRegions, "field 'btnAllRegions'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service005Fragment target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
