/*
 * Binds the five order-mode rows of OrdersFilterFragment as RelativeLayouts by id and clears them
 * on unbind. A second call to unbind throws.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OrdersFilterFragment_ViewBinding implements Unbinder {
  private OrdersFilterFragment target;

  /**
   * Runs on the UI thread. A row that is missing or is not a RelativeLayout throws, and the error
   * message names the field.
   */
  @UiThread
  public OrdersFilterFragment_ViewBinding(OrdersFilterFragment target, View source) {
    this.target = target;

    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layoutCount, "field 'layoutCount'", RelativeLayout.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", RelativeLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layoutStatus, "field 'layoutStatus'", RelativeLayout.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'layoutNumber'", RelativeLayout.class);
    target.layoutArchive = Utils.findRequiredViewAsType(source, R.id.layoutArchive, "field 'layoutArchive'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then sets it to null, so the check on the next line catches a repeated
    // unbind.
    OrdersFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the row fields to null stops the fragment from referencing the discarded layout.
    target.layoutCount = null;
    target.layoutList = null;
    target.layoutStatus = null;
    target.layoutNumber = null;
    target.layoutArchive = null;
  }
}
