/*
 * Connects the title, auth and register TextViews of the fragment's layout to NoAuthFragment, and
 * clears all three on unbind. Only views are bound here, and this class sets no click handlers.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class NoAuthFragment_ViewBinding implements Unbinder {
    private NoAuthFragment target;

    @UiThread
    public NoAuthFragment_ViewBinding(NoAuthFragment target, View source) {
        this.target = target;

        // All three ids are required. The first missing one throws, which leaves the later fields
        // unset.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.auth = null;
        target.register = null;
    }
}
