/*
 * The click listener is set once in the constructor and reads the listener field at tap time, so
 * that field may be assigned after construction. A tap is ignored while no listener is set or
 * while the row has no adapter position. Both hooks do nothing here, so subclasses override them.
 */
package app.expandable.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.expandable.api.ItemBinder;

/**
 * A group header row of an expandable list: a tap hands its position to the listener, and the row
 * then shows the group's new state through expand() or collapse().
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public ItemBinder listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (listener.onGroupClick(getAdapterPosition())) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    public void expand() {
    }

    public void collapse() {
    }
}
