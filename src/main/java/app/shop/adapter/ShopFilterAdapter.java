/*
 * Shows shop filters as a list of checkboxes and reports the selected filter ids to a callback
 * each time a box is ticked or cleared. Binding reads each ShopFilterModel's name and ticks the
 * box when its id is in selectedFilterIds. The holder's checkbox listener edits that same list and
 * passes it to onFilterUpdate. A tick clears the list first, so only the ticked id remains in it.
 * The filter with id "SaleId" gets its own background.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.shops.ShopFilterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopFilterAdapter extends RecyclerView.Adapter<ShopFilterAdapter.FilterViewHolder> {
    public final Context context;
    /**
     * May be null; getItemCount then reports 0, and lookups by position yield a null model.
     */
    public ArrayList<ShopFilterModel> filters;
    public final Function1<List<String>, Unit> onFilterUpdate;
    /**
     * Shared between binding and the checkbox listener. The listener replaces it with a new list
     * after each change, so code holding an earlier reference keeps seeing the old contents.
     */
    public List<String> selectedFilterIds;

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.checkbox);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.checkbox)");
            CheckBox checkBox = (CheckBox) findViewById;
            this.checkBox = checkBox;
            // Checking a filter makes it the only selected one; unchecking removes it.
            this.checkBox.setOnCheckedChangeListener((compoundButton, z) -> {
                // Skips events for a holder that is not bound to a position, since filters.get
                // would otherwise be called with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ShopFilterAdapter shopFilterAdapter = ShopFilterAdapter.this;
                if (z) {
                    shopFilterAdapter.selectedFilterIds.clear();
                    List<String> list = shopFilterAdapter.selectedFilterIds;
                    ArrayList<ShopFilterModel> filters = shopFilterAdapter.filters;
                    ShopFilterModel shopFilterModel = filters != null ? filters.get(getAdapterPosition()) : null;
                    list.add(shopFilterModel != null ? shopFilterModel.getId() : null);
                } else {
                    List<String> list2 = shopFilterAdapter.selectedFilterIds;
                    ArrayList<ShopFilterModel> filters2 = shopFilterAdapter.filters;
                    ShopFilterModel shopFilterModel2 = filters2 != null ? filters2.get(getAdapterPosition()) : null;
                    // Removes the first entry equal to this id; if the id is not in the list,
                    // nothing changes.
                    list2.remove(shopFilterModel2 != null ? shopFilterModel2.getId() : null);
                }
                // distinct keeps the first of any repeated ids, in order. toMutableList makes a
                // new list, which replaces the field before the callback receives it.
                shopFilterAdapter.selectedFilterIds = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.CollectionsKt.distinct(shopFilterAdapter.selectedFilterIds));
                shopFilterAdapter.onFilterUpdate.invoke(shopFilterAdapter.selectedFilterIds);
            });
        }
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.filters;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_shop_filter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new FilterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        ArrayList arrayList = this.filters;
        ShopFilterModel shopFilterModel = arrayList != null ? (ShopFilterModel) arrayList.get(i) : null;
        CheckBox checkBox = filterViewHolder.checkBox;
        LocalizedString localizedString = shopFilterModel != null ? shopFilterModel.getName() : null;
        checkBox.setText(localizedString != null ? localizedString.getValue() : null);
        // The checked state is set from selectedFilterIds on every bind, so a recycled checkbox
        // shows the state of the filter now at this position.
        filterViewHolder.checkBox.setChecked(this.selectedFilterIds.contains(shopFilterModel != null ? shopFilterModel.getId() : null));
        // Matches the "SaleId" entry that ShopListAdapter.filterByCategories treats as any shop
        // that has a sale.
        if (Intrinsics.areEqual(shopFilterModel != null ? shopFilterModel.getId() : null, "SaleId")) {
            filterViewHolder.checkBox.setBackgroundResource(R.drawable.bg_shop_sale_filter);
        } else {
            filterViewHolder.checkBox.setBackgroundResource(R.drawable.bg_shop_filter);
        }
    }

    /**
     * arrayList may be null, while context and onFilterUpdate are checked for null. The selection
     * starts empty.
     */
    public ShopFilterAdapter(Context context, ArrayList<ShopFilterModel> arrayList, Function1<? super List<String>, Unit> onFilterUpdate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onFilterUpdate, "onFilterUpdate");
        this.context = context;
        this.filters = arrayList;
        // The double cast only narrows the callback's declared wildcard type; the stored object is
        // the one passed in.
        this.onFilterUpdate = (Function1<List<String>, Unit>) (Function1) onFilterUpdate;
        this.selectedFilterIds = new ArrayList();
    }
}
