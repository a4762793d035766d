/*
 * Lists wheel products in a two-column grid, with a sliding side menu of filters. The host
 * activity does all loading: page 0 on start, after a pull from the top, or after applying
 * filters, and the next page when the grid bounces back from its bottom end. The host answers
 * through onWheelsSuccess, which replaces the list, or onWheelsNextPageSuccess, which appends to
 * it. Filter choices are kept in the shared WheelsFilters singleton: opening the menu loads or
 * refreshes them, closing it clears unsaved choices, and the apply button saves them and reloads
 * the grid.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.WheelsFilters;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.ProductsAdapter;
import com.dorvono.avdmotors.view.adapters.WheelsFiltersAdapter;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import static me.everything.android.ui.overscroll.IOverScrollState.*;

public class WheelsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        ProductsAdapter.IProductsAdapter,
        SlidingMenu.OnOpenedListener,
        View.OnClickListener, SlidingMenu.OnCloseListener {

    /**
     * The bundle stays empty because this screen takes no parameters.
     */
    public static WheelsFragment newInstance() {
        Bundle args = new Bundle();
        WheelsFragment fragment = new WheelsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Over-scroll decorators for the grid and the filter list; their state listeners drive paging
     * and reloads.
     */
    private IOverScrollDecor decor;
    private IOverScrollDecor decorFilters;

    private IMainActivity iMainActivity;

    private ProductsAdapter adapter;
    private WheelsFiltersAdapter wheelsFiltersAdapter;

    @BindView(R.id.slidingMenu) SlidingMenu slidingMenu;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.recyclerFilters) ListView recyclerFilters;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.swipeFilters) SwipeRefreshLayout swipeFilters;
    @BindView(R.id.setFilters) TextView setFilters;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity) activity;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, though onCreateView still builds fresh adapters
        // each time.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Host toolbar for this screen: back and filters shown, basket, left menu and logout
        // hidden.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.VISIBLE);
            iMainActivity.setTitle("Диски");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        slidingMenu = (SlidingMenu) inflater.inflate(R.layout.fragment_catalog_1, container, false);

        ButterKnife.bind(this, slidingMenu);

        // The grid starts empty; the first onWheelsSuccess fills it.
        adapter = new ProductsAdapter(null);
        adapter.setiProductsAdapter(this);

        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler.setAdapter(adapter);

        setupOverScroll();
        setupOverScrollFilters();

        // The filter list's own pull gesture is disabled; its spinner is driven only by code, and
        // reloads come from the over-scroll listener.
        swipeFilters.setEnabled(false);

        setFilters.setOnClickListener(this);

        slidingMenu.setOnOpenedListener(this);
        slidingMenu.setOnCloseListener(this);

        // The first load is started by hand with the spinner already on, before the listener is
        // registered.
        swipe.setRefreshing(true);
        onRefresh();
        swipe.setOnRefreshListener(this);

        return slidingMenu;
    }

    @Override
    public void onRefresh() {
        if (iMainActivity != null) {
            iMainActivity.wheels(0);
        }
    }

    private void setupOverScroll() {
        decor = OverScrollDecoratorHelper.setUpOverScroll(recycler, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        decor.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                // Only the bounce-back state triggers work; idle and drag states are ignored.
                switch (newState) {
                    case STATE_IDLE: {
                        // No over-scroll is in effect
                        break;
                    }
                    case STATE_DRAG_START_SIDE: {
                        // Dragging started at the top
                        break;
                    }
                    case STATE_DRAG_END_SIDE: {
                        break;
                    }
                    case STATE_BOUNCE_BACK: {
                        // A bounce after dragging from the top reloads page 0; any other prior
                        // state counts as the bottom end and asks for the next page, so with the
                        // adapter on page 2 the host is asked for page 3.
                        if (oldState == STATE_DRAG_START_SIDE) {
                            // refresh
                            swipe.setRefreshing(true);
                            onRefresh();
                        }
                        else {
                            // load next page
                            if (iMainActivity != null) {
                                // The host is checked first here, so the spinner is only shown
                                // when a request is actually sent.
                                swipe.setRefreshing(true);
                                iMainActivity.wheels(adapter.getCurrentPage() + 1);
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    private void setupOverScrollFilters() {
        decorFilters = OverScrollDecoratorHelper.setUpOverScroll(recyclerFilters);
        decorFilters.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                switch (newState) {
                    case STATE_IDLE: {
                        // No over-scroll is in effect
                        break;
                    }
                    case STATE_DRAG_START_SIDE: {
                        // Dragging started at the top
                        break;
                    }
                    case STATE_DRAG_END_SIDE: {
                        break;
                    }
                    case STATE_BOUNCE_BACK: {
                        // Only a pull from the top reloads the filters; a bounce at the bottom
                        // does nothing.
                        if (oldState == STATE_DRAG_START_SIDE) {
                            // refresh
                            swipeFilters.setRefreshing(true);
                            if (iMainActivity != null) {
                                iMainActivity.getWheelsFilters();
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    public void onWheelsSuccess(ProductsResponse response) {
        // Replaces the grid's contents with the new products and ends the spinner.
        adapter.init(response.products);

        swipe.setRefreshing(false);
    }

    public void onWheelsNextPageSuccess(ProductsResponse response) {
        // Appends the page to the products already shown instead of replacing them.
        adapter.add(response.products);

        swipe.setRefreshing(false);
    }

    @Override
    public void onBasketClick(ProductItem item) {
        if (iMainActivity != null) {
            // Opens the tapped product's detail screen through the host.
            iMainActivity.showWheelsInfo(item);
        }
    }

    @Override
    public void onOpened() {
        // The first open of this view's list loads the filters with a spinner. Later opens refresh
        // them silently, and onGetWheelsFiltersSilentSuccess handles the result.
        if (WheelsFilters.getInstance().filters == null || recyclerFilters.getAdapter() == null) {
            swipeFilters.setRefreshing(true);

            if (iMainActivity != null) {
                iMainActivity.getWheelsFilters();
            }
        }
        else {
            if (iMainActivity != null) {
                iMainActivity.getWheelsFiltersSilent();
            }
        }
    }

    public void toggleFilters() {
        // Closes the side menu if it is open and opens it if it is closed.
        slidingMenu.toggle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setFilters: {
                // Saving comes before the toggle because closing the menu fires onClose, which
                // clears the temporary choices; the page 0 reload that follows does not turn on
                // the grid spinner.
                WheelsFilters.getInstance().saveFilters();
                if (wheelsFiltersAdapter != null) {
                    wheelsFiltersAdapter.notifyDataSetChanged();
                }

                slidingMenu.toggle();
                if (iMainActivity != null) {
                    iMainActivity.wheels(0);
                }
                break;
            }
        }
    }

    public void onGetWheelsFiltersSuccess(ProductsResponse response) {
        // Builds a fresh filter adapter on each full load and removes any item-click listener,
        // then stops the spinner started by onOpened or by a pull.
        wheelsFiltersAdapter = new WheelsFiltersAdapter();

        recyclerFilters.setAdapter(wheelsFiltersAdapter);
        recyclerFilters.setOnItemClickListener(null);

        swipeFilters.setRefreshing(false);
    }

    public void onGetWheelsFiltersSilentSuccess(ProductsResponse response) {
        // A silent load updates the existing adapter in place without a spinner; before the first
        // full load there is no adapter, so nothing is refreshed.
        if (wheelsFiltersAdapter != null) {
            wheelsFiltersAdapter.update();
        }
    }

    @Override
    public void onClose() {
        // Closing without applying discards the temporary choices, and the list is redrawn to
        // match.
        WheelsFilters.getInstance().clearTempSelected();
        if (wheelsFiltersAdapter != null) {
            wheelsFiltersAdapter.notifyDataSetChanged();
        }
    }

    public void onBackPressed() {
        // Restores this screen's toolbar when the user navigates back to it; unlike onCreateView
        // it leaves the secondary toolbar as it is.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.VISIBLE);
            iMainActivity.setTitle("Диски");
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
    }
}
