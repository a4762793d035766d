/*
 * Wires six view fields of a WheelsFragment to views found by id under an inflated root, and later
 * clears them. The constructor runs once the layout exists. After that, unbind may be called a
 * single time.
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

public class WheelsFragment_ViewBinding implements Unbinder {
  private WheelsFragment target;

  @UiThread
  public WheelsFragment_ViewBinding(WheelsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the field name
    // appears in the message. A layout that no longer matches the fragment therefore fails at bind
    // time, not later as a null field.
    target.slidingMenu = Utils.findRequiredViewAsType(source, R.id.slidingMenu, "field 'slidingMenu'", SlidingMenu.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeFilters = Utils.findRequiredViewAsType(source, R.id.swipeFilters, "field 'swipeFilters'", SwipeRefreshLayout.class);
    target.recyclerFilters = Utils.findRequiredViewAsType(source, R.id.recyclerFilters, "field 'recyclerFilters'", ListView.class);
    target.setFilters = Utils.findRequiredViewAsType(source, R.id.setFilters, "field 'setFilters'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are released. This
    // makes a second unbind throw instead of quietly doing nothing.
    WheelsFragment target = this.target;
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
