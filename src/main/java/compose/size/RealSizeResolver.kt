/*
 * Resolves to the fixed size it holds, with no waiting or measuring.
 */
package compose.size

data class RealSizeResolver(
    val size: compose.size.Size,
) : compose.size.SizeResolver {
    override suspend fun size() = size
}
