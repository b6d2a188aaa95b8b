/*
 * Binds the verification-code screen. The constructor maps five view slots, passes the submit
 * button, title, toolbar and PIN entry field to the base binding, and schedules a first pass that
 * attaches the submit button's click listener. A click calls the fragment's submitCode, reading
 * the fragment from the field at click time. With no fragment set, the click does nothing. The
 * dirty flags are guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.weltatra.R;

public class VerificationCodeBindingImpl extends VerificationCodeBinding
    implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Views found by id fill slots 2 to 4. Slots 0 and 1 are the tagged root and the submit
     * button.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.weltatra.R.id.titleTextView, 2);
        VIEW_ID_MAP.put(com.weltatra.R.id.txtPinEntry, 3);
        VIEW_ID_MAP.put(com.weltatra.R.id.toolbar, 4);
    }

    public final ConstraintLayout rootView;

    public final View.OnClickListener callback;
    public long dirtyFlags = -1L;
    public VerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }
    private VerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[4]
            , (PinEntryEditText) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.submitButton.setTag(null);
        // Clearing the tags removes the markers mapBindings used. Tagging the root lets the
        // binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings applies. The 0x1 bit from setFragment
                // only requests a rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.authentication.VerificationCodeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so bits set meanwhile are kept for
            // the next pass.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(callback);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;
		// fragment
		com.weltatra.view.features.authentication.VerificationCodeFragment fragment = this.fragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {


			// No input is read here, and all handling of the entered code is left to submitCode.
			fragment.submitCode();
		}
    }

}
