/*
 * Binds a filter row holder's title and value container to views under a source view, and unbind
 * clears them.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class TiresFiltersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiresFiltersAdapter.ViewHolder target;

  @UiThread
  public TiresFiltersAdapter$ViewHolder_ViewBinding(TiresFiltersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if an id is missing or its view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutValues = Utils.findRequiredViewAsType(source, R.id.layoutValues, "field 'layoutValues'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiresFiltersAdapter.ViewHolder target = this.target;
    // Target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutValues = null;
  }
}
