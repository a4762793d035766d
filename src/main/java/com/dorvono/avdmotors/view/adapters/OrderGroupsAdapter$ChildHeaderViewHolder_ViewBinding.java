/*
 * Connects a ChildHeaderViewHolder to an inflated row. The constructor looks up six TextViews by
 * id in source and stores them in the holder's fields. unbind must run at most once: it drops the
 * holder link first, then nulls every field, so the views are no longer held through the holder.
 * Both methods are marked for the UI thread, and a subclass overriding unbind must call this one.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OrderGroupsAdapter$ChildHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderGroupsAdapter.ChildHeaderViewHolder target;

  @UiThread
  public OrderGroupsAdapter$ChildHeaderViewHolder_ViewBinding(OrderGroupsAdapter.ChildHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or it is not a TextView, with the field
    // name in the message, so the header layout must hold all six ids.
    target.detailNumber = Utils.findRequiredViewAsType(source, R.id.detailNumber, "field 'detailNumber'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.deny = Utils.findRequiredViewAsType(source, R.id.deny, "field 'deny'", TextView.class);
    target.come = Utils.findRequiredViewAsType(source, R.id.come, "field 'come'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGroupsAdapter.ChildHeaderViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailNumber = null;
    target.quantity = null;
    target.buy = null;
    target.deny = null;
    target.come = null;
    target.done = null;
  }
}
