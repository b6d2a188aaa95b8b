/*
 * Abstract data binding base for an information panel layout with no bound variables. The
 * constructor receives thirteen views but keeps only six in fields: the close and two social
 * icons, and the description, address and terms texts. The logo, title, contacts, phone, working
 * time, web address and social container are reachable only through the root view. sBindingId is
 * fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CylerixInfoBinding extends ViewDataBinding {
    public final TextView descriptionTextView;
    public final ImageView closeImageView;
    public final ImageView instagramImageView;
    public final ImageView fbImageView;
    public final TextView cylerixAddressTextView;
    public final TextView cylerixTermsAndConditionTextView;

    /**
     * Parameter order must match the casts in CylerixInfoBindingImpl, which fills each argument
     * from a numbered slot.
     */
    public CylerixInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, TextView contactsTextView, TextView descriptionTextView, ImageView fbImageView, ImageView instagramImageView, TextView cylerixAddressTextView, ImageView cylerixLogoImageView, TextView cylerixPhoneNumberTextView, TextView cylerixTermsAndConditionTextView, TextView cylerixWorkingTimeTextView, LinearLayout socialLayout, TextView titleTextView, TextView webUrlTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.fbImageView = fbImageView;
        this.instagramImageView = instagramImageView;
        this.cylerixAddressTextView = cylerixAddressTextView;
        this.cylerixTermsAndConditionTextView = cylerixTermsAndConditionTextView;
    }

    public static final int sBindingId;

    static {
        sBindingId = 0;
    }
}
