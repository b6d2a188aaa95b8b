/*
 * Immutable pair of a title and its item list. getChildCount treats a null list as empty, so such
 * a group still takes its one header row.
 */
package app.expandable.model;

import java.util.List;

/** A group of an expandable list: its title and its child items. */
public class ConcessionGroup<T> {
    public final String title;
    public final List<T> items;

    public ConcessionGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public int getChildCount() {
        return items == null ? 0 : items.size();
    }
}
