package app.expandable.api;

/**
 * What a GroupToggler tells of a group that opens or closes: the adapter of the list, which it
 * notifies of the rows it adds or removes.
 */
public interface Expandable {
}
