/*
 * Shows one wheel product as a screen with a photo, brand title, name, starting price and two
 * tabs. One tab lists supplier offers and the other lists product parameters. The fragment is
 * created through newInstance so that onCreate can read the item back, and its host must implement
 * IMainActivity. Opening the view asks the host for data through onRefresh. Results then arrive
 * through onWheelSuccess, which fills the parameter tab, and onGetOriginalPriceWheel, which fills
 * the offer tab and ends the spinner. A basket icon opens an insert dialog whose confirmation is
 * passed on to the host.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.ParamsItem;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.dialogs.InsertToBasketDialog;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class WheelsInfoFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, InsertToBasketDialog.IInsertToBasketDialog {
    /**
     * Host set in onAttach; every call through it is guarded by a null check.
     */
    private IMainActivity iMainActivity;
    private ProductItem item;
    private ProductResponse response;
    /**
     * Kept so that a basket click can look up the offer by the row index stored on its icon.
     */
    private LMBGetPriceResultFast result;

    /**
     * The inflated root is also the pull-to-refresh container, so it is assigned by hand rather
     * than bound.
     */
    SwipeRefreshLayout root;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.layoutBuy)
    LinearLayout layoutBuy;
    @BindView(R.id.layoutInfo)
    LinearLayout layoutInfo;

    private Typeface roboto;

    /**
     * Stores the product in the arguments bundle under "item", which is the key onCreate reads
     * back.
     */
    public static WheelsInfoFragment newInstance(ProductItem item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        WheelsInfoFragment fragment = new WheelsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            // Rethrows with a message naming the required interface, so a wrong host fails as soon
            // as it attaches.
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = getArguments().getParcelable("item");
        // A retained instance keeps item, response and result across configuration changes, while
        // onCreateView rebuilds the views.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the host chrome: toolbar, back button, basket and bottom menu are shown; side menu,
        // logout and filters are hidden; the second toolbar is removed from layout.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.VISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle(item.brand);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_product_info_1, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, root);
        roboto = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        price.setTypeface(roboto);
        // Both tab labels are underlined across their full length.
        SpannableString buySpannableString = new SpannableString("Купить");
        buySpannableString.setSpan(new UnderlineSpan(), 0, buySpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buy.setText(buySpannableString);
        SpannableString infoSpannableString = new SpannableString("Информация");
        infoSpannableString.setSpan(new UnderlineSpan(), 0, infoSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setText(infoSpannableString);
        // Starts on the buy tab: it is highlighted and the parameter layout is hidden.
        updateTab(0);
        layoutInfo.setVisibility(View.GONE);
        layoutBuy.setVisibility(View.VISIBLE);
        root.setOnRefreshListener(this);
        // Shows the spinner and requests data at once, along the same path a pull gesture takes;
        // onGetOriginalPriceWheel turns the spinner off.
        root.setRefreshing(true);
        onRefresh();
        // The photo is loaded from the item's photo path appended to a fixed prefix.
        Glide.with(AvdApp.getContext())
                .load(String.format(Locale.getDefault(), "%s%s", "https://www.parts-shop.example", item.photo))
                .into(image);
        title.setText(item.brand);
        description.setText(item.name);
        // The item's price goes into the string as is, between a leading word and the ruble sign.
        price.setText(String.format(Locale.getDefault(), "от %s₽", item.price));
        buy.setOnClickListener(this);
        info.setOnClickListener(this);
        return root;
    }

    /**
     * Resets both tabs to the inactive look, then gives the chosen tab the tab background and
     * black text. A value of 0 picks buy; any other value picks info.
     */
    private void updateTab(int type) {
        buy.setBackgroundDrawable(null);
        buy.setTextColor(getResources().getColor(R.color.color_2));
        info.setBackgroundDrawable(null);
        info.setTextColor(getResources().getColor(R.color.color_2));
        if (type == 0) {
            buy.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));
            buy.setTextColor(getResources().getColor(android.R.color.black));
        } else {
            info.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));
            info.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other id fall through the switch and change nothing.
        switch (view.getId()) {
            case R.id.buy: {
                updateTab(0);
                layoutInfo.setVisibility(View.GONE);
                layoutBuy.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.info: {
                updateTab(1);
                layoutBuy.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        if (iMainActivity != null) {
            // Only the item is passed; results come back through the two public callbacks below.
            iMainActivity.wheel(item);
        }
    }

    /**
     * Stores the product response and rebuilds the parameter tab; the spinner is left as it is.
     */
    public void onWheelSuccess(ProductResponse response) {
        this.response = response;
        updateInfoLayout(response);
    }

    public void onGetOriginalPriceWheel(LMBGetPriceResultFast result) {
        this.result = result;
        updateBuyLayout(result);
        // This is where the spinner started in onCreateView or by a pull is switched off.
        root.setRefreshing(false);
    }

    private void updateBuyLayout(LMBGetPriceResultFast result) {
        // Rebuilds the layout from scratch on each call. The header comes first, then one row per
        // offer, or a single placeholder row when the list is empty. A null list leaves only the
        // header.
        layoutBuy.removeAllViews();
        LinearLayout header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_buy, layoutInfo, false);
        layoutBuy.addView(header);
        if (result.PriceItems != null) {
            if (result.PriceItems.size() > 0) {
                for (int i = 0; i < result.PriceItems.size(); i++) {
                    LinearLayout v = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_buy_1, layoutInfo, false);
                    TextView supplier = (TextView) v.findViewById(R.id.supplier);
                    TextView quantity = (TextView) v.findViewById(R.id.quantity);
                    TextView days = (TextView) v.findViewById(R.id.days);
                    TextView priceTV = (TextView) v.findViewById(R.id.price);
                    ImageView basket = (ImageView) v.findViewById(R.id.basket);
                    supplier.setText(result.PriceItems.get(i).SupplierName);
                    quantity.setText(String.format(Locale.getDefault(), "%d шт.", result.PriceItems.get(i).Quantity));
                    days.setText(String.format(Locale.getDefault(), "%d дн.", result.PriceItems.get(i).SupplierPeriod));
                    priceTV.setText(String.format(Locale.getDefault(), "%s ₽", result.PriceItems.get(i).Price.toString()));
                    // The row index is stored on the icon. The click handler reads it back and
                    // fetches that offer from result, which was assigned before this layout was
                    // drawn.
                    basket.setTag(i);
                    basket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            showInsertToBasketDialog(position);
                        }
                    });
                    layoutBuy.addView(v);
                }
            } else {
                TextView v = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_no_price_items, layoutInfo, false);
                layoutBuy.addView(v);
            }
        }
    }

    private void showInsertToBasketDialog(int position) {
        // Users who are not authorized get the host's no-auth basket screen instead of the dialog.
        if (User.getInstance().isAuth()) {
            InsertToBasketDialog dialog = InsertToBasketDialog.newInstance(result.PriceItems.get(position), false);
            // This fragment becomes the dialog's callback, so a confirmed insert reaches
            // insertToBasket below.
            dialog.setiInsertToBasketDialog(this);
            dialog.show(getChildFragmentManager(), InsertToBasketDialog.class.getSimpleName());
        } else {
            if (iMainActivity != null) {
                iMainActivity.showNoAuthBasketFragment();
            }
        }
    }

    private void updateInfoLayout(ProductResponse response) {
        layoutInfo.removeAllViews();
        // With no params nothing is added, so the tab stays empty and shows no vendor code or
        // manufacturer rows either.
        if (response.product.params.size() > 0) {
            List<ParamsItem> list = new ArrayList<>(response.product.params.values());
            ArrayList<String> artikel = new ArrayList<>();
            artikel.add(response.product.vendorCode);
            // Two extra rows, with sort keys -2 and -1, carry the vendor code and the brand name.
            list.add(new ParamsItem(-2, "Артикул", artikel));
            ArrayList<String> manufacturer = new ArrayList<>();
            manufacturer.add(response.product.brand.name);
            list.add(new ParamsItem(-1, "Производитель", manufacturer));
            // Sorts ascending by key using subtraction. For example, keys 3, -2, 0 and -1 end up
            // as -2, -1, 0, 3, so the added rows come before any parameter keyed 0 or above.
            Collections.sort(list, new Comparator<ParamsItem>() {
                @Override
                public int compare(ParamsItem item1, ParamsItem item2) {
                    return item1.sort - item2.sort;
                }
            });
            for (ParamsItem item : list) {
                RelativeLayout v = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_info, layoutInfo, false);
                TextView title = (TextView) v.findViewById(R.id.title);
                TextView value = (TextView) v.findViewById(R.id.value);
                title.setText(item.name);
                // Only the first value is shown; a null or empty value list gives a blank cell.
                if (item.value != null && item.value.size() > 0) {
                    value.setText(item.value.get(0));
                } else {
                    value.setText("");
                }
                layoutInfo.addView(v);
            }
        }
    }

    @Override
    public void insertToBasket(LMBAvdPriceItemMobile3 priceItem, int count, String comment, boolean onlyThis) {
        if (iMainActivity != null) {
            // Passes the dialog's choice to the host unchanged, and only while a host is attached.
            iMainActivity.insertToBasket(priceItem, count, comment, onlyThis);
        }
    }

    @Override
    public void insertToBasket(ProductInfo avdItem, PriceItem priceItem, int count, String comment) {
    }
}
