/*
 * Diffable entry that pairs a ContentModel with a flag for hiding the delivery hour and a flag
 * marking the last entry. equals and hashCode cover the model and both flags.
 */
package app.lorriza.content

import app.diff2.DiffableItem

class DeliveryHoursItemContent(val data: ContentModel, val isHideDeliveryHour: Boolean, val isLast: Boolean) : DiffableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryHoursItemContent) return false

        if (data != other.data) return false
        if (isHideDeliveryHour != other.isHideDeliveryHour) return false
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + isHideDeliveryHour.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    /**
     * Identity is the model's name only, so an entry keeps its identity while either flag changes.
     * Two null names also match.
     */
    override fun isItemsSame(other: Any): Boolean =
        (other as DeliveryHoursItemContent).let { it.data.name == data.name }

    /**
     * Compares the model and isHideDeliveryHour but not isLast. A change only in isLast therefore
     * leaves this true, even though equals reports a difference.
     */
    override fun isContentsSame(other: Any): Boolean =
        (other as DeliveryHoursItemContent).let { it.data == data && it.isHideDeliveryHour == isHideDeliveryHour }

    override fun toString(): String {
        return "DeliveryHoursItemContent(data=$data, isHideDeliveryHour=$isHideDeliveryHour, isLast=$isLast)"
    }
}
