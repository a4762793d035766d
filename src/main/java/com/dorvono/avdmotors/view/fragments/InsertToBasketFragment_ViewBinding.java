/*
 * Binder that ButterKnife.bind creates for InsertToBasketFragment. The constructor finds the
 * thirteen TextViews of the detail layout by id and writes them into the fragment's fields. unbind
 * clears every one of them to null and releases the fragment reference.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class InsertToBasketFragment_ViewBinding implements Unbinder {
    private InsertToBasketFragment target;

    @UiThread
    public InsertToBasketFragment_ViewBinding(InsertToBasketFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView; binding stops at
        // the first failure, so the fields after it stay unassigned.
        target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
        target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
        target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.restrictions = Utils.findRequiredViewAsType(source, R.id.restrictions, "field 'restrictions'", TextView.class);
        target.addToBasket = Utils.findRequiredViewAsType(source, R.id.addToBasket, "field 'addToBasket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertToBasketFragment target = this.target;
        // The first unbind set target to null, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment is retained and can outlive its view, so clearing these fields drops its
        // references to views that are gone.
        target.catalog = null;
        target.number = null;
        target.name = null;
        target.supplier = null;
        target.price = null;
        target.quantity = null;
        target.region = null;
        target.days = null;
        target.update = null;
        target.weight = null;
        target.volume = null;
        target.restrictions = null;
        target.addToBasket = null;
    }
}
