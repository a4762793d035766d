/*
 * Shows delivery types from a web-service result as a single-choice RecyclerView list, reusing the
 * dealer row layout. Each row shows the type's name in bold with its description on the next line,
 * plus a check mark on the selected row. setSelected and the check-image click both change the one
 * selected field, and every row is then rebound so only one mark shows.
 */
package com.dorvono.avdmotors.view.adapters;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDeliveryTypeItemMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;

import java.util.Locale;

public class GetDeliveryTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private LMBGetDeliveryTypeResult result;
	
	private int selected = RecyclerView.NO_POSITION;
	
	public GetDeliveryTypeAdapter(LMBGetDeliveryTypeResult result) {
		this.result = result;
	}
	
	public int getSelected() {
		return selected;
	}
	
	/**
	 * Indices at or past the list size are dropped. A negative value such as NO_POSITION is kept
	 * and leaves every row unchecked.
	 */
	public void setSelected(int selected) {
		if (selected < result.GetDeliveryTypeItem.size()) {
			this.selected = selected;
			notifyItemRangeChanged(0, result.GetDeliveryTypeItem.size());
		}
	}
	
	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_get_dealer, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) viewHolder;
			
			// For name "Courier" and description "1-2 days" the text is "Courier\n1-2 days", and
			// bold covers indices 0 to 7, which is the name only.
			Spannable span = new SpannableString(String.format(Locale.getDefault(), "%s\n%s", result.GetDeliveryTypeItem.get(position).name, result.GetDeliveryTypeItem.get(position).description));
			span.setSpan(new StyleSpan(Typeface.BOLD), 0, result.GetDeliveryTypeItem.get(position).name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			holder.title.setText(span);
			
			if (selected == position) {
				holder.check.setImageDrawable(AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black));
			} else {
				holder.check.setImageDrawable(null); // Чтобы скрыть ImageView
			}
			
			// The handler reads the index back from the tag, so a recycled check view reports the
			// row it was last bound to.
			holder.check.setTag(position);
			holder.check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selected = (int) v.getTag();
					notifyItemRangeChanged(0, result.GetDeliveryTypeItem.size());
				}
			});
		}
	}
	
	@Override
	public int getItemCount() {
		return result.GetDeliveryTypeItem.size();
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.title) TextView title;
		@BindView(R.id.check) ImageView check;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
