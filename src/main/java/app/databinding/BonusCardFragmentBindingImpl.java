/*
 * Binds the bonus card screen's layout to a BonusCardFragment and turns taps on five of its views
 * into screen actions. The constructor fills the superclass view fields from the mapped view tree,
 * creates five numbered click listeners and schedules a first rebind. That first executeBindings()
 * pass attaches the listeners once. Each tap then lands in onItemClick, which reads the fragment
 * given to setFragment() at tap time and ignores the tap while it is null. Three actions require a
 * stored access token and open authentication without one; one opens a dialog directly and one
 * asks for camera permission.
 */
package app.databinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.karumi.dexter.Dexter;
import com.weltatra.R;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.bonus.BonusCardFragment;

import app.bonus.capture.BarcodeScanPermissionListener;
import app.common2.Prefs;
import androidx.navigation.ActionOnlyNavDirections;
import app.util.CoroutineUtils;

/**
 * The binding is its own click callback, so all five listeners feed one onItemClick switch and
 * share its fragment lookup.
 */
public class BonusCardFragmentBindingImpl extends BonusCardFragmentBinding implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Gives each view ID that has no binding logic its slot in the array that mapBindings() fills.
     * Slots 7 to 16 come from this table. Slots 0 to 6 hold the root and the views whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scanCardLayout, 9);
        sViewsWithIds.put(R.id.yMLogoImageView, 10);
        sViewsWithIds.put(R.id.yMTitleTextView, 11);
        sViewsWithIds.put(R.id.cylerixLogoImageView, 12);
        sViewsWithIds.put(R.id.cylerixTitleTextView, 13);
        sViewsWithIds.put(R.id.kidLogoImageView, 14);
        sViewsWithIds.put(R.id.kidTitleTextView, 15);
        sViewsWithIds.put(R.id.availableServicesLayout, 16);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // variables
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;

    public BonusCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, one slot for each indexed view from 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BonusCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in its parameter
        // order. A view of another type in that slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags of the views in slots 0 to 6 to null. Afterwards only the root carries a
        // tag, this binding under R.id.dataBinding, which is how the binding is found again from
        // its view.
        this.flipView.setTag(null);
        this.getYourBonusCardButton.setTag(null);
        this.frontImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.ticketPhotoImageView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Each listener gets this binding and a fixed number, and onItemClick switches on that
        // number. A number here must therefore match both a case below and the view it is attached
        // to in executeBindings().
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback5 = new app.ui.listener.PositionClickListener(this, 5);
        synchronized(this) {
                // Flag 0x2 marks that the click listeners still need attaching; the first executeBindings() call
                // does that once.
                mDirtyFlags = 0x2L;
        }
        // Schedules the first rebind, which runs executeBindings() and attaches the listeners.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A flag set by setFragment() on another
        // thread then falls into either this pass or the next one and is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x2 is set only by the constructor, so listeners are attached on one pass. Later
        // passes caused by setFragment() carry only 0x1 and leave every view unchanged.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.getYourBonusCardButton.setOnClickListener(mCallback5);
            this.frontImage.setOnClickListener(mCallback2);
            this.backImage.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
            this.ticketPhotoImageView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and again after each
        // setFragment() call until the next pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty or
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(BonusCardFragment Fragment) {
        // The listeners read this field when a tap happens, not when they are attached. A fragment
        // set after the first pass therefore still receives taps.
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 0x1 marks the fragment as changed; executeBindings() does not read that flag, so it has no
            // visible effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case is a listener number from the constructor: 1 ticket photo, 2 front image (info),
        // 3 back image (scan), 4 title (bind by number), 5 get-your-card button.
        switch(sourceId) {
            case 3: {
                BonusCardFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                // Dexter prompts for CAMERA only when it is not granted yet, and reports the
                // outcome to a BarcodeScanPermissionListener built with this fragment.
                if (fragmentJavaLangObjectNull) {
                    Dexter.withContext(fragment.getActivity()).withPermission("android.permission.CAMERA")
                            .withListener(new BarcodeScanPermissionListener(fragment)).check();
                }
                break;
            }
            case 4: {
                BonusCardFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Prefs.preferences is static and must be set before any gated tap. When it is
                    // null, the tap throws instead of treating the user as signed out.
                    SharedPreferences preferences = Prefs.preferences;
                    if (preferences == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                    // A missing key gives null. Both null and a zero-length token send the user to
                    // authentication; any other stored token opens the sign-in dialog.
                    String accessToken = preferences.getString("access_token", null);
                    // signed-in users go on, others are sent to authentication
                    if (!(accessToken == null || accessToken.length() == 0)) {
                        // The action ID must be an action of the current nav graph destination, or
                        // the Navigation library rejects the navigation with an
                        // IllegalArgumentException.
                        NavController controller = NavHostFragment.findNavController(fragment);
                        CoroutineUtils.navigate(controller,
                                new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_bonusCardSignInDialog));
                    } else {
                        // requireActivity() and requireContext() throw IllegalStateException if
                        // the fragment is no longer attached when the tap arrives.
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), AuthenticationActivity.class));
                    }
                }
                break;
            }
            // Uses the same token check as case 4 but leads to the ticket upload dialog. The three
            // gated cases differ only in their action ID.
            case 1: {
                BonusCardFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    SharedPreferences preferences = Prefs.preferences;
                    if (preferences == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                    String accessToken = preferences.getString("access_token", null);
                    // signed-in users go on, others are sent to authentication
                    if (!(accessToken == null || accessToken.length() == 0)) {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        CoroutineUtils.navigate(controller,
                                new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_bonusUploadTicketDialog));
                    } else {
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), AuthenticationActivity.class));
                    }
                }
                break;
            }
            case 2: {
                BonusCardFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The info dialog opens for every user, because this case reads no token and
                    // never touches Prefs.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    CoroutineUtils.navigate(controller,
                            new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_bonusCardInfoDialog));
                }
                break;
            }
            case 5: {
                BonusCardFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    SharedPreferences preferences = Prefs.preferences;
                    if (preferences == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                    String accessToken = preferences.getString("access_token", null);
                    // signed-in users go on, others are sent to authentication
                    if (!(accessToken == null || accessToken.length() == 0)) {
                        // After the same token check, a signed-in user goes to the send-bonus-card
                        // destination.
                        NavController controller = NavHostFragment.findNavController(fragment);
                        CoroutineUtils.navigate(controller,
                                new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_sendBonusCardFragment));
                    } else {
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), AuthenticationActivity.class));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
