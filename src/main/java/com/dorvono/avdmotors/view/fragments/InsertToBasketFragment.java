/*
 * Shows the details of one price item and lets the user add it to the basket. The item comes in
 * the arguments as a Parcelable and is read in onCreate. onCreateView uses it to set the toolbar
 * title to the item number and to fill the labels. Tapping addToBasket opens InsertToBasketDialog
 * with this fragment as its listener. The dialog calls back insertToBasket with a quantity, a
 * comment and onlyThis, and these are forwarded to the host activity.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.dialogs.InsertToBasketDialog;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

public class InsertToBasketFragment extends Fragment implements View.OnClickListener, InsertToBasketDialog.IInsertToBasketDialog {
    @BindView(R.id.catalog)
    TextView catalog;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.supplier)
    TextView supplier;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.restrictions)
    TextView restrictions;
    @BindView(R.id.addToBasket)
    TextView addToBasket;
    private IMainActivity iMainActivity;
    /**
     * Read once in onCreate; because the instance is retained, the same object fills every view
     * rebuilt after a configuration change.
     */
    private LMBAvdPriceItemMobile3 itemMobile;

    public static InsertToBasketFragment newInstance(LMBAvdPriceItemMobile3 itemMobile) {
        Bundle args = new Bundle();
        // The item must be Parcelable to go into the bundle; onCreate reads it under the same
        // "item" key.
        args.putParcelable("item", itemMobile);

        InsertToBasketFragment fragment = new InsertToBasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements "
                    + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemMobile = getArguments().getParcelable("item");

        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            // Depends on onCreate having already run, since that is where itemMobile is loaded.
            iMainActivity.setTitle(itemMobile.ItemNumber);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_insert_to_basket, container, false);
        ButterKnife.bind(this, root);

        catalog.setText(itemMobile.CatalogName);
        number.setText(itemMobile.ItemNumber);
        name.setText(itemMobile.ItemName);
        supplier.setText(itemMobile.SupplierName);
        // Price, Quantity and SupplierPeriod are objects converted with toString(), so a null in
        // any of them throws here; the string fields go to setText as they are.
        price.setText(itemMobile.Price.toString());
        quantity.setText(itemMobile.Quantity.toString());
        region.setText(itemMobile.SupplierRegion);
        days.setText(itemMobile.SupplierPeriod.toString());
        update.setText(itemMobile.DatePrice);
        weight.setText("");
        volume.setText("");
        restrictions.setText(itemMobile.SupplierRestrictions);

        addToBasket.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addToBasket:
                // The item and a false flag go to the dialog's factory. Showing the dialog in the
                // child fragment manager ties it to this fragment, and setiInsertToBasketDialog
                // makes this fragment receive the dialog's insertToBasket call.
                InsertToBasketDialog dialog = InsertToBasketDialog.newInstance(itemMobile, false);
                dialog.setiInsertToBasketDialog(this);
                dialog.show(getChildFragmentManager(), InsertToBasketDialog.class.getSimpleName());
                break;
        }
    }

    @Override
    public void insertToBasket(LMBAvdPriceItemMobile3 itemMobile, int quantity, String comment, boolean onlyThis) {
        if (iMainActivity != null) {
            iMainActivity.insertToBasket(itemMobile, quantity, comment, onlyThis);
        }
    }

    @Override
    public void insertToBasket(ProductInfo info, PriceItem priceItem, int quantity, String comment) {

    }
}
