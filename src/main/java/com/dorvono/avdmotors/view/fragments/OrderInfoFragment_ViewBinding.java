/*
 * Binds the nine detail text views of OrderInfoFragment by id and clears them on unbind. The
 * constructor throws if any id is missing or is not a TextView. Each binding can be unbound only
 * once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null after unbind, which marks the binding as used.
   */
  private OrderInfoFragment target;

  /**
   * UI thread only. The views are looked up in order, and the first missing view stops the binding
   * with its field name in the error message.
   */
  @UiThread
  public OrderInfoFragment_ViewBinding(OrderInfoFragment target, View source) {
    this.target = target;

    target.vStatus = Utils.findRequiredViewAsType(source, R.id.vStatus, "field 'vStatus'", TextView.class);
    target.vStatusDate = Utils.findRequiredViewAsType(source, R.id.vStatusDate, "field 'vStatusDate'", TextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.vName, "field 'vName'", TextView.class);
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.vNumber, "field 'vNumber'", TextView.class);
    target.vCatalog = Utils.findRequiredViewAsType(source, R.id.vCatalog, "field 'vCatalog'", TextView.class);
    target.vComment = Utils.findRequiredViewAsType(source, R.id.vComment, "field 'vComment'", TextView.class);
    target.vPrice = Utils.findRequiredViewAsType(source, R.id.vPrice, "field 'vPrice'", TextView.class);
    target.vSupplier = Utils.findRequiredViewAsType(source, R.id.vSupplier, "field 'vSupplier'", TextView.class);
    target.vDays = Utils.findRequiredViewAsType(source, R.id.vDays, "field 'vDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoFragment target = this.target;
    // Stops the same binding from being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views of the old layout.
    target.vStatus = null;
    target.vStatusDate = null;
    target.vName = null;
    target.vNumber = null;
    target.vCatalog = null;
    target.vComment = null;
    target.vPrice = null;
    target.vSupplier = null;
    target.vDays = null;
  }
}
