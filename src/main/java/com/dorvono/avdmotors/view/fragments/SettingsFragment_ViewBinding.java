/*
 * Binds the settings screen's two switches and four text views to views found by id under a given
 * root, and clears them again on unbind. The constructor fills the six fragment fields, and unbind
 * nulls the same six and may run only once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    // Kept so unbind can reach the fragment; unbind nulls it, and that is how a second call is
    // detected.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.saveAccount = Utils.findRequiredViewAsType(source, R.id.saveAccount, "field 'saveAccount'", Switch.class);
    target.saveSearch = Utils.findRequiredViewAsType(source, R.id.saveSearch, "field 'saveSearch'", Switch.class);
    target.rateApp = Utils.findRequiredViewAsType(source, R.id.rateApp, "field 'rateApp'", TextView.class);
    target.mailDevs = Utils.findRequiredViewAsType(source, R.id.mailDevs, "field 'mailDevs'", TextView.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.changePassword, "field 'changePassword'", TextView.class);
    target.clearPassword = Utils.findRequiredViewAsType(source, R.id.clearPassword, "field 'clearPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveAccount = null;
    target.saveSearch = null;
    target.rateApp = null;
    target.mailDevs = null;
    target.changePassword = null;
    target.clearPassword = null;
  }
}
