/*
 * Connects the dialog's view fields to the views in its inflated layout and later clears them. The
 * constructor looks up each id in the source view and assigns the view to the matching field of
 * the target, and unbind sets all of those fields back to null.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class InsertToBasketDialog_ViewBinding implements Unbinder {
    private InsertToBasketDialog target;

    @UiThread
    public InsertToBasketDialog_ViewBinding(InsertToBasketDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // uses the quoted field name in that error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.dec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'dec'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.noChange = Utils.findRequiredViewAsType(source, R.id.noChange, "field 'noChange'", CheckBox.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.addToBasket = Utils.findRequiredViewAsType(source, R.id.addToBasket, "field 'addToBasket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertToBasketDialog target = this.target;
        // The first unbind clears target, so any second call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.dec = null;
        target.count = null;
        target.add = null;
        target.price = null;
        target.comment = null;
        target.noChange = null;
        target.cancel = null;
        target.addToBasket = null;
    }
}
