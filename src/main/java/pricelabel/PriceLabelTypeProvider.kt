package pricelabel

import app.item.display.ItemInfo
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed.Theme
import pricestyle.PriceLabelStyle

/**
 * The price label of a live item card, by the kind of price the item has: the item, where the
 * label is drawn and the light or dark theme. [priceInfo] is the price block the home cards draw
 * for the item (HomePriceWithCouponInfoSealed, at the style's scale); a sold-out item has none.
 */
sealed class PriceLabelTypeProvider(
    val itemCard: ItemCard?,
    val style: PriceLabelStyle,
    val theme: Theme,
) {
    open val isSoldOut: Boolean get() = false

    val priceInfo: ItemInfo? by lazy {
        itemCard?.takeUnless { isSoldOut }?.let { HomePriceWithCouponInfoSealed.from(it, style.scaleType, theme) }
    }
}

/** A sold-out item: no price, only the sold-out label. */
class PriceLabelTypeProviderForSoldOut(style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(null, style, theme) {
    override val isSoldOut: Boolean get() = true
}

/** Price type A. */
class PriceLabelTypeProviderForA(itemCard: ItemCard, style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(itemCard, style, theme)

/** Price type B. */
class PriceLabelTypeProviderForB(itemCard: ItemCard, style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(itemCard, style, theme)

/** Price type C. */
class PriceLabelTypeProviderForC(itemCard: ItemCard, style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(itemCard, style, theme)

/** Price types D to G, which share one label. */
class PriceLabelTypeProviderForD(itemCard: ItemCard, style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(itemCard, style, theme)

/** Any other price type. */
class PriceLabelTypeProviderDefault(itemCard: ItemCard, style: PriceLabelStyle, theme: Theme) :
    PriceLabelTypeProvider(itemCard, style, theme)
