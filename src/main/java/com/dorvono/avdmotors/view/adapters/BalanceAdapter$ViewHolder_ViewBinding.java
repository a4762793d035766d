/*
 * Looks up each of the holder's five TextViews by id in the row view when constructed, and sets
 * them back to null in unbind.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

/**
 * Binds the views of an item_balance row to the holder.
 */
public class BalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that the views are written to. Clearing it to null marks the binding as already
   * undone.
   */
  private BalanceAdapter.ViewHolder target;

  @UiThread
  public BalanceAdapter$ViewHolder_ViewBinding(BalanceAdapter.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name appears in that message.
    target.dateDoc = Utils.findRequiredViewAsType(view, R.id.dateDoc, "field 'dateDoc'", TextView.class);
    target.numberDoc = Utils.findRequiredViewAsType(view, R.id.numberDoc, "field 'numberDoc'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(view, R.id.sum, "field 'sum'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(view, R.id.comment, "field 'comment'", TextView.class);
    target.debitKredit = Utils.findRequiredViewAsType(view, R.id.debitKredit, "field 'debitKredit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding drops its reference even though the
    // holder stays alive.
    this.target = null;

    target.dateDoc = null;
    target.numberDoc = null;
    target.sum = null;
    target.comment = null;
    target.debitKredit = null;
  }
}
