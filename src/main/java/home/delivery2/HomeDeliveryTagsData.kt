package home.delivery2

import kotlinx.collections.immutable.ImmutableList
import app.display.image.ImageComponentData
import tracker.Tracker

data class HomeDeliveryTagsData(
    val deliveryText: ImmutableList<Any?>?,
    val deliveryImage: ImageComponentData?,
    val deliverySuffixText: ImmutableList<Any?>?,
) : Tracker {
    override fun getTag(): String = super.getTag()

    /**
     * Each getter returns its constructor field unchanged, so a null field yields null.
     */
    override fun getText(): ImmutableList<Any?>? = deliveryText

    override fun getImage(): ImageComponentData? = deliveryImage

    override fun getSuffixText(): ImmutableList<Any?>? = deliverySuffixText

    /**
     * True when this delivery line has nothing to show: no text, no image and no suffix. The
     * broadcast module's state (BroadcastCardState) drops such a line (`if (isValid()) null`).
     */
    fun isValid(): Boolean =
        deliveryText.isNullOrEmpty() && deliveryImage == null && deliverySuffixText.isNullOrEmpty()
}
