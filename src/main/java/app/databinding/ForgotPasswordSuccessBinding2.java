/*
 * Binds a screen whose done button calls onForgotPasswordDone on the hosting activity. The
 * constructor maps four view slots, keeps the root ScrollView and creates one click listener that
 * routes back to onItemClick. The first executeBindings attaches that listener to the button;
 * setFragment only stores the fragment and sets bit 1, because onItemClick reads the fragment
 * field at click time, so a fragment set later is still used without attaching anything again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.weltatra.R;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSuccessFragment;

import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.OnItemClickListener;

public class ForgotPasswordSuccessBinding2 extends ForgotPasswordSuccessBinding implements OnItemClickListener {

    public static final SparseIntArray sViewsWithIds;

    public final ScrollView rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Overwritten with 2 in the constructor before any pass runs; bit 1 marks a new fragment and
     * bit 2 marks the listener as not yet attached.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.successImageView, 3);
    }

    public ForgotPasswordSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass constructor
    private ForgotPasswordSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        this.doneButton.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The listener is built from this binding and the value 1; onItemClick ignores the
        // position it receives.
        this.clickListener = new PositionClickListener(this, 1);

        synchronized (this) {
            // Only bit 2 is set so the first executeBindings() attaches the click listener even before any
            // fragment is set.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {

        return false;
    }

    @Override
    public void setFragment(ForgotPasswordSuccessFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 2 is announced to observers; the dirty bit set above causes no view change
        // in executeBindings.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {

        Fragment fragment = this.fragment;
        boolean hasFragment = fragment != null;

        // With no fragment the click does nothing; with one, the host must be an
        // AuthenticationActivity or the cast throws ClassCastException, and requireActivity throws
        // if the fragment is not attached.
        if (hasFragment) {
            ((AuthenticationActivity) fragment.requireActivity()).onForgotPasswordDone();
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor's flags 2 pass this test and attach the listener; a later
        // setFragment leaves flags 1, and 1 & 2 is 0, so the listener is not set again.
        if ((dirtyFlags & 2) != 0) {
            this.doneButton.setOnClickListener(clickListener);
        }
    }
}
