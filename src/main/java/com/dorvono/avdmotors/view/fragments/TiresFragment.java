/*
 * Shows a two-column grid of tire products beside a sliding menu of filters, and hands all loading
 * to the host activity. Refresh, overscroll and the apply button only call IMainActivity methods;
 * results come back through the public onTires… and onGetTiresFilters… methods, which fill the
 * adapters and stop the spinners. Filter choices live in the TiresFilters singleton: applying
 * saves them and reloads page 0, while closing the menu clears the temporary picks. onCreateView
 * must have run before any callback, since the callbacks use the bound views and the product
 * adapter.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.TiresFilters;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.ProductsAdapter;
import com.dorvono.avdmotors.view.adapters.TiresFiltersAdapter;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import static me.everything.android.ui.overscroll.IOverScrollState.STATE_BOUNCE_BACK;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_DRAG_END_SIDE;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_DRAG_START_SIDE;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_IDLE;

public class TiresFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ProductsAdapter.IProductsAdapter, SlidingMenu.OnOpenedListener, View.OnClickListener, SlidingMenu.OnCloseListener {
    @BindView(R.id.slidingMenu)
    SlidingMenu slidingMenu;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeFilters)
    SwipeRefreshLayout swipeFilters;
    @BindView(R.id.recyclerFilters)
    ListView recyclerFilters;
    @BindView(R.id.setFilters)
    TextView setFilters;
    /**
     * Created in onCreateView; its current page is the base for next-page requests.
     */
    private ProductsAdapter adapter;
    /**
     * Null until the first full filters result, so every callback that uses it checks for null
     * first.
     */
    private TiresFiltersAdapter tiresFiltersAdapter;
    /**
     * Set in onAttach and checked for null before each use, so calls made before attach are
     * skipped.
     */
    private IMainActivity iMainActivity;
    private IOverScrollDecor decor;
    private IOverScrollDecor decorFilters;

    public TiresFragment() {

    }

    public static TiresFragment newInstance() {
        Bundle bundle = new Bundle();
        TiresFragment fragment = new TiresFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host without the interface fails at attach, with a message naming the activity and the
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
        // The instance survives configuration changes, so fields such as the filters adapter
        // persist while onCreateView builds new views; onOpened checks the list's adapter for that
        // reason.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same chrome is restored in onBackPressed, but showToolbar1 is set only here.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.VISIBLE);
            iMainActivity.setTitle("Шины");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        // The sliding menu is the root view, and binding to it fills the other five fields.
        slidingMenu = (SlidingMenu) inflater.inflate(R.layout.fragment_catalog_1, container, false);

        ButterKnife.bind(this, slidingMenu);

        Spannable str = new SpannableString("Применить");
        // Underlines the whole label, from index 0 to its length.
        str.setSpan(new UnderlineSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setFilters.setText(str);

        // Starts with no data; the first results arrive through onTiresSuccess.
        adapter = new ProductsAdapter(null);
        adapter.setiProductsAdapter(this);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler.setAdapter(adapter);

        setupOverScroll();
        setupOverScrollFilters();

        // The filter swipe layout is used only as a spinner; pulling it does nothing, and reloads
        // come from overscroll instead.
        swipeFilters.setEnabled(false);
        setFilters.setOnClickListener(this);

        slidingMenu.setOnOpenedListener(this);
        slidingMenu.setOnCloseListener(this);

        // Setting refreshing from code shows the spinner without calling the listener, so the
        // first page is requested directly before the listener is attached.
        swipe.setRefreshing(true);
        onRefresh();
        swipe.setOnRefreshListener(this);

        return slidingMenu;
    }

    @Override
    public void onRefresh() {
        // Page 0 asks for the first page; paging instead passes the current page plus one.
        if (iMainActivity != null)
            iMainActivity.tires(0);
    }

    private void setupOverScroll() {

        // Adds bounce overscroll to the grid; only the bounce-back state triggers any work.
        decor = OverScrollDecoratorHelper.setUpOverScroll(recycler, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        decor.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor iOverScrollDecor, int oldState, int newState) {

                switch (newState) {
                    case STATE_IDLE:
                        break;
                    case STATE_DRAG_START_SIDE:
                        break;
                    case STATE_DRAG_END_SIDE:
                        break;
                    case STATE_BOUNCE_BACK:
                        // Pulled past the top: reload; pulled past the bottom: load the next page
                        if (oldState == STATE_DRAG_START_SIDE) {
                            swipe.setRefreshing(true);
                            onRefresh();
                        } else {
                            if (iMainActivity != null) {
                                swipe.setRefreshing(true);
                                iMainActivity.tires(adapter.getCurrentPage() + 1);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void setupOverScrollFilters() {
        // On the filter list only a pull past the top reloads, with a spinner; a pull past the
        // bottom does nothing.
        decorFilters = OverScrollDecoratorHelper.setUpOverScroll(recyclerFilters);

        decorFilters.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor iOverScrollDecor, int oldState, int newState) {
                switch (newState) {
                    case STATE_IDLE:
                        break;
                    case STATE_DRAG_START_SIDE:
                        break;
                    case STATE_DRAG_END_SIDE:
                        break;
                    case STATE_BOUNCE_BACK:
                        if (oldState == STATE_DRAG_START_SIDE) {
                            swipeFilters.setRefreshing(true);
                            if (iMainActivity != null)
                                iMainActivity.getTiresFilters();
                        }
                        break;
                }
            }
        });
    }

    public void onTiresSuccess(ProductsResponse response) {
        // Replaces the grid contents, which fits a reload from page 0.
        adapter.init(response.products);
        swipe.setRefreshing(false);
    }

    public void onTiresNextPageSuccess(ProductsResponse response) {
        // Appends to the existing items instead of replacing them.
        adapter.add(response.products);
        swipe.setRefreshing(false);
    }

    @Override
    public void onBasketClick(ProductItem productItem) {
        if (iMainActivity != null) {
            // A product's basket tap opens its detail screen through the host.
            iMainActivity.showTiresInfo(productItem);
        }
    }

    @Override
    public void onOpened() {
        // Filters load with a visible spinner while the singleton holds none or this view's list
        // has no adapter yet (a new screen or a rebuilt view). Later openings refresh silently,
        // and the silent result only updates the list's adapter.
        if(TiresFilters.getInstance().filters == null || recyclerFilters.getAdapter() == null){
            swipeFilters.setRefreshing(true);
            if (iMainActivity != null) {
                iMainActivity.getTiresFilters();
            }
        }else {
            if(iMainActivity != null){
                iMainActivity.getTiresFiltersSilent();
            }
        }
    }

    public void toggleFilters() {
        // Opens the menu if it is closed and closes it if it is open; opening leads to onOpened
        // and closing to onClose.
        slidingMenu.toggle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setFilters) {
            // Saving runs before the menu is toggled closed, so it happens before onClose clears
            // the temporary selections; the list is then reloaded from page 0.
            TiresFilters.getInstance().saveFilters();
            if (tiresFiltersAdapter != null) {
                tiresFiltersAdapter.notifyDataSetChanged();
            }
            slidingMenu.toggle();

            if (iMainActivity != null) {
                iMainActivity.tires(0);
            }
        }
    }

    public void onGetTiresFiltersSuccess(ProductsResponse productResponse) {
        // A new adapter is built on each full load and the response argument is not read here;
        // setting it gives a rebuilt list an adapter, so later openings take the silent path.
        tiresFiltersAdapter = new TiresFiltersAdapter();
        recyclerFilters.setAdapter(tiresFiltersAdapter);

        // Filter rows get no item click handler from this fragment.
        recyclerFilters.setOnItemClickListener(null);

        swipeFilters.setRefreshing(false);
    }

    public void onGetTiresFiltersSilentSuccess(ProductsResponse productsResponse) {
        // A silent result is dropped until a full load has created the adapter.
        if(tiresFiltersAdapter != null){
            tiresFiltersAdapter.update();
        }
    }

    @Override
    public void onClose() {
        // Closing drops the temporary picks, and the list is redrawn so it shows only the saved
        // state.
        TiresFilters.getInstance().clearTempSelected();
        if(tiresFiltersAdapter != null){
            tiresFiltersAdapter.notifyDataSetChanged();
        }
    }

    public void onBackPressed() {
        // Resets the host chrome on return to this screen, leaving toolbar1 as it is.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.VISIBLE);
            iMainActivity.setTitle("Шины");
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
    }
}
