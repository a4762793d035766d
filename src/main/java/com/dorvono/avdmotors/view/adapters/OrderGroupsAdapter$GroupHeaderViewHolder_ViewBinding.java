/*
 * Connects a GroupHeaderViewHolder to an inflated group row by storing the date, bill and price
 * TextViews found by id. unbind clears those three fields and the holder link, and throws if
 * called a second time.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OrderGroupsAdapter$GroupHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderGroupsAdapter.GroupHeaderViewHolder target;

  @UiThread
  public OrderGroupsAdapter$GroupHeaderViewHolder_ViewBinding(OrderGroupsAdapter.GroupHeaderViewHolder target,
      View source) {
    this.target = target;

    // Any of these lookups throws, with the field name in the message, if the group header layout
    // lacks the id or holds a different view type there.
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.titleDate, "field 'titleDate'", TextView.class);
    target.billNumber = Utils.findRequiredViewAsType(source, R.id.billNumber, "field 'billNumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGroupsAdapter.GroupHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleDate = null;
    target.billNumber = null;
    target.price = null;
  }
}
