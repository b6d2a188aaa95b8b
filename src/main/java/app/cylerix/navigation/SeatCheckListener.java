/*
 * Keeps the fragment's selectedSeats list and its selectedSeatsAdapter in step with one seat's
 * CheckableImageView. Checking appends the seat to both. Unchecking finds the first list entry
 * with the same column and row and removes it from both.
 */
package app.cylerix.navigation;

import app.cylerix.seats.SeatSelectionAdapter;
import com.weltatra.net.model.features.cylerix.SeatModel;
import com.weltatra.net.model.features.cylerix.SelectedSeatModel;
import com.weltatra.util.CheckableImageView;
import com.weltatra.view.features.cylerix.CinemaHallFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SeatCheckListener implements CheckableImageView.OnCheckedChangeListener {
    public final CinemaHallFragment fragment;
    /**
     * The seat is fixed at construction, so each seat view gets its own listener instance.
     */
    public final SelectedSeatModel seat;

    public SeatCheckListener(CinemaHallFragment fragment, SelectedSeatModel seat) {
        this.fragment = fragment;
        this.seat = seat;
    }

    @Override
    public final void onCheckedChanged(CheckableImageView view, boolean checked) {
        if (!checked) {
            List seats = this.fragment.selectedSeats;
            int index = 0;
            Iterator iterator = seats.iterator();

            // foundIndex is the position of the first entry whose key matches, or -1 when none
            // does. For column 3 and row 12, both sides build "3_12".
            int foundIndex;
            while(true) {
                if (iterator.hasNext()) {
                    SeatModel model = (SelectedSeatModel)iterator.next();
                    // seats are matched by their "column_row" key
                    if (!Intrinsics.areEqual(model.getColumnIndex() + "_" + model.getRowIndex(), seat.getColumnIndex() + "_" + seat.getRowIndex())) {
                        ++index;
                        continue;
                    }

                    foundIndex = index;
                    break;
                }

                foundIndex = -1;
                break;
            }

            // The range check guards remove(int), which removes by position. With no match,
            // nothing is removed and the adapter is left alone.
            if (foundIndex >= 0 && kotlin.collections.CollectionsKt.getLastIndex(this.fragment.selectedSeats) >= foundIndex) {
                this.fragment.selectedSeats.remove(foundIndex);
                SeatSelectionAdapter adapter = this.fragment.selectedSeatsAdapter;
                if (adapter != null) {
                    adapter.removeSeat(this.seat);
                }
            }
        } else {
            // Appends without looking for an existing entry, so checking the same seat twice adds
            // it twice, and one uncheck then removes only the first copy.
            this.fragment.selectedSeats.add(this.seat);
            SeatSelectionAdapter adapter = this.fragment.selectedSeatsAdapter;
            if (adapter != null) {
                adapter.addSeat(this.seat);
            }
        }

    }
}
