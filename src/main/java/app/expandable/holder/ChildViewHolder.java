/*
 * Base holder for child rows. It adds nothing to RecyclerView.ViewHolder and keeps child rows a
 * type apart from group headers.
 */
package app.expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A child row of an expandable list. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
