/*
 * Shows a menu of five order views (by count, as a list, by status, by number, and the archive)
 * and opens the chosen one through the host activity. onCreateView sets up the toolbar with a back
 * button and the title "Заказы", binds the five rows, and registers the fragment as their click
 * listener. onClick maps each row id to an OrdersFragment mode constant and passes it to
 * showOrders. The host must implement IMainActivity, which onAttach enforces.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;

/**
 * Экран "Фильтрация заказов"
 */
public class OrdersFilterFragment extends Fragment implements View.OnClickListener {

    /**
     * Host set in onAttach. Every call to it is skipped while it is null.
     */
    private IMainActivity iMainActivity;

    /**
     * Five rows that can be tapped, one for each orders mode.
     */
    @BindView(R.id.layoutCount)
    RelativeLayout layoutCount;
    @BindView(R.id.layoutList)
    RelativeLayout layoutList;
    @BindView(R.id.layoutStatus)
    RelativeLayout layoutStatus;
    @BindView(R.id.layoutNumber)
    RelativeLayout layoutNumber;
    @BindView(R.id.layoutArchive)
    RelativeLayout layoutArchive;

    /**
     * The arguments are empty but set anyway, so getArguments() returns a Bundle rather than null.
     */
    public static OrdersFilterFragment newInstance() {

        Bundle args = new Bundle();

        OrdersFilterFragment fragment = new OrdersFilterFragment();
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

        // A retained instance keeps the host reference across configuration changes, while the
        // rows are rebound in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Leaves only the back button visible on the toolbar, hides the menu, logout, basket and
        // filter icons, and sets a fixed title.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Заказы");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_orders_filter, container, false);
        ButterKnife.bind(this, layout);


        // One listener handles all five rows, and onClick tells them apart by view id.
        layoutCount.setOnClickListener(this);
        layoutList.setOnClickListener(this);
        layoutStatus.setOnClickListener(this);
        layoutNumber.setOnClickListener(this);
        layoutArchive.setOnClickListener(this);



        return layout;
    }

    /**
     * Each row opens the orders screen in its own OrdersFragment mode. Clicks on any other id do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        // Each case makes the same null check before it calls the host.
        switch (v.getId()) {
            case R.id.layoutCount:
                if (iMainActivity != null) {
                    iMainActivity.showOrders(OrdersFragment.ORDERS_BY_COUNT);
                }
                break;
            case R.id.layoutList:
                if (iMainActivity != null) {
                    iMainActivity.showOrders(OrdersFragment.ORDERS_LIST);
                }
                break;
            case R.id.layoutStatus:
                if (iMainActivity != null) {
                    iMainActivity.showOrders(OrdersFragment.ORDERS_BY_STATUS);
                }
                break;
            case R.id.layoutNumber:
                if (iMainActivity != null) {
                    iMainActivity.showOrders(OrdersFragment.ORDERS_BY_NUMBER);
                }
                break;
            case R.id.layoutArchive:
                if (iMainActivity != null) {
                    iMainActivity.showOrders(OrdersFragment.ORDERS_ARCHIVE);
                }
                break;
        }
    }
}
