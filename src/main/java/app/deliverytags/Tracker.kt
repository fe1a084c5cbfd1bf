package app.deliverytags

import app.display.image.ImageComponentData
import kotlinx.collections.immutable.ImmutableList

/**
 * The delivery tags of an item card: the delivery text, its image and the text after it; each may
 * be null. It is the card info's delivery-tags line (tracker.Tracker, which ContentSource.getTracker
 * hands out) under the delivery names.
 */
interface Tracker : tracker.Tracker {
    fun getDeliveryText(): ImmutableList<Any?>?

    fun getDeliveryImage(): ImageComponentData?

    fun getDeliverySuffixText(): ImmutableList<Any?>?

    override fun getText(): ImmutableList<Any?>? = getDeliveryText()

    override fun getImage(): ImageComponentData? = getDeliveryImage()

    override fun getSuffixText(): ImmutableList<Any?>? = getDeliverySuffixText()
}
