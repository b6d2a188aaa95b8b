/*
 * Handles the child-seat switch of one selected-seat row. When the switch is toggled, it rewrites
 * that seat's model in the adapter's shared selectedSeats list with the child or adult ticket's
 * price and type code. It then refreshes the row's price text and asks the adapter to recompute
 * totals. The adapter creates a new instance on each bind, capturing the row position and the
 * ticket pair found for that bind.
 */
package app.cylerix.seats;

import android.widget.CompoundButton;

import com.weltatra.R;
import com.weltatra.net.model.features.cylerix.TicketModel;
import com.weltatra.util.NumberUtils;

public final class KidSeatSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SeatSelectionAdapter adapter;
    /**
     * Index into adapter.selectedSeats as it was at bind time; each rebind replaces this listener
     * with one holding the current position.
     */
    public final int seatIndex;
    public final TicketModel childTicket;
    public final SeatSelectionAdapter.ViewHolder holder;
    public final TicketModel adultTicket;

    public KidSeatSwitchListener(SeatSelectionAdapter adapter, int seatIndex, TicketModel childTicket,
                          SeatSelectionAdapter.ViewHolder holder, TicketModel adultTicket) {
        this.adapter = adapter;
        this.seatIndex = seatIndex;
        this.childTicket = childTicket;
        this.holder = holder;
        this.adultTicket = adultTicket;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is stored so onBindViewHolder can restore the switch and the child price when
        // the row is rebound.
        adapter.selectedSeats.get(seatIndex).setKidSeat(isChecked);
        String priceText;

        // Either ticket may be null, in which case the seat gets a null price and type code, and
        // formatSum receives null.
        if (isChecked) {
            adapter.selectedSeats.get(seatIndex)
                .setTicketPrice(childTicket != null ? childTicket.getPrice() : null);
            adapter.selectedSeats.get(seatIndex)
                .setTicketTypeCode(childTicket != null ? childTicket.getTicketTypeCode() : null);

            priceText = adapter.context.getResources().getString(R.string.price_value_dram,
                NumberUtils.formatSum(childTicket != null ? childTicket.getPrice() : null));
        } else {
            adapter.selectedSeats.get(seatIndex)
                .setTicketPrice(adultTicket != null ? adultTicket.getPrice() : null);
            adapter.selectedSeats.get(seatIndex)
                .setTicketTypeCode(adultTicket != null ? adultTicket.getTicketTypeCode() : null);

            priceText = adapter.context.getResources().getString(R.string.price_value_dram,
                NumberUtils.formatSum(adultTicket != null ? adultTicket.getPrice() : null));
        }

        holder.priceView.setText(priceText);
        // Needed because the seat's stored price just changed, and the callback total is built
        // only from stored prices.
        adapter.updateTotals();
    }
}
