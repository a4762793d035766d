package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * RecyclerView adapter over the offers for the searched number followed by the offers for its
 * crosses. Sorting by price or by delivery days reorders each of the two groups on its own, so
 * the original offers stay on top. A tap on a row or on its basket icon asks the listener for the
 * insert-to-basket screen.
 */
public class PartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private ArrayList<LMBAvdPriceItemMobile3> original = new ArrayList<>();
	private ArrayList<LMBAvdPriceItemMobile3> crosses = new ArrayList<>();

	/**
	 * 0 means not sorted by this column, 1 ascending, -1 descending. Only one column is sorted at
	 * a time.
	 */
	private int sortPrice = 0;
	private int sortDays = 0;

	private IPartsAdapter iPartsAdapter;

	public interface IPartsAdapter {
		void showInsertToBasketDialog(LMBAvdPriceItemMobile3 priceItem);
	}

	/**
	 * Either list may be null. The items are copied, so sorting leaves the callers' lists as they
	 * are.
	 */
	public PartsAdapter(LMBArrayOfAvdPriceItemMobile3 original, LMBArrayOfAvdPriceItemMobile3 crosses) {
		if (original != null)
			this.original.addAll(original);
		if (crosses != null)
			this.crosses.addAll(crosses);
	}

	public void setiPartsAdapter(IPartsAdapter iPartsAdapter) {
		this.iPartsAdapter = iPartsAdapter;
	}

	/**
	 * The first toggle sorts ascending, each next one flips the order.
	 */
	public void toggleSortPrice() {
		sortPrice = sortPrice == 1 ? -1 : 1;
		sortDays = 0;
		sort(new Comparator<LMBAvdPriceItemMobile3>() {
			@Override
			public int compare(LMBAvdPriceItemMobile3 o1, LMBAvdPriceItemMobile3 o2) {
				return sortPrice * o1.Price.compareTo(o2.Price);
			}
		});
	}

	public int getSortPrice() {
		return sortPrice;
	}

	public void toggleSortDays() {
		sortDays = sortDays == 1 ? -1 : 1;
		sortPrice = 0;
		sort(new Comparator<LMBAvdPriceItemMobile3>() {
			@Override
			public int compare(LMBAvdPriceItemMobile3 o1, LMBAvdPriceItemMobile3 o2) {
				return sortDays * o1.SupplierPeriod.compareTo(o2.SupplierPeriod);
			}
		});
	}

	public int getSortDays() {
		return sortDays;
	}

	private void sort(Comparator<LMBAvdPriceItemMobile3> comparator) {
		Collections.sort(original, comparator);
		Collections.sort(crosses, comparator);
		notifyDataSetChanged();
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buy_1, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) viewHolder;
			final LMBAvdPriceItemMobile3 item = position < original.size() ? original.get(position) : crosses.get(position - original.size());

			// A cross is another number, so its row also names the catalog and the number.
			if (position < original.size())
				holder.supplier.setText(item.SupplierName);
			else
				holder.supplier.setText(String.format(Locale.getDefault(), "%s\n%s %s", item.SupplierName, item.CatalogName, item.ItemNumber));
			holder.quantity.setText(String.format(Locale.getDefault(), "%d шт.", item.Quantity));
			holder.days.setText(String.format(Locale.getDefault(), "%d дн.", item.SupplierPeriod));
			holder.price.setText(String.format(Locale.getDefault(), "%s ₽", item.Price.toString()));

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (iPartsAdapter != null)
						iPartsAdapter.showInsertToBasketDialog(item);
				}
			};
			holder.itemView.setOnClickListener(listener);
			holder.basket.setOnClickListener(listener);
		}
	}

	@Override
	public int getItemCount() {
		return original.size() + crosses.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.supplier) TextView supplier;
		@BindView(R.id.quantity) TextView quantity;
		@BindView(R.id.days)     TextView days;
		@BindView(R.id.price)    TextView price;
		@BindView(R.id.basket)   ImageView basket;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
