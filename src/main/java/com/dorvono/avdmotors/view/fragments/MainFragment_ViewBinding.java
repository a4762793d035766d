/*
 * Looks up eight views of MainFragment's layout by resource id, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor fills every field from the
 * given root view and fails at once if a view is missing or has the wrong type. Each binding can
 * be unbound only once; after that the fragment no longer holds the views.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.widgets.CustomListView1;
import com.dorvono.avdmotors.view.widgets.ViewPagerGallery;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is set to null on unbind so that a second call
   * can be detected.
   */
  private MainFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if the id is not in source or the
   * view cannot be cast, and the quoted field name appears in the error message.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerGallery.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.iconSearch, "field 'iconSearch'", ImageView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", CustomListView1.class);
    target.layoutSearchPart = Utils.findRequiredViewAsType(source, R.id.layoutSearchPart, "field 'layoutSearchPart'", LinearLayout.class);
    target.layoutTires = Utils.findRequiredViewAsType(source, R.id.layoutTires, "field 'layoutTires'", LinearLayout.class);
    target.layoutWheels = Utils.findRequiredViewAsType(source, R.id.layoutWheels, "field 'layoutWheels'", LinearLayout.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.layoutNews, "field 'layoutNews'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first so the binding can drop its own reference before
    // the fields are cleared.
    MainFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of the discarded
    // layout.
    target.viewPager = null;
    target.search = null;
    target.iconSearch = null;
    target.history = null;
    target.layoutSearchPart = null;
    target.layoutTires = null;
    target.layoutWheels = null;
    target.layoutNews = null;
  }
}
