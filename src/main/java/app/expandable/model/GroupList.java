/*
 * Maps flat adapter positions onto groups and children through the open flags, which start all
 * false, so every group starts closed.
 */
package app.expandable.model;

import java.util.List;

/**
 * The groups of an expandable list and which of them are open: a group takes one row for its
 * header and, while open, one for each child.
 */
public class GroupList {
    public final List<? extends ConcessionGroup> items;
    public boolean[] expanded;

    public GroupList(List<? extends ConcessionGroup> items) {
        this.items = items;
        this.expanded = new boolean[items.size()];
    }

    public int getRowCount(int groupIndex) {
        return 1 + (expanded[groupIndex] ? items.get(groupIndex).getChildCount() : 0);
    }

    /**
     * Adds up each group's row count until the position falls inside a group; subtracting one more
     * makes the header -1. Example: with child counts 2 and 3 and only the first group open, the
     * groups take 3 rows and 1 row. Position 2 is then group 0 child 1, and position 3 is group
     * 1's header.
     */
    public ItemPosition getPosition(int flatPosition) {
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            int rows = getRowCount(i);
            if (flatPosition < start + rows) {
                return new ItemPosition(i, flatPosition - start - 1);
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }
}
