/*
 * Defines the adapter and row holders for an expandable list of concession groups built from a
 * list of ConcessionItemList, with grouping and expand state kept by the ConcessionsStateHolder
 * base. GroupViewHolder holds a group's title and an arrow that it turns half a revolution on
 * expand and back on collapse. ChildViewHolder holds one item row's views, including add, minus,
 * count and plus controls. All views are looked up once when a holder is created, and the adapter
 * keeps a Context beside the list.
 */
package app.cylerix.seats;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatra.R;

import app.concession.ConcessionItemList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionGroupAdapter extends app.expandable.ConcessionsStateHolder<SessionGroupAdapter.GroupViewHolder, SessionGroupAdapter.ChildViewHolder> {
    public final Context context;

    public SessionGroupAdapter(Context context, List<ConcessionItemList> list) {
        // The list goes to the base class, which owns the groups.
        super(list);
        this.context = context;
    }

    /**
     * Each of the nine views is found once at construction; a layout lacking any of these ids
     * makes the constructor throw at once instead of failing later during binding.
     */
    public final class ChildViewHolder extends app.expandable.holder.ChildViewHolder {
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
     * Holds a group header: its title and the arrow rotated by expand and collapse.
     */
    public final class GroupViewHolder extends app.expandable.holder.GroupViewHolder {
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
            // Pivot type 1 is relative to the view itself, so 0.5, 0.5 spins the arrow about its
            // own centre; 180 to 360 degrees brings it upright over 300 ms.
            RotateAnimation rotateAnimation = new RotateAnimation(180.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(300L);
            // fillAfter keeps the final angle after the animation ends; without it the arrow would
            // snap back to its unrotated layout.
            rotateAnimation.setFillAfter(true);
            this.arrowImageView.startAnimation(rotateAnimation);
        }

        // turns the arrow over when the group expands
        @Override
        public void expand() {
            // Each animation starts from its own start angle, not the arrow's current one, so
            // expand always ends at 180 and collapse at 360 in any order of calls.
            RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 180.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(300L);
            rotateAnimation.setFillAfter(true);
            this.arrowImageView.startAnimation(rotateAnimation);
        }
    }
}
