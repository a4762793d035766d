/*
 * Connects the comment field and the cancel and confirm buttons of dialog_create_order to a
 * CreateOrderDialog, and clears all three on unbind. ButterKnife.bind in the dialog's onCreateView
 * reaches this class, and unbind may be called only once.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class CreateOrderDialog_ViewBinding implements Unbinder {
    private CreateOrderDialog target;

    @UiThread
    public CreateOrderDialog_ViewBinding(CreateOrderDialog target, View source) {
        this.target = target;

        // The comment view must be an EditText. A missing id or a view of another type makes the
        // lookup throw, naming 'comment'.
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated call is caught by the check above.
        this.target = null;

        target.comment = null;
        target.cancel = null;
        target.confirm = null;
    }
}
