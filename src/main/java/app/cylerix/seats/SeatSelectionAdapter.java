/*
 * Backs a RecyclerView of seats the user has picked, held in the mutable selectedSeats list.
 * addSeat and removeSeat edit that list, and each bind and the switch listener write prices into
 * it. Binding picks one ticket per seat from the tickets list by type code (VIP, adult with an
 * optional child switch, or LOVE) and stores the chosen price and type code on the seat model.
 * After every change, updateTotals sums the stored prices and bonus prices and passes both to the
 * callback supplied by the caller.
 */
package app.cylerix.seats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weltatra.R;
import com.weltatra.net.model.features.cylerix.SelectedSeatModel;
import com.weltatra.net.model.features.cylerix.TicketModel;
import com.weltatra.net.model.features.cylerix.TicketTypeEnum;
import com.weltatra.util.NumberUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeatSelectionAdapter extends RecyclerView.Adapter<SeatSelectionAdapter.ViewHolder> {

    public final Context context;
    public final List<TicketModel> tickets;
    public final boolean kidSeatsEnabled;
    public final Function2<BigDecimal, BigDecimal, Unit> priceChangeCallback;
    /**
     * Selected seats in display order, each identified by its column and row physical indices;
     * both this adapter and KidSeatSwitchListener mutate the models in place.
     */
    public ArrayList<SelectedSeatModel> selectedSeats;

    public SeatSelectionAdapter(Context context, List<TicketModel> tickets, boolean kidSeatsEnabled,
                                @NotNull Function2<? super BigDecimal, ? super BigDecimal, Unit> onPriceChanged) {
        this.context = context;
        this.tickets = tickets;
        this.kidSeatsEnabled = kidSeatsEnabled;
        this.priceChangeCallback = (Function2<BigDecimal, BigDecimal, Unit>) onPriceChanged;

        this.selectedSeats = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return selectedSeats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectedSeatModel selectedSeatModel = selectedSeats.get(position);

        // Each lookup takes the first ticket whose type code matches; a null tickets list leaves
        // every lookup null.
        TicketModel adultTicket = tickets == null ? null :
            CollectionsKt.firstOrNull(tickets, it -> Intrinsics.areEqual(it.getTicketTypeCode(),
                TicketTypeEnum.ADULT.getCode()));

        // VIP is searched for only when no adult ticket exists, so a list holding both ADULT and
        // VIP never prices a seat as VIP.
        TicketModel vipTicket = adultTicket != null || tickets == null ? null :
            CollectionsKt.firstOrNull(tickets, it -> Intrinsics.areEqual(it.getTicketTypeCode(),
                TicketTypeEnum.VIP.getCode()));

        TicketModel kidTicket = tickets == null ? null :
            CollectionsKt.firstOrNull(tickets, it -> Intrinsics.areEqual(it.getTicketTypeCode(),
                TicketTypeEnum.CHILD.getCode()));

        holder.seatPositionView.setText(context.getResources().getString(R.string.seat_position,
                selectedSeatModel.getRowPhisycalIndex(), selectedSeatModel.getColumnPhysicalIndex()));

        holder.priceView.setText(context.getResources().getString(R.string.price_value_dram,
            NumberUtils.formatSum(adultTicket != null ? adultTicket.getPrice() : null)));

        // A seat whose child switch was turned on keeps that choice across rebinds.
        boolean kidSelected = selectedSeatModel.isKidSeat();

        // The default is the ADULT price. The branches below may replace it with VIP, keep it
        // or use CHILD when the seat's switch is on (child switch shown), or replace it with LOVE.
        selectedSeats.get(position).setTicketPrice(adultTicket != null ? adultTicket.getPrice() : null);
        selectedSeats.get(position).setTicketTypeCode(adultTicket != null ? adultTicket.getTicketTypeCode() : null);

        // Example: with a child ticket present and kidSeatsEnabled true, a seat in physical row 9
        // fails this test and goes to the LOVE branch, while row 8 enters it; with kidSeatsEnabled
        // false the row number is not checked.
        if ((kidTicket != null || vipTicket != null) &&
            (!kidSeatsEnabled || !Intrinsics.areEqual(selectedSeatModel.getRowPhisycalIndex(), 9))
        ) {
            if (vipTicket != null) {
                // VIP seats hide the group and take the VIP price, overwriting the adult default
                // written above.
                holder.seatGroup.setVisibility(View.GONE);

                holder.priceView.setText(context.getResources().getString(R.string.price_value_dram,
                    NumberUtils.formatSum(vipTicket.getPrice())));
                selectedSeats.get(position).setTicketPrice(vipTicket.getPrice());
                selectedSeats.get(position).setTicketTypeCode(vipTicket.getTicketTypeCode());
            } else {
                holder.seatGroup.setVisibility(View.VISIBLE);

                holder.kidPriceView.setText(context.getResources().getString(R.string.price_value_dram,
                    NumberUtils.formatSum(kidTicket != null ? kidTicket.getPrice() : null)));
                // Detaching the listener first stops setChecked from firing a listener left over
                // from an earlier bind of this recycled holder, which would rewrite that older
                // position's seat.
                holder.kidSeatSwitch.setOnCheckedChangeListener(null);
                holder.kidSeatSwitch.setChecked(kidSelected);
                // Restores a child choice made before the rebind; without a child ticket the seat
                // keeps the adult default even though the switch shows on.
                if (kidSelected && kidTicket != null) {
                    holder.priceView.setText(context.getResources().getString(R.string.price_value_dram,
                        NumberUtils.formatSum(kidTicket.getPrice())));
                    selectedSeats.get(position).setTicketPrice(kidTicket.getPrice());
                    selectedSeats.get(position).setTicketTypeCode(kidTicket.getTicketTypeCode());
                }
                // Installed after setChecked so that only user toggles reach it, with the current
                // position and the child and adult pair found for this bind.
                holder.kidSeatSwitch.setOnCheckedChangeListener(new KidSeatSwitchListener(SeatSelectionAdapter.this,
                    position, kidTicket, holder, adultTicket));
            }
        } else {
            // No child or VIP ticket, or row 9 while kidSeatsEnabled: the seat is priced with the LOVE ticket
            holder.seatGroup.setVisibility(View.GONE);

            TicketModel loveTicket = tickets == null ? null :
                CollectionsKt.firstOrNull(tickets, it -> Intrinsics.areEqual(it.getTicketTypeCode(),
                    TicketTypeEnum.LOVE.getCode()));

            holder.priceView.setText(context.getResources().getString(R.string.price_value_dram,
                NumberUtils.formatSum(loveTicket != null ? loveTicket.getPrice() : null)));
            selectedSeats.get(position).setTicketPrice(loveTicket != null ? loveTicket.getPrice() : null);
            selectedSeats.get(position).setTicketTypeCode(loveTicket != null ? loveTicket.getTicketTypeCode() : null);
        }

        // Every bind rewrites the seat's price, so totals are recomputed here to reflect what was
        // just stored.
        updateTotals();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_selected_seats, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row views, looked up once per inflated item_selected_seats layout; each
     * checkNotNullExpressionValue throws if the layout lacks that id.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView seatPositionView;
        public final TextView priceView;
        public final TextView kidPriceView;
        public final SwitchMaterial kidSeatSwitch;
        public final Group seatGroup;

        public ViewHolder(View viewHolder) {
            super(viewHolder);
            Intrinsics.checkNotNullParameter(viewHolder, "itemView");

            View findViewById = viewHolder.findViewById(R.id.seatPositionTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.seatPositionTextView)");
            seatPositionView = (TextView)findViewById;

            View priceTextView = viewHolder.findViewById(R.id.priceTextView);
            Intrinsics.checkNotNullExpressionValue(priceTextView, "itemView.findViewById(R.id.priceTextView)");
            priceView = (TextView)priceTextView;

            View kidPriceTextView = viewHolder.findViewById(R.id.kidPriceTextView);
            Intrinsics.checkNotNullExpressionValue(kidPriceTextView, "itemView.findViewById(R.id.kidPriceTextView)");
            kidPriceView = (TextView)kidPriceTextView;

            View kidSeatSwitcher = viewHolder.findViewById(R.id.kidSeatSwitcher);
            Intrinsics.checkNotNullExpressionValue(kidSeatSwitcher, "itemView.findViewById(R.id.kidSeatSwitcher)");
            kidSeatSwitch = (SwitchMaterial) kidSeatSwitcher;

            View group = viewHolder.findViewById(R.id.group);
            Intrinsics.checkNotNullExpressionValue(group, "itemView.findViewById(R.id.group)");
            seatGroup = (Group) group;
        }
    }

    /**
     * Appends a seat unless one with the same column_row key is already present (column 4, row 7
     * gives "4_7"); a duplicate returns without notifying or recomputing totals.
     */
    public final void addSeat(SelectedSeatModel seatModel) {
        Intrinsics.checkNotNullParameter(seatModel, "seatModel");

        String selectedSeatId = seatModel.getColumnPhysicalIndex() + "_" + seatModel.getRowPhisycalIndex();
        SelectedSeatModel found = CollectionsKt.firstOrNull(selectedSeats, it -> {
            String modelId = it.getColumnPhysicalIndex() + "_" + it.getRowPhisycalIndex();
            return Intrinsics.areEqual(modelId, selectedSeatId);
        });

        if (found == null) {
            selectedSeats.add(seatModel);

            // The whole list is rebound, which also reassigns prices and re-creates switch
            // listeners with updated positions.
            notifyDataSetChanged();

            updateTotals();
        }
    }

    /**
     * Removes the first seat matching the given seat's column_row key, so the passed object need
     * not be the stored instance; an unknown seat leaves everything unchanged.
     */
    public final void removeSeat(SelectedSeatModel seatModel) {
        Intrinsics.checkNotNullParameter(seatModel, "seatModel");

        String selectedSeatId = seatModel.getColumnPhysicalIndex() + "_" + seatModel.getRowPhisycalIndex();

        // -1 means no match; the loop counts idx alongside the iterator so it knows which index to
        // remove.
        int foundIdx = -1;

        Iterator<SelectedSeatModel> iterator = selectedSeats.iterator();

        for (int idx = 0; iterator.hasNext(); ++idx) {
            SelectedSeatModel it = iterator.next();
            String modelId = it.getColumnPhysicalIndex() + "_" + it.getRowPhisycalIndex();

            if (Intrinsics.areEqual(modelId, selectedSeatId)) {
                foundIdx = idx;
                break;
            }
        }

        if (foundIdx >= 0) {
            selectedSeats.remove(foundIdx);

            // Rebinding shifts later rows to new positions, so their switch listeners are rebuilt
            // with the new indices.
            notifyDataSetChanged();

            updateTotals();
        }
    }

    /**
     * Sums the ticket and bonus prices of every seat that has a ticket price; unpriced seats add
     * nothing to either sum. Example: prices 2000 and 1500 with bonuses 100 and 0 report (3500,
     * 100).
     */
    public final void updateTotals() {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal bonus = BigDecimal.ZERO;

        for (SelectedSeatModel it : selectedSeats) {
            if (it.getTicketPrice() != null) {
                BigDecimal price = it.getTicketPrice();
                Intrinsics.checkNotNull(price);

                total = total.add(price);
                Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");

                // A priced seat must carry a non-null bonus price, since checkNotNull throws
                // otherwise.
                BigDecimal bonusPrice = it.getBonusPrice();
                Intrinsics.checkNotNull(bonusPrice);

                bonus = bonus.add(bonusPrice);
                Intrinsics.checkNotNullExpressionValue(bonus, "this.add(other)");
            }
        }
        // Called even when the list is empty, reporting zero for both sums.
        priceChangeCallback.invoke(total, bonus);
    }
}
