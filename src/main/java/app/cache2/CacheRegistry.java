/*
 * Exposes one shared raw HashMap, created empty, through a static field.
 */
package app.cache2;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap entries = new HashMap(0);

}
