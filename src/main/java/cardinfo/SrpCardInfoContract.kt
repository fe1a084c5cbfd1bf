package cardinfo

import app.scale.ItemScaleModel
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import itemdata.ItemData

/**
 * The card info block under an item card's title: its delivery tags, its info labels and its
 * review line, and the summary read out for accessibility (title, scale label, brand).
 */
interface SrpCardInfoContract {
    val deliveryTagsData: ProductSummary?
    val infoLabelsData: ItemScaleModel?
    val reviewData: ItemData?

    /** The text read out for the card info. */
    val summary: String
        get() = describe()

    val contentDescription: String
        get() = summary

    fun describe(): String = ItemTextUtils.buildSummary(this)

    fun getDeliveryTags(): ProductSummary? = deliveryTagsData

    fun getInfoLabels(): ItemScaleModel? = infoLabelsData

    fun getReview(): ItemData? = reviewData

    /** The delivery tags under the name the list rows read. */
    fun getProductSummary(): ProductSummary? = getDeliveryTags()

    /** The info labels under the names the list rows read. */
    fun getScaleModel(): ItemScaleModel? = getInfoLabels()

    fun getItemScale(): ItemScaleModel? = getInfoLabels()

    /** The review line under the name the list rows read. */
    fun getItemData(): ItemData? = getReview()
}
