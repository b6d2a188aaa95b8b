/*
 * Does the same seat bookkeeping as SeatCheckListener, but for a CompoundButton. Checking appends
 * the seat to the fragment's selectedSeats list and adapter, and unchecking removes the first
 * entry with the same column and row from both. In either case, the fragment's
 * onSeatSelectionChanged is called afterwards.
 */
package app.cylerix.navigation;

import android.widget.CompoundButton;

import app.cylerix.seats.SeatSelectionAdapter;
import com.weltatra.net.model.features.cylerix.SeatModel;
import com.weltatra.net.model.features.cylerix.SelectedSeatModel;
import com.weltatra.view.features.cylerix.CinemaHallFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SeatCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final CinemaHallFragment fragment;
   public final SelectedSeatModel seat;

   public SeatCheckedChangeListener(CinemaHallFragment fragment, SelectedSeatModel seat) {
       this.fragment = fragment;
       this.seat = seat;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if (!checked) {
         List seats = this.fragment.selectedSeats;
         int index = 0;
         Iterator iterator = seats.iterator();

         // foundIndex is the position of the first matching "column_row" key, or -1 when none
         // matches. For example, column 3 and row 12 give "3_12".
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

         // The range check guards remove(int), which removes by position. An uncheck with no match
         // changes neither the list nor the adapter.
         if (foundIndex >= 0 && kotlin.collections.CollectionsKt.getLastIndex(this.fragment.selectedSeats) >= foundIndex) {
            this.fragment.selectedSeats.remove(foundIndex);
            SeatSelectionAdapter adapter = this.fragment.selectedSeatsAdapter;
            if (adapter != null) {
               adapter.removeSeat(this.seat);
            }
         }
      } else {
         // Appends without checking for an existing entry, so a repeated check event adds the same
         // seat a second time.
         this.fragment.selectedSeats.add(this.seat);
         SeatSelectionAdapter adapter = this.fragment.selectedSeatsAdapter;
         if (adapter != null) {
            adapter.addSeat(this.seat);
         }

      }

      CinemaHallFragment hallFragment = this.fragment;
      int zeroValue = CinemaHallFragment.zeroValue;
      // Runs after both branches, even for an uncheck that matched nothing, so the fragment hears
      // of every toggle.
      hallFragment.onSeatSelectionChanged();
   }
}
