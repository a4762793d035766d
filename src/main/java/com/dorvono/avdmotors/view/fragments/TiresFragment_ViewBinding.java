/*
 * Binds the tires screen's sliding menu, two swipe layouts, product grid, filter list and apply
 * label to views found by id under a given root. The constructor fills the six fragment fields;
 * unbind nulls them and may run only once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class TiresFragment_ViewBinding implements Unbinder {
  private TiresFragment target;

  @UiThread
  public TiresFragment_ViewBinding(TiresFragment target, View source) {
    this.target = target;

    // The fragment passes the inflated sliding menu itself as the source, and a view's id lookup
    // also matches the view itself, so this field gets that same root back.
    target.slidingMenu = Utils.findRequiredViewAsType(source, R.id.slidingMenu, "field 'slidingMenu'", SlidingMenu.class);
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeFilters = Utils.findRequiredViewAsType(source, R.id.swipeFilters, "field 'swipeFilters'", SwipeRefreshLayout.class);
    target.recyclerFilters = Utils.findRequiredViewAsType(source, R.id.recyclerFilters, "field 'recyclerFilters'", ListView.class);
    target.setFilters = Utils.findRequiredViewAsType(source, R.id.setFilters, "field 'setFilters'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiresFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingMenu = null;
    target.swipe = null;
    target.recycler = null;
    target.swipeFilters = null;
    target.recyclerFilters = null;
    target.setFilters = null;
  }
}
