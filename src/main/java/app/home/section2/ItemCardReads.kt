package app.home.section2

import com.ebay.kr.main.domain.home.content.section.data.ItemCard

/*
 * The deal section's card holder reads its ItemCard in the Java forms (isBigSmileItem(), the
 * isDiscountedPrice property); these give those reads the card's own members.
 */

/** Whether the card is a big smile item ([ItemCard.isBigSmileItem]). */
fun ItemCard.isBigSmileItem(): Boolean = isBigSmileItem

/** Whether the card shows a discounted price ([ItemCard.isDiscountedPrice]). */
val ItemCard.isDiscountedPrice: Boolean
    get() = isDiscountedPrice()
