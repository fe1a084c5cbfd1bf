/*
 * Titled group carousel variant that reports templateCode as its content type and takes exposure
 * tracking from the template model's aTracking.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class GroupItemCarouselCItem(
    override val title: TitleComponentModel?,
    override val data: GroupItemCarouselTemplateModel<*>,
    val templateCode: ContentType
) : GroupItemCarouselBase() {
    override fun getContentType(): ContentType = templateCode

    override val exposure: AUTData?
        get() = data.aTracking?.exposure
}
