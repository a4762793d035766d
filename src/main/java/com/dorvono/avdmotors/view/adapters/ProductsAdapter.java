/*
 * A RecyclerView adapter that shows a paged product list. init replaces the list with a first page
 * and its page size, add appends later pages, and getCurrentPage turns the list length into a
 * zero-based page index. Each row shows an image loaded by Glide from a fixed host plus the item's
 * photo path, along with the brand, the name and the price with a ruble sign. Tapping a row passes
 * its product to the listener set through setiProductsAdapter.
 */
package com.dorvono.avdmotors.view.adapters;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.Products;

import java.util.ArrayList;
import java.util.Locale;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemsPerPage;
    /**
     * Starts empty so getItemCount and getCurrentPage work before any data arrives.
     */
    private ArrayList<ProductItem> items = new ArrayList<>();
    private IProductsAdapter iProductsAdapter;
    private Typeface roboto;

    public void init(Products products) {
        if (products != null && products.items != null) {
            // Keeps the given list object itself, so later add calls append into the items list of
            // this Products.
            items = products.items;
            // Only init sets the page size; add keeps the size from the first page.
            itemsPerPage = products.itemsPerPage;
            this.notifyDataSetChanged();
        }
    }

    public void add(Products products) {
        if (products != null && products.items != null) {
            items.addAll(products.items);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Worked example: with itemsPerPage 20, 40 items give (40 - 1) / 20 = 1 and 41 items give 2.
     * An empty list returns 0 without dividing.
     */
    public int getCurrentPage() {
        if (items.size() == 0)
            return 0;
        else
            return (items.size() - 1) / itemsPerPage;
    }

    public interface IProductsAdapter {
        void onBasketClick(ProductItem productItem);
    }

    public void setiProductsAdapter(IProductsAdapter iProductsAdapter) {
        this.iProductsAdapter = iProductsAdapter;
    }

    public ProductsAdapter(ArrayList<ProductItem> items) {
        if (items != null)
            this.items = items;
        // The font is loaded from the app assets once per adapter.
        roboto = Typeface.createFromAsset(AvdApp.getContext().getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder casts the item_product root to LinearLayout, so that layout's root must be
        // one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            Glide.with(AvdApp.getContext()).load(String.format(Locale.getDefault(), "%s%s", "https://www.partsstore.example", items.get(position).photo)).into(viewHolder.image);
            viewHolder.title.setText(items.get(position).brand);
            // Concatenating with "" turns a null name into the text "null".
            String description = "" + items.get(position).name;
            viewHolder.description.setText(description);
            viewHolder.price.setText(String.format(Locale.getDefault(), "%s₽", items.get(position).price));

            // The position is stored as a tag so the click handler can look up the item. It is
            // reset on every bind, so a recycled row reports the item it currently shows.
            viewHolder.root.setTag(position);
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    // Clicks made before a listener is set are ignored.
                    if (iProductsAdapter != null)
                        iProductsAdapter.onBasketClick(items.get(pos));
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.basket)
        ImageView basket;

        /**
         * The whole row is the click target, not the basket image.
         */
        public LinearLayout root;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            root = (LinearLayout) view;
        }
    }
}
