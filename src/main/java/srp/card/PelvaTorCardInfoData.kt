/*
 * Holds an item card's scale type along with its delivery tags, info labels and review, and serves
 * them through SrpCardInfoContract; each getter returns the matching field widened to the
 * contract's type.
 */
package srp.card

import app.scale.ItemScaleModel
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import delivery.tags.DeliveryTagsData
import com.ralmelix.gds.component.common.ItemScaleType
import cardinfo.SrpCardInfoContract
import srp.infolabels.PelvaTorInfoLabelsData
import srp.review.PelvaTorReviewData
import itemdata.ItemData

data class PelvaTorCardInfoData(
    val itemScaleType: ItemScaleType,
    override val deliveryTagsData: DeliveryTagsData?,
    override val infoLabelsData: PelvaTorInfoLabelsData?,
    override val reviewData: PelvaTorReviewData?
) : SrpCardInfoContract {

    /**
     * The text summary is built by ItemTextUtils from this whole object.
     */
    override fun describe(): String = ItemTextUtils.buildSummary(this)

    override fun getDeliveryTags(): ProductSummary? = deliveryTagsData

    override fun getReview(): ItemData? = reviewData

    override fun getInfoLabels(): ItemScaleModel? = infoLabelsData
}
