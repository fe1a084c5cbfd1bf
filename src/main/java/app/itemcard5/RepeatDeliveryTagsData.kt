/*
 * Exposes three delivery fields through the Tracker interface, returning each constructor value
 * unchanged, so RepeatCardInfoData.getTracker can hand them on.
 */
package app.itemcard5

import kotlinx.collections.immutable.ImmutableList
import app.deliverytags.Tracker
import app.display.image.ImageComponentData

data class RepeatDeliveryTagsData(private val deliveryText: ImmutableList<Any?>?,
                                        private val deliveryImage: ImageComponentData?,
                                        private val deliverySuffixText: ImmutableList<Any?>?
) : Tracker {

    /**
     * Each text is an untyped list whose elements may be null; the list itself may also be null.
     */
    override fun getDeliveryText(): ImmutableList<Any?>? = deliveryText
    override fun getDeliveryImage(): ImageComponentData? = deliveryImage
    override fun getDeliverySuffixText(): ImmutableList<Any?>? = deliverySuffixText
}
