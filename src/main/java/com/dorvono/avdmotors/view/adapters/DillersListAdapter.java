/*
 * Fills a plain ListView with dealer entries from the GetDealerItem list of a web-service result.
 * getView reuses a row when one is passed in and keeps that row's ViewHolder in the view's tag.
 * Each bind writes the dealer's text into the row and opens or closes its detail section according
 * to the item's expanded flag. Tapping the title flips that flag on the data item and opens or
 * closes the section, so the open state stays with the dealer when rows are recycled.
 */
package com.dorvono.avdmotors.view.adapters;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;

import java.util.Locale;

public class DillersListAdapter extends BaseAdapter {
	private LMBAvdGetDealerItemResultMobile result;
	
	public DillersListAdapter(LMBAvdGetDealerItemResultMobile result) {
		this.result = result;
	}

	@Override
	public int getCount() {
		return result.GetDealerItem.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		
		// A recycled row already carries its holder in its tag, so the view lookups run once per
		// inflated row, not once per bind.
		if (view != null) {
			holder = (ViewHolder) view.getTag();
		} else {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dealler, viewGroup, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}
		
		holder.onBindViewHolder(position);
		return view;
	}
	
	class ViewHolder implements View.OnClickListener {
		@BindView(R.id.title)      TextView title;
		@BindView(R.id.expandable) ExpandableRelativeLayout expandable;
		@BindView(R.id.address)    TextView address;
		@BindView(R.id.phone)      TextView phone;
		@BindView(R.id.mail)       TextView mail;
		@BindView(R.id.workTime)   TextView workTime;
		
		/**
		 * Holds the position last bound to this holder. onClick uses it to find which data item to
		 * toggle, so it must be refreshed on every bind.
		 */
		private int position;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
		
		@SuppressLint("DefaultLocale")
		public void onBindViewHolder(int position) {
			this.position = position;
			
			// String.format turns the HTML-rendered region into plain text, so only its characters
			// survive. For name "AVD" and region "Moscow" the title is "AVD\n\nMoscow" (11
			// characters), and the underline runs from index 3 to 11, covering the blank line and
			// the region.
			Spannable span = new SpannableString(String.format(Locale.getDefault(), "%s\n\n%s", result.GetDealerItem.get(position).name, Html.fromHtml(result.GetDealerItem.get(position).reg_name)));
			span.setSpan(new UnderlineSpan(), result.GetDealerItem.get(position).name.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			title.setText(span);
			address.setText(result.GetDealerItem.get(position).fiz_adress);
			phone.setText(Html.fromHtml(result.GetDealerItem.get(position).phone));
			mail.setText(result.GetDealerItem.get(position).mail);
			workTime.setText(Html.fromHtml(result.GetDealerItem.get(position).sched));
			
			if (result.GetDealerItem.get(position).expanded) {
				expandable.expand();
			} else {
				expandable.collapse();
			}
			
			title.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.title:
					result.GetDealerItem.get(position).expanded = !result.GetDealerItem.get(position).expanded;
					if (result.GetDealerItem.get(position).expanded) {
						expandable.expand();
					} else {
						expandable.collapse();
					}
					break;
			}
		}
	}
}
