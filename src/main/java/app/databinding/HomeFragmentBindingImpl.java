/*
 * Binds the home screen layout and turns taps on its cards, images and descriptions into
 * navigation. The constructor places 31 views into the base class fields and creates thirteen
 * PositionClickListeners, each holding this binding and an id from 1 to 13. The first
 * executeBindings pass attaches them to thirteen views. A tap calls onItemClick with the
 * listener's id, and a switch maps it to a HomeFragment action: for example, showShopsTab or
 * navigateToMap. The fragment arrives through setFragment and is read at tap time. The id-3 case
 * instead switches the bottom navigation tab and pops the current back stack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltatra.view.features.home.HomeActivity;
import com.weltatra.view.features.home.HomeFragment;
import com.weltatra.view.features.kids.KidsViewModel;

import app.ui.listener.PositionClickListener;

/**
 * Implementation of the /home/ User Interface binding
 * and assigns listeners
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Views reached by layout id land at indices 14 to 30; indices 0 to 13 are the root and the
     * views found by binding tags, and 1 to 13 are the ones that later get click listeners.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltatra.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.weltatra.R.id.yMLogoImageView, 15);
        sViewsWithIds.put(com.weltatra.R.id.shippingImageView, 16);
        sViewsWithIds.put(com.weltatra.R.id.infoImageView, 17);
        sViewsWithIds.put(com.weltatra.R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(com.weltatra.R.id.nestedScrollView, 19);
        sViewsWithIds.put(com.weltatra.R.id.bannersViewPager, 20);
        sViewsWithIds.put(com.weltatra.R.id.shopTitleTextView, 21);
        sViewsWithIds.put(com.weltatra.R.id.cylerixTitleTextView, 22);
        sViewsWithIds.put(com.weltatra.R.id.topMoviesTitleTextView, 23);
        sViewsWithIds.put(com.weltatra.R.id.moviesRecyclerView, 24);
        sViewsWithIds.put(com.weltatra.R.id.kidTitleTextView, 25);
        sViewsWithIds.put(com.weltatra.R.id.kidCardView, 26);
        sViewsWithIds.put(com.weltatra.R.id.bonusTitleTextView, 27);
        sViewsWithIds.put(com.weltatra.R.id.giftTitleTextView, 28);
        sViewsWithIds.put(com.weltatra.R.id.servicesTitleTextView, 29);
        sViewsWithIds.put(com.weltatra.R.id.mapTitleTextView, 30);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed RelativeLayout at slot 5; executeBindings gives it callback 5, which shows the kids
     * tab like kidsDescriptionTextView.
     */
    public final android.widget.RelativeLayout mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the bindings array size, covering indices 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the KidsViewModel handled in onFieldChange.
        // The casts are positional and must line up with HomeFragmentBinding's constructor
        // parameters, for example bindings[1] to shopsDescriptionTextView and bindings[2] to
        // shopsCardView; swapping two entries of the same type would still compile but wire the
        // wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) here clears the binding tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.bonusImageView.setTag(null);
        this.bonusDescriptionTextView.setTag(null);
        this.giftImageView.setTag(null);
        this.giftDescriptionTextView.setTag(null);
        this.kidsDescriptionTextView.setTag(null);
        this.cylerixDescriptionTextView.setTag(null);
        this.mapCardView.setTag(null);
        this.mapDescriptionTextView.setTag(null);
        this.servicesCardView.setTag(null);
        this.servicesDescriptionTextView.setTag(null);
        this.shopsDescriptionTextView.setTag(null);
        this.shopsCardView.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view.
        root.setTag(com.weltatra.R.id.dataBinding, this);
        // listeners
        mCallback12 = new PositionClickListener(this, 12);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        synchronized(this) {
                // Overwrites the all-ones field initializer so the first executeBindings sees only
                // bit 0x4 and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including the fragment and view-model bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is recorded but executeBindings acts only on 0x4; since onItemClick reads
            // mFragment on each tap, a new fragment takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the KidsViewModel, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KidsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(KidsViewModel viewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the framework to rebind; any other field id returns false and
            // triggers no rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is set only in the constructor, so the listeners are attached once. For example, a
        // tap on shopsCardView fires mCallback2, reaches case 2 and calls showShopsTab.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bonusImageView.setOnClickListener(mCallback7);
            this.bonusDescriptionTextView.setOnClickListener(mCallback6);
            this.giftImageView.setOnClickListener(mCallback9);
            this.giftDescriptionTextView.setOnClickListener(mCallback8);
            this.kidsDescriptionTextView.setOnClickListener(mCallback4);
            this.cylerixDescriptionTextView.setOnClickListener(mCallback3);
            this.mapCardView.setOnClickListener(mCallback13);
            this.mapDescriptionTextView.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback5);
            this.servicesCardView.setOnClickListener(mCallback11);
            this.servicesDescriptionTextView.setOnClickListener(mCallback10);
            this.shopsDescriptionTextView.setOnClickListener(mCallback1);
            this.shopsCardView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int rootView, android.view.View callbackArg_0) {
        // Read once per tap; if no fragment has been set, every case does nothing.
        HomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull28 = false;

        // Pairs route to the same action: 1 and 2 show shops, 3 is cylerix, 4 and 5 show kids, 6
        // and 7 open the bonus card, 8 and 9 open the gift card, 10 and 11 open services, and 12
        // and 13 open the map.
        switch(rootView) {
            case 1: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showShopsTab();
                }
                break;
            }
            case 12: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToMap();
                }
                break;
            }
            case 9: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToGiftCard();
                }
                break;
            }
            case 5: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showKidsTab();
                }
                break;
            }
            case 3: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // select the cylerix tab, then go back to the cylerix screen
                    FragmentActivity activity = fragment.requireActivity();
                    HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                    if (homeActivity != null) {
                        BottomNavigationView bottomNavigationView = homeActivity.findViewById(com.weltatra.R.id.bottomNavigationView);
                        if (bottomNavigationView != null) {
                            // Selecting by item id acts like tapping that bottom navigation item.
                            bottomNavigationView.setSelectedItemId(com.weltatra.R.id.cylerix_main_nav_graph_xml);
                        }
                    }

                    // The activity is looked up again for the pop step, which runs after the tab
                    // selection, so it pops whatever controller currentNavController holds by
                    // then.
                    activity = fragment.requireActivity();
                    homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                    if (homeActivity != null) {
                        // The LiveData or its current value may be null, and either case skips the
                        // pop.
                        LiveData<NavController> currentNavController = homeActivity.currentNavController;
                        if (currentNavController != null) {
                            NavController navController = currentNavController.getValue();
                            if (navController != null) {
                                // false keeps cylerixFragment itself on the back stack. If it is
                                // not on the stack, nothing is popped.
                                navController.popBackStack(com.weltatra.R.id.cylerixFragment, false);
                            }
                        }
                    }
                }
                break;
            }
            case 13: {

                // Uses a separate flag variable but performs the same null check and action as
                // case 12.
                fragmentJavaLangObjectNull28 = (fragment) != (null);
                if (fragmentJavaLangObjectNull28) {
                    fragment.navigateToMap();
                }
                break;
            }
            case 6: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToBonusCard();
                }
                break;
            }
            case 8: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToGiftCard();
                }
                break;
            }
            case 7: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToBonusCard();
                }
                break;
            }
            case 11: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToServices();
                }
                break;
            }
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showShopsTab();
                }
                break;
            }
            case 4: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showKidsTab();
                }
                break;
            }
            case 10: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateToServices();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
