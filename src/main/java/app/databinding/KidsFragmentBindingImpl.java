/*
 * Binds the kids screen: it looks up 26 views, shows the kid info from the view model's kidInfo
 * LiveData and routes three clicks into onItemClick. Dirty-flag bits drive what executeBindings
 * redoes: 1 when kidInfo emits, 2 when the view model is set or changes, 4 when the fragment is
 * set, and 8 for the first pass after construction. Text and visibility are rebound when any of
 * bits 1, 2 or 8 is set, while click listeners are attached only on the first pass. The view model
 * is watched in observed slot 1 and its kidInfo in slot 0, and onFieldChange maps callbacks from
 * those slots to bits 2 and 1.
 */
package app.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import app.common2.Prefs;
import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.kid.KidInfoModel;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.kids.KidsFragment;
import com.weltatra.view.features.kids.KidsPaymentCardSelectCallback;
import com.weltatra.view.features.kids.KidsViewModel;

import app.kids.nav.KidsPermissionListener;
import app.kids.nav.KidsToPaymentAction;
import app.util.CoroutineUtils;
import app.ui.listener.PositionClickListener;

import java.util.List;
import java.util.Objects;

public class KidsFragmentBindingImpl extends KidsBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Ids for slots 11 to 25. Slots 0 to 10 hold views with binding expressions and are found by
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.infoImageView, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.headerLayout, 15);
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.cardImageView, 17);
        sViewsWithIds.put(R.id.balanceLayout, 18);
        sViewsWithIds.put(R.id.balanceTextView, 19);
        sViewsWithIds.put(R.id.bonusTextView, 20);
        sViewsWithIds.put(R.id.scanCardLayout, 21);
        sViewsWithIds.put(R.id.dontHaveCardTextView, 22);
        sViewsWithIds.put(R.id.contactsTextView, 23);
        sViewsWithIds.put(R.id.mapTextView, 24);
        sViewsWithIds.put(R.id.webview, 25);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView logoImageView;
    public final View.OnClickListener depositClickListener;
    public final View.OnClickListener scanCardClickListener;
    public final View.OnClickListener addCardClickListener;
    public long dirtyFlags = -1L;

    public KidsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 26 slots, 0 to 25, matching the highest index in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, null, sViewsWithIds));
    }

    private KidsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 2 as the local field count for the two observed slots used below, then the views
        // by slot index in the order the superclass constructor expects.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[11], (ConstraintLayout) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (ImageView) bindings[17], (CardView) bindings[16], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[9], (LinearLayout) bindings[15], (ImageView) bindings[13], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[24], (MaterialButton) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[21], (SwipeRefreshLayout) bindings[14], (Toolbar) bindings[12], (TextView) bindings[8], (WebView) bindings[25], (TextView) bindings[7]);
        // Clears the lookup tags on the tagged views, now that they are held in fields.
        this.descriptionTextView.setTag(null);
        this.facebookTextView.setTag(null);
        this.addCardTextView.setTag(null);
        this.instagramTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImageView = (ImageView) bindings[2];
        this.logoImageView.setTag(null);
        this.depositButton.setTag(null);
        this.photosRecyclerView.setTag(null);
        this.photosTextView.setTag(null);
        this.urlTextView.setTag(null);
        this.workTimeTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 1, 2 and 3 come back to onItemClick to tell the three clicks apart.
        this.depositClickListener = new PositionClickListener(this, 1);
        this.scanCardClickListener = new PositionClickListener(this, 2);
        this.addCardClickListener = new PositionClickListener(this, 3);
        synchronized (this) {
            // Sets bit 8 alone. It falls inside both the 0xb and 0x8 masks, so the first pass
            // binds the kid info (all hidden or empty while there is no view model) and attaches
            // the listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(KidsViewModel viewModel) {
        // Registers the new view model in observed slot 1 and drops any earlier one, so
        // onChangeViewModel hears only from the current model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setFragment(KidsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 4 is outside both masks, so setting the fragment changes no view. onItemClick
            // reads the fragment at click time.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        // Slot 0 is kidInfo and slot 1 the view model, matching the registrations in
        // executeBindings and setViewModel. Any other slot is unhandled.
        switch (field) {
            case 0:
                return onChangeViewModelKidInfo((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((KidsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKidInfo(LiveData liveData, int fieldId) {
        // Only fieldId 0 is handled; other ids return false and leave the flags alone. Returning
        // true makes the binding schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(KidsViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock, so flags set while binding wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KidsViewModel viewModel = this.viewModel;
        String kidInfoInstagramUrl;
        String kidInfoUrl;
        String kidInfoFacebookUrl;
        String stringValue;
        int instagramVisibility;
        int urlVisibility;
        int facebookVisibility;
        int workTimeVisibility;
        int imagesVisibility;
        // 0xb is bits 1, 2 and 8: a new kidInfo value, a new view model, or the first pass.
        if ((dirtyFlags & 0xbL) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.kidInfo;
            } else {
                liveData = null;
            }
            // Registers the current kidInfo on each pass, replacing a LiveData from an earlier
            // view model. A null view model unregisters slot 0.
            updateLiveDataRegistration(0, liveData);
            KidInfoModel kidInfo;
            if (liveData != null) {
                // A LiveData with no value yet gives null, which is handled like a missing view
                // model.
                kidInfo = (KidInfoModel) liveData.getValue();
            } else {
                kidInfo = null;
            }
            LocalizedString kidInfoDescription;
            String kidInfoStartWorkTime;
            List<String> kidInfoImageIds;
            if (kidInfo != null) {
                kidInfoInstagramUrl = kidInfo.getInstagramUrl();
                kidInfoUrl = kidInfo.getUrl();
                kidInfoDescription = kidInfo.getDescription();
                kidInfoFacebookUrl = kidInfo.getFacebookUrl();
                kidInfoStartWorkTime = kidInfo.getStartWorkTime();
                kidInfoImageIds = kidInfo.getImageIds();
            } else {
                kidInfoInstagramUrl = null;
                kidInfoUrl = null;
                kidInfoDescription = null;
                kidInfoFacebookUrl = null;
                kidInfoStartWorkTime = null;
                kidInfoImageIds = null;
            }
            boolean kidInfoInstagramUrlIsNull = kidInfoInstagramUrl == null;
            boolean kidInfoUrlIsNull = kidInfoUrl == null;
            boolean kidInfoFacebookUrlIsNull = kidInfoFacebookUrl == null;
            boolean kidInfoStartWorkTimeIsNull = kidInfoStartWorkTime == null;
            // These bits are only recorded; the bindings below read the 0xb and 0x8 masks.
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= kidInfoInstagramUrlIsNull ? 128L : 64L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= kidInfoUrlIsNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= kidInfoFacebookUrlIsNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= kidInfoStartWorkTimeIsNull ? 8192L : 4096L;
            }
            String kidInfoDescriptionValue = kidInfoDescription != null ? kidInfoDescription.getValue() : null;
            // A null image list counts as size 0, so it hides the photos the same way an empty
            // list does. With three ids, both photo views are VISIBLE.
            int imagesSize = kidInfoImageIds != null ? kidInfoImageIds.size() : 0;
            // A null link hides its row, but an empty string still shows it.
            instagramVisibility = kidInfoInstagramUrlIsNull ? View.GONE : View.VISIBLE;
            urlVisibility = kidInfoUrlIsNull ? View.GONE : View.VISIBLE;
            facebookVisibility = kidInfoFacebookUrlIsNull ? View.GONE : View.VISIBLE;
            workTimeVisibility = kidInfoStartWorkTimeIsNull ? View.GONE : View.VISIBLE;
            boolean kidInfoImageIdsIsEmpty = imagesSize == 0;
            // Trims the localized description: for example, "  Open daily " becomes "Open daily".
            // A missing description leaves it null.
            stringValue = kidInfoDescriptionValue != null ? kidInfoDescriptionValue.trim() : null;
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= kidInfoImageIdsIsEmpty ? 2048L : 1024L;
            }
            imagesVisibility = kidInfoImageIdsIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These are placeholders only: the view block below uses the same 0xb test, so these
            // values never reach a view.
            instagramVisibility = 0;
            kidInfoInstagramUrl = null;
            kidInfoUrl = null;
            stringValue = null;
            imagesVisibility = 0;
            urlVisibility = 0;
            kidInfoFacebookUrl = null;
            workTimeVisibility = 0;
            facebookVisibility = 0;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(this.descriptionTextView, stringValue);
            TextViewBindingAdapter.setText(this.facebookTextView, kidInfoFacebookUrl);
            this.facebookTextView.setVisibility(facebookVisibility);
            TextViewBindingAdapter.setText(this.instagramTextView, kidInfoInstagramUrl);
            this.instagramTextView.setVisibility(instagramVisibility);
            this.photosRecyclerView.setVisibility(imagesVisibility);
            this.photosTextView.setVisibility(imagesVisibility);
            TextViewBindingAdapter.setText(this.urlTextView, kidInfoUrl);
            this.urlTextView.setVisibility(urlVisibility);
            // Only the work-time row's visibility is bound here; its text is not set in this
            // class.
            this.workTimeTextView.setVisibility(workTimeVisibility);
        }
        // Bit 8 is set only by the constructor, so the listeners are attached on the first pass
        // only. Deposit goes on the button, scanning on the logo image, and adding a card on the
        // add-card text.
        if ((dirtyFlags & 8L) != 0L) {
            this.addCardTextView.setOnClickListener(this.addCardClickListener);
            this.logoImageView.setOnClickListener(this.scanCardClickListener);
            this.depositButton.setOnClickListener(this.depositClickListener);
        }
    }

    // 1: deposit, 2: scan card with the camera, 3: add card
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                KidsFragment fragment = this.fragment;
                // A click before setFragment finds a null fragment and is ignored.
                if (fragment != null) {
                    Objects.requireNonNull(fragment);
                    // An empty or missing access token counts as signed out. In that case the
                    // authentication activity is started instead of navigating.
                    String accessToken = Prefs.getString("access_token", null);
                    if (!TextUtils.isEmpty(accessToken)) {
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        // Navigation goes through CoroutineUtils.navigate with an action that
                        // carries a KidsPaymentCardSelectCallback built on this fragment.
                        KidsPaymentCardSelectCallback selectedCardCallback = new KidsPaymentCardSelectCallback(fragment);
                        CoroutineUtils.navigate(navigator, new KidsToPaymentAction(selectedCardCallback));
                    } else {
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), AuthenticationActivity.class));
                    }
                }
                break;
            }
            case 2: {
                KidsFragment fragment = this.fragment;
                if (fragment != null) {
                    // Asks for the camera permission through Dexter. What happens on grant or
                    // denial is left to KidsPermissionListener.
                    Dexter.withContext(fragment.getContext()).withPermission("android.permission.CAMERA").withListener(new KidsPermissionListener(fragment)).check();
                }
                break;
            }
            case 3: {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    Objects.requireNonNull(fragment);
                    // Uses the same sign-in gate as the deposit case, but a signed-in user goes to
                    // the card-number input dialog.
                    String accessToken = Prefs.getString("access_token", null);
                    if (!TextUtils.isEmpty(accessToken)) {
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        CoroutineUtils.navigate(navigator, new ActionOnlyNavDirections(R.id.action_kidsFragment_to_kidInputCardNumbersDialog));
                    } else {
                        fragment.requireActivity().startActivity(new Intent(fragment.requireContext(), AuthenticationActivity.class));
                    }
                }
                break;
            }
        }
    }
}
