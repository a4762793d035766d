/*
 * Binder that ButterKnife.bind creates for ConfirmRestorePasswordFragment. The constructor finds
 * the four views in the inflated layout by id and writes them into the fragment's package-private
 * fields. unbind sets those fields back to null and can be called only once per binder.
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

public class ConfirmRestorePasswordFragment_ViewBinding implements Unbinder {
    private ConfirmRestorePasswordFragment target;

    @UiThread
    public ConfirmRestorePasswordFragment_ViewBinding(ConfirmRestorePasswordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name is used in that error message.
        target.confirmCode = Utils.findRequiredViewAsType(source, R.id.confirmCode, "field 'confirmCode'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmRestorePasswordFragment target = this.target;
        // The first unbind clears target, so a second call ends up here and throws instead of
        // clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.confirmCode = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.save = null;
    }
}
