/*
 * Shows a single-choice list of dealers in a RecyclerView, built from the GetDealerItem list of a
 * web-service result. The constructor sorts that list in place by region, so the caller's result
 * object also sees the new order. Each bound row shows a region line colored with color_4, the
 * dealer name below it, and a check mark on the selected row only. setSelected, getSelected and
 * the check-image click handler share one selected index, and any change rebinds every row so the
 * earlier mark is cleared.
 */
package com.dorvono.avdmotors.view.adapters;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class GetDealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private LMBAvdGetDealerItemResultMobile result;
	
	/**
	 * Index of the chosen row, or RecyclerView.NO_POSITION (-1) when nothing is chosen. No row
	 * matches -1, so no check mark shows.
	 */
	private int selected = RecyclerView.NO_POSITION;
	
	public GetDealerAdapter(LMBAvdGetDealerItemResultMobile result) {
		this.result = result;
		sort();
	}


	private void sort(){
		
		
		Collections.sort(this.result.GetDealerItem,new Comparator<LMBAvdGetDealerItemMobile>(){
			@Override
			public int compare(LMBAvdGetDealerItemMobile dealer1, LMBAvdGetDealerItemMobile dealer2) {
				
				
				
				
				// Each key is the first line of the first comma-separated part of reg_name after
				// the HTML is rendered; for example, "Moscow<br>North,South" gives "Moscow". Keys
				// are compared with String.compareTo, so the order is case-sensitive by character
				// code. An item whose reg_name splits into no parts keeps the empty key and sorts
				// first.
				String  key1="";
				String  key2="";
				if (dealer1.reg_name.split(",").length > 0) {
					String[] parts=dealer1.reg_name.split(",");
					ArrayList<String> strings = new ArrayList<>();

					for (int i = 0; i < 1; i++) {

						if (stripHtml(parts[i]).contains("\n")) {
							strings.add(stripHtml(parts[i]).substring(0, stripHtml(parts[i]).indexOf("\n")).trim());
							strings.add(stripHtml(parts[i]).substring(stripHtml(parts[i]).indexOf("\n") + 1).trim());
						} else {
							strings.add(stripHtml(parts[i]).trim());
						}
						key1=strings.get(0);
					}
				}

				if (dealer2.reg_name.split(",").length > 0) {
					String[] parts=dealer2.reg_name.split(",");
					ArrayList<String> strings = new ArrayList<>();
					for (int i = 0; i < 1; i++) {

						if (stripHtml(parts[i]).contains("\n")) {
							strings.add(stripHtml(parts[i]).substring(0, stripHtml(parts[i]).indexOf("\n")).trim());
							strings.add(stripHtml(parts[i]).substring(stripHtml(parts[i]).indexOf("\n") + 1).trim());
						} else {
							strings.add(stripHtml(parts[i]).trim());
						}
						key2=strings.get(0);
					}
				}


				return key1.compareTo(key2);
			}
		});
	}
	
	public int getSelected() {
		return selected;
	}
	
	/**
	 * Indices at or past the list size are ignored. Negative values such as NO_POSITION pass the
	 * check and clear the mark.
	 */
	public void setSelected(int selected) {
		if (selected < result.GetDealerItem.size()) {
			this.selected = selected;
			notifyItemRangeChanged(0, result.GetDealerItem.size());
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


			holder.title.setText(formatItem(position));
			
			if (selected == position) {
				holder.check.setImageDrawable(AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black));
			} else {
				holder.check.setImageDrawable(null); // Чтобы скрыть ImageView
			}
			
			// The click handler reads the index back from the tag, so the check view itself
			// carries the row it was last bound to.
			holder.check.setTag(position);
			holder.check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selected = (int) v.getTag();
					notifyItemRangeChanged(0, result.GetDealerItem.size());
				}
			});
		}
	}

	/**
	 * Renders HTML to plain text. On Android N and later it uses the legacy mode flag, because the
	 * single-argument fromHtml is deprecated there.
	 */
	public String stripHtml(String html) {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
			return Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY).toString();
		} else {
			return Html.fromHtml(html).toString();
		}
	}
	@SuppressLint("DefaultLocale")
	private Spannable formatItem(int position) {
		Spannable span = new SpannableString("");
		
		// Each comma part is rendered and, if it holds a line break, split once at the first
		// break. For name "AVD" and reg_name "Moscow<br>North,South" the strings are Moscow, North
		// and South, which give "Moscow\nNorth, South AVD". A reg_name of "Moscow" alone gives
		// "Moscow AVD". In both cases the first string is colored.
		if (result.GetDealerItem.get(position).reg_name.split(",") != null && result.GetDealerItem.get(position).reg_name.split(",").length > 0) {
			String[] parts = result.GetDealerItem.get(position).reg_name.split(",");
			ArrayList<String> strings = new ArrayList<>();
			for (int i = 0; i < parts.length; i++) {

				if (stripHtml(parts[i]).contains("\n")) {
					strings.add(stripHtml(parts[i]).substring(0, stripHtml(parts[i]).indexOf("\n")).trim());
					strings.add(stripHtml(parts[i]).substring(stripHtml(parts[i]).indexOf("\n") + 1).trim());
				} else {
					strings.add(stripHtml(parts[i]).trim());
				}
			}

			if (strings.size() == 1) {
				span = new SpannableString(String.format(Locale.getDefault(), "%s %s", strings.get(0), result.GetDealerItem.get(position).name));
			} else {
				String names="";
				for (int i=1;i<strings.size();i++){
					names+=strings.get(i);

					if (i<strings.size()-1) names+=", ";
				}
				names+=" "+result.GetDealerItem.get(position).name;


				span = new SpannableString(String.format(Locale.getDefault(), "%s\n%s", strings.get(0), names));
			}
			
			span.setSpan(new ForegroundColorSpan(AvdApp.getContext().getResources().getColor(R.color.color_4)), 0, strings.get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		return span;
	}
	
	@Override
	public int getItemCount() {
		return result.GetDealerItem.size();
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
