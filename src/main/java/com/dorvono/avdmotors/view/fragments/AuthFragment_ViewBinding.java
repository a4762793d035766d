/*
 * Connects the login fragment's four view fields to the views in its layout and clears them again.
 * Each lookup fails with the quoted field name if the id is missing or the view has another type,
 * and unbind refuses a second call.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class AuthFragment_ViewBinding implements Unbinder {
    private AuthFragment target;

    @UiThread
    public AuthFragment_ViewBinding(AuthFragment target, View source) {
        this.target = target;

        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
        target.restorePassword = Utils.findRequiredViewAsType(source, R.id.restorePassword, "field 'restorePassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first marks the binding as used, so any later unbind throws at the check
        // that follows.
        AuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login = null;
        target.password = null;
        target.auth = null;
        target.restorePassword = null;
    }
}
