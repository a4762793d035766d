/*
 * Assigns the holder's seven row views from the inflated layout when constructed, and clears them
 * again on unbind.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

/**
 * Binds the views of an item_basket row to the holder.
 */
public class BasketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value here means unbind has already run.
   */
  private BasketAdapter.ViewHolder target;

  @UiThread
  public BasketAdapter$ViewHolder_ViewBinding(BasketAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws when its id is missing from the row, naming the field in the message.
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(view, R.id.info, "field 'info'", TextView.class);
    target.dec = Utils.findRequiredViewAsType(view, R.id.dec, "field 'dec'", TextView.class);
    target.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
    target.add = Utils.findRequiredViewAsType(view, R.id.add, "field 'add'", TextView.class);
    // comment is the only EditText, so a view of any other type at that id makes this lookup
    // throw.
    target.comment = Utils.findRequiredViewAsType(view, R.id.comment, "field 'comment'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then each of the seven fields is nulled so the holder no
    // longer points at the row's views.
    this.target = null;

    target.name = null;
    target.info = null;
    target.dec = null;
    target.count = null;
    target.add = null;
    target.comment = null;
    target.delete = null;
  }
}
