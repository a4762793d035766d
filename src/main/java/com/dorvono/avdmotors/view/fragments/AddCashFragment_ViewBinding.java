/*
 * Connects the WebView with id webView in the fragment's layout to AddCashFragment.webView, and
 * nulls that field on unbind. A second unbind throws IllegalStateException.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class AddCashFragment_ViewBinding implements Unbinder {
    private AddCashFragment target;

    @UiThread
    public AddCashFragment_ViewBinding(AddCashFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout has no webView id or that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCashFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
