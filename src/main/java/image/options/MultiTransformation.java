/*
 * Chains Transformation instances so that they act as one. transform passes each result on to the
 * next step, and the disk cache key, equals and hashCode all derive from the same ordered list.
 */
package image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Applies one or more transformations in order. Intermediate results that are neither the
 * original resource nor the next result are released.
 */
public final class MultiTransformation implements Transformation
{
    public final List transformations;

    public MultiTransformation(Transformation... transformations1)
    {
        // An empty chain is rejected here, so transform always applies at least one step.
        if (transformations1.length == 0)
        {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else
        {
            // Arrays.asList wraps the given array without copying, so the list has a fixed size
            // and reflects later writes to that array.
            transformations = (List) Arrays.asList(transformations1);
            return;
        }
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {
        Transformation transformation;
        // Each member writes into the digest in list order, so the same transformations in another
        // order give a different key.
        for (Iterator iterator = transformations.iterator(); iterator.hasNext(); ((Transformation) (transformation)).updateDiskCacheKey(messageDigest))
        {
            transformation = (Transformation) iterator.next();
        }

    }

    public final Resource transform(Context context, Resource resource, int width, int height)
    {
        Resource current = resource;
        Resource next;
        for (Iterator iterator = transformations.iterator(); iterator.hasNext(); current = next)
        {
            Transformation transformation = (Transformation) iterator.next();
            next = transformation.transform(context, current, width, height);
            // Example with steps A then B: after A, current is still the input resource and is
            // kept; after B, current is A's output, which is recycled unless it equals the input
            // or B returned it unchanged.
            if (current != null && !current.equals(resource) && !current.equals(next))
            {
                current.recycle();
            }
        }

        return current;
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof MultiTransformation))
        {
            return false;
        } else
        {
            obj = (MultiTransformation)obj;
            return transformations.equals(((MultiTransformation) (obj)).transformations);
        }
    }

    public final int hashCode()
    {
        return transformations.hashCode();
    }
}
