/*
 * Concrete binding for the information panel. The public constructor has
 * ViewDataBinding.mapBindings scan the root once into a 14-slot array: slot 0 holds the root and
 * slots 1 to 13 hold the view ids listed in sViewsWithIds. The private constructor casts those
 * slots into the parent's argument order. The layout binds no variables, so mDirtyFlags only
 * records that an initial pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

public class CylerixInfoBindingImpl extends CylerixInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor narrows the value to 1; either way hasPendingBindings
     * reports true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView root;

    public CylerixInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the slot count: the root plus the thirteen ids registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, CylerixInfoBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CylerixInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not from argument order. For example,
        // closeImageView is slot 2 and goes first, while contactsTextView is slot 5 and goes
        // second.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (LinearLayout) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[9]
        );
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag((Object) null);
        // Stores the binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only clears the pending flag.
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.titleTextView, 1);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.closeImageView, 2);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.cylerixLogoImageView, 3);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.descriptionTextView, 4);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.contactsTextView, 5);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.cylerixAddressTextView, 6);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.cylerixWorkingTimeTextView, 7);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.cylerixPhoneNumberTextView, 8);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.webUrlTextView, 9);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.socialLayout, 10);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.fbImageView, 11);
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.instagramImageView, 12);
        // The layout id here differs from the field name cylerixTermsAndConditionTextView that
        // slot 13 fills.
        CylerixInfoBindingImpl.sViewsWithIds.put(R.id.cylerixTermsAndCondition, 13);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
