// Stand-in for AsyncExpandableList (com.ericliu.asyncexpandablelist:asyncexpandablelist), which
// the Maven registry here does not serve. Makes and fills the rows of an AsyncExpandableListView
// and loads a group's children when it is opened.
package com.ericliu.asyncexpandablelist.async;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AsyncExpandableListViewCallbacks<T1, T2> {
    AsyncHeaderViewHolder newCollectionHeaderView(Context context, int groupOrdinal, ViewGroup parent);

    RecyclerView.ViewHolder newCollectionItemView(Context context, int groupOrdinal, ViewGroup parent);

    void bindCollectionHeaderView(Context context, AsyncHeaderViewHolder holder, int groupOrdinal, T1 headerItem);

    void bindCollectionItemView(Context context, RecyclerView.ViewHolder holder, int groupOrdinal, T2 item);

    /** The group was tapped while collapsed: load its children, then call onFinishLoadingGroup. */
    void onStartLoadingGroup(int groupOrdinal);
}
