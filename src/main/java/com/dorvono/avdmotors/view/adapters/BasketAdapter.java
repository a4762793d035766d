/*
 * Each row's buttons and text field act on the LMBAvdBasketItemMobile it shows, which is the same
 * object held in result. The list held here therefore reflects a change before the server answers.
 * Listeners are set anew on every bind, replacing those of whatever item a recycled row showed
 * before. Server calls go only through the IBasketAdapter listener, which may be absent.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;

import java.util.Locale;

/**
 * RecyclerView adapter over the basket lines. A line's quantity (−/+) and comment (keyboard
 * Done) are changed on the item itself and then sent through editItemInBasket; a deleted line is
 * sent through deleteItemInBasket. After either, the basket screen gets the list anew from the server.
 */
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Held by reference, not copied; the row handlers change its items in place.
	 */
	private LMBAvdBasketItemResultMobile result;

	/**
	 * Optional. While it is null, quantity and comment edits stay local and delete taps do
	 * nothing.
	 */
	private IBasketAdapter iBasketAdapter;

	public interface IBasketAdapter {
		void deleteItemInBasket(LMBAvdBasketItemMobile item);
		void editItemInBasket(LMBAvdBasketItemMobile item);
	}

	public BasketAdapter(LMBAvdBasketItemResultMobile result) {
		this.result = result;
	}

	public void setiBasketAdapter(IBasketAdapter iBasketAdapter) {
		this.iBasketAdapter = iBasketAdapter;
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_basket, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof ViewHolder) {
			final ViewHolder holder = (ViewHolder) viewHolder;
			// Declared final so the listeners below capture this position's item, not whatever the
			// row shows later.
			final LMBAvdBasketItemMobile item = result.BasketItem.get(position);

			// "Catalog Number" with the catalog coloured, then the part name on the next line.
			Spannable span = new SpannableString(String.format(Locale.getDefault(), "%s %s\n%s",
					item.CatalogName, item.ItemNumber, item.ItemName));
			// The span covers characters 0 to CatalogName.length(). For "ABC 123\nFilter" it
			// colours only "ABC". CatalogName must be non-null here.
			span.setSpan(new ForegroundColorSpan(AvdApp.getContext().getResources().getColor(R.color.color_4)), 0,
					item.CatalogName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.name.setText(span);

			String info = String.format(Locale.getDefault(), "Поставщик: %s, %s\nСрок: %s\nЦена: %s ₽",
					item.SupplierName, item.Region, item.Period, item.Price);
			// A non-zero OnlyThis adds an extra line, using the same test that
			// Model.editItemInBasket applies.
			if (item.OnlyThis != null && item.OnlyThis != 0)
				info += "\nБез замены";
			holder.info.setText(info);

			// Quantity is formatted with %d, so it must hold an integer value.
			holder.count.setText(String.format(Locale.getDefault(), "%d шт.", item.Quantity));
			holder.comment.setText(item.Comment);

			holder.dec.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The lower bound is 1; removing a line is what delete is for.
					if (item.Quantity > 1) {
						// For example, 3 becomes 2 and is sent, while at 1 the tap does nothing.
						item.Quantity--;
						holder.count.setText(String.format(Locale.getDefault(), "%d шт.", item.Quantity));
						editItemInBasket(item);
					}
				}
			});
			holder.add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// There is no upper bound, and each tap sends one edit request.
					item.Quantity++;
					holder.count.setText(String.format(Locale.getDefault(), "%d шт.", item.Quantity));
					editItemInBasket(item);
				}
			});
			holder.comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						Utils.hideSoftInput(v);
						// The comment reaches the item only on the Done action; text typed without
						// it is not stored.
						item.Comment = v.getText().toString();
						editItemInBasket(item);
						// Returning true consumes Done, and any other action returns false for
						// default handling.
						return true;
					}
					return false;
				}
			});
			holder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Nothing is removed from result here; only the listener is told.
					if (iBasketAdapter != null)
						iBasketAdapter.deleteItemInBasket(item);
				}
			});
		}
	}

	/**
	 * Shared by the −, + and Done handlers. A null listener makes it a no-op.
	 */
	private void editItemInBasket(LMBAvdBasketItemMobile item) {
		if (iBasketAdapter != null)
			iBasketAdapter.editItemInBasket(item);
	}

	@Override
	public int getItemCount() {
		// BasketItem must be non-null, since both the count and each bind read it directly.
		return result.BasketItem.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.name)    TextView name;
		@BindView(R.id.info)    TextView info;
		@BindView(R.id.dec)     TextView dec;
		@BindView(R.id.count)   TextView count;
		@BindView(R.id.add)     TextView add;
		@BindView(R.id.comment) EditText comment;
		@BindView(R.id.delete)  TextView delete;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
