/*
 * Connects the RecyclerView with id recycler to DillersFragment.recycler, and nulls the field
 * again in unbind, which may be called just once.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class DillersFragment_ViewBinding implements Unbinder {
    private DillersFragment target;

    @UiThread
    public DillersFragment_ViewBinding(DillersFragment target, View source) {
        this.target = target;

        // A missing id, or a view that is not a RecyclerView, makes this throw with 'field
        // recycler' in the message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DillersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
