package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.weltatra.R;

/**
 * Binding for the kids' info layout (dialog_kids_info), which has the Cylerix info layout's shape
 * with the terms view @kidTermsAndCondition. It has thirteen child views and no variables, so it does
 * no binding work beyond clearing the pending flag.
 */
public class CylerixInfoBinding4 extends CylerixInfoBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final NestedScrollView rootScrollView;

    static {
        // Values are slots in the bindings array. Slot 0 is the scroll view root, and the ids use
        // slots 1 to 13, so the size passed below is 14.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.closeImageView, 2);
        VIEW_IDS.put(R.id.cylerixLogoImageView, 3);
        VIEW_IDS.put(R.id.descriptionTextView, 4);
        VIEW_IDS.put(R.id.contactsTextView, 5);
        VIEW_IDS.put(R.id.cylerixAddressTextView, 6);
        VIEW_IDS.put(R.id.cylerixWorkingTimeTextView, 7);
        VIEW_IDS.put(R.id.cylerixPhoneNumberTextView, 8);
        VIEW_IDS.put(R.id.webUrlTextView, 9);
        VIEW_IDS.put(R.id.socialLayout, 10);
        VIEW_IDS.put(R.id.fbImageView, 11);
        VIEW_IDS.put(R.id.instagramImageView, 12);
        VIEW_IDS.put(R.id.kidTermsAndCondition, 13);

    }

    public CylerixInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private CylerixInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // close is slot 2 and comes first, while title is slot 1 and comes near the end. Each cast
        // must match the view type stored in its slot.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[12], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[1], (TextView) bindings[9]);
        rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flags the first bind as pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable fields to watch.
        return false;
    }
}
