/*
 * Wraps a thumbnails template as an exposable list row that carries the module's theme colour and
 * sequence.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import app.common.BaseExposableDataItem

data class ThumbnailAListItem(
    val areaCode: String?,
    @JvmField
    val data: ThumbnailsTemplateModel,
    val templateCode: ContentType,
    @JvmField
    val themeColor: String,
    val moduleSeq: Int
) : BaseExposableDataItem(), Exposable {
    /**
     * Construction writes moduleSeq into the template's action button, if any, changing the passed
     * model itself.
     */
    init {
        data.actionButton?.position = moduleSeq
    }

    override fun isExposable(): Boolean {
        return false
    }

    override val exposure: AUTData? get() {
        return this.data.aTracking?.exposure
    }
}
