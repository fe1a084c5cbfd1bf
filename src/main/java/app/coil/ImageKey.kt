package app.coil

import coil3.compose.d_2
import coil3.m_2

class ImageKey(
    val data: Any,
    val imageLoader: d_2,
    val options: m_2

) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ImageKey) return false
        // Data is compared through imageLoader.a, not data.equals, so hashCode hashes data through
        // imageLoader.b. Changing one without the other can break hash lookups.
        return (this.imageLoader == o.imageLoader
                && this.imageLoader.a(this.data, o.data)
                && this.options == o.options)
    }

    override fun hashCode(): Int {
        var result = this.imageLoader.hashCode()
        result = result * 31 + this.imageLoader.b(this.data)
        result = result * 31 + this.options.hashCode()
        return result
    }
}
