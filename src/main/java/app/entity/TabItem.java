package app.entity;

/**
 * One tab chip of an item page tab row; the chip holder and its click handler read it as the
 * concrete tab model.
 */
public interface TabItem {
}
