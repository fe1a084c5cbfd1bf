package app.deliverytags

import app.display.image.ImageComponentData
import kotlinx.collections.immutable.ImmutableList

/**
 * The delivery tags of an item card: the delivery text, its image and the text after it; each may
 * be null.
 */
interface Tracker {
    fun getDeliveryText(): ImmutableList<Any?>?

    fun getDeliveryImage(): ImageComponentData?

    fun getDeliverySuffixText(): ImmutableList<Any?>?
}
