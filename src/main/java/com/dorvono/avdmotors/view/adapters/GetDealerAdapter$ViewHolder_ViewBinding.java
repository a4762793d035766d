/*
 * Connects a GetDealerAdapter.ViewHolder to its row. The constructor looks up the title text and
 * the check image by id and throws an exception naming the field if either is missing or of
 * another type. unbind nulls both fields once and throws if it is called again.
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

public class GetDealerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetDealerAdapter.ViewHolder target;

  @UiThread
  public GetDealerAdapter$ViewHolder_ViewBinding(GetDealerAdapter.ViewHolder target, View view) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.check = Utils.findRequiredViewAsType(view, R.id.check, "field 'check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDealerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check = null;
  }
}
