/*
 * A ListView adapter that draws the tire filter panel from the TiresFilters singleton and keeps no
 * data of its own. Row 0 is the brand group, and each later row is one filter with its values. On
 * every getView a row rebuilds its value views: a check icon and a title for each value, or, when
 * the group is collapsed and has more than three values, the first three plus a "more" view. Taps
 * on a check or on "more" change the selection or expanded state in the singleton and then call
 * notifyDataSetChanged, so the panel redraws from that state.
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
import com.dorvono.avdmotors.model.TiresFilters;
import com.dorvono.avdmotors.model.ValueItem;

public class TiresFiltersAdapter extends BaseAdapter {

    /**
     * Lets outside code redraw the panel after it changes TiresFilters.
     */
    public void update() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row comes before the filters for the brand group, so a position p above 0 maps
        // to filter p - 1.
        return TiresFilters.getInstance().filters.filters.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the whole brands list, not a single brand, so callers get two
        // different types.
        if (position == 0)
            return TiresFilters.getInstance().filters.brands;
        else
            return TiresFilters.getInstance().filters.filters.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0; nothing in this adapter relies on ids.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row already holds its ViewHolder in its tag, set below, so the bind lookup is
        // skipped.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {

            // The row is inflated with its parent for layout params but not attached; the ListView
            // attaches it.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        }

        if (position == 0) {
            // Fixed header text for the brand group, which has no name of its own in the filter
            // data.
            viewHolder.title.setText("Производитель");
            // Clears the values from whatever row this view showed before; without it a recycled
            // view would stack old values above new ones.
            viewHolder.layoutValues.removeAllViews();

            // Expanded shows every brand. No collapse control is added in this state, so the group
            // stays open.
            if (TiresFilters.getInstance().filters.brandsExpanded) {
                for (int i = 0; i < TiresFilters.getInstance().filters.brands.size(); i++) {
                    // Each value row is a fresh inflate, so nothing from an earlier bind carries
                    // over.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                    ImageView check = layout.findViewById(R.id.check);
                    TextView title = layout.findViewById(R.id.title);

                    // The check icon appears only for brands that TiresFilters reports as checked
                    // by id; otherwise the image is null and the box stays blank.
                    check.setImageDrawable(TiresFilters.getInstance().isBrandChecked(TiresFilters.getInstance().filters.brands.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                    // The brand object goes into the tag so the click handler can read it back and
                    // pass it to checkBrand.
                    check.setTag(TiresFilters.getInstance().filters.brands.get(i));
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TiresFilters.getInstance().checkBrand((BrandItem) view.getTag());
                            // Redraws the whole list so the icon matches the state checkBrand just
                            // set.
                            TiresFiltersAdapter.this.notifyDataSetChanged();
                        }
                    });
                    title.setText(TiresFilters.getInstance().filters.brands.get(i).name);

                    viewHolder.layoutValues.addView(layout);
                }
            } else {
                // Collapsed with more than three brands shows the first three plus "more". For
                // example, five brands show brands 0 to 2 and then "more"; exactly three show all
                // three and no "more".
                if (TiresFilters.getInstance().filters.brands.size() > 3) {
                    // The fixed bound of 3 cannot overrun because the size check above guarantees
                    // indexes 0 to 2 exist.
                    for (int i = 0; i < 3; i++) {
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                        ImageView check = layout.findViewById(R.id.check);
                        TextView title = layout.findViewById(R.id.title);

                        check.setImageDrawable(TiresFilters.getInstance().isBrandChecked(TiresFilters.getInstance().filters.brands.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                        check.setTag(TiresFilters.getInstance().filters.brands.get(i));
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TiresFilters.getInstance().checkBrand((BrandItem) view.getTag());
                                TiresFiltersAdapter.this.notifyDataSetChanged();
                            }
                        });
                        title.setText(TiresFilters.getInstance().filters.brands.get(i).name);

                        viewHolder.layoutValues.addView(layout);
                    }

                    // The "more" view is added after the values, so it sits at the bottom of the
                    // group.
                    TextView more = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_more, viewHolder.layoutValues, false);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Flips the brands flag, so the next getView takes the expanded branch
                            // and shows all brands.
                            TiresFilters.getInstance().toggleBrandsExpand();
                            TiresFiltersAdapter.this.notifyDataSetChanged();
                        }
                    });
                    viewHolder.layoutValues.addView(more);
                } else {
                    // With three brands or fewer, all are shown and there is nothing to expand.
                    for (int i = 0; i < TiresFilters.getInstance().filters.brands.size(); i++) {
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                        ImageView check = layout.findViewById(R.id.check);
                        TextView title = layout.findViewById(R.id.title);

                        check.setImageDrawable(TiresFilters.getInstance().isBrandChecked(TiresFilters.getInstance().filters.brands.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                        check.setTag(TiresFilters.getInstance().filters.brands.get(i));
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TiresFilters.getInstance().checkBrand((BrandItem) view.getTag());
                                TiresFiltersAdapter.this.notifyDataSetChanged();
                            }
                        });
                        title.setText(TiresFilters.getInstance().filters.brands.get(i).name);

                        viewHolder.layoutValues.addView(layout);
                    }
                }
            }
        } else {
            // This row's filter is filters.get(position - 1) because row 0 holds the brands.
            viewHolder.title.setText(TiresFilters.getInstance().filters.filters.get(position - 1).name);
            // Same reset as the brand row, for recycled views.
            viewHolder.layoutValues.removeAllViews();

            // The expanded flag lives on each filter item, so each filter opens on its own.
            if (TiresFilters.getInstance().filters.filters.get(position - 1).expanded) {
                for (int i = 0; i < TiresFilters.getInstance().filters.filters.get(position - 1).values.size(); i++) {
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                    ImageView check = layout.findViewById(R.id.check);
                    TextView title = layout.findViewById(R.id.title);

                    // The checked state is looked up by the pair of filter id and value id.
                    check.setImageDrawable(TiresFilters.getInstance().isFilterChecked(TiresFilters.getInstance().filters.filters.get(position - 1).id, TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                    // FilterValue carries both the filter and the value into the click handler,
                    // since checkFilter needs the pair and a tag holds one object.
                    FilterValue filterValue = new FilterValue();
                    filterValue.filterItem = TiresFilters.getInstance().filters.filters.get(position - 1);
                    filterValue.valueItem = TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i);
                    check.setTag(filterValue);
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FilterValue filterValue = (FilterValue) view.getTag();
                            TiresFilters.getInstance().checkFilter(filterValue.filterItem, filterValue.valueItem);
                            // Redraws so the icon reflects the new selection.
                            TiresFiltersAdapter.this.notifyDataSetChanged();
                        }
                    });
                    title.setText(TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).value);

                    viewHolder.layoutValues.addView(layout);
                }
            } else {
                // Same three-value cutoff as the brand group.
                if (TiresFilters.getInstance().filters.filters.get(position - 1).values.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                        ImageView check = layout.findViewById(R.id.check);
                        TextView title = layout.findViewById(R.id.title);

                        check.setImageDrawable(TiresFilters.getInstance().isFilterChecked(TiresFilters.getInstance().filters.filters.get(position - 1).id, TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                        FilterValue filterValue = new FilterValue();
                        filterValue.filterItem = TiresFilters.getInstance().filters.filters.get(position - 1);
                        filterValue.valueItem = TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i);
                        check.setTag(filterValue);
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FilterValue filterValue = (FilterValue) view.getTag();
                                TiresFilters.getInstance().checkFilter(filterValue.filterItem, filterValue.valueItem);
                                TiresFiltersAdapter.this.notifyDataSetChanged();
                            }
                        });
                        title.setText(TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).value);

                        viewHolder.layoutValues.addView(layout);
                    }

                    TextView more = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_more, viewHolder.layoutValues, false);
                    // The filter id is tagged on "more" so the handler knows which filter to
                    // expand; the handler reads it back with an int cast.
                    more.setTag(TiresFilters.getInstance().filters.filters.get(position - 1).id);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TiresFilters.getInstance().toggleFilterExpand((int) view.getTag());
                            TiresFiltersAdapter.this.notifyDataSetChanged();
                        }
                    });
                    viewHolder.layoutValues.addView(more);
                } else {
                    // With three values or fewer, all are shown and no "more" view is added.
                    for (int i = 0; i < TiresFilters.getInstance().filters.filters.get(position - 1).values.size(); i++) {
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value, viewHolder.layoutValues, false);
                        ImageView check = layout.findViewById(R.id.check);
                        TextView title = layout.findViewById(R.id.title);

                        check.setImageDrawable(TiresFilters.getInstance().isFilterChecked(TiresFilters.getInstance().filters.filters.get(position - 1).id, TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).id) ? AvdApp.getContext().getResources().getDrawable(R.drawable.ic_check_black) : null);
                        FilterValue filterValue = new FilterValue();
                        filterValue.filterItem = TiresFilters.getInstance().filters.filters.get(position - 1);
                        filterValue.valueItem = TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i);
                        check.setTag(filterValue);
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FilterValue filterValue = (FilterValue) view.getTag();
                                TiresFilters.getInstance().checkFilter(filterValue.filterItem, filterValue.valueItem);
                                TiresFiltersAdapter.this.notifyDataSetChanged();
                            }
                        });
                        title.setText(TiresFilters.getInstance().filters.filters.get(position - 1).values.get(i).value);

                        viewHolder.layoutValues.addView(layout);
                    }
                }
            }
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are not selectable as list items; only the check and "more" views inside them react
        // to taps.
        return false;
    }

    /**
     * Kept in the row view's tag so a recycled row can reuse its bound views.
     */
    class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layoutValues)
        LinearLayout layoutValues;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The filter and value pair stored in a check view's tag.
     */
    class FilterValue {
        public FilterItem filterItem;
        public ValueItem valueItem;
    }
}
