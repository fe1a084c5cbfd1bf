package app.image.transform

import android.graphics.Bitmap
import coil3.size.Size as Size2

/** Applies a custom-defined transformation to a [Bitmap]. */
abstract class Transformation {

    /**
     * Synchronously applies a transformation to [input] and returns the transformed [Bitmap].
     *
     * @param input The input [Bitmap].
     * @param size The target size.
     *
     * @return The transformed [Bitmap].
     */
    abstract fun transform(input: Bitmap, size: Size2): Bitmap

    /** The key that identifies this transformation; equality and hashing are based on it. */
    abstract fun cacheKey(): String

    /**
     * Equality depends only on the key, so two different subclasses with the same key compare
     * equal.
     */
    final override fun equals(other: Any?) = this === other || (other is Transformation &&
        cacheKey() == other.cacheKey())

    /**
     * Derived from the same key as equals, so equal instances hash alike.
     */
    final override fun hashCode() = cacheKey().hashCode()

    final override fun toString() = "Transformation(cacheKey=${cacheKey()})"
}
