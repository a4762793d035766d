/*
 * Connects a ChildFooterViewHolder to its inflated row by storing the comment TextView found under
 * its id. unbind clears both the field and the link to the holder.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class OrderGroupsAdapter$ChildFooterViewHolder_ViewBinding implements Unbinder {
  private OrderGroupsAdapter.ChildFooterViewHolder target;

  @UiThread
  public OrderGroupsAdapter$ChildFooterViewHolder_ViewBinding(OrderGroupsAdapter.ChildFooterViewHolder target,
      View source) {
    this.target = target;

    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGroupsAdapter.ChildFooterViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
  }
}
