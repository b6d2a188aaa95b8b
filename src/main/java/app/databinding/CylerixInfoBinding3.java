/*
 * Keeps typed references to the info dialog's close and social icons and its description, address,
 * terms and working-time texts, and inflates dialog_home_info into it. The constructor accepts
 * thirteen views but stores only seven. contactsTextView, homePhoneNumberTextView,
 * homeWebUrlTextView, cylerixLogoImageView, socialLayout and titleTextView are taken and not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CylerixInfoBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ImageView closeImageView;

    public final TextView descriptionTextView;

    public final ImageView fbImageView;

    public final TextView homeAddressTextView;

    public final TextView homeTermsAndCondition;

    public final TextView homeWorkingTimeTextView;

    public final ImageView instagramImageView;

    /**
     * Subclasses must pass the views in exactly this order. Several neighbouring parameters share
     * a type, so swapping them would still compile but would store the wrong view.
     */
    public CylerixInfoBinding3(Object bindingComponent, View root, int index, ImageView closeImageView,
                                TextView contactsTextView, TextView descriptionTextView, ImageView fbImageView,
                                TextView homeAddressTextView, TextView homePhoneNumberTextView,
                                TextView homeTermsAndCondition, TextView homeWebUrlTextView, TextView homeWorkingTimeTextView,
                                ImageView instagramImageView, ImageView cylerixLogoImageView, LinearLayout socialLayout,
                                TextView titleTextView) {
        super(bindingComponent, root, index);
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.fbImageView = fbImageView;
        this.homeAddressTextView = homeAddressTextView;
        this.homeTermsAndCondition = homeTermsAndCondition;
        this.homeWorkingTimeTextView = homeWorkingTimeTextView;
        this.instagramImageView = instagramImageView;
    }

    public static CylerixInfoBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This is the only inflate form and it always passes a null binding component. The result
        // must be a CylerixInfoBinding3 subclass for the return to succeed.
        return inflateInternal(inflater, com.weltatra.R.layout.dialog_home_info, root, attachToRoot, null);
    }
}
