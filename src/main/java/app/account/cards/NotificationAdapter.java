package app.account.cards;

import android.animation.ValueAnimator;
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

import o.a.a.a.d;

import s.j.b.Intrinsics;

/**
 * Lists feedback notifications with a two-line collapsible message and an arrow that flips while
 * expanded.
 */
public final class NotificationAdapter extends RecyclerView.e<RecyclerView.b0> {
    public final ArrayList<FeedBackModel> notifications;
    public final Context context;

    public final class NotificationViewHolder extends RecyclerView.b0 {
        public final ImageView arrowView;
        public final ImageView typeIconView;
        public final TextView titleView;
        public final TextView dateView;
        public final ExpandableTextView messageView;

        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "view");
            View findViewById = view.findViewById(R.id.arrowImageView);
            Intrinsics.d(findViewById, "itemView.findViewById(R.id.arrowImageView)");
            this.arrowView = (ImageView) findViewById;
            View findViewById2 = e.findViewById(R.id.notificationTypeImageView);
            Intrinsics.d(findViewById2, "itemView.findViewById(R.…otificationTypeImageView)");
            this.typeIconView = (ImageView) findViewById2;
            View findViewById3 = e.findViewById(R.id.titleTextView);
            Intrinsics.d(findViewById3, "itemView.findViewById(R.id.titleTextView)");
            this.titleView = (TextView) findViewById3;
            View findViewById4 = e.findViewById(R.id.dateTextView);
            Intrinsics.d(findViewById4, "itemView.findViewById(R.id.dateTextView)");
            this.dateView = (TextView) findViewById4;
            View findViewById5 = e.findViewById(R.id.messageTextView);
            Intrinsics.d(findViewById5, "itemView.findViewById(R.id.messageTextView)");
            ExpandableTextView expandableTextView = (ExpandableTextView) findViewById5;
            this.messageView = expandableTextView;
            // Expand listeners flip the arrow upside down; collapse listeners restore it.
            ExpandableTextView.a aVar = new ExpandableTextView.a() {
                @Override
                public void a(ExpandableTextView view) {
                    Intrinsics.e(view, "view");
                    NotificationAdapter.NotificationViewHolder.
                            this.arrowView.setRotationX(180.0f);
                }

                @Override
                public void b(ExpandableTextView view) {
                    Intrinsics.e(view, "view");
                    NotificationAdapter.NotificationViewHolder.
                            this.arrowView.setRotationX(0.0f);
                }
            };

            expandableTextView.e.add(aVar);

            // Max lines is lifted first so the first layout reports the full line count.
            expandableTextView.setMaxLines(Integer.MAX_VALUE);
            expandableTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The arrow is shown only when the message runs past two lines; then the view
                    // is clamped to two lines and the listener removes itself so this runs once
                    // per holder.
                    if (NotificationAdapter.NotificationViewHolder.
                            this.messageView.getLineCount() > 2) {
                        NotificationAdapter.NotificationViewHolder.this.arrowView.setVisibility(0);
                    } else {
                        NotificationAdapter.NotificationViewHolder.this.arrowView.setVisibility(8);
                    }
                    NotificationAdapter.NotificationViewHolder.this.messageView.setMaxLines(2);
                    NotificationAdapter.NotificationViewHolder.
                            this.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            e.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ExpandableTextView textView = NotificationAdapter.NotificationViewHolder.this.messageView;
                    // Nothing happens while an animation is already running or before the text
                    // view has a valid setting in h.
                    boolean expanded = textView.k;
                    if (expanded) {
                        // Collapse back to the collapsed height
                        if (!textView.j && textView.h >= 0) {
                            for (ExpandableTextView.a listener : textView.e) {
                                listener.b(textView);
                            }
                            // Animates from the current height back to the collapsed height saved
                            // in l when expanding.
                            int measuredHeight = textView.getMeasuredHeight();
                            textView.j = true;
                            ValueAnimator animator = ValueAnimator.ofInt(measuredHeight, textView.l);
                            animator.addUpdateListener(new o.a.a.a.c(textView));
                            animator.addListener(new d(textView));
                            animator.setInterpolator(textView.g);
                            animator.setDuration(textView.i).start();
                        }
                    } else if (!textView.j && textView.h >= 0) {
                        // Measure collapsed and full heights, then animate between them
                        for (ExpandableTextView.a listener : textView.e) {
                            listener.a(textView);
                        }
                        // First measure at the current two-line limit to save the collapsed height
                        // in l; the second, after lifting the limit, gives the full height to
                        // animate to.
                        textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        textView.l = textView.getMeasuredHeight();
                        textView.j = true;
                        textView.setMaxLines(Integer.MAX_VALUE);
                        textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int expandedHeight = textView.getMeasuredHeight();
                        ValueAnimator animator = ValueAnimator.ofInt(textView.l, expandedHeight);
                        animator.addUpdateListener(new o.a.a.a.a(textView));
                        animator.addListener(new o.a.a.a.b(textView));
                        animator.setInterpolator(textView.f);
                        animator.setDuration(textView.i).start();
                    }
                }
            });
        }
    }

    @Override
    public int a() {
        // A null list is treated as empty.
        ArrayList<FeedBackModel> arrayList = this.notifications;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void d(RecyclerView.b0 viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.e(notificationViewHolder, "holder");
        ArrayList<FeedBackModel> arrayList = this.notifications;
        // A missing entry leaves all three texts blank and shows the non-type-1 icon.
        FeedBackModel notification = arrayList != null ? arrayList.get(i) : null;
        notificationViewHolder.titleView.setText(notification != null ? notification.getTitle() : null);
        notificationViewHolder.dateView.setText(notification != null ? notification.getDate() : null);
        notificationViewHolder.messageView.setText(notification != null ? notification.getMessage() : null);
        Integer type = notification != null ? notification.getType() : null;
        // Type 1 gets its own icon; any other or missing type falls back to the second one.
        if (type != null && type.intValue() == 1) {
            notificationViewHolder.typeIconView.setImageResource(2131231210);
        } else {
            notificationViewHolder.typeIconView.setImageResource(2131231205);
        }
    }

    @Override
    public RecyclerView.b0 e(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_notification, viewGroup, false);
        Intrinsics.d(view, "LayoutInflater.from(cont…ification, parent, false)");
        return new NotificationViewHolder(view);
    }

    public NotificationAdapter(Context context, ArrayList<FeedBackModel> arrayList) {
        Intrinsics.e(context, "context");
        this.context = context;
        this.notifications = arrayList;
    }
}
