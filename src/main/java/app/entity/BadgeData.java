package app.entity;

/**
 * A badge shown on an item page card (a badge's type and text); the badge binding reads it as the
 * concrete badge model.
 */
public interface BadgeData {
}
