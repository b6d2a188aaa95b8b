/*
 * Concrete data binding for the shop details layout. It maps the inflated views, observes a
 * ShopsViewModel and its shopDetails LiveData, and copies the current ShopDetailsModel into texts,
 * visibilities and the toolbar title. setViewModel, or a change reported through onFieldChange,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock; when any view-model, LiveData or invalidate-all bit is set, it recomputes every
 * value from scratch. Missing data at any level ends as null text and GONE views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

public class ShopDetailsBindingImpl extends ShopDetailsBinding   {

    /**
     * These views are found by id rather than by binding expression. mapBindings puts each one at
     * the given index of its 20-slot result, here slots 14 to 19; slots 0 to 13 are filled by
     * mapBindings from the layout itself.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.appBarLayout, 14);
        sViewIds.put(R.id.topImageView, 15);
        sViewIds.put(R.id.offersRecyclerView, 16);
        sViewIds.put(R.id.contactsTextView, 17);
        sViewIds.put(R.id.mapTextView, 18);
        sViewIds.put(R.id.webview, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are referred to only in this class: imageView's visibility follows hasSale, and
     * contentLayout's follows whether offers is empty.
     */
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout contentLayout;

    /**
     * The public constructor maps the whole layout once into a 20-entry array. It then hands that
     * array to the private constructor, which picks the views out by index.
     */
    public ShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
    }
    private ShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables handled in onFieldChange: id 0 for
        // the shopDetails LiveData and id 1 for the view model. The array indices in the casts
        // below are tied to the layout, so moving or adding a view there changes which index holds
        // which view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags these views carried while the layout was being mapped, now that each
        // view is held in a field.
        this.shopNameTextView.setTag(null);
        this.shopAddressTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.workingHoursTextView.setTag(null);
        this.brandTextView.setTag(null);
        this.photosRecyclerView.setTag(null);
        this.floorTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.toolbar.setTag(null);
        this.websiteTextView.setTag(null);
        this.workingDaysTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        synchronized(this) {
                // Bit 0x8 means invalidate-all and lies inside the 0xb mask tested in
                // executeBindings. The first pass therefore fills every view even before a view
                // model is set, leaving them all in their empty-data state: null texts and GONE
                // views.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings, so the views change later, not inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.weltatra.view.features.shops.ShopsViewModel ViewModel) {
        // Moves the observer for local field 1 onto the new view model and drops the one on the
        // previous object. Bit 0x2 then forces a full recompute on the next pass, and
        // notifyPropertyChanged(4) tells listeners on this binding that variable 4 changed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(com.weltatra.view.features.shops.ShopDetailsFragment DetailsFragment) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local id it was registered under.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopDetails((androidx.lifecycle.LiveData<com.weltatra.net.model.features.shops.ShopDetailsModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.weltatra.view.features.shops.ShopsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopDetails(androidx.lifecycle.LiveData<com.weltatra.net.model.features.shops.ShopDetailsModel> ViewModelShopDetails, int fieldId) {
        // Only fieldId 0, which the LiveData observer reports when a new value is set, marks bit
        // 0x1. Returning true lets the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.weltatra.view.features.shops.ShopsViewModel ViewModel, int fieldId) {
        // For the view model, only fieldId 0, a change to the whole object, sets 0x2. A change
        // reported for a single property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step. A change arriving while the views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a missing view model or missing details leave
        // these defaults in place all the way to the views.
        java.lang.String viewModelShopDetailsDescriptionGetValue = null;
        int viewModelShopDetailsHasSaleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelShopDetailsPhoneNumber = null;
        boolean viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyInstagramUrl = false;
        java.lang.String viewModelShopDetailsFacebookUrl = null;
        java.util.List<java.lang.String> viewModelShopDetailsImageIds = null;
        com.weltatra.net.model.features.shops.ShopDetailsModel viewModelShopDetails = null;
        com.weltatra.net.model.features.LocalizedString viewModelShopDetailsDescription = null;
        com.weltatra.net.model.features.LocalizedString viewModelShopDetailsFullName = null;
        java.lang.String viewModelShopDetailsFullNameGetValue = null;
        int viewModelShopDetailsFacebookUrlJavaLangStringIsEmptyViewModelShopDetailsFacebookUrlViewGONEViewVISIBLE = 0;
        java.lang.String viewModelShopDetailsStartWorkTime = null;
        int viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelShopDetailsInstagramUrl = null;
        java.lang.String viewModelShopDetailsUrl = null;
        java.lang.Boolean viewModelShopDetailsHasSale = null;
        boolean viewModelShopDetailsHasSaleBooleanValue = false;
        boolean viewModelShopDetailsFacebookUrlJavaLangStringIsEmpty = false;
        int viewModelShopDetailsUrlJavaLangStringIsEmptyViewModelShopDetailsUrlViewGONEViewVISIBLE = 0;
        java.util.List<com.weltatra.net.model.features.shops.ShopOfferModel> viewModelShopDetailsOffers = null;
        int viewModelShopDetailsOffersSize = 0;
        boolean viewModelShopDetailsOffersSizeInt0 = false;
        int viewModelShopDetailsOffersSizeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelShopDetailsUrlJavaLangStringIsEmpty = false;
        boolean viewModelShopDetailsPhoneNumberJavaLangStringIsEmpty = false;
        int viewModelShopDetailsImageIdsSize = 0;
        boolean viewModelShopDetailsImageIdsSizeInt0 = false;
        int viewModelShopDetailsImageIdsSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.weltatra.net.model.features.shops.ShopDetailsModel> viewModelShopDetails1 = null;
        int viewModelShopDetailsPhoneNumberJavaLangStringIsEmptyViewModelShopDetailsPhoneNumberViewGONEViewVISIBLE = 0;
        int viewModelShopDetailsWorkingHours = 0;
        boolean viewModelShopDetailsWorkingHoursBooleanTrue = false;
        // Read once into a local so that one pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.weltatra.view.features.shops.ShopsViewModel viewModel = mViewModel;
        // Mask 0xb is 0x1 | 0x2 | 0x8, meaning the LiveData emitted, the view model was replaced,
        // or everything was invalidated. Any one of these redoes the whole calculation.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopDetails
                    viewModelShopDetails1 = viewModel.getShopDetails();
                }
                // Re-registers local field 0 on the current LiveData on every pass, so replacing
                // the view model moves observation to the new LiveData. With a null view model the
                // registration is removed.
                updateLiveDataRegistration(0, viewModelShopDetails1);


                // getValue returns the latest value, or null when nothing has been set yet; null
                // here leaves every detail field null.
                if (viewModelShopDetails1 != null) {
                    // read viewModel.shopDetails.getValue()
                    viewModelShopDetails = viewModelShopDetails1.getValue();
                }


                if (viewModelShopDetails != null) {
                    // read viewModel.shopDetails.value.description
                    viewModelShopDetailsDescription = viewModelShopDetails.getDescription();
                    // read viewModel.shopDetails.value.facebookUrl
                    viewModelShopDetailsFacebookUrl = viewModelShopDetails.getFacebookUrl();
                    // read viewModel.shopDetails.value.phoneNumber
                    viewModelShopDetailsPhoneNumber = viewModelShopDetails.getPhoneNumber();
                    // read viewModel.shopDetails.value.url
                    viewModelShopDetailsUrl = viewModelShopDetails.getUrl();
                    // read viewModel.shopDetails.value.offers
                    viewModelShopDetailsOffers = viewModelShopDetails.getOffers();
                    // read viewModel.shopDetails.value.fullName
                    viewModelShopDetailsFullName = viewModelShopDetails.getFullName();
                    // read viewModel.shopDetails.value.imageIds
                    viewModelShopDetailsImageIds = viewModelShopDetails.getImageIds();
                    // read viewModel.shopDetails.value.startWorkTime
                    viewModelShopDetailsStartWorkTime = viewModelShopDetails.getStartWorkTime();
                    // read viewModel.shopDetails.value.instagramUrl
                    viewModelShopDetailsInstagramUrl = viewModelShopDetails.getInstagramUrl();
                    // read viewModel.shopDetails.value.hasSale
                    viewModelShopDetailsHasSale = viewModelShopDetails.getHasSale();
                }


                // Description and full name are LocalizedString objects, so their text is one more
                // getValue away and may itself be null.
                if (viewModelShopDetailsDescription != null) {
                    // read viewModel.shopDetails.value.description.value
                    viewModelShopDetailsDescriptionGetValue = viewModelShopDetailsDescription.getValue();
                }

                // read viewModel.shopDetails.value.facebookUrl.isEmpty()
                viewModelShopDetailsFacebookUrlJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(viewModelShopDetailsFacebookUrl);
                // read viewModel.shopDetails.value.phoneNumber.isEmpty()
                viewModelShopDetailsPhoneNumberJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(viewModelShopDetailsPhoneNumber);
                // read viewModel.shopDetails.value.url.isEmpty()
                viewModelShopDetailsUrlJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(viewModelShopDetailsUrl);
                // read viewModel.shopDetails.value.startWorkTime.isEmpty()
                viewModelShopDetailsWorkingHoursBooleanTrue = android.text.TextUtils.isEmpty(viewModelShopDetailsStartWorkTime);
                // read viewModel.shopDetails.value.instagramUrl.isEmpty()
                viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyInstagramUrl = android.text.TextUtils.isEmpty(viewModelShopDetailsInstagramUrl);
            // Repeats the outer test, which still holds because this block only adds bits. Each
            // such test records the branch taken as its own bit in the local copy: for example, an
            // empty facebookUrl adds 0x80 and a non-empty one adds 0x40.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsFacebookUrlJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsPhoneNumberJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsUrlJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsWorkingHoursBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyInstagramUrl) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.shopDetails.value.offers.size()
            viewModelShopDetailsOffersSize = (viewModelShopDetailsOffers != null) ? viewModelShopDetailsOffers.size() : 0;
            // read viewModel.shopDetails.value.fullName.value
            viewModelShopDetailsFullNameGetValue = (viewModelShopDetailsFullName != null) ? viewModelShopDetailsFullName.getValue() : null;
            // read viewModel.shopDetails.value.imageIds.size()
            viewModelShopDetailsImageIdsSize = (viewModelShopDetailsImageIds != null) ? viewModelShopDetailsImageIds.size() : 0;
            // read viewModel.shopDetails.value.hasSale.booleanValue()
            viewModelShopDetailsHasSaleBooleanValue = (viewModelShopDetailsHasSale != null) ? viewModelShopDetailsHasSale.booleanValue() : false;
            // Trimming happens only after the null check, so a description of "  Open daily  " is
            // shown as "Open daily". The full name, URLs and phone number are used untrimmed.
            if (viewModelShopDetailsDescriptionGetValue != null) {
                // read viewModel.shopDetails.value.description.value.trim()
                viewModelShopDetailsDescriptionGetValue = (viewModelShopDetailsDescriptionGetValue).trim();
            }
                // read viewModel.shopDetails.value.facebookUrl.isEmpty() ? View.GONE : View.VISIBLE
                viewModelShopDetailsFacebookUrlJavaLangStringIsEmptyViewModelShopDetailsFacebookUrlViewGONEViewVISIBLE = ((viewModelShopDetailsFacebookUrlJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.shopDetails.value.phoneNumber.isEmpty() ? View.GONE : View.VISIBLE
                viewModelShopDetailsPhoneNumberJavaLangStringIsEmptyViewModelShopDetailsPhoneNumberViewGONEViewVISIBLE = ((viewModelShopDetailsPhoneNumberJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.shopDetails.value.url.isEmpty() ? View.GONE : View.VISIBLE
                viewModelShopDetailsUrlJavaLangStringIsEmptyViewModelShopDetailsUrlViewGONEViewVISIBLE = ((viewModelShopDetailsUrlJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.shopDetails.value.startWorkTime.isEmpty() ? View.GONE : View.VISIBLE
                viewModelShopDetailsWorkingHours = ((viewModelShopDetailsWorkingHoursBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.shopDetails.value.instagramUrl.isEmpty() ? View.GONE : View.VISIBLE
                viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyViewGONEViewVISIBLE = ((viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyInstagramUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.shopDetails.value.offers.size() == 0
            viewModelShopDetailsOffersSizeInt0 = (viewModelShopDetailsOffersSize) == (0);
            // read viewModel.shopDetails.value.imageIds.size() == 0
            viewModelShopDetailsImageIdsSizeInt0 = (viewModelShopDetailsImageIdsSize) == (0);

            // hasSale is a Boolean that may be null, and the unboxing above treats null like
            // false. The sale image therefore stays GONE unless hasSale is exactly true.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShopDetailsHasSaleBooleanValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read viewModel.shopDetails.value.hasSale ? View.VISIBLE : View.GONE
                viewModelShopDetailsHasSaleViewVISIBLEViewGONE = ((viewModelShopDetailsHasSaleBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // Offers and imageIds use size 0 both for an empty list and for a null one, so
                    // either case hides the dependent views. For example, null offers gives size
                    // 0, then true, then View.GONE.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelShopDetailsOffersSizeInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelShopDetailsImageIdsSizeInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.shopDetails.value.imageIds.size() == 0 ? View.GONE : View.VISIBLE
                        viewModelShopDetailsImageIdsSizeInt0ViewGONEViewVISIBLE = ((viewModelShopDetailsImageIdsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.shopDetails.value.offers.size() == 0 ? View.GONE : View.VISIBLE
                        viewModelShopDetailsOffersSizeInt0ViewGONEViewVISIBLE = ((viewModelShopDetailsOffersSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // The view fields are filled from the shop values in a crossed way: shopNameTextView gets
        // the description, shopAddressTextView gets the Facebook URL, phoneTextView gets the
        // Instagram URL, brandTextView gets the phone number, and workingDaysTextView's visibility
        // follows startWorkTime. Keep each pairing when changing the layout.
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what is
            // already shown, so an unchanged value does not reset the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTextView, viewModelShopDetailsDescriptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressTextView, viewModelShopDetailsFacebookUrl);
            // Each text view that can go empty is hidden with GONE rather than INVISIBLE, so it
            // takes no space. Its text is still set first, to null when the value is missing.
            this.shopAddressTextView.setVisibility(viewModelShopDetailsFacebookUrlJavaLangStringIsEmptyViewModelShopDetailsFacebookUrlViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, viewModelShopDetailsInstagramUrl);
            this.phoneTextView.setVisibility(viewModelShopDetailsInstagramUrlJavaLangStringIsEmptyViewGONEViewVISIBLE);
            // Unlike the other visibility rules, this one shows the view only for a true value,
            // hasSale, instead of hiding it for an empty one.
            this.imageView.setVisibility(viewModelShopDetailsHasSaleViewVISIBLEViewGONE);
            // Both contentLayout and workingHoursTextView are hidden when there are no offers.
            // Likewise photosRecyclerView and floorTextView both follow imageIds.
            this.contentLayout.setVisibility(viewModelShopDetailsOffersSizeInt0ViewGONEViewVISIBLE);
            this.workingHoursTextView.setVisibility(viewModelShopDetailsOffersSizeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, viewModelShopDetailsPhoneNumber);
            this.brandTextView.setVisibility(viewModelShopDetailsPhoneNumberJavaLangStringIsEmptyViewModelShopDetailsPhoneNumberViewGONEViewVISIBLE);
            this.photosRecyclerView.setVisibility(viewModelShopDetailsImageIdsSizeInt0ViewGONEViewVISIBLE);
            this.floorTextView.setVisibility(viewModelShopDetailsImageIdsSizeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelShopDetailsFullNameGetValue);
            // The full name feeds both descriptionTextView and the toolbar title, so a missing
            // name clears both.
            this.toolbar.setTitle(viewModelShopDetailsFullNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTextView, viewModelShopDetailsUrl);
            this.websiteTextView.setVisibility(viewModelShopDetailsUrlJavaLangStringIsEmptyViewModelShopDetailsUrlViewGONEViewVISIBLE);
            // Visibility comes from startWorkTime being empty; this binding gives the view no
            // text.
            this.workingDaysTextView.setVisibility(viewModelShopDetailsWorkingHours);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
