// Stand-in for AsyncExpandableList (com.ericliu.asyncexpandablelist:asyncexpandablelist), which
// the Maven registry here does not serve. A vertical RecyclerView over an Inventory: groups in
// ordinal order, each with a header item and child items.
package com.ericliu.asyncexpandablelist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CollectionView<T1, T2> extends RecyclerView {
    protected Inventory<T1, T2> inventory = new Inventory<>();

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Shows a copy of inventory (later groups added to it do not show) and refreshes the list. */
    public void updateInventory(Inventory<T1, T2> inventory) {
        this.inventory = new Inventory<>(inventory);
        onInventoryChanged();
    }

    protected void onInventoryChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public static class Inventory<T1, T2> {
        private final TreeMap<Integer, InventoryGroup<T1, T2>> groups = new TreeMap<>();

        public Inventory() {
        }

        public Inventory(Inventory<T1, T2> copyFrom) {
            if (copyFrom != null) {
                groups.putAll(copyFrom.groups);
            }
        }

        /** Adds group under its ordinal, replacing any group with the same ordinal. */
        public void addGroup(InventoryGroup<T1, T2> group) {
            groups.put(group.ordinal, group);
        }

        public InventoryGroup<T1, T2> getGroup(int ordinal) {
            return groups.get(ordinal);
        }

        /** The groups in ordinal order. */
        public List<InventoryGroup<T1, T2>> getGroups() {
            return new ArrayList<>(groups.values());
        }
    }

    public static class InventoryGroup<T1, T2> {
        private final int ordinal;
        private T1 headerItem;
        private final List<T2> items = new ArrayList<>();

        public InventoryGroup(int ordinal) {
            this.ordinal = ordinal;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public T1 getHeaderItem() {
            return headerItem;
        }

        public void setHeaderItem(T1 headerItem) {
            this.headerItem = headerItem;
        }

        /** The child items; the list itself can be changed. */
        public List<T2> getItems() {
            return items;
        }
    }
}
