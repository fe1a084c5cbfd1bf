/*
 * Holds one shared zero-length int array for reuse instead of allocating a fresh one.
 */
package app.util.constants;

public abstract class ArrayConstants {

    public static final int[] EMPTY_INT_ARRAY = { };

}
