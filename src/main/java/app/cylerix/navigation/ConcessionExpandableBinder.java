/*
 * Fills in the rows of an expandable concession list on the payment screen: renderParent writes a
 * group's title and total price, and renderChild writes one item's image, name, price and quantity
 * and wires its minus and plus controls. Both read the order held in the fragment's orderDetails.
 * Child clicks call back into the fragment's removeConcession and addConcession with the group
 * index i and item index i2, so the fragment owns every quantity change. Item images are loaded
 * through Glide with a signature tied to a stored cache version, so raising that version forces
 * fresh downloads.
 */
package app.cylerix.navigation;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel;
import com.weltatra.net.model.features.cylerix.OrderConcessionItemModel;
import com.weltatra.net.model.features.cylerix.OrderDetailsResponseModel;
import com.weltatra.util.NumberUtils;
import com.weltatra.view.features.cylerix.CylerixPaymentFragment;

import app.common2.GlideRequestBuilder;
import app.common2.GlideRequestManager;
import app.common2.Prefs;

import iammert.com.expandablelib.ExpandableLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConcessionExpandableBinder implements ExpandableLayout.Renderer {
    /**
     * Source of the order data read on every render and click, and target of quantity changes; it
     * also supplies the Context for Glide and resources, so rendering needs the fragment attached.
     */
    public final CylerixPaymentFragment fragment;

    public ConcessionExpandableBinder(CylerixPaymentFragment cylerixPaymentFragment) {
        this.fragment = cylerixPaymentFragment;
    }

    @Override // iammert.com.expandablelib.ExpandableLayout.Renderer
    public void renderChild(View view, Object obj, final int i, final int i2) {
        // obj is the child's item model and may be null; every later read guards it, so a null
        // item still renders with an empty name and count and an image URL ending in "null". i
        // indexes the group in the order's concession list and i2 the item inside that group.
        final AddConcessionItemsResponseModel addConcessionItemsResponseModel = (AddConcessionItemsResponseModel) obj;
        if (view != null) {
            OrderDetailsResponseModel orderDetails = this.fragment.orderDetails;
            if (orderDetails != null) {
                ArrayList<OrderConcessionItemModel> concessionItems = orderDetails.getConcessionItems();
                if (concessionItems != null) {
                    // i must be a valid index into the order's groups, as get(i) is not
                    // bounds-checked here.
                    OrderConcessionItemModel orderConcessionItemModel = concessionItems.get(i);
                    if (orderConcessionItemModel != null) {
                        ArrayList<AddConcessionItemsResponseModel> innerItems = orderConcessionItemModel.getConcessionItems();
                        // the last item of a group hides its divider
                        if (innerItems != null && i2 == CollectionsKt.getLastIndex(innerItems)) {
                            View findViewById = view.findViewById(R.id.view);
                            if (findViewById != null) {
                                findViewById.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            Context context = this.fragment.getContext();
            // Throws when the fragment is no longer attached, since getContext() then returns
            // null.
            Intrinsics.checkNotNull(context);
            GlideRequestManager requestManager = (GlideRequestManager) Glide.with(context);
            // The image URL is the API base, the ConcessionItem image path and the item id.
            GlideRequestBuilder<Drawable> request = requestManager.loadFromString(apiUrl("https://images.backend.example/api/") + "Images/ConcessionItem/"
                    + (addConcessionItemsResponseModel != null ? addConcessionItemsResponseModel.getItemId() : null));
            // the signature key changes with the stored image cache version
            StringBuilder signatureBuilder = new StringBuilder()
                    .append(apiUrl("https://images.backend.example/api/") + "Images/ConcessionItem/"
                            + (addConcessionItemsResponseModel != null ? addConcessionItemsResponseModel.getItemId() : null)).append('_');
            // Prefs.preferences must be set up at application start; otherwise binding stops with
            // the RuntimeException below instead of loading an image.
            SharedPreferences preferences = Prefs.preferences;
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            Intrinsics.checkNotNull(preferences);
            // With item id 42 and cache version 3 the key is the image URL, an underscore and 3;
            // no stored version gives 0. A new version yields a new key, so Glide treats the old
            // cached image as a different entry and fetches again.
            String signatureKey = signatureBuilder.append(preferences.getLong("pref_image_cache_version", 0L)).toString();
            // dontTransition shows the image without a fade; the target ImageView is looked up on
            // each render.
            request.signature(new ObjectKey(signatureKey)).dontTransition().into((ImageView) view.findViewById(R.id.imageView));
            TextView textView = (TextView) view.findViewById(R.id.titleTextView);
            if (textView != null) {
                LocalizedString itemName = addConcessionItemsResponseModel != null ? addConcessionItemsResponseModel.getItemName() : null;
                textView.setText(itemName != null ? itemName.getValue() : null);
            }
            TextView textView2 = (TextView) view.findViewById(R.id.priceTextView);
            if (textView2 != null) {
                // requireContext throws rather than returning null if the fragment is detached.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Resources resources = requireContext.getResources();
                // The price text comes from R.string.price_value_dram filled with
                // NumberUtils.formatSum of the item price; null resources leave the field empty.
                textView2.setText(resources != null ? resources.getString(R.string.price_value_dram, NumberUtils.formatSum(addConcessionItemsResponseModel != null ? addConcessionItemsResponseModel.getPrice() : null)) : null);
            }
            final TextView textView3 = (TextView) view.findViewById(R.id.countTextView);
            if (textView3 != null) {
                // The quantity is shown as its decimal string.
                textView3.setText(addConcessionItemsResponseModel != null ? String.valueOf(addConcessionItemsResponseModel.getQuantity()) : null);
            }
            TextView textView4 = (TextView) view.findViewById(R.id.minusTextView);
            if (textView4 != null) {
                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        // The inner list is read again at click time, not captured at render time,
                        // so it reflects the order as the fragment holds it at that moment.
                        ArrayList<AddConcessionItemsResponseModel> innerList = fragment.orderDetails.getConcessionItems().get(i).getConcessionItems();
                        // For the last item both position arguments are i2; otherwise the first is
                        // i2 - 1. With three items, tapping item 2 passes (2, 2) and tapping item
                        // 1 passes (0, 1).
                        if (i2 == CollectionsKt.getLastIndex(innerList)) {
                            // The count view is handed over so the fragment can update the shown
                            // quantity itself.
                            fragment.removeConcession(innerList, i2, i2, textView3, addConcessionItemsResponseModel, i);
                            return;
                        }
                        fragment.removeConcession(innerList, i2 - 1, i2, textView3, addConcessionItemsResponseModel, i);
                    }
                });
            }
            TextView textView5 = (TextView) view.findViewById(R.id.plusTextView);
            if (textView5 != null) {
                textView5.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        ArrayList<AddConcessionItemsResponseModel> innerList = fragment.orderDetails.getConcessionItems().get(i).getConcessionItems();
                        // Unlike the minus handler, adding always passes i2 for both positions.
                        fragment.addConcession(innerList, i2, i2, textView3, addConcessionItemsResponseModel, i);
                    }
                });
            }
        }
    }

    @Override // iammert.com.expandablelib.ExpandableLayout.Renderer
    public void renderParent(View view, Object obj, boolean z, int i) {
        // obj is the group model; a null group leaves the title empty.
        OrderConcessionItemModel orderConcessionItemModel = (OrderConcessionItemModel) obj;
        TextView textView = (TextView) view.findViewById(R.id.titleTextView);
        if (textView != null) {
            LocalizedString groupNameTranslation = orderConcessionItemModel != null ? orderConcessionItemModel.getGroupNameTranslation() : null;
            textView.setText(groupNameTranslation == null ? null : groupNameTranslation.getValue());
        }
        TextView textView2 = (TextView) view.findViewById(R.id.priceTextView);
        if (textView2 != null) {
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Resources resources = requireContext.getResources();
            // Shows the group's total price as given by the model, not a sum computed here, in the
            // same format as item prices.
            textView2.setText(resources != null ? resources.getString(R.string.price_value_dram, NumberUtils.formatSum(orderConcessionItemModel != null ? orderConcessionItemModel.getTotalPrice() : null)) : null);
        }
    }
}
