/*
 * Carousel row pairing an optional title with its carousel model; the row's content type is its
 * template code.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class GroupItemCarouselAItem(
    override val title: TitleComponentModel?,
    override val data: GroupItemCarouselTemplateModel<*>,
    @JvmField
    val templateCode: ContentType,
) : GroupItemCarouselBase() {
    override fun getContentType(): ContentType = templateCode

    /**
     * Read from data.aTracking on each access; null when aTracking is absent.
     */
    override val exposure: AUTData?
        get() = data.aTracking?.exposure
}
