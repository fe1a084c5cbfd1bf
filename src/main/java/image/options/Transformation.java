package image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * <p>Implementations take part in cache keys through {@link Object#equals(Object)},
 * {@link Object#hashCode()} and {@link #updateDiskCacheKey(java.security.MessageDigest)}. </p>
 */
public interface Transformation extends Key
{

    /**
     * May return the same resource it was given; MultiTransformation never releases such a result.
     */
    Resource transform(Context context, Resource resource, int width, int height);
}
