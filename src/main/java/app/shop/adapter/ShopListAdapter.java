/*
 * Shows shops as image tiles and narrows them by a name query and by selected category ids. items
 * holds the full list and is only read after construction here. filteredItems is rebuilt from
 * items by filterByQuery, which applies the text match and then hands its result to
 * filterByCategories. applyFilters stores new category ids and reruns filterByQuery with the last
 * query, so the two filters combine. Tapping a tile passes the shop at that position in
 * filteredItems to onItemClick.
 */
package app.shop.adapter;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.GlideRequestManager;
import app.util.EditTextHelper;
import app.util.CoroutineUtils;

import com.bumptech.glide.Glide;
import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.shops.ShopListByCategoryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopViewHolder> {
    public final Context context;
    /**
     * Backs every position the adapter shows. It is built in the constructor as a copy of items,
     * then cleared and refilled by each filter pass.
     */
    public ArrayList<ShopListByCategoryModel> filteredItems;
    /**
     * The unfiltered source list, held as passed to the constructor; each filter pass starts from
     * it.
     */
    public List<ShopListByCategoryModel> items;
    public final Function1<ShopListByCategoryModel, Unit> onItemClick;
    /**
     * The last query given to filterByQuery, untrimmed. It is null until the first call, and the
     * blank check treats null as no query.
     */
    public String query;
    /**
     * Category ids chosen through applyFilters; an empty list means no category restriction. It
     * may contain "SaleId".
     */
    public List<String> selectedCategoryIds;

    public final class ShopViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImageView;
        public final ImageView saleImageView;
        public final ImageView topImageView;

        public ShopViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.topImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.topImageView)");
            this.topImageView = (ImageView) findViewById;
            findViewById = itemView.findViewById(R.id.logoImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.logoImageView)");
            this.logoImageView = (ImageView) findViewById;
            findViewById = itemView.findViewById(R.id.saleImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.saleImageView)");
            this.saleImageView = (ImageView) findViewById;
            itemView.setOnClickListener(clickedView -> {
                Function1<ShopListByCategoryModel, Unit> onItemClick = ShopListAdapter.this.onItemClick;
                ArrayList<ShopListByCategoryModel> filteredItems = ShopListAdapter.this.filteredItems;
                int position = getAdapterPosition();
                // Ignores taps on a holder that is not bound to a position, so filteredItems.get
                // never receives -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClick.invoke(filteredItems != null ? filteredItems.get(position) : null);
            });
        }
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.filteredItems;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_shop_list_by_category_id, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ShopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder shopViewHolder, int position) {
        Intrinsics.checkNotNullParameter(shopViewHolder, "holder");
        ArrayList arrayList = this.filteredItems;
        ShopListByCategoryModel shopListByCategoryModel = arrayList != null ? (ShopListByCategoryModel) arrayList.get(position) : null;
        Context context = this.context;
        // Throws when the adapter was built with a null context, which the constructor does not
        // reject.
        Intrinsics.checkNotNull(context);
        ((GlideRequestManager) Glide.with(context)).loadFromString(apiUrl("https://backend.example/api/") + "Images/MobileImage/" + (shopListByCategoryModel != null ? shopListByCategoryModel.getListImageId() : null)).into(shopViewHolder.topImageView);
        GlideRequestManager glideRequestManager = CoroutineUtils.glideWith(this.context);
        // The logo goes through EditTextHelper.load with the base path and the logo id passed
        // separately, while the top image URL is joined into one string on the line above.
        EditTextHelper.load(apiUrl("https://backend.example/api/") + "Images/MobileImage/", shopListByCategoryModel != null ? shopListByCategoryModel.getLogoImageId() : null, glideRequestManager).into(shopViewHolder.logoImageView);
        // The sale badge shows only for a hasSale value of TRUE; null or false hide it.
        shopViewHolder.saleImageView.setVisibility(Intrinsics.areEqual(shopListByCategoryModel != null ? shopListByCategoryModel.getHasSale() : null, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    }

    public ShopListAdapter(Context context, List<ShopListByCategoryModel> list, Function1<? super ShopListByCategoryModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.items = list;
        this.onItemClick = (Function1<ShopListByCategoryModel, Unit>) onItemClick;
        this.selectedCategoryIds = new ArrayList();
        this.filteredItems = new ArrayList();
        // Starts with every item shown, since no query or category is selected yet.
        this.filteredItems.addAll(this.items);
    }

    /**
     * Replaces the selected categories and refilters all items, keeping any active name query.
     */
    public final void applyFilters(List<String> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Copies the ids into the existing list, so later changes to the caller's list do not
        // affect filtering.
        this.selectedCategoryIds.clear();
        this.selectedCategoryIds.addAll(filters);
        // The ids must be stored before this rerun, because filterByQuery ends by calling
        // filterByCategories, which reads them.
        filterByQuery(this.query);
    }

    // Keeps the shops whose English or Armenian name contains the query, ignoring case.
    public final void filterByQuery(String query) {
        this.query = query;
        // Trims only for the blank check; this.query keeps the untrimmed text, and each comparison
        // below trims it again.
        CharSequence trimmed = query != null ? StringsKt.trim((CharSequence) query).toString() : null;
        boolean blank = true;
        // A null or blank query after trimming restores the full list narrowed by the selected
        // categories and notifies the adapter.
        if (!(trimmed == null || (trimmed.length() == 0))) {
            blank = false;
        }
        if (blank) {
            // Passes items directly. This works because filterByCategories clears filteredItems
            // first, and items is a separate list.
            filterByCategories(this.items);
            notifyDataSetChanged();
            return;
        }
        ArrayList arrayList = this.filteredItems;
        if (arrayList != null) {
            arrayList.clear();
        }
        // Shops with a null fullName never match a non-blank query. Example: the query " zar "
        // trims to "zar", which is found in the en name "Zara Store" ignoring case, so that shop
        // is added.
        for (ShopListByCategoryModel shopListByCategoryModel : this.items) {
            LocalizedString fullName = shopListByCategoryModel != null ? shopListByCategoryModel.getFullName() : null;
            int matched = 0;
            if ((fullName != null ? 1 : 0) != 0) {
                String en = shopListByCategoryModel.getFullName().getEn();
                if (en != null) {
                    String trimmedEn = StringsKt.trim((CharSequence) en).toString();
                    if (trimmedEn != null) {
                        Intrinsics.checkNotNull(this.query);
                        if (StringsKt.contains(trimmedEn, StringsKt.trim((CharSequence) this.query).toString(), true)) {
                            matched = 1;
                        }
                    }
                }
                // The Armenian name is checked only when the English one did not match, so each
                // shop is added at most once.
                if (matched == 0) {
                    String am = shopListByCategoryModel.getFullName().getAm();
                    if (am != null) {
                        String trimmedAm = StringsKt.trim((CharSequence) am).toString();
                        if (trimmedAm != null) {
                            Intrinsics.checkNotNull(this.query);
                            if (StringsKt.contains(trimmedAm, StringsKt.trim((CharSequence) this.query).toString(), true)) {
                                matched = 1;
                            }
                        }
                    }
                }
                if (matched != 0) {
                    ArrayList arrayList2 = this.filteredItems;
                    if (arrayList2 != null) {
                        arrayList2.add(shopListByCategoryModel);
                    }
                }
            }
        }
        ArrayList arrayList3 = this.filteredItems;
        if (arrayList3 != null) {
            // Passes a copy because filterByCategories clears filteredItems before reading its
            // argument; passing filteredItems itself would empty the matches first. Example:
            // matches A (categories c1) and B (categories c2) with selected [c2] leave only B.
            filterByCategories(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList3));
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds filteredItems from list. With no selected ids, every entry is kept. Otherwise a
     * shop is kept when any of its categories is selected, or when "SaleId" is selected and
     * hasSale is TRUE. The argument must not be filteredItems itself, since that list is cleared
     * first.
     */
    public final void filterByCategories(List<ShopListByCategoryModel> list) {
        ArrayList arrayList = this.filteredItems;
        if (arrayList != null) {
            arrayList.clear();
        }
        if (this.selectedCategoryIds.isEmpty()) {
            ArrayList arrayList2 = this.filteredItems;
            if (arrayList2 != null) {
                arrayList2.addAll(list);
            }
        } else {
            for (ShopListByCategoryModel shopListByCategoryModel : list) {
                boolean keep = false;
                if (shopListByCategoryModel != null) {
                    // When any id is selected, a shop with null or empty categories is dropped,
                    // even for "SaleId", because the sale test sits inside the loop over
                    // categories.
                    Iterable<String> categories = shopListByCategoryModel.getCategories();
                    if (categories != null) {
                        // "SaleId" matches every shop that has a sale.
                        for (String category : categories) {
                            // Example: with selected ["SaleId"], a shop with categories ["c3"] and
                            // hasSale TRUE is kept; with hasSale null it is dropped.
                            if (this.selectedCategoryIds.contains(category) || (this.selectedCategoryIds.contains("SaleId") && Intrinsics.areEqual(shopListByCategoryModel.getHasSale(), Boolean.TRUE))) {
                                keep = true;
                            }
                        }
                    }
                }
                if (keep) {
                    ArrayList arrayList3 = this.filteredItems;
                    if (arrayList3 != null) {
                        arrayList3.add(shopListByCategoryModel);
                    }
                }
            }
        }
    }
}
