// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview), which
// the Maven registry here does not serve. Holds a child row.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
