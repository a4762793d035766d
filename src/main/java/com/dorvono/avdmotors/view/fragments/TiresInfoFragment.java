/*
 * Shows one tire product with two switchable panels, a list of supplier offers to buy and a table
 * of product attributes, inside a pull-to-refresh container. Creation reads the product from the
 * arguments, and each refresh asks the host activity to load data for it. The host answers through
 * onTireSuccess with product details and onGetOriginalPriceTire with offers. Each callback keeps
 * its data in a field and rebuilds only its own panel, and only the offers callback stops the
 * spinner. Tapping an offer's basket icon opens a quantity dialog whose result is forwarded back
 * to the host.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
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

public class TiresInfoFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        InsertToBasketDialog.IInsertToBasketDialog {

    /**
     * Stores the product under the "item" key, which onCreate reads back; a fragment built with
     * the plain constructor has no arguments, so onCreate would throw on getArguments().
     */
    public static TiresInfoFragment newInstance(ProductItem item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        TiresInfoFragment fragment = new TiresInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Product passed in through the arguments; its brand, name, photo path and price fill the
     * header, and it is what the host is asked to load on every refresh.
     */
    private ProductItem item;

    private IMainActivity iMainActivity;

    private Typeface roboto;

    private ProductResponse response;
    /**
     * Latest offers result; showAddToBasketDialog indexes its PriceItems with the tag on each
     * basket icon, which matches because onGetOriginalPriceTire assigns this field before it
     * rebuilds the rows.
     */
    private LMBGetPriceResultFast result;

    /**
     * Kept as a field so the offers callback can stop the refresh spinner.
     */
    SwipeRefreshLayout root;

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.buy) TextView buy;
    @BindView(R.id.info) TextView info;
    @BindView(R.id.layoutBuy) LinearLayout layoutBuy;
    @BindView(R.id.layoutInfo) LinearLayout layoutInfo;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement IMainActivity; rethrowing with the activity's name makes a
            // wrong host fail at attach time rather than at the first callback.
            iMainActivity = (IMainActivity) activity;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        item = getArguments().getParcelable("item");

        // Retained across configuration changes, so item and the stored results outlive activity
        // recreation, though the view is still rebuilt and reloaded in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the host's shared toolbar for this screen: back and basket shown, left menu, logout
        // and filters hidden, the brand as title.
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

        ButterKnife.bind(this, root);

        roboto = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        price.setTypeface(roboto);

        Spannable spannable = new SpannableString("Купить");
        // The span runs from 0 to the text length, so the whole label is underlined.
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buy.setText(spannable);

        spannable = new SpannableString("Информация");
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setText(spannable);

        // Starts on the buy panel; the tab highlight and the panel visibility are set separately
        // and must agree, as they do in onClick.
        updateTab(0);

        layoutInfo.setVisibility(View.GONE);
        layoutBuy.setVisibility(View.VISIBLE);

        root.setOnRefreshListener(this);
        // The spinner is turned on before the request and stays on until onGetOriginalPriceTire; a
        // details result alone does not stop it.
        root.setRefreshing(true);

        onRefresh();

        // The photo field is appended to a fixed site address with no separator added, so it must
        // start with a slash to form a valid address.
        Glide.with(AvdApp.getContext()).load(String.format(Locale.getDefault(), "%s%s", "https://www.parts-shop.example", item.photo)).into(image);

        title.setText(item.brand);

        description.setText(item.name);

        // Shows the item's price as a lower bound with the ruble sign, e.g. 4500 becomes "от
        // 4500₽".
        price.setText(String.format(Locale.getDefault(), "от %s₽", item.price));

        buy.setOnClickListener(this);
        info.setOnClickListener(this);

        return root;
    }

    /**
     * Resets both tabs to the inactive look, then highlights only the chosen one; 0 selects buy
     * and any other value selects info.
     */
    private void updateTab(int tab) {
        buy.setBackgroundDrawable(null);
        buy.setTextColor(getResources().getColor(R.color.color_2));

        info.setBackgroundDrawable(null);
        info.setTextColor(getResources().getColor(R.color.color_2));

        if (tab == 0) {
            buy.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));
            buy.setTextColor(getResources().getColor(android.R.color.black));
        }
        else {
            info.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));
            info.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public void onClick(View v) {
        // Switching tabs changes only the highlight and which panel is visible; panel content is
        // kept, so nothing is reloaded.
        switch (v.getId()) {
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
            // Results arrive later through onTireSuccess and onGetOriginalPriceTire; without a
            // host nothing is requested and the spinner from onCreateView stays on.
            iMainActivity.tire(item);
        }
    }

    public void onTireSuccess(ProductResponse response) {
        this.response = response;
        updateInfoLayout(response);
    }

    public void onGetOriginalPriceTire(LMBGetPriceResultFast result) {
        this.result = result;
        updateBuyLayout(result);
        // Only this callback ends the refresh, so if the offers never arrive the spinner keeps
        // running.
        root.setRefreshing(false);
    }

    private void updateBuyLayout(LMBGetPriceResultFast result) {
        // Old rows are removed and the header re-added first, so repeated refreshes never
        // duplicate rows.
        layoutBuy.removeAllViews();
        LinearLayout header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_buy, layoutInfo, false);
        layoutBuy.addView(header);

        // A null PriceItems leaves only the header, an empty list adds the header plus a no-offers
        // view, and otherwise there is one row per offer.
        if (result.PriceItems != null) {
            if (result.PriceItems.size() > 0) {
                for (int i = 0; i < result.PriceItems.size(); i++) {
                    LinearLayout item = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_buy_1, layoutInfo, false);
                    TextView supplier = (TextView) item.findViewById(R.id.supplier);
                    TextView quantity = (TextView) item.findViewById(R.id.quantity);
                    TextView days = (TextView) item.findViewById(R.id.days);
                    TextView price = (TextView) item.findViewById(R.id.price);
                    ImageView basket = (ImageView) item.findViewById(R.id.basket);

                    supplier.setText(result.PriceItems.get(i).SupplierName);
                    quantity.setText(String.format(Locale.getDefault(), "%d шт.", result.PriceItems.get(i).Quantity));
                    days.setText(String.format(Locale.getDefault(), "%d дн.", result.PriceItems.get(i).SupplierPeriod));
                    price.setText(String.format(Locale.getDefault(), "%s ₽", result.PriceItems.get(i).Price.toString()));

                    // The row position is the tag the click handler reads back; the third row
                    // carries 2, so its dialog opens for PriceItems.get(2).
                    basket.setTag(i);

                    basket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAddToBasketDialog((Integer) v.getTag());
                        }
                    });

                    layoutBuy.addView(item);
                }
            }
            else {
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_no_price_items, layoutInfo, false);
                layoutBuy.addView(textView);
            }
        }
    }

    private void showAddToBasketDialog(int i) {
        // Signed-in users get the quantity dialog for the chosen offer; anyone else is sent to the
        // host's showNoAuthBasketFragment instead.
        if (User.getInstance().isAuth()) {
            InsertToBasketDialog dialog = InsertToBasketDialog.newInstance(result.PriceItems.get(i), false);
            // Registering this fragment as listener brings the dialog's insertToBasket call back
            // here, which forwards it to the host.
            dialog.setiInsertToBasketDialog(this);
            dialog.show(getChildFragmentManager(), InsertToBasketDialog.class.getSimpleName());
        }
        else {
            if (iMainActivity != null) {
                iMainActivity.showNoAuthBasketFragment();
            }
        }
    }

    private void updateInfoLayout(ProductResponse response) {
        layoutInfo.removeAllViews();
        // With no params the panel is only cleared, and the vendor code and brand rows are not
        // added either.
        if (response.product.params.size() > 0) {
            List<ParamsItem> items = new ArrayList<>(response.product.params.values());

            ArrayList<String> value = new ArrayList<>();

            value.add(response.product.vendorCode);
            // The vendor code and brand name get sort keys -2 and -1, so after sorting they
            // precede any param whose key is 0 or more.
            items.add(new ParamsItem(-2, "Артикул", value));

            value = new ArrayList<>();
            value.add(response.product.brand.name);
            items.add(new ParamsItem(-1, "Производитель", value));

            // Ascending by sort key; keys 3, -1, 0, -2 come out as -2, -1, 0, 3, putting the
            // vendor code first and the brand second.
            Collections.sort(items, new Comparator<ParamsItem>() {
                @Override
                public int compare(ParamsItem o1, ParamsItem o2) {
                    return o1.sort - o2.sort;
                }
            });

            for (ParamsItem item: items) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_info, layoutInfo, false);
                TextView title = (TextView) layout.findViewById(R.id.title);
                TextView valueView = (TextView) layout.findViewById(R.id.value);

                title.setText(item.name);

                // Only the first value of a param is shown; a null or empty value list gives an
                // empty cell.
                if (item.value != null && item.value.size() > 0) {
                    valueView.setText(item.value.get(0));
                }
                else {
                    valueView.setText("");
                }

                layoutInfo.addView(layout);
            }
        }
    }

    @Override
    public void insertToBasket(LMBAvdPriceItemMobile3 item, int quantity, String comment, boolean onlyThis) {
        if (iMainActivity != null) {
            // Hands the chosen offer, quantity and comment to the host; with no host attached the
            // choice is dropped.
            iMainActivity.insertToBasket(item, quantity, comment, onlyThis);
        }
    }

    @Override
    public void insertToBasket(ProductInfo product, PriceItem price, int quantity, final String comment) {

    }
}
