/*
 * Declares a location that reports an area code and an origin.
 */
package app.delivery;

public interface DeliveryLocation {
    String getAreaCode();

    String getOrigin();
}
