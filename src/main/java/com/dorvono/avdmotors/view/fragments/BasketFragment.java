/*
 * Shows the basket in a pull-to-refresh list and passes every change the user asks for (reload,
 * delete, edit, place order) to the hosting activity through IMainActivity. The activity reports
 * back through the public onXxxSuccess/onXxxError methods, and most of them only stop the refresh
 * spinner. Basket data either arrives as the "result" parcelable argument or is requested through
 * onRefresh when that argument is absent. The fragment is retained, so after a configuration
 * change the view is rebuilt from the cached result and is not fetched again.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.BasketAdapter;
import com.dorvono.avdmotors.view.dialogs.CreateOrderDialog;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;

public class BasketFragment extends Fragment implements BasketAdapter.IBasketAdapter,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        CreateOrderDialog.ICreateOrderDialog
{
    /**
     * Set in onAttach; every call through it is guarded against null, so a detached fragment
     * silently skips the request.
     */
    private IMainActivity iMainActivity;
    private BasketAdapter adapter;
    /**
     * Latest basket data, or null until it comes from the arguments or from
     * onGetBasketItemASuccess; onCreateView uses it to choose between drawing and fetching.
     */
    private LMBAvdBasketItemResultMobile result;

    /**
     * Not bound by ButterKnife but assigned in onCreateView, so the callbacks that toggle its
     * spinner depend on the view having been created first.
     */
    SwipeRefreshLayout root;

    @BindView(R.id.recycler) RecyclerView recycler;

    @BindView(R.id.createOrder) TextView createOrder;

    /**
     * An empty bundle is still attached because onCreate calls getArguments() without a null
     * check; with no "result" key the fragment loads the basket itself.
     */
    public static BasketFragment newInstance() {
        Bundle args = new Bundle();
        BasketFragment fragment = new BasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BasketFragment newInstance(LMBAvdBasketItemResultMobile result) {
        Bundle args = new Bundle();
        args.putParcelable("result", result);
        BasketFragment fragment = new BasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast with a message naming the activity if the host does not implement IMainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity)activity;
        } catch (ClassCastException cce) {
            throw  new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelable returns null when the no-argument factory was used, and that null leads
        // onCreateView to start a fetch.
        result = getArguments().getParcelable("result");
        // A retained instance is not recreated on rotation, so onCreate and this argument read run
        // once and result survives.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Toolbar state for the basket screen: the left menu and bottom menu are shown, while
        // back, logout, basket and filters are hidden.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.INVISIBLE);
            iMainActivity.showLeftMenu(View.VISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.setTitle("Корзина");
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        // The layout's root must be a SwipeRefreshLayout or this cast throws.
        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_basket_1, container, false);
        ButterKnife.bind(this, root);
        root.setOnRefreshListener(this);
        // With cached data the list is drawn at once; otherwise the spinner is shown by hand,
        // because calling onRefresh directly does not start the swipe animation.
        if (result != null) {
            updateView();
        } else {
            root.setRefreshing(true);
            onRefresh();
        }
        createOrder.setOnClickListener(this);

        return root;
    }

    private void updateView() {
        // A new adapter is built on every update instead of changing the existing one's data.
        adapter = new BasketAdapter(result);
        adapter.setiBasketAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    /**
     * Called by the activity after getBasketItemA succeeds; it replaces the cached result, redraws
     * and stops the spinner.
     */
    public void onGetBasketItemASuccess(LMBAvdBasketItemResultMobile result) {
        this.result = result;
        updateView();
        root.setRefreshing(false);
    }

    public void onGetBasketItemAError() {
        root.setRefreshing(false);
    }

    @Override
    public void deleteItemInBasket(LMBAvdBasketItemMobile basketItemMobile) {
        // The spinner stays on until the activity calls onDeleteItemInBasketSuccess or
        // onDeleteItemInBasketError.
        root.setRefreshing(true);
        if (iMainActivity != null) {
            iMainActivity.deleteItemInBasket(basketItemMobile);
        }
    }

    @Override
    public void editItemInBasket(LMBAvdBasketItemMobile basketItemMobile) {
        root.setRefreshing(true);
        if (iMainActivity != null) {
            iMainActivity.editItemInBasket(basketItemMobile);
        }
    }

    @Override
    public void onRefresh() {
        if (iMainActivity != null) {
            iMainActivity.getBasketItemA();
        }
    }

    /**
     * Only stops the spinner; the list is redrawn only when onGetBasketItemASuccess brings new
     * data.
     */
    public void onDeleteItemInBasketSuccess() {
        root.setRefreshing(false);
    }

    public void onDeleteItemInBasketError() {
        root.setRefreshing(false);
    }

    public void onEditItemInBasketSuccess() {
        root.setRefreshing(false);
    }

    public void onEditItemInBasketError() {
        root.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.createOrder:
                // The dialog reports back through onCreateOrderClick, and it is shown with the
                // child fragment manager so it belongs to this fragment.
                CreateOrderDialog dialog = CreateOrderDialog.newInstance(false);
                dialog.setiCreateOrderDialog(this);
                dialog.show(getChildFragmentManager(), CreateOrderDialog.class.getSimpleName());
                break;
        }
    }

    @Override
    public void onCreateOrderClick(String comment) {
        // The spinner is turned on before the comment is handed to the activity.
        root.setRefreshing(true);
        if (iMainActivity != null) {
            iMainActivity.createOrder(comment);
        }
    }
}
