package admodel

import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo
import com.ebay.kr.vip.data.AdItem

/**
 * Default behaviour shared by the ad banners' view infos (ExpandableAdBannerViewInfo's helper).
 */
object AdBannerDefaults {
    /**
     * Whether the banner shows: a layer banner while its layer is visible, any other banner when
     * it has a cover item to draw.
     */
    @JvmStatic
    fun <T : AdItem> isBannerShown(viewInfo: ExpandableAdBannerViewInfo<T>): Boolean =
        when (viewInfo.getBannerType()) {
            ExpandableAdBannerViewInfo.BannerType.LAYER -> viewInfo.isLayerVisible()
            else -> viewInfo.getCoverItem() != null
        }
}
