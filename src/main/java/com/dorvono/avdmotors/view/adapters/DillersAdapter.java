package com.dorvono.avdmotors.view.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;

/**
 * RecyclerView adapter over the dealer items in result. The rows are made and filled by a
 * DillersListAdapter over the same result, so they look and behave as that list's rows: a tap on
 * the title opens or closes the details.
 */
public class DillersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private DillersListAdapter rows;

	public DillersAdapter(LMBAvdGetDealerItemResultMobile result) {
		rows = new DillersListAdapter(result);
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// Without a view to reuse, DillersListAdapter inflates item_dealler and keeps the row's
		// holder in its tag. Row 0 is filled here only because getView needs a position; the
		// holder is filled again for its own position in onBindViewHolder.
		return new RecyclerView.ViewHolder(rows.getView(0, null, viewGroup)) {
		};
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		rows.getView(position, viewHolder.itemView, null);
	}

	@Override
	public int getItemCount() {
		return rows.getCount();
	}
}
