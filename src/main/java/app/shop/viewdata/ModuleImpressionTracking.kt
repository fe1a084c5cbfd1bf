package app.shop.viewdata

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The tracking an item-page module sends when it is first seen.
 */
interface ModuleImpressionTracking {
    val imp_vi: UTSTrackingDataV2?
}
