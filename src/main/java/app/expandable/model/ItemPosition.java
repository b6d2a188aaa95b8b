/*
 * Value object built by GroupList.getPosition. The view type is derived from the child index, so
 * any negative index is a header.
 */
package app.expandable.model;

/** Where a flat list position falls: its group, its child (-1 for the header) and its view type. */
public class ItemPosition {
    /** View types: 2 a group header, 1 a child item. */
    public static final int GROUP = 2, CHILD = 1;

    public final int groupIndex;
    public final int childIndex;
    public final int viewType;

    public ItemPosition(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.viewType = childIndex < 0 ? GROUP : CHILD;
    }
}
