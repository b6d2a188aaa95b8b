/*
 * Abstract binding for the cylerix info screen that keeps six of its views as fields: the close
 * and social-network icons and the description, terms and address texts. Its constructor receives
 * every view of the layout in a fixed order, which CylerixInfoBindingImpl2 fills from its bindings
 * array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the cylerix info layout; it has no variables.
 */
public abstract class CylerixInfoBinding2 extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.ImageView closeImageView;
    
    public final android.widget.TextView descriptionTextView;
    
    public final android.widget.ImageView facebookImageView;
    
    public final android.widget.ImageView instagramImageView;
    
    public final android.widget.TextView termsTextView;
    
    public final android.widget.TextView addressTextView;
    
    /**
     * The parameter order matters because the subclass passes views by position. Reordering these
     * parameters without changing CylerixInfoBindingImpl2 would cast the wrong views into these
     * fields.
     */
    public CylerixInfoBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView closeImageView,
        android.widget.TextView contactsTextView,
        android.widget.TextView descriptionTextView,
        android.widget.ImageView facebookImageView,
        android.widget.ImageView instagramImageView,
        android.widget.TextView termsTextView,
        android.widget.TextView addressTextView,
        android.widget.ImageView cylerixLogoImageView,
        android.widget.TextView cylerixPhoneNumberTextView,
        android.widget.TextView cylerixWorkingTimeTextView,
        android.widget.LinearLayout socialLayout,
        android.widget.TextView titleTextView,
        android.widget.TextView webUrlTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.facebookImageView = facebookImageView;
        this.instagramImageView = instagramImageView;
        this.termsTextView = termsTextView;
        this.addressTextView = addressTextView;
    }
}
