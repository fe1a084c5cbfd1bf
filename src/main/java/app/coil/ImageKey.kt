/*
 * Two keys are equal when their delegates are equal, the delegate judges both data values equal,
 * and the options are equal. hashCode hashes data through the same delegate, keeping it consistent
 * with equals.
 */
package app.coil

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.ImageLoader

class ImageKey(
    val data: Any,
    val imageLoader: AsyncImageModelEqualityDelegate,
    val options: ImageLoader

) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ImageKey) return false
        return (this.imageLoader == o.imageLoader
                && this.imageLoader.equals(this.data, o.data)
                && this.options == o.options)
    }

    override fun hashCode(): Int {
        var result = this.imageLoader.hashCode()
        result = result * 31 + this.imageLoader.hashCode(this.data)
        result = result * 31 + this.options.hashCode()
        return result
    }
}
