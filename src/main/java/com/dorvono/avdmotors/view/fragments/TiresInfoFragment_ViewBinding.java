/*
 * Binds the fragment's view fields by looking up each id in the inflated root, and clears them
 * again on unbind. The constructor runs from ButterKnife.bind, and each lookup throws if its id is
 * missing or the view has another type, so every listed id must exist in the layout passed in.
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

public class TiresInfoFragment_ViewBinding implements Unbinder {
  private TiresInfoFragment target;

  @UiThread
  public TiresInfoFragment_ViewBinding(TiresInfoFragment target, View source) {
    this.target = target;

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
    TiresInfoFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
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
