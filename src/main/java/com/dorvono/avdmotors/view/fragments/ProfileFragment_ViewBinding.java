/*
 * Links ProfileFragment's five bound view fields to views found by id in the inflated layout, and
 * clears them again. ButterKnife.bind in onCreateView constructs this class.
 * Utils.findRequiredViewAsType fails if an id is missing or has the wrong view type. unbind nulls
 * the same fields and may run only once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.addCash = Utils.findRequiredViewAsType(source, R.id.addCash, "field 'addCash'", TextView.class);
    target.layoutOrders = Utils.findRequiredViewAsType(source, R.id.layoutOrders, "field 'layoutOrders'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.balance = null;
    target.addCash = null;
    target.layoutOrders = null;
    target.recycler = null;
  }
}
