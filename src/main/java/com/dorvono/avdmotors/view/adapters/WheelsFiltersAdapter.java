/*
 * Feeds a list with filter groups read from the shared WheelsFilters instance. Row 0 always shows
 * the brand list, and each later row shows one entry of filters.filters. Every getView rebuilds
 * the row's value lines from scratch. A collapsed group with more than three values shows only the
 * first three plus a "more" link. Taps on a check icon or on "more" change state in WheelsFilters
 * and then call notifyDataSetChanged. The list then redraws from that state, so the adapter keeps
 * no selection state of its own.
 */
package com.dorvono.avdmotors.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.BrandItem;
import com.dorvono.avdmotors.model.FilterItem;
import com.dorvono.avdmotors.model.ValueItem;
import com.dorvono.avdmotors.model.WheelsFilters;

public class WheelsFiltersAdapter extends BaseAdapter{



    @Override
    public int getCount() {
        // The extra row is the brand group at position 0, placed ahead of the filters. For
        // example, 4 filters give 5 rows; with no filters the list still shows the brand row.
        return WheelsFilters.getInstance().filters.filters.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the whole brand list, not a single item. Other positions are shifted
        // down by one to index filters.filters.
        if (position==0) {
            return WheelsFilters.getInstance().filters.brands;
        }else
            return WheelsFilters.getInstance().filters.filters.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are disabled as list items, so tapping the row itself does nothing. Only the check
        // icons and "more" links inside a row respond.
        return false;
    }

    public void update(){
        // Lets outside code redraw the list after changing WheelsFilters state directly.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its holder in its tag, set when it was first inflated
        // below. This skips the view lookups.
        if (convertView!=null)
            holder=(ViewHolder) convertView.getTag();
        else {
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        if (position==0){
            holder.title.setText("Производитель");
            // A recycled row may still hold value lines from another group. Without clearing, old
            // lines would pile up under the new ones.
            holder.layoutValues.removeAllViews();
            if (WheelsFilters.getInstance().filters.brandsExpanded){
                for (int i=0;i<WheelsFilters.getInstance().filters.brands.size();i++){
                    LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                    ImageView check=layout.findViewById(R.id.check);
                    TextView title=layout.findViewById(R.id.title);
                    // The check mark is drawn only for selected brands. Passing null also removes
                    // a mark left on a reused view.
                    check.setImageDrawable(WheelsFilters.getInstance().isBrandChecked(WheelsFilters.getInstance().filters.brands.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                    // The brand is stored on the icon so the listener can tell which brand was
                    // tapped without capturing the loop index.
                    check.setTag(WheelsFilters.getInstance().filters.brands.get(i));
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WheelsFilters.getInstance().checkBrand((BrandItem) v.getTag());
                            // Redrawing the whole list rebuilds every row, which shows the changed
                            // check state.
                            notifyDataSetChanged();
                        }
                    });
                    title.setText(WheelsFilters.getInstance().filters.brands.get(i).name);
                    holder.layoutValues.addView(layout);
                }
            }else {
                // Collapsed groups with more than three brands show only the first three plus a
                // "more" link. With 5 brands, that means 3 lines and the link. With 3 or fewer,
                // every brand is listed and no link appears, since nothing is hidden.
                if (WheelsFilters.getInstance().filters.brands.size()>3){
                    for (int i=0;i<3;i++){
                        LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                        ImageView check=layout.findViewById(R.id.check);
                        TextView title=layout.findViewById(R.id.title);
                        check.setImageDrawable(WheelsFilters.getInstance().isBrandChecked(WheelsFilters.getInstance().filters.brands.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                        check.setTag(WheelsFilters.getInstance().filters.brands.get(i));
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WheelsFilters.getInstance().checkBrand((BrandItem) v.getTag());
                                notifyDataSetChanged();
                            }
                        });
                        title.setText(WheelsFilters.getInstance().filters.brands.get(i).name);
                        holder.layoutValues.addView(layout);
                    }
                    TextView more=(TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_more,holder.layoutValues,false);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the brand group's expanded flag. After the redraw, the
                            // brandsExpanded branch above lists every brand.
                            WheelsFilters.getInstance().toggleBrandsExpand();
                            notifyDataSetChanged();
                        }
                    });
                    holder.layoutValues.addView(more);
                }else {
                    // Brand count is three or fewer here, so listing all of them matches the
                    // expanded view, minus the "more" link.
                    for (int i=0;i<WheelsFilters.getInstance().filters.brands.size();i++){
                        LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                        ImageView check=layout.findViewById(R.id.check);
                        TextView title=layout.findViewById(R.id.title);
                        check.setImageDrawable(WheelsFilters.getInstance().isBrandChecked(WheelsFilters.getInstance().filters.brands.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                        check.setTag(WheelsFilters.getInstance().filters.brands.get(i));
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WheelsFilters.getInstance().checkBrand((BrandItem) v.getTag());
                                notifyDataSetChanged();
                            }
                        });
                        title.setText(WheelsFilters.getInstance().filters.brands.get(i).name);
                        holder.layoutValues.addView(layout);
                    }
                }
            }
        }else {
            // List position minus one gives the index into filters.filters, because row 0 belongs
            // to brands.
            holder.title.setText(WheelsFilters.getInstance().filters.filters.get(position-1).name);
            holder.layoutValues.removeAllViews();
            // Each filter group has its own expanded flag, so groups open and close independently
            // of each other and of the brands.
            if (WheelsFilters.getInstance().filters.filters.get(position-1).expanded){
                for (int i=0;i<WheelsFilters.getInstance().filters.filters.get(position-1).values.size();i++){
                    LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                    ImageView check=layout.findViewById(R.id.check);
                    TextView title=layout.findViewById(R.id.title);
                    // Selection is looked up by the group id and the value id together, so the
                    // same value id in two groups is tracked separately.
                    check.setImageDrawable(WheelsFilters.getInstance().isFilterChecked(WheelsFilters.getInstance().filters.filters.get(position-1).id,WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                    // Groups the filter and the value in one tag, because checkFilter needs both
                    // and a view holds only one tag.
                    FilterValue filterValue=new FilterValue();
                    filterValue.filterItem=WheelsFilters.getInstance().filters.filters.get(position-1);
                    filterValue.valueItem=WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i);
                    check.setTag(filterValue);
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FilterValue filterValue=(FilterValue) v.getTag();
                            // The listener reads its data from the tag, not from position or i.
                            // This way each icon acts on the value it was built for.
                            WheelsFilters.getInstance().checkFilter(filterValue.filterItem,filterValue.valueItem);
                            notifyDataSetChanged();
                        }
                    });
                    title.setText(WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).value);
                    holder.layoutValues.addView(layout);
                }
            }else {
                // Same three-value cutoff as for brands. For example, a filter with 7 values shows
                // 3 lines and a "more" link until it is expanded.
                if (WheelsFilters.getInstance().filters.filters.get(position-1).values.size()>3){
                    for (int i=0;i<3;i++){
                        LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                        ImageView check=layout.findViewById(R.id.check);
                        TextView title=layout.findViewById(R.id.title);
                        check.setImageDrawable(WheelsFilters.getInstance().isFilterChecked(WheelsFilters.getInstance().filters.filters.get(position-1).id,WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                        FilterValue filterValue=new FilterValue();
                        filterValue.filterItem=WheelsFilters.getInstance().filters.filters.get(position-1);
                        filterValue.valueItem=WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i);
                        check.setTag(filterValue);
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FilterValue filterValue=(FilterValue) v.getTag();
                                WheelsFilters.getInstance().checkFilter(filterValue.filterItem,filterValue.valueItem);
                                notifyDataSetChanged();
                            }
                        });
                        title.setText(WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).value);
                        holder.layoutValues.addView(layout);
                    }
                    TextView more=(TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_more,holder.layoutValues,false);
                    // The group id is stored on the link, and the handler unboxes it to int to
                    // choose which group to toggle.
                    more.setTag(WheelsFilters.getInstance().filters.filters.get(position-1).id);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles only this group's expanded flag. The redraw then takes the
                            // expanded branch for this row only.
                            WheelsFilters.getInstance().toggleFilterExpand((int)v.getTag());
                            notifyDataSetChanged();
                        }
                    });
                    holder.layoutValues.addView(more);
                }else {
                    // Three or fewer values: every one is shown, and there is no "more" link.
                    for (int i=0;i<WheelsFilters.getInstance().filters.filters.get(position-1).values.size();i++){
                        LinearLayout layout=(LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_value,holder.layoutValues,false);
                        ImageView check=layout.findViewById(R.id.check);
                        TextView title=layout.findViewById(R.id.title);
                        check.setImageDrawable(WheelsFilters.getInstance().isFilterChecked(WheelsFilters.getInstance().filters.filters.get(position-1).id,WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).id)?AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black):null);
                        FilterValue filterValue=new FilterValue();
                        filterValue.filterItem=WheelsFilters.getInstance().filters.filters.get(position-1);
                        filterValue.valueItem=WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i);
                        check.setTag(filterValue);
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FilterValue filterValue=(FilterValue) v.getTag();
                                WheelsFilters.getInstance().checkFilter(filterValue.filterItem,filterValue.valueItem);
                                notifyDataSetChanged();
                            }
                        });
                        title.setText(WheelsFilters.getInstance().filters.filters.get(position-1).values.get(i).value);
                        holder.layoutValues.addView(layout);
                    }
                }
            }
        }


        // The same view is returned whether it was reused or newly inflated, with its holder
        // already in the tag.
        return convertView;
    }

    /**
     * Caches the row's heading and the container that getView fills with value lines. ButterKnife
     * fills both fields in the constructor.
     */
    class ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layoutValues)
        LinearLayout layoutValues;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Pairs a filter group with one of its values, to be stored as a check icon's tag and read
     * back in its click handler.
     */
    class FilterValue{
        public FilterItem filterItem;
        public ValueItem valueItem;
    }
}
