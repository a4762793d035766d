/*
 * Shows the dealer list in a RecyclerView inside a pull-to-refresh layout. Every refresh,
 * including the one started when the view is created, asks the host activity for data through
 * getDealer(). The host reports back through onGetDealerSuccess or one of the two onGetDealerError
 * methods, and each of them stops the refresh spinner. On success, the adapter is rebuilt from the
 * response.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.DillersAdapter;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;

public class DillersFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Not annotated: it is assigned straight from the inflated layout in onCreateView, because the
     * layout's root is this SwipeRefreshLayout.
     */
    SwipeRefreshLayout root;
    private IMainActivity iMainActivity;
    private DillersAdapter adapter;

    public static DillersFragment newInstance() {
        Bundle args = new Bundle();

        DillersFragment fragment = new DillersFragment();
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

        // Keeps the host reference and adapter across configuration changes, but onCreateView
        // still runs for each new view and starts a new load.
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
            iMainActivity.setTitle("Адреса дилеров");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_dillers, container, false);
        ButterKnife.bind(this, root);

        root.setOnRefreshListener(this);
        // Calling onRefresh directly does not show the spinner, so it is switched on here for the
        // first load.
        root.setRefreshing(true);

        onRefresh();
        return root;
    }

    @Override
    public void onRefresh() {
        if (iMainActivity != null) {
            iMainActivity.getDealer();
        }
    }

    public void onGetDealerSuccess(LMBAvdGetDealerItemResultMobile response) {
        // Each successful load replaces both the adapter and the layout manager, so the list
        // always shows only the latest response.
        adapter = new DillersAdapter(response);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);

        root.setRefreshing(false);
    }

    /**
     * Both error variants only stop the spinner, so the list from any earlier success stays on
     * screen.
     */
    public void onGetDealerError(LMBAvdGetDealerItemResultMobile result) {
        root.setRefreshing(false);
    }

    public void onGetDealerError() {
        root.setRefreshing(false);
    }
}
