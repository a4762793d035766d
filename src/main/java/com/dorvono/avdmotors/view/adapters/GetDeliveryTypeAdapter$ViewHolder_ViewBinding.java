/*
 * Connects a GetDeliveryTypeAdapter.ViewHolder to its row. The constructor finds the title text
 * and the check image by id and throws with the field name if either is missing or of another
 * type. unbind releases both fields and throws on a second call, since the target is already
 * cleared.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class GetDeliveryTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetDeliveryTypeAdapter.ViewHolder target;

  @UiThread
  public GetDeliveryTypeAdapter$ViewHolder_ViewBinding(GetDeliveryTypeAdapter.ViewHolder target, View view) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.check = Utils.findRequiredViewAsType(view, R.id.check, "field 'check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDeliveryTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check = null;
  }
}
