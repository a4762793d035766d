/*
 * Links RegisterFragment's eleven bound view fields to the views with matching ids in the inflated
 * register layout, and later clears them. ButterKnife.bind in onCreateView constructs this class
 * with the fragment and its root view. Each lookup through Utils.findRequiredViewAsType fails if
 * the id is absent or the view has another type, so the layout must contain every listed id.
 * unbind nulls the same fields and may be called once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Each string names the field in the error raised when its view cannot be found or cast.
    target.dealer = Utils.findRequiredViewAsType(source, R.id.dealer, "field 'dealer'", TextView.class);
    target.deliveryType = Utils.findRequiredViewAsType(source, R.id.deliveryType, "field 'deliveryType'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.iconConfirm = Utils.findRequiredViewAsType(source, R.id.iconConfirm, "field 'iconConfirm'", ImageView.class);
    target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.titleConfirm, "field 'titleConfirm'", TextView.class);
    target.registerOrg = Utils.findRequiredViewAsType(source, R.id.registerOrg, "field 'registerOrg'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Repeating unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.dealer = null;
    target.deliveryType = null;
    target.name = null;
    target.phone = null;
    target.email = null;
    target.password = null;
    target.comment = null;
    target.iconConfirm = null;
    target.titleConfirm = null;
    target.registerOrg = null;
    target.register = null;
  }
}
