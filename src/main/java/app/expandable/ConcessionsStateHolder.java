/*
 * Drives a RecyclerView of expandable concession groups in which each flat adapter position is
 * resolved through GroupList into a view type, a group index and a child index. Rows are either
 * group headers (view type 2) or concession items (view type 1). Header taps reach onGroupClick,
 * where GroupToggler flips the group's expanded flag and tells this adapter which child rows were
 * inserted or removed. Item rows load an image through Glide with a cache-keyed signature, fill in
 * their text and price, and attach listeners to the add, minus and plus controls. Counting,
 * binding and toggling all read the same GroupList.
 */
package app.expandable;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.cylerix.ConcessionItemModel;
import com.weltatra.util.NumberUtils;

import app.common2.GlideRequestBuilder;
import app.common2.GlideRequestManager;
import app.common2.Prefs;
import app.concession.ConcessionItemList;
import app.expandable.api.Expandable;
import app.expandable.api.ItemBinder;
import app.expandable.holder.ChildViewHolder;
import app.expandable.holder.GroupViewHolder;
import app.expandable.model.ConcessionGroup;
import app.expandable.model.GroupList;
import app.expandable.model.ItemPosition;
import app.cylerix.seats.SessionGroupAdapter;
import app.cylerix.concessions.ConcessionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import java.math.BigDecimal;
import java.util.List;

/**
 * Flat adapter positions are mapped to group and child indexes through GroupList. Binding and view
 * creation cast this adapter to SessionGroupAdapter, so only that subclass can use them.
 */
public abstract class ConcessionsStateHolder<GVH extends GroupViewHolder, CVH extends ChildViewHolder> extends RecyclerView.Adapter implements Expandable, ItemBinder {
    /**
     * Shared with the toggler, so the expanded flags it changes decide what getItemCount and
     * getPosition report.
     */
    public GroupList groups;
    public GroupToggler toggler;
    
    public ConcessionsStateHolder(List<? extends ConcessionGroup> groupList) {
        groups = new GroupList(groupList);
        // Built after groups so that the toggler works on the same GroupList instance; passing
        // this makes the adapter the receiver of its change notifications.
        toggler = new GroupToggler(groups, this);
    }

    /** A tap on a group header opens or closes it. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        // Returns the group's expanded state from before the tap, so true means the group has just
        // been closed.
        return toggler.toggleGroup(flatPosition);
    }

    @Override
    public int getItemCount() {
        // Sums each group's row count, so the total follows the expanded flags that GroupToggler
        // changes; an empty group list gives 0.
        int count = 0;
        for (int i = 0; i < groups.items.size(); i++) {
            count = count + groups.getRowCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type returned here is what onCreateViewHolder switches on, so both methods must
        // agree on 1 and 2.
        return groups.getPosition(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Resolves the flat position once; groupIndex picks the group for both row kinds, and
        // childIndex is used only for item rows.
        ItemPosition ipv = groups.getPosition(position);
        ConcessionGroup group = groups.items.get(ipv.groupIndex);
        BigDecimal noPrice = null;

        // view type 2 is a group header, 1 is a child item
        switch (ipv.viewType) {
            case 2:
                SessionGroupAdapter.GroupViewHolder groupViewHolder = (SessionGroupAdapter.GroupViewHolder) holder;
                if (groupViewHolder != null) {
                    TextView title = groupViewHolder.titleTextView;
                    if (title != null) {
                        title.setText(group != null ? group.title : null);
                    }
                }
                break;
            case 1:
                ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                int childIndex = ipv.childIndex;
                SessionGroupAdapter adapter = (SessionGroupAdapter) this;
                SessionGroupAdapter.ChildViewHolder itemHolder = (SessionGroupAdapter.ChildViewHolder) childViewHolder;
                // Item rows assume their group is a ConcessionItemList, and the items list is read
                // through the ConcessionGroup field.
                ConcessionGroup concessionGroup = (ConcessionItemList) group;
                List<?> items;
                ConcessionItemModel model;
                if (concessionGroup != null && (items = concessionGroup.items) != null) {
                    model = (ConcessionItemModel) items.get(childIndex);
                } else {
                    model = null;
                }
                Context context = adapter.context;
                // The image URL is the API base plus the item id, and the same string starts the
                // cache signature built below.
                GlideRequestBuilder<Drawable> request = ((GlideRequestManager) Glide.with(context))
                        .load(apiUrl("https://cinema-backend.example/api/") + "Images/ConcessionItem/"
                        + (model != null ? model.getItemId() : null));
                StringBuilder builder = new StringBuilder()
                        .append(apiUrl("https://cinema-backend.example/api/") + "Images/ConcessionItem/"
                        + (model != null ? model.getItemId() : null)).append('_');
                SharedPreferences preferences = Prefs.preferences;
                // Prefs must be initialised before any item row is bound, or binding fails with
                // this exception.
                if (preferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                // the cache version lets a bump invalidate all cached item images
                String signatureKey = builder.append(preferences.getLong("pref_image_cache_version", 0L)).toString();
                // For a stored version of 3 the key is the URL followed by _3; with no stored
                // version it ends in _0.
                RequestBuilder imageRequest = request.signature(new ObjectKey(signatureKey)).dontAnimate();
                imageRequest.into(itemHolder.imageView);
                TextView descriptionText = itemHolder.titleTextView;
                LocalizedString description;
                String descriptionValue;
                if (model != null && (description = model.getDescription()) != null) {
                    descriptionValue = description.getValue();
                } else {
                    descriptionValue = null;
                }
                descriptionText.setText(descriptionValue);
                TextView valueText = itemHolder.subTitleTextView;
                LocalizedString itemValue;
                String itemValueText;
                if (model != null && (itemValue = model.getItemValue()) != null) {
                    itemValueText = itemValue.getValue();
                } else {
                    itemValueText = null;
                }
                valueText.setText(itemValueText);
                // The price is formatted by NumberUtils and inserted into the price_value_dram
                // string resource.
                itemHolder.priceTextView.setText(adapter.context.getResources()
                        .getString(R.string.price_value_dram,
                        NumberUtils.formatSum(model != null ? model.getPrice() : noPrice)));
                // Each control gets its own listener holding the child index, group and holder;
                // the first argument, 0, 1 or 2, is what tells add, minus and plus taps apart.
                itemHolder.addTextView.setOnClickListener(new ConcessionClickListener(0, childIndex, group, itemHolder));
                // A positive quantity shows the remove label and the counter with the current
                // amount, while any other quantity hides the counter and shows add.
                if (model.getQuantity() > 0) {
                    itemHolder.addTextView.setText(R.string.remove);
                    itemHolder.counterLayout.setVisibility(View.VISIBLE);
                    itemHolder.countTextView.setText(String.valueOf(model.getQuantity()));
                } else {
                    itemHolder.addTextView.setText(R.string.add);
                    itemHolder.counterLayout.setVisibility(View.GONE);
                }
                itemHolder.minusTextView.setOnClickListener(new ConcessionClickListener(1, childIndex, group, itemHolder));
                itemHolder.plusTextView.setOnClickListener(new ConcessionClickListener(2, childIndex, group, itemHolder));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                SessionGroupAdapter groupAdapter = (SessionGroupAdapter) this;
                // attachToRoot is false so that RecyclerView can attach the inflated view itself.
                View groupView = LayoutInflater.from(groupAdapter.context).inflate(R.layout.item_group_concession, parent, false);
                GroupViewHolder groupViewHolder = groupAdapter.new GroupViewHolder(groupView);
                // Gives the header holder this adapter as its listener, so header taps can be
                // reported back here.
                groupViewHolder.listener = this;
                return groupViewHolder;
            case 1:
                SessionGroupAdapter childAdapter = (SessionGroupAdapter) this;
                View childView = LayoutInflater.from(childAdapter.context).inflate(R.layout.item_child_concession, parent, false);
                return childAdapter.new ChildViewHolder(childView);
        }

        // Any view type other than 1 or 2 is rejected.
        throw new IllegalArgumentException("viewType is not valid");
    }
}
