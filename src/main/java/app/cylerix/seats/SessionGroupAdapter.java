package app.cylerix.seats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.weltatra.R;
import com.weltatra.di.ApiDefinitionsKt;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.cylerix.ConcessionItemModel;
import com.weltatra.util.NumberUtils;

import app.common2.Prefs;
import app.concession.ConcessionItemList;
import app.cylerix.concessions.ConcessionClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expandable adapter that shows concession groups as headers with concession items as children.
 */
public final class SessionGroupAdapter extends com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<SessionGroupAdapter.GroupViewHolder, SessionGroupAdapter.ChildViewHolder> {
    public final Context context;

    public SessionGroupAdapter(Context context, List<ConcessionItemList> list) {
        super(list);
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View groupView = LayoutInflater.from(context).inflate(R.layout.item_group_concession, parent, false);
        return new GroupViewHolder(groupView);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(context).inflate(R.layout.item_child_concession, parent, false);
        return new ChildViewHolder(childView);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.titleTextView.setText(group != null ? group.getTitle() : null);
    }

    /**
     * Shows the item's picture, description, value and price, and its quantity: "add" while it is
     * 0, "remove" and the counter above that. The buttons get their listeners on every bind, since
     * holders are reused for other items.
     */
    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        ConcessionItemModel model = (ConcessionItemModel) group.getItems().get(childIndex);
        String imageUrl = ApiDefinitionsKt.apiUrl("https://cinema-backend.example/api/") + "Images/ConcessionItem/"
                + model.getItemId();
        // The signature key is the image URL, an underscore and the cache version, so a version
        // bump loads every item image again.
        Glide.with(context).load(imageUrl)
                .signature(new ObjectKey(imageUrl + "_" + Prefs.getLong("pref_image_cache_version", 0L)))
                .into(holder.imageView);
        LocalizedString description = model.getDescription();
        holder.titleTextView.setText(description != null ? description.getValue() : null);
        LocalizedString itemValue = model.getItemValue();
        holder.subTitleTextView.setText(itemValue != null ? itemValue.getValue() : null);
        holder.priceTextView.setText(context.getResources().getString(R.string.price_value_dram,
                NumberUtils.formatSum(model.getPrice())));
        holder.addTextView.setOnClickListener(new ConcessionClickListener(0, childIndex, group, holder));
        if (model.getQuantity() > 0) {
            holder.addTextView.setText(R.string.remove);
            holder.counterLayout.setVisibility(View.VISIBLE);
            holder.countTextView.setText(String.valueOf(model.getQuantity()));
        } else {
            holder.addTextView.setText(R.string.add);
            holder.counterLayout.setVisibility(View.GONE);
        }
        holder.minusTextView.setOnClickListener(new ConcessionClickListener(1, childIndex, group, holder));
        holder.plusTextView.setOnClickListener(new ConcessionClickListener(2, childIndex, group, holder));
    }

    /**
     * Caches the child row's views; each lookup is checked, so the layout must contain all nine
     * ids or construction throws.
     */
    public final class ChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
        public final TextView addTextView;
        public final TextView countTextView;
        public final LinearLayout counterLayout;
        public final ImageView imageView;
        public final TextView minusTextView;
        public final TextView plusTextView;
        public final TextView priceTextView;
        public final TextView subTitleTextView;
        public final TextView titleTextView;

        public ChildViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageView)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.titleTextView)");
            this.titleTextView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.subTitleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.subTitleTextView)");
            this.subTitleTextView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.priceTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.priceTextView)");
            this.priceTextView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.addTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.addTextView)");
            this.addTextView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.counterLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.counterLayout)");
            this.counterLayout = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.minusTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.minusTextView)");
            this.minusTextView = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.countTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.countTextView)");
            this.countTextView = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.plusTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.plusTextView)");
            this.plusTextView = (TextView) findViewById9;
        }
    }

    /**
     * Caches the group header title and the expand arrow.
     */
    public final class GroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {
        public final ImageView arrowImageView;
        public final TextView titleTextView;

        public GroupViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.titleTextView)");
            this.titleTextView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.arrowImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.arrowImageView)");
            this.arrowImageView = (ImageView) findViewById2;
        }

        // turns the arrow back when the group collapses
        @Override
        public void collapse() {
            // Rotates around the view's own centre (relative type 1, pivot 0.5); fillAfter keeps
            // the final angle after the 300 ms animation ends, so the arrow stays put.
            RotateAnimation rotateAnimation = new RotateAnimation(180.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(300L);
            rotateAnimation.setFillAfter(true);
            this.arrowImageView.startAnimation(rotateAnimation);
        }

        // turns the arrow over when the group expands
        @Override
        public void expand() {
            // Mirror of the collapse animation: 360 to 180 degrees leaves the arrow flipped while
            // the group is open.
            RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 180.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(300L);
            rotateAnimation.setFillAfter(true);
            this.arrowImageView.startAnimation(rotateAnimation);
        }
    }
}
