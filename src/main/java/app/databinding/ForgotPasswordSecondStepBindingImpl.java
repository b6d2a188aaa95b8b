/*
 * Concrete binding that routes the confirm button's clicks to the fragment's submitCode. The
 * constructor maps seven slots and builds one PositionClickListener around this binding with id 1.
 * It then marks bit 0x2, so the first executeBindings attaches that listener; setFragment marks
 * bit 0x1 instead. onItemClick looks the fragment up only when a click arrives, so replacing the
 * fragment needs no change to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.weltatra.R;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSecondStepFragment;

import app.ui.listener.PositionClickListener;

public class ForgotPasswordSecondStepBindingImpl extends ForgotPasswordSecondStepBinding implements PositionClickListener.OnItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    public ForgotPasswordSecondStepBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ForgotPasswordSecondStepBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ForgotPasswordSecondStepBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 has no entry in sViewsWithIds; the confirm button is the only argument taken from
        // it.
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (Toolbar) bindings[6],
                (PinEntryEditText) bindings[4],
                (View) bindings[5]
        );
        // Overwritten with 2 below; -1 only covers the stretch before that assignment.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // Created once and reused whenever executeBindings attaches it; the binding passes itself
        // and the id 1.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView, 2);
        ForgotPasswordSecondStepBindingImpl.sViewsWithIds.put(R.id.titleTextView, 3);
        ForgotPasswordSecondStepBindingImpl.sViewsWithIds.put(R.id.txtPinEntry, 4);
        ForgotPasswordSecondStepBindingImpl.sViewsWithIds.put(R.id.view, 5);
        ForgotPasswordSecondStepBindingImpl.sViewsWithIds.put(R.id.toolbar, 6);
    }

    @Override
    public void setFragment(final ForgotPasswordSecondStepFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2 and then schedules a rebind; flag 0x1 alone does not make
        // executeBindings touch the button.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after the constructor the flags are 2, so the listener is set. A later
        // setFragment leaves them at 1, and nothing is rebound. A setFragment before the first
        // pass makes them 3, which still sets the listener only once.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onItemClick(final int position, final View v) {
        final ForgotPasswordSecondStepFragment fragment = this.fragment;
        boolean conditionValue = false;
        if (fragment != null) {
            conditionValue = true;
        } else conditionValue = false;

        // A click before any fragment is set does nothing; the position and view arguments are
        // ignored.
        if (conditionValue) fragment.submitCode();
    }
}
