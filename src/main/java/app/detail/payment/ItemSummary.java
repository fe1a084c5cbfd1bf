package app.detail.payment;

/**
 * Marker type of a selected option value (an option detail with its number, price and label);
 * callers cast it to the option detail to read it. It adds no members.
 */
public interface ItemSummary {}
