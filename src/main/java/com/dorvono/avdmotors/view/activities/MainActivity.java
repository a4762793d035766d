/*
 * Hosts every screen of the app as a fragment in the content frame and sits between those
 * fragments and the Presenter singleton. onCreate registers the activity with Presenter as its
 * view. Request methods such as tires or getOrders pass their arguments on to Presenter, and the
 * matching on...Success and on...Error methods find the target fragment by its tag, which is its
 * class's simple name, then hand it the result or show a toast or dialog. Screen changes go
 * through replaceFragment, addFragment and removeAllFragments, which keep fragmentTags in step so
 * that its last entry names the screen on top. onBackPressed, the toolbar, drawer and bottom-tab
 * clicks, and updateBottomMenu all work from that list and the current tab.
 */
package com.dorvono.avdmotors.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.presenter.Presenter;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.IMainView;
import com.dorvono.avdmotors.view.fragments.AddCashFragment;
import com.dorvono.avdmotors.view.fragments.AuthFragment;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.CatalogFragment;
import com.dorvono.avdmotors.view.fragments.ChangePasswordFragment;
import com.dorvono.avdmotors.view.fragments.ConfirmRestorePasswordFragment;
import com.dorvono.avdmotors.view.fragments.DillersFragment;
import com.dorvono.avdmotors.view.fragments.InsertToBasketFragment;
import com.dorvono.avdmotors.view.fragments.MainFragment;
import com.dorvono.avdmotors.view.fragments.NoAuthFragment;
import com.dorvono.avdmotors.view.fragments.OrderInfoFragment;
import com.dorvono.avdmotors.view.fragments.OrdersFilterFragment;
import com.dorvono.avdmotors.view.fragments.OrdersFragment;
import com.dorvono.avdmotors.view.fragments.OtherFragment;
import com.dorvono.avdmotors.view.fragments.ProfileFragment;
import com.dorvono.avdmotors.view.fragments.RegisterFragment;
import com.dorvono.avdmotors.view.fragments.RestorePasswordFragment;
import com.dorvono.avdmotors.view.fragments.SearchPartsFragment;
import com.dorvono.avdmotors.view.fragments.SettingsFragment;
import com.dorvono.avdmotors.view.fragments.TiresFragment;
import com.dorvono.avdmotors.view.fragments.TiresInfoFragment;
import com.dorvono.avdmotors.view.fragments.WebViewFragment;
import com.dorvono.avdmotors.view.fragments.WheelsFragment;
import com.dorvono.avdmotors.view.fragments.WheelsInfoFragment;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both view interfaces plus the click and popup-menu listeners. Every toolbar, drawer,
 * tab and orders-filter popup event therefore lands in onClick or onMenuItemClick of this one
 * object, next to the fragment routing.
 */
public class MainActivity extends AppCompatActivity implements IMainActivity, IMainView, View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {

    /**
     * Views bound by ButterKnife.bind in onCreate. Each stays null until that call, so nothing
     * that touches them may run before setContentView and bind have finished.
     */
    @BindView(R.id.auto)
    LinearLayout auto;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backToolbar1)
    ImageView backToolbar1;
    @BindView(R.id.basket)
    ImageView basket;
    @BindView(R.id.bottomMenu)
    LinearLayout bottomMenu;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.cworks)
    LinearLayout cworks;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.filters)
    ImageView filters;
    @BindView(R.id.glass)
    LinearLayout glass;
    @BindView(R.id.iconLeftMenu)
    ImageView leftMenu;
    @BindView(R.id.logout)
    ImageView logout;
    @BindView(R.id.moto)
    LinearLayout moto;
    @BindView(R.id.oem)
    LinearLayout oem;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.to)
    LinearLayout to;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.toolbar1)
    LinearLayout toolbar1;
    @BindView(R.id.dates)
    TextView dates;
    @BindView(R.id.detailNumber)
    TextView detailNumber;
    @BindView(R.id.ordersFilters)
    ImageView ordersFilters;
    @BindView(R.id.iconMain)
    ImageView iconMain;
    @BindView(R.id.titleMain)
    TextView titleMain;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.iconBasket)
    ImageView iconBasket;
    @BindView(R.id.titleBasket)
    TextView titleBasket;
    @BindView(R.id.layoutBasket)
    LinearLayout layoutBasket;
    @BindView(R.id.iconProfile)
    ImageView iconProfile;
    @BindView(R.id.titleProfile)
    TextView titleProfile;
    @BindView(R.id.layoutProfile)
    LinearLayout layoutProfile;
    @BindView(R.id.iconOther)
    ImageView iconOther;
    @BindView(R.id.titleOther)
    TextView titleOther;
    @BindView(R.id.layoutOther)
    LinearLayout layoutOther;

    /**
     * Tags of the fragments this activity has placed in the content frame, oldest first, with the
     * last entry naming the screen on top. replaceFragment overwrites the last entry, addFragment
     * appends one, the back and searchCatalog paths pop one, and removeAllFragments empties the
     * list. It is saved in onSaveInstanceState and read back in onCreate, so back handling
     * survives recreation.
     */
    private ArrayList<String> fragmentTags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1);
        // Must follow setContentView, because binding looks each id up in the layout that call has
        // just inflated.
        ButterKnife.bind(this);
        // Registers this instance as the Presenter's view so that result methods such as
        // onTiresSuccess can reach it. A recreated activity runs this again and registers the new
        // instance.
        Presenter.getInstance().setiMainView(this);

        // On a fresh start the main tab is marked and MainFragment becomes the only entry. After
        // recreation the fragment manager restores the fragments itself, so only the tag list is
        // read back from the bundle.
        if (savedInstanceState == null) {
            updateBottomMenu(0);
            replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
        } else {
            // The key must match the one written in onSaveInstanceState. onBackPressed checks this
            // list for null before reading it.
            fragmentTags = savedInstanceState.getStringArrayList("fragmentTags");
        }

        // The Done key in the detail-number field calls Utils.hideSoftInput and passes the typed
        // text to OrdersFragment if one is registered under its tag. Returning true consumes the
        // action; any other action returns false and keeps the default editor handling.
        detailNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftInput(detailNumber);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
                    if (fragment != null && fragment instanceof OrdersFragment) {
                        ((OrdersFragment) fragment).getOrdersByNumber(detailNumber.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Every toolbar, drawer and bottom-tab view shares this activity as its listener, and
        // onClick tells them apart by view id. A view left out here would never reach its case.
        back.setOnClickListener(this);
        leftMenu.setOnClickListener(this);
        logout.setOnClickListener(this);
        filters.setOnClickListener(this);
        basket.setOnClickListener(this);
        backToolbar1.setOnClickListener(this);
        ordersFilters.setOnClickListener(this);

        oem.setOnClickListener(this);
        to.setOnClickListener(this);
        auto.setOnClickListener(this);
        moto.setOnClickListener(this);
        glass.setOnClickListener(this);
        cworks.setOnClickListener(this);

        layoutMain.setOnClickListener(this);
        layoutBasket.setOnClickListener(this);
        layoutProfile.setOnClickListener(this);
        layoutOther.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tag list so that a recreated activity keeps routing back presses by the same
        // screen order.
        outState.putStringArrayList("fragmentTags", fragmentTags);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only defers to the default. The tag list is restored in onCreate instead, where it is
        // needed before any click can arrive.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void showToolbar(int visibility) {
        // Each show... setter here takes a View visibility constant (VISIBLE, INVISIBLE or GONE)
        // and applies it unchanged to a single toolbar or menu view.
        toolbar.setVisibility(visibility);
    }

    @Override
    public void showBack(int visibility) {
        back.setVisibility(visibility);
    }

    @Override
    public void showLeftMenu(int visibility) {
        leftMenu.setVisibility(visibility);
    }

    @Override
    public void showLogout(int visibility) {
        logout.setVisibility(visibility);
    }

    @Override
    public void showFilters(int visibility) {
        filters.setVisibility(visibility);
    }

    @Override
    public void showBasket(int visibility) {
        basket.setVisibility(visibility);
    }

    @Override
    public void setTitle(String titl) {
        // Writes to the bound title view, not to the window title. Because this overload takes a
        // String, a call with a String resolves here rather than to
        // Activity.setTitle(CharSequence).
        title.setText(titl);
    }

    @Override
    public void showBottomMenu(int visibility) {
        bottomMenu.setVisibility(visibility);
    }

    @Override
    public void showToolbar1(int visibility) {
        toolbar1.setVisibility(visibility);
    }

    @Override
    public void showTitle1(int visibility) {
        // Title1 refers to the dates view: both showTitle1 and setTitle1 act on dates.
        dates.setVisibility(visibility);
    }

    @Override
    public void setTitle1(String title) {
        dates.setText(title);
    }

    @Override
    public void showDetailNumber(int visibility) {
        detailNumber.setVisibility(visibility);
    }

    @Override
    public void showOrdersFilter(int visibility) {
        ordersFilters.setVisibility(visibility);
    }

    @Override
    public String getDetailNumber() {
        // Returns the field's current text; an untouched field gives an empty string rather than
        // null.
        return detailNumber.getText().toString();
    }

    @Override
    public void setDetailNumberError(String message) {
        detailNumber.setError(message);
        // Requesting focus after setError brings the field forward so its error marker and message
        // show at once.
        detailNumber.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back is handled by priority. An open drawer is closed and nothing else happens.
        // Otherwise the last tag decides: screens that were added over a hidden parent are removed
        // and the parent is shown again, while top-level screens are replaced by a fixed parent
        // screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            return;
        }
        // A null or empty tag list skips every branch and goes straight to the default handling.
        if (fragmentTags != null && fragmentTags.size() > 0) {
            if (fragmentTags.get(fragmentTags.size() - 1).equals(WebViewFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof WebViewFragment) {

                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(TiresFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof TiresFragment) {
                    // Tires, wheels and the catalog list go back to the main screen.
                    // replaceFragment overwrites their tag, so the list keeps its length and its
                    // last entry becomes MainFragment.
                    replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(WheelsFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof WheelsFragment) {
                    replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(TiresInfoFragment.class.getSimpleName())) {
                // TiresInfoFragment sits on a hidden TiresFragment, as set up by showTiresInfo. It
                // is removed, its tag is popped, and the tag now last is looked up; this relies on
                // the parent's tag lying directly below. If that entry is not a TiresFragment, the
                // branch does not return and the default back handling runs after the removal.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresInfoFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof TiresInfoFragment) {
                    removeFragment(fragment);
                    fragmentTags.remove(fragmentTags.size() - 1);
                    fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
                    if (fragment != null && fragment instanceof TiresFragment) {
                        ((TiresFragment) fragment).onBackPressed();
                        showFragment(fragment);
                        return;
                    }
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(WheelsInfoFragment.class.getSimpleName())) {
                // Wheel details follow the tires pattern over WheelsFragment, including the
                // fall-through to the default when the screen below is not a WheelsFragment.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsInfoFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof WheelsInfoFragment) {
                    removeFragment(fragment);
                    fragmentTags.remove(fragmentTags.size() - 1);
                    fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
                    if (fragment != null && fragment instanceof WheelsFragment) {
                        ((WheelsFragment) fragment).onBackPressed();
                        showFragment(fragment);
                        return;
                    }
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(CatalogFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(CatalogFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof CatalogFragment) {
                    replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(SearchPartsFragment.class.getSimpleName())) {
                // Unlike the tire and wheel details, the search, basket-insert and order-details
                // branches return even when the screen below is not the expected type. In that
                // case the removal and tag pop are the only effects.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof SearchPartsFragment) {
                    removeFragment(fragment);
                    fragmentTags.remove(fragmentTags.size() - 1);
                    fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
                    if (fragment != null && fragment instanceof CatalogFragment) {
                        ((CatalogFragment) fragment).onBackPressed();
                        showFragment(fragment);
                    }
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(SettingsFragment.class.getSimpleName())) {
                // Settings and dealers lead back to OtherFragment, the orders filter and the cash
                // top-up lead back to ProfileFragment, and the orders list leads back to
                // OrdersFilterFragment. Each is a replace, so the top tag is overwritten, not
                // popped, and updateBottomMenu is not called on these paths.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof SettingsFragment) {
                    replaceFragment(OtherFragment.newInstance(), OtherFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(OrdersFilterFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFilterFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof OrdersFilterFragment) {
                    replaceFragment(ProfileFragment.newInstance(), ProfileFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(OrdersFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof OrdersFragment) {
                    replaceFragment(OrdersFilterFragment.newInstance(), OrdersFilterFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(DillersFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(DillersFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof DillersFragment) {
                    replaceFragment(OtherFragment.newInstance(), OtherFragment.class.getSimpleName());
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(InsertToBasketFragment.class.getSimpleName())) {
                // Worked trace with tags [CatalogFragment, SearchPartsFragment,
                // InsertToBasketFragment]. The first back press leaves [CatalogFragment,
                // SearchPartsFragment] with the search screen shown, the second leaves
                // [CatalogFragment] with the catalog shown, and the third replaces the catalog
                // with MainFragment.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(InsertToBasketFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof InsertToBasketFragment) {
                    removeFragment(fragment);
                    fragmentTags.remove(fragmentTags.size() - 1);
                    fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
                    if (fragment != null && fragment instanceof SearchPartsFragment) {
                        ((SearchPartsFragment) fragment).onBackPressed();
                        showFragment(fragment);
                    }
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(OrderInfoFragment.class.getSimpleName())) {
                // OrderInfoFragment was added over a hidden OrdersFragment by showOrderInfo. The
                // list is told of the return through its onBackPressed and then shown again.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrderInfoFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof OrderInfoFragment) {
                    removeFragment(fragment);
                    fragmentTags.remove(fragmentTags.size() - 1);
                    fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
                    if (fragment != null && fragment instanceof OrdersFragment) {
                        ((OrdersFragment) fragment).onBackPressed();
                        showFragment(fragment);
                    }
                    return;
                }
            } else if (fragmentTags.get(fragmentTags.size() - 1).equals(AddCashFragment.class.getSimpleName())) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(AddCashFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof AddCashFragment) {
                    replaceFragment(ProfileFragment.newInstance(), ProfileFragment.class.getSimpleName());
                    return;
                }
            }
        }
        // Reached whenever no branch above returned. These transactions never call addToBackStack,
        // so with no back-stack entries the default finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case are ignored.
        switch (v.getId()) {
            // Both back buttons, on either toolbar, run onBackPressed, so they follow the same
            // drawer and tag rules as the system Back key.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.backToolbar1:
                onBackPressed();
                break;
            // The menu icon toggles the drawer on the start edge, opening it when closed and
            // closing it when open.
            case R.id.iconLeftMenu:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
            case R.id.logout:
                User.getInstance().clear();
                // Passes TYPE_PROFILE, the same value the profile tab uses for signed-out users.
                replaceFragment(NoAuthFragment.newInstance(NoAuthFragment.TYPE_PROFILE), NoAuthFragment.class.getSimpleName());
                break;
            case R.id.filters:
                // The filter icon toggles filters on TiresFragment when one is registered. Only
                // when there is none does it try WheelsFragment, and with neither present the
                // click does nothing.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof TiresFragment) {
                    ((TiresFragment) fragment).toggleFilters();
                } else {
                    fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
                    if (fragment != null && fragment instanceof WheelsFragment) {
                        ((WheelsFragment) fragment).toggleFilters();
                    }
                }
                break;
            case R.id.basket:
                removeAllFragments();
                updateBottomMenu(1);
                // The auth state picks the screen. Signed-in users get the basket; others get
                // NoAuthFragment with TYPE_BASKET, which the basket paths always pass.
                if (User.getInstance().isAuth()) {
                    replaceFragment(BasketFragment.newInstance(), BasketFragment.class.getSimpleName());
                } else {
                    replaceFragment(NoAuthFragment.newInstance(NoAuthFragment.TYPE_BASKET), NoAuthFragment.class.getSimpleName());
                }
                break;
            case R.id.layoutMain:
                // Each bottom tab starts over. removeAllFragments clears the content frame and,
                // when fragments were present, the tag list; updateBottomMenu then highlights the
                // tab, and replaceFragment adds the tab's screen as the first entry.
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                break;
            case R.id.layoutBasket:
                removeAllFragments();
                updateBottomMenu(1);
                if (User.getInstance().isAuth()) {
                    replaceFragment(BasketFragment.newInstance(), BasketFragment.class.getSimpleName());
                } else {
                    replaceFragment(NoAuthFragment.newInstance(NoAuthFragment.TYPE_BASKET), NoAuthFragment.class.getSimpleName());
                }
                break;
            case R.id.layoutProfile:
                removeAllFragments();
                updateBottomMenu(2);
                // Profile follows the same auth rule as the basket, using TYPE_PROFILE for
                // signed-out users.
                if (User.getInstance().isAuth()) {
                    replaceFragment(ProfileFragment.newInstance(), ProfileFragment.class.getSimpleName());
                } else {
                    replaceFragment(NoAuthFragment.newInstance(NoAuthFragment.TYPE_PROFILE), NoAuthFragment.class.getSimpleName());
                }
                break;
            case R.id.layoutOther:
                removeAllFragments();
                updateBottomMenu(3);
                replaceFragment(OtherFragment.newInstance(), OtherFragment.class.getSimpleName());
                break;
            // Each drawer entry resets the content to the main screen, marks the main tab, and then
            // opens a fixed link from WebViewFragment.catalogs in an external app with ACTION_VIEW.
            // Only the first index differs between entries; the second index is always 1.
            case R.id.auto: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[2][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.cworks: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[5][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.glass: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[4][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.moto: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[3][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.to: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[1][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.oem: {
                removeAllFragments();
                updateBottomMenu(0);
                replaceFragment(MainFragment.newInstance(), MainFragment.class.getSimpleName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(WebViewFragment.catalogs[0][1]));
                startActivity(i);
                drawer.closeDrawer(Gravity.START);
                break;
            }
            case R.id.ordersFilters:
                // Registering just before opening makes openContextMenu call onCreateContextMenu.
                // That method shows a PopupMenu anchored to this icon instead of filling the
                // context menu.
                registerForContextMenu(ordersFilters);
                openContextMenu(ordersFilters);
                break;
        }
    }

    /**
     * Adds nothing to the context menu itself; the PopupMenu is what the user sees. Orders of
     * type ORDERS_BY_STATUS get date and status filters, every other type gets date filters only.
     * Without an OrdersFragment, nothing is shown.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof OrdersFragment) {
            if (((OrdersFragment) fragment).getType() == OrdersFragment.ORDERS_BY_STATUS) {
                PopupMenu popupMenu = new PopupMenu(this, v);
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.inflate(R.menu.filters_date_status);
                popupMenu.show();
            } else {
                PopupMenu popupMenu = new PopupMenu(this, v);
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.inflate(R.menu.filters_date);
                popupMenu.show();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each filter entry calls the OrdersFragment method paired with its id. The click is
        // reported as handled even when no OrdersFragment is registered or the id has no case.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof OrdersFragment) {
            switch (item.getItemId()) {
                case R.id.dateFrom:
                    ((OrdersFragment) fragment).getDateFrom();
                    break;
                case R.id.dateTo:
                    ((OrdersFragment) fragment).getDateTo();
                    break;
                case R.id.statusAll:
                    ((OrdersFragment) fragment).getStatusAll();
                    break;
                case R.id.statusReady:
                    ((OrdersFragment) fragment).getStatusReady();
                    break;
                case R.id.statusNotAvailable:
                    ((OrdersFragment) fragment).getStatusNotAvailable();
                    break;
                case R.id.statusInWork:
                    ((OrdersFragment) fragment).getStatusInWork();
                    break;
                case R.id.statusBought:
                    ((OrdersFragment) fragment).getStatusBought();
                    break;
                case R.id.statusIssued:
                    ((OrdersFragment) fragment).getStatusIssued();
                    break;
            }
        }
        return true;
    }

    /**
     * Resets all four tabs to the inactive look (no background, color_3, normal type) and then
     * gives the active look to the tab at pos only. Values 0 to 3 stand for main, basket, profile
     * and other; any other value, such as 4, leaves every tab inactive.
     */
    private void updateBottomMenu(int pos) {
        layoutMain.setBackgroundDrawable(null);
        titleMain.setTextColor(getResources().getColor(R.color.color_3));
        titleMain.setTypeface(null, Typeface.NORMAL);

        layoutBasket.setBackgroundDrawable(null);
        titleBasket.setTextColor(getResources().getColor(R.color.color_3));
        titleBasket.setTypeface(null, Typeface.NORMAL);

        layoutProfile.setBackgroundDrawable(null);
        titleProfile.setTextColor(getResources().getColor(R.color.color_3));
        titleProfile.setTypeface(null, Typeface.NORMAL);

        layoutOther.setBackgroundDrawable(null);
        titleOther.setTextColor(getResources().getColor(R.color.color_3));
        titleOther.setTypeface(null, Typeface.NORMAL);

        // For example, pos 2 skips this branch and the next, and gives the profile tab the
        // bg_bottom_active background and a bold black title.
        if (pos == 0) {
            layoutMain.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_active));
            titleMain.setTextColor(getResources().getColor(android.R.color.black));
            titleMain.setTypeface(null, Typeface.BOLD);
        } else if (pos == 1) {
            layoutBasket.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_active));
            titleBasket.setTextColor(getResources().getColor(android.R.color.black));
            titleBasket.setTypeface(null, Typeface.BOLD);
        } else if (pos == 2) {
            layoutProfile.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_active));
            titleProfile.setTextColor(getResources().getColor(android.R.color.black));
            titleProfile.setTypeface(null, Typeface.BOLD);
        } else if (pos == 3) {
            layoutOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_active));
            titleOther.setTextColor(getResources().getColor(android.R.color.black));
            titleOther.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void noInet() {
        // Only shows a long toast; no fragment is told.
        Toast.makeText(this, "Нет подключения к Интернет.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTires() {
        // Replacing rather than adding makes TiresFragment the new top entry, so back from it
        // returns to MainFragment.
        replaceFragment(TiresFragment.newInstance(), TiresFragment.class.getSimpleName());
    }

    @Override
    public void tires(int page) {
        // Request methods like this one only forward their arguments to the Presenter singleton.
        // The activity keeps no request state of its own.
        Presenter.getInstance().tires(page);
    }

    @Override
    public void onTiresSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresFragment) {
            // Page 0 counts as a first load and goes to onTiresSuccess; any other page, such as 2,
            // goes to onTiresNextPageSuccess. When TiresFragment is not registered, for example
            // after the user has left the screen, the response is dropped.
            if (response.products.currentPage == 0) {
                ((TiresFragment) fragment).onTiresSuccess(response);
            } else {
                ((TiresFragment) fragment).onTiresNextPageSuccess(response);
            }
        }
    }

    @Override
    public void onGetTiresError(String mess) {
        // For most requests an error string only becomes a long toast and the fragment is not
        // told. The basket, dealer, registration and password flows below are different: they
        // notify their fragment as well.
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTiresInfo(ProductItem product) {
        // Hiding instead of replacing keeps TiresFragment and its list alive under the details
        // screen. addFragment pushes the details tag, so onBackPressed can remove that screen and
        // show the list again. Without a TiresFragment the request is ignored.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresFragment) {
            hideFragment(fragment);
            addFragment(TiresInfoFragment.newInstance(product), TiresInfoFragment.class.getSimpleName());
        }
    }

    @Override
    public void tire(ProductItem product) {
        Presenter.getInstance().tire(product);
    }

    @Override
    public void onTireSuccess(ProductResponse response) {
        // Detail results go only to TiresInfoFragment. If the user has already gone back, that
        // fragment is no longer found under its tag and the result is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresInfoFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresInfoFragment) {
            ((TiresInfoFragment) fragment).onTireSuccess(response);
        }
    }

    @Override
    public void onTireError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetOriginalPriceTire(LMBGetPriceResultFast response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresInfoFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresInfoFragment) {
            ((TiresInfoFragment) fragment).onGetOriginalPriceTire(response);
        }
    }

    @Override
    public void onGetOriginalPriceTireError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showWheels() {
        // Replaces the top entry with WheelsFragment, as showTires does for tires; back from it
        // returns to MainFragment.
        replaceFragment(WheelsFragment.newInstance(), WheelsFragment.class.getSimpleName());
    }

    @Override
    public void wheels(int page) {
        Presenter.getInstance().wheels(page);
    }

    @Override
    public void onWheelsSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsFragment) {
            // Uses the same page split as tires: currentPage 0 goes to onWheelsSuccess, and every
            // other page goes to onWheelsNextPageSuccess.
            if (response.products.currentPage == 0) {
                ((WheelsFragment) fragment).onWheelsSuccess(response);
            } else {
                ((WheelsFragment) fragment).onWheelsNextPageSuccess(response);
            }
        }
    }

    @Override
    public void onWheelsError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showWheelsInfo(ProductItem product) {
        // Hides WheelsFragment and adds the details on top, as showTiresInfo does, so back from
        // WheelsInfoFragment restores this list.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsFragment) {
            hideFragment(fragment);
            addFragment(WheelsInfoFragment.newInstance(product), WheelsInfoFragment.class.getSimpleName());
        }
    }

    @Override
    public void wheel(ProductItem product) {
        Presenter.getInstance().wheel(product);
    }

    @Override
    public void onWheelSuccess(ProductResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsInfoFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsInfoFragment) {
            ((WheelsInfoFragment) fragment).onWheelSuccess(response);
        }
    }

    @Override
    public void onWheelError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWheelError(ProductResponse response) {
    }

    @Override
    public void onGetOriginalPriceWheel(LMBGetPriceResultFast response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsInfoFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsInfoFragment) {
            ((WheelsInfoFragment) fragment).onGetOriginalPriceWheel(response);
        }
    }

    @Override
    public void onGetOriginalPriceWheelError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSearchCatalogs() {
        // The two showSearchCatalogs overloads differ only in whether CatalogFragment gets a
        // starting query.
        replaceFragment(CatalogFragment.newInstance(), CatalogFragment.class.getSimpleName());
    }

    @Override
    public void showSearchCatalogs(String query) {
        replaceFragment(CatalogFragment.newInstance(query), CatalogFragment.class.getSimpleName());
    }

    @Override
    public void getCatalogsList(String query) {
        Presenter.getInstance().getCatalogsList(query);
    }

    @Override
    public void onGetCatalogsListSuccess(LMBAvdGetCatalogsListResultMobile response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CatalogFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof CatalogFragment) {
            ((CatalogFragment) fragment).onGetCatalogsListSuccess(response);
        }
    }

    @Override
    public void onGetCatalogsListError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSearchParts(String number, LMBAvdCatalogsItemMobile catalog) {
        // Stacks SearchPartsFragment, built with the chosen number and catalog, on a hidden
        // CatalogFragment. Back or searchCatalog later removes it and shows the catalog list
        // again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CatalogFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof CatalogFragment) {
            hideFragment(fragment);
            addFragment(SearchPartsFragment.newInstance(number, catalog), SearchPartsFragment.class.getSimpleName());
        }
    }

    @Override
    public void getOriginalPrice(String number, String catalog) {
        Presenter.getInstance().getOriginalPrice(number, catalog);
    }

    @Override
    public void onGetOriginalPriceSuccess(LMBGetPriceResultFast response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof SearchPartsFragment) {
            ((SearchPartsFragment) fragment).onGetOriginalPriceSuccess(response);
        }
    }

    @Override
    public void onGetOriginalPriceError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetFastCrossesPriceError(Throwable throwable) {
        // The Throwable form only hands the failure to SearchPartsFragment, while the String form
        // below only shows a toast.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof SearchPartsFragment) {
            ((SearchPartsFragment) fragment).onGetFastCrossesPriceError(throwable);
        }
    }

    @Override
    public void onGetFastCrossesPriceError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetFastCrossesPriceSuccess(final LMBGetPriceResultFast response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof SearchPartsFragment) {
            ((SearchPartsFragment) fragment).onGetFastCrossesPriceSuccess(response);
        }
    }

    @Override
    public void showAuth(int type) {
        // The type value is handed to AuthFragment unchanged.
        replaceFragment(AuthFragment.newInstance(type), AuthFragment.class.getSimpleName());
    }

    @Override
    public void authFromBasket(String login, String password) {
        Presenter.getInstance().authFromBasket(login, password);
    }

    @Override
    public void onAuthFromBasketSuccess(LMBAvdBasketItemResultMobile result) {
        // After a sign-in from the basket, the top entry becomes a BasketFragment built from the
        // sign-in result.
        replaceFragment(BasketFragment.newInstance(result), BasketFragment.class.getSimpleName());
    }

    @Override
    public void onAuthFromBasketError(LMBAvdBasketItemResultMobile result) {
        // An error object goes to the modal dialog, while a plain message goes to a toast.
        showError(result.Result);
    }

    @Override
    public void onAuthFromBasketError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void authFromProfile(String login, String password) {
        Presenter.getInstance().authFromProfile(login, password);
    }

    @Override
    public void onAuthFromProfileSuccess(LMBAvdBalanceItemResultMobile result) {
        // After a sign-in from the profile, the top entry becomes a ProfileFragment built from the
        // balance result.
        replaceFragment(ProfileFragment.newInstance(result), ProfileFragment.class.getSimpleName());
    }

    @Override
    public void onAuthFromProfileError(LMBAvdBalanceItemResultMobile result) {
        showError(result.Result);
    }

    @Override
    public void onAuthFromProfileError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getBalance() {
        Presenter.getInstance().getBalance();
    }

    @Override
    public void onGetBalanceSuccess(LMBAvdBalanceItemResultMobile result) {
        // Balance results reach ProfileFragment only while it is registered under its tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ProfileFragment) {
            ((ProfileFragment) fragment).onGetBalanceSuccess(result);
        }
    }

    @Override
    public void onGetBalanceError(LMBAvdBalanceItemResultMobile result) {

    }

    @Override
    public void onGetBalanceError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getBasketItemA() {
        Presenter.getInstance().getBasketItemA();
    }

    @Override
    public void onGetBasketItemASuccess(LMBAvdBasketItemResultMobile result) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onGetBasketItemASuccess(result);
        }
    }

    @Override
    public void onGetBasketItemAError(LMBAvdBasketItemResultMobile result) {
        // Both error forms tell BasketFragment; only the String form also shows a toast.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onGetBasketItemAError();
        }
    }

    @Override
    public void onGetBasketItemAError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onGetBasketItemAError();
        }
    }

    @Override
    public void insertToBasket(ProductInfo info, PriceItem priceItem, int quantity, String comment) {
        Presenter.getInstance().insertToBasket(info, priceItem, quantity, comment);
    }

    /**
     * This overload is for a search price row and carries the onlyThis flag; the one above takes a
     * ProductInfo with a PriceItem. Both forward unchanged.
     */
    @Override
    public void insertToBasket(LMBAvdPriceItemMobile3 priceItem, int quantity, String comment, boolean onlyThis) {
        Presenter.getInstance().insertToBasket(priceItem, quantity, comment, onlyThis);
    }

    @Override
    public void onInsertToBasketSuccess(Long result) {
        // The returned id is not used; success only shows a toast.
        Toast.makeText(this, "Товар добавлен в корзину.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInsertToBasketError(String mess) {
        // Insert errors use the dialog rather than a toast, so the message stays until it is
        // dismissed.
        showError(mess);
    }

    @Override
    public void showInsertToBasket(LMBAvdPriceItemMobile3 price) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
        // Adds the basket-insert screen over a hidden SearchPartsFragment. With a null fragment,
        // instanceof yields false, so the & test still skips the block.
        if (fragment != null & fragment instanceof SearchPartsFragment) {
            hideFragment(fragment);
            addFragment(InsertToBasketFragment.newInstance(price), InsertToBasketFragment.class.getSimpleName());
        }
    }

    @Override
    public void deleteItemInBasket(LMBAvdBasketItemMobile itemMobile) {
        Presenter.getInstance().deleteItemInBasket(itemMobile);
    }

    @Override
    public void onDeleteItemInBasketSuccess(Integer result) {
        // A successful delete shows a fixed toast and then tells BasketFragment; both delete-error
        // forms below also notify BasketFragment.
        Toast.makeText(this, "Товар удален из корзины", Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onDeleteItemInBasketSuccess();
        }
    }

    @Override
    public void onDeleteItemInBasketError() {
        Toast.makeText(this, "Не удалось удалть товар из корзины.", Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onDeleteItemInBasketError();
        }
    }

    @Override
    public void onDeleteItemInBasketError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onDeleteItemInBasketError();
        }
    }

    @Override
    public void editItemInBasket(LMBAvdBasketItemMobile itemMobile) {
        Presenter.getInstance().editItemInBasket(itemMobile);
    }

    @Override
    public void onEditItemInBasketSuccess(Integer result) {
        // A successful edit shows no toast and only tells BasketFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onEditItemInBasketSuccess();
        }
    }

    @Override
    public void onEditItemInBasketError() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onEditItemInBasketError();
        }
    }

    @Override
    public void onEditItemInBasketError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BasketFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof BasketFragment) {
            ((BasketFragment) fragment).onEditItemInBasketError();
        }
    }

    @Override
    public void createOrder(String comment) {
        Presenter.getInstance().createOrder(comment);
    }

    @Override
    public void onCreateOrderSuccess(Long result) {
        // The returned id is not used, and no fragment is told of the new order.
        Toast.makeText(this, "Заказ оформлен.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreateOrderError() {
        Toast.makeText(this, "Не удалось оформить заказ.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreateOrderError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRegister(int type) {
        replaceFragment(RegisterFragment.newInstance(type), RegisterFragment.class.getSimpleName());
    }

    @Override
    public void getDealer() {
        Presenter.getInstance().getDealer();
    }

    @Override
    public void onGetDealerSuccess(LMBAvdGetDealerItemResultMobile result) {
        // RegisterFragment takes priority. DillersFragment gets the dealer result only when no
        // RegisterFragment is registered, and the two error methods below use the same order.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDealerSuccess(result);
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(DillersFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof DillersFragment) {
                ((DillersFragment) fragment).onGetDealerSuccess(result);
            }
        }
    }

    @Override
    public void onGetDealerError(LMBAvdGetDealerItemResultMobile result) {
        // The dialog comes first, and then the fragment is notified with the same error object.
        showError(result.Result);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDealerError(result);
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(DillersFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof DillersFragment) {
                ((DillersFragment) fragment).onGetDealerError(result);
            }
        }
    }

    @Override
    public void onGetDealerError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDealerError();
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(DillersFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof DillersFragment) {
                ((DillersFragment) fragment).onGetDealerError();
            }
        }
    }

    @Override
    public void getDeliveryType(int dealerId) {
        Presenter.getInstance().getDeliveryType(dealerId);
    }

    @Override
    public void onGetDeliveryTypeSuccess(LMBGetDeliveryTypeResult result) {
        // Delivery types are meant for RegisterFragment only; with no such fragment registered,
        // the result is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDeliveryTypeSuccess(result);
        }
    }

    @Override
    public void onGetDeliveryTypeError(LMBGetDeliveryTypeResult result) {
        showError(result.Result);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDeliveryTypeError(result);
        }
    }

    @Override
    public void onGetDeliveryTypeError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onGetDeliveryTypeError();
        }
    }

    @Override
    public void register(int type, int dealerId, int deliveryTypeId, String name, String phone,
                         String email, String password, String comment) {
        // All eight registration fields pass through unchanged.
        Presenter.getInstance().register(type, dealerId, deliveryTypeId, name, phone,
                email, password, comment);
    }

    @Override
    public void onClientRegistrationSuccess(int type, LMBAvdResultMobile result, String password) {
        Toast.makeText(this, "Вы успешно зарегистрированы. Информация отправлена на email.",
                Toast.LENGTH_LONG).show();
        // The registration screen is notified before it is replaced. The sign-in screen then opens
        // with the server's description and the password that was used.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onClientRegistrationSuccess(result);
        }
        replaceFragment(AuthFragment.newInstance(type, result.Description, password), AuthFragment.class.getSimpleName());
    }

    @Override
    public void onClientRegistrationError(LMBAvdResultMobile result) {
        // The result-object form uses the LMBAvdResultMobile overload of showError, so every entry
        // of result.Errors is listed in the dialog.
        showError(result);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onClientRegistrationError(result);
        }
    }

    @Override
    public void onClientRegistrationError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RegisterFragment) {
            ((RegisterFragment) fragment).onClientRegistrationError();
        }
    }

    @Override
    public void getTiresFilters() {
        // The plain and silent tire filter requests have separate success methods, so
        // TiresFragment receives them through different calls. Only the plain request has an error
        // handler here.
        Presenter.getInstance().getTiresFilters();
    }

    @Override
    public void onGetTiresFiltersSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresFragment) {
            ((TiresFragment) fragment).onGetTiresFiltersSuccess(response);
        }
    }

    @Override
    public void onGetTiresFiltersError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getTiresFiltersSilent() {
        Presenter.getInstance().getTiresFiltersSilent();
    }

    @Override
    public void onGetTiresFiltersSilentSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TiresFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof TiresFragment) {
            ((TiresFragment) fragment).onGetTiresFiltersSilentSuccess(response);
        }
    }

    @Override
    public void getWheelsFilters() {
        // Wheel filters follow the tire pattern: plain and silent requests, separate success
        // methods, and an error handler only for the plain one.
        Presenter.getInstance().getWheelsFilters();
    }

    @Override
    public void getWheelsFiltersSilent() {
        Presenter.getInstance().getWheelsFiltersSilent();
    }

    @Override
    public void onGetWheelsFiltersSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsFragment) {
            ((WheelsFragment) fragment).onGetWheelsFiltersSuccess(response);
        }
    }

    @Override
    public void onGetWheelsFiltersError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetWheelsFiltersSilentSuccess(ProductsResponse response) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WheelsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WheelsFragment) {
            ((WheelsFragment) fragment).onGetWheelsFiltersSilentSuccess(response);
        }
    }

    @Override
    public void showRestorePassword(int type) {
        replaceFragment(RestorePasswordFragment.newInstance(type), RestorePasswordFragment.class.getSimpleName());
    }

    @Override
    public void restorePassword(int type, String login) {
        // The type value is forwarded and comes back in onRestorePasswordSuccess, which passes it
        // on to the confirm screen.
        Presenter.getInstance().restorePassword(type, login);
    }

    @Override
    public void onRestorePasswordSuccess(int type, LMBAvdResultMobile result) {
        // The server's own description is shown. Then the confirm screen opens with the same
        // type value, which carries through to the sign-in screen after confirmation.
        Toast.makeText(this, result.Description, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RestorePasswordFragment) {
            ((RestorePasswordFragment) fragment).onRestorePasswordSuccess(result);
        }
        replaceFragment(ConfirmRestorePasswordFragment.newInstance(type),
                ConfirmRestorePasswordFragment.class.getSimpleName());
    }

    @Override
    public void onRestorePasswordError(LMBAvdResultMobile result) {
        // Unlike registration errors, only Description reaches the dialog here, through the String
        // overload; result.Errors is not listed.
        showError(result.Description);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RestorePasswordFragment) {
            ((RestorePasswordFragment) fragment).onRestorePasswordError(result);
        }
    }

    @Override
    public void onRestorePasswordError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof RestorePasswordFragment) {
            ((RestorePasswordFragment) fragment).onRestorePasswordError();
        }
    }

    @Override
    public void confirmRestorePassword(int type, String confirmCode, String newPassword, String confirmPassword) {
        Presenter.getInstance().confirmRestorePassword(type, confirmCode, newPassword, confirmPassword);
    }

    @Override
    public void onConfirmRestorePasswordSuccess(int type, LMBAvdResultMobile result) {
        Toast.makeText(this, "Новый пароль установлен.", Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                ConfirmRestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ConfirmRestorePasswordFragment) {
            ((ConfirmRestorePasswordFragment) fragment).onConfirmRestorePasswordSuccess(result);
        }
        // The type value from the restore flow is passed on to the sign-in screen.
        replaceFragment(AuthFragment.newInstance(type), AuthFragment.class.getSimpleName());
    }

    @Override
    public void onConfirmRestorePasswordError(LMBAvdResultMobile result) {
        showError(result.Description);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                ConfirmRestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ConfirmRestorePasswordFragment) {
            ((ConfirmRestorePasswordFragment) fragment).onConfirmRestorePasswordError(result);
        }
    }

    @Override
    public void onConfirmRestorePasswordError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                ConfirmRestorePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ConfirmRestorePasswordFragment) {
            ((ConfirmRestorePasswordFragment) fragment).onConfirmRestorePasswordError();
        }
    }

    @Override
    public void showSettings() {
        // SettingsFragment replaces the top entry, and back from it returns to OtherFragment.
        replaceFragment(SettingsFragment.newInstance(), SettingsFragment.class.getSimpleName());
    }

    @Override
    public void showChangePassword() {
        replaceFragment(ChangePasswordFragment.newInstance(), ChangePasswordFragment.class.getSimpleName());
    }

    @Override
    public void changePassword(String login, String oldPassword, String newPassword, String confirmPassword) {
        Presenter.getInstance().changePassword(login, oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void onChangePasswordSuccess(LMBAvdResultMobile result) {
        // On success the server's description is shown, ChangePasswordFragment is told, and
        // SettingsFragment replaces it as the top entry.
        Toast.makeText(this, result.Description, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChangePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ChangePasswordFragment) {
            ((ChangePasswordFragment) fragment).onChangePasswordSuccess(result);
        }
        replaceFragment(SettingsFragment.newInstance(), SettingsFragment.class.getSimpleName());
    }

    @Override
    public void onChangePasswordError(LMBAvdResultMobile result) {
        showError(result.Description);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChangePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ChangePasswordFragment) {
            ((ChangePasswordFragment) fragment).onChangePasswordError(result);
        }
    }

    @Override
    public void onChangePasswordError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChangePasswordFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof ChangePasswordFragment) {
            ((ChangePasswordFragment) fragment).onChangePasswordError();
        }
    }

    @Override
    public void showNoAuthBasketFragment() {
        // Does the same as the basket tab, so a signed-in user still gets BasketFragment here.
        removeAllFragments();
        updateBottomMenu(1);
        if (User.getInstance().isAuth()) {
            replaceFragment(BasketFragment.newInstance(), BasketFragment.class.getSimpleName());
        } else {
            replaceFragment(NoAuthFragment.newInstance(NoAuthFragment.TYPE_BASKET), NoAuthFragment.class.getSimpleName());
        }
    }

    @Override
    public void searchCatalog(String number) {
        // Works like the back path for SearchPartsFragment, but CatalogFragment is asked to search
        // the given number before it is shown. If the entry below is not a CatalogFragment, the
        // search screen is still removed and its tag popped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchPartsFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof SearchPartsFragment) {
            removeFragment(fragment);
            fragmentTags.remove(fragmentTags.size() - 1);
            fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(fragmentTags.size() - 1));
            if (fragment != null && fragment instanceof CatalogFragment) {
                ((CatalogFragment) fragment).searchCatalogs(number);
                showFragment(fragment);
            }
        }
    }

    @Override
    public void showOrdersFilter() {
        // The orders filter replaces the top entry; back from it returns to ProfileFragment.
        replaceFragment(OrdersFilterFragment.newInstance(), OrdersFilterFragment.class.getSimpleName());
    }

    @Override
    public void showOrders(int type) {
        // The type value goes into OrdersFragment. onCreateContextMenu later reads it to choose
        // between the date-and-status popup and the date-only popup.
        replaceFragment(OrdersFragment.newInstance(type), OrdersFragment.class.getSimpleName());
    }

    @Override
    public void getOrders(int type, String dateBegin, String dateEnd, Integer status, String number,
                          String orderComment, String orderItemComment, String archive) {
        // All eight filters, including the nullable Integer status, are forwarded unchanged.
        Presenter.getInstance().getOrders(type, dateBegin, dateEnd, status, number, orderComment, orderItemComment, archive);
    }

    @Override
    public void onGetOrdersSuccess(int type, LMBArrayOfAvdOrderItemMobile result) {
        // The type value is passed along with the orders to the registered OrdersFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof OrdersFragment) {
            ((OrdersFragment) fragment).onGetOrdersSuccess(type, result);
        }
    }

    @Override
    public void onGetOrdersError(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDillers() {
        // DillersFragment replaces the top entry and back returns to OtherFragment. Dealer results
        // reach it only when no RegisterFragment is registered.
        replaceFragment(DillersFragment.newInstance(), DillersFragment.class.getSimpleName());
    }

    @Override
    public void showOrderInfo(LMBAvdOrderItemMobile order) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getSimpleName());
        if (fragment != null & fragment instanceof OrdersFragment) {
            hideFragment(fragment);
            addFragment(OrderInfoFragment.newInstance(order), OrderInfoFragment.class.getSimpleName());
        }
    }

    @Override
    public void showAddCash(String payLink) {
        // payLink goes into AddCashFragment, and back from that screen returns to ProfileFragment.
        replaceFragment(AddCashFragment.newInstance(payLink), AddCashFragment.class.getSimpleName());
    }

    /**
     * Shows a modal dialog titled with the app name, with the message placed after a fixed prefix
     * by String.format in the default locale. The OK listener is empty, so the button only closes
     * the dialog.
     */
    private void showError(String message) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(String.format(Locale.getDefault(), "Ошибка: %s", message))
                .setPositiveButton("Ок", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
    }

    private void showError(LMBAvdResultMobile result) {
        // Joins Description and each error value into one message. With Description "Invalid data"
        // and Errors values "Email taken" and "Bad phone", the text is the quoted description, a
        // colon, then a line " * Email taken" and a line " * Bad phone". A null or empty Errors
        // list leaves only the quoted description.
        String error = "\"" + result.Description + "\"";
        if (result.Errors != null && result.Errors.size() > 0) {
            error += ":";
            for (int i = 0; i < result.Errors.size(); i++) {
                error += "\n * ";
                // Only each entry's Value is shown.
                error += result.Errors.get(i).Value;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(String.format(Locale.getDefault(), "Ошибка: %s", error))
                .setPositiveButton("Ок", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // commit() only schedules the transaction, so a findFragmentByTag right after this call
        // may not yet find the new fragment, while the tag list changes at once. For example,
        // [CatalogFragment, SearchPartsFragment] becomes [CatalogFragment, X], and an empty list
        // becomes [X].
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, tag).commit();
        if (fragmentTags.size() <= 0) {
            fragmentTags.add(tag);
        } else {
            fragmentTags.set(fragmentTags.size() - 1, tag);
        }
    }

    private void addFragment(Fragment fragment, String tag) {
        // Pushes a new entry on top. The callers shown hide the fragment below first, so the two
        // do not draw over each other, and back later pops this entry.
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, tag).commit();
        fragmentTags.add(tag);
    }

    private void removeFragment(Fragment fragment) {
        // Does not touch fragmentTags; each caller pops the tag itself right after this call.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void showFragment(Fragment fragment) {
        // Neither showFragment nor hideFragment changes fragmentTags; they only switch the
        // visibility of a fragment that stays in the frame.
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    private void removeAllFragments() {
        // Removes every fragment the manager holds in a single transaction. The tag list is
        // cleared only when there was something to remove; with no fragments it is left as it is.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                ft.remove(fragments.get(i));
            }
            ft.commit();

            fragmentTags.clear();
        }
    }

}
