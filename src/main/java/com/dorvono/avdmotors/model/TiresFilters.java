/*
 * Holds product filter state as one shared instance. Brand and filter-value choices live in two
 * pairs of lists. The Temp lists take the user's pending toggles through checkBrand and
 * checkFilter, saveFilters copies them into the applied lists, and clearTempSelected drops pending
 * changes by copying the applied lists back. updateFilters stores the latest server filter set
 * while keeping each group's expanded flag, and getUrl turns the applied lists into query
 * parameters. Copies between the lists are shallow, so both sides can point to the same item
 * objects.
 */
package com.dorvono.avdmotors.model;

import com.dorvono.avdmotors.model.responses.ProductsResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class TiresFilters {

    private static final TiresFilters instance = new TiresFilters();

    public static TiresFilters getInstance() { return instance; }

    /**
     * Applied selections; only these feed getUrl and haveFilters.
     */
    public ArrayList<BrandItem> selectedBrands = new ArrayList<>();
    public ArrayList<SelectedFilterItem> selectedFilters = new ArrayList<>();

    /**
     * Pending selections edited by the check methods; they reach the applied lists only through
     * saveFilters.
     */
    public ArrayList<BrandItem> selectedBrandsTemp = new ArrayList<>();
    public ArrayList<SelectedFilterItem> selectedFiltersTemp = new ArrayList<>();

    /**
     * Last filter set from the server with its expand flags; null until updateFilters first runs,
     * and both toggle methods need it set.
     */
    public ProductsResponse filters;

    private TiresFilters() {}

    public void updateFilters(ProductsResponse response) {
        // On the first response nothing is carried over and the pending lists are left as they
        // are.
        if(this.filters==null) {
            this.filters = response;
        }
        else {
            // The old expand state is kept aside before the field is replaced by the new response.
            ProductsResponse previous = new ProductsResponse();
            previous.brandsExpanded = this.filters.brandsExpanded;
            previous.filters.addAll(this.filters.filters);
            this.filters = response;
            this.filters.brandsExpanded = previous.brandsExpanded;
            // Copies each group's expanded flag from the old group with the same id; groups that
            // are new in this response keep the flag they arrived with.
            for(int i = 0; i < this.filters.filters.size(); i++) {
                for(int j = 0; j < previous.filters.size(); j++) {
                    if(this.filters.filters.get(i).id == previous.filters.get(j).id) {
                        this.filters.filters.get(i).expanded = previous.filters.get(j).expanded;
                        break;
                    }
                }
            }

            // A fresh response resets pending choices to the applied ones, dropping any unsaved
            // toggles.
            this.selectedBrandsTemp.clear();
            this.selectedBrandsTemp.addAll(this.selectedBrands);

            this.selectedFiltersTemp.clear();
            this.selectedFiltersTemp.addAll(this.selectedFilters);
        }
    }

    /**
     * Empties only the applied lists; the pending lists keep their items until clearTempSelected
     * or the next updateFilters.
     */
    public void clear() {
        this.selectedBrands.clear();
        this.selectedFilters.clear();
    }

    public void toggleBrandsExpand() {
        this.filters.brandsExpanded = !this.filters.brandsExpanded;
    }

    /**
     * Flips only the first group whose id matches; an unknown id does nothing.
     */
    public void toggleFilterExpand(int filterId) {
        for(int i = 0; i < filters.filters.size(); i++) {
            if(filters.filters.get(i).id == filterId) {
                filters.filters.get(i).expanded = !filters.filters.get(i).expanded;
                break;
            }
        }
    }

    public boolean isBrandChecked(int brandId) {
        for(int i = 0; i < selectedBrandsTemp.size(); i++) {
            if(selectedBrandsTemp.get(i).id == brandId) { return true; }
        }

        return false;
    }

    /**
     * Toggles by id: a brand that is already pending is removed, otherwise the given item is
     * added, so two calls with the same id leave the list as it was.
     */
    public void checkBrand(BrandItem item) {

        for(int i = 0; i < selectedBrandsTemp.size(); i++) {
            if(selectedBrandsTemp.get(i).id == item.id) {
                selectedBrandsTemp.remove(i);
                return;
            }
        }

        selectedBrandsTemp.add(item);
    }

    /**
     * Scans every group with a matching id, so a value is found even if that id appears more than
     * once.
     */
    public boolean isFilterChecked(int filterId, int valueId) {
        for(int i = 0; i < selectedFiltersTemp.size(); i++) {
            if(selectedFiltersTemp.get(i).id == filterId) {

                for(int j = 0; j < selectedFiltersTemp.get(i).values.size(); j++) {
                    if(selectedFiltersTemp.get(i).values.get(j).id == valueId) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Toggles one value inside a group, matching groups and values by id. Example: pending group 5
     * holds values 1 and 2; a call for value 2 leaves only 1, a call for value 1 then empties the
     * group and removes it, and a later call for value 3 creates group 5 again with value 3 alone.
     */
    public void checkFilter(FilterItem filter, ValueItem item) {
        for(int i = 0; i < selectedFiltersTemp.size(); i++) {
            if(selectedFiltersTemp.get(i).id == filter.id) {
                // The applied selection may hold the same item, so a copy takes the change.
                SelectedFilterItem copy = new SelectedFilterItem();
                copy.id = filter.id;
                copy.queryParam = filter.queryParam;
                // set returns the replaced group, and its values are copied into the copy that now
                // sits at index i.
                copy.values.addAll(selectedFiltersTemp.set(i, copy).values);

                for(int j = 0; j < selectedFiltersTemp.get(i).values.size(); j++) {
                    if(selectedFiltersTemp.get(i).values.get(j).id == item.id) {
                        selectedFiltersTemp.get(i).values.remove(j);
                        // An empty group would still emit its parameter with no values in getUrl,
                        // so it is removed.
                        if(selectedFiltersTemp.get(i).values.size() == 0) {
                            selectedFiltersTemp.remove(i);
                        }

                        return;
                    }
                }

                selectedFiltersTemp.get(i).values.add(item);
                return;
            }
        }

        // No pending group exists for this filter yet, so one is created holding just this value.
        SelectedFilterItem selection = new SelectedFilterItem();
        selection.id = filter.id;
        selection.queryParam = filter.queryParam;
        selection.values.add(item);
        selectedFiltersTemp.add(selection);
    }

    public void clearTempSelected() {
        selectedBrandsTemp.clear();
        selectedBrandsTemp.addAll(selectedBrands);

        selectedFiltersTemp.clear();
        selectedFiltersTemp.addAll(selectedFilters);
    }

    /**
     * After this the pending and applied lists share item objects, which is why checkFilter edits
     * a copy.
     */
    public void saveFilters() {

        selectedBrands.clear();
        selectedBrands.addAll(selectedBrandsTemp);

        selectedFilters.clear();
        selectedFilters.addAll(selectedFiltersTemp);
    }

    /**
     * Looks at the applied lists only, so unsaved toggles don't count.
     */
    public boolean haveFilters() {
        return selectedBrands.size() > 0 || selectedFilters.size() > 0;
    }

    /**
     * Builds query parameters from the applied choices, each starting with &, so the result can be
     * appended to an existing query; with nothing selected it returns an empty string. Values are
     * UTF-8 URL-encoded and joined by commas. For example, brands "A B" and "C" plus a group with
     * queryParam width and values 205 and 215 give &brand=A+B,C&width=205,215.
     */
    public String getUrl() {

        String url = "";

        if(selectedBrands.size() > 0) {

            url += "&brand=";

            for(int i = 0; i < selectedBrands.size(); i++) {
                try {
                    url += URLEncoder.encode(selectedBrands.get(i).name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    // The fallback appends the raw name; UTF-8 is a charset every Java platform
                    // must support, so this branch is not expected to run.
                    e.printStackTrace();
                    url += selectedBrands.get(i).name;
                }

                if(i < selectedBrands.size() - 1) {
                    url += ",";
                }
            }
        }

        if(selectedFilters.size() > 0) {

            for(int i = 0; i < selectedFilters.size(); i++) {
                // Each group gives one parameter, named by its queryParam, which is not encoded.
                url += "&" + selectedFilters.get(i).queryParam + "=";

                for(int j = 0; j < selectedFilters.get(i).values.size(); j++) {

                    try {
                        url += URLEncoder.encode(selectedFilters.get(i).values.get(j).value, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        url += selectedFilters.get(i).values.get(j).value;
                    }

                    if(j < selectedFilters.get(i).values.size() - 1) {
                        url += ",";
                    }
                }
            }
        }

        return url;
    }
}
