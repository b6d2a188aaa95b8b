/*
 * Shows a list of notification records as rows with a title, date, type icon and a message that
 * starts clamped to two lines and expands when the row is tapped. onCreateViewHolder inflates the
 * row layout, and the holder's constructor wires an expand listener that turns the arrow and a
 * layout listener that runs once per layout. Each bind fills the texts, lifts the line limit and
 * re-registers that layout listener. The next layout pass then measures the whole message, shows
 * the arrow only if the message exceeds two lines, and clamps it back to two. A null list behaves
 * as an empty one.
 */
package app.account.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.weltatra.R;
import com.weltatra.net.model.features.account.FeedBackModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as given; a null list yields zero rows.
     */
    public final ArrayList<FeedBackModel> notifications;
    public final Context context;

    /**
     * One row's views, plus the layout listener that the adapter re-registers on every bind of
     * this holder.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView arrowView;
        public final ImageView typeIconView;
        public final TextView titleView;
        public final TextView dateView;
        public final ExpandableTextView messageView;
        /**
         * Kept as a field so onBindViewHolder can remove and re-add this same instance rather than
         * stacking new listeners on a recycled row.
         */
        private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.arrowImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.arrowImageView)");
            this.arrowView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.notificationTypeImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…otificationTypeImageView)");
            this.typeIconView = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.titleTextView)");
            this.titleView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.dateTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.dateTextView)");
            this.dateView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.messageTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.messageTextView)");
            ExpandableTextView expandableTextView = (ExpandableTextView) findViewById5;
            this.messageView = expandableTextView;
            // Turns the arrow 180 degrees about the X axis while the message is expanded, and back
            // to 0 when it collapses.
            ExpandableTextView.OnExpandListener aVar = new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    NotificationAdapter.NotificationViewHolder.
                            this.arrowView.setRotationX(180.0f);
                }

                @Override
                public void onCollapse(ExpandableTextView view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    NotificationAdapter.NotificationViewHolder.
                            this.arrowView.setRotationX(0.0f);
                }
            };

            expandableTextView.addOnExpandListener(aVar);

            // The limit is lifted before the first layout so the layout listener's getLineCount
            // sees the message's full length before clamping it to two lines.
            expandableTextView.setMaxLines(Integer.MAX_VALUE);
            this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The arrow is shown only when the message runs past two lines; then the view
                    // is clamped to two lines and the listener removes itself so this runs once
                    // per bind.
                    if (NotificationAdapter.NotificationViewHolder.
                            this.messageView.getLineCount() > 2) {
                        NotificationAdapter.NotificationViewHolder.this.arrowView.setVisibility(View.VISIBLE);
                    } else {
                        NotificationAdapter.NotificationViewHolder.this.arrowView.setVisibility(View.GONE);
                    }
                    NotificationAdapter.NotificationViewHolder.this.messageView.setMaxLines(2);
                    NotificationAdapter.NotificationViewHolder.
                            this.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };
            expandableTextView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            // The whole row is the tap target, not just the message text.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Expands or collapses the message with the view's animation; a tap during a
                    // running animation does nothing.
                    NotificationAdapter.NotificationViewHolder.this.messageView.toggle();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        ArrayList<FeedBackModel> arrayList = this.notifications;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        ArrayList<FeedBackModel> arrayList = this.notifications;
        // The null branches only cover a null list; otherwise position i indexes the list
        // directly.
        FeedBackModel notification = arrayList != null ? arrayList.get(i) : null;
        notificationViewHolder.titleView.setText(notification != null ? notification.getTitle() : null);
        notificationViewHolder.dateView.setText(notification != null ? notification.getDate() : null);
        notificationViewHolder.messageView.setText(notification != null ? notification.getMessage() : null);
        // A recycled holder still carries the two-line limit from its last bind; lifting it lets
        // the coming layout pass measure the new message in full before the listener clamps it
        // again.
        notificationViewHolder.messageView.setMaxLines(Integer.MAX_VALUE);
        // Removing before adding keeps exactly one pending registration, even when the previous
        // bind's listener never got a layout pass to remove itself.
        notificationViewHolder.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(notificationViewHolder.layoutListener);
        notificationViewHolder.messageView.getViewTreeObserver().addOnGlobalLayoutListener(notificationViewHolder.layoutListener);
        // Only type 1 gets the message icon; any other value, including a null type or null
        // record, gets the feedback icon. For example, type 2 shows the feedback icon.
        Integer type = notification != null ? notification.getType() : null;
        if (type != null && type.intValue() == 1) {
            notificationViewHolder.typeIconView.setImageResource(R.drawable.ic_notification_message);
        } else {
            notificationViewHolder.typeIconView.setImageResource(R.drawable.ic_notification_feedback);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_notification, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…ification, parent, false)");
        return new NotificationViewHolder(view);
    }

    /**
     * The context is checked for null; the list may be null.
     */
    public NotificationAdapter(Context context, ArrayList<FeedBackModel> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.notifications = arrayList;
    }
}
