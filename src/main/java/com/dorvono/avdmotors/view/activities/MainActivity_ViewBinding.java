/*
 * Binds the views of MainActivity's layout to its fields by resource id and clears them again. The
 * constructor looks each view up through ButterKnife's Utils.findRequiredViewAsType, which throws
 * an IllegalStateException naming the field when a view is missing or of another type. unbind
 * clears every field, and calling it a second time throws.
 */
package com.dorvono.avdmotors.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which also marks that the
     * bindings were cleared.
     */
    private MainActivity target;

    /**
     * Uses the window's decor view as the search root, so an id anywhere in the activity's view
     * tree can be found. The layout must already be set, or the required lookups throw.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any root containing these ids. Fields are assigned one at a time, so if a
     * lookup throws, earlier fields stay set and later ones stay untouched.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The string passed with each lookup only names the field in the error message. The class
        // argument fixes the expected view type, e.g. DrawerLayout for drawer.
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
        target.oem = Utils.findRequiredViewAsType(source, R.id.oem, "field 'oem'", LinearLayout.class);
        target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", LinearLayout.class);
        target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", LinearLayout.class);
        target.moto = Utils.findRequiredViewAsType(source, R.id.moto, "field 'moto'", LinearLayout.class);
        target.glass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'glass'", LinearLayout.class);
        target.cworks = Utils.findRequiredViewAsType(source, R.id.cworks, "field 'cworks'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The only field whose name differs from its id: leftMenu is bound to R.id.iconLeftMenu,
        // so renaming either side must keep this pair in step.
        target.leftMenu = Utils.findRequiredViewAsType(source, R.id.iconLeftMenu, "field 'leftMenu'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ImageView.class);
        target.filters = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filters'", ImageView.class);
        target.basket = Utils.findRequiredViewAsType(source, R.id.basket, "field 'basket'", ImageView.class);
        target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", LinearLayout.class);
        target.backToolbar1 = Utils.findRequiredViewAsType(source, R.id.backToolbar1, "field 'backToolbar1'", ImageView.class);
        target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
        target.detailNumber = Utils.findRequiredViewAsType(source, R.id.detailNumber, "field 'detailNumber'", TextView.class);
        target.ordersFilters = Utils.findRequiredViewAsType(source, R.id.ordersFilters, "field 'ordersFilters'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottomMenu, "field 'bottomMenu'", LinearLayout.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
        target.iconMain = Utils.findRequiredViewAsType(source, R.id.iconMain, "field 'iconMain'", ImageView.class);
        target.titleMain = Utils.findRequiredViewAsType(source, R.id.titleMain, "field 'titleMain'", TextView.class);
        target.layoutBasket = Utils.findRequiredViewAsType(source, R.id.layoutBasket, "field 'layoutBasket'", LinearLayout.class);
        target.iconBasket = Utils.findRequiredViewAsType(source, R.id.iconBasket, "field 'iconBasket'", ImageView.class);
        target.titleBasket = Utils.findRequiredViewAsType(source, R.id.titleBasket, "field 'titleBasket'", TextView.class);
        target.layoutProfile = Utils.findRequiredViewAsType(source, R.id.layoutProfile, "field 'layoutProfile'", LinearLayout.class);
        target.iconProfile = Utils.findRequiredViewAsType(source, R.id.iconProfile, "field 'iconProfile'", ImageView.class);
        target.titleProfile = Utils.findRequiredViewAsType(source, R.id.titleProfile, "field 'titleProfile'", TextView.class);
        target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layoutOther, "field 'layoutOther'", LinearLayout.class);
        target.iconOther = Utils.findRequiredViewAsType(source, R.id.iconOther, "field 'iconOther'", ImageView.class);
        target.titleOther = Utils.findRequiredViewAsType(source, R.id.titleOther, "field 'titleOther'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Copying the field to a local and nulling it before clearing makes a second unbind fail
        // with this exception instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set by the constructor is set back to null here, so the activity drops its
        // references to the views. A field added to the constructor needs a matching line here.
        target.drawer = null;
        target.oem = null;
        target.to = null;
        target.auto = null;
        target.moto = null;
        target.glass = null;
        target.cworks = null;
        target.toolbar = null;
        target.back = null;
        target.leftMenu = null;
        target.title = null;
        target.logout = null;
        target.filters = null;
        target.basket = null;
        target.toolbar1 = null;
        target.backToolbar1 = null;
        target.dates = null;
        target.detailNumber = null;
        target.ordersFilters = null;
        target.content = null;
        target.bottomMenu = null;
        target.layoutMain = null;
        target.iconMain = null;
        target.titleMain = null;
        target.layoutBasket = null;
        target.iconBasket = null;
        target.titleBasket = null;
        target.layoutProfile = null;
        target.iconProfile = null;
        target.titleProfile = null;
        target.layoutOther = null;
        target.iconOther = null;
        target.titleOther = null;
    }
}
