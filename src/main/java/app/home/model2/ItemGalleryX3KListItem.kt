/*
 * Wraps one item-template model as a list row that is always exposable, reading exposure from the
 * model's tracking data, or null when it has none.
 */
package app.home.model2

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ItemGalleryX3KListItem(
    @JvmField
    val data: ItemV2TemplateModel,
    val templateCode: ContentType,
) : BaseExposableDataItem(), Exposable {
    override fun isExposable() = true

    override val exposure: AUTData? get() = data.aTrackingData?.exposure
}
