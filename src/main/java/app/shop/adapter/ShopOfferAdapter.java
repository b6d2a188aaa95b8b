/*
 * RecyclerView adapter that shows each shop offer as a row with a photo, a struck-through old
 * price and a new price, and reports taps back to the caller. Rows are inflated from
 * item_shop_offer. onBindViewHolder loads the photo from an image path built from the API base and
 * formats both prices into the price_value_dram string. Each ViewHolder installs one click
 * listener, which looks up the offer at the holder's current adapter position when tapped.
 */
package app.shop.adapter;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.R;
import com.weltatra.net.model.features.shops.ShopOfferModel;
import com.weltatra.util.NumberUtils;

import app.util.EditTextHelper;
import app.util.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopOfferAdapter extends RecyclerView.Adapter<ShopOfferAdapter.ViewHolder> {

    public final Context context;

    /**
     * Read by position in onBindViewHolder and at click time; getItemCount follows its size.
     */
    public final List<ShopOfferModel> offers;

    public final Function1<ShopOfferModel, Unit> onItemClick;

    public ShopOfferAdapter(final Context context, final List<ShopOfferModel> offers, final Function1<? super ShopOfferModel, Unit> onItemClick) {
        this.context = context;
        this.offers = offers;
        // Unchecked cast that drops the wildcard so invoke can be called with a ShopOfferModel.
        this.onItemClick = (Function1<ShopOfferModel, Unit>) onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_shop_offer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShopOfferModel offer = this.offers.get(position);
        // The image path is the API base plus Images/ShopOffer/, with the offer id passed
        // alongside, and it is loaded into the photo view through a Glide request for this
        // context.
        EditTextHelper.load(apiUrl("https://mobileapi.example/api/") + "Images/ShopOffer/", offer.getId(), CoroutineUtils.glideWith(this.context)).into(holder.photo);
        // strike through the old price
        holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() | 0x10);
        // The strike-through bit is ORed in, so other paint flags survive, and setting it again on
        // a recycled row changes nothing. The old price text is set to null if getResources
        // returns null.
        final TextView oldPrice = holder.oldPrice;
        final Resources resources = this.context.getResources();
        oldPrice.setText((CharSequence)((resources != null) ? resources.getString(R.string.price_value_dram, new Object[] { NumberUtils.formatSum(offer.getOldPrice()) }) : null));
        final TextView newPrice = holder.newPrice;
        final Resources resources2 = this.context.getResources();
        newPrice.setText((CharSequence)((resources2 != null) ? resources2.getString(R.string.price_value_dram, new Object[] { NumberUtils.formatSum(offer.getNewPrice()) }) : null));
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView photo;
        public final TextView oldPrice;
        public final TextView newPrice;

        public ViewHolder(final View view) {
            super(view);
            final View findViewById = view.findViewById(R.id.photoImageView);
            this.photo = (ImageView)findViewById;
            final View findViewById2 = view.findViewById(R.id.oldPriceTextView);
            this.oldPrice = (TextView)findViewById2;
            final View findViewById3 = view.findViewById(R.id.newPriceTextView);
            this.newPrice = (TextView)findViewById3;
            // Set once per holder; the position is read at tap time because a recycled holder may
            // show a different row than the one it showed when created.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View it) {
                    final ViewHolder holder = ViewHolder.this;
                    final ShopOfferAdapter adapter = holder.getOuter();
                    final int position = holder.getAdapterPosition();
                    // NO_POSITION means the holder is not tied to a current item, for example
                    // during removal, so the tap is dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.onItemClick.invoke(adapter.offers.get(position));
                    }
                }
            });
        }

        final ShopOfferAdapter getOuter() {
            return ShopOfferAdapter.this;
        }
    }
}
