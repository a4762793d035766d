package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

/**
 * Fills the footer holder's comment field by id.
 */
public class OrdersAdapter2$ChildFooterViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter2.ChildFooterViewHolder target;

  @UiThread
  public OrdersAdapter2$ChildFooterViewHolder_ViewBinding(OrdersAdapter2.ChildFooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout has no TextView with this id.
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter2.ChildFooterViewHolder target = this.target;
    // Unbinding twice throws, since the target is dropped before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
  }
}
