/*
 * Looks up the seven ButterKnife-bound views of CatalogFragment (search field, both icons, title,
 * header, results list and history list) in the inflated layout and assigns them to its fields.
 * unbind nulls the same fields, so the fragment keeps no references to a destroyed view.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.widgets.CustomListView1;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  @UiThread
  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view has a different type,
    // which includes CustomListView1 for the history list.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.iconHistory = Utils.findRequiredViewAsType(source, R.id.iconHistory, "field 'iconHistory'", ImageView.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.iconSearch, "field 'iconSearch'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", CustomListView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFragment target = this.target;
    // Unbinding twice throws; this.target is cleared before the fields so that a repeated call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.iconHistory = null;
    target.iconSearch = null;
    target.title = null;
    target.header = null;
    target.recycler = null;
    target.history = null;
  }
}
