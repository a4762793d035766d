/*
 * Connects a DillersListAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up six child views by id and stores them in the holder's fields, and unbind clears those fields
 * again. Construction must come first, and unbind may then run only once, because it drops the
 * target reference and throws on any later call.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dorvono.avdmotors.R;

public class DillersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DillersListAdapter.ViewHolder target;

  @UiThread
  public DillersListAdapter$ViewHolder_ViewBinding(DillersListAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the layout must contain all six views.
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.expandable = Utils.findRequiredViewAsType(view, R.id.expandable, "field 'expandable'", ExpandableRelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phone'", TextView.class);
    target.mail = Utils.findRequiredViewAsType(view, R.id.mail, "field 'mail'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(view, R.id.workTime, "field 'workTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DillersListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.expandable = null;
    target.address = null;
    target.phone = null;
    target.mail = null;
    target.workTime = null;
  }
}
