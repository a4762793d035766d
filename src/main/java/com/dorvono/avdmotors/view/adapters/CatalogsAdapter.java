/*
 * Holds the lookup result and reads its AvdCatalogsItemsMobile list directly for both the count
 * and the rows, so that list must be non-null. Each bind sets a click listener on the whole row
 * that carries that row's catalog item.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;

/**
 * RecyclerView adapter listing the catalogs found for a number, one row per catalog and part
 * name. A tap on a row is passed to the listener.
 */
public class CatalogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private LMBAvdGetCatalogsListResultMobile result;

	/**
	 * Optional; while it is null, taps on rows are ignored.
	 */
	private ICatalogsAdapter iCatalogsAdapter;

	public interface ICatalogsAdapter {
		void onCatalogItemClick(LMBAvdCatalogsItemMobile item);
	}

	public CatalogsAdapter(LMBAvdGetCatalogsListResultMobile result) {
		this.result = result;
	}

	public void setiCatalogsAdapter(ICatalogsAdapter iCatalogsAdapter) {
		this.iCatalogsAdapter = iCatalogsAdapter;
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_catalog, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) viewHolder;
			// Declared final so the click listener captures this position's item.
			final LMBAvdCatalogsItemMobile item = result.AvdCatalogsItemsMobile.get(position);

			holder.catalog.setText(item.CatalogName);
			holder.part.setText(item.ItemName);

			// Set on every bind, replacing the listener of whatever item a recycled row showed
			// before.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (iCatalogsAdapter != null)
						iCatalogsAdapter.onCatalogItemClick(item);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// The row count is the list's size, so an empty result shows no rows.
		return result.AvdCatalogsItemsMobile.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.catalog) TextView catalog;
		@BindView(R.id.part)    TextView part;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
