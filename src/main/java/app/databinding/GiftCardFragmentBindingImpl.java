package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;

/**
 * Binding for the gift card screen; two buttons share onItemClick, which tells them apart by
 * sourceId.
 */
public class GiftCardFragmentBindingImpl extends GiftCardFragmentBinding implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Slots 1 (info image) and 2 (confirm button) come from binding tags, so they are not listed
     * here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.giftImageView, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.deliveryRadioButton, 7);
        sViewsWithIds.put(R.id.takingRadioButton, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    // property field notification flags
    public long mDirtyFlags = -1L;

    public GiftCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots, for indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private GiftCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.infoImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // The initial-bind bit attaches both listeners on the first pass.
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
    public void setFragment(com.weltatra.view.features.gift.GiftCardFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The fragment bit only marks pending state; the fragment is read when a click
            // happens.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are final, so they are attached only on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.infoImageView.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                com.weltatra.view.features.gift.GiftCardFragment fragment1 = this.fragment;
                boolean fragmentJavaUtilFunctionPredicateNull1 = (fragment1) != (null);
                if (fragmentJavaUtilFunctionPredicateNull1) {



                        // Info click opens the gift card info dialog.
                        app.util.CoroutineUtils.navigate(NavHostFragment.findNavController(fragment1), new androidx.navigation.ActionOnlyNavDirections(R.id.action_giftCardFragment_to_giftCardInfoDialog));
                }
                break;
            }
            case 2: {
                com.weltatra.view.features.gift.GiftCardFragment fragment = this.fragment;
                GiftCardFragmentBinding fragmentBindingFragmentGetBinding = null;
                boolean fragmentJavaUtilFunctionPredicateNull = (fragment) != (null);
                if (fragmentJavaUtilFunctionPredicateNull) {


                    androidx.navigation.NavController fragmentFindNavController = NavHostFragment.findNavController(fragment);
                    // The delivery choice is read from the fragment's own binding at click time
                    // and passed as the navigation argument, true when delivery is checked.
                    fragmentBindingFragmentGetBinding = fragment.getBinding();
                        app.util.CoroutineUtils.navigate(fragmentFindNavController, new app.giftcard.ActionGiftCardToGiftCardSend(fragmentBindingFragmentGetBinding.deliveryRadioButton.isChecked()));
                }
                break;
            }
        }
    }
}
