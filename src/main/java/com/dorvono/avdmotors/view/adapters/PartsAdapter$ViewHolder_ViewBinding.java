/*
 * Wires a PartsAdapter row holder to four TextViews and a basket ImageView, and unbind later
 * detaches the holder and nulls those same fields.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

/**
 * Binds the views of an item_buy_1 row to the holder.
 */
public class PartsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartsAdapter.ViewHolder target;

  @UiThread
  public PartsAdapter$ViewHolder_ViewBinding(PartsAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another view type there, and the quoted
    // field name goes into that error.
    target.supplier = Utils.findRequiredViewAsType(view, R.id.supplier, "field 'supplier'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(view, R.id.quantity, "field 'quantity'", TextView.class);
    target.days = Utils.findRequiredViewAsType(view, R.id.days, "field 'days'", TextView.class);
    target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
    // basket is the only field looked up as an ImageView rather than a TextView.
    target.basket = Utils.findRequiredViewAsType(view, R.id.basket, "field 'basket'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplier = null;
    target.quantity = null;
    target.days = null;
    target.price = null;
    target.basket = null;
  }
}
