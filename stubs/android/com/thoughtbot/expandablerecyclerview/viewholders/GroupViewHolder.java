// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview), which
// the Maven registry here does not serve. Holds a group row: a tap on it toggles the group, and
// expand()/collapse() let a subclass show the group's state.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    public interface OnGroupClickListener {
        /** Returns whether the group is expanded after the tap. */
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                if (listener.onGroupClick(position)) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /** Called when the group is shown expanded. */
    public void expand() {
    }

    /** Called when the group is shown collapsed. */
    public void collapse() {
    }
}
