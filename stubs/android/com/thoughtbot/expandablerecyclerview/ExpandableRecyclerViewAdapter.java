// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview), which
// the Maven registry here does not serve. A RecyclerView adapter over groups: each group is a row,
// followed by one row per child while it is expanded; a tap on a group row expands or collapses it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CHILD = 1, GROUP = 2;
    public ExpandableList expandableList;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Rows of group i: its own and, when expanded, its children's. */
    private int rowCount(int i) {
        return 1 + (expandableList.expandedGroupIndexes[i] ? expandableList.groups.get(i).getItemCount() : 0);
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPosition) {
        int start = 0;
        for (int i = 0; i < expandableList.groups.size(); i++) {
            int rows = rowCount(i);
            if (flatPosition < start + rows) {
                return new int[]{i, flatPosition - start - 1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < expandableList.groups.size(); i++) {
            count += rowCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = unflatten(position);
        ExpandableGroup group = expandableList.groups.get(pos[0]);
        if (pos[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
            if (expandableList.expandedGroupIndexes[pos[0]]) {
                ((GVH) holder).expand();
            } else {
                ((GVH) holder).collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos[1]);
        }
    }

    /** Expands or collapses the group of the row at flatPosition; returns whether it is now expanded. */
    public boolean toggleGroup(int flatPosition) {
        int index = unflatten(flatPosition)[0];
        int groupRow = 0;
        for (int i = 0; i < index; i++) {
            groupRow += rowCount(i);
        }
        int children = expandableList.groups.get(index).getItemCount();
        boolean expand = !expandableList.expandedGroupIndexes[index];
        expandableList.expandedGroupIndexes[index] = expand;
        if (expand) {
            notifyItemRangeInserted(groupRow + 1, children);
        } else {
            notifyItemRangeRemoved(groupRow + 1, children);
        }
        return expand;
    }
}
