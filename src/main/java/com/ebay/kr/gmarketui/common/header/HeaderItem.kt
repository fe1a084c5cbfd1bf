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
    title: String? = null,
) {
    /** The header's text; the Java holders (NotificationHolder) read it as the field text. */
    @JvmField var text: String? = title

    var title: String?
        get() = text
        set(value) {
            text = value
        }

    var subTitle: String? = null
    var subtitle: String? = null
    var params: HashMap<String, Any>? = null

    var titleImageUrl: String? = null
    var titleImageDescription: String? = null
    var titleLinkUrl: String? = null
    var subTitleLinkUrl: String? = null

    /** The header's image (the item page's logo); VipHeaderHolder reads it as logoImageUrl. */
    @JvmField var logoImageUrl: String? = null

    var imageUrl: String?
        get() = logoImageUrl
        set(value) {
            logoImageUrl = value
        }
    var imageDescription: String? = null
    var imageAlt: String? = null
    /** The image's alternative text; VipHeaderHolder reads it as logoDescription. */
    @JvmField var logoDescription: String? = null

    var imageAltText: String?
        get() = logoDescription
        set(value) {
            logoDescription = value
        }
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

    /** The keyword the search header shows, which its tap opens the search screen with (ListItem kind 23). */
    val searchHint: String?
        get() = keyword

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
    /** Whether the info header's first and second icons are hidden (keeping their space; NotificationHolder). */
    @JvmField var hideFirstIcon: Boolean = false
    @JvmField var hideSecondIcon: Boolean = false

    // The item page header's buttons (HeaderResponse goBack, goHome, goCart, goSearch: alt text,
    // landing and tracking), under the names VipHeaderHolder reads them by; the home button is the
    // header's icon.
    @JvmField var backTracking: HeaderResponse.HeaderTrackingObject? = null
    @JvmField var iconTracking: HeaderResponse.HeaderTrackingObject? = null
    @JvmField var cartTracking: HeaderResponse.HeaderTrackingObject? = null
    @JvmField var searchTracking: HeaderResponse.HeaderTrackingObject? = null

    var showBack: HeaderResponse.HeaderTrackingObject?
        get() = backTracking
        set(value) {
            backTracking = value
        }
    var showHome: HeaderResponse.HeaderTrackingObject?
        get() = iconTracking
        set(value) {
            iconTracking = value
            homeTracking = value
        }
    var showCart: HeaderResponse.HeaderTrackingObject?
        get() = cartTracking
        set(value) {
            cartTracking = value
        }
    var showSearch: HeaderResponse.HeaderTrackingObject?
        get() = searchTracking
        set(value) {
            searchTracking = value
        }

    /**
     * The home button (HeaderResponse goHome, set with [showHome]) under the name
     * BannerClickListener's default branch reads it by, to open its landing URL.
     */
    @JvmField var homeTracking: HeaderResponse.HeaderTrackingObject? = null

    /** The header's second text, which NotificationHolder shows when the header has no text of its own. */
    @JvmField var secondaryText: String? = null

    /** The link of the header's second button (ItemClickListener kind 2 tracks and sends it). */
    @JvmField var altUrl: String? = null

    /** The area code and the value a confirm tap reports (ItemClickListener kind 3). */
    @JvmField var trackingKey: String? = null
    @JvmField var trackingValue: String? = null

    /** The header's confirm button, whose click tracking a confirm tap sends (ShopTrackClickListener's confirm kind). */
    @JvmField var confirmButton: app.header.button.HeaderButtonData.Item? = null

    var type: VipHeaderType? = null
    var backgroundColor: String? = null
    var badgeColor: String? = null
    var badgeBackgroundColor: String? = null
    var badgeTextColor: String? = null
    var textColor: String? = null
    var isDarkTheme: Boolean = false
    /** White icons on a dark header; the Java holders read it as the field isWhiteIconTheme. */
    @JvmField var isWhiteIconTheme: Boolean = false

    var whiteIconTheme: Boolean
        get() = isWhiteIconTheme
        set(value) {
            isWhiteIconTheme = value
        }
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
