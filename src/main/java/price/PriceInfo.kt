package price

import androidx.compose.ui.text.AnnotatedString

/**
 * The finished texts of an item card's price area ([PriceInfoArea] draws them): the price shown
 * above the others (a coupon price, for example), the price before discount, the discounted price
 * and the largest benefit. Any of them may be missing.
 */
data class PriceInfo(
    val secondaryPrice: AnnotatedString? = null,
    val primaryPrice: AnnotatedString? = null,
    val discount: AnnotatedString? = null,
    val maxBenefit: AnnotatedString? = null,
)
