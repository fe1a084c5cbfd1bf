/*
 * Holds one mutable label string, null until a caller sets it.
 */
package app.tracking.click;

public final class TrackingLabel {
    public String label;
}
