/*
 * Concrete binding for the services details screen, with two variables: a HomeBannerDetailsModel
 * and the ServicesDetailsFragment. Dirty bit 0x1 tracks the model, 0x2 the fragment, and 0x4 the
 * first bind set by the constructor. executeBindings shows the subtitle only when the model has a
 * phone number and attaches the action button's listener once. A tap reads the fragment at that
 * moment and navigates to the bonus card screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;

public class ServicesDetailsBindingImpl extends ServicesDetailsBinding implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Slot 0 is the root, and slots 1 and 2 hold a TextView and the MaterialButton, as the
     * constructor's casts show. These ids fill slots 3 to 7, for 8 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.topImageView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.descriptionTextView, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    // property field notification flags
    public long mDirtyFlags = -1L;

    public ServicesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ServicesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.subtitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Only the first-bind bit is set. Because the subtitle check tests 0x5, the first
                // bind also sets the subtitle's visibility and hides it while no model is set.
                mDirtyFlags = 0x4L;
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

    /**
     * Sets bit 0x2, which executeBindings never tests, so the rebind changes no view. The click
     * handler reads mFragment when tapped.
     */
    @Override
    public void setFragment(com.weltatra.view.features.home.ServicesDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, so the next executeBindings recomputes the subtitle's visibility from this
     * model's phone number.
     */
    @Override
    public void setModel(com.weltatra.net.model.features.home.HomeBannerDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        com.weltatra.net.model.features.home.HomeBannerDetailsModel model = mModel;
        boolean modelPhoneNumberNull = false;
        int modelPhoneNumberNullViewGONEViewVISIBLE = 0;
        java.lang.String modelPhoneNumber = null;

        // 0x5 covers both a newly set model and the first bind; with neither bit set, the phone
        // number is not read at all.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }


                // read model.phoneNumber == null
                modelPhoneNumberNull = (modelPhoneNumber) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // A null model is treated like a null phone number, so both hide the subtitle. For
                // example, setModel(null) followed by a bind gives visibility 8 (View.GONE); any
                // non-null number gives 0 (View.VISIBLE).
                if(modelPhoneNumberNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hidden (GONE) when there is no phone number, else VISIBLE
                modelPhoneNumberNullViewGONEViewVISIBLE = ((modelPhoneNumberNull) ? (8) : (0));
        }
        // Visibility is applied in the same cases in which it was computed above, so the value of
        // 0 left from the declaration is never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.subtitleTextView.setVisibility(modelPhoneNumberNullViewGONEViewVISIBLE);
        }
        // Only the first bind attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored because mCallback1 is the only listener here. A tap that arrives before
     * setFragment does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        com.weltatra.view.features.home.ServicesDetailsFragment fragment = mFragment;
        boolean fragmentJavaUtilFunctionPredicateNull = (fragment) != (null);
        if (fragmentJavaUtilFunctionPredicateNull) {



                // The action-only direction carries no arguments to the bonus card destination.
                app.util.CoroutineUtils.navigate(NavHostFragment.findNavController(fragment), new androidx.navigation.ActionOnlyNavDirections(R.id.action_servicesDetailsFragment_to_bonusCardFragment));
        }
    }
}
