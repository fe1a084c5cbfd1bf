package app.detail.payment;

/**
 * Marker type of an option value of an item's option list (an option detail); callers cast it to
 * the option detail to read it. It adds no members.
 */
public interface ItemSection {}
