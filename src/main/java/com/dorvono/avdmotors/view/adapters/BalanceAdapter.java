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
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * RecyclerView adapter over the balance lines: date, document number, comment, sum and the
 * debit/credit mark of each.
 */
public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private LMBAvdBalanceItemResultMobile result;

	public BalanceAdapter(LMBAvdBalanceItemResultMobile result) {
		this.result = result;
	}

	/**
	 * The plain sum of the lines' Sum. DebitKredit is a free string whose values nothing in the
	 * code names, so no sign is taken from it: each Sum counts as it comes.
	 */
	public double calcBalance() {
		BigDecimal balance = BigDecimal.ZERO;
		for (LMBAvdBalanceItemMobile item : result.BalanceItem) {
			balance = balance.add(item.Sum);
		}
		return balance.doubleValue();
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_balance, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) viewHolder;
			LMBAvdBalanceItemMobile item = result.BalanceItem.get(position);

			holder.dateDoc.setText(item.DateDoc);
			holder.numberDoc.setText(String.format(Locale.getDefault(), "№ %s", item.NumberDoc));
			holder.sum.setText(String.format(Locale.getDefault(), "%.02f р.", item.Sum));
			holder.comment.setText(item.Comment);
			holder.debitKredit.setText(item.DebitKredit);
		}
	}

	@Override
	public int getItemCount() {
		return result.BalanceItem.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.dateDoc)     TextView dateDoc;
		@BindView(R.id.numberDoc)   TextView numberDoc;
		@BindView(R.id.sum)         TextView sum;
		@BindView(R.id.comment)     TextView comment;
		@BindView(R.id.debitKredit) TextView debitKredit;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
