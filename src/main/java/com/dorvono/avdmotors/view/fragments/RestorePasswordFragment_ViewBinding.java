/*
 * Connects RestorePasswordFragment's login and restore fields to views found by id in the inflated
 * layout, and sets them back to null in unbind. A binding can be cleared once only: the second
 * unbind finds target null and throws.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class RestorePasswordFragment_ViewBinding implements Unbinder {
  private RestorePasswordFragment target;

  @UiThread
  public RestorePasswordFragment_ViewBinding(RestorePasswordFragment target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", EditText.class);
    target.restore = Utils.findRequiredViewAsType(source, R.id.restore, "field 'restore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so any later unbind sees null
    // and throws instead of clearing again.
    RestorePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.restore = null;
  }
}
