/*
 * Assigns the holder's catalog and part TextViews from the row when constructed, and nulls them in
 * an unbind that may run only once.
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
 * Binds the catalog and part views of an item_catalog row to the holder.
 */
public class CatalogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogsAdapter.ViewHolder target;

  @UiThread
  public CatalogsAdapter$ViewHolder_ViewBinding(CatalogsAdapter.ViewHolder target, View view) {
    this.target = target;

    // Throws if either id is missing or the view found is not a TextView.
    target.catalog = Utils.findRequiredViewAsType(view, R.id.catalog, "field 'catalog'", TextView.class);
    target.part = Utils.findRequiredViewAsType(view, R.id.part, "field 'part'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogsAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalog = null;
    target.part = null;
  }
}
