package image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.v_2;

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
    v_2 transform(Context context, v_2 resource, int width, int height);
}
