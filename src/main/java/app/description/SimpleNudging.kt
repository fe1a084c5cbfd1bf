/*
 * An immutable diffable item holding a nudging image, a type and a tag colour; both diff checks
 * use data-class equality, so any field change counts as a different item.
 */
package app.description

import app.diff2.DiffableItem
import app.display.image.ImageDisplayContent
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionNudgingType

data class SimpleNudging(
    @JvmField
    val content: ImageDisplayContent?,
    @JvmField
    val type: DescriptionNudgingType? = null,
    @JvmField
    val tagBackgroundColor: String? = null
) : DiffableItem {
    override fun isItemsSame(o: Any?): Boolean {
        return this == (o as? SimpleNudging)
    }

    /**
     * A non-SimpleNudging argument, including null, always yields false.
     */
    override fun isContentsSame(o: Any?): Boolean {
        (o as? SimpleNudging)?.let {
            return this == it
        }
        return false
    }
}
