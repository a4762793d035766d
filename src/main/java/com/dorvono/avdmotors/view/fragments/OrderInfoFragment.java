/*
 * Shows the details of one order item. The item arrives as a parcelable argument, onCreate reads
 * it back, and onCreateView copies its fields into nine text views. Before inflating the layout,
 * onCreateView sets up the host's toolbar as a detail screen with a back button and uses the item
 * number as the title. The host must implement IMainActivity, which onAttach enforces.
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
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;

/**
 * Экран "Информация по заказу"
 */
public class OrderInfoFragment extends Fragment {

    /**
     * Order item read from the "item" argument. onCreateView uses it without checks, so it must be
     * non-null and have a non-null Price.
     */
    private LMBAvdOrderItemMobile item;

    @BindView(R.id.vStatus)
    TextView vStatus;
    @BindView(R.id.vStatusDate)
    TextView vStatusDate;
    @BindView(R.id.vName)
    TextView vName;
    @BindView(R.id.vNumber)
    TextView vNumber;
    @BindView(R.id.vCatalog)
    TextView vCatalog;
    @BindView(R.id.vComment)
    TextView vComment;
    @BindView(R.id.vPrice)
    TextView vPrice;
    @BindView(R.id.vSupplier)
    TextView vSupplier;
    @BindView(R.id.vDays)
    TextView vDays;


    private IMainActivity iMainActivity;

    /**
     * The item is kept as a Parcelable in the arguments, so the framework can restore it when it
     * re-creates the fragment.
     */
    public static OrderInfoFragment newInstance(LMBAvdOrderItemMobile item) {

        Bundle args = new Bundle();
        args.putParcelable("item", item);

        OrderInfoFragment fragment = new OrderInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement IMainActivity fails here with a message that names the
        // interface.
        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        item = getArguments().getParcelable("item");

        // A retained instance keeps the parsed item and the host reference across configuration
        // changes, while the view tree is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Leaves only the back button visible on the toolbar, hides the menu, logout, basket and
        // filter icons, and sets the item number as the title.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle(item.ItemNumber);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_order_info, container, false);
        ButterKnife.bind(this, layout);

        // Each field is copied as it is. Price goes through toString, and OrderDate is shown in
        // the status-date view.
        vStatus.setText(item.Status);
        vStatusDate.setText(item.OrderDate);
        vName.setText(item.ItemName);
        vNumber.setText(item.ItemNumber);
        vCatalog.setText(item.CatalogName);
        vComment.setText(item.Comment);
        vPrice.setText(item.Price.toString());
        vSupplier.setText(item.SupplierName);
        vDays.setText(item.Period);

        return layout;
    }
}
