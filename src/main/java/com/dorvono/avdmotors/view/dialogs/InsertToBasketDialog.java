/*
 * Shows a dialog for choosing how many units of one product to put into the basket, with a comment
 * field. Either factory packs its source into the fragment arguments. onCreate unpacks them and,
 * for a product response, builds a display item from the chosen price entry. onCreateView binds
 * the views, fills in the name, count and sum, and routes taps to onClick, which keeps the count
 * between 1 and the available stock. The add button passes the result to the listener set through
 * setiInsertToBasketDialog, using the interface overload that matches the source, and then closes
 * the dialog.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Диалоговое окно добавления товара в корзину
 */
public class InsertToBasketDialog extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dec)
    TextView dec;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.noChange)
    CheckBox noChange;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.addToBasket)
    TextView addToBasket;

    /**
     * Read from the arguments in onCreate, which runs before onCreateDialog uses it.
     */
    private boolean touchOutside;
    /**
     * Non-null only when the response factory was used; it decides which stock limit and which
     * listener overload apply.
     */
    private ProductResponse response;
    /**
     * Index into response.price of the entry being added; it only has meaning when a response is
     * present.
     */
    private int position;
    /**
     * Item whose catalog name, number and price the view shows, either passed in directly or built
     * in onCreate.
     */
    private LMBAvdPriceItemMobile3 itemMobile;

    /**
     * Chosen count, reset to 1 whenever the view is created and kept at 1 or more by onClick.
     */
    private int quantity;

    private IInsertToBasketDialog iInsertToBasketDialog;

    /**
     * One overload per factory: the first gets the product and its price entry, the second gets
     * the item and the state of the no-change box.
     */
    public interface IInsertToBasketDialog {
        void insertToBasket(ProductInfo productInfo, PriceItem priceItem, int quantity, String comment);
        void insertToBasket(LMBAvdPriceItemMobile3 itemMobile, int quantity, String comment, boolean onlyThis);
    }

    /**
     * Builds a dialog for the price entry at position in response.price; the position must be a
     * valid index there, because onCreate reads it without a check.
     */
    public static InsertToBasketDialog newInstance(ProductResponse response, int position, boolean touchOutside) {
        Bundle args = new Bundle();
        args.putParcelable("response", response);
        args.putInt("position", position);
        args.putBoolean("touchOutside", touchOutside);
        InsertToBasketDialog fragment = new InsertToBasketDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a dialog for a ready item, which needs Price and Quantity set, because the sum and
     * the stock limit read them.
     */
    public static InsertToBasketDialog newInstance(LMBAvdPriceItemMobile3 itemMobile, boolean touchOutside) {
        Bundle args = new Bundle();
        args.putParcelable("item", itemMobile);
        args.putBoolean("touchOutside", touchOutside);
        InsertToBasketDialog fragment = new InsertToBasketDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each factory sets only one of "response" and "item". Position defaults to 0 when absent.
        response = getArguments().getParcelable("response");
        position = getArguments().getInt("position");
        touchOutside = getArguments().getBoolean("touchOutside");
        itemMobile = getArguments().getParcelable("item");
        if (response != null) {
            // The response factory stores no item, so the item that the view shows is made from
            // the selected price entry: its catalog, number and price.
            PriceItem entry = response.price.get(position);
            itemMobile = new LMBAvdPriceItemMobile3();
            itemMobile.CatalogName = entry.catalogName;
            itemMobile.ItemNumber = entry.itemNumber;
            itemMobile.Price = new BigDecimal(entry.price);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog gets its content, so it is done
        // right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(touchOutside);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart, once the dialog window exists, so that the dialog spans the full
            // width while its height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_add_to_basket, container, false);
        ButterKnife.bind(this, layout);

        // Example: catalog "ABC" and number "12345" give "ABC 12345"; the color span covers
        // indexes 0 to 3, so only the catalog part is tinted.
        Spannable spannable = new SpannableString(String.format(Locale.getDefault(), "%s %s",
                itemMobile.CatalogName, itemMobile.ItemNumber));
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4)), 0,
                itemMobile.CatalogName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(spannable);
        quantity = 1;
        count.setText(String.format(Locale.getDefault(), "%d шт.", quantity));
        // intValue drops any fraction of the price before multiplying, so a price of 1250.75 with
        // quantity 3 shows a sum of 3750.
        price.setText(String.format(Locale.getDefault(), "Сумма: %d руб.",
                quantity * itemMobile.Price.intValue()));

        dec.setOnClickListener(this);
        add.setOnClickListener(this);
        cancel.setOnClickListener(this);
        addToBasket.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dec:
                // The count never drops below 1, and taps at 1 do nothing.
                if (quantity > 1) {
                    quantity--;
                    count.setText(String.format(Locale.getDefault(), "%d шт.", quantity));
                    price.setText(String.format(Locale.getDefault(), "Сумма: %d руб.",
                            quantity * itemMobile.Price.intValue()));
                }
                break;
            case R.id.add:
                // The item built in onCreate carries no Quantity, so with a response the stock
                // limit comes from the price entry instead.
                if (response != null) {
                    if (quantity < response.price.get(position).quantity) {
                        quantity++;
                        count.setText(String.format(Locale.getDefault(), "%d шт.", quantity));
                        price.setText(String.format(Locale.getDefault(), "Сумма: %d руб.",
                                quantity * itemMobile.Price.intValue()));
                    }
                } else {
                    // Example: with a Quantity of 3, taps raise the count to 2 and then 3, and
                    // further taps are ignored.
                    if (quantity < itemMobile.Quantity.intValue()) {
                        quantity++;
                        count.setText(String.format(Locale.getDefault(), "%d шт.", quantity));
                        price.setText(String.format(Locale.getDefault(), "Сумма: %d руб.",
                                quantity * itemMobile.Price.intValue()));
                    }
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.addToBasket:
                // The dialog closes even when no listener is set, in which case nothing is added.
                addToBasket();
                dismiss();
                break;
        }
    }

    public void setiInsertToBasketDialog(IInsertToBasketDialog iInsertToBasketDialog) {
        this.iInsertToBasketDialog = iInsertToBasketDialog;
    }

    private void addToBasket() {
        // Hides the keyboard opened for the comment field before handing off the result.
        Utils.hideSoftInput(comment);
        if (iInsertToBasketDialog != null) {
            if (response != null) {
                iInsertToBasketDialog.insertToBasket(response.product, response.price.get(position), quantity, comment.getText().toString());
            } else {
                // The no-change checkbox is read only on this path, because the response overload
                // has no parameter for it.
                iInsertToBasketDialog.insertToBasket(itemMobile, quantity, comment.getText().toString(), noChange.isChecked());
            }
        }
    }

}
