package app.expandable.api;

/** Takes the tap on a group header row. */
public interface ItemBinder {
    /** Opens or closes the group at this flat position; returns whether it was open before. */
    boolean onGroupClick(int flatPosition);
}
