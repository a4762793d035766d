/*
 * Shows each search-history entry as a row with its number and date. It reads the SearchHistory
 * singleton's list on every call and keeps no copy of its own. getView reuses a recycled row
 * through the holder kept in the row's tag, and inflates and binds a new row only when none is
 * offered.
 */
package com.dorvono.avdmotors.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.SearchHistory;
import com.dorvono.avdmotors.model.SearchHistoryItem;

/**
 * ListView adapter over the SearchHistory singleton, read live on every call. Position p is
 * index p of SearchHistory.getItems(), which the fragments' click handlers rely on.
 */
public class SearchHistoryAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		// Because the list is read live, a changed list reaches the ListView only once
		// notifyDataSetChanged is called.
		return SearchHistory.getInstance().getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return SearchHistory.getInstance().getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id moves when entries before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;

		if (view != null) {
			// A recycled row always carries the holder that the else branch put in its tag when
			// the row was inflated.
			holder = (ViewHolder) view.getTag();
		} else {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_history, viewGroup, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}

		SearchHistoryItem item = SearchHistory.getInstance().getItems().get(position);
		holder.number.setText(item.number);
		holder.date.setText(item.date);
		return view;
	}

	class ViewHolder {
		@BindView(R.id.number) TextView number;
		@BindView(R.id.date)   TextView date;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
