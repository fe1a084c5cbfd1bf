/*
 * Joins ItemSection and ItemSummary into one type without adding members.
 */
package app.detail.payment;

public interface OrderSection extends ItemSection, ItemSummary {
}
