/*
 * Connects a WheelsFiltersAdapter.ViewHolder to its row view. The constructor finds the title text
 * and the values container by id and stores them on the holder. unbind clears those fields and the
 * link to the holder.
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

public class WheelsFiltersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WheelsFiltersAdapter.ViewHolder target;

  @UiThread
  public WheelsFiltersAdapter$ViewHolder_ViewBinding(WheelsFiltersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutValues = Utils.findRequiredViewAsType(source, R.id.layoutValues, "field 'layoutValues'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelsFiltersAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first unbind, any later call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutValues = null;
  }
}
