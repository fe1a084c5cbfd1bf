@file:JvmName("ItemCardDataNames")

package app.itemcard2

import description.DescriptionInfo

/** The card's price block under the name the home item card body (ViewUtilsKt.ItemInfoSection) reads. */
fun ItemCardData.priceInfo(): DescriptionInfo? = priceInfo
