/*
 * Connects the title, list, cancel and confirm views of dialog_get_dealer to a ChooseDialog and
 * clears them on unbind. ChooseDialog.onCreateView calls ButterKnife.bind(this, layout), and
 * ButterKnife walks up from the subclass to the nearest class that has a binding.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class ChooseDialog_ViewBinding implements Unbinder {
    private ChooseDialog target;

    @UiThread
    public ChooseDialog_ViewBinding(ChooseDialog target, View source) {
        this.target = target;

        // All four ids must be in the layout, or binding throws before onCreateView sets the title
        // or the adapter.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDialog target = this.target;
        // The target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recycler = null;
        target.cancel = null;
        target.confirm = null;
    }
}
