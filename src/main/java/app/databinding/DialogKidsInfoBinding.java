/*
 * Abstract base of the kids info sheet binding. It holds one final field per view with an id, each
 * set once in the constructor, and inflate creates the concrete binding from the dialog_kids_info
 * layout. Subclasses such as CylerixInfoBinding4 find the views and pass them in, so the
 * constructor's parameter order must match what they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

/**
 * Base binding for the kids info sheet (layout dialog_kids_info); it has no variables, and each
 * view is kept under its id.
 */
public abstract class DialogKidsInfoBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final TextView cylerixAddressTextView;
    public final TextView descriptionTextView;
    public final ImageView fbImageView;
    public final ImageView instagramImageView;
    public final TextView kidsTermsAndConditionTextView;
    public final TextView titleTextView;

    /**
     * The local field count is the number of observable fields ViewDataBinding tracks for this
     * binding, and CylerixInfoBinding4 passes 0.
     */
    protected DialogKidsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView closeImageView, TextView cylerixAddressTextView,
                                    TextView descriptionTextView, ImageView fbImageView,
                                    ImageView instagramImageView, TextView kidsTermsAndConditionTextView,
                                    TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.cylerixAddressTextView = cylerixAddressTextView;
        this.descriptionTextView = descriptionTextView;
        this.fbImageView = fbImageView;
        this.instagramImageView = instagramImageView;
        this.kidsTermsAndConditionTextView = kidsTermsAndConditionTextView;
        this.titleTextView = titleTextView;
    }

    public static DialogKidsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. Which concrete binding comes back is decided by the data
        // binding lookup for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kids_info, root, attachToRoot, null);
    }
}
