package com.ebay.kr.gmarketui.common.header

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.sections.VipHeaderType
import vip.HeaderResponse

/**
 * What an app header shows: its title and subtitle with their links, its image, which buttons it
 * hides, its colours and the links of its coupon buttons. GMKTAppHeaderBar hands it to the holder
 * of the header type, and each holder reads only the fields it draws. Every field starts empty or
 * false, so a bare HeaderItem() shows a plain header.
 */
class HeaderItem(
    var title: String? = null,
) {
    var subTitle: String? = null
    var subtitle: String? = null
    var params: HashMap<String, Any>? = null

    var titleImageUrl: String? = null
    var titleImageDescription: String? = null
    var titleLinkUrl: String? = null
    var subTitleLinkUrl: String? = null

    var imageUrl: String? = null
    var imageDescription: String? = null
    var imageAlt: String? = null
    var imageAltText: String? = null
    var imageResId: Int? = null
    var contentDescription: String? = null
    var description: String? = null

    var link: String? = null
    var subLink: String? = null
    @JvmField var message: String? = null
    var url: String? = null
    var linkUrl: String? = null
    var landingUrl: String? = null
    var smileLink: String? = null
    var backUrl: String? = null
    var closeUrl: String? = null
    var keyword: String? = null

    var hideBack: Boolean = false
    var hideCart: Boolean = false
    var hideClose: Boolean = false
    var isBackHidden: Boolean = false
    var isCartHidden: Boolean = false
    var isCloseHidden: Boolean = false
    var isSearchHidden: Boolean = false
    var isMessageHidden: Boolean = false
    var isHidden: Boolean = false
    var isVisible: Boolean = true
    var isHeaderVisible: Boolean = true

    // Read and set as fields by the Java holders (app.header): hidden and leftButtonHidden make a
    // button INVISIBLE, hideBadge keeps the cart badge and its count off, locked keeps the item's
    // own text (no default text, no message), showBadge shows the smile badge once expanded.
    @JvmField var hidden: Boolean = false
    @JvmField var hideBadge: Boolean = false
    @JvmField var locked: Boolean = false
    @JvmField var leftButtonHidden: Boolean = false
    @JvmField var showBadge: Boolean = false

    var showBack: HeaderResponse.HeaderTrackingObject? = null
    var showHome: HeaderResponse.HeaderTrackingObject? = null
    var showCart: HeaderResponse.HeaderTrackingObject? = null
    var showSearch: HeaderResponse.HeaderTrackingObject? = null

    var type: VipHeaderType? = null
    var backgroundColor: String? = null
    var badgeColor: String? = null
    var badgeBackgroundColor: String? = null
    var badgeTextColor: String? = null
    var textColor: String? = null
    var isDarkTheme: Boolean = false
    var whiteIconTheme: Boolean = false
    var isWhiteBackground: Boolean = true

    var trackingData: UTSTrackingDataV2? = null
    @JvmField var clickTracking: UTSTrackingDataV2? = null
    var searchAreaCode: String? = null
    var searchTrackingData: UTSTrackingDataV2? = null

    var infoCoupon: HeaderButton? = null
    var cartCoupon: HeaderButton? = null
    var headerCoupon: HeaderButton? = null
    var searchCoupon: HeaderButton? = null

    /**
     * A header button replaced by a promotion: its spoken label, the link a tap opens instead of
     * the button's own route, and the tracking that tap sends.
     */
    class HeaderButton(
        val label: String? = null,
        val link: String? = null,
        val url: String? = null,
        val tracking: Tracking? = null,
    ) {
        class Tracking(val trackingData: UTSTrackingDataV2? = null)
    }
}
