package callback;

/**
 * Marker for objects that receive timer callbacks (the VIP countdown's listener extends it). It
 * declares no members; the countdown casts its listener to the view model it calls.
 */
public interface Callback {
}
