/*
 * Concrete binding for the shop-offer dialog that wires a single click. The first binding pass
 * sets actionButton's listener to a PositionClickListener built with this binding as its
 * OnItemClickListener. onItemClick then uses the fragment stored by setFragment to navigate with
 * action_shopOfferDialogFragment_to_personalShopperFragment and dismiss that fragment's dialog.
 * Nothing is observed, so no data change triggers a rebind.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;
import app.ui.listener.PositionClickListener;

public class ShopOfferDialogBindingImpl extends ShopOfferDialogBinding implements PositionClickListener.OnItemClickListener   {

    /**
     * Slots 2 to 5 are filled by id, while slot 0 holds the root and slot 1 the action button.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.titleTextView, 2);
        sViewIds.put(R.id.closeImageView, 3);
        sViewIds.put(R.id.descriptionTextView, 4);
        sViewIds.put(R.id.offersRecyclerView, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with id 1 and reused on every binding pass.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ShopOfferDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private ShopOfferDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding registers no observables, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // invalidate all bindings
        synchronized(this) {
                // 0x2 is the invalidate-all bit and the only one executeBindings tests, so the
                // listener is attached on this first pass. Later setFragment calls set 0x1 and
                // change no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.shops.ShopOfferDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        DialogFragment fragment = mFragment;



        // mFragment is copied to a local first so that the null check and the navigation use the
        // same object. When no fragment is set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // Navigation runs before dismissal, and the dialog is dismissed only if the fragment
            // currently has one.
            app.util.CoroutineUtils.navigate(NavHostFragment.findNavController(fragment), new androidx.navigation.ActionOnlyNavDirections(R.id.action_shopOfferDialogFragment_to_personalShopperFragment));
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
