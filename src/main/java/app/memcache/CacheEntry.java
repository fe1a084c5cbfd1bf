/*
 * Holds a cached Image together with its extras map and a size value; every field is final.
 */
package app.memcache;

import coil3.Image;

import java.util.Map;

public final class CacheEntry {

    public final Image image;

    public final Map extras;

    public final long size;

    public CacheEntry(Image image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
