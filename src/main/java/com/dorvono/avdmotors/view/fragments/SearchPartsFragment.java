/*
 * Shows the price offers for one part number in one catalog, with two sort headers and a search
 * history list. newInstance packs the number and catalog into the arguments, onCreate reads them,
 * and onCreateView fills the search field and the header text, then asks the host for the original
 * price. onGetOriginalPriceSuccess stores that result in original, and each of the two crosses
 * callbacks builds a PartsAdapter from original's items plus the crosses' items (or null), so
 * original must be set before either of them runs. The sort headers toggle the adapter's order and
 * swap the arrow icons, while the search icon and the history items send a number to the host's
 * searchCatalog.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.SearchHistory;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.PartsAdapter;
import com.dorvono.avdmotors.view.adapters.SearchHistoryAdapter;
import com.dorvono.avdmotors.view.dialogs.InsertToBasketDialog;
import com.dorvono.avdmotors.view.widgets.CustomListView1;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

import java.util.Locale;

public class SearchPartsFragment extends Fragment implements PartsAdapter.IPartsAdapter,
        InsertToBasketDialog.IInsertToBasketDialog,
        View.OnClickListener,
        AdapterView.OnItemClickListener {
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.iconHistory)
    ImageView iconHistory;
    @BindView(R.id.iconSearch)
    ImageView iconSearch;
    @BindView(R.id.catalogPart)
    TextView catalogPart;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.layoutPrice)
    RelativeLayout layoutPrice;
    @BindView(R.id.priceSort)
    ImageView priceSort;
    @BindView(R.id.layoutSupplier)
    LinearLayout layoutSupplier;
    @BindView(R.id.supplierSort)
    ImageView supplierSort;
    @BindView(R.id.recycler)
    ObservableRecyclerView recycler;
    @BindView(R.id.history)
    CustomListView1 history;

    /**
     * The part number from the arguments; it is also the first text of the search field and the
     * number used in the original-price request.
     */
    private String number;

    private IMainActivity iMainActivity;

    /**
     * onCreateView reads its CatalogName and ItemName without a null check, so the arguments must
     * hold a catalog.
     */
    private LMBAvdCatalogsItemMobile catalog;

    /**
     * Set only by onGetOriginalPriceSuccess and read by both crosses callbacks, which dereference
     * it directly.
     */
    private LMBGetPriceResultFast original;

    /**
     * Stays null until a crosses callback runs, and the sort clicks do nothing while it is null.
     */
    private PartsAdapter adapter;
    private SearchHistoryAdapter searchHistoryAdapter;

    public static SearchPartsFragment newInstance(String number, LMBAvdCatalogsItemMobile catalog) {
        Bundle args = new Bundle();
        args.putString("number", number);
        args.putParcelable("catalog", catalog);
        SearchPartsFragment fragment = new SearchPartsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        number = getArguments().getString("number");
        catalog = getArguments().getParcelable("catalog");
        // A retained instance keeps number, catalog, original and adapter across configuration
        // changes. onCreateView still runs again each time and sends a new original-price request.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            // The same toolbar state is set again in onBackPressed, so this screen looks the same
            // whether it was just created or returned to.
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Поиск по номеру");

            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_search_parts, container, false);
        ButterKnife.bind(this, layout);
        // The history list starts hidden, and showHistory toggles it.
        history.setVisibility(View.GONE);
        searchHistoryAdapter = new SearchHistoryAdapter();
        history.setAdapter(searchHistoryAdapter);
        history.setOnItemClickListener(this);
        search.setText(number);
        // With CatalogName "A" and ItemName "B" this gives two lines: "Каталог: A" and "Запчасть:
        // B".
        catalogPart.setText(String.format(Locale.getDefault(),
                "Каталог: %s\nЗапчасть: %s",
                catalog.CatalogName, catalog.ItemName));
        // Nothing is returned here; original is filled only when onGetOriginalPriceSuccess is
        // called.
        if (iMainActivity != null)
            iMainActivity.getOriginalPrice(number, catalog.CatalogName);
        iconHistory.setOnClickListener(this);
        iconSearch.setOnClickListener(this);
        layoutPrice.setOnClickListener(this);
        layoutSupplier.setOnClickListener(this);
        return layout;
    }

    public void onGetOriginalPriceSuccess(LMBGetPriceResultFast result) {
        original = result;
    }

    /**
     * When the crosses request fails, the list shows only the original offers, because null is
     * passed in place of the crosses' items.
     */
    public void onGetFastCrossesPriceError(Throwable t) {
        adapter = new PartsAdapter(original.PriceItems, null);
        adapter.setiPartsAdapter(this);
        // A new layout manager and a new adapter replace whatever the list showed before, so a
        // repeated callback rebuilds the whole list.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    public void onGetFastCrossesPriceSuccess(LMBGetPriceResultFast result) {
        adapter = new PartsAdapter(original.PriceItems, result.PriceItems);
        adapter.setiPartsAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconHistory:
                showHistory();
                break;
            case R.id.iconSearch:
                search();
                break;
            case R.id.layoutPrice:
                if (adapter != null) {
                    adapter.toggleSortPrice();
                    // Sorting by price resets the supplier arrow to the gray icon at 0° and makes
                    // the price arrow red. The price arrow sits at 0° when getSortPrice() returns
                    // 1 and at 180° for any other value.
                    supplierSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_arrow_down));
                    supplierSort.setRotation(0);
                    priceSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_red_arrow_down));
                    if (adapter.getSortPrice() == 1)
                        priceSort.setRotation(0);
                    else
                        priceSort.setRotation(180);
                }
                break;
            case R.id.layoutSupplier:
                if (adapter != null) {
                    // This mirrors the price branch: the price arrow goes back to gray at 0°, and
                    // the supplier arrow turns red at 0° when getSortDays() is 1, otherwise at
                    // 180°.
                    adapter.toggleSortDays();
                    priceSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_arrow_down));
                    priceSort.setRotation(0);
                    supplierSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_red_arrow_down));
                    if (adapter.getSortDays() == 1)
                        supplierSort.setRotation(0);
                    else
                        supplierSort.setRotation(180);
                }
                break;
        }
    }

    private void search() {
        // The keyboard is hidden before the check, so it closes even when the input is rejected.
        Utils.hideSoftInput(search);
        if (TextUtils.isEmpty(search.getText().toString())) {
            search.setError("Введите номер.");
            search.requestFocus();
            return;
        }
        // The raw text is passed on untrimmed, so a blank like " " passes the empty check.
        if (iMainActivity != null)
            iMainActivity.searchCatalog(search.getText().toString());
    }

    private void showHistory() {
        // Only VISIBLE counts as shown, so a list that is GONE or INVISIBLE becomes VISIBLE.
        if (history.getVisibility() == View.VISIBLE) {
            history.setVisibility(View.GONE);
        } else {
            history.setVisibility(View.VISIBLE);
        }
    }

    public void insertToBasket(LMBAvdPriceItemMobile3 item, int count, String comment, boolean onlyThis) {
    }

    /**
     * A user who is not signed in is sent to the no-auth basket screen instead of the insert
     * dialog.
     */
    public void showInsertToBasketDialog(LMBAvdPriceItemMobile3 priceItem) {
        if (User.getInstance().isAuth()) {
            if (iMainActivity != null)
                iMainActivity.showInsertToBasket(priceItem);
        } else {
            if (iMainActivity != null)
                iMainActivity.showNoAuthBasketFragment();
        }
    }

    public void insertToBasket(ProductInfo info, PriceItem item, int count, String comment) {

    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into SearchHistory's item list, so the list shown must
        // be in the same order as that list. search() then validates the number and hands it to
        // the host.
        search.setText(SearchHistory.getInstance().getItems().get(position).number);
        history.setVisibility(View.GONE);
        search();
    }

    /**
     * Reapplies the toolbar settings from onCreateView without inflating the layout again or
     * sending a new request.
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

            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
    }
}
