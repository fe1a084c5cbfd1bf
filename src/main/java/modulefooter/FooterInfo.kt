package modulefooter

/**
 * The information line of a tab module's footer: either the related component's notice entries
 * ([FooterInfoList]) or, without a notice, its coupon ([FooterCouponInfo]).
 */
sealed interface FooterInfo

/** The notice's entries, in order; entries with neither title nor text are left out. */
data class FooterInfoList(val entries: List<FooterInfoEntry>) : FooterInfo

/** One notice entry of the footer. */
data class FooterInfoEntry(val text: FooterInfoText)

/** A notice entry's title and text; the last entry of the list is marked so it gets no divider. */
data class FooterInfoText(val title: String?, val text: String?, val isLast: Boolean)

/** The coupon the footer offers instead of a notice. */
data class FooterCouponInfo(val coupon: FooterCoupon) : FooterInfo

/** A coupon's title, sub title and the link that opens it. */
data class FooterCoupon(val title: String?, val subTitle: String?, val link: String?)

/** The related items the footer shows under a related-items tab (null for other modules). */
data class FooterItems(val items: List<Any?>?)
