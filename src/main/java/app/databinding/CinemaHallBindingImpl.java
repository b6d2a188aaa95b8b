/*
 * Binds the cinema hall screen's views to typed fields and turns a click on relativeLayout into a
 * ticket purchase or a sign-in prompt. The constructor maps the inflated view tree into a 28-slot
 * array and hands the typed views to the superclass. It then marks bit 0x2 dirty and asks for a
 * rebind, and executeBindings attaches clickListener to relativeLayout. setFragment stores the
 * fragment that onItemClick reads on each click, so a click before it is set does nothing.
 * dirtyFlags is shared by these methods and is only read or changed under this object's lock.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.weltatra.R;
import com.weltatra.net.model.features.cylerix.AddTicketsRequestModel;
import com.weltatra.net.model.features.cylerix.MovieSessionModel;
import com.weltatra.net.model.features.cylerix.SeatModel;
import com.weltatra.net.model.features.cylerix.SelectedSeatModel;
import com.weltatra.util.ZoomLayout;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.cylerix.CinemaHallFragment;
import com.weltatra.view.features.cylerix.CylerixViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.common2.Prefs;
import app.ui.listener.PositionClickListener;
import app.cylerix.seats.SeatSelectionAdapter;
import androidx.databinding.DataBindingComponent;
import pl.droidsonroids.gif.GifImageView;

public class CinemaHallBindingImpl extends CinemaHallFragmentBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps each layout view id to its slot in the array from mapBindings. Slots 0 and 1 are not
     * listed here; the private constructor reads them as the root layout and relativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * A single listener instance, built once in the constructor with this binding as its item
     * click target and attached to relativeLayout in executeBindings.
     */
    public final View.OnClickListener clickListener;

    /**
     * Bit set of pending binding work: 0x2 means the click listener must be attached and 0x1 means
     * the fragment changed. It starts at -1 (all bits) and the constructor resets it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices run without gaps from 2 to 27, so together with slots 0 and 1 they fill the 28
        // slots passed to mapBindings.
        VIEW_IDS.put(R.id.contentLayout, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.textView, 4);
        VIEW_IDS.put(R.id.pricePerTicketTextView, 5);
        VIEW_IDS.put(R.id.a3DImageView, 6);
        VIEW_IDS.put(R.id.dolbyImageView, 7);
        VIEW_IDS.put(R.id.lightView, 8);
        VIEW_IDS.put(R.id.movieIPosterLayout, 9);
        VIEW_IDS.put(R.id.movieIPosterImageView, 10);
        VIEW_IDS.put(R.id.movieStartingImageView, 11);
        VIEW_IDS.put(R.id.youtubePlayerView, 12);
        VIEW_IDS.put(R.id.zoomLayout, 13);
        VIEW_IDS.put(R.id.seatsLayout, 14);
        VIEW_IDS.put(R.id.gestureImageView, 15);
        VIEW_IDS.put(R.id.invalidImageView, 16);
        VIEW_IDS.put(R.id.invalidSwitcher, 17);
        VIEW_IDS.put(R.id.loveSeatInfoTextView, 18);
        VIEW_IDS.put(R.id.selectedSeatsLayout, 19);
        VIEW_IDS.put(R.id.availableTicketsTextView, 20);
        VIEW_IDS.put(R.id.selectedSeatsRecyclerView, 21);
        VIEW_IDS.put(R.id.lineView, 22);
        VIEW_IDS.put(R.id.totalPriceTitleTextView, 23);
        VIEW_IDS.put(R.id.totalPriceValueTextView, 24);
        VIEW_IDS.put(R.id.buyTicketTextView, 25);
        VIEW_IDS.put(R.id.ticketCountTextView, 26);
        VIEW_IDS.put(R.id.group, 27);
    }

    public CinemaHallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest index used (27) plus one. A view id added to VIEW_IDS with a larger
        // index needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, CinemaHallBindingImpl.VIEW_IDS));
    }

    private CinemaHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position. An
        // index that points at a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[20], (RelativeLayout) bindings[1], (TextView) bindings[25], (LinearLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[15], (Group) bindings[27], (ImageView) bindings[16], (SwitchMaterial) bindings[17], (View) bindings[8], (View) bindings[22], (TextView) bindings[18], (ImageView) bindings[10], (ConstraintLayout) bindings[9], (GifImageView) bindings[11], (TextView) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (RecyclerView) bindings[21], (TextView) bindings[4], (TextView) bindings[26], (Toolbar) bindings[3], (TextView) bindings[23], (TextView) bindings[24], (YouTubePlayerView) bindings[12], (ZoomLayout) bindings[13]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Tags read during mapping are cleared, so these views carry none afterwards.
        relativeLayout.setTag(null);
        rootLayout.setTag(null);
        // Storing the binding on the root view lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);

        clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only bit 0x2 is set, so the first executeBindings attaches the click listener. This
            // replaces the -1 from the field initializer.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so the listener is attached on the
        // next binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from setFragment, even though
        // executeBindings acts only on 0x2.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A flag set by another thread
            // during the view work below is therefore kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor sets 0x2, so the listener is attached on the first pass. Later
        // passes caused by setFragment (0x1) do not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.relativeLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void setFragment(CinemaHallFragment fragment) {
        // onItemClick reads this field on every click, so the new fragment takes effect on the
        // next click without waiting for a rebind.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    // Buys the selected seats when signed in, otherwise opens the sign-in screen.
    @Override
    public final void onItemClick(int pos, View view) {
        // Copied to a local so the checks below and the later reads all use one fragment, even if
        // setFragment runs meanwhile.
        CinemaHallFragment fragment = this.fragment;
        if ((fragment != null) != false) {
            // With no fragment, or with a null or empty selection, the click does nothing: no
            // purchase and no sign-in screen.
            Collection<?> collection = fragment.selectedSeats;
            if (!(collection == null || collection.isEmpty())) {
                // Prefs must be set up before any click made with seats selected. Otherwise this
                // throws instead of treating the user as signed out.
                SharedPreferences preferences = Prefs.preferences;
                if (preferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                String token = preferences.getString("access_token", null);
                // A null or empty access token counts as signed out and skips to starting
                // AuthenticationActivity below.
                if (!(token == null || token.length() == 0)) {
                    // The payload is built from the adapter's list, not from the
                    // fragment.selectedSeats checked above. If the adapter or its list is null,
                    // the request is still sent with no seats.
                    ArrayList arrayList = new ArrayList();
                    SeatSelectionAdapter seatSelectionAdapter = fragment.selectedSeatsAdapter;
                    if (seatSelectionAdapter != null) {
                        Iterable collection2 = seatSelectionAdapter.selectedSeats;
                        if (collection2 != null) {
                            Iterator it = collection2.iterator();
                            while (it.hasNext()) {
                                // Each element must be a SelectedSeatModel or the cast throws.
                                // Only the column, row, area category, area number and ticket type
                                // code are copied into a fresh SeatModel, so two selected seats
                                // give a two-item list.
                                SeatModel seat = (SelectedSeatModel) it.next();
                                SeatModel seatModel = new SeatModel();
                                seatModel.setColumnIndex(seat.getColumnIndex());
                                seatModel.setRowIndex(seat.getRowIndex());
                                seatModel.setAreaCategoryCode(seat.getAreaCategoryCode());
                                seatModel.setAreaNumber(seat.getAreaNumber());
                                seatModel.setTicketTypeCode(seat.getTicketTypeCode());
                                arrayList.add(seatModel);
                            }
                        }
                    }
                    CylerixViewModel viewModel = fragment.getViewModel();
                    MovieSessionModel movieSessionModel = fragment.movieSessionModel;
                    String str = movieSessionModel.getSessionId();
                    // The request pairs the session id of the fragment's current session with the
                    // copied seats and hands it to the view model. The click then returns without
                    // opening sign-in.
                    AddTicketsRequestModel addTicketsRequestModel = new AddTicketsRequestModel(str, arrayList);
                    viewModel.addTickets(addTicketsRequestModel);
                    return;
                }
                // Reached only when seats are selected and there is no token. Nothing here retries
                // the purchase after sign-in, so the user must click again.
                Activity activity = fragment.requireActivity();
                Context context = fragment.requireContext();
                activity.startActivity(new Intent(context, AuthenticationActivity.class));
            }
        }
    }

}
