// Stand-in for AsyncExpandableList (com.ericliu.asyncexpandablelist:asyncexpandablelist), which
// the Maven registry here does not serve. An expandable list whose children load on demand: a tap
// on a collapsed group's header asks the callbacks to load it, the group shows as loading until
// onFinishLoadingGroup brings the children, then it shows them; another tap collapses it. A header
// holder that implements OnGroupStateChangeListener is told its group's state at each bind.
package com.ericliu.asyncexpandablelist.async;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ericliu.asyncexpandablelist.CollectionView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AsyncExpandableListView<T1, T2> extends CollectionView<T1, T2> {
    public interface OnGroupStateChangeListener {
        void onGroupStartExpanding();

        void onGroupExpanded();

        void onGroupCollapsed();
    }

    private AsyncExpandableListViewCallbacks<? super T1, ? super T2> callbacks;
    private final Set<Integer> expanded = new HashSet<>();
    private final Set<Integer> loading = new HashSet<>();
    /** One entry per row: {group ordinal, child index or -1 for the header}. */
    private final List<int[]> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();

    public AsyncExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setCallbacks(AsyncExpandableListViewCallbacks<? super T1, ? super T2> callbacks) {
        this.callbacks = callbacks;
    }

    /** Gives group groupOrdinal its children and shows it expanded. */
    public void onFinishLoadingGroup(int groupOrdinal, List<T2> items) {
        CollectionView.InventoryGroup<T1, T2> group = inventory.getGroup(groupOrdinal);
        loading.remove(groupOrdinal);
        if (group != null) {
            group.getItems().clear();
            group.getItems().addAll(items);
            expanded.add(groupOrdinal);
        }
        refresh();
    }

    void onGroupClicked(int groupOrdinal) {
        if (loading.contains(groupOrdinal)) {
            return;
        }
        if (expanded.remove(groupOrdinal)) {
            refresh();
            return;
        }
        loading.add(groupOrdinal);
        refresh();
        callbacks.onStartLoadingGroup(groupOrdinal);
    }

    @Override
    protected void onInventoryChanged() {
        expanded.clear();
        loading.clear();
        refresh();
    }

    private void refresh() {
        rows.clear();
        for (CollectionView.InventoryGroup<T1, T2> group : inventory.getGroups()) {
            rows.add(new int[]{group.getOrdinal(), -1});
            for (int i = 0; expanded.contains(group.getOrdinal()) && i < group.getItems().size(); i++) {
                rows.add(new int[]{group.getOrdinal(), i});
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Header rows of group n have view type 2n, its child rows 2n + 1. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return callbacks == null ? 0 : rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            int[] row = rows.get(position);
            return 2 * row[0] + (row[1] < 0 ? 0 : 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int ordinal = Math.floorDiv(viewType, 2);
            return (viewType & 1) == 0
                    ? callbacks.newCollectionHeaderView(getContext(), ordinal, parent)
                    : callbacks.newCollectionItemView(getContext(), ordinal, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] row = rows.get(position);
            CollectionView.InventoryGroup<T1, T2> group = inventory.getGroup(row[0]);
            if (row[1] >= 0) {
                callbacks.bindCollectionItemView(getContext(), holder, row[0], group.getItems().get(row[1]));
                return;
            }
            callbacks.bindCollectionHeaderView(getContext(), (AsyncHeaderViewHolder) holder, row[0], group.getHeaderItem());
            if (holder instanceof OnGroupStateChangeListener) {
                OnGroupStateChangeListener listener = (OnGroupStateChangeListener) holder;
                if (loading.contains(row[0])) {
                    listener.onGroupStartExpanding();
                } else if (expanded.contains(row[0])) {
                    listener.onGroupExpanded();
                } else {
                    listener.onGroupCollapsed();
                }
            }
        }
    }
}
