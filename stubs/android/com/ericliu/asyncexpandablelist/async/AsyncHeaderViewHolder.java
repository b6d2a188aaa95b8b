// Stand-in for AsyncExpandableList (com.ericliu.asyncexpandablelist:asyncexpandablelist), which
// the Maven registry here does not serve. Holds the header row of one group; a tap on it opens or
// closes the group.
package com.ericliu.asyncexpandablelist.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AsyncHeaderViewHolder extends RecyclerView.ViewHolder {
    public AsyncHeaderViewHolder(View itemView, int groupOrdinal, AsyncExpandableListView<?, ?> listView) {
        super(itemView);
        itemView.setOnClickListener(v -> listView.onGroupClicked(groupOrdinal));
    }
}
