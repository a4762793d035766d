/*
 * Assigns the eight view fields of a WheelsInfoFragment from views found by id under the inflated
 * root, and releases them again. The constructor expects the layout to be inflated already. Unbind
 * works once, because it forgets the target.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class WheelsInfoFragment_ViewBinding implements Unbinder {
  private WheelsInfoFragment target;

  @UiThread
  public WheelsInfoFragment_ViewBinding(WheelsInfoFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, and the message names the field. The
    // fragment's code after binding can therefore use these fields without null checks.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layoutBuy, "field 'layoutBuy'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the views are cleared, so any later unbind call throws that
    // bindings are already cleared.
    WheelsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.price = null;
    target.buy = null;
    target.info = null;
    target.layoutBuy = null;
    target.layoutInfo = null;
  }
}
