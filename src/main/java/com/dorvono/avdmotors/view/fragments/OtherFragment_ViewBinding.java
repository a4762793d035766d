/*
 * Connects OtherFragment's seven row fields to views found by id in the inflated layout, and
 * clears them on unbind. The constructor throws if a row is missing or is not a LinearLayout.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    // Each lookup passes its field name for the error message, so a missing id reports which row
    // failed.
    target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layoutAbout, "field 'layoutAbout'", LinearLayout.class);
    target.layoutConditions = Utils.findRequiredViewAsType(source, R.id.layoutConditions, "field 'layoutConditions'", LinearLayout.class);
    target.layoutDelivery = Utils.findRequiredViewAsType(source, R.id.layoutDelivery, "field 'layoutDelivery'", LinearLayout.class);
    target.layoutDillers = Utils.findRequiredViewAsType(source, R.id.layoutDillers, "field 'layoutDillers'", LinearLayout.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layoutRefund, "field 'layoutRefund'", LinearLayout.class);
    target.layoutSite = Utils.findRequiredViewAsType(source, R.id.layoutSite, "field 'layoutSite'", LinearLayout.class);
    target.layoutSettings = Utils.findRequiredViewAsType(source, R.id.layoutSettings, "field 'layoutSettings'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old row views.
    target.layoutAbout = null;
    target.layoutConditions = null;
    target.layoutDelivery = null;
    target.layoutDillers = null;
    target.layoutRefund = null;
    target.layoutSite = null;
    target.layoutSettings = null;
  }
}
