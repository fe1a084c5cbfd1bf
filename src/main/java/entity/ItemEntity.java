package entity;

/**
 * A vip detail item as a shared composable lambda holds it: the lambda only hands it on to the
 * item's render function and reads no member of it.
 */
public class ItemEntity {
}
