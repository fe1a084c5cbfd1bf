package compose.size

/**
 * Gives the size an image request loads at ([RealSizeResolver] hands back a fixed one); it may
 * suspend until the size is known.
 */
fun interface SizeResolver {
    suspend fun size(): Size
}
