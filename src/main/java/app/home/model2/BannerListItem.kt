package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class BannerListItem(
    val areaCode: String?,
    val data: List<*>,
    @JvmField
    val templateCode: ContentType,
    val themeColor: String,
    @JvmField
    val impressionUts: UTSTrackingDataV2? = null,
    @JvmField
    val useRandomStartingPosition: Boolean = true,
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /** The banners the section pages through (its data). */
    val banners: List<*>
        get() = data

    /** The same banners ([data]), as the Java section rows read them. */
    @JvmField
    val items: List<*> = data

    val bannerAStyle = arrayOf(ContentType.BannerA1, ContentType.BannerA2, ContentType.BannerA3).contains(templateCode)

    /** [bannerAStyle], under the name the banner section holder reads (its page counter shows only for A-style banners). */
    @JvmField
    val isBannerAStyle: Boolean = bannerAStyle

    override fun isContentsSame(other: Any?): Boolean {
        // other must be a BannerListItem; the cast throws for any other type or null.
        val otherItem = other as BannerListItem
        // BannerA3 never reports equal contents, so it is rebound on every diff even with
        // identical data.
        return templateCode != ContentType.BannerA3 && data == otherItem.data && areaCode == otherItem.areaCode && templateCode == otherItem.templateCode
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItem = other as BannerListItem
        return templateCode == otherItem.templateCode
    }
}
