/*
 * Opens or closes one group in a shared GroupList and tells the adapter which child rows appeared
 * or disappeared. Both branches compute the same row range and differ only in the new flag value
 * and the notify call.
 */
package app.expandable;

import app.expandable.api.Expandable;
import app.expandable.model.GroupList;
import app.expandable.model.ItemPosition;

public class GroupToggler {
    public GroupList groups;
    public Expandable listener;

    public GroupToggler(GroupList groups, Expandable listener) {
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * Takes a flat adapter position, flips that group's expanded flag and returns the flag's old
     * value.
     */
    public boolean toggleGroup(int groupPosition) {
        ItemPosition ipv = groups.getPosition(groupPosition);
        boolean expanded = groups.expanded[ipv.groupIndex];

        if (expanded) {
            // The flag changes before the notify call so that the adapter's item count already
            // matches the new layout.
            groups.expanded[ipv.groupIndex] = false;

            if (listener != null) {
                int positionStartItem = 0;
                for (int i = 0; i < ipv.groupIndex; i++) {
                    positionStartItem = positionStartItem + groups.getRowCount(i);
                }
                // Sums the row counts of all earlier groups and then adds 1 to skip this group's
                // header; with earlier groups of 3 and 1 rows, the children start at position 5.
                positionStartItem = positionStartItem + 1;
                int itemCount = 0;
                itemCount = itemCount + groups.items.get(ipv.groupIndex).getChildCount();
                ConcessionsStateHolder<?, ?> adapter = (ConcessionsStateHolder<?, ?>) listener;
                // The listener must be a ConcessionsStateHolder, and a group with no children
                // sends no notification.
                if (itemCount > 0) {
                    adapter.notifyItemRangeRemoved(positionStartItem, itemCount);
                }
            }
        } else {
            groups.expanded[ipv.groupIndex] = true;
            if (listener != null) {
                int positionStartItem = 0;
                for (int i = 0; i < ipv.groupIndex; i++) {
                    positionStartItem = positionStartItem + groups.getRowCount(i);
                }
                positionStartItem = positionStartItem + 1;
                int itemCount = 0;
                itemCount = itemCount + groups.items.get(ipv.groupIndex).getChildCount();
                ConcessionsStateHolder<?, ?> adapter = (ConcessionsStateHolder<?, ?>) listener;
                if (itemCount > 0) {
                    adapter.notifyItemRangeInserted(positionStartItem, itemCount);
                }
            }
        }
        return expanded;
    }
}
