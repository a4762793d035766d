/*
 * Looks up the RecyclerView and the order button of BasketFragment in the inflated layout, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  @UiThread
  public BasketFragment_ViewBinding(BasketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.createOrder = Utils.findRequiredViewAsType(source, R.id.createOrder, "field 'createOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.createOrder = null;
  }
}
