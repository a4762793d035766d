/*
 * Shows order lines one per row: either every line, or only those whose ItemNumber equals a given
 * number ignoring case. The byNumber flag selects which list getCount, getItem and getView read.
 * Once showByNumber has run, the adapter stays in filtered mode and reads resultByNumber, which
 * that method rebuilds from result on every call.
 */
package com.dorvono.avdmotors.view.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;

public class OrderItemsAdapter extends BaseAdapter {
    private LMBArrayOfAvdOrderItemMobile result;
    /**
     * Holds the elements of result that passed the last filter. It is refreshed only by
     * showByNumber, so later changes to result stay unseen until that method runs again.
     */
    private LMBArrayOfAvdOrderItemMobile resultByNumber = new LMBArrayOfAvdOrderItemMobile();
    private String number;
    private boolean byNumber = false;

    public OrderItemsAdapter(LMBArrayOfAvdOrderItemMobile result) {
        this.result = result;
    }
    public OrderItemsAdapter(LMBArrayOfAvdOrderItemMobile result, String number) {
        this.result = result;
        byNumber = true;
        showByNumber(number);
    }

    /**
     * Matching is whole-string and ignores case: "ab12" keeps a line with ItemNumber "AB12" but
     * not "AB123". A null or empty number copies every line. notifyDataSetChanged then makes the
     * attached list redraw from the new data.
     */
    public void showByNumber(String number){
        this.number = number;
        byNumber = true;
        resultByNumber.clear();
        if(!TextUtils.isEmpty(number)) {
            for (int i = 0; i < result.size(); i++) {
                if (number.equalsIgnoreCase(result.get(i).ItemNumber))
                    resultByNumber.add(result.get(i));
            }
        }else resultByNumber.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(byNumber)
            return resultByNumber.size();
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        if(byNumber)
            return resultByNumber.get(position);
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only one row layout is used, so a recycled view always carries a ViewHolder tag.
        if(convertView != null) {

            holder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_child, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        if(byNumber){
            holder.detailNumber.setText(resultByNumber.get(position).ItemNumber);
            holder.quantity.setText(String.valueOf(resultByNumber.get(position).Quantity));
            holder.buy.setText(String.valueOf(resultByNumber.get(position).QuantityBuyin));
            holder.deny.setText(String.valueOf(resultByNumber.get(position).QuantityDeny));
            // A zero come or done count shows as a blank cell, while zero quantity, buy and deny
            // counts still print as 0.
            holder.come.setText(resultByNumber.get(position).QuantityCome == 0 ? "" : String.valueOf(resultByNumber.get(position).QuantityCome));
            holder.done.setText(resultByNumber.get(position).QuantityDone == 0 ? "" : String.valueOf(resultByNumber.get(position).QuantityDone));
        }else {
            holder.detailNumber.setText(result.get(position).ItemNumber);
            holder.quantity.setText(String.valueOf(result.get(position).Quantity));
            holder.buy.setText(String.valueOf(result.get(position).QuantityBuyin));
            holder.deny.setText(String.valueOf(result.get(position).QuantityDeny));
            holder.come.setText(result.get(position).QuantityCome == 0 ? "" : String.valueOf(result.get(position).QuantityCome));
            holder.done.setText(result.get(position).QuantityDone == 0 ? "" : String.valueOf(result.get(position).QuantityDone));
        }
        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * OrderItemsAdapter$ViewHolder_ViewBinding, so item_order_child must contain all six ids.
     */
    class ViewHolder {
        @BindView(R.id.detailNumber)
        TextView detailNumber;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.buy)
        TextView buy;
        @BindView(R.id.deny)
        TextView deny;
        @BindView(R.id.come)
        TextView come;
        @BindView(R.id.done)
        TextView done;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
