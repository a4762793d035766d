/*
 * Lets the user search catalogs by a number and then open one of the results. search() checks the
 * text field, records the number in the SearchHistory singleton and asks the activity for
 * getCatalogsList. The activity answers through onGetCatalogsListSuccess, which shows a coloured
 * title and the result list, and a tap on a result passes the number and item to showSearchParts.
 * A search can start from the "number" argument, from searchCatalogs, from the search icon or from
 * a tap in the history list, which the history icon shows or hides.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.SearchHistory;
import com.dorvono.avdmotors.model.SearchHistoryItem;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.CatalogsAdapter;
import com.dorvono.avdmotors.view.adapters.SearchHistoryAdapter;
import com.dorvono.avdmotors.view.widgets.CustomListView1;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;

import java.util.Locale;

public class CatalogFragment extends Fragment implements View.OnClickListener, CatalogsAdapter.ICatalogsAdapter, AdapterView.OnItemClickListener {
    private IMainActivity iMainActivity;
    /**
     * The last number searched; the result title and onCatalogItemClick both read it, so it must
     * be set before results arrive.
     */
    private String number;
    private CatalogsAdapter adapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.header) LinearLayout header;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.search) EditText search;
    @BindView(R.id.iconHistory) ImageView iconHistory;
    @BindView(R.id.iconSearch) ImageView iconSearch;
    @BindView(R.id.history) CustomListView1 history;

    public static CatalogFragment newInstance() {
        Bundle args = new Bundle();
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty number makes onCreateView fill the field and search at once.
     */
    public static CatalogFragment newInstance(String number) {
        Bundle args = new Bundle();
        args.putString("number", number);
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        // getString returns null when the no-argument factory was used, and isEmpty in
        // onCreateView treats that as no search.
        number = getArguments().getString("number");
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
            iMainActivity.setTitle("Поиск по номеру");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_catalogs, container, false);
        ButterKnife.bind(this, root);

        // The title, results and history stay hidden until results arrive or the history icon is
        // tapped.
        title.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        history.setVisibility(View.GONE);
        searchHistoryAdapter = new SearchHistoryAdapter();
        history.setAdapter(searchHistoryAdapter);
        history.setOnItemClickListener(this);
        if (!TextUtils.isEmpty(number)) {
            search.setText(number);
            search();
        }

        iconHistory.setOnClickListener(this);
        iconSearch.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconHistory:
                showHistory();
                break;

            case R.id.iconSearch:
                // search() hides the keyboard again itself, so this call is repeated.
                Utils.hideSoftInput(search);
                search();
                break;
        }
    }

    private void search() {
        Utils.hideSoftInput(search);
        // An empty field shows an error on the field and sends no request, leaving number at its
        // previous value.
        if (TextUtils.isEmpty(search.getText().toString())) {
            search.setError("Введите номер.");
            search.requestFocus();
            return;
        }
        number = search.getText().toString();
        // Every valid search is recorded, and the history adapter is told to refresh so the list
        // shows the new entry.
        SearchHistory.getInstance().addItem(number);
        searchHistoryAdapter.notifyDataSetChanged();
        if (iMainActivity != null) {
            iMainActivity.getCatalogsList(number);
        }
    }

    private void showHistory() {
        if (history.getVisibility() == View.VISIBLE) {
            history.setVisibility(View.GONE);
        } else {
            history.setVisibility(View.VISIBLE);
        }
    }

    public void onGetCatalogsListSuccess(LMBAvdGetCatalogsListResultMobile result) {
        // The colour span runs from offset 26 to the end of the text, so it covers the searched
        // number however long it is; for example, with "123" the span covers offsets 26 to 30.
        Spannable spannable = new SpannableString(String.format(Locale.getDefault(), "Результат поиска по номеру %s", number));
        // colour the searched number at the end of the title
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4)), 26, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannable);
        title.setVisibility(View.VISIBLE);

        // Each result builds a new adapter, which replaces the old list entirely.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CatalogsAdapter(result);
        adapter.setiCatalogsAdapter(this);
        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCatalogItemClick(LMBAvdCatalogsItemMobile item) {
        if (iMainActivity != null) {
            iMainActivity.showSearchParts(number, item);
        }
    }

    /**
     * Reapplies the same toolbar state as onCreateView, except that showToolbar1 is left as it is.
     */
    public void onBackPressed() {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Поиск по номеру");
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
    }

    public void searchCatalogs(String number) {
        // The old results are cleared first, so they stay cleared even if the new number is empty
        // and the search is rejected.
        recycler.setAdapter(null);
        this.number = number;
        search.setText(this.number);
        search();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes SearchHistory's items directly, so the history list must
        // show those items in the same order.
        SearchHistoryItem searchHistoryItem = SearchHistory.getInstance().getItems().get(position);
        search.setText(searchHistoryItem.number);
        history.setVisibility(View.GONE);
        search();
    }
}
