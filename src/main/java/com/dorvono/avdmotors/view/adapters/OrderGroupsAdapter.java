/*
 * Groups a flat list of order lines into expandable orders and draws them. The constructor runs
 * buildItems once; it gathers lines that share an OrderNumber under one OrdersGroupItem, which
 * keeps the first line's date and a running sum of Price. Nothing rebuilds the groups later. An
 * expanded group shows a header row, one row per line and a footer with the order comment, so
 * child positions are one ahead of the children list. The four holders cache each row layout's
 * TextViews and are stored as view tags for reuse.
 */
package com.dorvono.avdmotors.view.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.OrderExpandableItem;
import com.dorvono.avdmotors.model.OrdersGroupItem;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;

import java.util.ArrayList;
import java.util.Locale;

public class OrderGroupsAdapter extends BaseExpandableListAdapter {
    private LMBArrayOfAvdOrderItemMobile result;
    /**
     * Groups appear in order of each OrderNumber's first occurrence, and every group built here
     * holds at least one line.
     */
    private ArrayList<OrderExpandableItem> items = new ArrayList<>();

    public OrderGroupsAdapter(LMBArrayOfAvdOrderItemMobile result) {
        this.result = result;
        buildItems();
        Log.d("TAG", "temp");
    }

    /**
     * For each line it searches the groups built so far, so the cost grows with lines times
     * orders. Example: lines A, B, A priced 10, 5 and 2.5 give group A with two children and 12.5
     * added to its price, and group B with one child and 5 added.
     */
    private void buildItems(){
        for (int i = 0; i < result.size(); i++) {
            // Seeds the first group with neither price nor child. The search below then matches it
            // by bill and adds the first line once, so that line is not counted twice.
            if(i == 0){
                OrderExpandableItem order = new OrderExpandableItem();
                order.group = new OrdersGroupItem();
                order.group.date = result.get(i).OrderDate;
                order.group.bill = result.get(i).OrderNumber;
                items.add(order);
            }
            boolean found = false;
            for (int k = 0; k < items.size(); k++) {
                // Bills compare with case-sensitive equals, so numbers that differ only in case
                // form separate groups.
                if(items.get(k).group.bill.equals(result.get(i).OrderNumber)){
                    found = true;
                    items.get(k).group.price += result.get(i).Price.floatValue();
                    items.get(k).children.add(result.get(i));
                    break;
                }
            }
            if(!found){
                OrderExpandableItem order = new OrderExpandableItem();
                order.group = new OrdersGroupItem();
                order.group.date = result.get(i).OrderDate;
                order.group.bill = result.get(i).OrderNumber;
                order.group.price += result.get(i).Price.floatValue();
                order.children.add(result.get(i));
                items.add(order);
            }
        }

    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Adds two rows: position 0 is the header, 1..n the lines and n+1 the footer. For example,
        // 3 lines give 5 rows with the footer at 4.
        return items.get(groupPosition).children.size() + 2;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Subtracting one skips the header row; this is only valid for line positions 1..n.
        return items.get(groupPosition).children.get(childPosition -1);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderViewHolder holder;
        // Groups use a single layout, so a recycled group view always carries the
        // GroupHeaderViewHolder tag set below.
        if(convertView != null) {
            holder = (GroupHeaderViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_group_header, parent, false);
            holder = new GroupHeaderViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.titleDate.setText(items.get(groupPosition).group.date);
        holder.billNumber.setText(items.get(groupPosition).group.bill);
        // Prints two decimals in the device locale, e.g. 15.75, or 15,75 where a comma is the
        // decimal mark.
        holder.price.setText(String.format(Locale.getDefault(), "%.02f", items.get(groupPosition).group.price));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view may come from any of the three child layouts. Each branch
        // therefore reuses it only when its tag is the matching holder type, and inflates a fresh
        // row otherwise. The header branch sets no text.
        if(childPosition == 0) { //HEADER
            ChildHeaderViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ChildHeaderViewHolder) {
                holder = (ChildHeaderViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_child_header, parent, false);
                holder = new ChildHeaderViewHolder(convertView);
                convertView.setTag(holder);
            }
        }else
        if(childPosition == items.get(groupPosition).children.size() + 1) { //FOOTER
            // Matches the last row, n+1, where n is the number of lines in the group.
            ChildFooterViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ChildFooterViewHolder) {
                holder = (ChildFooterViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_child_footer, parent, false);
                holder = new ChildFooterViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Takes the comment from the group's first line, which always exists since buildItems
            // gives every group a child. OrderInfo of later lines is not shown.
            holder.comment.setText(String.format(Locale.getDefault(), "Комментарий к заказу: %s", items.get(groupPosition).children.get(0).OrderInfo));
        }else
        {
            ChildItemViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ChildItemViewHolder) {
                holder = (ChildItemViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_child, parent, false);
                holder = new ChildItemViewHolder(convertView);
                convertView.setTag(holder);
            }
            // childPosition - 1 maps the row back into the lines list, past the header.
            holder.detailNumber.setText(items.get(groupPosition).children.get(childPosition - 1).ItemNumber);
            holder.quantity.setText(String.valueOf(items.get(groupPosition).children.get(childPosition - 1).Quantity));
            holder.buy.setText(String.valueOf(items.get(groupPosition).children.get(childPosition - 1).QuantityBuyin));
            holder.deny.setText(String.valueOf(items.get(groupPosition).children.get(childPosition - 1).QuantityDeny));
            holder.come.setText(String.valueOf(items.get(groupPosition).children.get(childPosition - 1).QuantityCome));
            holder.done.setText(String.valueOf(items.get(groupPosition).children.get(childPosition - 1).QuantityDone));

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHeaderViewHolder {
        @BindView(R.id.titleDate)
        TextView titleDate;
        @BindView(R.id.billNumber)
        TextView billNumber;
        @BindView(R.id.price)
        TextView price;

        public GroupHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    class ChildHeaderViewHolder {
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

        public ChildHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildItemViewHolder {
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

        public ChildItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildFooterViewHolder {
        @BindView(R.id.comment)
        TextView comment;

        public ChildFooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
