/*
 * Attaches the number and date TextViews of a search-history row to a
 * SearchHistoryAdapter.ViewHolder, then detaches them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class through its name, and unbind may run once only.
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
 * Binds the number and date views of an item_search_history row to the holder.
 */
public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view is not a TextView.
    target.number = Utils.findRequiredViewAsType(view, R.id.number, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    // Once target is nulled by the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.date = null;
  }
}
