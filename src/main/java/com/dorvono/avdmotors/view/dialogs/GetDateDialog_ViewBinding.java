/*
 * Connects the DatePicker and the confirm button of dialog_get_date to a GetDateDialog, and clears
 * both on unbind. GetDateDialog reads datePicker in onCreateView and in onClick, so binding must
 * happen before either of them runs.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class GetDateDialog_ViewBinding implements Unbinder {
    private GetDateDialog target;

    @UiThread
    public GetDateDialog_ViewBinding(GetDateDialog target, View source) {
        this.target = target;

        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetDateDialog target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePicker = null;
        target.confirm = null;
    }
}
