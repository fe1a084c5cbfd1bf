/*
 * Holds one static HashMap shared across the program, created empty.
 */
package app.cache;

import java.util.HashMap;

public abstract class LookupCache {

    public static final HashMap entries = new HashMap<>(0);
}
