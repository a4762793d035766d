/*
 * Shows the signed-in client's profile: a login line, a balance total, a list of balance items,
 * and buttons to add cash and to open orders. The balance data comes from the factory argument.
 * When that argument is absent, the fragment asks the host IMainActivity for it through
 * getBalance. A fetched result is handed back through onGetBalanceSuccess, and both paths end in
 * updateView, which rebuilds the adapter and the texts. setRetainInstance keeps the result across
 * configuration changes, so a recreated view can redraw without fetching again.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.BalanceAdapter;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;

import java.util.Locale;

public class ProfileFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener
{
    /**
     * Assigned from the inflated layout in onCreateView rather than by ButterKnife, and kept so
     * onGetBalanceSuccess can stop the refresh spinner.
     */
    SwipeRefreshLayout root;

    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.addCash)
    TextView addCash;

    @BindView(R.id.layoutOrders)
    RelativeLayout layoutOrders;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Null until supplied as an argument or by onGetBalanceSuccess. updateView and the addCash
     * click both read from it.
     */
    private LMBAvdBalanceItemResultMobile result;
    private BalanceAdapter adapter;

    private IMainActivity iMainActivity;

    /**
     * An empty Bundle still makes getArguments non-null in onCreate, so getParcelable yields null
     * and onCreateView starts a fetch.
     */
    public static ProfileFragment newInstance()
    {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProfileFragment newInstance(LMBAvdBalanceItemResultMobile result)
    {
        Bundle args = new Bundle();
        args.putParcelable("result", result);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // A host that is not an IMainActivity fails here at attach time, with a message naming
            // the interface, rather than later at the first callback.
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString()
                    + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        result = getArguments().getParcelable("result");
        // The fragment instance, and so the loaded result, survives activity recreation; only the
        // view is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Each time the view is created, the host's toolbar, menus and title are reset to the
        // profile screen's layout.
        if (iMainActivity != null)
        {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.INVISIBLE);
            iMainActivity.showLeftMenu(View.VISIBLE);
            iMainActivity.showLogout(View.VISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Профиль");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_profile_1, container, false);
        ButterKnife.bind(this, root);

        // With data already present, as from the argument or a retained instance, the view is
        // drawn at once; otherwise the spinner is shown and a fetch begins.
        if (result != null)
            updateView();
        else
        {
            // Calling onRefresh directly does not show the spinner the way a swipe does, so it is
            // turned on by hand first.
            root.setRefreshing(true);
            onRefresh();
        }

        // Registered after the initial load, so later swipes go through the same onRefresh path.
        root.setOnRefreshListener(this);

        addCash.setOnClickListener(this);
        layoutOrders.setOnClickListener(this);

        return root;
    }

    /**
     * Shared by the swipe gesture and the first load in onCreateView; the reply arrives through
     * onGetBalanceSuccess.
     */
    @Override
    public void onRefresh()
    {
        if (iMainActivity != null)
            iMainActivity.getBalance();
    }

    private void updateView()
    {
        //noinspection ConstantConditions
        Spannable spannable = new SpannableString(String.format(Locale.getDefault(), "Вы вошли как Клинет № %s", User.getInstance().login));
        // Offset 12 is the end of "Вы вошли как", so the color covers the space, the client label
        // and the login number.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4)),
                12, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        login.setText(spannable);

        // A new adapter is built on every update; its calcBalance supplies the total shown below,
        // so the total and the list always come from the same result.
        adapter = new BalanceAdapter(result);

        //noinspection ConstantConditions
        spannable = new SpannableString(String.format(Locale.getDefault(), "Баланс: %.02f р.", adapter.calcBalance()));
        // Offset 7 is the length of "Баланс:", so only the amount and currency are colored.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4)),
                7, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balance.setText(spannable);

        // The button shows only while payment is allowed.
        if (result.pay)
        {
            addCash.setVisibility(View.VISIBLE);
            addCash.setOnClickListener(this);
        }
        else
        {
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            addCash.setVisibility(View.GONE);
        }

        //noinspection ConstantConditions
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    /**
     * Replaces the stored result, redraws everything from it and stops the spinner, whether a
     * swipe or onCreateView started it.
     */
    public void onGetBalanceSuccess(LMBAvdBalanceItemResultMobile result)
    {
        this.result = result;
        updateView();
        root.setRefreshing(false);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.addCash:
                // Passes the pay link of the most recently loaded result to the host.
                if (iMainActivity != null)
                    iMainActivity.showAddCash(result.payLink);
                break;

            case R.id.layoutOrders:
                if (iMainActivity != null)
                    iMainActivity.showOrdersFilter();
                break;
        }
    }
}
