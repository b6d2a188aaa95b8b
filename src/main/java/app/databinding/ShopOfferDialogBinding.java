/*
 * Abstract data-binding base for the dialog_shop_offer layout. It holds public final references to
 * its close icon, texts, offers list and action button, plus the dialog fragment that setFragment
 * stores for the concrete subclass's click handler. inflate creates the layout through
 * inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ShopOfferDialogBinding extends ViewDataBinding {

    public final ImageView closeImageView;
    public final TextView descriptionTextView;
    public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;
    public final MaterialButton actionButton;
    public final TextView titleTextView;

    public com.weltatra.view.features.shops.ShopOfferDialogFragment mFragment;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order.
     */
    public ShopOfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageView
        , TextView descriptionTextView
        , androidx.recyclerview.widget.RecyclerView offersRecyclerView
        , MaterialButton actionButton
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.offersRecyclerView = offersRecyclerView;
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
    }
    public abstract void setFragment(com.weltatra.view.features.shops.ShopOfferDialogFragment Fragment);

    /**
     * Returns mFragment, which stays null until setFragment, or any other write to the public
     * field, supplies a fragment.
     */
    public com.weltatra.view.features.shops.ShopOfferDialogFragment getFragment() {
        return mFragment;
    }

    public static final int DEFAULT_FLAG = 0;

    public static ShopOfferDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.dialog_shop_offer, root, attachToRoot, null);
    }
}
