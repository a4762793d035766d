/*
 * Assigns the eleven view fields of SearchPartsFragment in its constructor by looking up ids in
 * the inflated layout, and sets the same eleven back to null in unbind. ButterKnife.bind in the
 * fragment's onCreateView leads here, and after unbind the fragment's view fields stay null until
 * the next bind.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.widgets.CustomListView1;

public class SearchPartsFragment_ViewBinding implements Unbinder {
  private SearchPartsFragment target;

  @UiThread
  public SearchPartsFragment_ViewBinding(SearchPartsFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.iconHistory = Utils.findRequiredViewAsType(source, R.id.iconHistory, "field 'iconHistory'", ImageView.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.iconSearch, "field 'iconSearch'", ImageView.class);
    target.catalogPart = Utils.findRequiredViewAsType(source, R.id.catalogPart, "field 'catalogPart'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", RelativeLayout.class);
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.priceSort, "field 'priceSort'", ImageView.class);
    target.layoutSupplier = Utils.findRequiredViewAsType(source, R.id.layoutSupplier, "field 'layoutSupplier'", LinearLayout.class);
    target.supplierSort = Utils.findRequiredViewAsType(source, R.id.supplierSort, "field 'supplierSort'", ImageView.class);
    // The layout must use ObservableRecyclerView for this id; a plain RecyclerView would fail the
    // type check.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ObservableRecyclerView.class);
    // The history id must be a CustomListView1, the class the fragment gives its adapter and item
    // click listener.
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", CustomListView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw "Bindings already cleared."
    // instead of running again.
    SearchPartsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment method that touches these views, such as a crosses callback
    // building the list, would find them null.
    target.search = null;
    target.iconHistory = null;
    target.iconSearch = null;
    target.catalogPart = null;
    target.header = null;
    target.layoutPrice = null;
    target.priceSort = null;
    target.layoutSupplier = null;
    target.supplierSort = null;
    target.recycler = null;
    target.history = null;
  }
}
